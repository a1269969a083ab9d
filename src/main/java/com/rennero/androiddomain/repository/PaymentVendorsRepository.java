/*
 * Reads payment vendors from Realm and hands back detached copies, so callers can keep them
 * without holding the Realm open.
 */
package com.rennero.androiddomain.repository;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentVendor;
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.List;

public class PaymentVendorsRepository {

    /**
     * Taken once in the constructor and reused by every query here.
     */
    private Realm realm;

    public PaymentVendorsRepository(RealmConfiguration realmConfig) {
        realm = RealmManager.getRealmInstance();
    }

    public List<PaymentVendor> findAll() {
        RealmResults<PaymentVendor> paymentVendorResultSet = realm.where(PaymentVendor.class).findAll();
        return realm.copyFromRealm(paymentVendorResultSet);
    }

    /**
     * Returns an unmanaged copy of the vendor with this id, or null when none exists.
     */
    public PaymentVendor findVendor(int vendorId) {
        PaymentVendor returnVendor = null;
        PaymentVendor paymentVendorResultSet =
                realm.where(PaymentVendor.class)
                        .equalTo("id", vendorId)
                        .findFirst();
        if(paymentVendorResultSet != null) {
            returnVendor = realm.copyFromRealm(paymentVendorResultSet);
        }
        return returnVendor;
    }

    /**
     * Counts by copying every vendor through findAll, so an empty table gives false.
     */
    public boolean hasVendors() {
        return findAll().size() > 0;
    }
}
