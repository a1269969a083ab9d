/*
 * Builds the ReserveStock payloads for the stock reservation service: a full reserve model for one
 * cart SKU, a delete model for one cart row, and a clear model for a whole cart. Each model is
 * stamped with the register name from local storage, or an empty string when no domain context or
 * storage is available. The reserve model also carries batch display fields, chosen by the
 * "batchSelection" UI layout and read reflectively from the SKU detail, plus the SKU's matrix
 * categories when it has them.
 */
package com.rennero.androidsales.mappers

import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androiddomain.repository.UILayoutsRepository
import com.rennero.androiddomain.utils.ClassInspector
import com.rennero.androidsales.SalesContext
import com.rennero.androidsales.stockservice.ReserveDataContainer
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReserveMatrixDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReserveStock
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SelectedBatchDetails

class StockMapper(val salesContext: SalesContext) {

    /**
     * Nullable; every model falls back to an empty register name when this is null.
     */
    val domainContext = salesContext.domainContext

    fun reserveModelForSku(productSku: ProductSKU,
                           reserveDataContainer: ReserveDataContainer,
                           batchNo: Long?): ReserveStock {
        // Serialized and gift-voucher SKUs send the aId of their first serial number detail, so
        // they must carry at least one, or the !! throws; all other SKUs send 0.
        val serialNumber: Long = when {
            productSku.isSerialized() || productSku.isGiftVoucher() -> productSku.serialNumberDetails?.get(0)?.getaId()!!
            else -> 0
        }

        // Arguments are positional in ReserveStock's order; a null batchNo is sent as 0 and
        // cartUuid must be set.
        return ReserveStock(
            productSku.cartUuid!!,
            domainContext?.localStorageOperator()?.registerName.orEmpty(),
            reserveDataContainer.productId,
            reserveDataContainer.quantity,
            reserveDataContainer.rowNo,
            serialNumber, batchNo ?: 0,
            getSelectedBatchDetails(productSku, reserveDataContainer.fromBarcodeScan),
            getMatrixDetails(productSku), productSku.selectedUniqueBarcodeId)
    }

    private fun getSelectedBatchDetails(
        productSku: ProductSKU,
        fromBarcodeScan: Boolean): ArrayList<SelectedBatchDetails> {
        val uiLayout = domainContext?.uiLayoutRepository()?.findUILayoutByName("batchSelection")

        val classInspector = ClassInspector<Any>()

        // The skuNo field is dropped only when the config switch is explicitly false; a missing
        // config or null switch compares unequal to false and keeps every layout field.
        val optionsDisplayFields =
            if (domainContext?.configurationFactory()?.configForKey("DNGRBAT")?.switchValue() == false) {
                UILayoutsRepository.sortedLayoutFields(uiLayout).filter {
                    it.field != "skuNo"
                }
            } else {
                UILayoutsRepository.sortedLayoutFields(uiLayout)
            }

        // Each layout field becomes (field name, value read from skuDetail by that field name,
        // column name), in the layout's sorted order; a layout field with a null name throws.
        val selectedBatchDetails: ArrayList<SelectedBatchDetails> = optionsDisplayFields.map {
            SelectedBatchDetails(
                it.field!!,
                classInspector.getValue(productSku.skuDetail, it.field!!),
                it.columnName
            )
        }.toCollection(ArrayList())

        // stockQuantity is removed after mapping, so it is never sent even if the layout lists it.
        selectedBatchDetails.removeAll { it.label == "stockQuantity" }

        if (fromBarcodeScan) {
            selectedBatchDetails.add(
                SelectedBatchDetails(
                    "barcode",
                    productSku.barcode,
                    "BARCODE_VALUE"
                )
            )
        }

        // Expiry is appended only for two base product names, compared case-insensitively, and
        // only when the SKU checks expiry.
        if (domainContext?.baseProductName.equals(
                "REOC 6",
                ignoreCase = true
            ) || domainContext?.baseProductName.equals("TruePOS SaaS 6", ignoreCase = true)
        ) {
            if (productSku.isCheckExpiry) {
                selectedBatchDetails.add(
                    SelectedBatchDetails(
                        "expiresAt",
                        productSku.expiresAt,
                        "EXPIRESAT"
                    )
                )
            }
        }

        return selectedBatchDetails
    }

    private fun getMatrixDetails(productSku: ProductSKU): ArrayList<ReserveMatrixDetail> {
        // A SKU without matrix detail yields an empty list; otherwise a single entry with all ten
        // categories.
        return if (productSku.matrixDetail != null)
            arrayListOf(
                ReserveMatrixDetail(
                    productSku.matrixDetail!!.category1,
                    productSku.matrixDetail!!.category2,
                    productSku.matrixDetail!!.category3,
                    productSku.matrixDetail!!.category4,
                    productSku.matrixDetail!!.category5,
                    productSku.matrixDetail!!.category6,
                    productSku.matrixDetail!!.category7,
                    productSku.matrixDetail!!.category8,
                    productSku.matrixDetail!!.category9,
                    productSku.matrixDetail!!.category10
                )
            ) else arrayListOf()

    }

    /**
     * A delete request reuses ReserveStock with quantity 0.0, the cart row as position and aid
     * defaulting to 0 for non-serialized items.
     */
    fun deleteItemModel(productId: Long, cartUuid: String,
                        position: Int, aid: Long = 0): ReserveStock {

        return ReserveStock(cartUuid, domainContext?.localStorageOperator()?.registerName.orEmpty(),
            productId, 0.0, position, aid)
    }

    /**
     * A cart-clear request carries only the cart uuid and register name.
     */
    fun cartClearModel(cartUuid: String): ReserveStock {

        return ReserveStock(cartUuid, domainContext?.localStorageOperator()?.registerName.orEmpty())
    }
}
