/*
 * Declares Realm accessor pairs for one weighable barcode field: long id and barcodeProfileId, int
 * length, position and precisionValue, and String name, prefixValue, type and status.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighableBarcodeFieldRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * length and position are int fields with separate accessors, so each can be changed alone.
     */
    public int realmGet$length();
    public void realmSet$length(int value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public int realmGet$precisionValue();
    public void realmSet$precisionValue(int value);
    public String realmGet$prefixValue();
    public void realmSet$prefixValue(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * The field points to its profile only through the long barcodeProfileId, not through a Realm
     * link.
     */
    public long realmGet$barcodeProfileId();
    public void realmSet$barcodeProfileId(long value);
}
