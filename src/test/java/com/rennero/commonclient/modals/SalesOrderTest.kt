/*
 * Takes a sales order through placing, two edits from Transactions and loading in Sales mode, all
 * on CheckoutFlow's sales screen and server. placeOrder, shared with OrderToSaleTest, logs in,
 * opens a session, scans the oils, answers the customer screen and tenders. It returns the
 * server's order map and the customer. editFromTransactions opens Transactions, filters to Sales
 * Order, waits for the order's row, fetches the order and runs Order Edit, which puts the order
 * back in the cart. After each edit the test checks three things: the server still keeps one order
 * with the new total, the reference is unchanged, and Transactions lists the order once. cartLines
 * snapshots names and quantities so the cart can be compared across edits.
 */
package com.rennero.commonclient.modals

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.commonclient.SalesScreenFlow
import com.rennero.commonclient.activity.ItemActionsActivity
import com.rennero.library.customer.customermaster.CustomerActivity
import com.rennero.sellquick.DrawerFlow
import com.rennero.sellquick.R
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import com.rennero.sellquick.reprintlibrary.TransactionsTest
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.tenderlibrary.CheckoutFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Sales order: with a session open, the drawer's Sales Order mode; an item added, the pay
 * button reads "place order", and placing it without a customer opens the customer screen, which
 * an order needs before checkout. With the customer chosen, the tender screen places the order
 * without a payment and it reaches the stand-in server. Edit order: with the user's Sales Order
 * menu, Transactions lists the order under Sales Order, and its edit loads it back into the cart in order mode;
 * placed again with one more oil, it updates that order on the server instead of making a new one,
 * and takes no new reference. Edited once, it opens again with the edit's lines, and a second edit
 * is saved too. The edit over, the order loaded in Sales mode (Load SO) refuses more on its line than
 * was ordered.
 */
@RunWith(RobolectricTestRunner::class)
class SalesOrderTest : CheckoutFlow() {

    @Test
    fun orderModeAsksForTheCustomerThenPlacesTheOrder() {
        ShellFlow.post(server, "userMenus", """[{"id":5,"name":"Load Sales Order","tag":"SO_TO_BILL","value":1,"url":"","userId":1}]""")
        // order is the server's map of the placed order; picked is the customer chosen for it.
        val (order, picked) = placeOrder(this)

        // Transactions, Sales Order: the order is listed, fetched from the server and edited.
        editFromTransactions(order)
        assertEquals("Sales Order", sales.shoppingCartFragment.cartMode)
        assertEquals(picked.id, sales.shoppingCartFragment.customerViewModel?.id)

        // One more oil, and placed again: the server's order is updated, not a new one made.
        sales.appContext.productCollectionHelper().filterByBarCode(BARCODE)
        // The edit loaded one oil; one more scan brings the total quantity to 2, whichever line
        // the cart puts it on.
        ShellFlow.idleUntil("two oils") { sales.shoppingCartFragment.cart.getTotalQuantity() == 2 }
        // Snapshot of the edited cart, compared later with the cart that the second edit loads.
        val edited = cartLines()
        val checkout = openCheckout()
        tender(checkout)
        awaitPaidPage(checkout)
        // The server still holds a single order. Its total is read as text and parsed, so any
        // number type works, and it must equal the checkout's total.
        ShellFlow.idleUntil("the order edited on the server") { server.records("orders").single()["totalAmount"].toString().toDouble() == checkout.totalAmount }
        assertEquals(order["id"], server.records("orders").single()["id"])
        // The edit kept its reference and took none: the next order gets the one after it.
        assertEquals(order["orderRefNo"].toString().toLong() + 1, sales.appContext.appSettings().getOrderRefNo())
        // Transactions, opened again on Sales Order, lists the edited order once, with its new total.
        val listed = { sales.appContext.fragmentBuilder().reprintFragment.billsListAdapter?.bills.orEmpty().filter { it.dateSeparator == null }.map { it.invoiceNo.toString() to it.totalAmount } }
        ShellFlow.idleUntil("the edited order listed") { (order["orderRefNo"].toString() to checkout.totalAmount) in listed() }
        // Equality with a one-entry list proves the order is not listed twice.
        assertEquals(listOf(order["orderRefNo"].toString() to checkout.totalAmount), listed())

        // Edited once, the order opens again with the edit's lines, and a second edit is saved too.
        newSale(checkout)
        editFromTransactions(order)
        assertEquals(edited, cartLines())
        sales.appContext.productCollectionHelper().filterByBarCode(BARCODE)
        // Two oils from the edit plus this scan make 3.
        ShellFlow.idleUntil("three oils") { sales.shoppingCartFragment.cart.getTotalQuantity() == 3 }
        val again = openCheckout()
        tender(again)
        awaitPaidPage(again)
        ShellFlow.idleUntil("the second edit listed") { (order["orderRefNo"].toString() to again.totalAmount) in listed() }
        assertEquals(listOf(order["orderRefNo"].toString() to again.totalAmount), listed())
        // The 0.001 tolerance absorbs floating-point differences between the posted total and the
        // computed one.
        assertEquals(again.totalAmount, server.records("orders").single()["totalAmount"].toString().toDouble(), 0.001)

        // The edit over, a loaded order keeps its cap: in Sales mode its line refuses more than ordered.
        newSale(again)
        DrawerFlow.choose(sales, 0)
        ShellFlow.idleUntil("sales mode") { sales.shoppingCartFragment.cartMode == "Sales" }
        OrderToSaleTest.loadOrder(this)
        val cart = sales.shoppingCartFragment
        // Clicking the first cart line opens its item actions screen.
        cart.listView.adapter.getView(0, null, cart.listView).findViewById<View>(R.id.cart_line_item).performClick()
        val actionsIntent = SalesReturnTest.started(sales, ItemActionsActivity::class.java)
        val actions = Robolectric.buildActivity(ItemActionsActivity::class.java, actionsIntent.intent).setup().get()
        // The line's quantity plus one asks for more than was ordered on that line.
        actions.findViewById<EditText>(R.id.quantity_edit_text).setText((cart.cart.values.first().quantity + 1).toString())
        actions.findViewById<View>(R.id.dialog_done).performClick()
        assertEquals(sales.getString(R.string.quantiy_exceeded_sold_quantity), actions.findViewById<TextView>(R.id.quantity_error_layout).text.toString())
        // The refusal leaves the item screen open.
        assertFalse(actions.isFinishing)
    }

