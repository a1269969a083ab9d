/*
 * Declares realmGet$/realmSet$ accessor pairs for fourteen barcode-record fields, which mix long
 * identifiers, double amounts and String values. Each setter takes the type its getter returns.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxyInterface {
    public long realmGet$id();
    public long realmGet$inventoryType();
    public String realmGet$barcode();
    /**
     * expiryDate is a String, so its date format and any comparison of dates are left to callers.
     */
    public String realmGet$expiryDate();
    public String realmGet$batchNo();
    public String realmGet$matrix();
    public double realmGet$bagInventoryWeight();
    public double realmGet$weighableWeight();
    public double realmGet$mrp();
    public double realmGet$price();
    public long realmGet$itemId();
    /**
     * syncTS is a plain long, and this interface sets no unit for it.
     */
    public long realmGet$syncTS();
    /**
     * packedDate is also a String, like expiryDate, so no date checking happens here.
     */
    public String realmGet$packedDate();
    public String realmGet$customerOffer();
    public void realmSet$id(long value);
    public void realmSet$inventoryType(long value);
    public void realmSet$barcode(String value);
    public void realmSet$expiryDate(String value);
    public void realmSet$batchNo(String value);
    public void realmSet$matrix(String value);
    public void realmSet$bagInventoryWeight(double value);
    public void realmSet$weighableWeight(double value);
    public void realmSet$mrp(double value);
    public void realmSet$price(double value);
    public void realmSet$itemId(long value);
    public void realmSet$syncTS(long value);
    public void realmSet$packedDate(String value);
    public void realmSet$customerOffer(String value);
}
