/*
 * Declares the accessor pairs for one price level slab: item and price level ids, a startValue to
 * endValue range, text settings for calculation, rounding and basis, and numeric values for
 * calculation and round-off. Every numeric getter returns a primitive, so none of them can yield
 * null.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelSlabRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$itemId();
    public void realmSet$itemId(long value);
    public String realmGet$roundOff();
    public void realmSet$roundOff(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * The two bounds are independent doubles, and nothing here requires startValue to stay below
     * endValue.
     */
    public double realmGet$startValue();
    public void realmSet$startValue(double value);
    public double realmGet$endValue();
    public void realmSet$endValue(double value);
    public String realmGet$calculationBasedOn();
    public void realmSet$calculationBasedOn(String value);
    public double realmGet$calculationValue();
    public void realmSet$calculationValue(double value);
    public String realmGet$basedOn();
    public void realmSet$basedOn(String value);
    public long realmGet$compositeKey();
    public void realmSet$compositeKey(long value);
    public long realmGet$priceLevelId();
    public void realmSet$priceLevelId(long value);
    public double realmGet$roundOffValue();
    public void realmSet$roundOffValue(double value);
}
