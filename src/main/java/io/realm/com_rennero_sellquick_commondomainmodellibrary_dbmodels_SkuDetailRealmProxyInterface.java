/*
 * Declares the Realm getter and setter pairs for an item-level record holding pricing, stock,
 * dates, supplier, location and category fields. Each field has a realmGet$ method returning its
 * type and a realmSet$ method taking that same type, so a value written through one is read back
 * through the other.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    /**
     * The record's own id and the item it belongs to are separate long values.
     */
    public long realmGet$itemId();
    public void realmSet$itemId(long value);
    public String realmGet$skuNo();
    public void realmSet$skuNo(String value);
    public double realmGet$price();
    public void realmSet$price(double value);
    /**
     * Stock quantity is a double, so fractional quantities can be stored.
     */
    public double realmGet$stockQuantity();
    public void realmSet$stockQuantity(double value);
    public long realmGet$syncTS();
    public void realmSet$syncTS(long value);
    /**
     * The three dates are held as plain strings, so this interface does no parsing, validation or
     * ordering of them.
     */
    public String realmGet$purchaseDate();
    public void realmSet$purchaseDate(String value);
    public String realmGet$packedDate();
    public void realmSet$packedDate(String value);
    public String realmGet$expiresAt();
    public void realmSet$expiresAt(String value);
    public String realmGet$supplierName();
    public void realmSet$supplierName(String value);
    public String realmGet$barCode();
    public void realmSet$barCode(String value);
    public double realmGet$cost();
    public void realmSet$cost(double value);
    /**
     * cost, minSellingPrice and mrp are independent doubles, and nothing here checks one against
     * another.
     */
    public double realmGet$minSellingPrice();
    public void realmSet$minSellingPrice(double value);
    public double realmGet$mrp();
    public void realmSet$mrp(double value);
    public String realmGet$locationName();
    public void realmSet$locationName(String value);
    /**
     * locationId is a long while supplierId below is an int, so the two identifiers have different
     * ranges.
     */
    public long realmGet$locationId();
    public void realmSet$locationId(long value);
    public int realmGet$supplierId();
    public void realmSet$supplierId(int value);
    public String realmGet$manufacturerBatch();
    public void realmSet$manufacturerBatch(String value);
    /**
     * The ten category slots are separate int fields rather than a list, so adding another slot
     * needs a new getter and setter pair.
     */
    public int realmGet$category1();
    public void realmSet$category1(int value);
    public int realmGet$category2();
    public void realmSet$category2(int value);
    public int realmGet$category3();
    public void realmSet$category3(int value);
    public int realmGet$category4();
    public void realmSet$category4(int value);
    public int realmGet$category5();
    public void realmSet$category5(int value);
    public int realmGet$category6();
    public void realmSet$category6(int value);
    public int realmGet$category7();
    public void realmSet$category7(int value);
    public int realmGet$category8();
    public void realmSet$category8(int value);
    public int realmGet$category9();
    public void realmSet$category9(int value);
    public int realmGet$category10();
    public void realmSet$category10(int value);
    public int realmGet$IU();
    public void realmSet$IU(int value);
    /**
     * costWithoutTax is stored beside cost rather than derived from it.
     */
    public double realmGet$costWithoutTax();
    public void realmSet$costWithoutTax(double value);
}
