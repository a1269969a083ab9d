/*
 * Declares getter and setter pairs for four payment-group fields (id, name, status and syncTs), so
 * Realm can reach them through methods.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountPaymentGroupRealmProxyInterface {
    public int realmGet$id();
    public String realmGet$name();
    public String realmGet$status();
    public long realmGet$syncTs();
    public void realmSet$id(int value);
    public void realmSet$name(String value);
    public void realmSet$status(String value);
    public void realmSet$syncTs(long value);
}
