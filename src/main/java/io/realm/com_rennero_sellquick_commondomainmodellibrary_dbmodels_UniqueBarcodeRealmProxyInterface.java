/*
 * Declares Realm accessor pairs for a barcode record: long id, itemId, batchId, status and syncTS,
 * String prefix, uniqueBarcode and remarks, double mrp and price, and a boolean isUsed.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_UniqueBarcodeRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$itemId();
    public void realmSet$itemId(long value);
    public String realmGet$prefix();
    public void realmSet$prefix(String value);
    /**
     * mrp and price are two separate double fields, so each can be set on its own.
     */
    public double realmGet$mrp();
    public void realmSet$mrp(double value);
    public double realmGet$price();
    public void realmSet$price(double value);
    public String realmGet$uniqueBarcode();
    public void realmSet$uniqueBarcode(String value);
    /**
     * The accessor names keep the is prefix, giving realmGet$isUsed and realmSet$isUsed.
     */
    public boolean realmGet$isUsed();
    public void realmSet$isUsed(boolean value);
    public long realmGet$batchId();
    public void realmSet$batchId(long value);
    public String realmGet$remarks();
    public void realmSet$remarks(String value);
    public long realmGet$status();
    public void realmSet$status(long value);
    public long realmGet$syncTS();
    public void realmSet$syncTS(long value);
}
