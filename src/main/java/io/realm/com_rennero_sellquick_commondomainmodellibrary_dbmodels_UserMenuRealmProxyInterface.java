/*
 * Declares Realm accessor pairs for a menu entry: long id and userId, String url, name and tag,
 * and an int value.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_UserMenuRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$tag();
    public void realmSet$tag(String value);
    /**
     * value is an int here, unlike the String value field in TransactionPrefixFields.
     */
    public int realmGet$value();
    public void realmSet$value(int value);
    public long realmGet$userId();
    public void realmSet$userId(long value);
}
