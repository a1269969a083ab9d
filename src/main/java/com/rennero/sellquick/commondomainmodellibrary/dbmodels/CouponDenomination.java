/*
 * Holds one denomination as a Realm object with no primary key and no proxy accessors. Its getters
 * return the fields directly, and it can be reached through the denominations list of
 * CouponMaster.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;

/**
 * One denomination (value and description) of a coupon master.
 */
public class CouponDenomination extends RealmObject {
    private int id;
    private double value;
    private String description;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
