/*
 * Accessor pairs for one Sale_Ingredient line, which holds a quantity, a row and batch position,
 * product codes, a location and a description.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_IngredientRealmProxyInterface {
    public double realmGet$quantity();
    public void realmSet$quantity(double value);
    public int realmGet$rowNumber();
    public void realmSet$rowNumber(int value);
    public long realmGet$batchNo();
    public void realmSet$batchNo(long value);
    public int realmGet$productCode();
    public void realmSet$productCode(int value);
    public int realmGet$locationId();
    public void realmSet$locationId(int value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * ingredientProductCode and productCode are ints while batchNo is a long, so a batch number
     * can hold values these codes cannot.
     */
    public int realmGet$ingredientProductCode();
    public void realmSet$ingredientProductCode(int value);
}
