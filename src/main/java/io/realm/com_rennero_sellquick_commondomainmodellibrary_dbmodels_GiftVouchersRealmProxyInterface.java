/*
 * Declares realmGet$/realmSet$ accessor pairs for a voucher header with long and int ids, a name,
 * and a list of GiftVoucherDetail entries.
 */
package io.realm;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.GiftVoucherDetail;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVouchersRealmProxyInterface {
    public long realmGet$id();
    public int realmGet$locationId();
    public int realmGet$companyId();
    public String realmGet$name();
    /**
     * Uses RealmList, Realm's list type for to-many links, so each element is a GiftVoucherDetail
     * model object.
     */
    public RealmList<GiftVoucherDetail> realmGet$giftVoucherDetails();
    public void realmSet$id(long value);
    public void realmSet$locationId(int value);
    public void realmSet$companyId(int value);
    public void realmSet$name(String value);
    public void realmSet$giftVoucherDetails(RealmList<GiftVoucherDetail> value);
}
