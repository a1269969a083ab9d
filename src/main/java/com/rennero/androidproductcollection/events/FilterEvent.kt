/*
 * Carries a search term and barcode-scan flag; isGenericSearch(...) later sets the generic flag
 * and name list together.
 */
package com.rennero.androidproductcollection.events

class FilterEvent(val searchTerm: String = "", val shouldScanForBarCode: Boolean = false) {
    var genericNames = arrayListOf<String>()
    var isGenericSearch: Boolean = false

    fun isGenericSearch(isGenericSearch: Boolean, genericNames: ArrayList<String>) {
        this.isGenericSearch = isGenericSearch
        this.genericNames = genericNames
    }
}
