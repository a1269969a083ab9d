/*
 * Stores a product category as a Realm row with name, order, status, item count and sync value. It
 * uses the same accessor routing as the other models: getters call realmGet$ and setters call
 * realmSet$, and a managed proxy overrides that pair.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CategoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A product category with its display order and item count; synced from "Categories".
 */
public class Category extends RealmObject
        implements com_rennero_sellquick_commondomainmodellibrary_dbmodels_CategoryRealmProxyInterface {
    /**
     * Realm keeps one row per id, and the key here is a long.
     */
    @PrimaryKey
    private long id;
    private String name;
    /**
     * This is a plain int with no range check, so negative or repeated orders are stored as given.
     */
    private int displayOrder;
    /**
     * The status is free text, not an enum, so any value set is stored.
     */
    private String status;
    /**
     * The count is stored as set; nothing in this class counts items.
     */
    private int itemCount;
    private long syncTS;

    /**
     * Realm's proxy subclass attaches itself to its Realm here. A Category made with new stays
     * unmanaged.
     */
    public Category() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public int getDisplayOrder() {
        return realmGet$displayOrder();
    }

    public void setDisplayOrder(int displayOrder) {
        realmSet$displayOrder(displayOrder);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public int getItemCount() {
        return realmGet$itemCount();
    }

    public void setItemCount(int itemCount) {
        realmSet$itemCount(itemCount);
    }

    public long getSyncTS() {
        return realmGet$syncTS();
    }

    public void setSyncTS(long syncTS) {
        realmSet$syncTS(syncTS);
    }

    /**
     * These field accessors are used as they are by unmanaged objects.
     */
    public long realmGet$id() {
        return this.id;
    }

    public void realmSet$id(long value) {
        this.id = value;
    }

    public String realmGet$name() {
        return this.name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public int realmGet$displayOrder() {
        return this.displayOrder;
    }

    public void realmSet$displayOrder(int value) {
        this.displayOrder = value;
    }

    public String realmGet$status() {
        return this.status;
    }

    public void realmSet$status(String value) {
        this.status = value;
    }

    public int realmGet$itemCount() {
        return this.itemCount;
    }

    public void realmSet$itemCount(int value) {
        this.itemCount = value;
    }

    public long realmGet$syncTS() {
        return this.syncTS;
    }

    public void realmSet$syncTS(long value) {
        this.syncTS = value;
    }
}
