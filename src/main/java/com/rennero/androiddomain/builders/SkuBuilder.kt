/*
 * Collapses a list of sku batches into groups of entries that share the same layout field values,
 * so duplicate batches can sit behind one visible entry. buildDuplicateBatches walks the skus
 * once. It builds a key for each sku and fills a map from key to a GroupedSkuHolderArrayList,
 * whose running totalStock grows with each add. Alongside, it collects the indices of skus to
 * hide. DuplicateSkuHolder then re-keys each group by the skuId of its first entry and records
 * that group's total stock.
 */
package com.rennero.androiddomain.builders

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.utils.ClassInspector
import com.rennero.library.utils.androidgftutils.StringUtils
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.LayoutField
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SkuDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail
import java.io.Serializable
import java.math.BigDecimal

class SkuBuilder {
    private val BATCH_GROUPING = "Batch_grouping_event"
    /**
     * Returns the indices to remove and the groups. The head of each group is the sku kept
     * visible, because every other holder placed in a group has its index added to idsToBeRemoved.
     */
    fun buildDuplicateBatches(
        skuDetails: List<SkuDetail>,
        layoutFields: List<LayoutField>,
        domainContext: DomainContext,
        isAutoBatch: Boolean,
        isCheckExpiry: Boolean,
        searchDetail: SearchDetail,
        decimalDigit: Int
    ): DuplicateSkuHolder {
        // Both sources match case-insensitively, and either one lets a barcode scan still group
        // batches.
        val isItemVsEanCodeSearch = searchDetail.source.equals("item vs eancode", true) || searchDetail.source.equals("barcode", true)
        // Batches stay ungrouped when configured so, or for a barcode scan that isn't a barcode / item vs eancode search
        val doNotGroupBatch = (domainContext.configurationFactory().configForKey("DNGRBAT")
            .switchValue() && domainContext.baseProductName != "RPOS 7") || (searchDetail.isFromBarcodeScan && !isItemVsEanCodeSearch)
        val customEventsLogMap = hashMapOf<String, String>()
        val idsToBeRemoved: ArrayList<Int> = arrayListOf()
        val classInspector = ClassInspector<SkuDetail>()
        // ArrayList keys compare by content, so skus with equal field values in the same order hit
        // the same set entry and map key. Stored key lists must not be changed afterwards.
        val allGroupingFields = HashSet<ArrayList<String>>()
        val groupedSkuRelations = HashMap<ArrayList<String>, GroupedSkuHolderArrayList>()

        customEventsLogMap["eventName"] = BATCH_GROUPING
        // The grouping is timed and logged through the listener, and runs untimed without one.
        val groupSkus: () -> HashMap<String, String> = groupSkus@{
            for (skuDetailIndex in 0 until skuDetails.size) {
                val skuDetail = skuDetails[skuDetailIndex]
                val nextSkuGroupingFields: ArrayList<String> = ArrayList()
                // Stock is limited to decimalDigit digits before it feeds any comparison or total.
                var nextSkuStockQuantity: Double =
                    StringUtils.getValueWithDecimalDigitLimit(
                        skuDetail.stockQuantity,
                        decimalDigit
                    ).toDouble()

                // The grouping key is built from the layout field values, skipping stock quantity and, when grouping, the sku number
                for (j in layoutFields.indices) {
                    val field = layoutFields[j]
                    if (field.field != "stockQuantity" && (field.field != "skuNo" || (field.field == "skuNo" && doNotGroupBatch))) {
                        nextSkuGroupingFields.add(classInspector.getValue(skuDetail, field.field))
                    }
                }

                if (!doNotGroupBatch) {
                    if (isCheckExpiry) nextSkuGroupingFields.add(classInspector.getValue(skuDetail, "expiresAt"))
                }

                if (doNotGroupBatch) {
                    // Appending the position makes every key unique, so each sku becomes its own
                    // one-entry group and nothing is removed.
                    nextSkuGroupingFields.add(skuDetailIndex.toString())
                    groupedSkuRelations[nextSkuGroupingFields] = GroupedSkuHolderArrayList()
                    groupedSkuRelations[nextSkuGroupingFields]!!.add(GroupedSkuHolder(skuDetail.id, nextSkuStockQuantity, nextSkuStockQuantity, skuDetailIndex))
                } else if (!allGroupingFields.add(nextSkuGroupingFields)) {
                    val nextSkuStockLimitedToDecimalDigit =
                        StringUtils.getValueWithDecimalDigitLimit(
                            nextSkuStockQuantity,
                            decimalDigit
                        ).toDouble()
                    // A zero-stock duplicate is hidden and never joins the group, so it adds
                    // nothing to totalStock.
                    if (nextSkuStockLimitedToDecimalDigit == 0.0) {
                        idsToBeRemoved.add(skuDetailIndex)
                    } else {
                        // With auto batch, a duplicate holding more stock takes the head of the group
                        if (isAutoBatch && groupedSkuRelations[nextSkuGroupingFields]!![0].currentStock < nextSkuStockQuantity) {
                            // For example, with a head stock of 2.0 and a new sku of 5.0, the old
                            // head's index is removed and the new sku goes in at 0. The old holder
                            // stays in the group behind it, and totalStock becomes 7.0.
                            idsToBeRemoved.add(groupedSkuRelations[nextSkuGroupingFields]!![0].index)
                            groupedSkuRelations[nextSkuGroupingFields]!!.add(
                                0,
                                GroupedSkuHolder(skuDetail.id, nextSkuStockQuantity, nextSkuStockQuantity, skuDetailIndex)
                            )
                        } else {
                            groupedSkuRelations[nextSkuGroupingFields]!!.add(GroupedSkuHolder(skuDetail.id, nextSkuStockQuantity, nextSkuStockQuantity, skuDetailIndex))
                            idsToBeRemoved.add(skuDetailIndex)
                        }
                    }
                } else {
                    // The first sku seen for a key starts its group and stays visible.
                    groupedSkuRelations[nextSkuGroupingFields] = GroupedSkuHolderArrayList()
                    groupedSkuRelations[nextSkuGroupingFields]!!.add(GroupedSkuHolder(skuDetail.id, nextSkuStockQuantity, nextSkuStockQuantity, skuDetailIndex))
                }
            }
            // The results live in the captured collections, not in this empty return value.
            return@groupSkus hashMapOf<String, String>()
        }
        domainContext.domainController().domainListener?.measureTimeAndpostLog(customEventsLogMap, groupSkus) ?: groupSkus()
        // Group order follows HashMap iteration, not the original sku order.
        return DuplicateSkuHolder(idsToBeRemoved, ArrayList(groupedSkuRelations.values))
    }

