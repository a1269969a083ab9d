/*
 * Reads price levels, their per-item details and quantity slabs from the local Realm database.
 * Every method gets a realm through getRealm. Lookups by id or item run inside
 * RealmUtil.safeRealmInstanceClose and return unmanaged copies made with copyFromRealm. findAll,
 * isEmpty and isActive query the realm directly, and findAll returns managed results. For Matrix
 * SKUs, a detail is chosen by matching its sub category id against the SKU's matrix id. For other
 * SKUs, the first matching detail is taken.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevel
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevelDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevelSlab
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil
import io.realm.Realm

class PriceLevelRepository(val domainContext: DomainContext) {


    /**
     * Every query goes through this, and results returned without copyFromRealm stay managed
     * objects of that realm.
     */
    private fun getRealm(): Realm = RealmManager.getRealmInstance()

    fun findAll(): List<PriceLevel> {
        return getRealm().where(PriceLevel::class.java).equalTo("status", "A").findAll()
    }

    /**
     * Returns an empty string when no price level has this id or when its type is null.
     */
    fun getPriceLevelType(id: Long, threadSafe: Boolean = false): String {
        var type = ""

        RealmUtil.safeRealmInstanceClose(getRealm()) { realmInstance ->
            type = realmInstance.where(PriceLevel::class.java).equalTo("id", id).findFirst()?.type ?:""
        }

        return type
    }

    fun getPriceLevelDetails(id: Long, sku: ProductSKU, threadSafe: Boolean = false):PriceLevelDetail?{
        var priceLevelDetail: PriceLevelDetail? = null
        RealmUtil.safeRealmInstanceClose(getRealm()) { realm ->
            val priceLevel = realm.where(PriceLevel::class.java).equalTo("id", id).findFirst()
            // Searches the level's own detail list, comparing each detail's id field with the
            // product id; the result is null when the level itself is missing.
            val query = priceLevel?.priceLevelDetail?.where()?.equalTo("id", sku.productId)

            // Matrix products pick the detail whose sub category is part of the matrix id
            (if (!sku.productType.equals("Matrix", ignoreCase = true)) query?.findFirst()
            else {
                // A Matrix SKU must carry a non-null matrixDetail or the !! throws; the first
                // detail whose subCategoryId, as text, occurs in the matrix id wins, e.g.
                // subCategoryId 7 is picked when the matrix id contains "7".
                query?.findAll()?.find { priceLevelDetailObject ->
                    sku.matrixDetail!!.id.contains(priceLevelDetailObject.subCategoryId.toString())
                }
            })?.let {
                priceLevelDetail = realm.copyFromRealm(it)
            }
        }

        return priceLevelDetail
    }

    fun getPriceLevel(id: Long): PriceLevel? {
        return RealmUtil.safeRealmInstanceClose(getRealm()) { realm ->
            realm.where(PriceLevel::class.java).equalTo("id", id).findFirst()?.let { realm.copyFromRealm(it) }
        } as PriceLevel?
    }

    fun getMatchingPriceSlabForItemWithQuantity(
        productId: Long,
        quantity: Double,
        priceLevelId: Long
    ): PriceLevelSlab? {
        // Both bounds are inclusive, so quantity 10 matches a slab from 1 to 10 and also one from
        // 10 to 20; when several slabs match, findFirst returns only one of them.
        return RealmUtil.safeRealmInstanceClose(getRealm()) { realmInstance ->
            realmInstance.where(PriceLevelSlab::class.java).equalTo("itemId", productId).and()
                .equalTo("priceLevelId", priceLevelId).and()
                .lessThanOrEqualTo("startValue", quantity).and()
                .greaterThanOrEqualTo("endValue", quantity).findFirst()?.let { realmInstance.copyFromRealm(it) }
        } as PriceLevelSlab?
    }


    fun getMatchingPriceSlabForItemWithZeroQuantity(
        productId: Long,
        quantity: Double,
        priceLevelId: Long
    ): PriceLevelSlab? {
        // Matches only a slab stored with startValue and endValue both 0.0 for this item and price
        // level.
        return RealmUtil.safeRealmInstanceClose(getRealm()) { realmInstance ->
            realmInstance.where(PriceLevelSlab::class.java).equalTo("itemId", productId).and()
                .equalTo("priceLevelId", priceLevelId).and().equalTo("startValue", 0.0).and()
                .equalTo("endValue", 0.0).findFirst()?.let { realmInstance.copyFromRealm(it) }
        } as PriceLevelSlab?
    }

    /**
     * Unlike getPriceLevelDetails, this queries the detail table directly by itemId and
     * priceLevelId instead of walking a PriceLevel's list, with the same Matrix rule and the same
     * !! precondition.
     */
    fun getPriceLevelDetailForItem(priceLevelId: Long, sku: ProductSKU): PriceLevelDetail? {
        var priceLevelDetail: PriceLevelDetail? = null
        RealmUtil.safeRealmInstanceClose(getRealm()) { realmInstance ->
            val filteredResult = realmInstance.where(PriceLevelDetail::class.java)
                .equalTo("itemId", sku.productId).and()
                .equalTo("priceLevelId", priceLevelId)
            val result: PriceLevelDetail? =
                if (!sku.productType.equals("Matrix", ignoreCase = true)) filteredResult.findFirst()
                else filteredResult.findAll().find { priceLevelDetail ->
                    sku.matrixDetail!!.id.contains(priceLevelDetail.subCategoryId.toString())
                }

            result?.let {
                priceLevelDetail = realmInstance.copyFromRealm(result)
            }
        }

        return priceLevelDetail
    }

    /**
     * Counts every price level whatever its status.
     */
    fun isEmpty(): Boolean = getRealm().where(PriceLevel::class.java).count() == 0L

    /**
     * Status is upper-cased first, so "a" also counts as active, whereas findAll matches only "A";
     * an unknown id gives false.
     */
    fun isActive(id: Int): Boolean =
        getRealm().where(PriceLevel::class.java).equalTo("id", id).findFirst()?.status?.uppercase() == "A"

}
