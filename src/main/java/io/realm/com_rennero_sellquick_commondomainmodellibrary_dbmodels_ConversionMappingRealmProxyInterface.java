/*
 * Declares Realm getter and setter pairs for a product conversion mapping. Each mapping ties a
 * long productId to a named conversion with a rate, volume, factor, dividend and divisor, an EAN
 * code, a status and sales flags, plus a company code and a long syncTS.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConversionMappingRealmProxyInterface {
    public long realmGet$id();
    public long realmGet$productId();
    public String realmGet$name();
    public double realmGet$rate();
    /**
     * baseId is an int, while id, productId and conversionId are longs.
     */
    public int realmGet$baseId();
    public double realmGet$conversionVolume();
    public String realmGet$eanCode();
    public String realmGet$status();
    public double realmGet$conversionFactor();
    public boolean realmGet$allowSales();
    /**
     * dividend and divisor are stored as two separate doubles alongside conversionFactor, so all
     * three must be set on their own.
     */
    public double realmGet$dividend();
    public double realmGet$divisor();
    public String realmGet$companyCode();
    /**
     * allowSales and isDefaultForSales are the two boolean flags, each defaulting to false.
     */
    public boolean realmGet$isDefaultForSales();
    public long realmGet$syncTS();
    /**
     * conversionId is a long kept apart from the record's own id.
     */
    public long realmGet$conversionId();
    public void realmSet$id(long value);
    public void realmSet$productId(long value);
    public void realmSet$name(String value);
    public void realmSet$rate(double value);
    public void realmSet$baseId(int value);
    public void realmSet$conversionVolume(double value);
    public void realmSet$eanCode(String value);
    public void realmSet$status(String value);
    public void realmSet$conversionFactor(double value);
    public void realmSet$allowSales(boolean value);
    public void realmSet$dividend(double value);
    public void realmSet$divisor(double value);
    public void realmSet$companyCode(String value);
    public void realmSet$isDefaultForSales(boolean value);
    public void realmSet$syncTS(long value);
    public void realmSet$conversionId(long value);
}
