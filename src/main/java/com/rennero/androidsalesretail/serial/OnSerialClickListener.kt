/*
 * Receives either the serial detail chosen by a single tap, which may be null, or the list picked
 * with checkboxes.
 */
package com.rennero.androidsalesretail.serial

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SerialNumberDetail

interface OnSerialClickListener {
    fun onItemClick(serialNumberDetail: SerialNumberDetail?)
    fun onItemsSelected(serialNumberDetails: List<SerialNumberDetail>?)
}
