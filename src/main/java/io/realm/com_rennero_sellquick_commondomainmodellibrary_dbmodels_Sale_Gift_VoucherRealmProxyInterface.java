package io.realm;

/**
 * Accessor pairs for Sale_Gift_Voucher: a long serialAid, a String serialNo set independently of
 * it, and a double value.
 */
public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Gift_VoucherRealmProxyInterface {
    public long realmGet$serialAid();
    public void realmSet$serialAid(long value);
    public String realmGet$serialNo();
    public void realmSet$serialNo(String value);
    public double realmGet$value();
    public void realmSet$value(double value);
}