    /** Transactions, Sales Order: [order] listed, its server copy fetched, and its Order Edit taken into the cart. */
    private fun editFromTransactions(order: Map<String, Any>) {
        // The menu id is looked up by its title, so no drawer position needs to be known.
        val transactions = sales.appContext.navigationViewController().getMenuItemIdForMenu("Transactions")
        var tries = 0
        ShellFlow.idleUntil("the Transactions screen") {
            // tries starts at 0, so the drawer item is chosen on the first poll and again every 80
            // polls after that. This repeats a choice that did not open the screen.
            if (tries++ % 80 == 0) DrawerFlow.choose(sales, transactions)
            sales.findViewById<Spinner>(R.id.bill_types)?.adapter?.count ?: 0 > 0
        }
        val screen = sales.appContext.fragmentBuilder().reprintFragment
        val types = sales.findViewById<Spinner>(R.id.bill_types)
        // first throws if the spinner offers no Sales Order type.
        types.setSelection((0 until types.adapter.count).first { types.adapter.getItem(it) == "Sales Order" })
        ShellFlow.idleUntil("the order listed") {
            // Waits until the only non-separator entry is this order, so entries left from another
            // bill type are not mistaken for it.
            screen.billsListAdapter.bills.filter { it.dateSeparator == null }.map { it.invoiceNo.toString() } == listOf(order["orderRefNo"].toString())
        }
        val rows = sales.findViewById<RecyclerView>(R.id.recycler_view_bills_details)
        ShellFlow.idleUntil("the order row") {
            // The RecyclerView is measured and laid out on every poll, because view holders exist
            // only for rows that have been laid out; 480 by 800 is the size given.
            rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 480, 800)
            // Adapter position 1 is the row that is clicked below.
            rows.findViewHolderForAdapterPosition(1) != null
        }
        // Advances the main looper's clock by one second so work posted with a delay runs before
        // the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Kept so a fresh fetch can be told apart from an earlier one.
        val before = screen.orderFromServer
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The identity check matters on the second edit: orderFromServer already holds the first
        // fetch of size 1, so a size check alone would pass at once.
        ShellFlow.idleUntil("the order from the server") { screen.orderFromServer.let { it !== before && it?.size == 1 } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Runs Order Edit from the screen's more options, which moves the order into the cart.
        TransactionsTest.moreOption(sales, "Order Edit")
        ShellFlow.idleUntil("the order back in the cart") { sales.shoppingCartFragment.cartHasItems() }
    }

