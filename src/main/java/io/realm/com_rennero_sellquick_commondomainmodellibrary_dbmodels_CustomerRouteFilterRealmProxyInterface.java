/*
 * Realm accessor pairs for a route-filter record with id, name, tsId, type and companyCode; it has
 * the same fields as the customer-route model except syncTS.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRouteFilterRealmProxyInterface {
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
}
