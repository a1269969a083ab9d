/*
 * Declares the accessor pairs for one barcode entry: barCode text, a conversion name and
 * conversion price, a price, and an itemId. The itemId is a plain long rather than a link, so
 * finding the item takes a separate query, and the primitive doubles read 0.0 until they are set.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductEanCodeRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public double realmGet$conversionPrice();
    public void realmSet$conversionPrice(double value);
    public String realmGet$barCode();
    public void realmSet$barCode(String value);
    public String realmGet$conversionName();
    public void realmSet$conversionName(String value);
    public long realmGet$itemId();
    public void realmSet$itemId(long value);
    public long realmGet$syncTS();
    public void realmSet$syncTS(long value);
    public double realmGet$price();
    public void realmSet$price(double value);
}
