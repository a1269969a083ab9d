/*
 * Declares Realm getter and setter pairs for the same four fields as the sub-condition record:
 * offer id, tsid, serial number and item id.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubIssueRealmProxyInterface {
    public long realmGet$offerId();
    public void realmSet$offerId(long value);
    public long realmGet$tsid();
    public void realmSet$tsid(long value);
    public int realmGet$slNo();
    public void realmSet$slNo(int value);
    public long realmGet$itemId();
    public void realmSet$itemId(long value);
}
