/*
 * Shared steps for the checkout tests: the stub server is started before and stopped after every
 * test, then a test logs in, opens a session and puts one item in the cart before working the
 * tender screen. Screens started for a result are not launched by Robolectric, so helpers take the
 * recorded intent, build the screen from it, act on it and deliver its result back with
 * receiveResult. openCheckout stores the tender screen's intent in tenderIntent, which
 * returnToSales needs later. Waiting is done with ShellFlow.idleUntil and main-looper idling.
 */
package com.rennero.sellquick.tenderlibrary

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.widget.SearchView
import com.rennero.library.customer.customermaster.CustomerActivity
import com.rennero.commonclient.SalesScreenFlow
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.R
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.mvvm.sales.SalesActivity
import com.rennero.stubserver.StubServer
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/**
 * Checkout from a cart on the sales screen, after sign-up and log-in against the stand-in server:
 * the cart's pay button opens the tender screen for a result. One test a class, as the app keeps
 * singletons.
 */
abstract class CheckoutFlow {

    /**
     * Set before each test by startServer; postedSale reads posted records from it.
     */
    lateinit var server: StubServer
    /**
     * Set by logInAndSync, which every other helper relies on, so that step must come first.
     */
    lateinit var sales: SalesActivity
    /**
     * Set only by openCheckout and read by returnToSales to deliver the result under the same
     * intent.
     */
    lateinit var tenderIntent: ShadowActivity.IntentForResult

    @Before
    fun startServer() {
        server = ShellFlow.startServer()
    }

    @After
    fun stopServer() {
        ShellFlow.stopServer(server)
    }

    /** Logged in, a session open, and one item (barcode 8901000000103) added through the cart's barcode search. */
    fun salesScreenWithItem() {
        logInAndSync()
        val appSettings = BrandingContext.appSettings()
        // The session is opened only once the app settings hold a register id, so this waits for
        // one.
        ShellFlow.idleUntil("a register for this device") { appSettings.registerId.isNotEmpty() }
        SalesScreenFlow.openSession(sales)
        addItem()
    }

    /** The sales screen, logged in after sign-up in demo mode, once the store's products are synced. */
    fun logInAndSync() {
        sales = ShellFlow.launchSales().get()
        ShellFlow.logIn(ShellFlow.signUpInDemo(server, sales))
        // The log-in screen was started for a result too; only what follows is of interest.
        while (shadowOf(sales).nextStartedActivityForResult != null) Unit
        val products = sales.appContext.domainContext().productsRepository()
        // The lookup gives a nullable pair; the wait ends once its first part holds at least one
        // product.
        ShellFlow.idleUntil("the synced products") { products.findProductsWithBarCode(BARCODE)?.first?.isNotEmpty() == true }
    }

    /** The item (barcode 8901000000103) added through the cart's barcode search. */
    fun addItem() {
        // Filtering by barcode is what puts the item in the cart; the cart is then awaited rather
        // than assumed filled.
        sales.appContext.productCollectionHelper().filterByBarCode(BARCODE)
        ShellFlow.idleUntil("the item in the cart") { sales.shoppingCartFragment.cartHasItems() }
    }

    /** The cart's customer button, a search on the customer screen and a tap on the row. */
    fun pickCustomer(name: String) = onCustomerScreen { customers ->
        customers.findViewById<SearchView>(R.id.search_view).setQuery(name, false)
        val list = customers.findViewById<ListView>(R.id.list_view)
        // Row 0 is clicked, so the search must leave the wanted customer first in the list.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
    }

    /** The cart's customer button, and a new customer added on the customer screen, online on Wi-Fi. */
    fun addCustomer(name: String, mobile: String) = onCustomerScreen { customers ->
        ShellFlow.network(connected = true)
        customers.findViewById<View>(R.id.add_new_customer).performClick()
        // Idling lets the new-customer form come up before its fields are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        customers.findViewById<EditText>(R.id.customer_name).setText(name)
        customers.findViewById<EditText>(R.id.customer_mobile).setText(mobile)
        customers.findViewById<View>(R.id.customer_save).performClick()
        // The screen is done once it is finishing; onCustomerScreen then delivers its result.
        ShellFlow.idleUntil("the customer screen to close") { customers.isFinishing }
    }

