/*
 * Stores one counted denomination as plain persisted fields: its payment id, coupon name, face
 * value and count. The accessors read and write the fields directly, with no realmGet$/realmSet$
 * layer.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;

/**
 * A counted denomination of a coupon payment in a session's cash count.
 */
public class Denomination extends RealmObject {
    private int paymentId;
    private String couponName;
    private double value;
    /**
     * Stored as given; nothing in this class multiplies value by count, so no total is kept here.
     */
    private int count;

    public int getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
