/*
 * Realm accessor pairs for a customer-attribute record: id, attributeName, a boolean enableState
 * that can never be null, and syncTS.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerAttributesVisibilityRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$attributeName();
    public void realmSet$attributeName(String value);
    public boolean realmGet$enableState();
    public void realmSet$enableState(boolean value);
    public long realmGet$syncTS();
    public void realmSet$syncTS(long value);
}
