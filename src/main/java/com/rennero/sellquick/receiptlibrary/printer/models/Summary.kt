/*
 * Computes the totals shown under a payment: the net amount from the payment map, the summed
 * discount and adjusted amounts, and a count of adjusted bills. Each total is paired with a fixed
 * label.
 */
package com.rennero.sellquick.receiptlibrary.printer.models

import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter

class Summary(paymentMap: HashMap<String, Any?>, val bills: ArrayList<HashMap<String, Any?>>) {
    private val netAmount: String =
        GftCurrencyFormatter.getFormattedAmountInLocalCurrency(paymentMap["amount"].toString().toDouble())
    /**
     * These initializers call methods that read bills. This works because bills is a constructor
     * property, which is set before any body initializer runs.
     */
    private val discountAmount: String = calculateDiscountAmount()
    private val actualAmount: String = calculateActualAdjustedAmount()
    private val totalBills = bills.filter { it["isAdjusted"] == true }.size.toString()
    private val netAmt = "Net Amt"
    private val totBills = "Total Bills"
    private val actualAmt = "Actual Amount"
    private val discountAmt = "Discount"

    private fun calculateActualAdjustedAmount(): String {
        var actualAdjustedAmount = 0.0
        // Sums every bill, adjusted or not, while totalBills counts only isAdjusted bills. For
        // example, amounts 100 and 50.5 give 150.5 before formatting.
        bills.forEach {
            actualAdjustedAmount += it["editedAdjustedAmount"].toString().toDouble()
        }
        return GftCurrencyFormatter.getFormattedAmountInLocalCurrency(actualAdjustedAmount)
    }

    private fun calculateDiscountAmount(): String {
        var discountBillAmount = 0.0
        bills.forEach {
            discountBillAmount += it["discountAmount"].toString().toDouble()
        }
        return GftCurrencyFormatter.getFormattedAmountInLocalCurrency(discountBillAmount)

    }
}
