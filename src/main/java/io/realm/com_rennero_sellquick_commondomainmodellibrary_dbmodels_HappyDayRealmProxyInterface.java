/*
 * Accessor pairs for offerId and day that proxy code calls on HappyDay objects through casts.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxyInterface {
    public long realmGet$offerId();
    public void realmSet$offerId(long value);
    public String realmGet$day();
    public void realmSet$day(String value);
}
