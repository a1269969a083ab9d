/*
 * Keeps one customer as a Realm row keyed by id. Every public getter and setter forwards to a
 * realmGet$ or realmSet$ accessor, and only those accessors touch the fields, so a managed
 * RealmObjectProxy subclass can read and write the stored row. Lookups by name, customerCode or
 * any of the four mobile fields use indexes. The other fields are stored without checks, so
 * strings may be null and numbers default to zero. A boolean field starting with "is" gets a
 * getter of the same name and a setter without the prefix, such as isCreditAllowed and
 * setCreditAllowed, while the accessors and the column keep the full field name.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A customer of the store with contact, tax, credit and loyalty details; synced from
 * "Customers" and updated when a customer is added or edited offline.
 */
public class Customer extends RealmObject
        implements com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRealmProxyInterface {
    /**
     * Realm keeps id unique across Customer rows and refuses to change it on a managed object. An
     * edit must therefore update the fields of the existing row, not its id.
     */
    @PrimaryKey
    private long id;
    /**
     * The index speeds equality lookups such as name == "X" but adds work to every insert or
     * update of this field. It doesn't make names unique.
     */
    @Index
    private String name;
    private String address1;
    private String address2;
    /**
     * mobile, mobile1, mobile2 and mobile3 are four independent indexed columns. Nothing here
     * removes duplicates, so one number can appear in several of them or on several customers, and
     * a phone search has to query each column.
     */
    @Index
    private String mobile;
    /**
     * A primitive int, so an unset value reads 0 and can't be told apart from a real 0.
     */
    private int cat;
    /**
     * Stored as given with no range check, so 150 or -5 are kept as they are. This class doesn't
     * fix whether 10 or 0.10 means ten percent.
     */
    private double discountPercentage;
    /**
     * marketCode, areaCode and beatCode are plain long numbers, not Realm links, so nothing ties
     * them to other rows and an unset code reads 0.
     */
    private long marketCode;
    private long areaCode;
    /**
     * loyaltyPoints and loyaltyAmount are separate doubles. Neither is derived from the other
     * here, and clearing isLoyaltyApplicable does not zero them.
     */
    private double loyaltyPoints;
    /**
     * outstanding and creditLimit are independent. Nothing here compares them, so outstanding 1200
     * with creditLimit 1000 is stored as given, even when isCreditAllowed is false.
     */
    private double outstanding;
    private String status;
    private long beatCode;
    /**
     * The column keeps the name isCreditAllowed. The getter is isCreditAllowed and the setter is
     * setCreditAllowed, both routed through realmGet$isCreditAllowed and realmSet$isCreditAllowed.
     */
    private boolean isCreditAllowed;
    /**
     * Defaults to 0 on a new instance. No range check stops negative day counts.
     */
    private int creditDays;
    private double creditLimit;
    private long syncTS;
    /**
     * Starts false on a new instance and changes only through setCustomerUpdate. Nothing in this
     * class resets it, so it stays true until a caller sets it back.
     */
    private boolean isCustomerUpdate;
    /**
     * A primitive int, so an unset age reads 0, the same as a stated age of 0.
     */
    private int age;
    private String gender;
    private String nif;
    private String gstNumber;
    private String cst;
    private String email;
    private String fatherHusbandName;
    private String aadharNumber;
    /**
     * An int while marketCode, areaCode, beatCode and branchCode are long, so it can't hold values
     * above 2147483647.
     */
    private int stateCode;
    private String custPaymentMode;
    private String tinNo;
    private long branchCode;
    private String panNumber;
    /**
     * Indexed like mobile, for equality lookups. Null is allowed, so customers without a second or
     * third number store null here.
     */
    @Index
    private String mobile1;
    @Index
    private String mobile2;
    @Index
    private String mobile3;
    /**
     * Indexed but not unique. Two customers may share a code, and an equality query can return
     * both.
     */
    @Index
    private String customerCode;
    private String dlNo1;
    private String pincode;
    /**
     * Several rows may have this true at once. Nothing here makes one customer the only default.
     */
    private boolean defaultCustomer;
    /**
     * A long number, not a Realm link, so nothing ties it to a stored row, and an unset value
     * reads 0.
     */
    private long defaultDoctor;
    private String invoiceType;
    private double loyaltyAmount;
    private boolean isLoyaltyApplicable;
    private String custLocationType;
    /**
     * Defaults to 0 on a new instance. This class doesn't check it against any list of price
     * levels.
     */
    private int priceLevelId;
    private boolean askReminderDays;
    private String gstType;
    /**
     * isGstExempted and exemptedCustomerRemark are set independently, so a remark stays stored
     * after the flag is cleared unless a caller also clears it.
     */
    private boolean isGstExempted;
    private String exemptedCustomerRemark;
    /**
     * shortInvoiceType and invoiceType are separate strings. Neither is derived from the other
     * here, so they can disagree.
     */
    private String shortInvoiceType;

    /**
     * Realm needs a public no-argument constructor to create instances. Only managed proxies get
     * their object context injected.
     */
    public Customer() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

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

    public String getMobile() {
        return realmGet$mobile();
    }

    public void setMobile(String mobile) {
        realmSet$mobile(mobile);
    }

    public int getCat() {
        return realmGet$cat();
    }

    public void setCat(int cat) {
        realmSet$cat(cat);
    }

    public double getDiscountPercentage() {
        return realmGet$discountPercentage();
    }

    public void setDiscountPercentage(double discountPercentage) {
        realmSet$discountPercentage(discountPercentage);
    }

    public long getMarketCode() {
        return realmGet$marketCode();
    }

    public void setMarketCode(long marketCode) {
        realmSet$marketCode(marketCode);
    }

    public long getAreaCode() {
        return realmGet$areaCode();
    }

    public void setAreaCode(long areaCode) {
        realmSet$areaCode(areaCode);
    }

    public double getLoyaltyPoints() {
        return realmGet$loyaltyPoints();
    }

    public void setLoyaltyPoints(double loyaltyPoints) {
        realmSet$loyaltyPoints(loyaltyPoints);
    }

    public double getOutstanding() {
        return realmGet$outstanding();
    }

    public void setOutstanding(double outstanding) {
        realmSet$outstanding(outstanding);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public long getBeatCode() {
        return realmGet$beatCode();
    }

    public void setBeatCode(long beatCode) {
        realmSet$beatCode(beatCode);
    }

    /**
     * Shares the field's name, but reads through the accessor so a managed row serves the stored
     * flag.
     */
    public boolean isCreditAllowed() {
        return realmGet$isCreditAllowed();
    }

    public void setCreditAllowed(boolean isCreditAllowed) {
        realmSet$isCreditAllowed(isCreditAllowed);
    }

    public int getCreditDays() {
        return realmGet$creditDays();
    }

    public void setCreditDays(int creditDays) {
        realmSet$creditDays(creditDays);
    }

    public double getCreditLimit() {
        return realmGet$creditLimit();
    }

    public void setCreditLimit(double creditLimit) {
        realmSet$creditLimit(creditLimit);
    }

    public long getSyncTS() {
        return realmGet$syncTS();
    }

    public void setSyncTS(long syncTS) {
        realmSet$syncTS(syncTS);
    }

    /**
     * The getter keeps the field's full name while the setter is setCustomerUpdate. Both go
     * through the isCustomerUpdate accessors below.
     */
    public boolean isCustomerUpdate() {
        return realmGet$isCustomerUpdate();
    }

    public void setCustomerUpdate(boolean isCustomerUpdate) {
        realmSet$isCustomerUpdate(isCustomerUpdate);
    }

    public int getAge() {
        return realmGet$age();
    }

    public void setAge(int age) {
        realmSet$age(age);
    }

    public String getGender() {
        return realmGet$gender();
    }

    public void setGender(String gender) {
        realmSet$gender(gender);
    }

    public String getNif() {
        return realmGet$nif();
    }

    public void setNif(String nif) {
        realmSet$nif(nif);
    }

    public String getGstNumber() {
        return realmGet$gstNumber();
    }

    public void setGstNumber(String gstNumber) {
        realmSet$gstNumber(gstNumber);
    }

    public String getCst() {
        return realmGet$cst();
    }

    public void setCst(String cst) {
        realmSet$cst(cst);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getFatherHusbandName() {
        return realmGet$fatherHusbandName();
    }

    public void setFatherHusbandName(String fatherHusbandName) {
        realmSet$fatherHusbandName(fatherHusbandName);
    }

    public String getAadharNumber() {
        return realmGet$aadharNumber();
    }

    public void setAadharNumber(String aadharNumber) {
        realmSet$aadharNumber(aadharNumber);
    }

    public int getStateCode() {
        return realmGet$stateCode();
    }

    public void setStateCode(int stateCode) {
        realmSet$stateCode(stateCode);
    }

    public String getCustPaymentMode() {
        return realmGet$custPaymentMode();
    }

    public void setCustPaymentMode(String custPaymentMode) {
        realmSet$custPaymentMode(custPaymentMode);
    }

    public String getTinNo() {
        return realmGet$tinNo();
    }

    public void setTinNo(String tinNo) {
        realmSet$tinNo(tinNo);
    }

    public long getBranchCode() {
        return realmGet$branchCode();
    }

    public void setBranchCode(long branchCode) {
        realmSet$branchCode(branchCode);
    }

    public String getPanNumber() {
        return realmGet$panNumber();
    }

    public void setPanNumber(String panNumber) {
        realmSet$panNumber(panNumber);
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

    public String getCustomerCode() {
        return realmGet$customerCode();
    }

    public void setCustomerCode(String customerCode) {
        realmSet$customerCode(customerCode);
    }

    public String getDlNo1() {
        return realmGet$dlNo1();
    }

    public void setDlNo1(String dlNo1) {
        realmSet$dlNo1(dlNo1);
    }

    public String getPincode() {
        return realmGet$pincode();
    }

    public void setPincode(String pincode) {
        realmSet$pincode(pincode);
    }

    public boolean isDefaultCustomer() {
        return realmGet$defaultCustomer();
    }

    public void setDefaultCustomer(boolean defaultCustomer) {
        realmSet$defaultCustomer(defaultCustomer);
    }

    public long getDefaultDoctor() {
        return realmGet$defaultDoctor();
    }

    public void setDefaultDoctor(long defaultDoctor) {
        realmSet$defaultDoctor(defaultDoctor);
    }

    public String getInvoiceType() {
        return realmGet$invoiceType();
    }

    public void setInvoiceType(String invoiceType) {
        realmSet$invoiceType(invoiceType);
    }

    public double getLoyaltyAmount() {
        return realmGet$loyaltyAmount();
    }

    public void setLoyaltyAmount(double loyaltyAmount) {
        realmSet$loyaltyAmount(loyaltyAmount);
    }

    public boolean isLoyaltyApplicable() {
        return realmGet$isLoyaltyApplicable();
    }

    public void setLoyaltyApplicable(boolean isLoyaltyApplicable) {
        realmSet$isLoyaltyApplicable(isLoyaltyApplicable);
    }

    public String getCustLocationType() {
        return realmGet$custLocationType();
    }

    public void setCustLocationType(String custLocationType) {
        realmSet$custLocationType(custLocationType);
    }

    public int getPriceLevelId() {
        return realmGet$priceLevelId();
    }

    public void setPriceLevelId(int priceLevelId) {
        realmSet$priceLevelId(priceLevelId);
    }

    public boolean isAskReminderDays() {
        return realmGet$askReminderDays();
    }

    public void setAskReminderDays(boolean askReminderDays) {
        realmSet$askReminderDays(askReminderDays);
    }

    public String getGstType() {
        return realmGet$gstType();
    }

    public void setGstType(String gstType) {
        realmSet$gstType(gstType);
    }

    /**
     * Follows the same naming as isCreditAllowed: the getter keeps the "is" prefix and the setter
     * drops it.
     */
    public boolean isGstExempted() {
        return realmGet$isGstExempted();
    }

    public void setGstExempted(boolean isGstExempted) {
        realmSet$isGstExempted(isGstExempted);
    }

    public String getExemptedCustomerRemark() {
        return realmGet$exemptedCustomerRemark();
    }

    public void setExemptedCustomerRemark(String exemptedCustomerRemark) {
        realmSet$exemptedCustomerRemark(exemptedCustomerRemark);
    }

    public String getShortInvoiceType() {
        return realmGet$shortInvoiceType();
    }

    public void setShortInvoiceType(String shortInvoiceType) {
        realmSet$shortInvoiceType(shortInvoiceType);
    }

    /**
     * On a plain instance these accessors read or write the fields directly. A managed proxy
     * subclass can redirect them to the stored row, so reads must happen on the thread whose Realm
     * fetched the customer.
     */
    public long realmGet$id() {
        return this.id;
    }

    public void realmSet$id(long value) {
        this.id = value;
    }

    public String realmGet$name() {
        return this.name;
    }

    public void realmSet$name(String value) {
        this.name = value;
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

    public String realmGet$mobile() {
        return this.mobile;
    }

    public void realmSet$mobile(String value) {
        this.mobile = value;
    }

    public int realmGet$cat() {
        return this.cat;
    }

    public void realmSet$cat(int value) {
        this.cat = value;
    }

    public double realmGet$discountPercentage() {
        return this.discountPercentage;
    }

    public void realmSet$discountPercentage(double value) {
        this.discountPercentage = value;
    }

    public long realmGet$marketCode() {
        return this.marketCode;
    }

    public void realmSet$marketCode(long value) {
        this.marketCode = value;
    }

    public long realmGet$areaCode() {
        return this.areaCode;
    }

    public void realmSet$areaCode(long value) {
        this.areaCode = value;
    }

    public double realmGet$loyaltyPoints() {
        return this.loyaltyPoints;
    }

    public void realmSet$loyaltyPoints(double value) {
        this.loyaltyPoints = value;
    }

    public double realmGet$outstanding() {
        return this.outstanding;
    }

    public void realmSet$outstanding(double value) {
        this.outstanding = value;
    }

    public String realmGet$status() {
        return this.status;
    }

    public void realmSet$status(String value) {
        this.status = value;
    }

    public long realmGet$beatCode() {
        return this.beatCode;
    }

    public void realmSet$beatCode(long value) {
        this.beatCode = value;
    }

    public boolean realmGet$isCreditAllowed() {
        return this.isCreditAllowed;
    }

    public void realmSet$isCreditAllowed(boolean value) {
        this.isCreditAllowed = value;
    }

    public int realmGet$creditDays() {
        return this.creditDays;
    }

    public void realmSet$creditDays(int value) {
        this.creditDays = value;
    }

    public double realmGet$creditLimit() {
        return this.creditLimit;
    }

    public void realmSet$creditLimit(double value) {
        this.creditLimit = value;
    }

    public long realmGet$syncTS() {
        return this.syncTS;
    }

    public void realmSet$syncTS(long value) {
        this.syncTS = value;
    }

    /**
     * The accessor names keep the full field name, isCustomerUpdate, and not the shorter name the
     * public getter and setter use.
     */
    public boolean realmGet$isCustomerUpdate() {
        return this.isCustomerUpdate;
    }

    public void realmSet$isCustomerUpdate(boolean value) {
        this.isCustomerUpdate = value;
    }

    public int realmGet$age() {
        return this.age;
    }

    public void realmSet$age(int value) {
        this.age = value;
    }

    public String realmGet$gender() {
        return this.gender;
    }

    public void realmSet$gender(String value) {
        this.gender = value;
    }

    public String realmGet$nif() {
        return this.nif;
    }

    public void realmSet$nif(String value) {
        this.nif = value;
    }

    public String realmGet$gstNumber() {
        return this.gstNumber;
    }

    public void realmSet$gstNumber(String value) {
        this.gstNumber = value;
    }

    public String realmGet$cst() {
        return this.cst;
    }

    public void realmSet$cst(String value) {
        this.cst = value;
    }

    public String realmGet$email() {
        return this.email;
    }

    public void realmSet$email(String value) {
        this.email = value;
    }

    public String realmGet$fatherHusbandName() {
        return this.fatherHusbandName;
    }

    public void realmSet$fatherHusbandName(String value) {
        this.fatherHusbandName = value;
    }

    public String realmGet$aadharNumber() {
        return this.aadharNumber;
    }

    public void realmSet$aadharNumber(String value) {
        this.aadharNumber = value;
    }

    public int realmGet$stateCode() {
        return this.stateCode;
    }

    public void realmSet$stateCode(int value) {
        this.stateCode = value;
    }

    public String realmGet$custPaymentMode() {
        return this.custPaymentMode;
    }

    public void realmSet$custPaymentMode(String value) {
        this.custPaymentMode = value;
    }

    public String realmGet$tinNo() {
        return this.tinNo;
    }

    public void realmSet$tinNo(String value) {
        this.tinNo = value;
    }

    public long realmGet$branchCode() {
        return this.branchCode;
    }

    public void realmSet$branchCode(long value) {
        this.branchCode = value;
    }

    public String realmGet$panNumber() {
        return this.panNumber;
    }

    public void realmSet$panNumber(String value) {
        this.panNumber = value;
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

    public String realmGet$customerCode() {
        return this.customerCode;
    }

    public void realmSet$customerCode(String value) {
        this.customerCode = value;
    }

    public String realmGet$dlNo1() {
        return this.dlNo1;
    }

    public void realmSet$dlNo1(String value) {
        this.dlNo1 = value;
    }

    public String realmGet$pincode() {
        return this.pincode;
    }

    public void realmSet$pincode(String value) {
        this.pincode = value;
    }

    public boolean realmGet$defaultCustomer() {
        return this.defaultCustomer;
    }

    public void realmSet$defaultCustomer(boolean value) {
        this.defaultCustomer = value;
    }

    public long realmGet$defaultDoctor() {
        return this.defaultDoctor;
    }

    public void realmSet$defaultDoctor(long value) {
        this.defaultDoctor = value;
    }

    public String realmGet$invoiceType() {
        return this.invoiceType;
    }

    public void realmSet$invoiceType(String value) {
        this.invoiceType = value;
    }

    public double realmGet$loyaltyAmount() {
        return this.loyaltyAmount;
    }

    public void realmSet$loyaltyAmount(double value) {
        this.loyaltyAmount = value;
    }

    public boolean realmGet$isLoyaltyApplicable() {
        return this.isLoyaltyApplicable;
    }

    public void realmSet$isLoyaltyApplicable(boolean value) {
        this.isLoyaltyApplicable = value;
    }

    public String realmGet$custLocationType() {
        return this.custLocationType;
    }

    public void realmSet$custLocationType(String value) {
        this.custLocationType = value;
    }

    public int realmGet$priceLevelId() {
        return this.priceLevelId;
    }

    public void realmSet$priceLevelId(int value) {
        this.priceLevelId = value;
    }

    public boolean realmGet$askReminderDays() {
        return this.askReminderDays;
    }

    public void realmSet$askReminderDays(boolean value) {
        this.askReminderDays = value;
    }

    public String realmGet$gstType() {
        return this.gstType;
    }

    public void realmSet$gstType(String value) {
        this.gstType = value;
    }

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

    public String realmGet$shortInvoiceType() {
        return this.shortInvoiceType;
    }

    /**
     * A new persisted field needs a field, this pair of accessors and a public getter and setter
     * like the rest. Existing databases also need a Realm schema migration.
     */
    public void realmSet$shortInvoiceType(String value) {
        this.shortInvoiceType = value;
    }
}
