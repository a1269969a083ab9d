/*
 * Stores one organization's company details, tax numbers, financial-year bounds and print text as
 * a Realm object. Each public accessor forwards to a realmGet$/realmSet$ method. On a plain
 * instance those methods read and write the private fields, while on a managed instance Realm's
 * proxy overrides them so reads and writes reach the stored row. Nothing here validates, formats
 * or derives a value: the dates, the date format and the bill messages are returned exactly as
 * written.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * The company the store belongs to, with its address, tax numbers and print messages; synced
 * from "Organizations".
 */
public class Organization extends RealmObject
        implements com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface {
    /**
     * This is the primary key, so Realm allows one Organization per id and refuses to change it on
     * a managed object. Assign it before the first copy into the Realm.
     */
    @PrimaryKey
    private long id;
    private String name;
    private String address;
    private String pin;
    private String email;
    private String state;
    private String city;
    /**
     * drugNo and addDrugNo, narration and addNarration, gstNo and secondaryGstNo, and billPrintMsg
     * and addBillPrintMsg are pairs of independent strings. Setting one never touches its partner.
     */
    private String drugNo;
    private String addDrugNo;
    private String cstNo;
    private String narration;
    private String gstNo;
    private String secondaryGstNo;
    private String addNarration;
    private String taxId;
    private String fax;
    private String cinNo;
    private String mobile;
    private String web;
    private String countryName;
    private String billPrefix;
    private String planName;
    /**
     * dateFormat is only stored. None of the String dates in this class (financialYearStart,
     * financialYearEnd, calamityCessStartDate) are parsed with it or checked against it here.
     */
    private String dateFormat;
    private String currencySymbol;
    /**
     * financialYearStart and financialYearEnd are separate fields with no order enforced between
     * them, so a reader cannot assume start comes before end without checking.
     */
    private String financialYearEnd;
    private String calamityCessStartDate;
    private String verticalName;
    /**
     * verticalId is an Integer wrapper and may be null, unlike stateCode. Assigning
     * getVerticalId() to an int throws NullPointerException when no vertical is set.
     */
    private Integer verticalId;
    private String logoUrl;
    /**
     * logoData is a second text form of the logo beside logoUrl, and neither is filled from the
     * other. Code that shows the logo must handle either or both being null.
     */
    private String logoData;
    private String financialYearStart;
    private String billPrintMsg;
    private String addBillPrintMsg;
    /**
     * erpRefCode and companyId are Strings rather than numbers, so "007" and "7" are different
     * values and leading zeros are kept.
     */
    private String erpRefCode;
    private String companyId;
    private String taxType;
    /**
     * stateCode is a primitive int, so an organization saved without one reads back 0. There is no
     * way to tell that from an explicit 0.
     */
    private int stateCode;

    /**
     * The proxy check passes only for an instance Realm itself created. new Organization() stays
     * unmanaged, and its setters change only this Java object until it is copied into a Realm.
     */
    public Organization() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * When the object is managed, getters like this one must be called on the thread that owns its
     * Realm, because the proxy reads the row through that Realm.
     */
    public long getId() {
        return realmGet$id();
    }

    /**
     * Writes to a managed object need an open write transaction. Changing id on a stored object is
     * refused, since it is the primary key.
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

    public String getPin() {
        return realmGet$pin();
    }

    public void setPin(String pin) {
        realmSet$pin(pin);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getState() {
        return realmGet$state();
    }

    public void setState(String state) {
        realmSet$state(state);
    }

    public String getCity() {
        return realmGet$city();
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public String getDrugNo() {
        return realmGet$drugNo();
    }

    public void setDrugNo(String drugNo) {
        realmSet$drugNo(drugNo);
    }

    public String getAddDrugNo() {
        return realmGet$addDrugNo();
    }

    public void setAddDrugNo(String addDrugNo) {
        realmSet$addDrugNo(addDrugNo);
    }

    public String getCstNo() {
        return realmGet$cstNo();
    }

    public void setCstNo(String cstNo) {
        realmSet$cstNo(cstNo);
    }

    public String getNarration() {
        return realmGet$narration();
    }

    public void setNarration(String narration) {
        realmSet$narration(narration);
    }

    public String getGstNo() {
        return realmGet$gstNo();
    }

    public void setGstNo(String gstNo) {
        realmSet$gstNo(gstNo);
    }

    public String getSecondaryGstNo() {
        return realmGet$secondaryGstNo();
    }

    public void setSecondaryGstNo(String secondaryGstNo) {
        realmSet$secondaryGstNo(secondaryGstNo);
    }

    public String getAddNarration() {
        return realmGet$addNarration();
    }

    public void setAddNarration(String addNarration) {
        realmSet$addNarration(addNarration);
    }

    public String getTaxId() {
        return realmGet$taxId();
    }

    public void setTaxId(String taxId) {
        realmSet$taxId(taxId);
    }

    public String getFax() {
        return realmGet$fax();
    }

    public void setFax(String fax) {
        realmSet$fax(fax);
    }

    public String getCinNo() {
        return realmGet$cinNo();
    }

    public void setCinNo(String cinNo) {
        realmSet$cinNo(cinNo);
    }

    public String getMobile() {
        return realmGet$mobile();
    }

    public void setMobile(String mobile) {
        realmSet$mobile(mobile);
    }

    public String getWeb() {
        return realmGet$web();
    }

    public void setWeb(String web) {
        realmSet$web(web);
    }

    public String getCountryName() {
        return realmGet$countryName();
    }

    public void setCountryName(String countryName) {
        realmSet$countryName(countryName);
    }

    /**
     * This billPrefix is separate from Location's own billPrefix, and this class does not choose
     * between them.
     */
    public String getBillPrefix() {
        return realmGet$billPrefix();
    }

    public void setBillPrefix(String billPrefix) {
        realmSet$billPrefix(billPrefix);
    }

    public String getPlanName() {
        return realmGet$planName();
    }

    public void setPlanName(String planName) {
        realmSet$planName(planName);
    }

    public String getDateFormat() {
        return realmGet$dateFormat();
    }

    public void setDateFormat(String dateFormat) {
        realmSet$dateFormat(dateFormat);
    }

    /**
     * currencySymbol also exists on Location. The two are stored separately, and neither class
     * copies one into the other.
     */
    public String getCurrencySymbol() {
        return realmGet$currencySymbol();
    }

    public void setCurrencySymbol(String currencySymbol) {
        realmSet$currencySymbol(currencySymbol);
    }

    public String getFinancialYearEnd() {
        return realmGet$financialYearEnd();
    }

    public void setFinancialYearEnd(String financialYearEnd) {
        realmSet$financialYearEnd(financialYearEnd);
    }

    public String getCalamityCessStartDate() {
        return realmGet$calamityCessStartDate();
    }

    public void setCalamityCessStartDate(String calamityCessStartDate) {
        realmSet$calamityCessStartDate(calamityCessStartDate);
    }

    public String getVerticalName() {
        return realmGet$verticalName();
    }

    public void setVerticalName(String verticalName) {
        realmSet$verticalName(verticalName);
    }

    public Integer getVerticalId() {
        return realmGet$verticalId();
    }

    /**
     * Passing null clears the vertical id, whereas passing 0 stores 0, which is a different value
     * from null.
     */
    public void setVerticalId(Integer verticalId) {
        realmSet$verticalId(verticalId);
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

    public String getFinancialYearStart() {
        return realmGet$financialYearStart();
    }

    public void setFinancialYearStart(String financialYearStart) {
        realmSet$financialYearStart(financialYearStart);
    }

    /**
     * The print messages are returned exactly as saved, including any line breaks or spacing.
     * Trimming or wrapping them is left to the printing code.
     */
    public String getBillPrintMsg() {
        return realmGet$billPrintMsg();
    }

    public void setBillPrintMsg(String billPrintMsg) {
        realmSet$billPrintMsg(billPrintMsg);
    }

    public String getAddBillPrintMsg() {
        return realmGet$addBillPrintMsg();
    }

    public void setAddBillPrintMsg(String addBillPrintMsg) {
        realmSet$addBillPrintMsg(addBillPrintMsg);
    }

    public String getErpRefCode() {
        return realmGet$erpRefCode();
    }

    public void setErpRefCode(String erpRefCode) {
        realmSet$erpRefCode(erpRefCode);
    }

    public String getCompanyId() {
        return realmGet$companyId();
    }

    public void setCompanyId(String companyId) {
        realmSet$companyId(companyId);
    }

    /**
     * taxType is free text, and no set of allowed values is checked here.
     */
    public String getTaxType() {
        return realmGet$taxType();
    }

    public void setTaxType(String taxType) {
        realmSet$taxType(taxType);
    }

    public int getStateCode() {
        return realmGet$stateCode();
    }

    public void setStateCode(int stateCode) {
        realmSet$stateCode(stateCode);
    }

    /**
     * The realmGet$ and realmSet$ methods from here on are the only code that reads or writes the
     * private fields. Realm's proxy overrides every pair, so logic placed inside them would run
     * only for unmanaged objects.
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

    public String realmGet$pin() {
        return this.pin;
    }

    public void realmSet$pin(String value) {
        this.pin = value;
    }

    public String realmGet$email() {
        return this.email;
    }

    public void realmSet$email(String value) {
        this.email = value;
    }

    public String realmGet$state() {
        return this.state;
    }

    public void realmSet$state(String value) {
        this.state = value;
    }

    public String realmGet$city() {
        return this.city;
    }

    public void realmSet$city(String value) {
        this.city = value;
    }

    public String realmGet$drugNo() {
        return this.drugNo;
    }

    public void realmSet$drugNo(String value) {
        this.drugNo = value;
    }

    public String realmGet$addDrugNo() {
        return this.addDrugNo;
    }

    public void realmSet$addDrugNo(String value) {
        this.addDrugNo = value;
    }

    public String realmGet$cstNo() {
        return this.cstNo;
    }

    public void realmSet$cstNo(String value) {
        this.cstNo = value;
    }

    public String realmGet$narration() {
        return this.narration;
    }

    public void realmSet$narration(String value) {
        this.narration = value;
    }

    public String realmGet$gstNo() {
        return this.gstNo;
    }

    public void realmSet$gstNo(String value) {
        this.gstNo = value;
    }

    public String realmGet$secondaryGstNo() {
        return this.secondaryGstNo;
    }

    public void realmSet$secondaryGstNo(String value) {
        this.secondaryGstNo = value;
    }

    public String realmGet$addNarration() {
        return this.addNarration;
    }

    public void realmSet$addNarration(String value) {
        this.addNarration = value;
    }

    public String realmGet$taxId() {
        return this.taxId;
    }

    public void realmSet$taxId(String value) {
        this.taxId = value;
    }

    public String realmGet$fax() {
        return this.fax;
    }

    public void realmSet$fax(String value) {
        this.fax = value;
    }

    public String realmGet$cinNo() {
        return this.cinNo;
    }

    public void realmSet$cinNo(String value) {
        this.cinNo = value;
    }

    public String realmGet$mobile() {
        return this.mobile;
    }

    public void realmSet$mobile(String value) {
        this.mobile = value;
    }

    public String realmGet$web() {
        return this.web;
    }

    public void realmSet$web(String value) {
        this.web = value;
    }

    public String realmGet$countryName() {
        return this.countryName;
    }

    public void realmSet$countryName(String value) {
        this.countryName = value;
    }

    public String realmGet$billPrefix() {
        return this.billPrefix;
    }

    public void realmSet$billPrefix(String value) {
        this.billPrefix = value;
    }

    public String realmGet$planName() {
        return this.planName;
    }

    public void realmSet$planName(String value) {
        this.planName = value;
    }

    public String realmGet$dateFormat() {
        return this.dateFormat;
    }

    public void realmSet$dateFormat(String value) {
        this.dateFormat = value;
    }

    public String realmGet$currencySymbol() {
        return this.currencySymbol;
    }

    public void realmSet$currencySymbol(String value) {
        this.currencySymbol = value;
    }

    public String realmGet$financialYearEnd() {
        return this.financialYearEnd;
    }

    public void realmSet$financialYearEnd(String value) {
        this.financialYearEnd = value;
    }

    public String realmGet$calamityCessStartDate() {
        return this.calamityCessStartDate;
    }

    public void realmSet$calamityCessStartDate(String value) {
        this.calamityCessStartDate = value;
    }

    public String realmGet$verticalName() {
        return this.verticalName;
    }

    public void realmSet$verticalName(String value) {
        this.verticalName = value;
    }

    /**
     * The Integer field is returned as it is, so a null value stays null rather than becoming 0.
     */
    public Integer realmGet$verticalId() {
        return this.verticalId;
    }

    public void realmSet$verticalId(Integer value) {
        this.verticalId = value;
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

    public String realmGet$financialYearStart() {
        return this.financialYearStart;
    }

    public void realmSet$financialYearStart(String value) {
        this.financialYearStart = value;
    }

    public String realmGet$billPrintMsg() {
        return this.billPrintMsg;
    }

    public void realmSet$billPrintMsg(String value) {
        this.billPrintMsg = value;
    }

    public String realmGet$addBillPrintMsg() {
        return this.addBillPrintMsg;
    }

    public void realmSet$addBillPrintMsg(String value) {
        this.addBillPrintMsg = value;
    }

    public String realmGet$erpRefCode() {
        return this.erpRefCode;
    }

    public void realmSet$erpRefCode(String value) {
        this.erpRefCode = value;
    }

    public String realmGet$companyId() {
        return this.companyId;
    }

    public void realmSet$companyId(String value) {
        this.companyId = value;
    }

    public String realmGet$taxType() {
        return this.taxType;
    }

    public void realmSet$taxType(String value) {
        this.taxType = value;
    }

    public int realmGet$stateCode() {
        return this.stateCode;
    }

    /**
     * A new persisted field needs the same three parts as the others: the field, a
     * realmGet$/realmSet$ pair and public accessors that call them. Databases that already hold
     * Organization rows also need a Realm schema migration.
     */
    public void realmSet$stateCode(int value) {
        this.stateCode = value;
    }
}
