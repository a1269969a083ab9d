/*
 * Drives the Receipts flow end to end against a per-test server, a connected printer and
 * WebEngineShadow. The private helpers each wait for one hand-off: pickCustomer for the customer
 * screen's result, openReceipts for a fresh receipt fragment with its bills loaded, payInCash for
 * the checkout screen, billRow for a laid-out row, and awaitPrints for the print count. Each
 * receipt follows the same order: open Receipts, enter an amount or tick bills, proceed, pay in
 * cash, then check the posted record and the print. The steps share the sales activity, the
 * server's record lists and PeripheralDeviceStandIn.jobs, so later counts include earlier
 * receipts.
 */
package com.rennero.sellquick.receiptlibrary

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.commonclient.SalesScreenFlow
import com.rennero.devices.PeripheralDeviceStandIn
import com.rennero.library.customer.customermaster.CustomerActivity
import com.rennero.sellquick.DrawerFlow
import com.rennero.sellquick.PrinterFlow
import com.rennero.sellquick.R
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.mvvm.sales.SalesActivity
import com.rennero.sellquick.peripherallibrary.PeripheralBinder
import com.rennero.sellquick.peripherallibrary.WebEngineShadow
import com.rennero.sellquick.tenderlibrary.CheckoutCartActivity
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.receiptlibrary.fragments.BillActionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * From the sales screen's drawer, Receipts asks for a credit customer and shows their
 * outstanding bills (from the stand-in server); an empty amount is refused on account; an amount
 * collected bill-wise is paid in cash, posted to the server and printed, and Receipts opened again
 * lists only what is left of the bills; then one on account, and one bill-wise from a ticked bill
 * with a discount given in its actions. No receipt shows or takes a sales bill number.
 */
@RunWith(RobolectricTestRunner::class)
// A screen tall enough for the receipt screen to lay out its list of bills.
@Config(shadows = [WebEngineShadow::class], qualifiers = "h1200dp")
class ReceiptsTest {

