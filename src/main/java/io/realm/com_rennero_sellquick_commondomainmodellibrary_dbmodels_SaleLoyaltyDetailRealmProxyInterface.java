/*
 * Declares the Realm accessor pairs for a loyalty detail that a Sale holds in loyaltyDetails,
 * keyed by billNo and loyaltyCode with no id field of its own. The redeemed and total amounts and
 * points are all doubles, so fractional points such as 12.5 can be stored.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleLoyaltyDetailRealmProxyInterface {
    public long realmGet$billNo();
    public void realmSet$billNo(long value);
    public long realmGet$loyaltyCode();
    public void realmSet$loyaltyCode(long value);
    public double realmGet$redeemedAmount();
    public void realmSet$redeemedAmount(double value);
    public double realmGet$redeemedPoints();
    public void realmSet$redeemedPoints(double value);
    public double realmGet$totalAmount();
    public void realmSet$totalAmount(double value);
    public double realmGet$totalPoints();
    public void realmSet$totalPoints(double value);
}
