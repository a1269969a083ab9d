/*
 * Declares matching realmGet$ and realmSet$ accessors for ten account configuration fields, so
 * Realm code can read and write each field through methods instead of touching the field directly.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountConfigurationRealmProxyInterface {
    public long realmGet$id();
    public String realmGet$name();
    public String realmGet$type();
    public String realmGet$configValue();
    public int realmGet$value();
    public String realmGet$tagId();
    public long realmGet$syncTS();
    public String realmGet$lov();
    public int realmGet$groupId();
    public String realmGet$groupName();
    /**
     * The setters follow the getters above in the same order, and each takes the same type its
     * getter returns.
     */
    public void realmSet$id(long value);
    public void realmSet$name(String value);
    public void realmSet$type(String value);
    public void realmSet$configValue(String value);
    public void realmSet$value(int value);
    public void realmSet$tagId(String value);
    public void realmSet$syncTS(long value);
    public void realmSet$lov(String value);
    public void realmSet$groupId(int value);
    public void realmSet$groupName(String value);
}
