/*
 * Declares Realm getter and setter pairs for an audit line with a long id and productId and a
 * double price and quantity, so quantity can hold fractional values.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_Audit_DetailRealmProxyInterface {
    public long realmGet$id();
    public double realmGet$price();
    public long realmGet$productId();
    public double realmGet$quantity();
    public void realmSet$id(long value);
    public void realmSet$price(double value);
    public void realmSet$productId(long value);
    public void realmSet$quantity(double value);
}
