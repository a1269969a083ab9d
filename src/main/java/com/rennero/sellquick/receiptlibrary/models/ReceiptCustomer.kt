/*
 * Customer details attached to a receipt, with zero and empty-string defaults.
 */
package com.rennero.sellquick.receiptlibrary.models

open class ReceiptCustomer {
    var id: Long = 0
    var name: String = ""
    var address1: String = ""
    var address2: String = ""
    var mobile: String = ""
}
