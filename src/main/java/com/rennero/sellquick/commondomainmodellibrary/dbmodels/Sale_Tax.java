/*
 * Records one tax line as a Realm model object: an int autoId, a long id, the tax amount, a type
 * string, a value and a long taxGroupPk. Each public getter and setter forwards to its realmGet$
 * or realmSet$ accessor. On a plain instance that accessor reads or writes the private field, and
 * a Realm proxy can override it. No method derives amount from value; both are stored as set.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_TaxRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Sale_Tax extends RealmObject
        implements com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_TaxRealmProxyInterface {
    private int autoId;
    private long id;
    private double amount;
    private String type;
    private double value;
    /**
     * A long with no default, so it reads 0 until set. Nothing here checks it against any stored
     * group.
     */
    private long taxGroupPk;

    /**
     * Sets no defaults, so the numbers start at zero and type starts at null on a new unmanaged
     * instance.
     */
    public Sale_Tax() {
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

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public double getAmount() {
        return realmGet$amount();
    }

    public void setAmount(double amount) {
        realmSet$amount(amount);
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

    public long getTaxGroupPk() {
        return realmGet$taxGroupPk();
    }

    public void setTaxGroupPk(long taxGroupPk) {
        realmSet$taxGroupPk(taxGroupPk);
    }

    /**
     * Each accessor below only returns or assigns its field, with no validation or rounding of the
     * doubles.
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
    public long realmGet$id() {
        return id;
    }

    @Override
    public long realmGet$taxGroupPk() {
        return taxGroupPk;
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
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$taxGroupPk(long taxGroupPk) {
        this.taxGroupPk = taxGroupPk;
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
