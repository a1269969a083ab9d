/*
 * Declares Realm accessor pairs for an int id and a long invoiceNo.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_Unsynced_SaleRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public long realmGet$invoiceNo();
    public void realmSet$invoiceNo(long value);
}
