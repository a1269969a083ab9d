/*
 * Persists one favourite slot of the sales screen. It records which item sits at which position
 * for a location, a user and a register, keyed by the string deviceId. Public accessors forward to
 * realmGet$/realmSet$, which a managed Realm proxy overrides to read and write the stored row,
 * while an unmanaged instance uses its own fields.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ItemFavoriteRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A favourite slot of the sales screen: the item at a position for a location and a user or
 * register. The device id is a random key per slot.
 */
public class ItemFavorite extends RealmObject
        implements com_rennero_sellquick_commondomainmodellibrary_dbmodels_ItemFavoriteRealmProxyInterface {
    private long userId;
    private long locationId;
    private long registerId;
    private long itemId;
    /**
     * Nothing in this class keeps positions unique, so two rows for the same location, user and
     * register can hold the same position.
     */
    private int position;
    /**
     * As the primary key, deviceId must be unique across ItemFavorite rows. Inserting a second
     * object with the same key fails, unless it is written with an update-style copy, which
     * replaces the existing slot. Realm also rejects changing the key once the object is managed.
     */
    @PrimaryKey
    private String deviceId;

    public ItemFavorite() {
        // Only a Realm-managed proxy passes this check and has its object context injected.
        // Instances made with new stay unmanaged until they are copied into a Realm.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getUserId() {
        return realmGet$userId();
    }

    public void setUserId(long userId) {
        realmSet$userId(userId);
    }

    public long getLocationId() {
        return realmGet$locationId();
    }

    public void setLocationId(long locationId) {
        realmSet$locationId(locationId);
    }

    public long getRegisterId() {
        return realmGet$registerId();
    }

    public void setRegisterId(long registerId) {
        realmSet$registerId(registerId);
    }

    public long getItemId() {
        return realmGet$itemId();
    }

    public void setItemId(long itemId) {
        realmSet$itemId(itemId);
    }

    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public String getDeviceId() {
        return realmGet$deviceId();
    }

    public void setDeviceId(String deviceId) {
        realmSet$deviceId(deviceId);
    }

    public long realmGet$userId() {
        return this.userId;
    }

    public void realmSet$userId(long value) {
        this.userId = value;
    }

    public long realmGet$locationId() {
        return this.locationId;
    }

    public void realmSet$locationId(long value) {
        this.locationId = value;
    }

    public long realmGet$registerId() {
        return this.registerId;
    }

    public void realmSet$registerId(long value) {
        this.registerId = value;
    }

    public long realmGet$itemId() {
        return this.itemId;
    }

    public void realmSet$itemId(long value) {
        this.itemId = value;
    }

    public int realmGet$position() {
        return this.position;
    }

    public void realmSet$position(int value) {
        this.position = value;
    }

    public String realmGet$deviceId() {
        return this.deviceId;
    }

    public void realmSet$deviceId(String value) {
        this.deviceId = value;
    }
}
