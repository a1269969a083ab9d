/*
 * Checks that tendering a cheque with no bank picked is refused with a toast. Once a bank is
 * picked and a number typed, the sale keeps one cheque payment for the whole total with bank,
 * number and today's date, and the posted sale repeats them with the date at midnight.
 */
package com.rennero.sellquick.tenderlibrary

import com.rennero.sellquick.R
import com.rennero.sellquick.ShellFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A cheque needs a bank and a number; bank, number and date are kept on the sale's payment and posted. */
@RunWith(RobolectricTestRunner::class)
class CheckoutChequeTest : CheckoutFlow() {

    @Test
    fun aChequeWithBankNumberAndDateIsSavedOnTheSalesPayment() {
        salesScreenWithItem()
        saveBank()
        val checkout = openCheckout()
        val total = checkout.totalAmount
        chooseGroup(checkout, "CHEQUE")
        tender(checkout)
        // The first tender has no bank picked, so it only raises the bank-name toast; the single
        // payment checked later shows it took nothing.
        assertEquals(checkout.getString(R.string.please_select_bank_name), ShellFlow.latestToastText())

        payByCheque(checkout)

        val payment = savedSales().single().payments.single()
        assertEquals(listOf("Cheque", total, "Federal Bank", "004512"), listOf(payment.name, payment.amount, payment.referenceId, payment.txnId))
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        // Only the calendar day is compared, so the check holds whatever time of day the stored
        // cheque date carries.
        assertEquals(today, SimpleDateFormat("yyyy-MM-dd", Locale.US).format(payment.referenceDate))
        val posted = (postedSale()["payments"] as List<*>).single() as Map<*, *>
        assertEquals(listOf("Federal Bank", "004512", "$today 00:00:00"),
            listOf(posted["referenceId"], posted["txnId"], posted["referenceDate"]))
    }
}
