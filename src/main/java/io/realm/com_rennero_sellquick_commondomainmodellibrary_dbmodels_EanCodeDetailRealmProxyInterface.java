/*
 * Declares paired realmGet$/realmSet$ accessors for six fields, and each setter takes the same
 * type its getter returns.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_EanCodeDetailRealmProxyInterface {
    public long realmGet$itemId();
    /**
     * id is an int while itemId is a long, so only itemId can hold values above Integer.MAX_VALUE.
     */
    public int realmGet$id();
    public String realmGet$barCode();
    public double realmGet$price();
    public String realmGet$conversionName();
    public double realmGet$conversionPrice();
    public void realmSet$itemId(long value);
    public void realmSet$id(int value);
    public void realmSet$barCode(String value);
    public void realmSet$price(double value);
    public void realmSet$conversionName(String value);
    public void realmSet$conversionPrice(double value);
}
