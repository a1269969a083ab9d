/*
 * Declares the getter and setter pairs that Realm uses to read and write each stored field of an
 * Ingredient record, one pair per column. Every field is a primitive or a String, so description
 * is the only one that can hold null.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_IngredientRealmProxyInterface {
    public int realmGet$id();

    public void realmSet$id(int value);

    /**
     * Both availableStock and quantity are doubles, so they can hold fractional amounts, unlike
     * the int and long fields.
     */
    public double realmGet$availableStock();

    public void realmSet$availableStock(double value);

    public long realmGet$batchNo();

    public void realmSet$batchNo(long value);

    public int realmGet$locationId();

    public void realmSet$locationId(int value);

    public double realmGet$quantity();

    public void realmSet$quantity(double value);

    public int realmGet$productCode();

    public void realmSet$productCode(int value);

    public int realmGet$ingredientProductCode();

    public void realmSet$ingredientProductCode(int value);

    public String realmGet$description();

    public void realmSet$description(String value);
}
