/*
 * Declares realmGet$/realmSet$ accessor pairs for an exchange-rate record that pairs a base
 * currency id with a currency id under a company id and stores a double rate.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_ExchangeRateMasterRealmProxyInterface {
    public long realmGet$companyId();
    public long realmGet$baseCurrencyId();
    public long realmGet$currencyId();
    public long realmGet$id();
    public double realmGet$exchangeRate();
    /**
     * startDate and validUpTo are Strings, so the validity window is not checked here.
     */
    public String realmGet$startDate();
    public String realmGet$validUpTo();
    public void realmSet$companyId(long value);
    public void realmSet$baseCurrencyId(long value);
    public void realmSet$currencyId(long value);
    public void realmSet$id(long value);
    public void realmSet$exchangeRate(double value);
    public void realmSet$startDate(String value);
    public void realmSet$validUpTo(String value);
}
