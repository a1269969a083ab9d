/*
 * Declares Realm getter and setter pairs that tie an offer id, a tsid, an int serial number and an
 * item id together in one record.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface {
    public long realmGet$offerId();
    public void realmSet$offerId(long value);
    public long realmGet$tsid();
    public void realmSet$tsid(long value);
    public int realmGet$slNo();
    public void realmSet$slNo(int value);
    public long realmGet$itemId();
    public void realmSet$itemId(long value);
}
