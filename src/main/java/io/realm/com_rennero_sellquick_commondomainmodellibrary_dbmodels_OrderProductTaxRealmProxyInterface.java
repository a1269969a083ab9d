package io.realm;

/**
 * Accessor pair for each persisted field of OrderProductTax. billId is an int, while id and
 * productId are longs. Keep the widths as declared when copying values between them.
 */
public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductTaxRealmProxyInterface {
    public long realmGet$id();
    public long realmGet$productId();
    public String realmGet$type();
    public int realmGet$rowNo();
    public double realmGet$value();
    public double realmGet$amount();
    public int realmGet$billId();
    public double realmGet$goodsAmount();
    public void realmSet$id(long value);
    public void realmSet$productId(long value);
    public void realmSet$type(String value);
    public void realmSet$rowNo(int value);
    public void realmSet$value(double value);
    public void realmSet$amount(double value);
    public void realmSet$billId(int value);
    public void realmSet$goodsAmount(double value);
}
