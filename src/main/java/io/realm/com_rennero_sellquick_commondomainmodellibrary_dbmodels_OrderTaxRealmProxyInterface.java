/*
 * Declares the Realm getter and setter pairs for one tax entry on an order, with its id, type
 * label, value, amount and billId. The field set matches OrderProductTax apart from the product,
 * row and goods-amount fields.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderTaxRealmProxyInterface {
    public long realmGet$id();
    public String realmGet$type();
    public double realmGet$value();
    public double realmGet$amount();
    public int realmGet$billId();
    public void realmSet$id(long value);
    public void realmSet$type(String value);
    public void realmSet$value(double value);
    public void realmSet$amount(double value);
    public void realmSet$billId(int value);
}
