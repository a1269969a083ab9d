/*
 * Records, reads and clears IncrementalChange entries in Realm, each tied to an apiEndPoint name
 * and carrying a key. Sync code can ask getChangedIds for the keys recorded under one end point,
 * then clear the entries for one or more end points with clearChangesForTable. The companion
 * constants are end point names that callers can pass to these methods. Each access to the realm
 * property asks RealmManager for an instance again.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.DomainContext
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.IncrementalChange
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmResults

class IncrementalChangeRepository(val domainContext: DomainContext) {
    private val realm: Realm
        get() = RealmManager.getRealmInstance()
    val realmConfiguration: RealmConfiguration = domainContext.realmConfiguration

    /**
     * vararg lets a caller clear one end point or several at once, for example PRODUCTS and
     * PRICE_LEVEL; all matching entries are deleted in a single transaction.
     */
    fun clearChangesForTable(vararg tableNames: String) {
        RealmUtil.safeRealmInstanceClose(realm) { realm ->
            realm.executeTransaction { realm ->
                realm.where(IncrementalChange::class.java).`in`("apiEndPoint", tableNames).findAll().deleteAllFromRealm()
            }
        }

    }

    fun findChangesFor(tableName: String): RealmResults<IncrementalChange> {
        // Returns live results matched exactly on apiEndPoint; getChangedIds maps them to keys
        // right away.
        return realm.where(IncrementalChange::class.java).equalTo("apiEndPoint", tableName).findAll()
    }

    /**
     * Returns the keys recorded for the given end point during an incremental sync,
     * or an empty list for any other sync type.
     */
    fun getChangedIds(syncType: String, endPoint: String): List<Long> {
        // The match on syncType is exact and case-sensitive, so any other value or spelling yields
        // the empty list.
        if ("IncrementalSync" == syncType) {
            val findChangesFor = findChangesFor(endPoint)
            // Keys are taken in result order, and duplicate keys are kept.
            return findChangesFor.map { incrementalChange ->
                incrementalChange.key
            }.toList()
        }
        return emptyList()
    }

    fun save(incrementalChange: IncrementalChange) {
        // copyToRealmOrUpdate replaces an entry with the same primary key rather than adding a
        // second one.
        RealmUtil.safeRealmInstanceClose(realm) { realm ->
            realm.executeTransaction { realm ->
                realm.copyToRealmOrUpdate(incrementalChange)
            }
        }

    }

    companion object {
        const val MAIN_CATEGORY = "mainCategories"
        const val MATRIX_CATEGORIES = "matrixCategories"
        const val OFFERS = "offerList"
        const val MATRIX_EANCODE = "matrixEanCodes"
        const val PRODUCTS = "products"
        const val MATRIX_EXTENSIONS = "matrixExtensions"
        const val PRICE_LEVEL = "priceLevels"
    }
}
