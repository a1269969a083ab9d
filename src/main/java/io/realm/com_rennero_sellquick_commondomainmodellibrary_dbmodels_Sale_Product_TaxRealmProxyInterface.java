/*
 * Accessor pairs for one tax entry on a Sale_Product line, linked by productId and rowNo, with the
 * rate in value and the resulting amount stored side by side.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Product_TaxRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$productId();
    public void realmSet$productId(long value);
    public double realmGet$value();
    public void realmSet$value(double value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public double realmGet$amount();
    public void realmSet$amount(double value);
    /**
     * goodsAmount is a separate field from amount, so neither is computed from the other here.
     */
    public double realmGet$goodsAmount();
    public void realmSet$goodsAmount(double value);
    public int realmGet$autoId();
    public void realmSet$autoId(int value);
    public int realmGet$rowNo();
    public void realmSet$rowNo(int value);
}
