/*
 * Bank details attached to a receipt, with zero and empty-string defaults.
 */
package com.rennero.sellquick.receiptlibrary.models

open class ReceiptBank {
    var id: Int = 0
    var branch: String = ""
    var name: String = ""
    var shortName: String = ""
    var bsrCode: String = ""
}
