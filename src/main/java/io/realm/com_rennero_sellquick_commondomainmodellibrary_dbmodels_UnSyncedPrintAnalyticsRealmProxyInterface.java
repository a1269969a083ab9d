/*
 * Declares Realm accessor pairs for an int id and two Strings, printAnalytics and billType.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnSyncedPrintAnalyticsRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$printAnalytics();
    public void realmSet$printAnalytics(String value);
    public String realmGet$billType();
    public void realmSet$billType(String value);
}
