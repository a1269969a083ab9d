/*
 * Carries one search or scan request: the entered code, a source tag from ScannedType and flags
 * about how it arose. Derived getters classify the scan kind from those two fields.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

import java.io.Serializable

class SearchDetail(
    var code: String = "",
    var source: String = "",
    var isFromBarcodeScan: Boolean = false,
    weighableFieldDetail: WeighableFieldDetail = WeighableFieldDetail(),
    var offerQty: Double = 0.0,

    var isAutoAddItem: Boolean = false,
    var isFromComboPopup: Boolean = false,
    var isComboParentItem: Boolean = false
) : Serializable {

    /**
     * Set from the weighableFieldDetail argument, whose default builds a fresh
     * WeighableFieldDetail for each instance.
     */
    var weighableFieldDetails: WeighableFieldDetail = weighableFieldDetail

    /**
     * Each check below is true only when isFromBarcodeScan is set and source equals the matching
     * ScannedType string exactly, for example source "barcode" with isFromBarcodeScan false gives
     * false.
     */
    val isBarcodeScan: Boolean
        get() = isFromBarcodeScan && source == ScannedType.BARCODE_SCAN

    val isProductIdOrAliasScan: Boolean
        get() = isFromBarcodeScan && source == ScannedType.PRODUCT_ID_OR_ALIAS_SCAN

    val isEanCodeScan: Boolean
        get() = isFromBarcodeScan && source == ScannedType.EANCODE_SCAN

    val isItemEanCodeScan: Boolean
        get() = isFromBarcodeScan && source == ScannedType.ITEM_EANCODE

    val isUniqueBarcodeScan: Boolean
        get() = isFromBarcodeScan && source == ScannedType.UNIQUE_BARCODE_SCAN

    companion object {
        /**
         * Compiled as a static field on SearchDetail, which Java serialization reads instead of
         * computing a UID from the class shape.
         */
        const val serialVersionUID = 145763444158570115L
    }
}
