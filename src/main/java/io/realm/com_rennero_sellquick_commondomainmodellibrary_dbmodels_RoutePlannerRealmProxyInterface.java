/*
 * Declares the Realm accessor pairs for a route planner entry that ties a routeId and a userId to
 * a companyCode. Its day and type are free-form Strings, and this interface puts no limit on their
 * values.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_RoutePlannerRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$companyCode();
    public void realmSet$companyCode(String value);
    public int realmGet$routeId();
    public void realmSet$routeId(int value);
    public int realmGet$userId();
    public void realmSet$userId(int value);
    public String realmGet$day();
    public void realmSet$day(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
