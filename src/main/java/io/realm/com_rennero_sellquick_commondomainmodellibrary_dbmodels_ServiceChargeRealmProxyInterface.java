package io.realm;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.FiscalStampCharge;

/**
 * Accessor pairs for a ServiceCharge grouping, which pairs a paymentGroup name and a long id with
 * a RealmList of FiscalStampCharge entries, a to-many link rather than a plain java.util.List.
 */
public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface {
    public String realmGet$paymentGroup();
    public void realmSet$paymentGroup(String value);
    public RealmList<FiscalStampCharge> realmGet$fiscalStampCharges();
    public void realmSet$fiscalStampCharges(RealmList<FiscalStampCharge> value);
    public long realmGet$paymentGroupId();
    public void realmSet$paymentGroupId(long value);
}