    public class DuplicateSkuHolder(idsToRemove: ArrayList<Int>, groupedSkus: ArrayList<GroupedSkuHolderArrayList>) {
        val idsToBeRemoved: ArrayList<Int> = idsToRemove
        var totalQuantityForSkuRelation: HashMap<Long, Double> = HashMap()
        val groupedSkuRelations = HashMap<Long, ArrayList<GroupedSkuHolder>>()

        init {
            for (list in groupedSkus) {
                // The total covers every holder in the group, including a former head pushed back
                // by auto batch.
                totalQuantityForSkuRelation.put(list.first().skuId, list.totalStock)
                groupedSkuRelations.put(list.first().skuId, list)
            }
        }
    }

    class GroupedSkuHolder(val skuId: Long, val initialStock: Double, var currentStock: Double, var index: Int = 0) : Serializable {
        companion object {
            const val serialVersionUID: Long = -3507873614528060606L
        }

        /**
         * Gives how much has been taken from this batch. Building BigDecimals from the string
         * forms avoids binary error: an initial stock of 1.0 and a current stock of 0.7 give 0.3
         * rather than 0.30000000000000004.
         */
        fun getDeductibleStock(): Double {
            return BigDecimal((initialStock).toString()).subtract(BigDecimal((currentStock).toString())).toDouble()
        }
    }

    class GroupedSkuHolderArrayList : ArrayList<GroupedSkuHolder>() {
        /**
         * Sums currentStock as each holder is added. Later changes to a holder's currentStock are
         * not reflected here.
         */
        var totalStock: Double = 0.0

        override fun add(element: GroupedSkuHolder): Boolean {
            totalStock += element.currentStock
            return super.add(element)
        }

        override fun add(index: Int, element: GroupedSkuHolder) {
            totalStock += element.currentStock
            super.add(index, element)
        }

        override fun removeAt(index: Int): GroupedSkuHolder {
            return super.removeAt(index)
        }
    }
}
