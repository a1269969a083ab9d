/*
 * Declares the accessor pairs for a customer entry: a long id, String fields for name, mobile and
 * two address lines, and an outstanding value held as a primitive double that reads 0.0 when never
 * set.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptCustomerRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$mobile();
    public void realmSet$mobile(String value);
    public String realmGet$address1();
    public void realmSet$address1(String value);
    public String realmGet$address2();
    public void realmSet$address2(String value);
    public double realmGet$outstanding();
    public void realmSet$outstanding(double value);
}
