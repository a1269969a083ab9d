/*
 * Stores ClientAudit records and their Audit_Detail rows in Realm, and deletes them again. save
 * assigns ids as the stored maximum plus one. findFirst and findAll read audits back in a batch or
 * all at once. removeAudits deletes the given audits by id.
 */
package com.rennero.androiddomain.repository

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Audit_Detail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ClientAudit
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.kotlin.where

class AuditsRepository {

    private val realm: Realm get() = RealmManager.getRealmInstance()

    /**
     * With at least batchLimit audits, this returns the first batchLimit as managed results. With
     * fewer, it returns detached copies of all of them.
     */
    fun findFirst(batchLimit: Int): MutableList<ClientAudit> {
        val all = realm.where<ClientAudit>().findAll()
        return if (all.size >= batchLimit) all.subList(0, batchLimit) else realm.copyFromRealm(all)
    }

    fun findAll(): MutableList<ClientAudit> = realm.copyFromRealm(realm.where<ClientAudit>().findAll())

    fun deleteNegativeQuantityAudits() {
        // Realm allows deletes only inside a write transaction. A detail with quantity -1.0 is
        // removed, while one with 0.0 is kept.
        realm.beginTransaction()
        realm.where<Audit_Detail>().lessThan("quantity", 0.0).findAll().deleteAllFromRealm()
        realm.commitTransaction()
    }

    fun save(clientAudit: ClientAudit): ClientAudit {
        realm.beginTransaction()
        // The ids are read after beginTransaction, so they reflect the latest committed maximum.
        clientAudit.id = getNextAvailableId(realm.where<ClientAudit>())
        var auditDetailNextId = getNextAvailableId(realm.where<Audit_Detail>())
        // Details get consecutive ids: if the largest stored detail id is 10, three new details
        // get 11, 12 and 13.
        clientAudit.details.forEach { it.id = auditDetailNextId++ }
        val audit = realm.copyToRealm(clientAudit)
        realm.commitTransaction()
        return audit!!
    }

    /**
     * max returns null on an empty table, so the first id is 1. With a maximum of 4, the next id
     * is 5.
     */
    private fun getNextAvailableId(realmQuery: RealmQuery<out RealmObject>): Long =
        (realmQuery.max(ID)?.toLong() ?: 0L) + 1

    fun removeAudits(clientAudits: List<ClientAudit>?) {
        // A null or empty list does nothing. Otherwise every stored audit whose id is among the
        // given ones is deleted in one transaction.
        clientAudits?.takeIf { it.isNotEmpty() }?.let { audits ->
            RealmUtil.safeRealmInstanceClose(realm) { realm: Realm ->
                realm.executeTransaction { it.where<ClientAudit>().`in`(ID, audits.map { audit -> audit.id }.toTypedArray()).findAll().deleteAllFromRealm() }
            }
        }
    }

    companion object {
        private const val ID = "id"
    }
}
