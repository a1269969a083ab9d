/*
 * Wraps one payment map as display strings and builds the customer balance rows for a receipt. The
 * constructor reads every field eagerly, so a missing or non-numeric amount throws when the object
 * is built. getCustomerOutstanding takes balances from the customer map or, if that has none, from
 * the presenter's totals. It then passes the label/value pairs to getCustomerOutStandingHeaders,
 * which places each pair in the left slot of a PrintHeaders.
 */
package com.rennero.sellquick.receiptlibrary.printer.models

import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.receiptlibrary.repository.ReceiptsPresenter

class PaymentInfo(paymentData: HashMap<String, Any?>) {
    var name: String = paymentData["type"].toString()
    var amount: String =
        GftCurrencyFormatter.getFormattedAmountInLocalCurrency(paymentData["amount"].toString().toDouble())
    var paymentTypeKey = paymentData["paymentTypeKey"].toString()
    var paymentTypeValue = paymentData["paymentTypeValue"].toString()
    var adjustedBillNoValue = paymentData["adjustedBillNoValue"].toString()
    var adjustedBillNoKey = paymentData["adjustedBillNoKey"].toString()

    fun getCustomerOutstanding(
        customerMap: HashMap<String, Any?>, receiptsPresenter: ReceiptsPresenter
    ): ArrayList<PrintHeaders> {
        val customerOutstanding = mutableListOf<Pair<String, String>>()
        // An empty customer map produces an empty header list.
        if (!customerMap.isNullOrEmpty()) {
            val openingBalance =
                if (customerMap["outstanding"] != null) GftCurrencyFormatter.getFormattedAmountInLocalCurrency(
                    customerMap["outstanding"].toString().toDouble()
                )
                else GftCurrencyFormatter.getFormattedAmountInLocalCurrency(receiptsPresenter.totalOpeningBalance)
            val outstandingBalance =
                if (customerMap["outstanding"] == null) if (receiptsPresenter.outstandingSummary.isNotEmpty()) GftCurrencyFormatter.getFormattedAmountInLocalCurrency(
                    receiptsPresenter.outstandingSummary[0]["totalBalance"].toString().toDouble()
                )
                else "0.0"
                else GftCurrencyFormatter.getFormattedAmountInLocalCurrency(customerMap["outstanding"].toString().toDouble())

            customerOutstanding.add(Pair("Opening balance", openingBalance))
            // A map with outstanding gives one row, whose opening balance equals that outstanding.
            // A map without it gives two rows.
            if (customerMap["outstanding"] == null) customerOutstanding.addAll(
                listOf(
                    Pair(
                        "Outstanding balance", outstandingBalance
                    )
                )
            )

        }

        return getCustomerOutStandingHeaders(customerOutstanding)
    }

    private fun getCustomerOutStandingHeaders(customerOutStanding: MutableList<Pair<String, String>>): ArrayList<PrintHeaders> {
        val headers = ArrayList<PrintHeaders>()
        customerOutStanding.forEach {
            headers.add(PrintHeaders(it, null))
        }
        return headers
    }
}
