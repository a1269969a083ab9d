/*
 * A mutable holder whose fields start at zero or empty text, so an unset field is never null.
 */
package com.rennero.sellquick.receiptlibrary.models

/**
 * One payment of a receipt as posted to the server; txnId and txnDate carry the cheque's number
 * and date, or "" and the receipt date for other payment types.
 */
open class ReceiptPayment {
    var id: Long = 0
    var type: String = ""
    var amount: Double = 0.0
    var txnDate: String = ""
    var txnId: String = ""
}
