/*
 * Holds print analytics for sales as UnSyncedPrintAnalytics rows in Realm until they are synced,
 * then lists or clears them. saveSalePrintData builds a row from a print map and writes it inside
 * one transaction. The row id comes from the invoice number, and the whole map is stored as a JSON
 * string.
 */
package com.rennero.androiddomain.repository

import com.rennero.client.mappers.JSONMapper
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnSyncedPrintAnalytics
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil
import io.realm.Realm

class UnsyncedPrintDataRepository {

    private fun getRealm(): Realm = RealmManager.getRealmInstance()


    fun saveSalePrintData(printMap: HashMap<String, Any?>): UnSyncedPrintAnalytics {
        getRealm().beginTransaction()
        val analytics = buildUnSyncedSalePrint(printMap)
        getRealm().copyToRealm(analytics)
        getRealm().commitTransaction()
        return analytics
    }

    fun buildUnSyncedSalePrint(printMap: HashMap<String, Any?>): UnSyncedPrintAnalytics {

            val unSyncedPrintAnalytics = UnSyncedPrintAnalytics()
             // invoiceNo must be a String holding an integer, so "1024" gives id 1024; a missing
             // or non-numeric value throws.
             unSyncedPrintAnalytics.id = (printMap["invoiceNo"] as String).toInt()
             unSyncedPrintAnalytics.billType = printMap["billType"] as String
             var jsonPrintString:String = JSONMapper().mapToJSONString(printMap)!!
        unSyncedPrintAnalytics.printAnalytics = jsonPrintString

            return unSyncedPrintAnalytics
        }


    fun removeSyncedPrintDataAnalytics() {
        val realm = getRealm()
        // Every stored row is deleted, whether or not it has been synced.
        val printDataAnalytics = getRealm().where(UnSyncedPrintAnalytics::class.java).findAll()
                RealmUtil.safeRealmInstanceClose(realm) { realm ->
            realm.executeTransaction {
                printDataAnalytics.deleteAllFromRealm()
            }
        }
    }

    fun findAllSyncedPrintDataAnalytics(): List<UnSyncedPrintAnalytics> {
        // Returns detached copies, so the list stays readable after the Realm instance closes.
        return getRealm().copyFromRealm(getRealm().where(UnSyncedPrintAnalytics::class.java).findAll())
    }


    fun hasUnSyncedPrintDataAnalytics(): Boolean = findAllSyncedPrintDataAnalytics().isNotEmpty()

}
