/*
 * Declares the accessor pairs that Realm uses to read and write a Location row, the widest model
 * in this package. It repeats the address and contact columns of LocationDetail and adds billing,
 * language and tax columns. Most columns are Strings, and the only columns that cannot be null are
 * the three ints (priceLevelId, outletType and stateCode) and the primitive long id.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_LocationRealmProxyInterface {
    public long realmGet$id();

    public void realmSet$id(long value);

    public String realmGet$name();

    public void realmSet$name(String value);

    public String realmGet$address();

    public void realmSet$address(String value);

    public String realmGet$city();

    public void realmSet$city(String value);

    public String realmGet$state();

    public void realmSet$state(String value);

    public String realmGet$countryName();

    public void realmSet$countryName(String value);

    public String realmGet$pin();

    public void realmSet$pin(String value);

    public String realmGet$mobile();

    public void realmSet$mobile(String value);

    public String realmGet$email();

    public void realmSet$email(String value);

    public String realmGet$logoUrl();

    public void realmSet$logoUrl(String value);

    public String realmGet$logoData();

    public void realmSet$logoData(String value);

    public String realmGet$currencySymbol();

    public void realmSet$currencySymbol(String value);

    public String realmGet$gstNo();

    public void realmSet$gstNo(String value);

    public String realmGet$cstNo();

    public void realmSet$cstNo(String value);

    public String realmGet$website();

    public void realmSet$website(String value);

    /**
     * priceLevelId is a plain int, not a link to another Realm object, so a level can be matched
     * to it only by number.
     */
    public int realmGet$priceLevelId();

    public void realmSet$priceLevelId(int value);

    public String realmGet$localLang();

    public void realmSet$localLang(String value);

    public String realmGet$billPrefix();

    public void realmSet$billPrefix(String value);

    public String realmGet$unicodeCompanyName();

    public void realmSet$unicodeCompanyName(String value);

    public String realmGet$gstRegType();

    public void realmSet$gstRegType(String value);

    public int realmGet$outletType();

    public void realmSet$outletType(int value);

    /**
     * isUTGST is a boxed Boolean, so it can be true, false or null. Assigning its getter's result
     * to a primitive boolean throws a NullPointerException when the stored value is null.
     */
    public Boolean realmGet$isUTGST();

    public void realmSet$isUTGST(Boolean value);

    public String realmGet$taxId();

    public void realmSet$taxId(String value);

    /**
     * stateCode is an int, so leading zeros are lost, while the nearby taxId and dealerCode are
     * Strings that keep their exact text.
     */
    public int realmGet$stateCode();

    public void realmSet$stateCode(int value);

    public String realmGet$dealerCode();

    public void realmSet$dealerCode(String value);

    /**
     * This start date is stored as a String, so Realm neither checks its format nor can compare it
     * as a date.
     */
    public String realmGet$calamityCessStartDate();

    public void realmSet$calamityCessStartDate(String value);
}
