/*
 * Declares the Realm getter and setter pairs for an organization profile: contact and address
 * details, registration and tax numbers, print messages, logo, date and currency settings, and
 * financial-year bounds. Nearly every field is a String. The only exceptions are the long id, the
 * boxed Integer verticalId and the primitive int stateCode. Getters come first and setters mirror
 * them in the same order with matching types.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface {
    public long realmGet$id();
    public String realmGet$name();
    public String realmGet$address();
    public String realmGet$pin();
    public String realmGet$email();
    public String realmGet$state();
    public String realmGet$city();
    public String realmGet$drugNo();
    public String realmGet$addDrugNo();
    public String realmGet$cstNo();
    public String realmGet$narration();
    public String realmGet$gstNo();
    public String realmGet$secondaryGstNo();
    public String realmGet$addNarration();
    /**
     * taxId is a String here, while product lines keep their taxId as a long.
     */
    public String realmGet$taxId();
    public String realmGet$fax();
    public String realmGet$cinNo();
    public String realmGet$mobile();
    public String realmGet$web();
    public String realmGet$countryName();
    public String realmGet$billPrefix();
    public String realmGet$planName();
    public String realmGet$dateFormat();
    public String realmGet$currencySymbol();
    /**
     * financialYearEnd, financialYearStart and calamityCessStartDate are Strings, so their format
     * is whatever callers store, and ordering them needs parsing.
     */
    public String realmGet$financialYearEnd();
    public String realmGet$calamityCessStartDate();
    public String realmGet$verticalName();
    /**
     * verticalId is a boxed Integer and can therefore be null, whereas stateCode below is a
     * primitive int that always has a value.
     */
    public Integer realmGet$verticalId();
    public String realmGet$logoUrl();
    /**
     * logoData is a separate String field beside logoUrl, so both can be stored at the same time.
     */
    public String realmGet$logoData();
    public String realmGet$financialYearStart();
    public String realmGet$billPrintMsg();
    public String realmGet$addBillPrintMsg();
    public String realmGet$erpRefCode();
    /**
     * companyId is a String here but a long on the order header, so matching the two needs a
     * conversion.
     */
    public String realmGet$companyId();
    public String realmGet$taxType();
    public int realmGet$stateCode();
    public void realmSet$id(long value);
    public void realmSet$name(String value);
    public void realmSet$address(String value);
    public void realmSet$pin(String value);
    public void realmSet$email(String value);
    public void realmSet$state(String value);
    public void realmSet$city(String value);
    public void realmSet$drugNo(String value);
    public void realmSet$addDrugNo(String value);
    public void realmSet$cstNo(String value);
    public void realmSet$narration(String value);
    public void realmSet$gstNo(String value);
    public void realmSet$secondaryGstNo(String value);
    public void realmSet$addNarration(String value);
    public void realmSet$taxId(String value);
    public void realmSet$fax(String value);
    public void realmSet$cinNo(String value);
    public void realmSet$mobile(String value);
    public void realmSet$web(String value);
    public void realmSet$countryName(String value);
    public void realmSet$billPrefix(String value);
    public void realmSet$planName(String value);
    public void realmSet$dateFormat(String value);
    public void realmSet$currencySymbol(String value);
    public void realmSet$financialYearEnd(String value);
    public void realmSet$calamityCessStartDate(String value);
    public void realmSet$verticalName(String value);
    public void realmSet$verticalId(Integer value);
    public void realmSet$logoUrl(String value);
    public void realmSet$logoData(String value);
    public void realmSet$financialYearStart(String value);
    public void realmSet$billPrintMsg(String value);
    public void realmSet$addBillPrintMsg(String value);
    public void realmSet$erpRefCode(String value);
    public void realmSet$companyId(String value);
    public void realmSet$taxType(String value);
    public void realmSet$stateCode(int value);
}
