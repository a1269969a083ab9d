/*
 * Declares Realm accessor pairs for a location record: two longs, id and locationId, String name,
 * address, city, state and countryName, and a long syncTS.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeLocationRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    /**
     * locationId is a separate long from id, so the two fields can hold different values.
     */
    public long realmGet$locationId();
    public void realmSet$locationId(long value);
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
    public long realmGet$syncTS();
    public void realmSet$syncTS(long value);
}
