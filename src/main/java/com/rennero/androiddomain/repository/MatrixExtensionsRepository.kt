/*
 * Looks up the MatrixExtension row that exactly matches an item id plus all ten category values,
 * and returns its remote or local image URL. It also maps changed extension ids back to their item
 * ids. Every method opens its queries through the `realm` property. Most of them run the query
 * inside RealmUtil.safeRealmInstanceClose and cast the block's value back to String?. No state is
 * kept between calls, so the methods can be called in any order.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.DomainContext
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixExtension
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintMatrixDetail

import io.realm.Realm

class MatrixExtensionsRepository(domainContext: DomainContext) {

    /**
     * Each read of this property calls RealmManager.getRealmInstance() again, because nothing is
     * cached. Inside the lambdas below, the query therefore runs on the instance from a later
     * call, not on the one handed to safeRealmInstanceClose.
     */
    val realm: Realm
        get() {
            return RealmManager.getRealmInstance()

        }

    /**
     * A row matches only if itemId and category1 through category10 are all equal to the detail's
     * values, so one differing category gives no match. When several rows match, findFirst picks
     * the first of them.
     */
    fun findImageUrl(matrixDetail: MatrixDetail): String? {
        val imageURL = RealmUtil.safeRealmInstanceClose(realm) {
            val matrixExtension: MatrixExtension? = realm.where(MatrixExtension::class.java)
                .equalTo(ITEM_ID, matrixDetail.itemId).and()
                .equalTo("category1", matrixDetail.category1).and()
                .equalTo("category2", matrixDetail.category2).and()
                .equalTo("category3", matrixDetail.category3).and()
                .equalTo("category4", matrixDetail.category4).and()
                .equalTo("category5", matrixDetail.category5).and()
                .equalTo("category6", matrixDetail.category6).and()
                .equalTo("category7", matrixDetail.category7).and()
                .equalTo("category8", matrixDetail.category8).and()
                .equalTo("category9", matrixDetail.category9).and()
                .equalTo("category10", matrixDetail.category10).findFirst()
            // When no row matches, the null passes through the safe call, and the method returns
            // null.
            matrixExtension?.imageUrl
        }

        // The block's value is cast back to String?, and a null value passes this cast without
        // error.
        return imageURL as String?
    }

    /**
     * This works the same as the MatrixDetail overload, but the item id comes from a separate
     * argument because the categories come from a PrintMatrixDetail.
     */
    fun findImageUrl(printMatrixDetail: PrintMatrixDetail, itemId: Long): String? {
        val imageURL =  RealmUtil.safeRealmInstanceClose(realm) {
            val matrixExtension: MatrixExtension? = realm.where(MatrixExtension::class.java)
                .equalTo(ITEM_ID, itemId).and()
                .equalTo("category1", printMatrixDetail.category1).and()
                .equalTo("category2", printMatrixDetail.category2).and()
                .equalTo("category3", printMatrixDetail.category3).and()
                .equalTo("category4", printMatrixDetail.category4).and()
                .equalTo("category5", printMatrixDetail.category5).and()
                .equalTo("category6", printMatrixDetail.category6).and()
                .equalTo("category7", printMatrixDetail.category7).and()
                .equalTo("category8", printMatrixDetail.category8).and()
                .equalTo("category9", printMatrixDetail.category9).and()
                .equalTo("category10", printMatrixDetail.category10).findFirst()
            matrixExtension?.imageUrl
        }

        return imageURL as String?
    }

    /**
     * This uses the same ten-category exact match as findImageUrl, but it returns the stored local
     * image path instead of the remote URL.
     */
    fun findImageLocalUrl(matrixDetail: MatrixDetail): String? {
        val imageLocalUrl = RealmUtil.safeRealmInstanceClose(realm) {
            val matrixExtension: MatrixExtension? = realm.where(MatrixExtension::class.java)
                .equalTo(ITEM_ID, matrixDetail.itemId).and()
                .equalTo("category1", matrixDetail.category1).and()
                .equalTo("category2", matrixDetail.category2).and()
                .equalTo("category3", matrixDetail.category3).and()
                .equalTo("category4", matrixDetail.category4).and()
                .equalTo("category5", matrixDetail.category5).and()
                .equalTo("category6", matrixDetail.category6).and()
                .equalTo("category7", matrixDetail.category7).and()
                .equalTo("category8", matrixDetail.category8).and()
                .equalTo("category9", matrixDetail.category9).and()
                .equalTo("category10", matrixDetail.category10).findFirst()

            matrixExtension?.imageLocalUrl
        }

        return imageLocalUrl as String?
    }

    /**
     * This runs the query directly on the `realm` property with no safeRealmInstanceClose wrapper,
     * and returns null when nothing matches.
     */
    fun findImageLocalUrl(printMatrixDetail: PrintMatrixDetail, itemId: Long): String? {
        val matrixExtension: MatrixExtension? = realm.where(MatrixExtension::class.java)
            .equalTo(ITEM_ID, itemId).and()
            .equalTo("category1", printMatrixDetail.category1).and()
            .equalTo("category2", printMatrixDetail.category2).and()
            .equalTo("category3", printMatrixDetail.category3).and()
            .equalTo("category4", printMatrixDetail.category4).and()
            .equalTo("category5", printMatrixDetail.category5).and()
            .equalTo("category6", printMatrixDetail.category6).and()
            .equalTo("category7", printMatrixDetail.category7).and()
            .equalTo("category8", printMatrixDetail.category8).and()
            .equalTo("category9", printMatrixDetail.category9).and()
            .equalTo("category10", printMatrixDetail.category10).findFirst()
        return matrixExtension?.imageLocalUrl
    }

    /**
     * The result keeps the order of changedIds and does not remove duplicates. For example, ids
     * [5, 7] whose extensions both belong to item 100 give [100, 100].
     */
    fun findItemIdsForExtensions(changedIds : List<Long>) : ArrayList<Long> {
        val itemIds = ArrayList<Long>()
        RealmUtil.safeRealmInstanceClose(realm) {realm ->
            changedIds.forEach {
                // Each changed id is matched against the extension's own "id" field, not its
                // itemId.
                val matrixExtensionsItem : MatrixExtension? = realm.where(MatrixExtension::class.java).equalTo(ID, it).findFirst()
                // If an id has no matching extension, the `!!` throws NullPointerException, and
                // that aborts the whole lookup.
                itemIds.add(matrixExtensionsItem!!.itemId)
            }
        }
        return itemIds
    }

    /**
     * These are Realm field names that the queries above use.
     */
    companion object {
        const val ID = "id"
        const val ITEM_ID = "itemId"
    }
}
