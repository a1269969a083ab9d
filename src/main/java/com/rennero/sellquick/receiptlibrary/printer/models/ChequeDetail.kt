/*
 * Builds a cheque summary from a payment map. getChequeDetail returns a new ChequeDetail rather
 * than filling in the receiver, and rewrites the transaction date as yyyy-MM-dd.
 */
package com.rennero.sellquick.receiptlibrary.printer.models

import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter
import java.text.SimpleDateFormat
import java.util.Date

class ChequeDetail {
    var bankName = ""
    var chequeAmount = ""
    var chequeDate = ""
    var chequeNumber = ""

    fun getChequeDetail(paymentData: HashMap<String, Any?>): ChequeDetail {
        val chequeDetail = ChequeDetail()
        // A missing entry becomes the text "null", because toString is called on a nullable value.
        chequeDetail.bankName = paymentData["bankName"].toString()
        chequeDetail.chequeAmount = paymentData["amount"].toString()
        // A Date is formatted directly. Anything else is read as a "yyyy-MM-dd HH:mm:ss" string,
        // and text in another shape makes parse throw ParseException.
        if (paymentData["transactionDate"] is Date) {
            chequeDetail.chequeDate = (paymentData["transactionDate"] as Date).let { customerTransactionDateObject ->
                GftDateTimeFormatter.formatGivenDateForPattern(customerTransactionDateObject.time, "yyyy-MM-dd")
            }
        } else {
            val parsedDate: Date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(paymentData["transactionDate"].toString())
            chequeDetail.chequeDate =
                GftDateTimeFormatter.formatGivenDateForPattern(parsedDate.time, "yyyy-MM-dd")
        }
        chequeDetail.chequeNumber = paymentData["transactionId"].toString()
        return chequeDetail
    }
}
