/*
 * Keeps BillConfirmation records in Realm: it saves or updates one, clears them all, and lists the
 * stored ones.
 */
package com.rennero.androiddomain.repository

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.BillConfirmation
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import io.realm.Realm
import io.realm.kotlin.where

class BillCheckRepository {
    private val realm: Realm get() = RealmManager.getRealmInstance()

    fun saveBillsInLocal(billConfirmationObj: BillConfirmation) {
        realm.beginTransaction()
        // A stored record with the same primary key is updated rather than duplicated.
        realm.copyToRealmOrUpdate(billConfirmationObj)
        realm.commitTransaction()
    }

    fun clearBillsInLocal() {
        realm.executeTransaction { realm1: Realm ->
            realm1.where<BillConfirmation>().findAll().deleteAllFromRealm()
        }
    }

    /**
     * Only the references are copied into the ArrayList; the bills inside remain managed Realm
     * objects.
     */
    val verifiedBills: ArrayList<BillConfirmation>
        get() = ArrayList(realm.where<BillConfirmation>().findAll())
}