    /**
     * Cart lines as product-name and quantity pairs, in the order of the cart's values.
     */
    private fun cartLines() = sales.shoppingCartFragment.cart.values.map { it.productSku.name to it.quantity }

    companion object {
        /**
         * With the user's Sales Order menu, an order of [oils] Sunflower Oils, each scanned on a row
         * of its own, placed for the first customer (asked for before checkout); the order as the
         * server keeps it and the customer.
         */
        fun placeOrder(flow: CheckoutFlow, oils: Int = 1): Pair<Map<String, Any>, CustomerViewModel> = with(flow) {
            // The back office gives the user the Sales Order menu.
            ShellFlow.post(server, "userMenus", """[{"id":4,"name":"Sales Order","tag":"SORDER","value":1,"url":"","userId":1}]""")
            // Login and sync come after the menu post, so the user's menus include Sales Order.
            logInAndSync()
            SalesScreenFlow.openSession(sales)
            // Drawer position 1 leads to the Sales Order mode, as the cart mode check confirms.
            DrawerFlow.choose(sales, 1)
            ShellFlow.idleUntil("order mode") { sales.shoppingCartFragment.cartMode == "Sales Order" }
            addItem()
            // For oils = 1 the range 2..1 is empty and only addItem's row exists. For oils = 2 one
            // more scan is made, and the cart must then show 2 rows.
            for (row in 2..oils) {
                sales.appContext.productCollectionHelper().filterByBarCode(BARCODE)
                ShellFlow.idleUntil("oil row $row") { sales.shoppingCartFragment.cart.values.size == row }
            }

            // An order needs a customer: placing it first opens the customer screen.
            ShellFlow.idleUntil("the place-order button") {
                sales.findViewById<TextView>(R.id.pay).text.toString() == sales.getString(R.string.place_order)
            }
            // Two seconds of main looper time pass before the pay click, the same wait
            // SalesReturnTest uses for this button.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            sales.findViewById<View>(R.id.shopping_cart_actions_pay_and_checkout).performClick()
            var asked: Intent? = null
            // nextStartedActivityForResult removes the intent it returns, so the intent is kept in
            // asked. It is needed both to build the customer screen and to return that screen's
            // result.
            ShellFlow.idleUntil("the customer screen") { shadowOf(sales).nextStartedActivityForResult?.also { asked = it.intent } != null }
            assertEquals(CustomerActivity::class.java.name, asked!!.component!!.className)
            assertEquals("Sales Order", sales.shoppingCartFragment.cartMode)

            // With a customer chosen, the tender screen takes no payment and places the order.
            val customers = Robolectric.buildActivity(CustomerActivity::class.java, asked).setup().get()
            val list = customers.findViewById<ListView>(R.id.list_view)
            ShellFlow.idleUntil("the customers") { list.adapter?.count ?: 0 > 0 }
            list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
            // The customer is read from the result before the result is handed to the sales
            // screen.
            val picked = shadowOf(customers).resultIntent.getSerializableExtra("customerViewModel") as CustomerViewModel
            shadowOf(sales).receiveResult(asked, shadowOf(customers).resultCode, shadowOf(customers).resultIntent)
            val checkout = openCheckout()
            tender(checkout)
            awaitPaidPage(checkout)
            ShellFlow.idleUntil("the posted order") { server.records("orders").size == 1 }
            val posted = server.records("orders").single()
            // The posted order carries exactly one customer, whose id must be the picked one's;
            // both are compared as strings.
            assertEquals(picked.id.toString(), ((posted["customers"] as List<*>).single() as Map<*, *>)["customerId"].toString())
            assertEquals(checkout.totalAmount, posted["totalAmount"].toString().toDouble(), 0.001)
            newSale(checkout)
            assertFalse(sales.shoppingCartFragment.cartHasItems())
            // The last expression of the with block is the Pair that placeOrder returns.
            posted to picked
        }
    }
}
