/*
 * Realm accessor pairs for a record tying an item to a customer with a price, a validity window, a
 * quantity and a discount.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerProductsRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    /**
     * itemId and customerId use boxed Long, so either one may be null, unlike the primitive id.
     */
    public Long realmGet$itemId();
    public void realmSet$itemId(Long value);
    public Long realmGet$customerId();
    public void realmSet$customerId(Long value);
    public String realmGet$priceListStatus();
    public void realmSet$priceListStatus(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$priceValidFrom();
    public void realmSet$priceValidFrom(String value);
    public String realmGet$priceValidTo();
    public void realmSet$priceValidTo(String value);
    public Double realmGet$quantity();
    public void realmSet$quantity(Double value);
    /**
     * sellingPrice is a primitive double and cannot be null, whereas quantity and discountPercent
     * are boxed Double and may be.
     */
    public double realmGet$sellingPrice();
    public void realmSet$sellingPrice(double value);
    public Double realmGet$discountPercent();
    public void realmSet$discountPercent(Double value);
}
