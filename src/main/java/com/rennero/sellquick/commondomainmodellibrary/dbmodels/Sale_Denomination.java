/*
 * Records one coupon entry of a payment as a Realm object: the payment it belongs to, the coupon,
 * its face value and how many were handed over. Accessors forward to realmGet$ and realmSet$ so
 * that a Realm proxy can back them with stored data. Nothing multiplies count by value, so a line
 * total such as 3 coupons of 50.0 making 150.0 is not computed by this class.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_DenominationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A coupon denomination and count paid in a sale.
 */
public class Sale_Denomination extends RealmObject
        implements com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_DenominationRealmProxyInterface {
    /**
     * paymentId and couponId are plain long ids rather than Realm links, so no lookup or cascade
     * happens through them, and both read 0 on a new object.
     */
    private long paymentId;
    /**
     * count is an int with no range check, so zero or negative counts are stored as given.
     */
    private int count;
    private double value;
    private long couponId;

    /**
     * The proxy check injects the Realm context only for managed instances; a plain new
     * Sale_Denomination just keeps its fields.
     */
    public Sale_Denomination() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getPaymentId() {
        return realmGet$paymentId();
    }

    public void setPaymentId(long paymentId) {
        realmSet$paymentId(paymentId);
    }

    public int getCount() {
        return realmGet$count();
    }

    public void setCount(int count) {
        realmSet$count(count);
    }

    public double getValue() {
        return realmGet$value();
    }

    public void setValue(double value) {
        realmSet$value(value);
    }

    public long getCouponId() {
        return realmGet$couponId();
    }

    public void setCouponId(long couponId) {
        realmSet$couponId(couponId);
    }

    public long realmGet$paymentId() {
        return this.paymentId;
    }

    public void realmSet$paymentId(long value) {
        this.paymentId = value;
    }

    public int realmGet$count() {
        return this.count;
    }

    public void realmSet$count(int value) {
        this.count = value;
    }

    public double realmGet$value() {
        return this.value;
    }

    /**
     * The parameter and the field share the name value, so the this. prefix is what makes the
     * assignment reach the field; without it, only the parameter would change.
     */
    public void realmSet$value(double value) {
        this.value = value;
    }

    public long realmGet$couponId() {
        return this.couponId;
    }

    public void realmSet$couponId(long value) {
        this.couponId = value;
    }
}
