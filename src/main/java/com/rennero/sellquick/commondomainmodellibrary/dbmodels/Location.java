/*
 * Holds one outlet's record as a Realm object. Every public getter and setter forwards to a
 * matching realmGet$ or realmSet$ method, and those methods read or write the plain field. On a
 * standalone instance that is all that happens, so changes stay in memory until the object is
 * copied into a Realm. On a managed instance, Realm's proxy subclass overrides the realmGet$ and
 * realmSet$ methods so they reach the database instead, which is why the public accessors must not
 * touch the fields directly. The constructor links such a proxy to its Realm context before any
 * accessor runs.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_LocationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A store location (outlet) with its address, tax numbers and billing details; synced from
 * "Locations".
 */
public class Location extends RealmObject
        implements com_rennero_sellquick_commondomainmodellibrary_dbmodels_LocationRealmProxyInterface {
    /**
     * This is the primary key, so Realm keeps at most one Location per id. On a managed object the
     * value cannot be changed afterwards, so set it before the object is first stored.
     */
    @PrimaryKey
    private long id;
    private String name;
    private String address;
    private String city;
    private String state;
    private String countryName;
    private String pin;
    private String mobile;
    private String email;
    private String logoUrl;
    /**
     * logoData is kept as text beside logoUrl, and this class never fills one from the other.
     * Either can be set while the other is null.
     */
    private String logoData;
    private String currencySymbol;
    private String gstNo;
    private String cstNo;
    private String website;
    /**
     * Primitive int fields such as priceLevelId, outletType and stateCode cannot hold null. An
     * unset value reads as 0, which a caller cannot tell apart from a real 0.
     */
    private int priceLevelId;
    private String localLang;
    /**
     * billPrefix and currencySymbol exist on Organization as well. The two copies are stored
     * separately, and neither class copies one into the other.
     */
    private String billPrefix;
    private String unicodeCompanyName;
    private String gstRegType;
    private int outletType;
    /**
     * Unlike the int fields, isUTGST is a Boolean wrapper, so it has three states and isUTGST()
     * can return null. Unboxing that result straight into a boolean throws NullPointerException.
     */
    private Boolean isUTGST;
    private String taxId;
    private int stateCode;
    private String dealerCode;
    /**
     * The date is stored as a plain String and is never parsed here, so its format is whatever the
     * writer used.
     */
    private String calamityCessStartDate;

    /**
     * The instanceof check is true only when Realm has created this object as a proxy subclass. A
     * plain new Location() skips the injection and stays an unmanaged in-memory object.
     */
    public Location() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * This goes through realmGet$id rather than the field so that, on a managed proxy, the value
     * comes from the stored row and not from this instance's Java field.
     */
    public long getId() {
        return realmGet$id();
    }

    /**
     * On a managed object this write must run inside a Realm write transaction. Changing the id of
     * an already stored object is rejected because id is the primary key.
     */
    public void setId(long id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public String getCity() {
        return realmGet$city();
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public String getState() {
        return realmGet$state();
    }

    public void setState(String state) {
        realmSet$state(state);
    }

    public String getCountryName() {
        return realmGet$countryName();
    }

    public void setCountryName(String countryName) {
        realmSet$countryName(countryName);
    }

    public String getPin() {
        return realmGet$pin();
    }

    public void setPin(String pin) {
        realmSet$pin(pin);
    }

    public String getMobile() {
        return realmGet$mobile();
    }

    public void setMobile(String mobile) {
        realmSet$mobile(mobile);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getLogoUrl() {
        return realmGet$logoUrl();
    }

    public void setLogoUrl(String logoUrl) {
        realmSet$logoUrl(logoUrl);
    }

    public String getLogoData() {
        return realmGet$logoData();
    }

    public void setLogoData(String logoData) {
        realmSet$logoData(logoData);
    }

    public String getCurrencySymbol() {
        return realmGet$currencySymbol();
    }

    public void setCurrencySymbol(String currencySymbol) {
        realmSet$currencySymbol(currencySymbol);
    }

    public String getGstNo() {
        return realmGet$gstNo();
    }

    public void setGstNo(String gstNo) {
        realmSet$gstNo(gstNo);
    }

    public String getCstNo() {
        return realmGet$cstNo();
    }

    public void setCstNo(String cstNo) {
        realmSet$cstNo(cstNo);
    }

    public String getWebsite() {
        return realmGet$website();
    }

    public void setWebsite(String website) {
        realmSet$website(website);
    }

    public int getPriceLevelId() {
        return realmGet$priceLevelId();
    }

    public void setPriceLevelId(int priceLevelId) {
        realmSet$priceLevelId(priceLevelId);
    }

    public String getLocalLang() {
        return realmGet$localLang();
    }

    public void setLocalLang(String localLang) {
        realmSet$localLang(localLang);
    }

    public String getBillPrefix() {
        return realmGet$billPrefix();
    }

    public void setBillPrefix(String billPrefix) {
        realmSet$billPrefix(billPrefix);
    }

    public String getUnicodeCompanyName() {
        return realmGet$unicodeCompanyName();
    }

    public void setUnicodeCompanyName(String unicodeCompanyName) {
        realmSet$unicodeCompanyName(unicodeCompanyName);
    }

    public String getGstRegType() {
        return realmGet$gstRegType();
    }

    public void setGstRegType(String gstRegType) {
        realmSet$gstRegType(gstRegType);
    }

    public int getOutletType() {
        return realmGet$outletType();
    }

    public void setOutletType(int outletType) {
        realmSet$outletType(outletType);
    }

    /**
     * The wrapper is returned as stored, so a caller wanting a plain flag must handle null. For
     * example, Boolean.TRUE.equals(location.isUTGST()) gives false both when the value is null and
     * when it is false.
     */
    public Boolean isUTGST() {
        return realmGet$isUTGST();
    }

    /**
     * Passing null here puts the flag back into the unknown state rather than setting it to false.
     */
    public void setUTGST(Boolean isUTGST) {
        realmSet$isUTGST(isUTGST);
    }

    public String getTaxId() {
        return realmGet$taxId();
    }

    public void setTaxId(String taxId) {
        realmSet$taxId(taxId);
    }

    public int getStateCode() {
        return realmGet$stateCode();
    }

    public void setStateCode(int stateCode) {
        realmSet$stateCode(stateCode);
    }

    public String getDealerCode() {
        return realmGet$dealerCode();
    }

    public void setDealerCode(String dealerCode) {
        realmSet$dealerCode(dealerCode);
    }

    public String getCalamityCessStartDate() {
        return realmGet$calamityCessStartDate();
    }

    public void setCalamityCessStartDate(String calamityCessStartDate) {
        realmSet$calamityCessStartDate(calamityCessStartDate);
    }

    /**
     * The realmGet$/realmSet$ methods from here on are the only code that reads or writes the
     * fields after construction. Realm's proxy overrides each pair, so any logic placed inside
     * them would run only for unmanaged objects.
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

    public String realmGet$address() {
        return this.address;
    }

    public void realmSet$address(String value) {
        this.address = value;
    }

    public String realmGet$city() {
        return this.city;
    }

    public void realmSet$city(String value) {
        this.city = value;
    }

    public String realmGet$state() {
        return this.state;
    }

    public void realmSet$state(String value) {
        this.state = value;
    }

    public String realmGet$countryName() {
        return this.countryName;
    }

    public void realmSet$countryName(String value) {
        this.countryName = value;
    }

    public String realmGet$pin() {
        return this.pin;
    }

    public void realmSet$pin(String value) {
        this.pin = value;
    }

    public String realmGet$mobile() {
        return this.mobile;
    }

    public void realmSet$mobile(String value) {
        this.mobile = value;
    }

    public String realmGet$email() {
        return this.email;
    }

    public void realmSet$email(String value) {
        this.email = value;
    }

    public String realmGet$logoUrl() {
        return this.logoUrl;
    }

    public void realmSet$logoUrl(String value) {
        this.logoUrl = value;
    }

    public String realmGet$logoData() {
        return this.logoData;
    }

    public void realmSet$logoData(String value) {
        this.logoData = value;
    }

    public String realmGet$currencySymbol() {
        return this.currencySymbol;
    }

    public void realmSet$currencySymbol(String value) {
        this.currencySymbol = value;
    }

    public String realmGet$gstNo() {
        return this.gstNo;
    }

    public void realmSet$gstNo(String value) {
        this.gstNo = value;
    }

    public String realmGet$cstNo() {
        return this.cstNo;
    }

    public void realmSet$cstNo(String value) {
        this.cstNo = value;
    }

    public String realmGet$website() {
        return this.website;
    }

    public void realmSet$website(String value) {
        this.website = value;
    }

    public int realmGet$priceLevelId() {
        return this.priceLevelId;
    }

    public void realmSet$priceLevelId(int value) {
        this.priceLevelId = value;
    }

    public String realmGet$localLang() {
        return this.localLang;
    }

    public void realmSet$localLang(String value) {
        this.localLang = value;
    }

    public String realmGet$billPrefix() {
        return this.billPrefix;
    }

    public void realmSet$billPrefix(String value) {
        this.billPrefix = value;
    }

    public String realmGet$unicodeCompanyName() {
        return this.unicodeCompanyName;
    }

    public void realmSet$unicodeCompanyName(String value) {
        this.unicodeCompanyName = value;
    }

    public String realmGet$gstRegType() {
        return this.gstRegType;
    }

    public void realmSet$gstRegType(String value) {
        this.gstRegType = value;
    }

    public int realmGet$outletType() {
        return this.outletType;
    }

    public void realmSet$outletType(int value) {
        this.outletType = value;
    }

    public Boolean realmGet$isUTGST() {
        return this.isUTGST;
    }

    public void realmSet$isUTGST(Boolean value) {
        this.isUTGST = value;
    }

    public String realmGet$taxId() {
        return this.taxId;
    }

    public void realmSet$taxId(String value) {
        this.taxId = value;
    }

    public int realmGet$stateCode() {
        return this.stateCode;
    }

    public void realmSet$stateCode(int value) {
        this.stateCode = value;
    }

    public String realmGet$dealerCode() {
        return this.dealerCode;
    }

    public void realmSet$dealerCode(String value) {
        this.dealerCode = value;
    }

    public String realmGet$calamityCessStartDate() {
        return this.calamityCessStartDate;
    }

    /**
     * A new persisted field needs the same three parts as the existing ones: the private field, a
     * realmGet$/realmSet$ pair, and public accessors that call them. Databases that already hold
     * Location rows also need a Realm schema migration.
     */
    public void realmSet$calamityCessStartDate(String value) {
        this.calamityCessStartDate = value;
    }
}
