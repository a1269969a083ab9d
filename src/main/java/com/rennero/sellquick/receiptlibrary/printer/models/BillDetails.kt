/*
 * Turns raw bill maps into printable rows: getBillDetails keeps only maps whose isAdjusted entry
 * equals Boolean true, and copies each one's invoice number and locally formatted amounts into a
 * new BillDetails.
 */
package com.rennero.sellquick.receiptlibrary.printer.models

import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter

class BillDetails {
    var billNo: String? = null
    var adjustedAmount: String? = null
    var discount: String? = null

    fun getBillDetails(bills: ArrayList<HashMap<String, Any?>>): ArrayList<BillDetails> {
        val billDetails = ArrayList<BillDetails>()
        bills.forEach {
            // A string "true" is not equal to Boolean true, so such a bill is skipped.
            if (it["isAdjusted"] == true) {
                val billDetail = BillDetails()
                billDetail.billNo = it["invoiceNumber"].toString()
                billDetail.adjustedAmount =
                    GftCurrencyFormatter.getFormattedAmountInLocalCurrency(it["editedAdjustedAmount"].toString().toDouble())
                billDetail.discount =
                    GftCurrencyFormatter.getFormattedAmountInLocalCurrency(it["discountAmount"].toString().toDouble())
                billDetails.add(billDetail)
            }
        }
        return billDetails
    }
}
