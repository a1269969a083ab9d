/*
 * Declares realmGet$/realmSet$ accessor pairs for a long id and double fromAmount, toAmount and
 * charges. Nothing here enforces any order between the two bounds.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_FiscalStampChargeRealmProxyInterface {
    public long realmGet$id();
    public double realmGet$fromAmount();
    public double realmGet$toAmount();
    public double realmGet$charges();
    public void realmSet$id(long value);
    public void realmSet$fromAmount(double value);
    public void realmSet$toAmount(double value);
    public void realmSet$charges(double value);
}
