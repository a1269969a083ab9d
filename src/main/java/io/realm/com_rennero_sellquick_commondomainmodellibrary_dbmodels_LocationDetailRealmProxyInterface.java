/*
 * Declares the accessor pairs that Realm uses to read and write a LocationDetail row. Its columns
 * match the first group of columns in the Location type, plus gstNo and logoData.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_LocationDetailRealmProxyInterface {
    /**
     * id is a primitive long and cannot be null; each of the other columns is a String and can be
     * null.
     */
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

    public String realmGet$gstNo();

    public void realmSet$gstNo(String value);

    /**
     * logoData and logoUrl are separate String columns, so storing one does not fill in or clear
     * the other.
     */
    public String realmGet$logoData();

    public void realmSet$logoData(String value);
}
