/*
 * Declares the accessor pairs that Realm uses to read and write a LoyaltyProgram row, including a
 * to-many list of LoyaltySlabDetail objects. The program's scalar columns sit beside that list,
 * and each slab also carries its own loyaltyId number.
 */
package io.realm;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.LoyaltySlabDetail;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_LoyaltyProgramRealmProxyInterface {
    public long realmGet$id();

    public void realmSet$id(long value);

    public String realmGet$loyaltyName();

    public void realmSet$loyaltyName(String value);

    public String realmGet$type();

    public void realmSet$type(String value);

    public double realmGet$minimumRedeemPoint();

    public void realmSet$minimumRedeemPoint(double value);

    /**
     * startDate and toDate are Strings, so nothing here checks that they parse or that the start
     * comes before the end.
     */
    public String realmGet$startDate();

    public void realmSet$startDate(String value);

    public String realmGet$toDate();

    public void realmSet$toDate(String value);

    /**
     * isAmountBased and isActive are primitive booleans and can never be null.
     */
    public boolean realmGet$isAmountBased();

    public void realmSet$isAmountBased(boolean value);

    public boolean realmGet$isActive();

    public void realmSet$isActive(boolean value);

    /**
     * The slabs are held as a RealmList, a to-many link, so changing this list changes which slab
     * rows the program points to, not the slab rows themselves.
     */
    public RealmList<LoyaltySlabDetail> realmGet$slabDetails();

    public void realmSet$slabDetails(RealmList<LoyaltySlabDetail> value);
}