    @Test
    fun creditCustomerPaysBillWiseAndOnAccountAndEachReceiptIsPostedAndPrinted() {
        val server = ShellFlow.startServer()
        try {
            // Opens the sales screen only after the server sync; get returns the activity.
            val sales = SalesScreenFlow.openAfterSync(server).get()
            // The sync's last step sends the screen home; the drawer is used after it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // The printer is connected before any receipt, so receipt prints reach
            // PeripheralDeviceStandIn as printer jobs.
            PrinterFlow.connect(sales)
            val customers = sales.appContext.customersRepository()
            // Receipts asks for a synced customer, so the test waits until the customer with this
            // id is stored locally.
            ShellFlow.idleUntil("the synced customers") { customers.findById(502L) != null }

            var screen = openReceipts(sales)
            assertEquals("Meera Traders", screen.findViewById<TextView>(R.id.customer_name).text.toString())
            // Both outstanding bills are counted and listed before any payment.
            assertEquals("2", screen.findViewById<TextView>(R.id.no_of_bills).text.toString())
            assertEquals(2, screen.findViewById<RecyclerView>(R.id.receipt_details_recycler).adapter!!.itemCount)

            // Proceeding on account with the amount field still empty is refused with a toast, and
            // no receipt is posted.
            screen.findViewById<Button>(R.id.on_account_button).performClick()
            assertEquals("Enter an amount to proceed on account", ShellFlow.latestToastText())

            // 600 settles the first bill (500) and 100 of the second.
            screen.findViewById<EditText>(R.id.amount_text).setText("600")
            // A remark of the full 30 characters replaces an earlier one.
            screen.findViewById<EditText>(R.id.remark_text).setText("Paid at the counter by Meera")
            screen.findViewById<EditText>(R.id.remark_text).setText("Cash for November bills, Meera")
            // Bill-wise mode spreads the typed amount over the bills in list order before
            // proceeding.
            screen.findViewById<Button>(R.id.billwise_button).performClick()
            screen.findViewById<Button>(R.id.proceed_button).performClick()
            payInCash(sales, 600.0)

            // The receipt is posted in the background after the cash payment, so the check waits
            // rather than reading the records at once.
            ShellFlow.idleUntil("the receipt to be posted") { server.records("receipts").isNotEmpty() }
            // single requires exactly one posted receipt; a duplicate post fails here.
            val posted = server.records("receipts").single()
            // Bill-wise collection is posted as the manual adjustment mode.
            assertEquals("manual", posted["billAdjustmentMode"])
            assertEquals("Cash for November bills, Meera", posted["remarks"])
            @Suppress("UNCHECKED_CAST")
            val bills = posted["adjustedBillDetails"] as List<Map<String, Any>>
            // Worked split: 600 against bills of 500 and 250 gives 500 to MS0001 and the remaining
            // 100 to MS0002, in that order.
            assertEquals(listOf("MS0001" to 500.0, "MS0002" to 100.0),
                bills.map { it["billReferenceNo"] to (it["editedAdjustedAmount"] as Number).toDouble() })
            // Waits until exactly one printer job exists, so a second print of the same receipt
            // would keep this wait from passing.
            awaitPrints(1)
            // The job's bundle must carry the rendered receipt as a bitmap under print_bitmap.
            val job = PeripheralDeviceStandIn.jobs.first { it.what == PeripheralBinder.PRINTER_CODE }
            assertTrue(job.data.getParcelable<Bitmap>("print_bitmap") != null)
            val printed = PrinterFlow.printedBill()
            // The printed text is the failure message, so a failed check shows what was printed.
            assertTrue(printed, listOf("Meera Traders", "MS0001", "MS0002").all { printed.contains(it) })

            // Opened again: MS0001 is settled, and 150 is left of MS0002.
            screen = openReceipts(sales)
            assertEquals("1", screen.findViewById<TextView>(R.id.no_of_bills).text.toString())
            // The second bill was 250 and took 100, so 150 is left. Balance is compared through
            // its string form, whatever numeric type or text the list stores.
            assertEquals(listOf("MS0002" to 150.0), sales.receiptFragment.receiptsListAdapter.bills.map { it["invoiceNumber"] to it["balance"].toString().toDouble() })

            // On account, past the reminder of the pending bills: no bill is adjusted.
            screen.findViewById<EditText>(R.id.amount_text).setText("100")
            screen.findViewById<Button>(R.id.on_account_button).performClick()
            (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE)!!.performClick()
            // The tender screen must offer a quick cash button tagged with the same 100.0.
            payInCash(sales, 100.0)
            awaitPrints(2)
            // The second receipt record is the on-account one.
            val onAccount = server.records("receipts")[1]
            assertEquals("onAccount", onAccount["billAdjustmentMode"])
            assertEquals(100.0, (onAccount["totalAdjustedAmount"] as Number).toDouble(), 0.001)
            // An on-account receipt still sends the bill list, as an empty list rather than
            // leaving it out.
            assertEquals(emptyList<Any>(), onAccount["adjustedBillDetails"])

            // Bill-wise with no amount typed: the ticked bill makes the amount, less the 10%
            // discount given in its actions.
            screen.findViewById<Button>(R.id.billwise_button).performClick()
            // With no amount typed, ticking the row makes its balance the amount, 150.
            billRow(screen, 0).performClick()
            // Both sides go through the same currency formatter, so the check does not depend on
            // the locale's format.
            assertEquals(GftCurrencyFormatter.format("150.0"), screen.findViewById<TextView>(R.id.total_amount).text.toString())
            billRow(screen, 0).findViewById<View>(R.id.bill_actions).performClick()
            var actions: BillActionsFragment? = null
            // The actions sheet opens through the fragment manager; the var is set inside the
            // check because the lambda cannot return it.
            ShellFlow.idleUntil("the bill actions") {
                actions = sales.supportFragmentManager.fragments.filterIsInstance<BillActionsFragment>().firstOrNull()
                actions?.isResumed == true
            }
            // The discount is typed as a percentage.
            actions!!.requireView().findViewById<EditText>(R.id.discount_amount).setText("10")
            actions!!.requireView().findViewById<Button>(R.id.apply_button).performClick()
            // Worked discount: 10% of 150 is 15, and 150 - 15 = 135 becomes the receipt total.
            assertEquals(GftCurrencyFormatter.format("135.0"), screen.findViewById<TextView>(R.id.total_amount).text.toString())
            screen.findViewById<Button>(R.id.proceed_button).performClick()
            payInCash(sales, 135.0)
            awaitPrints(3)
            @Suppress("UNCHECKED_CAST")
            val discounted = (server.records("receipts")[2]["adjustedBillDetails"] as List<Map<String, Any>>).single()
            // Numbers are compared as Double and other values unchanged, so 15 stored as an Int or
            // a Double both match 15.0.
            assertEquals(listOf("MS0002", 15.0, 10.0, 135.0), listOf("billReferenceNo", "discountAmount", "discountPercentage",
                "editedAdjustedAmount").map { (discounted[it] as? Number)?.toDouble() ?: discounted[it] })
            // The three receipts took no sales bill number: the next sale is still bill 1.
            assertEquals(1L, sales.appContext.appSettings().getInvoiceNo())
        } finally {
            // Runs even when an assertion fails, so the server never outlives the test.
            ShellFlow.stopServer(server)
        }
    }

