package io.realm;

/**
 * Accessor pairs for a SerialNumberDetail record, which ties five serial columns to an item, a
 * location, a price and two availability flags.
 */
public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface {
    public long realmGet$itemId();
    public void realmSet$itemId(long value);
    public String realmGet$serialNo1();
    public void realmSet$serialNo1(String value);
    public String realmGet$serialNo2();
    public void realmSet$serialNo2(String value);
    public String realmGet$serialNo3();
    public void realmSet$serialNo3(String value);
    public String realmGet$serialNo4();
    public void realmSet$serialNo4(String value);
    public String realmGet$serialNo5();
    public void realmSet$serialNo5(String value);
    /**
     * isAvailable and used are separate booleans, each defaulting to false, so a caller must keep
     * them consistent by setting both.
     */
    public boolean realmGet$isAvailable();
    public void realmSet$isAvailable(boolean value);
    public long realmGet$locationId();
    public void realmSet$locationId(long value);
    public double realmGet$price();
    public void realmSet$price(double value);
    public boolean realmGet$used();
    public void realmSet$used(boolean value);
    public long realmGet$aId();
    public void realmSet$aId(long value);
    /**
     * locationName is a String stored beside the long locationId, so renaming a location leaves
     * this copy unchanged.
     */
    public String realmGet$locationName();
    public void realmSet$locationName(String value);
}
