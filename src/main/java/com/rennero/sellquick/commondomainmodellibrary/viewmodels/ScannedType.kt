/*
 * String constants that SearchDetail compares against its source field, plus display label
 * prefixes.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

object ScannedType {
    const val EANCODE_SCAN = "eancode"
    const val MATRIX_SCAN = "matrix"
    const val BARCODE_SCAN = "barcode"
    const val CONVERSION_SCAN = "conversion"
    const val NAME_SCAN = "name"
    /**
     * Some values contain spaces, and matching is exact, so the strings must be stored verbatim.
     */
    const val SERIALNUMBER_SCAN = "serial number"
    const val UNIQUE_BARCODE_SCAN = "unique barcode"
    const val GENERIC_SEARCH = "GenericSearch"
    const val WEIGHABLE_BARCODE = "weighable barcode"
    /**
     * The _DISPLAY values are label prefixes ending in colon and space and differ from the source
     * strings above, so they never satisfy SearchDetail's checks.
     */
    const val EANCODE_SCAN_DISPLAY = "Eancode: "
    const val BARCODE_SCAN_DISPLAY = "Barcode: "
    const val CONVERSION_SCAN_DISPLAY = "Conv. Eancode: "
    const val WEIGHABLE_BARCODE_DISPLAY = "Weigh. Barcode: "
    const val SEARCH_DETAIL = "SEARCH_DETAIL"
    const val PRODUCT_ID_OR_ALIAS_SCAN = "itemId or alias"
    const val ITEM_EANCODE = "item vs eancode"
}
