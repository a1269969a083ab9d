/*
 * Declares the accessor pairs that Realm uses to read and write one LoyaltySlabDetail row, which
 * describes a range from startValue to endValue and the value and points attached to it.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_LoyaltySlabDetailRealmProxyInterface {
    public long realmGet$id();

    public void realmSet$id(long value);

    /**
     * loyaltyId is a plain long, separate from the RealmList link held by LoyaltyProgram, so the
     * two can disagree unless both are set together.
     */
    public long realmGet$loyaltyId();

    public void realmSet$loyaltyId(long value);

    public long realmGet$slabNo();

    public void realmSet$slabNo(long value);

    /**
     * Nothing here requires startValue to be no greater than endValue, or stops two slabs from
     * covering the same range.
     */
    public double realmGet$startValue();

    public void realmSet$startValue(double value);

    public double realmGet$endValue();

    public void realmSet$endValue(double value);

    public double realmGet$value();

    public void realmSet$value(double value);

    public double realmGet$points();

    public void realmSet$points(double value);

    public double realmGet$valueAmount();

    public void realmSet$valueAmount(double value);

    public double realmGet$pointsAmount();

    public void realmSet$pointsAmount(double value);
}
