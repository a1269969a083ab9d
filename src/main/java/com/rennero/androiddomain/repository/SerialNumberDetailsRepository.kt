/*
 * Reads serial-number rows that belong to an item and are marked not available, and clears the
 * used flag on stored rows. Each use of realm asks RealmManager for an instance. Both finders
 * share one private query on item id and availability. One returns detached copies and the other
 * returns a fresh, unmanaged RealmList.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.DomainContext
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SerialNumberDetail
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import io.realm.Realm
import io.realm.RealmList

class SerialNumberDetailsRepository(val domainContext: DomainContext) {
    private val realm: Realm
        get() = RealmManager.getRealmInstance()

    fun findSoldSerialNumbersList(id: Long): List<SerialNumberDetail> {
        // copyFromRealm gives detached objects, so edits to them are not saved back.
        return realm.copyFromRealm(soldSerialNumbers(id))
    }

    fun findSoldSerialNumbers(id: Long): RealmList<SerialNumberDetail> = RealmList<SerialNumberDetail>().apply {
        // If the query result were null, the elvis return leaves the new list empty.
        addAll(soldSerialNumbers(id) ?: return@apply)
    }

    private fun soldSerialNumbers(id: Long) = realm.where(SerialNumberDetail::class.java).
            equalTo(ITEM_ID, id).and().equalTo(IS_AVAILABLE, false).findAll()

    fun resetUsedStatus() {
        realm.executeTransaction {
            realm.where(SerialNumberDetail::class.java)
                    .equalTo("used", true)
                    .findAll().forEach { it.isUsed = false }
        }
    }

    companion object {
        const val ID = "id"
        const val ITEM_ID = "itemId"
        const val IS_AVAILABLE = "isAvailable"
    }
}
