/*
 * Reads and updates UniqueBarcode records in Realm by barcode text, item id, status and batch id,
 * where status is UN_USED (0) or USED (1). findByItemId builds the shared item-and-status query
 * that the item-wise, used and unused lookups extend. The findUnUsed and findUsed methods return
 * copies detached with copyFromRealm, while the other lookups return live results from the
 * RealmManager instance. validateUniqueBarcodeFields checks a barcode's batchId against a list of
 * sku details.
 */
package com.rennero.androiddomain.repository

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SkuDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UniqueBarcode
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults

class UniqueBarcodeRepository {

    private fun getRealm(): Realm = RealmManager.getRealmInstance()

    companion object {
        const val UN_USED = 0L
        const val USED = 1L
    }

    fun searchForUniqueBarCode(barCode: String, status: Long): RealmResults<UniqueBarcode> {
        return getRealm().where(UniqueBarcode::class.java).equalTo("status", status)
            .equalTo("uniqueBarcode", barCode, Case.INSENSITIVE).findAll()
    }

    fun searchUniqueBarcodeItemWise(barcode: String, itemId: Long, barcodeStatus: Long): RealmResults<UniqueBarcode> {
        // Unlike searchForUniqueBarCode this is a partial match: "ab" matches "XAB1" among the
        // item's records that have the given status.
        return findByItemId(itemId, barcodeStatus).contains("uniqueBarcode", barcode, Case.INSENSITIVE)
            .findAll()
    }

    /**
     * The second argument is passed on as the batch id; the result holds at most 100 detached
     * records.
     */
    fun findUnUsedUniqueBarcodeDetails(itemId: Long, barcode: Long): MutableList<UniqueBarcode> {
        return getRealm().copyFromRealm(unUsedUniqueBarcodeDetails(itemId, barcode))
    }

    fun findUsedUniqueBarcodeDetails(itemId: Long): MutableList<UniqueBarcode> {
        return getRealm().copyFromRealm(usedUniqueBarcodeDetails(itemId))
    }

    fun usedUniqueBarcodeDetails(itemId: Long): RealmResults<UniqueBarcode> {
        // Only the first 100 used records for the item are returned.
        return findByItemId(itemId, USED).limit(100).findAll()
    }

    fun unUsedUniqueBarcodeDetails(itemId: Long, batch: Long): RealmResults<UniqueBarcode> {
        return findByItemId(itemId, UN_USED).equalTo("batchId", batch).limit(100).findAll()
    }

    fun updateUniqueBarcodeUsedStatus(itemId: Long, isUsed: Int = 1) {
        val realm = getRealm()
        // The record is found by its "id" field using the itemId argument; if no record matches,
        // nothing changes.
        RealmUtil.safeRealmInstanceClose(realm) {
            it.executeTransaction {
                val uniqueBarcodeObject = findUniqueBarcodeById(itemId)
                uniqueBarcodeObject?.status = isUsed.toLong()
            }
        }
    }

    fun isItemHasUniqueBarcodes(itemId: Long): Boolean = getRealm()
            .where(UniqueBarcode::class.java)
            .equalTo("itemId", itemId).findFirst() != null

    /**
     * With no status given, only unused records (0) match.
     */
    private fun findByItemId(itemId: Long, status: Long = UN_USED): RealmQuery<UniqueBarcode> =
            getRealm().where(UniqueBarcode::class.java)
                .equalTo("itemId", itemId)
                    .equalTo("status", status)

    fun validateUniqueBarcodeFields(
        uniqueBarCodeItem: UniqueBarcode, skuDetailData: List<SkuDetail>, product: Product, field: String
    ): Pair<List<SkuDetail>, Boolean> {
        // Only "sku" is validated; any other field returns the input list unchanged with false.
        return when (field) {
            "sku" -> validateSkuForUniqueItem(uniqueBarCodeItem, skuDetailData)
            else -> Pair(skuDetailData, false)
        }
    }

    private fun validateSkuForUniqueItem(
        uniqueBarCodeItem: UniqueBarcode, skuDetailData: List<SkuDetail>
    ): Pair<List<SkuDetail>, Boolean> {
        // Keeps the sku details whose id equals the barcode's batchId; if two details have id 7
        // and batchId is 7, only the first is returned, with true, and no match gives an empty
        // list with false.
        skuDetailData.filter { it.id == uniqueBarCodeItem.batchId }.apply {
            return if (isEmpty()) Pair(this, false)
            else Pair(subList(0, 1), true)
        }
    }

    fun fetchUniqueBarcodeValueById(id: Long): String {
        val uniqueBarcodeObject = findUniqueBarcodeById(id)
        // Gives an empty string when no record has that id.
        return uniqueBarcodeObject?.uniqueBarcode ?: ""
    }
    private fun findUniqueBarcodeById(id: Long): UniqueBarcode? {
        val realm = getRealm()
        return realm.where(UniqueBarcode::class.java).equalTo("id", id).findFirst()
    }


    fun fetchIdByUniqueBarcode(barcode: String): Long {
        val uniqueBarcodeObject = findUniqueBarcodeByBarcode(barcode)
        // Gives 0 when no barcode matches.
        return uniqueBarcodeObject?.id ?: 0
    }

    fun findUniqueBarcodeByBarcode(barcode: String): UniqueBarcode? {
        // Exact match ignoring case; if several records match, only the first is returned.
        return getRealm().where(UniqueBarcode::class.java).equalTo("uniqueBarcode", barcode, Case.INSENSITIVE).findFirst()
    }

}
