/*
 * Holds a sale's own copy of a customer record as a Realm object. The record covers identity and
 * four phone fields, two address lines, tax numbers and a GST exemption flag with its remark,
 * credit terms with the outstanding amount, a shipping contact and address, and several ids and
 * flags. Every public accessor forwards to a realmGet$ or realmSet$ method, so that an unmanaged
 * instance works on its own fields and a Realm proxy can serve the same calls from the database.
 * No method computes or checks anything. The class enforces no rule tying creditLimit, outstanding
 * and isCreditAllowed together, or shippingId and oldShippingId.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * The customer of a sale as it stood when the bill was made, with the shipping address.
 */
public class Sale_Customer extends RealmObject
        implements com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxyInterface {
    /**
     * This long reads 0 on a new object. Nothing in this class marks it as a primary key or makes
     * it unique, so two Sale_Customer objects can carry the same customerId.
     */
    private long customerId;
    /**
     * Every String field defaults to null, and the setters store whatever they are given,
     * including null or empty text.
     */
    private String name;
    /**
     * The four phone fields are independent: setting mobile does not fill mobile1 to mobile3, and
     * reading mobile1 on a new object gives null even if mobile is set.
     */
    private String mobile;
    private String mobile1;
    private String mobile2;
    private String mobile3;
    /**
     * The two address lines are stored separately, and this class never builds a combined address
     * string from them.
     */
    private String address1;
    private String address2;
    private long categoryId;
    private String dlNo1;
    /**
     * Both creditLimit and outstanding are doubles, so sums of them carry binary rounding. For
     * example, 0.1 + 0.2 gives 0.30000000000000004, and a comparison such as outstanding >
     * creditLimit sees that raw value.
     */
    private double creditLimit;
    /**
     * areaCode, marketCode and beatCode are longs while stateCode is an int. Realm takes column
     * types from these Java types, so changing one changes the stored schema and calls for a
     * migration.
     */
    private long areaCode;
    private long marketCode;
    private int stateCode;
    /**
     * tinNo, cst, gstNumber and panNumber are kept as text exactly as set, with no format or
     * length check.
     */
    private String tinNo;
    private String cst;
    private String gstNumber;
    private String panNumber;
    /**
     * The field keeps its "is" prefix, while the public accessors drop it in the setter
     * (setGstExempted). Realm keys the column on the field name, so renaming the field changes the
     * stored schema as well as both accessor pairs.
     */
    private boolean isGstExempted;
    /**
     * The remark is stored independently of isGstExempted, so clearing the flag leaves any remark
     * in place.
     */
    private String exemptedCustomerRemark;
    private long beatCode;
    /**
     * creditDays is an int and reads 0 on a new object; nothing here relates it to creditLimit.
     */
    private int creditDays;
    private String email;
    private double outstanding;
    /**
     * The shipping fields stand apart from address1 and address2. Filling one set never copies
     * into the other, so a new object holds null for every shipping String.
     */
    private String shippingName;
    private String shippingDoorNo;
    private String shippingStreet;
    private String shippingLandmark;
    private String shippingPinCode;
    private String shippingMobile;
    private String shippingPlace;
    /**
     * This flag defaults to false and follows the same naming pattern as isGstExempted: getter
     * isCustomerUpdate(), setter setCustomerUpdate.
     */
    private boolean isCustomerUpdate;
    private String customerGstType;
    /**
     * A new Sale_Customer reports false here until setCreditAllowed(true) is called, whatever
     * creditLimit holds.
     */
    private boolean isCreditAllowed;
    /**
     * shippingId is a long while oldShippingId is a String. They are two separate columns, and
     * setting one does not change or convert the other.
     */
    private long shippingId;
    private String oldShippingId;
    /**
     * The extra attributes are held as one String, and this class neither parses nor validates any
     * structure inside it.
     */
    private String additionalCustAttribs;
    private String aadharNumber;
    /**
     * autoId is an int that nothing here assigns or increments; it reads 0 until setAutoId is
     * called.
     */
    private int autoId;

    /**
     * Realm requires this public no-argument constructor. Injecting the object context only when
     * the instance is a proxy leaves plain objects as ordinary field holders.
     */
    public Sale_Customer() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The public getters do not read the field directly. Going through realmGet$ lets a managed
     * proxy return the stored value instead of the field.
     */
    public long getCustomerId() {
        return realmGet$customerId();
    }

    /**
     * On a managed object, Realm only allows the write inside a write transaction on the thread
     * that owns the object; on an unmanaged one it simply sets the field.
     */
    public void setCustomerId(long customerId) {
        realmSet$customerId(customerId);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getMobile() {
        return realmGet$mobile();
    }

    public void setMobile(String mobile) {
        realmSet$mobile(mobile);
    }

    public String getMobile1() {
        return realmGet$mobile1();
    }

    public void setMobile1(String mobile1) {
        realmSet$mobile1(mobile1);
    }

    public String getMobile2() {
        return realmGet$mobile2();
    }

    public void setMobile2(String mobile2) {
        realmSet$mobile2(mobile2);
    }

    public String getMobile3() {
        return realmGet$mobile3();
    }

    public void setMobile3(String mobile3) {
        realmSet$mobile3(mobile3);
    }

    public String getAddress1() {
        return realmGet$address1();
    }

    public void setAddress1(String address1) {
        realmSet$address1(address1);
    }

    public String getAddress2() {
        return realmGet$address2();
    }

    public void setAddress2(String address2) {
        realmSet$address2(address2);
    }

    public long getCategoryId() {
        return realmGet$categoryId();
    }

    public void setCategoryId(long categoryId) {
        realmSet$categoryId(categoryId);
    }

    public String getDlNo1() {
        return realmGet$dlNo1();
    }

    public void setDlNo1(String dlNo1) {
        realmSet$dlNo1(dlNo1);
    }

    public double getCreditLimit() {
        return realmGet$creditLimit();
    }

    public void setCreditLimit(double creditLimit) {
        realmSet$creditLimit(creditLimit);
    }

    public long getAreaCode() {
        return realmGet$areaCode();
    }

    public void setAreaCode(long areaCode) {
        realmSet$areaCode(areaCode);
    }

    public long getMarketCode() {
        return realmGet$marketCode();
    }

    public void setMarketCode(long marketCode) {
        realmSet$marketCode(marketCode);
    }

    public int getStateCode() {
        return realmGet$stateCode();
    }

    public void setStateCode(int stateCode) {
        realmSet$stateCode(stateCode);
    }

    public String getTinNo() {
        return realmGet$tinNo();
    }

    public void setTinNo(String tinNo) {
        realmSet$tinNo(tinNo);
    }

    public String getCst() {
        return realmGet$cst();
    }

    public void setCst(String cst) {
        realmSet$cst(cst);
    }

    public String getGstNumber() {
        return realmGet$gstNumber();
    }

    public void setGstNumber(String gstNumber) {
        realmSet$gstNumber(gstNumber);
    }

    public String getPanNumber() {
        return realmGet$panNumber();
    }

    public void setPanNumber(String panNumber) {
        realmSet$panNumber(panNumber);
    }

    /**
     * The getter is named after the field without a get prefix, so tools that expect
     * getIsGstExempted will not find it.
     */
    public boolean isGstExempted() {
        return realmGet$isGstExempted();
    }

    /**
     * The setter drops the "is" prefix even though it writes through realmSet$isGstExempted.
     */
    public void setGstExempted(boolean isGstExempted) {
        realmSet$isGstExempted(isGstExempted);
    }

    public String getExemptedCustomerRemark() {
        return realmGet$exemptedCustomerRemark();
    }

    public void setExemptedCustomerRemark(String exemptedCustomerRemark) {
        realmSet$exemptedCustomerRemark(exemptedCustomerRemark);
    }

    public long getBeatCode() {
        return realmGet$beatCode();
    }

    public void setBeatCode(long beatCode) {
        realmSet$beatCode(beatCode);
    }

    public int getCreditDays() {
        return realmGet$creditDays();
    }

    public void setCreditDays(int creditDays) {
        realmSet$creditDays(creditDays);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public double getOutstanding() {
        return realmGet$outstanding();
    }

    public void setOutstanding(double outstanding) {
        realmSet$outstanding(outstanding);
    }

    public String getShippingName() {
        return realmGet$shippingName();
    }

    public void setShippingName(String shippingName) {
        realmSet$shippingName(shippingName);
    }

    public String getShippingDoorNo() {
        return realmGet$shippingDoorNo();
    }

    public void setShippingDoorNo(String shippingDoorNo) {
        realmSet$shippingDoorNo(shippingDoorNo);
    }

    public String getShippingStreet() {
        return realmGet$shippingStreet();
    }

    public void setShippingStreet(String shippingStreet) {
        realmSet$shippingStreet(shippingStreet);
    }

    public String getShippingLandmark() {
        return realmGet$shippingLandmark();
    }

    public void setShippingLandmark(String shippingLandmark) {
        realmSet$shippingLandmark(shippingLandmark);
    }

    public String getShippingPinCode() {
        return realmGet$shippingPinCode();
    }

    public void setShippingPinCode(String shippingPinCode) {
        realmSet$shippingPinCode(shippingPinCode);
    }

    public String getShippingMobile() {
        return realmGet$shippingMobile();
    }

    public void setShippingMobile(String shippingMobile) {
        realmSet$shippingMobile(shippingMobile);
    }

    public String getShippingPlace() {
        return realmGet$shippingPlace();
    }

    public void setShippingPlace(String shippingPlace) {
        realmSet$shippingPlace(shippingPlace);
    }

    /**
     * The getter and the field share the name isCustomerUpdate.
     */
    public boolean isCustomerUpdate() {
        return realmGet$isCustomerUpdate();
    }

    public void setCustomerUpdate(boolean isCustomerUpdate) {
        realmSet$isCustomerUpdate(isCustomerUpdate);
    }

    public String getCustomerGstType() {
        return realmGet$customerGstType();
    }

    public void setCustomerGstType(String customerGstType) {
        realmSet$customerGstType(customerGstType);
    }

    /**
     * This method returns the stored flag as is; it does not compare outstanding with creditLimit.
     */
    public boolean isCreditAllowed() {
        return realmGet$isCreditAllowed();
    }

    public void setCreditAllowed(boolean isCreditAllowed) {
        realmSet$isCreditAllowed(isCreditAllowed);
    }

    public long getShippingId() {
        return realmGet$shippingId();
    }

    public void setShippingId(long shippingId) {
        realmSet$shippingId(shippingId);
    }

    public String getOldShippingId() {
        return realmGet$oldShippingId();
    }

    public void setOldShippingId(String oldShippingId) {
        realmSet$oldShippingId(oldShippingId);
    }

    public String getAdditionalCustAttribs() {
        return realmGet$additionalCustAttribs();
    }

    public void setAdditionalCustAttribs(String additionalCustAttribs) {
        realmSet$additionalCustAttribs(additionalCustAttribs);
    }

    public String getAadharNumber() {
        return realmGet$aadharNumber();
    }

    public void setAadharNumber(String aadharNumber) {
        realmSet$aadharNumber(aadharNumber);
    }

    public int getAutoId() {
        return realmGet$autoId();
    }

    public void setAutoId(int autoId) {
        realmSet$autoId(autoId);
    }

    /**
     * For an unmanaged instance this returns the field; a proxy overriding it would read the
     * stored column instead.
     */
    public long realmGet$customerId() {
        return this.customerId;
    }

    /**
     * The plain assignment does no validation, so any long, including negative values, is kept.
     */
    public void realmSet$customerId(long value) {
        this.customerId = value;
    }

    public String realmGet$name() {
        return this.name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public String realmGet$mobile() {
        return this.mobile;
    }

    public void realmSet$mobile(String value) {
        this.mobile = value;
    }

    public String realmGet$mobile1() {
        return this.mobile1;
    }

    public void realmSet$mobile1(String value) {
        this.mobile1 = value;
    }

    public String realmGet$mobile2() {
        return this.mobile2;
    }

    public void realmSet$mobile2(String value) {
        this.mobile2 = value;
    }

    public String realmGet$mobile3() {
        return this.mobile3;
    }

    public void realmSet$mobile3(String value) {
        this.mobile3 = value;
    }

    public String realmGet$address1() {
        return this.address1;
    }

    public void realmSet$address1(String value) {
        this.address1 = value;
    }

    public String realmGet$address2() {
        return this.address2;
    }

    public void realmSet$address2(String value) {
        this.address2 = value;
    }

    public long realmGet$categoryId() {
        return this.categoryId;
    }

    public void realmSet$categoryId(long value) {
        this.categoryId = value;
    }

    public String realmGet$dlNo1() {
        return this.dlNo1;
    }

    public void realmSet$dlNo1(String value) {
        this.dlNo1 = value;
    }

    public double realmGet$creditLimit() {
        return this.creditLimit;
    }

    public void realmSet$creditLimit(double value) {
        this.creditLimit = value;
    }

    public long realmGet$areaCode() {
        return this.areaCode;
    }

    public void realmSet$areaCode(long value) {
        this.areaCode = value;
    }

    public long realmGet$marketCode() {
        return this.marketCode;
    }

    public void realmSet$marketCode(long value) {
        this.marketCode = value;
    }

    public int realmGet$stateCode() {
        return this.stateCode;
    }

    public void realmSet$stateCode(int value) {
        this.stateCode = value;
    }

    public String realmGet$tinNo() {
        return this.tinNo;
    }

    public void realmSet$tinNo(String value) {
        this.tinNo = value;
    }

    public String realmGet$cst() {
        return this.cst;
    }

    public void realmSet$cst(String value) {
        this.cst = value;
    }

    public String realmGet$gstNumber() {
        return this.gstNumber;
    }

    public void realmSet$gstNumber(String value) {
        this.gstNumber = value;
    }

    public String realmGet$panNumber() {
        return this.panNumber;
    }

    public void realmSet$panNumber(String value) {
        this.panNumber = value;
    }

    /**
     * Unlike the public accessors, this pair keeps the field's full name, isGstExempted.
     */
    public boolean realmGet$isGstExempted() {
        return this.isGstExempted;
    }

    public void realmSet$isGstExempted(boolean value) {
        this.isGstExempted = value;
    }

    public String realmGet$exemptedCustomerRemark() {
        return this.exemptedCustomerRemark;
    }

    public void realmSet$exemptedCustomerRemark(String value) {
        this.exemptedCustomerRemark = value;
    }

    public long realmGet$beatCode() {
        return this.beatCode;
    }

    public void realmSet$beatCode(long value) {
        this.beatCode = value;
    }

    public int realmGet$creditDays() {
        return this.creditDays;
    }

    public void realmSet$creditDays(int value) {
        this.creditDays = value;
    }

    public String realmGet$email() {
        return this.email;
    }

    public void realmSet$email(String value) {
        this.email = value;
    }

    public double realmGet$outstanding() {
        return this.outstanding;
    }

    public void realmSet$outstanding(double value) {
        this.outstanding = value;
    }

    public String realmGet$shippingName() {
        return this.shippingName;
    }

    public void realmSet$shippingName(String value) {
        this.shippingName = value;
    }

    public String realmGet$shippingDoorNo() {
        return this.shippingDoorNo;
    }

    public void realmSet$shippingDoorNo(String value) {
        this.shippingDoorNo = value;
    }

    public String realmGet$shippingStreet() {
        return this.shippingStreet;
    }

    public void realmSet$shippingStreet(String value) {
        this.shippingStreet = value;
    }

    public String realmGet$shippingLandmark() {
        return this.shippingLandmark;
    }

    public void realmSet$shippingLandmark(String value) {
        this.shippingLandmark = value;
    }

    public String realmGet$shippingPinCode() {
        return this.shippingPinCode;
    }

    public void realmSet$shippingPinCode(String value) {
        this.shippingPinCode = value;
    }

    public String realmGet$shippingMobile() {
        return this.shippingMobile;
    }

    public void realmSet$shippingMobile(String value) {
        this.shippingMobile = value;
    }

    public String realmGet$shippingPlace() {
        return this.shippingPlace;
    }

    public void realmSet$shippingPlace(String value) {
        this.shippingPlace = value;
    }

    public boolean realmGet$isCustomerUpdate() {
        return this.isCustomerUpdate;
    }

    public void realmSet$isCustomerUpdate(boolean value) {
        this.isCustomerUpdate = value;
    }

    public String realmGet$customerGstType() {
        return this.customerGstType;
    }

    public void realmSet$customerGstType(String value) {
        this.customerGstType = value;
    }

    public boolean realmGet$isCreditAllowed() {
        return this.isCreditAllowed;
    }

    public void realmSet$isCreditAllowed(boolean value) {
        this.isCreditAllowed = value;
    }

    public long realmGet$shippingId() {
        return this.shippingId;
    }

    public void realmSet$shippingId(long value) {
        this.shippingId = value;
    }

    public String realmGet$oldShippingId() {
        return this.oldShippingId;
    }

    public void realmSet$oldShippingId(String value) {
        this.oldShippingId = value;
    }

    public String realmGet$additionalCustAttribs() {
        return this.additionalCustAttribs;
    }

    public void realmSet$additionalCustAttribs(String value) {
        this.additionalCustAttribs = value;
    }

    public String realmGet$aadharNumber() {
        return this.aadharNumber;
    }

    public void realmSet$aadharNumber(String value) {
        this.aadharNumber = value;
    }

    /**
     * autoId reads the same way as every other column here.
     */
    public int realmGet$autoId() {
        return this.autoId;
    }

    /**
     * This is a plain assignment; no counter or uniqueness check is involved.
     */
    public void realmSet$autoId(int value) {
        this.autoId = value;
    }
}
