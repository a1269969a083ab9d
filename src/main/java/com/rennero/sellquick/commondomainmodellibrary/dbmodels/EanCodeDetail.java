/*
 * Persists an extra barcode row that ties a product (itemId) to a barcode and its prices, with an
 * optional named conversion. Every public getter and setter forwards to a realmGet$/realmSet$
 * accessor. On a plain instance those accessors touch the Java fields. A managed Realm proxy
 * overrides them to read and write the stored row, so callers must use the public methods rather
 * than the fields.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_EanCodeDetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * An extra barcode of a product, optionally for one of its conversions with its own price.
 */
public class EanCodeDetail extends RealmObject
        implements com_rennero_sellquick_commondomainmodellibrary_dbmodels_EanCodeDetailRealmProxyInterface {
    private long itemId;
    private int id;
    /**
     * Indexed so that equality lookups by barcode, such as a scan, avoid a full table scan, at the
     * cost of slower inserts and updates. The index does not make barcodes unique, so two rows may
     * share one.
     */
    @Index
    private String barCode;
    private double price;
    /**
     * conversionName and conversionPrice describe the conversion together, while price is a
     * separate double. On an unmanaged instance both prices are 0.0 until set.
     */
    private String conversionName;
    private double conversionPrice;

    public EanCodeDetail() {
        // True only for a Realm-created proxy, which then gets its object context attached before
        // any accessor is used. An instance built with new skips this and stays unmanaged until it
        // is copied into a Realm.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getItemId() {
        return realmGet$itemId();
    }

    public void setItemId(long itemId) {
        realmSet$itemId(itemId);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getBarCode() {
        return realmGet$barCode();
    }

    public void setBarCode(String barCode) {
        realmSet$barCode(barCode);
    }

    public double getPrice() {
        return realmGet$price();
    }

    public void setPrice(double price) {
        realmSet$price(price);
    }

    public String getConversionName() {
        return realmGet$conversionName();
    }

    public void setConversionName(String conversionName) {
        realmSet$conversionName(conversionName);
    }

    public double getConversionPrice() {
        return realmGet$conversionPrice();
    }

    public void setConversionPrice(double conversionPrice) {
        realmSet$conversionPrice(conversionPrice);
    }

    public long realmGet$itemId() {
        return this.itemId;
    }

    public void realmSet$itemId(long value) {
        this.itemId = value;
    }

    public int realmGet$id() {
        return this.id;
    }

    public void realmSet$id(int value) {
        this.id = value;
    }

    public String realmGet$barCode() {
        return this.barCode;
    }

    public void realmSet$barCode(String value) {
        this.barCode = value;
    }

    public double realmGet$price() {
        return this.price;
    }

    public void realmSet$price(double value) {
        this.price = value;
    }

    public String realmGet$conversionName() {
        return this.conversionName;
    }

    public void realmSet$conversionName(String value) {
        this.conversionName = value;
    }

    public double realmGet$conversionPrice() {
        return this.conversionPrice;
    }

    public void realmSet$conversionPrice(double value) {
        this.conversionPrice = value;
    }
}
