/*
 * Places a two-oil order with SalesOrderTest.placeOrder, switches to Sales, loads the order
 * through loadOrder and pays in cash. It then checks that the posted sale names the order and that
 * a fresh orders screen shows nothing left to bill. loadOrder is shared with SalesOrderTest and
 * expects Sales mode with exactly one order on offer. It opens the cart menu, starts the orders
 * screen, picks the row, returns the screen's result to the sales screen, and ends once the cart
 * has lines.
 */
package com.rennero.commonclient.modals

import android.view.View
import android.widget.ListView
import com.rennero.sellquick.DrawerFlow
import com.rennero.sellquick.R
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.tenderlibrary.CheckoutFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Order to sale: with the user's SO_TO_BILL menu, an order of two oils on two rows placed, then
 * in Sales mode the cart menu's Load SO lists the order (OrdersActivity); picked, it comes into the
 * cart as an order-to-bill, and paid in cash the sale is posted against the order, which the server
 * then counts as billed row by row, so Load SO lists it no more.
 */
@RunWith(RobolectricTestRunner::class)
class OrderToSaleTest : CheckoutFlow() {

    @Test
    fun loadedOrderIsSoldAndBilled() {
        // The SO_TO_BILL menu is posted before placeOrder logs in and syncs.
        ShellFlow.post(server, "userMenus", """[{"id":5,"name":"Load Sales Order","tag":"SO_TO_BILL","value":1,"url":"","userId":1}]""")
        val order = SalesOrderTest.placeOrder(this, oils = 2).first
        DrawerFlow.choose(sales, 0)
        val cart = sales.shoppingCartFragment
        ShellFlow.idleUntil("sales mode") { cart.cartMode == "Sales" }
        assertFalse(cart.cartHasItems())

        loadOrder(this)
        assertTrue(cart.cart.isOrderToBill)
        // The two oils were scanned on separate rows, so they come in as two cart lines.
        assertEquals(2, cart.cart.values.size)

        // 320.0 is the two oils' total, paid exactly in cash.
        payInCash(openCheckout(), 320.0)
        // Both ids are compared as strings, so the number types in the order map and the sale map
        // need not match.
        assertEquals(order["id"].toString(), postedSale()["salesOrderNo"].toString())
        val again = Robolectric.buildActivity(OrdersActivity::class.java).setup().get()
        ShellFlow.idleUntil("no order left to bill") { again.findViewById<View>(R.id.orders_empty).visibility == View.VISIBLE }
    }

    companion object {
        /** In Sales mode, the cart menu's Load SO: the one order listed is picked and comes into the cart. */
        fun loadOrder(flow: CheckoutFlow) = with(flow) {
            val cart = sales.shoppingCartFragment
            // The menu icon is clicked on every poll until the bottom sheet has a view, so a click
            // made before the cart was ready gets repeated.
            ShellFlow.idleUntil("the cart menu") { sales.findViewById<View>(R.id.menu_icon).performClick(); cart.bottomSheetFragment.view != null }
            val options = cart.bottomSheetFragment.requireView().findViewById<ListView>(R.id.options_list_view)
            // first throws if the menu lists no "Load SO" entry, which fails the flow at this
            // step.
            val loadSo = (0 until options.adapter.count).first { options.adapter.getItem(it) == "Load SO" }
            options.adapter.getView(loadSo, null, options).findViewById<View>(R.id.child_option_layout).performClick()
            val started = SalesReturnTest.started(sales, OrdersActivity::class.java)
            val orders = Robolectric.buildActivity(OrdersActivity::class.java, started.intent).setup().get()
            val list = orders.findViewById<ListView>(R.id.orders_list)
            // The adapter is null-checked because the orders arrive after the screen is set up;
            // the pick below assumes exactly one order.
            ShellFlow.idleUntil("the order listed") { list.adapter?.count == 1 }
            list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
            shadowOf(sales).receiveResult(started.intent, shadowOf(orders).resultCode, shadowOf(orders).resultIntent)
            ShellFlow.idleUntil("the order in the cart") { cart.cartHasItems() }
        }
    }
}
