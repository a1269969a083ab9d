/*
 * Rebuilds the link lists of synced Realm records from their child tables. Products get their SKU
 * rows and available serial numbers, offers get sub-conditions and sub-issues, and price levels
 * get detail rows and slabs. One stored UI layout also gets fixed column settings. Each mapper
 * picks the changed parents by id, clears each parent's list and refills it with the child rows
 * whose key field matches, all inside one write transaction. The mappers share no state, but child
 * rows must already be stored before a link can be filled.
 */
package com.rennero.androiddomain.repository

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Offer
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevel
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevelDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevelSlab
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SerialNumberDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SkuDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SubCondition
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SubIssue
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UiLayout
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil

class DynamicMappingRepository {

    /**
     * An incremental sync with an empty list returns before opening Realm. A null list still runs
     * a transaction, but nothing changes because productList stays null.
     */
    fun mapSegmentsToProducts(changedProductIds: List<Long>?, syncType: String) {
        if (syncType == "IncrementalSync" && (changedProductIds?.isEmpty() == true)) {
            return
        }

        RealmUtil.safeRealmInstanceClose(RealmManager.getRealmInstance()) { realm ->
            System.out.println("product_mapping_started" + (changedProductIds?.size))
            // One transaction covers every product, so if a query or list update throws,
            // executeTransaction cancels it and no product is left half relinked.
            realm.executeTransaction {
                val productList = changedProductIds?.toTypedArray()?.let { changedProducts ->
                    realm.where(Product::class.java).safeIn("id", changedProducts)
                        .findAll()
                }
                // Clearing before addAll makes each link list mirror the table and keeps reruns
                // from adding duplicates. Example: product 7 linked to [s1, s2], with SkuDetail
                // rows s2 and s3 for itemId 7, ends with [s2, s3].
                productList?.forEach { product ->
                    product.skuDetails.clear()
                    val skuDetails =
                        realm.where(SkuDetail::class.java).equalTo("itemId", product.id)
                            .findAll()
                    product.skuDetails.addAll(skuDetails)

                    product.serialNumberDetails.clear()
                    // Only serial numbers flagged isAvailable are linked, so a unit set to false
                    // drops out of the list on the next mapping while its row stays stored.
                    val serialNumberDetails = realm.where(SerialNumberDetail::class.java)
                        .equalTo("itemId", product.id)
                        .and()
                        .equalTo("isAvailable", true)
                        .findAll()
                    product.serialNumberDetails.addAll(serialNumberDetails)
                }
            }
        }
        System.out.println("product_mapping_completed")
    }

    fun mapOfferDetailsToOffer(changedOfferIds: List<Long>?, syncType: String) {
        if (syncType == "IncrementalSync" && changedOfferIds?.isEmpty() == true) {
            return
        }

        RealmUtil.safeRealmInstanceClose(RealmManager.getRealmInstance()) { realm ->
            realm.executeTransaction {
                // Offers are selected by their offerId field, but the child rows below are matched
                // against offer.id.
                val offerList = changedOfferIds?.toTypedArray()?.let { offerIds ->
                    realm.where(Offer::class.java)
                        .safeIn("offerId", offerIds)
                        .findAll()
                }

                offerList?.forEach { offer ->
                    val subConditionList =
                        realm.where(SubCondition::class.java).equalTo("offerId", offer.id)
                            .findAll()
                    // Both child queries run before either list is cleared.
                    val subIssueList =
                        realm.where(SubIssue::class.java).equalTo("offerId", offer.id).findAll()

                    offer.subConditions.clear()
                    offer.subIssues.clear()

                    offer.subConditions.addAll(subConditionList)
                    offer.subIssues.addAll(subIssueList)
                }
            }
        }
    }

    /**
     * Unlike the product and offer mappers, this runs its transaction for any syncType, even with
     * an empty list.
     */
    fun mapPriceLevelDetailsToPriceLevel(
        changedPriceLevelId: List<Long>?,
        syncType: String
    ) {
        RealmUtil.safeRealmInstanceClose(RealmManager.getRealmInstance()) { realm ->
            realm.executeTransaction {

                val priceLevelList = changedPriceLevelId?.toTypedArray()
                    ?.let { changedPriceLevelId ->
                        realm.where(PriceLevel::class.java)
                            .safeIn("id", changedPriceLevelId)
                            .findAll()
                    }

                // A level with no matching PriceLevelDetail rows ends up with an empty list.
                priceLevelList?.forEach { priceLevel ->
                    val priceLevelDetail =
                        realm.where(PriceLevelDetail::class.java)
                            .equalTo("priceLevelId", priceLevel.id).findAll()

                    priceLevel.priceLevelDetail.clear()
                    priceLevel.priceLevelDetail.addAll(priceLevelDetail)
                }
            }
        }
    }

    /**
     * Same selection and replace steps as mapPriceLevelDetailsToPriceLevel, filling
     * priceLevelSlabs from PriceLevelSlab rows.
     */
    fun mapPriceLevelSlabToPriceLevel(
        changedPriceLevelId: List<Long>?,
        syncType: String
    ) {
        RealmUtil.safeRealmInstanceClose(RealmManager.getRealmInstance()) { realm ->
            realm.executeTransaction {
                val priceLevelList = changedPriceLevelId?.toTypedArray()
                    ?.let { changedPriceLevelId ->
                        realm.where(PriceLevel::class.java)
                            .safeIn("id", changedPriceLevelId)
                            .findAll()
                    }

                priceLevelList?.forEach { priceLevel ->
                    val priceLevelDetail =
                        realm.where(PriceLevelSlab::class.java)
                            .equalTo("priceLevelId", priceLevel.id).findAll()

                    // As in the other mappers, the existing slabs are cleared first, so each
                    // price level holds exactly the current slab rows.
                    priceLevel.priceLevelSlabs.clear()
                    priceLevel.priceLevelSlabs.addAll(priceLevelDetail)
                }
            }
        }
    }

    /**
     * Only the first UiLayout named batchSelection is changed; if none is stored, findFirst gives
     * null and nothing is written.
     */
    fun mapActiveStatusForUILayout() {
        RealmUtil.safeRealmInstanceClose(RealmManager.getRealmInstance()) { realm ->
            realm.executeTransaction {

                val uiLayout = realm.where(UiLayout::class.java)
                    .equalTo("name", "batchSelection")
                    .findFirst()

                uiLayout?.layoutFields?.forEach { layout ->
                    when {
                        // Names match ignoring case, so batch_no also takes this branch and is
                        // shown at width 0.5 in position 0.
                        layout.columnName.equals(
                            "BATCH_NO",
                            ignoreCase = true
                        ) -> {
                            layout.status = "Active"
                            layout.widthRatio = 0.5f
                            layout.position = 0
                        }
                        // The max rate column is hidden with width 0.33.
                        layout.columnName.equals(
                            "MAX_RATE",
                            ignoreCase = true
                        ) -> {
                            layout.status = "Inactive"
                            layout.widthRatio = 0.33f
                            layout.position = 0
                        }
                        else -> {
                            // Any other column keeps its stored status and position and only gets
                            // width 0.5.
                            layout.widthRatio = 0.5f
                            layout.position
                        }
                    }
                }
            }
        }
    }
}
