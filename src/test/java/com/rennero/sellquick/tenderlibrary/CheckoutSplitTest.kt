/*
 * Follows one sale, step by step, through several failure paths. First 100 is tendered in cash and
 * the rest is put on credit. The over-limit prompt is declined, the balance is paid by card, and
 * the sale is posted while the server refuses sales. WebEngineShadow is installed so that
 * PrinterFlow can capture the printed bill. The checks read the saved sale, the unsynced queue,
 * the server's records and the bill, and each step relies on the state the one before it left.
 */
package com.rennero.sellquick.tenderlibrary

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.PrinterFlow
import com.rennero.sellquick.R
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.peripherallibrary.WebEngineShadow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * A credit sale over the customer's limit asks first (CreditInfoActivity) and, declined, leaves
 * the balance open; the bill split between cash and card, tendered while the server refuses sales,
 * is kept offline, queued once, and printed with both payments.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WebEngineShadow::class])
class CheckoutSplitTest : CheckoutFlow() {

    @Test
    fun creditOverTheLimitAsksFirstAndACashPlusCardSplitIsKeptOfflineWhileTheServerIsDown() {
        // Meera Traders' limit is 10000: 9990 outstanding in the back office leaves room for 10.
        server.update("creditInfos", 502, mapOf("outstanding" to 9990.0))
        salesScreenWithItem()
        // The printer is connected before checkout so that PrinterFlow.printedBill can return the
        // bill printed at the end.
        PrinterFlow.connect(sales)
        pickCustomer("Meera")
        // Sales posts fail from here on, before checkout opens, so the final post is refused.
        server.setFailing("sales", true)
        val checkout = openCheckout()
        val total = checkout.totalAmount
        // 100.00 in cash on the keypad (the store's amounts have two decimals).
        listOf(R.id.key1, R.id.key00, R.id.key00).forEach { checkout.tenderKeyboard.keyboardLayout.findViewById<View>(it).performClick() }
        tender(checkout)
        // After 100 in cash, the summary shows total - 100 still to pay.
        assertEquals(GftCurrencyFormatter.format(total - 100.0),
            checkout.binding.paymentSummaryHead.findViewById<TextView>(R.id.remaining_amount).text.toString())

        // The rest on credit is over the limit: the screen asks, and is declined.
        chooseGroup(checkout, "Credit Sale")
        tender(checkout)
        // Holds the intent the checkout starts for a result; it is captured inside the wait loop
        // below.
        var asked: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        ShellFlow.idleUntil("the credit info screen") {
            asked = shadowOf(checkout).nextStartedActivityForResult
            asked?.intent?.component?.className == CreditInfoActivity::class.java.name
        }
        // Robolectric does not launch started activities, so CreditInfoActivity is built here from
        // the captured intent.
        val creditInfo = Robolectric.buildActivity(CreditInfoActivity::class.java, asked!!.intent).setup().get()
        // Outstanding 9990, plus the credit of total - 100, minus the limit of 10000 gives the
        // excess; a total of 150 gives 40.
        assertEquals(GftCurrencyFormatter.format(9990.0 + total - 100.0 - 10000.0),
            creditInfo.findViewById<TextView>(R.id.exceeded_by_text).text.toString())
        creditInfo.findViewById<View>(R.id.cancel_button).performClick()
        // Delivers the declined result back to the checkout, as a real return from
        // CreditInfoActivity would.
        shadowOf(checkout).receiveResult(asked!!.intent, shadowOf(creditInfo).resultCode, shadowOf(creditInfo).resultIntent)
        // Only the cash payment is recorded, so the credit was not taken.
        assertEquals(1, checkout.completedPayments.size)

        chooseGroup(checkout, "CREDIT CARD")
        // The card number becomes the card payment's referenceId, which is checked below.
        checkout.findViewById<EditText>(R.id.credit_card_no_value).setText("4242")
        tender(checkout)
        awaitPaidPage(checkout)

        val sale = savedSales().single()
        assertEquals(listOf("Cash" to 100.0, "Visa Card" to total - 100.0), sale.payments.map { it.name to it.amount })
        assertEquals("4242", sale.payments[1].referenceId)
        // Waiting for this toast makes sure the post has been tried before the queue is read.
        ShellFlow.idleUntil("the refused post") { ShellFlow.latestToastText() == "Unable to fetch sales\nsales" }
        // Moves the main looper's clock on two seconds, so work scheduled after the refusal runs
        // before the queue is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val unsynced = sales.appContext.domainContext().unsyncedSalesRepository().getUnsyncedSales()
        // Queued once, before the post, and not again when it is refused.
        assertEquals(listOf(sale.invoiceNo), unsynced.map { it.invoiceNo })
        // The server holds no sale, so the queued copy is the only one.
        assertTrue(server.records("sales").isEmpty())
        val bill = PrinterFlow.printedBill()
        // The bill lists both payments in the order they were tendered, each amount formatted for
        // the store; bill is the failure message.
        assertTrue(bill, bill.contains("Payment Details Cash (Cash) ${GftCurrencyFormatter.getFormattedAmount(100.0)}" +
            " Card (Visa Card) ${GftCurrencyFormatter.getFormattedAmount(total - 100.0)}"))
    }
}
