/*
 * Stores one ingredient line of an assembly. It records the parent product (productCode), the
 * component product (ingredientProductCode), the quantity, and the batch and location the
 * ingredient is drawn from, with the stock available there. Getters and setters pass through
 * realmGet$/realmSet$ accessors, so a managed Realm proxy can serve the stored row while an
 * unmanaged instance uses its own fields. Being Serializable lets a detached copy be passed around
 * whole.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_IngredientRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * An ingredient of an assembly product with its quantity and batch.
 */
public class Ingredient extends RealmObject
        implements Serializable, com_rennero_sellquick_commondomainmodellibrary_dbmodels_IngredientRealmProxyInterface {
    private int id;
    private double availableStock;
    /**
     * batchNo is a long while the other ids are int, so a batch number above Integer.MAX_VALUE
     * fits here but would not fit in those fields.
     */
    private long batchNo;
    private int locationId;
    /**
     * quantity and availableStock are independent doubles and nothing here compares them. A line
     * asking for 3.0 units against 2.0 in stock is stored as given.
     */
    private double quantity;
    /**
     * productCode and ingredientProductCode are both product codes, so swapping them reverses
     * which product is the assembly and which is the component.
     */
    private int productCode;
    private int ingredientProductCode;
    private String description;

    public Ingredient() {
        // True only for a Realm-managed proxy, which gets its object context injected before use.
        // Objects built with new skip this and remain unmanaged until copied into a Realm.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public double getAvailableStock() {
        return realmGet$availableStock();
    }

    public void setAvailableStock(double availableStock) {
        realmSet$availableStock(availableStock);
    }

    public long getBatchNo() {
        return realmGet$batchNo();
    }

    public void setBatchNo(long batchNo) {
        realmSet$batchNo(batchNo);
    }

    public int getLocationId() {
        return realmGet$locationId();
    }

    public void setLocationId(int locationId) {
        realmSet$locationId(locationId);
    }

    public double getQuantity() {
        return realmGet$quantity();
    }

    public void setQuantity(double quantity) {
        realmSet$quantity(quantity);
    }

    public int getProductCode() {
        return realmGet$productCode();
    }

    public void setProductCode(int productCode) {
        realmSet$productCode(productCode);
    }

    public int getIngredientProductCode() {
        return realmGet$ingredientProductCode();
    }

    public void setIngredientProductCode(int ingredientProductCode) {
        realmSet$ingredientProductCode(ingredientProductCode);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    /**
     * Each pair implements the proxy interface named in the class header, so names and types must
     * match it. Renaming a field means changing its pair and that interface together.
     */
    public int realmGet$id() {
        return this.id;
    }

    public void realmSet$id(int value) {
        this.id = value;
    }

    public double realmGet$availableStock() {
        return this.availableStock;
    }

    public void realmSet$availableStock(double value) {
        this.availableStock = value;
    }

    public long realmGet$batchNo() {
        return this.batchNo;
    }

    public void realmSet$batchNo(long value) {
        this.batchNo = value;
    }

    public int realmGet$locationId() {
        return this.locationId;
    }

    public void realmSet$locationId(int value) {
        this.locationId = value;
    }

    public double realmGet$quantity() {
        return this.quantity;
    }

    public void realmSet$quantity(double value) {
        this.quantity = value;
    }

    public int realmGet$productCode() {
        return this.productCode;
    }

    public void realmSet$productCode(int value) {
        this.productCode = value;
    }

    public int realmGet$ingredientProductCode() {
        return this.ingredientProductCode;
    }

    public void realmSet$ingredientProductCode(int value) {
        this.ingredientProductCode = value;
    }

    public String realmGet$description() {
        return this.description;
    }

    public void realmSet$description(String value) {
        this.description = value;
    }
}
