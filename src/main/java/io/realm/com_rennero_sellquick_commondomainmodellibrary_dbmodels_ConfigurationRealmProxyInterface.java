/*
 * Declares Realm getter and setter pairs for a configuration entry with a long id, a String tagId,
 * a name, lov, configValue and type, a group id and name, and a long syncTS.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConfigurationRealmProxyInterface {
    public long realmGet$id();
    public String realmGet$tagId();
    public String realmGet$name();
    public String realmGet$lov();
    /**
     * configValue is a String whatever the entry's type, so callers must parse any numeric or
     * boolean value themselves.
     */
    public String realmGet$configValue();
    /**
     * groupId is an int, unlike the long id.
     */
    public int realmGet$groupId();
    public String realmGet$groupName();
    public String realmGet$type();
    public long realmGet$syncTS();
    public void realmSet$id(long value);
    public void realmSet$tagId(String value);
    public void realmSet$name(String value);
    public void realmSet$lov(String value);
    public void realmSet$configValue(String value);
    public void realmSet$groupId(int value);
    public void realmSet$groupName(String value);
    public void realmSet$type(String value);
    public void realmSet$syncTS(long value);
}
