/*
 * Declares the accessor pairs that Realm uses to read and write an ItemFavorite row. Its four
 * numeric ids are longs and position is an int, so only deviceId can be null.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_ItemFavoriteRealmProxyInterface {
    public long realmGet$userId();

    public void realmSet$userId(long value);

    public long realmGet$locationId();

    public void realmSet$locationId(long value);

    public long realmGet$registerId();

    public void realmSet$registerId(long value);

    public long realmGet$itemId();

    public void realmSet$itemId(long value);

    public int realmGet$position();

    public void realmSet$position(int value);

    public String realmGet$deviceId();

    public void realmSet$deviceId(String value);
}