    /** The customer screen the cart's customer button opens, worked by [use], and its answer handed back. */
    private fun onCustomerScreen(use: (CustomerActivity) -> Unit) {
        val synced = sales.appContext.customersRepository()
        // Waits until customer 502 is in the local store before the customer screen is opened.
        ShellFlow.idleUntil("the synced customers") { synced.findById(502L) != null }
        // Two seconds of looper time pass before the click, as openCheckout does before the pay
        // button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        sales.findViewById<View>(R.id.add_customer_icon).performClick()
        // Recorded starts are drained until the customer screen's; first throws if the queue
        // empties without one, so the click must have started it.
        val asked = generateSequence { shadowOf(sales).nextStartedActivityForResult }
            .first { it.intent.component?.className == CustomerActivity::class.java.name }
        // setup() takes the screen through create, start and resume with the recorded intent.
        val customers = Robolectric.buildActivity(CustomerActivity::class.java, asked.intent).setup().get()
        use(customers)
        // Whatever result code and data the customer screen set are delivered to the sales screen
        // under the intent it asked with.
        shadowOf(sales).receiveResult(asked.intent, shadowOf(customers).resultCode, shadowOf(customers).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun openCheckout(): CheckoutCartActivity {
        // Past the pay button's debounce window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        sales.findViewById<View>(R.id.shopping_cart_actions_pay_and_checkout).performClick()
        // Screens the sales screen started for a result before (log-in) are passed over.
        ShellFlow.idleUntil("the tender screen") {
            // The sequence stops at an empty queue or at the tender screen's intent; earlier
            // starts taken from it are dropped.
            generateSequence { shadowOf(sales).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == CheckoutCartActivity::class.java.name }
                ?.also { tenderIntent = it } != null
        }
        // Built from the same intent, so whatever the sales screen put in it reaches the tender
        // screen.
        return Robolectric.buildActivity(CheckoutCartActivity::class.java, tenderIntent.intent).setup().get()
    }

    /** Hands the tender screen's result back to the sales screen, as the system would. */
    fun returnToSales(checkout: CheckoutCartActivity) {
        val result = shadowOf(checkout)
        // Works only after openCheckout in the same test, since tenderIntent is set there.
        shadowOf(sales).receiveResult(tenderIntent.intent, result.resultCode, result.resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The paid page's "New sale", its result handed back to the sales screen. */
    fun newSale(checkout: CheckoutCartActivity) {
        checkout.findViewById<View>(R.id.paid_successfully_page_new_sale).performClick()
        returnToSales(checkout)
    }

    /**
     * Payment modes are found by view tag, so the name must match the tag exactly, case and
     * spelling included.
     */
    fun chooseGroup(checkout: CheckoutCartActivity, name: String) =
        checkout.binding.paymentGroupsListZakya.findViewWithTag<View>(name).performClick()

    /** The credit-note mode, a note's number typed and asked for: the till fetches the notes the server holds. */
    fun askForCreditNote(checkout: CheckoutCartActivity, number: String) {
        chooseGroup(checkout, "RETURN REDEEMPTION NOTE")
        checkout.findViewById<EditText>(R.id.rrn_search_view).setText(number)
        // The click starts the lookup; creditNoteDialog then waits for the dialog it raises.
        checkout.findViewById<View>(R.id.use_credit_select).performClick()
    }

    /** The dialog asking how much of the credit note found to use. */
    fun creditNoteDialog(): AlertDialog {
        // Any showing alert dialog that is the latest ends the wait, so the lookup's dialog must
        // be the newest one.
        ShellFlow.idleUntil("the credit note's amount") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    fun tender(checkout: CheckoutCartActivity) = checkout.findViewById<View>(R.id.tender_button_without_keyboard).performClick()

    /** Opens the screen the tender screen started for a result, lets [use] work on it, and hands its result back. */
    fun <T : Activity> answer(checkout: CheckoutCartActivity, screen: Class<T>, use: (T) -> Unit) {
        // Each poll takes one recorded start and keeps it only if it is for [screen]; starts of
        // other screens are consumed and dropped.
        var asked: ShadowActivity.IntentForResult? = null
        ShellFlow.idleUntil("the ${screen.simpleName}") {
            asked = shadowOf(checkout).nextStartedActivityForResult
            asked?.intent?.component?.className == screen.name
        }
        // asked is non-null here once the wait has ended on a match.
        val activity = Robolectric.buildActivity(screen, asked!!.intent).setup().get()
        use(activity)
        // Delivered to the tender screen, which made the request, not to the sales screen.
        shadowOf(checkout).receiveResult(asked!!.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The sale as the stand-in server keeps it once posted. */
    fun postedSale(): Map<String, Any?> {
        // Waits for exactly one posted sale; a second post would keep the count from reading 1.
        ShellFlow.idleUntil("the posted sale") { server.records("sales").size == 1 }
        return server.records("sales").single()
    }

    fun awaitPaidPage(checkout: CheckoutCartActivity) = ShellFlow.idleUntil("the paid page") {
        // The shown New sale button marks the paid page; a missing view counts as not yet there.
        checkout.findViewById<View>(R.id.paid_successfully_page_new_sale)?.isShown == true
    }

    /** Pays [amount] in cash with its quick-amount button, up to the paid page. */
    fun payInCash(checkout: CheckoutCartActivity, amount: Double) {
        // Quick-amount buttons are found by tag, so [amount] must equal a button's tag as a
        // Double.
        checkout.findViewById<View>(R.id.express_tender).findViewWithTag<View>(amount)
            .findViewById<View>(R.id.express_tender_btn).performClick()
        tender(checkout)
        awaitPaidPage(checkout)
    }

    /** The bank list as the receipts screen stores it from the back office (read when the tender screen opens). */
    fun saveBank() = sales.appContext.domainContext().banksRepository().saveBanks(arrayListOf(
        hashMapOf("id" to 11, "name" to "Federal Bank", "bsrCode" to "", "branch" to "Kochi", "shortName" to "FB")))

    /** The cheque's bank picked from its list (AllPaymentsActivity): the first, Federal Bank. */
    fun pickBank(checkout: CheckoutCartActivity) {
        // The bank field sits inside the cheque-details view; tapping it starts the list screen
        // that answer then works.
        checkout.findViewById<View>(R.id.add_cheque_details).findViewById<View>(R.id.bankName).performClick()
        answer(checkout, AllPaymentsActivity::class.java) { banks ->
            val list = banks.findViewById<ListView>(R.id.coupon_list)
            // Row 0 is the only bank saveBank stores.
            list.adapter.getView(0, null, list).findViewById<View>(R.id.radio_list_item_layout).performClick()
        }
    }

    /** A cheque of Federal Bank, number 004512, tendered up to the paid page. */
    fun payByCheque(checkout: CheckoutCartActivity) {
        pickBank(checkout)
        // The number is typed after the bank is picked and before the tender.
        checkout.findViewById<EditText>(R.id.cheque_transaction_id).setText("004512")
        tender(checkout)
        awaitPaidPage(checkout)
    }

    /**
     * Reads every sale the device stored; the tests expect exactly one.
     */
    fun savedSales() = sales.appContext.domainContext().salesRepository().findAllSales()

    companion object {
        // Shared by the item search and the product-sync wait, so both use the same barcode.
        const val BARCODE = "8901000000103"
    }
}
