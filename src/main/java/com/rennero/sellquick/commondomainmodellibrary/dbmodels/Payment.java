/*
 * Holds one tender type as a Realm row keyed by id: its name, status, type, service charge
 * figures, POS display flags, vendor and ledger numbers, and a list of SupportedAddOn objects.
 * Each public getter and setter only forwards to a realmGet$/realmSet$ pair. On an unmanaged
 * instance that pair reads and writes the plain field below. On a managed object, Realm's proxy
 * subclass overrides the pair so the same calls reach the database row. On a fresh unmanaged
 * instance, numbers and flags start at 0/false and strings and the list start as null.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A tender type the store accepts (cash, card, coupon ...), with its service charge and
 * display settings; synced from "Payments".
 */
public class Payment extends RealmObject
        implements com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface {
    /**
     * Realm keeps id unique within the Payment table: copyToRealm fails on a duplicate, while
     * copyToRealmOrUpdate overwrites the existing row. Because id is a primitive long, two
     * unmanaged payments created without setId both carry id 0 and would collide.
     */
    @PrimaryKey
    private long id;
    private String name;
    private String status;
    private String processingType;
    /**
     * The index speeds up equalTo queries on type at some extra cost on every write; it adds no
     * uniqueness, so many payments may share one type value.
     */
    @Index
    private String type;
    /**
     * serviceCharge, serviceChargePercentage and serviceChargeApplicable are stored side by side.
     * Nothing in this class combines them into a charge or checks the flag before a charge is
     * read.
     */
    private double serviceCharge;
    private int priority;
    private boolean customerMandatory;
    private boolean serviceChargeApplicable;
    private boolean showPosDenominations;
    private boolean allowExcess;
    private boolean allowDenominations;
    private boolean showCouponList;
    private int displayOrder;
    private boolean openCashDrawer;
    /**
     * multiCurrencyId is stored as a bare number rather than a link, so no other object is checked
     * to exist; 0 is what an unset instance holds.
     */
    private long multiCurrencyId;
    private String imageUrl;
    private boolean isFavorite;
    private boolean isTrac;
    /**
     * Kept as a long and stored exactly as given; nothing here maps it to a yes/no decision.
     */
    private long ledgerSelectionRequired;
    private double serviceChargePercentage;
    private long ledgerCode;
    /**
     * On an unmanaged instance this is null until set. On a managed object Realm hands back a live
     * list, and changes to it must happen inside a write transaction.
     */
    private RealmList<SupportedAddOn> supportedAddOns;
    private String vendorName;
    /**
     * vendorCode and addonPk are plain ints, not links to a PaymentVendor or SupportedAddOn, so
     * any match against those objects is by equal value only.
     */
    private int vendorCode;
    private int addonPk;

    /**
     * Realm's proxy subclass calls this constructor too, which is why it cannot assume the object
     * is unmanaged.
     */
    public Payment() {
        // A plain new Payment() fails this test and stays unmanaged. A proxy instance gets its
        // Realm and row bound here, before any accessor can touch them.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reading through realmGet$id instead of this.id matters: on a managed object the field itself
     * is never filled and would read 0, while the overridden accessor reads the stored row.
     */
    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public String getProcessingType() {
        return realmGet$processingType();
    }

    public void setProcessingType(String processingType) {
        realmSet$processingType(processingType);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public double getServiceCharge() {
        return realmGet$serviceCharge();
    }

    public void setServiceCharge(double serviceCharge) {
        realmSet$serviceCharge(serviceCharge);
    }

    public int getPriority() {
        return realmGet$priority();
    }

    public void setPriority(int priority) {
        realmSet$priority(priority);
    }

    public boolean isCustomerMandatory() {
        return realmGet$customerMandatory();
    }

    public void setCustomerMandatory(boolean customerMandatory) {
        realmSet$customerMandatory(customerMandatory);
    }

    public boolean isServiceChargeApplicable() {
        return realmGet$serviceChargeApplicable();
    }

    public void setServiceChargeApplicable(boolean serviceChargeApplicable) {
        realmSet$serviceChargeApplicable(serviceChargeApplicable);
    }

    public boolean isShowPosDenominations() {
        return realmGet$showPosDenominations();
    }

    public void setShowPosDenominations(boolean showPosDenominations) {
        realmSet$showPosDenominations(showPosDenominations);
    }

    public boolean isAllowExcess() {
        return realmGet$allowExcess();
    }

    public void setAllowExcess(boolean allowExcess) {
        realmSet$allowExcess(allowExcess);
    }

    public boolean isAllowDenominations() {
        return realmGet$allowDenominations();
    }

    public void setAllowDenominations(boolean allowDenominations) {
        realmSet$allowDenominations(allowDenominations);
    }

    public boolean isShowCouponList() {
        return realmGet$showCouponList();
    }

    public void setShowCouponList(boolean showCouponList) {
        realmSet$showCouponList(showCouponList);
    }

    public int getDisplayOrder() {
        return realmGet$displayOrder();
    }

    public void setDisplayOrder(int displayOrder) {
        realmSet$displayOrder(displayOrder);
    }

    public boolean isOpenCashDrawer() {
        return realmGet$openCashDrawer();
    }

    public void setOpenCashDrawer(boolean openCashDrawer) {
        realmSet$openCashDrawer(openCashDrawer);
    }

    public long getMultiCurrencyId() {
        return realmGet$multiCurrencyId();
    }

    public void setMultiCurrencyId(long multiCurrencyId) {
        realmSet$multiCurrencyId(multiCurrencyId);
    }

    public String getImageUrl() {
        return realmGet$imageUrl();
    }

    public void setImageUrl(String imageUrl) {
        realmSet$imageUrl(imageUrl);
    }

    /**
     * The field is isFavorite, but its getter keeps the is-prefix and its setter is setFavorite;
     * the same pattern applies to isTrac.
     */
    public boolean isFavorite() {
        return realmGet$isFavorite();
    }

    public void setFavorite(boolean isFavorite) {
        realmSet$isFavorite(isFavorite);
    }

    public boolean isTrac() {
        return realmGet$isTrac();
    }

    public void setTrac(boolean isTrac) {
        realmSet$isTrac(isTrac);
    }

    public long getLedgerSelectionRequired() {
        return realmGet$ledgerSelectionRequired();
    }

    public void setLedgerSelectionRequired(long ledgerSelectionRequired) {
        realmSet$ledgerSelectionRequired(ledgerSelectionRequired);
    }

    public double getServiceChargePercentage() {
        return realmGet$serviceChargePercentage();
    }

    public void setServiceChargePercentage(double serviceChargePercentage) {
        realmSet$serviceChargePercentage(serviceChargePercentage);
    }

    public long getLedgerCode() {
        return realmGet$ledgerCode();
    }

    public void setLedgerCode(long ledgerCode) {
        realmSet$ledgerCode(ledgerCode);
    }

    /**
     * For an unmanaged instance this returns the field's own list, not a copy, so adding to it
     * changes this payment's add-ons directly.
     */
    public RealmList<SupportedAddOn> getSupportedAddOns() {
        return realmGet$supportedAddOns();
    }

    public void setSupportedAddOns(RealmList<SupportedAddOn> supportedAddOns) {
        realmSet$supportedAddOns(supportedAddOns);
    }

    public String getVendorName() {
        return realmGet$vendorName();
    }

    public void setVendorName(String vendorName) {
        realmSet$vendorName(vendorName);
    }

    public int getVendorCode() {
        return realmGet$vendorCode();
    }

    public void setVendorCode(int vendorCode) {
        realmSet$vendorCode(vendorCode);
    }

    public int getAddonPk() {
        return realmGet$addonPk();
    }

    public void setAddonPk(int addonPk) {
        realmSet$addonPk(addonPk);
    }

    /**
     * This and every other realmGet$/realmSet$ pair below touch only the Java field. That is the
     * whole behaviour for unmanaged objects; managed ones run the proxy's overrides instead.
     */
    public long realmGet$id() {
        return this.id;
    }

    /**
     * On a managed object Realm refuses to change the primary key after creation, so setId only
     * works freely before the object is stored.
     */
    public void realmSet$id(long value) {
        this.id = value;
    }

    public String realmGet$name() {
        return this.name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public String realmGet$status() {
        return this.status;
    }

    public void realmSet$status(String value) {
        this.status = value;
    }

    public String realmGet$processingType() {
        return this.processingType;
    }

    public void realmSet$processingType(String value) {
        this.processingType = value;
    }

    public String realmGet$type() {
        return this.type;
    }

    public void realmSet$type(String value) {
        this.type = value;
    }

    public double realmGet$serviceCharge() {
        return this.serviceCharge;
    }

    public void realmSet$serviceCharge(double value) {
        this.serviceCharge = value;
    }

    public int realmGet$priority() {
        return this.priority;
    }

    public void realmSet$priority(int value) {
        this.priority = value;
    }

    public boolean realmGet$customerMandatory() {
        return this.customerMandatory;
    }

    public void realmSet$customerMandatory(boolean value) {
        this.customerMandatory = value;
    }

    public boolean realmGet$serviceChargeApplicable() {
        return this.serviceChargeApplicable;
    }

    public void realmSet$serviceChargeApplicable(boolean value) {
        this.serviceChargeApplicable = value;
    }

    public boolean realmGet$showPosDenominations() {
        return this.showPosDenominations;
    }

    public void realmSet$showPosDenominations(boolean value) {
        this.showPosDenominations = value;
    }

    public boolean realmGet$allowExcess() {
        return this.allowExcess;
    }

    public void realmSet$allowExcess(boolean value) {
        this.allowExcess = value;
    }

    public boolean realmGet$allowDenominations() {
        return this.allowDenominations;
    }

    public void realmSet$allowDenominations(boolean value) {
        this.allowDenominations = value;
    }

    public boolean realmGet$showCouponList() {
        return this.showCouponList;
    }

    public void realmSet$showCouponList(boolean value) {
        this.showCouponList = value;
    }

    public int realmGet$displayOrder() {
        return this.displayOrder;
    }

    public void realmSet$displayOrder(int value) {
        this.displayOrder = value;
    }

    public boolean realmGet$openCashDrawer() {
        return this.openCashDrawer;
    }

    public void realmSet$openCashDrawer(boolean value) {
        this.openCashDrawer = value;
    }

    public long realmGet$multiCurrencyId() {
        return this.multiCurrencyId;
    }

    public void realmSet$multiCurrencyId(long value) {
        this.multiCurrencyId = value;
    }

    public String realmGet$imageUrl() {
        return this.imageUrl;
    }

    public void realmSet$imageUrl(String value) {
        this.imageUrl = value;
    }

    public boolean realmGet$isFavorite() {
        return this.isFavorite;
    }

    public void realmSet$isFavorite(boolean value) {
        this.isFavorite = value;
    }

    public boolean realmGet$isTrac() {
        return this.isTrac;
    }

    public void realmSet$isTrac(boolean value) {
        this.isTrac = value;
    }

    public long realmGet$ledgerSelectionRequired() {
        return this.ledgerSelectionRequired;
    }

    public void realmSet$ledgerSelectionRequired(long value) {
        this.ledgerSelectionRequired = value;
    }

    public double realmGet$serviceChargePercentage() {
        return this.serviceChargePercentage;
    }

    public void realmSet$serviceChargePercentage(double value) {
        this.serviceChargePercentage = value;
    }

    public long realmGet$ledgerCode() {
        return this.ledgerCode;
    }

    public void realmSet$ledgerCode(long value) {
        this.ledgerCode = value;
    }

    public RealmList<SupportedAddOn> realmGet$supportedAddOns() {
        return this.supportedAddOns;
    }

    /**
     * Replacing the whole list here swaps the reference on an unmanaged object; earlier references
     * from getSupportedAddOns keep pointing at the old list.
     */
    public void realmSet$supportedAddOns(RealmList<SupportedAddOn> value) {
        this.supportedAddOns = value;
    }

    public String realmGet$vendorName() {
        return this.vendorName;
    }

    public void realmSet$vendorName(String value) {
        this.vendorName = value;
    }

    public int realmGet$vendorCode() {
        return this.vendorCode;
    }

    public void realmSet$vendorCode(int value) {
        this.vendorCode = value;
    }

    public int realmGet$addonPk() {
        return this.addonPk;
    }

    public void realmSet$addonPk(int value) {
        this.addonPk = value;
    }
}
