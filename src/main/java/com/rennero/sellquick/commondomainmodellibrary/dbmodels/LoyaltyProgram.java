/*
 * Stores one loyalty program and its list of slabs as a Realm object. The public accessors forward
 * to realmGet$/realmSet$ methods, which read or write the fields on an unmanaged copy and are
 * overridden by Realm's proxy when the object is managed. The class only holds values: it does not
 * pick a slab, compare dates or check isActive, so that work falls to the code that reads it.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_LoyaltyProgramRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A loyalty program with its slabs of points per amount; synced from "LoyaltyPrograms".
 */
public class LoyaltyProgram extends RealmObject
        implements com_rennero_sellquick_commondomainmodellibrary_dbmodels_LoyaltyProgramRealmProxyInterface {
    @PrimaryKey
    private long id;
    private String loyaltyName;
    private String type;
    /**
     * minimumRedeemPoint is a double, so point totals compared against it are subject to
     * floating-point rounding. For example, 0.1 + 0.2 gives 0.30000000000000004, which is not
     * equal to 0.3.
     */
    private double minimumRedeemPoint;
    /**
     * startDate and toDate are plain Strings. Any comparison must parse them first, because string
     * order matches date order only for formats such as yyyy-MM-dd.
     */
    private String startDate;
    private String toDate;
    private boolean isAmountBased;
    private boolean isActive;
    /**
     * On an unmanaged instance slabDetails is null until it is set, whereas a managed instance
     * returns a live list. The slabs stay in the order they were added, not sorted by slabNo.
     */
    private RealmList<LoyaltySlabDetail> slabDetails;

    public LoyaltyProgram() {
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

    public String getLoyaltyName() {
        return realmGet$loyaltyName();
    }

    public void setLoyaltyName(String loyaltyName) {
        realmSet$loyaltyName(loyaltyName);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public double getMinimumRedeemPoint() {
        return realmGet$minimumRedeemPoint();
    }

    public void setMinimumRedeemPoint(double minimumRedeemPoint) {
        realmSet$minimumRedeemPoint(minimumRedeemPoint);
    }

    public String getStartDate() {
        return realmGet$startDate();
    }

    public void setStartDate(String startDate) {
        realmSet$startDate(startDate);
    }

    public String getToDate() {
        return realmGet$toDate();
    }

    public void setToDate(String toDate) {
        realmSet$toDate(toDate);
    }

    public boolean isAmountBased() {
        return realmGet$isAmountBased();
    }

    public void setAmountBased(boolean isAmountBased) {
        realmSet$isAmountBased(isAmountBased);
    }

    public boolean isActive() {
        return realmGet$isActive();
    }

    public void setActive(boolean isActive) {
        realmSet$isActive(isActive);
    }

    public RealmList<LoyaltySlabDetail> getSlabDetails() {
        return realmGet$slabDetails();
    }

    /**
     * This replaces the whole list reference and does not merge with any slabs the program already
     * holds.
     */
    public void setSlabDetails(RealmList<LoyaltySlabDetail> slabDetails) {
        realmSet$slabDetails(slabDetails);
    }

    public long realmGet$id() {
        return this.id;
    }

    public void realmSet$id(long value) {
        this.id = value;
    }

    public String realmGet$loyaltyName() {
        return this.loyaltyName;
    }

    public void realmSet$loyaltyName(String value) {
        this.loyaltyName = value;
    }

    public String realmGet$type() {
        return this.type;
    }

    public void realmSet$type(String value) {
        this.type = value;
    }

    public double realmGet$minimumRedeemPoint() {
        return this.minimumRedeemPoint;
    }

    public void realmSet$minimumRedeemPoint(double value) {
        this.minimumRedeemPoint = value;
    }

    public String realmGet$startDate() {
        return this.startDate;
    }

    public void realmSet$startDate(String value) {
        this.startDate = value;
    }

    public String realmGet$toDate() {
        return this.toDate;
    }

    public void realmSet$toDate(String value) {
        this.toDate = value;
    }

    public boolean realmGet$isAmountBased() {
        return this.isAmountBased;
    }

    public void realmSet$isAmountBased(boolean value) {
        this.isAmountBased = value;
    }

    public boolean realmGet$isActive() {
        return this.isActive;
    }

    public void realmSet$isActive(boolean value) {
        this.isActive = value;
    }

    /**
     * This returns the field itself. On an unmanaged program, changes a caller makes to the
     * returned list show up in the program without calling the setter.
     */
    public RealmList<LoyaltySlabDetail> realmGet$slabDetails() {
        return this.slabDetails;
    }

    public void realmSet$slabDetails(RealmList<LoyaltySlabDetail> value) {
        this.slabDetails = value;
    }
}