    /** The print is rendered and handed to the printer app on later turns of the looper. */
    private fun awaitPrints(count: Int) = ShellFlow.idleUntil("$count receipt prints") {
        // Each check first advances the looper 100 ms, so delayed rendering and the hand-off to
        // the printer app make progress between counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        PeripheralDeviceStandIn.jobs.count { it.what == PeripheralBinder.PRINTER_CODE } == count
    }

    /** A row of the outstanding bills, once the list is laid out. */
    private fun billRow(screen: View, position: Int): View {
        // The list is looked up once; its holders appear only after the looper runs layout passes.
        val list = screen.findViewById<RecyclerView>(R.id.receipt_details_recycler)
        ShellFlow.idleUntil("bill row $position") {
            // Each check lets 50 ms of posted layout work run before looking for the row.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            list.findViewHolderForAdapterPosition(position) != null
        }
        // Non-null here, because the wait above ended only once this holder existed.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The tender screen the receipt opens, paid with the quick cash amount of the receipt. */
    private fun payInCash(sales: SalesActivity, amount: Double) {
        var started: android.content.Intent? = null
        ShellFlow.idleUntil("the tender screen") {
            // Drains started intents until one targets CheckoutCartActivity; intents before it are
            // consumed and dropped. On an empty queue the sequence ends at null and the check runs
            // again.
            started = generateSequence { shadowOf(sales).nextStartedActivity }
                .firstOrNull { it.component?.className == CheckoutCartActivity::class.java.name }
            started != null
        }
        // The captured intent builds the tender screen, so it gets the receipt's extras.
        val checkout = Robolectric.buildActivity(CheckoutCartActivity::class.java, started).setup().get()
        // findViewWithTag compares tags with equals, so the amount must be passed as the same
        // boxed Double as the button's tag.
        checkout.findViewById<View>(R.id.express_tender).findViewWithTag<View>(amount)
            .findViewById<View>(R.id.express_tender_btn).performClick()
        // The express amount is tendered without opening the keyboard.
        checkout.findViewById<View>(R.id.tender_button_without_keyboard).performClick()
        // A receipt's paid page shows no sales bill number.
        ShellFlow.idleUntil("the paid page") { checkout.findViewById<View>(R.id.paid_successfully_page_new_sale)?.isShown == true }
        // A receipt's paid page must hide the bill-number row.
        assertFalse(checkout.findViewById<View>(R.id.paid_successfully_page_bill_no_layout).isShown)
    }

    /** The drawer's Receipts (from Sales) for Meera Traders: a new receipt screen, once it has loaded her bills. */
    private fun openReceipts(sales: SalesActivity): View {
        // Any exception while reading the field counts as no earlier screen.
        val before = runCatching { sales.receiptFragment }.getOrNull()
        // Item 0 is chosen first, so Receipts is always opened from the sales page, whichever
        // screen the previous step left.
        DrawerFlow.choose(sales, 0)
        DrawerFlow.choose(sales, RECEIPTS)
        pickCustomer(sales)
        // The bills load in the background; the loading screen goes once they are shown.
        ShellFlow.idleUntil("the receipt screen") {
            // The identity check requires a new fragment instance, so an old resumed receipt
            // screen does not satisfy a reopen.
            sales.receiptFragment !== before && sales.receiptFragment.isResumed
                && sales.receiptFragment.requireView().findViewById<View>(R.id.loading_screen).visibility == View.GONE
        }
        return sales.receiptFragment.requireView()
    }

    /** The customer screen Receipts opens for a result, a search for the customer, a tap, and its answer. */
    private fun pickCustomer(sales: SalesActivity) {
        var asked: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        ShellFlow.idleUntil("the customer screen") {
            // Drains started-for-result intents until the customer screen's is found; earlier ones
            // are dropped.
            asked = generateSequence { shadowOf(sales).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == CustomerActivity::class.java.name }
            asked != null
        }
        // Built from the requesting intent, so the customer screen answers the same request.
        val customers = Robolectric.buildActivity(CustomerActivity::class.java, asked!!.intent).setup().get()
        customers.findViewById<SearchView>(R.id.search_view).setQuery("Meera", false)
        val list = customers.findViewById<ListView>(R.id.list_view)
        // The query is typed without submitting, and row 0 of the list is taken as the match and
        // clicked.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        // Robolectric does not pass results between separately built activities, so the customer
        // screen's result code and intent are handed to the sales screen here.
        shadowOf(sales).receiveResult(asked!!.intent, shadowOf(customers).resultCode, shadowOf(customers).resultIntent)
        // Lets the sales screen act on the result before the caller waits for the receipt screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The number is used as a drawer position with DrawerFlow.choose.
     */
    companion object {
        /** The drawer's Receipts item, as NavigationViewController.getMenuItemIdForMenu numbers it. */
        const val RECEIPTS = 2
    }
}
