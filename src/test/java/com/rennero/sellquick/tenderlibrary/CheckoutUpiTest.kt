/*
 * Drives the checkout screen through a UPI QR tender twice against the stub server. The first
 * transaction is cancelled, after its cancel prompt has once been closed with back, and it must
 * leave no completed payment. The second is checked after the server's terminal delay and must be
 * saved as the sale's single payment. The private helper picks the UPI group, tenders, and waits
 * until the dynamic payment fragment's check-status button is clickable, then returns that
 * fragment's view for both rounds.
 */
package com.rennero.sellquick.tenderlibrary

import android.view.View
import com.rennero.sellquick.R
import com.rennero.sellquick.ShellFlow
import com.rennero.stubserver.StubServer
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A UPI payment through the stand-in integration portal: cancelled while waiting, then paid. */
@RunWith(RobolectricTestRunner::class)
class CheckoutUpiTest : CheckoutFlow() {

    /** Tenders the balance by UPI QR and waits for the portal to take the transaction. */
    private fun startUpiPayment(checkout: CheckoutCartActivity): View {
        chooseGroup(checkout, "UPI")
        tender(checkout)
        var dialog: View? = null
        ShellFlow.idleUntil("the initiated UPI transaction") {
            // The fragment is looked up by its "dynamic_payment" tag on every idle, and the safe
            // casts keep the condition false until it and its view exist.
            dialog = (checkout.supportFragmentManager.findFragmentByTag("dynamic_payment") as DynamicPaymentFragment?)?.view
            dialog?.findViewById<View>(R.id.dynamic_payment_fragment_check_status_button)?.isClickable == true
        }
        return dialog!!
    }

    @Test
    fun aUpiPaymentCancelledWhileWaitingIsNotTakenAndOnePolledToSuccessIs() {
        salesScreenWithItem()
        val checkout = openCheckout()
        val waiting = startUpiPayment(checkout)
        // The cancel prompt closed with back: the status polling it paused goes on.
        waiting.findViewById<View>(R.id.dynamic_payment_fragment_cancel_transaction_button).performClick()
        // Back closes the cancel prompt without confirming it, so the status polling goes on and
        // is later seen as a logged /transactionStatus call.
        ShadowDialog.getLatestDialog().onBackPressed()
        ShellFlow.idleUntil("the resumed status check") { server.logged("payment").any { it["path"] == "/transactionStatus" } }
        waiting.findViewById<View>(R.id.dynamic_payment_fragment_cancel_transaction_button).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE)!!.performClick()
        ShellFlow.idleUntil("the cancelled transaction") { ShellFlow.latestToastText() == checkout.getString(R.string.transaction_cancelled) }
        assertTrue(server.logged("payment").any { it["path"] == "/cancelTransaction" })
        // No payment is completed by the cancelled transaction, so the second round starts from
        // the same balance.
        assertTrue(checkout.completedPayments.isEmpty())

        val dialog = startUpiPayment(checkout)
        // The real thread sleeps for TERMINAL_MILLIS before the manual status check, because
        // idling the looper does not advance wall-clock time.
        Thread.sleep(StubServer.TERMINAL_MILLIS)
        dialog.findViewById<View>(R.id.dynamic_payment_fragment_check_status_button).performClick()
        awaitPaidPage(checkout)
        val payment = savedSales().single().payments.single()
        assertEquals("UPI QR", payment.name)
        assertEquals(checkout.totalAmount, payment.amount, 0.001)
        assertTrue(payment.txnId.startsWith("TXN"))
    }
}
