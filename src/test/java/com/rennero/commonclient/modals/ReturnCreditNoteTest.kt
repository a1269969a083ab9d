/*
 * Returns one sold oil with its refund settled as a redemption note. The note's number, "SR"
 * followed by the refund's id, then pays a new sale, and a third sale tries the same number again.
 * The block given to returnBillWise replaces the refund's tender step. Each later sale goes
 * through addItem, openCheckout and askForCreditNote in that order.
 */
package com.rennero.commonclient.modals

import android.content.DialogInterface
import android.os.Looper
import com.rennero.sellquick.DrawerFlow
import com.rennero.sellquick.R
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.tenderlibrary.CheckoutFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Credit note: a bill returned with its refund as a credit note issues a note for the
 * refund under the return's number, which a new sale redeems by that number (the bill after the
 * first sale's: the return took no bill number); once spent, the number finds no note.
 */
@RunWith(RobolectricTestRunner::class)
class ReturnCreditNoteTest : CheckoutFlow() {

    @Test
    fun aReturnsCreditNotePaysOneNewSaleAndIsThenSpent() {
        val refund = BillWiseReturnTest.returnBillWise(this, BillWiseReturnTest.sellOneOil(this)) {
            chooseGroup(it, "RETURN REDEEMPTION NOTE")
            tender(it)
            awaitPaidPage(it)
        }
        // The note is redeemed by this number, built from the posted refund's id.
        val note = "SR${refund["id"]}"
        DrawerFlow.choose(sales, 0)
        ShellFlow.idleUntil("sales mode") { sales.shoppingCartFragment.cartMode == "Sales" }

        addItem()
        val sale = openCheckout()
        askForCreditNote(sale, note)
        creditNoteDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the main looper's pending work so the confirmed note is applied before tendering.
        shadowOf(Looper.getMainLooper()).idle()
        tender(sale)
        awaitPaidPage(sale)
        // The note covers the whole 160.0 of the one oil, so it is the sale's only payment.
        assertEquals(listOf("Credit Note" to 160.0), savedSales().first().payments.map { it.name to it.amount })
        // The return between the two sales took no bill number of theirs.
        assertEquals(listOf(1L, 2L), savedSales().map { it.invoiceNo }.sorted())
        newSale(sale)

        addItem()
        val again = openCheckout()
        askForCreditNote(again, note)
        // A spent note returns no details, so the test waits for this toast instead of a payment.
        ShellFlow.idleUntil("the answer for the spent note") { ShellFlow.latestToastText() == again.getString(R.string.no_rrn_cn_details_found) }
    }
}
