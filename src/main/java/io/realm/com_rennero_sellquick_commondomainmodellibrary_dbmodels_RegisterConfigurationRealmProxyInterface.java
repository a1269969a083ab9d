/*
 * Declares the Realm accessor pairs for one register configuration entry: id, sync timestamp, tag,
 * name, configValue with its type, an lov string, a group id and name, and a registerId.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_RegisterConfigurationRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$syncTS();
    public void realmSet$syncTS(long value);
    public String realmGet$tagId();
    public void realmSet$tagId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * configValue is a String whatever type holds, so a numeric or boolean setting has to be
     * parsed by whoever reads it.
     */
    public String realmGet$configValue();
    public void realmSet$configValue(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$lov();
    public void realmSet$lov(String value);
    public int realmGet$groupId();
    public void realmSet$groupId(int value);
    public String realmGet$groupName();
    public void realmSet$groupName(String value);
    public int realmGet$registerId();
    public void realmSet$registerId(int value);
}
