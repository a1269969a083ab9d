/*
 * Stores one slab row as a Realm object, with the same forwarding as the other models: public
 * getters and setters call realmGet$/realmSet$, which touch the fields unless a managed proxy
 * overrides them. All amounts and points are doubles kept exactly as set, and the class does no
 * arithmetic and checks no ranges.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_LoyaltySlabDetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * One slab of a loyalty program: the amount range and the points (or value) it earns.
 */
public class LoyaltySlabDetail extends RealmObject
        implements com_rennero_sellquick_commondomainmodellibrary_dbmodels_LoyaltySlabDetailRealmProxyInterface {
    /**
     * id is this slab's own primary key, separate from loyaltyId, so two slabs of the same program
     * still need different ids. If two are stored under one id, Realm either rejects the second or
     * overwrites the first, depending on the call used.
     */
    @PrimaryKey
    private long id;
    /**
     * loyaltyId is a plain number, not a Realm link. Nothing here keeps it in step with the
     * LoyaltyProgram whose slabDetails list holds this slab, so the code that builds them must set
     * both.
     */
    private long loyaltyId;
    private long slabNo;
    /**
     * Nothing here keeps startValue at or below endValue. Unset doubles read as 0.0, so a slab
     * with both values at 0.0 looks the same as one that was never filled in.
     */
    private double startValue;
    private double endValue;
    /**
     * value, points, valueAmount and pointsAmount are stored side by side with no relation
     * enforced between them. This class never derives one from another.
     */
    private double value;
    private double points;
    private double valueAmount;
    private double pointsAmount;

    public LoyaltySlabDetail() {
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

    public long getLoyaltyId() {
        return realmGet$loyaltyId();
    }

    public void setLoyaltyId(long loyaltyId) {
        realmSet$loyaltyId(loyaltyId);
    }

    public long getSlabNo() {
        return realmGet$slabNo();
    }

    public void setSlabNo(long slabNo) {
        realmSet$slabNo(slabNo);
    }

    public double getStartValue() {
        return realmGet$startValue();
    }

    public void setStartValue(double startValue) {
        realmSet$startValue(startValue);
    }

    public double getEndValue() {
        return realmGet$endValue();
    }

    public void setEndValue(double endValue) {
        realmSet$endValue(endValue);
    }

    public double getValue() {
        return realmGet$value();
    }

    public void setValue(double value) {
        realmSet$value(value);
    }

    public double getPoints() {
        return realmGet$points();
    }

    public void setPoints(double points) {
        realmSet$points(points);
    }

    public double getValueAmount() {
        return realmGet$valueAmount();
    }

    public void setValueAmount(double valueAmount) {
        realmSet$valueAmount(valueAmount);
    }

    public double getPointsAmount() {
        return realmGet$pointsAmount();
    }

    public void setPointsAmount(double pointsAmount) {
        realmSet$pointsAmount(pointsAmount);
    }

    public long realmGet$id() {
        return this.id;
    }

    public void realmSet$id(long value) {
        this.id = value;
    }

    public long realmGet$loyaltyId() {
        return this.loyaltyId;
    }

    public void realmSet$loyaltyId(long value) {
        this.loyaltyId = value;
    }

    public long realmGet$slabNo() {
        return this.slabNo;
    }

    public void realmSet$slabNo(long value) {
        this.slabNo = value;
    }

    public double realmGet$startValue() {
        return this.startValue;
    }

    public void realmSet$startValue(double value) {
        this.startValue = value;
    }

    public double realmGet$endValue() {
        return this.endValue;
    }

    public void realmSet$endValue(double value) {
        this.endValue = value;
    }

    public double realmGet$value() {
        return this.value;
    }

    public void realmSet$value(double value) {
        this.value = value;
    }

    public double realmGet$points() {
        return this.points;
    }

    public void realmSet$points(double value) {
        this.points = value;
    }

    public double realmGet$valueAmount() {
        return this.valueAmount;
    }

    public void realmSet$valueAmount(double value) {
        this.valueAmount = value;
    }

    public double realmGet$pointsAmount() {
        return this.pointsAmount;
    }

    public void realmSet$pointsAmount(double value) {
        this.pointsAmount = value;
    }
}
