/*
 * Declares Realm accessor pairs for one configuration entry: long id, userId and syncTS, String
 * tagId, name, configValue, groupName, type and lov, an int groupId and a boolean
 * passwordRequired.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_UserConfigurationRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$userId();
    public void realmSet$userId(long value);
    public String realmGet$tagId();
    public void realmSet$tagId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * configValue is held as a String whatever the type field says, so numeric or boolean settings
     * pass through text.
     */
    public String realmGet$configValue();
    public void realmSet$configValue(String value);
    public boolean realmGet$passwordRequired();
    public void realmSet$passwordRequired(boolean value);
    /**
     * groupId and groupName are stored side by side on each entry, not through a link to a
     * separate group object.
     */
    public int realmGet$groupId();
    public void realmSet$groupId(int value);
    public String realmGet$groupName();
    public void realmSet$groupName(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$lov();
    public void realmSet$lov(String value);
    public long realmGet$syncTS();
    public void realmSet$syncTS(long value);
}
