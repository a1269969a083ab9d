/*
 * Accessor pairs for the four Sale_Denomination fields. All of them are primitive, so count, value
 * and both ids never read back as null, and count is an int while value is a double.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_DenominationRealmProxyInterface {
    public long realmGet$paymentId();
    public void realmSet$paymentId(long value);
    public int realmGet$count();
    public void realmSet$count(int value);
    public double realmGet$value();
    public void realmSet$value(double value);
    public long realmGet$couponId();
    public void realmSet$couponId(long value);
}
