/*
 * Realm accessor pairs for a customer-route record: id, name, tsId, type and companyCode plus a
 * syncTS long, each read by realmGet$ and written by realmSet$.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRouteRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public long realmGet$tsId();
    public void realmSet$tsId(long value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$companyCode();
    public void realmSet$companyCode(String value);
    public long realmGet$syncTS();
    public void realmSet$syncTS(long value);
}
