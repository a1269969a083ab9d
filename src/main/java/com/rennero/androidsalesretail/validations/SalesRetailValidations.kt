/*
 * Holds an optional serial list fragment and an optional Boolean completion handler as mutable
 * properties.
 */
package com.rennero.androidsalesretail.validations

import com.rennero.androidsalesretail.serial.SerialListFragment
import com.rennero.sellquick.atslibrary.CompletionHandler

class SalesRetailValidations {
    var serialListFragment: SerialListFragment? = null
    var matrixHandler: CompletionHandler<Boolean>? = null
}
