/*
 * Stores one audited product line as a Realm row. Every getter and setter goes through the
 * realmGet$/realmSet$ pair. A Realm-managed proxy overrides that pair and works on the stored row,
 * while an unmanaged object just uses these fields. The constructor attaches a proxy to its Realm
 * context.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Audit_DetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * One product line of a ClientAudit: the product, its quantity and price.
 */
public class Audit_Detail extends RealmObject
        implements com_rennero_sellquick_commondomainmodellibrary_dbmodels_Audit_DetailRealmProxyInterface {
    /**
     * Realm keeps one row per id, so a second line with the same id does not add a new row.
     */
    @PrimaryKey
    private long id;
    /**
     * Price and quantity are doubles, so fractional quantities such as 2.5 are stored as given.
     */
    private double price;
    private long productId;
    private double quantity;

    public Audit_Detail() {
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

    public double getPrice() {
        return realmGet$price();
    }

    public void setPrice(double price) {
        realmSet$price(price);
    }

    public long getProductId() {
        return realmGet$productId();
    }

    public void setProductId(long productId) {
        realmSet$productId(productId);
    }

    public double getQuantity() {
        return realmGet$quantity();
    }

    public void setQuantity(double quantity) {
        realmSet$quantity(quantity);
    }

    public long realmGet$id() {
        return this.id;
    }

    public void realmSet$id(long value) {
        this.id = value;
    }

    public double realmGet$price() {
        return this.price;
    }

    public void realmSet$price(double value) {
        this.price = value;
    }

    public long realmGet$productId() {
        return this.productId;
    }

    public void realmSet$productId(long value) {
        this.productId = value;
    }

    public double realmGet$quantity() {
        return this.quantity;
    }

    public void realmSet$quantity(double value) {
        this.quantity = value;
    }
}
