/*
 * Holds one print layout profile as a Realm row keyed by profileCode. It stores paper size, a
 * height and top offset for the header, detail, footer, page header and page footer sections, and
 * a positioned tax summary box. It also keeps show flags, currency names and several print mode
 * flags. The public getters and setters forward to realmGet$/realmSet$ pairs: plain fields when
 * unmanaged, and the row through Realm's proxy when managed. No method here checks values against
 * each other, so every number is stored exactly as supplied.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A designed print profile: the paper and section sizes of a bill print; synced from
 * "PrintProfileDetail".
 */
public class PrintProfileDetail extends RealmObject
        implements com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface {
    /**
     * Realm keeps profileCode unique in this table. copyToRealmOrUpdate replaces an existing
     * profile with the same code, and an unset profile has code 0.
     */
    @PrimaryKey
    private long profileCode;
    private String profileName;
    /**
     * Any int is accepted, including 0 or a negative count; nothing here enforces at least one
     * copy.
     */
    private int numberOfCopies;
    /**
     * formName and profileType are free text with no fixed set of values checked here.
     */
    private String formName;
    private String profileType;
    /**
     * All sizes are floats, so decimals are kept only to float precision. For example, 0.1f read
     * back as a double is 0.10000000149011612, and equality tests on these values can miss.
     */
    private float paperWidth;
    private float paperHeight;
    /**
     * Each section is described by a height plus a matching Top offset. Nothing checks overlap: a
     * header with top 0 and height 40 and a detail section with top 30 are stored as given.
     */
    private float headerHeight;
    private float headerHeightTop;
    private float footerHeight;
    private float footerHeightTop;
    /**
     * detailHeight and detailHeightTop describe the detail area as a whole, while
     * eachRowDetailHeight further down gives the height of a single row inside it.
     */
    private float detailHeight;
    private float detailHeightTop;
    /**
     * headerWidth is the only per-section width; the other sections carry no width field.
     */
    private float headerWidth;
    /**
     * Not validated, so it can be 0. Float division by it gives Infinity rather than an exception:
     * 200f / 20f is 10 rows, but 200f / 0f is Infinity.
     */
    private float eachRowDetailHeight;
    /**
     * The page header and footer each have their own height and top, kept separate from the header
     * and footer fields above.
     */
    private float pageHeaderHeight;
    private float pageHeaderHeightTop;
    private float pageFooterHeight;
    private float pageFooterHeightTop;
    /**
     * The four show flags are independent of the sizes. Turning showHeader off leaves headerHeight
     * and headerHeightTop stored unchanged.
     */
    private boolean showPageHeader;
    private boolean showPageFooter;
    private boolean showHeader;
    private boolean showFooter;
    /**
     * syncTS is stored exactly as given; this class neither sets nor compares it.
     */
    private long syncTS;
    /**
     * The tax summary is the only area given a left offset as well as a top, width and height.
     */
    private float taxSummaryHeight;
    private float taxSummaryLeft;
    private float taxSummaryWidth;
    private float taxSummaryTop;
    /**
     * currencyName and currencyUnitName are plain text, null on an unmanaged profile until set.
     */
    private String currencyName;
    private String currencyUnitName;
    /**
     * Setters for the is-prefixed flags drop the prefix: setGoBillSupported writes
     * isGoBillSupported, and the same goes for the other four flags below.
     */
    private boolean isGoBillSupported;
    /**
     * profileCodes is a String held apart from the long profileCode. Nothing here parses it or
     * keeps the two in step.
     */
    private String profileCodes;
    private boolean isLocalLanguageEnabled;
    private boolean isValueBasedPrint;
    private boolean isItemGroupingEnabled;
    private boolean isMultiProfilePrint;
    private String printPageHeader;
    /**
     * The date is kept as text, so no format is enforced and any comparison or sort on it is by
     * string, not by time.
     */
    private String importedDate;

    /**
     * A proxy instance has its Realm and row bound here; new PrintProfileDetail() skips it.
     */
    public PrintProfileDetail() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Every getter goes through its realmGet$ accessor, because a managed object's own fields stay
     * at defaults and only the proxy override reads the stored row.
     */
    public long getProfileCode() {
        return realmGet$profileCode();
    }

    public void setProfileCode(long profileCode) {
        realmSet$profileCode(profileCode);
    }

    public String getProfileName() {
        return realmGet$profileName();
    }

    public void setProfileName(String profileName) {
        realmSet$profileName(profileName);
    }

    public int getNumberOfCopies() {
        return realmGet$numberOfCopies();
    }

    public void setNumberOfCopies(int numberOfCopies) {
        realmSet$numberOfCopies(numberOfCopies);
    }

    public String getFormName() {
        return realmGet$formName();
    }

    public void setFormName(String formName) {
        realmSet$formName(formName);
    }

    public String getProfileType() {
        return realmGet$profileType();
    }

    public void setProfileType(String profileType) {
        realmSet$profileType(profileType);
    }

    public float getPaperWidth() {
        return realmGet$paperWidth();
    }

    public void setPaperWidth(float paperWidth) {
        realmSet$paperWidth(paperWidth);
    }

    public float getPaperHeight() {
        return realmGet$paperHeight();
    }

    public void setPaperHeight(float paperHeight) {
        realmSet$paperHeight(paperHeight);
    }

    public float getHeaderHeight() {
        return realmGet$headerHeight();
    }

    public void setHeaderHeight(float headerHeight) {
        realmSet$headerHeight(headerHeight);
    }

    public float getHeaderHeightTop() {
        return realmGet$headerHeightTop();
    }

    public void setHeaderHeightTop(float headerHeightTop) {
        realmSet$headerHeightTop(headerHeightTop);
    }

    public float getFooterHeight() {
        return realmGet$footerHeight();
    }

    public void setFooterHeight(float footerHeight) {
        realmSet$footerHeight(footerHeight);
    }

    public float getFooterHeightTop() {
        return realmGet$footerHeightTop();
    }

    public void setFooterHeightTop(float footerHeightTop) {
        realmSet$footerHeightTop(footerHeightTop);
    }

    public float getDetailHeight() {
        return realmGet$detailHeight();
    }

    public void setDetailHeight(float detailHeight) {
        realmSet$detailHeight(detailHeight);
    }

    public float getDetailHeightTop() {
        return realmGet$detailHeightTop();
    }

    public void setDetailHeightTop(float detailHeightTop) {
        realmSet$detailHeightTop(detailHeightTop);
    }

    public float getHeaderWidth() {
        return realmGet$headerWidth();
    }

    public void setHeaderWidth(float headerWidth) {
        realmSet$headerWidth(headerWidth);
    }

    public float getEachRowDetailHeight() {
        return realmGet$eachRowDetailHeight();
    }

    public void setEachRowDetailHeight(float eachRowDetailHeight) {
        realmSet$eachRowDetailHeight(eachRowDetailHeight);
    }

    public float getPageHeaderHeight() {
        return realmGet$pageHeaderHeight();
    }

    public void setPageHeaderHeight(float pageHeaderHeight) {
        realmSet$pageHeaderHeight(pageHeaderHeight);
    }

    public float getPageHeaderHeightTop() {
        return realmGet$pageHeaderHeightTop();
    }

    public void setPageHeaderHeightTop(float pageHeaderHeightTop) {
        realmSet$pageHeaderHeightTop(pageHeaderHeightTop);
    }

    public float getPageFooterHeight() {
        return realmGet$pageFooterHeight();
    }

    public void setPageFooterHeight(float pageFooterHeight) {
        realmSet$pageFooterHeight(pageFooterHeight);
    }

    public float getPageFooterHeightTop() {
        return realmGet$pageFooterHeightTop();
    }

    public void setPageFooterHeightTop(float pageFooterHeightTop) {
        realmSet$pageFooterHeightTop(pageFooterHeightTop);
    }

    /**
     * The four show flags use get-prefixed getters, while the is-prefixed flags use is-form
     * getters; callers must use the exact name for each.
     */
    public boolean getShowPageHeader() {
        return realmGet$showPageHeader();
    }

    public void setShowPageHeader(boolean showPageHeader) {
        realmSet$showPageHeader(showPageHeader);
    }

    public boolean getShowPageFooter() {
        return realmGet$showPageFooter();
    }

    public void setShowPageFooter(boolean showPageFooter) {
        realmSet$showPageFooter(showPageFooter);
    }

    public boolean getShowHeader() {
        return realmGet$showHeader();
    }

    public void setShowHeader(boolean showHeader) {
        realmSet$showHeader(showHeader);
    }

    public boolean getShowFooter() {
        return realmGet$showFooter();
    }

    public void setShowFooter(boolean showFooter) {
        realmSet$showFooter(showFooter);
    }

    public long getSyncTS() {
        return realmGet$syncTS();
    }

    public void setSyncTS(long syncTS) {
        realmSet$syncTS(syncTS);
    }

    public float getTaxSummaryHeight() {
        return realmGet$taxSummaryHeight();
    }

    public void setTaxSummaryHeight(float taxSummaryHeight) {
        realmSet$taxSummaryHeight(taxSummaryHeight);
    }

    public float getTaxSummaryLeft() {
        return realmGet$taxSummaryLeft();
    }

    public void setTaxSummaryLeft(float taxSummaryLeft) {
        realmSet$taxSummaryLeft(taxSummaryLeft);
    }

    public float getTaxSummaryWidth() {
        return realmGet$taxSummaryWidth();
    }

    public void setTaxSummaryWidth(float taxSummaryWidth) {
        realmSet$taxSummaryWidth(taxSummaryWidth);
    }

    public float getTaxSummaryTop() {
        return realmGet$taxSummaryTop();
    }

    public void setTaxSummaryTop(float taxSummaryTop) {
        realmSet$taxSummaryTop(taxSummaryTop);
    }

    public String getCurrencyName() {
        return realmGet$currencyName();
    }

    public void setCurrencyName(String currencyName) {
        realmSet$currencyName(currencyName);
    }

    public String getCurrencyUnitName() {
        return realmGet$currencyUnitName();
    }

    public void setCurrencyUnitName(String currencyUnitName) {
        realmSet$currencyUnitName(currencyUnitName);
    }

    public boolean isGoBillSupported() {
        return realmGet$isGoBillSupported();
    }

    public void setGoBillSupported(boolean isGoBillSupported) {
        realmSet$isGoBillSupported(isGoBillSupported);
    }

    public String getProfileCodes() {
        return realmGet$profileCodes();
    }

    public void setProfileCodes(String profileCodes) {
        realmSet$profileCodes(profileCodes);
    }

    public boolean isLocalLanguageEnabled() {
        return realmGet$isLocalLanguageEnabled();
    }

    public void setLocalLanguageEnabled(boolean isLocalLanguageEnabled) {
        realmSet$isLocalLanguageEnabled(isLocalLanguageEnabled);
    }

    public boolean isValueBasedPrint() {
        return realmGet$isValueBasedPrint();
    }

    public void setValueBasedPrint(boolean isValueBasedPrint) {
        realmSet$isValueBasedPrint(isValueBasedPrint);
    }

    public boolean isItemGroupingEnabled() {
        return realmGet$isItemGroupingEnabled();
    }

    public void setItemGroupingEnabled(boolean isItemGroupingEnabled) {
        realmSet$isItemGroupingEnabled(isItemGroupingEnabled);
    }

    public boolean isMultiProfilePrint() {
        return realmGet$isMultiProfilePrint();
    }

    public void setMultiProfilePrint(boolean isMultiProfilePrint) {
        realmSet$isMultiProfilePrint(isMultiProfilePrint);
    }

    public String getPrintPageHeader() {
        return realmGet$printPageHeader();
    }

    public void setPrintPageHeader(String printPageHeader) {
        realmSet$printPageHeader(printPageHeader);
    }

    public String getImportedDate() {
        return realmGet$importedDate();
    }

    public void setImportedDate(String importedDate) {
        realmSet$importedDate(importedDate);
    }

    /**
     * This and the other realmGet$/realmSet$ pairs below only touch the Java field; for a managed
     * profile the proxy's overrides run instead.
     */
    public long realmGet$profileCode() {
        return this.profileCode;
    }

    /**
     * Realm refuses to change the primary key of a managed profile, so the code must be set before
     * the profile is stored.
     */
    public void realmSet$profileCode(long value) {
        this.profileCode = value;
    }

    public String realmGet$profileName() {
        return this.profileName;
    }

    public void realmSet$profileName(String value) {
        this.profileName = value;
    }

    public int realmGet$numberOfCopies() {
        return this.numberOfCopies;
    }

    public void realmSet$numberOfCopies(int value) {
        this.numberOfCopies = value;
    }

    public String realmGet$formName() {
        return this.formName;
    }

    public void realmSet$formName(String value) {
        this.formName = value;
    }

    public String realmGet$profileType() {
        return this.profileType;
    }

    public void realmSet$profileType(String value) {
        this.profileType = value;
    }

    /**
     * The float size accessors hand values back unchanged, with no rounding or unit conversion,
     * for paper, sections and the tax summary alike.
     */
    public float realmGet$paperWidth() {
        return this.paperWidth;
    }

    public void realmSet$paperWidth(float value) {
        this.paperWidth = value;
    }

    public float realmGet$paperHeight() {
        return this.paperHeight;
    }

    public void realmSet$paperHeight(float value) {
        this.paperHeight = value;
    }

    public float realmGet$headerHeight() {
        return this.headerHeight;
    }

    public void realmSet$headerHeight(float value) {
        this.headerHeight = value;
    }

    public float realmGet$headerHeightTop() {
        return this.headerHeightTop;
    }

    public void realmSet$headerHeightTop(float value) {
        this.headerHeightTop = value;
    }

    public float realmGet$footerHeight() {
        return this.footerHeight;
    }

    public void realmSet$footerHeight(float value) {
        this.footerHeight = value;
    }

    public float realmGet$footerHeightTop() {
        return this.footerHeightTop;
    }

    public void realmSet$footerHeightTop(float value) {
        this.footerHeightTop = value;
    }

    public float realmGet$detailHeight() {
        return this.detailHeight;
    }

    public void realmSet$detailHeight(float value) {
        this.detailHeight = value;
    }

    public float realmGet$detailHeightTop() {
        return this.detailHeightTop;
    }

    public void realmSet$detailHeightTop(float value) {
        this.detailHeightTop = value;
    }

    public float realmGet$headerWidth() {
        return this.headerWidth;
    }

    public void realmSet$headerWidth(float value) {
        this.headerWidth = value;
    }

    public float realmGet$eachRowDetailHeight() {
        return this.eachRowDetailHeight;
    }

    public void realmSet$eachRowDetailHeight(float value) {
        this.eachRowDetailHeight = value;
    }

    public float realmGet$pageHeaderHeight() {
        return this.pageHeaderHeight;
    }

    public void realmSet$pageHeaderHeight(float value) {
        this.pageHeaderHeight = value;
    }

    public float realmGet$pageHeaderHeightTop() {
        return this.pageHeaderHeightTop;
    }

    public void realmSet$pageHeaderHeightTop(float value) {
        this.pageHeaderHeightTop = value;
    }

    public float realmGet$pageFooterHeight() {
        return this.pageFooterHeight;
    }

    public void realmSet$pageFooterHeight(float value) {
        this.pageFooterHeight = value;
    }

    public float realmGet$pageFooterHeightTop() {
        return this.pageFooterHeightTop;
    }

    public void realmSet$pageFooterHeightTop(float value) {
        this.pageFooterHeightTop = value;
    }

    public boolean realmGet$showPageHeader() {
        return this.showPageHeader;
    }

    public void realmSet$showPageHeader(boolean value) {
        this.showPageHeader = value;
    }

    public boolean realmGet$showPageFooter() {
        return this.showPageFooter;
    }

    public void realmSet$showPageFooter(boolean value) {
        this.showPageFooter = value;
    }

    public boolean realmGet$showHeader() {
        return this.showHeader;
    }

    public void realmSet$showHeader(boolean value) {
        this.showHeader = value;
    }

    public boolean realmGet$showFooter() {
        return this.showFooter;
    }

    public void realmSet$showFooter(boolean value) {
        this.showFooter = value;
    }

    public long realmGet$syncTS() {
        return this.syncTS;
    }

    public void realmSet$syncTS(long value) {
        this.syncTS = value;
    }

    public float realmGet$taxSummaryHeight() {
        return this.taxSummaryHeight;
    }

    public void realmSet$taxSummaryHeight(float value) {
        this.taxSummaryHeight = value;
    }

    public float realmGet$taxSummaryLeft() {
        return this.taxSummaryLeft;
    }

    public void realmSet$taxSummaryLeft(float value) {
        this.taxSummaryLeft = value;
    }

    public float realmGet$taxSummaryWidth() {
        return this.taxSummaryWidth;
    }

    public void realmSet$taxSummaryWidth(float value) {
        this.taxSummaryWidth = value;
    }

    public float realmGet$taxSummaryTop() {
        return this.taxSummaryTop;
    }

    public void realmSet$taxSummaryTop(float value) {
        this.taxSummaryTop = value;
    }

    public String realmGet$currencyName() {
        return this.currencyName;
    }

    public void realmSet$currencyName(String value) {
        this.currencyName = value;
    }

    public String realmGet$currencyUnitName() {
        return this.currencyUnitName;
    }

    public void realmSet$currencyUnitName(String value) {
        this.currencyUnitName = value;
    }

    public boolean realmGet$isGoBillSupported() {
        return this.isGoBillSupported;
    }

    /**
     * Writes the field behind setGoBillSupported; like every other setter here, it takes any value
     * without checking it against other fields.
     */
    public void realmSet$isGoBillSupported(boolean value) {
        this.isGoBillSupported = value;
    }

    public String realmGet$profileCodes() {
        return this.profileCodes;
    }

    public void realmSet$profileCodes(String value) {
        this.profileCodes = value;
    }

    public boolean realmGet$isLocalLanguageEnabled() {
        return this.isLocalLanguageEnabled;
    }

    public void realmSet$isLocalLanguageEnabled(boolean value) {
        this.isLocalLanguageEnabled = value;
    }

    public boolean realmGet$isValueBasedPrint() {
        return this.isValueBasedPrint;
    }

    public void realmSet$isValueBasedPrint(boolean value) {
        this.isValueBasedPrint = value;
    }

    public boolean realmGet$isItemGroupingEnabled() {
        return this.isItemGroupingEnabled;
    }

    public void realmSet$isItemGroupingEnabled(boolean value) {
        this.isItemGroupingEnabled = value;
    }

    public boolean realmGet$isMultiProfilePrint() {
        return this.isMultiProfilePrint;
    }

    public void realmSet$isMultiProfilePrint(boolean value) {
        this.isMultiProfilePrint = value;
    }

    public String realmGet$printPageHeader() {
        return this.printPageHeader;
    }

    public void realmSet$printPageHeader(String value) {
        this.printPageHeader = value;
    }

    public String realmGet$importedDate() {
        return this.importedDate;
    }

    /**
     * Stores whatever text it is given; an empty or null date is accepted as is.
     */
    public void realmSet$importedDate(String value) {
        this.importedDate = value;
    }
}
