/*
 * Stores one tax record keyed by an int autoId and rowNo and by long productId and id, with a type
 * string, a value, a tax amount and a goods amount. Every public getter and setter forwards to its
 * realmGet$ or realmSet$ accessor; on an unmanaged instance that accessor reads or writes the
 * private field, and a Realm proxy can take it over. Nothing here computes amount from value and
 * goodsAmount: all three are stored exactly as set.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Product_TaxRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Sale_Product_Tax extends RealmObject
        implements com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Product_TaxRealmProxyInterface {
    /**
     * autoId and rowNo are ints while productId and id are longs, so values beyond the int range
     * fit only in the last two.
     */
    private int autoId;
    private int rowNo;
    private long productId;
    private long id;
    /**
     * type is the only reference field and stays null until setType is called; the doubles start
     * at 0.0.
     */
    private String type;
    private double value;
    private double amount;
    private double goodsAmount;

    /**
     * Sets no defaults, so a new unmanaged record has zero numbers and a null type.
     */
    public Sale_Product_Tax() {
        // Managed proxies must be bound to their Realm context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getAutoId() {
        return realmGet$autoId();
    }

    public void setAutoId(int autoId) {
        realmSet$autoId(autoId);
    }

    public int getRowNo() {
        return realmGet$rowNo();
    }

    public void setRowNo(int rowNo) {
        realmSet$rowNo(rowNo);
    }

    public long getProductId() {
        return realmGet$productId();
    }

    public void setProductId(long productId) {
        realmSet$productId(productId);
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public double getValue() {
        return realmGet$value();
    }

    public void setValue(double value) {
        realmSet$value(value);
    }

    public double getAmount() {
        return realmGet$amount();
    }

    public void setAmount(double amount) {
        realmSet$amount(amount);
    }

    public double getGoodsAmount() {
        return realmGet$goodsAmount();
    }

    public void setGoodsAmount(double goodsAmount) {
        realmSet$goodsAmount(goodsAmount);
    }

    /**
     * Each accessor below simply returns or assigns its field with no validation, so negative or
     * duplicate values are stored unchanged.
     */
    @Override
    public double realmGet$amount() {
        return amount;
    }

    @Override
    public int realmGet$autoId() {
        return autoId;
    }

    @Override
    public double realmGet$goodsAmount() {
        return goodsAmount;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public long realmGet$productId() {
        return productId;
    }

    @Override
    public int realmGet$rowNo() {
        return rowNo;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public double realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$amount(double amount) {
        this.amount = amount;
    }

    @Override
    public void realmSet$autoId(int autoId) {
        this.autoId = autoId;
    }

    @Override
    public void realmSet$goodsAmount(double goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$productId(long productId) {
        this.productId = productId;
    }

    @Override
    public void realmSet$rowNo(int rowNo) {
        this.rowNo = rowNo;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$value(double value) {
        this.value = value;
    }
}
