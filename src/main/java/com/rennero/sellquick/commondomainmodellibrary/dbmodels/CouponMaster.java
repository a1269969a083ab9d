/*
 * Stores a coupon issuer as a Realm row keyed by id, with its denominations in a RealmList of
 * CouponDenomination objects. Unlike the accessor-based models, its getters return the fields
 * directly.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A coupon issuer (Sodexo, Accor ...) accepted as payment, with its denominations; synced
 * from "CouponMasters".
 */
public class CouponMaster extends RealmObject {
    @PrimaryKey
    private long id;
    private String description;
    private String status;
    /**
     * On an instance made with new this is null until setDenominations. Replacing it changes which
     * denominations this master links to, and on a managed row that must happen inside a write
     * transaction.
     */
    private RealmList<CouponDenomination> denominations;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public RealmList<CouponDenomination> getDenominations() {
        return denominations;
    }

    public void setDenominations(RealmList<CouponDenomination> denominations) {
        this.denominations = denominations;
    }
}
