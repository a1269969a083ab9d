/*
 * Declares the accessor pairs for a print profile: code, name, copy count and form name, paper
 * size, a height and a matching Top value for each band (header, footer, detail, page header and
 * page footer), flags that show or hide those bands, a tax summary box, currency names, and
 * several feature switches. Every numeric field is a primitive float, int or long and every switch
 * is a primitive boolean, so none of them can be null. On a managed object, setters must run
 * inside a write transaction.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface {
    /**
     * profileCode is a long, while profileCodes further down is a separate String column, and
     * nothing here keeps the two in step.
     */
    public long realmGet$profileCode();
    public void realmSet$profileCode(long value);
    public String realmGet$profileName();
    public void realmSet$profileName(String value);
    /**
     * numberOfCopies is a plain int with no range check here, so zero or negative counts are
     * stored as given.
     */
    public int realmGet$numberOfCopies();
    public void realmSet$numberOfCopies(int value);
    public String realmGet$formName();
    public void realmSet$formName(String value);
    public String realmGet$profileType();
    public void realmSet$profileType(String value);
    public float realmGet$paperWidth();
    public void realmSet$paperWidth(float value);
    public float realmGet$paperHeight();
    public void realmSet$paperHeight(float value);
    /**
     * Each band's height and its Top value are separate floats with separate setters, so writing
     * one never changes the other.
     */
    public float realmGet$headerHeight();
    public void realmSet$headerHeight(float value);
    public float realmGet$headerHeightTop();
    public void realmSet$headerHeightTop(float value);
    public float realmGet$footerHeight();
    public void realmSet$footerHeight(float value);
    public float realmGet$footerHeightTop();
    public void realmSet$footerHeightTop(float value);
    public float realmGet$detailHeight();
    public void realmSet$detailHeight(float value);
    public float realmGet$detailHeightTop();
    public void realmSet$detailHeightTop(float value);
    public float realmGet$headerWidth();
    public void realmSet$headerWidth(float value);
    public float realmGet$eachRowDetailHeight();
    public void realmSet$eachRowDetailHeight(float value);
    public float realmGet$pageHeaderHeight();
    public void realmSet$pageHeaderHeight(float value);
    public float realmGet$pageHeaderHeightTop();
    public void realmSet$pageHeaderHeightTop(float value);
    public float realmGet$pageFooterHeight();
    public void realmSet$pageFooterHeight(float value);
    public float realmGet$pageFooterHeightTop();
    public void realmSet$pageFooterHeightTop(float value);
    public boolean realmGet$showPageHeader();
    public void realmSet$showPageHeader(boolean value);
    public boolean realmGet$showPageFooter();
    public void realmSet$showPageFooter(boolean value);
    public boolean realmGet$showHeader();
    public void realmSet$showHeader(boolean value);
    public boolean realmGet$showFooter();
    public void realmSet$showFooter(boolean value);
    public long realmGet$syncTS();
    public void realmSet$syncTS(long value);
    /**
     * The tax summary box is four independent floats for height, left, width and top.
     */
    public float realmGet$taxSummaryHeight();
    public void realmSet$taxSummaryHeight(float value);
    public float realmGet$taxSummaryLeft();
    public void realmSet$taxSummaryLeft(float value);
    public float realmGet$taxSummaryWidth();
    public void realmSet$taxSummaryWidth(float value);
    public float realmGet$taxSummaryTop();
    public void realmSet$taxSummaryTop(float value);
    public String realmGet$currencyName();
    public void realmSet$currencyName(String value);
    public String realmGet$currencyUnitName();
    public void realmSet$currencyUnitName(String value);
    public boolean realmGet$isGoBillSupported();
    public void realmSet$isGoBillSupported(boolean value);
    public String realmGet$profileCodes();
    public void realmSet$profileCodes(String value);
    public boolean realmGet$isLocalLanguageEnabled();
    public void realmSet$isLocalLanguageEnabled(boolean value);
    public boolean realmGet$isValueBasedPrint();
    public void realmSet$isValueBasedPrint(boolean value);
    public boolean realmGet$isItemGroupingEnabled();
    public void realmSet$isItemGroupingEnabled(boolean value);
    public boolean realmGet$isMultiProfilePrint();
    public void realmSet$isMultiProfilePrint(boolean value);
    public String realmGet$printPageHeader();
    public void realmSet$printPageHeader(String value);
    /**
     * importedDate is stored as a String rather than a Date, so its format is whatever the writer
     * used.
     */
    public String realmGet$importedDate();
    public void realmSet$importedDate(String value);
}
