/*
 * Keeps one stored ingredient row of a sale: a quantity of an ingredient product tied to a
 * product, row, batch and location. Every public getter and setter calls the matching
 * realmGet$/realmSet$ accessor instead of touching the field. That way the same calls work on an
 * unmanaged object, where the accessors use the fields, and on a managed one, where a
 * RealmObjectProxy subclass overrides them to read and write the stored row. No field is a primary
 * key, so several rows with equal values can be stored side by side.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_IngredientRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * An ingredient consumed by a sold assembly product.
 */
public class Sale_Ingredient extends RealmObject
        implements com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_IngredientRealmProxyInterface {
    /**
     * These fields hold values only while the object is unmanaged. On a managed instance the
     * proxy's accessors bypass them, so reading a field directly there would not see the stored
     * data.
     */
    private double quantity;
    private int rowNumber;
    private long batchNo;
    private int productCode;
    private int locationId;
    private String description;
    private int ingredientProductCode;

    /**
     * A managed instance is built as a RealmObjectProxy and must receive its Realm context here,
     * before any accessor runs. A plain new Sale_Ingredient() skips this step and stays unmanaged
     * until it is copied into a Realm.
     */
    public Sale_Ingredient() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public double getQuantity() {
        return realmGet$quantity();
    }

    public void setQuantity(double quantity) {
        realmSet$quantity(quantity);
    }

    public int getRowNumber() {
        return realmGet$rowNumber();
    }

    public void setRowNumber(int rowNumber) {
        realmSet$rowNumber(rowNumber);
    }

    public long getBatchNo() {
        return realmGet$batchNo();
    }

    public void setBatchNo(long batchNo) {
        realmSet$batchNo(batchNo);
    }

    public int getProductCode() {
        return realmGet$productCode();
    }

    public void setProductCode(int productCode) {
        realmSet$productCode(productCode);
    }

    public int getLocationId() {
        return realmGet$locationId();
    }

    public void setLocationId(int locationId) {
        realmSet$locationId(locationId);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public int getIngredientProductCode() {
        return realmGet$ingredientProductCode();
    }

    public void setIngredientProductCode(int ingredientProductCode) {
        realmSet$ingredientProductCode(ingredientProductCode);
    }

    public double realmGet$quantity() {
        return this.quantity;
    }

    public void realmSet$quantity(double value) {
        this.quantity = value;
    }

    public int realmGet$rowNumber() {
        return this.rowNumber;
    }

    public void realmSet$rowNumber(int value) {
        this.rowNumber = value;
    }

    public long realmGet$batchNo() {
        return this.batchNo;
    }

    public void realmSet$batchNo(long value) {
        this.batchNo = value;
    }

    public int realmGet$productCode() {
        return this.productCode;
    }

    public void realmSet$productCode(int value) {
        this.productCode = value;
    }

    public int realmGet$locationId() {
        return this.locationId;
    }

    public void realmSet$locationId(int value) {
        this.locationId = value;
    }

    public String realmGet$description() {
        return this.description;
    }

    public void realmSet$description(String value) {
        this.description = value;
    }

    public int realmGet$ingredientProductCode() {
        return this.ingredientProductCode;
    }

    public void realmSet$ingredientProductCode(int value) {
        this.ingredientProductCode = value;
    }
}
