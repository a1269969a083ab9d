/*
 * Declares the Realm accessor contract for a currency model, pairing each stored field with a
 * realmGet$ reader and a realmSet$ writer of the same type.
 */
package io.realm;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ExchangeRateMaster;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_CurrencyMasterRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$symbol();
    public void realmSet$symbol(String value);
    public int realmGet$digitsAfterDecimal();
    public void realmSet$digitsAfterDecimal(int value);
    public String realmGet$decimalSymbol();
    public void realmSet$decimalSymbol(String value);
    public String realmGet$isActive();
    public void realmSet$isActive(String value);
    public String realmGet$currencyAbbreviation();
    public void realmSet$currencyAbbreviation(String value);
    /**
     * This is the one non-scalar field: a RealmList of ExchangeRateMaster objects, so one currency
     * can reference many exchange-rate entries.
     */
    public RealmList<ExchangeRateMaster> realmGet$exchangeRateMasters();
    public void realmSet$exchangeRateMasters(RealmList<ExchangeRateMaster> value);
}
