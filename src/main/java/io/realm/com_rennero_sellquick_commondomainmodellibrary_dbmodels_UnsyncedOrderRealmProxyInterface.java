/*
 * Declares Realm accessor pairs for an int id and a long orderRefNo.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnsyncedOrderRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public long realmGet$orderRefNo();
    public void realmSet$orderRefNo(long value);
}
