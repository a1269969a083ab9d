/*
 * Callback for a click on a unique barcode item, and the barcode may be null.
 */
package com.rennero.androidsalesretail.fragments

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UniqueBarcode

interface OnUniqueBarcodeClickListener {
    fun onItemClick(uniqueBarcode: UniqueBarcode?)
}
