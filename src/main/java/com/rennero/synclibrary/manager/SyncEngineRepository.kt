/*
 * Writes, reads and deletes Realm data for sync tables, finding each table's model class by name
 * through the ModelClassLoader. Incoming resources are lists of maps: Gson turns them into JSON,
 * and Realm's createOrUpdateAllFromJson inserts or updates them. Bulk writes are split into chunks
 * whose estimated JSON size stays under a limit based on free heap. Each chunk is written in its
 * own transaction. Realm instances come from RealmManager.
 */
package com.rennero.synclibrary.manager

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ConversionMapping
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil
import com.rennero.synclibrary.utils.ModelClassLoader
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.realm.RealmConfiguration
import io.realm.RealmModel
import io.realm.RealmObject
import java.lang.reflect.Type

class SyncEngineRepository(private val realmConfiguration: RealmConfiguration,
                           val classLoader: ModelClassLoader,
                           private val gson: Gson) {

    /**
     * Inserts or updates the given resources into the Realm model of the table.
     * For an incremental ConversionMappings sync, matching rows are deleted before the data is written;
     * otherwise the data is written in chunks sized by the available heap.
     */
    fun saveOrUpdate(resources : ArrayList<HashMap<String,Any>>, tableName: String, isFullSync:Boolean = false) {
        val realmInstance = RealmManager.getRealmInstance()
        RealmUtil.safeRealmInstanceClose(realmInstance) { realm ->
            val classToLoadWithRealmObjectScheme: Class<out RealmModel> = classLoader.defensiveClassLoadForTable(tableName) as Class<out RealmModel>
            if (!isFullSync && tableName.equals("ConversionMappings", ignoreCase = true)) {
                // The whole list is serialized once here and reused by every transaction in the
                // loop below.
                val jsonStringToLoad = gson.toJson(resources)
                val type: Type = object : TypeToken<ArrayList<ConversionMapping?>?>() {}.type
                val conversionMappingList: List<ConversionMapping> = gson.fromJson(
                    jsonStringToLoad, type
                )
                for (conversionMapping in conversionMappingList) {
                    // Deletes rows matching both productId and conversionId inside the same
                    // transaction that writes the JSON, so they are removed and written together.
                    realmInstance.executeTransaction { realm ->
                        realm.where(ConversionMapping::class.java).beginGroup()
                            .equalTo("productId", conversionMapping.productId)
                            .and() // Add the AND operator
                            .equalTo("conversionId", conversionMapping.conversionId).endGroup()
                            .findAll().deleteAllFromRealm()
                        realm.createOrUpdateAllFromJson(
                            classToLoadWithRealmObjectScheme,
                            jsonStringToLoad
                        )
                    }
                }
            } else {
                // Example: with 256 MB max heap and 56 MB used, 15% of the 200 MB available is 30
                // MB, which the 1 MB cap cuts to 1048576 bytes.
                val maxSize =  Runtime.getRuntime().safeJsonChunkLimit()
                val chunks = resources.chunkByEstimatedSize(gson, maxSize)
                for (chunk in chunks) {
                    val jsonStringToLoad = gson.toJson(chunk)
                    // Each chunk commits separately, so if a later chunk fails, the earlier chunks
                    // stay saved.
                    realm.executeTransaction { realm -> realm.createOrUpdateAllFromJson(classToLoadWithRealmObjectScheme, jsonStringToLoad)
                    }
                }
            }
        }
    }

    /**
     * Removes every object of the table's model class in a single transaction. The schema stays in
     * place.
     */
    fun truncateTable(tableName:String) {
        val realmInstance = RealmManager.getRealmInstance()
        RealmUtil.safeRealmInstanceClose(realmInstance) {
                _ ->
            val classToLoadWithRealmObjectScheme:Class<out RealmModel> = classLoader.defensiveClassLoadForTable(tableName) as Class<out RealmModel>
            realmInstance.beginTransaction()
            realmInstance.delete(classToLoadWithRealmObjectScheme)
            realmInstance.commitTransaction()
        }
    }

    fun findAll(className: String): List<RealmObject> {
        val realm = RealmManager.getRealmInstance()
        val classToLoadWithRealmObjectScheme:Class<out RealmModel> = classLoader.defensiveClassLoadForTable(className) as Class<out RealmModel>
        val realmResult = ArrayList<RealmObject> ()
        // Each result must extend RealmObject; a model that only implements RealmModel makes the
        // cast below throw.
        for (item in realm?.where(classToLoadWithRealmObjectScheme)?.findAll()!!) {
            realmResult.add(item as RealmObject)
        }
        return realmResult
    }

    /**
     * Empties every class in the configuration's schema in one transaction. The database file and
     * schema are kept.
     */
    fun destroyRealmDb() {
        val realm = RealmManager.getRealmInstance()
        realm.beginTransaction()
        for(item in realm.configuration.realmObjectClasses) {
            realm.delete(item)
        }
        realm.commitTransaction()
    }

    /**
     * Looks up the Salesman with this employeeId and reads its userId reflectively through
     * getUserId. It returns 0 when no row matches and throws if the value's text is not a number.
     */
    fun getSalesManData(employeeId :Long) :Long{
        var salesManUserId = 0L
        val classToLoadWithRealmObjectScheme: Class<out RealmModel> = classLoader.loadClassForTable("Salesman") as Class<out RealmModel>
        val backgroundThreadRealm = RealmManager.getRealmInstance()
        try {
            val findSaleMan = backgroundThreadRealm.where(classToLoadWithRealmObjectScheme).equalTo("employeeId",employeeId).findFirst()
            findSaleMan?.let{ foundSaleMan ->
                val getMethod = foundSaleMan.javaClass.getMethod("getUserId")
                salesManUserId = getMethod.invoke(foundSaleMan).toString().toLong()
            }
        } finally {
            // Closes the instance even when the query or the reflective call throws.
            backgroundThreadRealm.close()
        }
        return salesManUserId
    }
    /**
     * Greedy split: example with maxBytes 100 and item sizes 40, 50, 30: 40 and 50 total 90, and
     * adding 30 would give 120, so [40, 50] closes and [30] starts a new chunk. An item larger
     * than maxBytes goes into a chunk on its own.
     */
    fun <T> List<T>.chunkByEstimatedSize(
        gson: Gson,
        maxBytes: Int
    ): List<List<T>> {
        val result = mutableListOf<List<T>>()
        var current = mutableListOf<T>()
        var currentSize = 0

        for (item in this) {
            // A null element throws here.
            val itemSize = item!!.estimateJsonSize(gson)

            if (currentSize + itemSize > maxBytes && current.isNotEmpty()) {
                // A copy is stored because current is cleared and reused for the next chunk.
                result.add(current.toList())
                current.clear()
                currentSize = 0
            }

            current.add(item)
            currentSize += itemSize
        }

        if (current.isNotEmpty()) result.add(current)
        return result
    }
    /**
     * Measures each item on its own in UTF-8 bytes, so array brackets and commas are not counted,
     * and every item is serialized once more when its chunk is written.
     */
    fun Any.estimateJsonSize(gson: Gson): Int =
        gson.toJson(this).toByteArray(Charsets.UTF_8).size

    fun Runtime.safeJsonChunkLimit(
        maxCapBytes: Int = 1024 * 1024, // 1 MB hard cap
        usageRatio: Double = 0.15       // 15% of available heap
    ): Int {
        // Heap in use is the total heap minus its free part; the space left is maxMemory minus
        // that amount.
        val usedMemory = totalMemory() - freeMemory()
        val availableHeap = maxMemory() - usedMemory
        val dynamicLimit = (availableHeap * usageRatio).toInt()

        return minOf(dynamicLimit, maxCapBytes)
    }
}
