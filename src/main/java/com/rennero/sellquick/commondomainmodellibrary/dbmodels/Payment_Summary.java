/*
 * Holds one payment type's total inside a session summary: the summary it belongs to, the
 * payment's id and name, an amount, and type fields. There is no primary key, so Realm stores
 * every inserted copy as a separate row. Public accessors forward to realmGet$/realmSet$ pairs,
 * which Realm's proxy overrides once the object is managed.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Payment_SummaryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * The total of one payment type in a session summary.
 */
public class Payment_Summary extends RealmObject
        implements com_rennero_sellquick_commondomainmodellibrary_dbmodels_Payment_SummaryRealmProxyInterface {
    private int autoId;
    /**
     * The owning summary is referenced by number, not by a Realm link. Finding all rows of one
     * summary means querying equal values of this field.
     */
    private int sessionPaymentSummaryId;
    private int id;
    private String name;
    /**
     * amount is a boxed Double, so it can hold null, unlike every other number here. A new
     * unmanaged summary starts with null, not 0.0.
     */
    private Double amount;
    private String type;
    private String transactionType;

    /**
     * Realm's proxy instances get their row context injected here; new Payment_Summary() does not.
     */
    public Payment_Summary() {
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

    public int getSessionPaymentSummaryId() {
        return realmGet$sessionPaymentSummaryId();
    }

    public void setSessionPaymentSummaryId(int sessionPaymentSummaryId) {
        realmSet$sessionPaymentSummaryId(sessionPaymentSummaryId);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * Can return null. A caller that unboxes the result, for example by adding it to a double,
     * throws NullPointerException when no amount was set.
     */
    public Double getAmount() {
        return realmGet$amount();
    }

    public void setAmount(Double amount) {
        realmSet$amount(amount);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getTransactionType() {
        return realmGet$transactionType();
    }

    public void setTransactionType(String transactionType) {
        realmSet$transactionType(transactionType);
    }

    public int realmGet$autoId() {
        return this.autoId;
    }

    public void realmSet$autoId(int value) {
        this.autoId = value;
    }

    public int realmGet$sessionPaymentSummaryId() {
        return this.sessionPaymentSummaryId;
    }

    public void realmSet$sessionPaymentSummaryId(int value) {
        this.sessionPaymentSummaryId = value;
    }

    public int realmGet$id() {
        return this.id;
    }

    public void realmSet$id(int value) {
        this.id = value;
    }

    public String realmGet$name() {
        return this.name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public Double realmGet$amount() {
        return this.amount;
    }

    public void realmSet$amount(Double value) {
        this.amount = value;
    }

    public String realmGet$type() {
        return this.type;
    }

    public void realmSet$type(String value) {
        this.type = value;
    }

    public String realmGet$transactionType() {
        return this.transactionType;
    }

    public void realmSet$transactionType(String value) {
        this.transactionType = value;
    }
}
