/*
 * Runs an item-wise return against a bill from start to finish, using CheckoutFlow's shared sales
 * screen and server. First the IWSRTH switch is posted, one oil is sold through BillWiseReturnTest
 * and item-wise mode is chosen. Then chooseBill scans the oil and picks the first bill listed. The
 * cart line is checked for its bill reference, the quantity screen for the sold-quantity cap, and
 * the refund for its posting. Finally a second choice of the same bill is checked for the
 * already-returned toast. chooseBill can run more than once: each call scans again and hands the
 * bills screen's result back to the sales screen.
 */
package com.rennero.commonclient.modals

import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.rennero.commonclient.activity.ItemActionsActivity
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
 * Item-wise return against a bill (the store's IWSRTH setting): a scanned item lists the
 * till's posted bills it was sold on, and the bill chosen puts the item into the return cart
 * against it; more than was sold cannot be returned (the item screen says so). Refunded, the
 * return is posted against the bill with its amount, and the item, returned in full, is not taken
 * back from that bill again.
 */
@RunWith(RobolectricTestRunner::class)
class ItemWiseReturnWithBillTest : CheckoutFlow() {

    @Test
    fun scannedItemIsReturnedAgainstTheBillChosen() {
        // With this switch at 1, item-wise mode becomes return-with-bill, which the
        // isReturnWithBill assertion below checks. SalesReturnTest posts no such switch and sees
        // it false.
        ShellFlow.post(server, "configurations", """[{"id":921,"tagId":"IWSRTH","configValue":"1","type":"switch"}]""")
        BillWiseReturnTest.sellOneOil(this)

        SalesReturnTest.chooseReturnMode(sales, com.rennero.commonclient.R.id.item_wise_return)
        val cart = sales.shoppingCartFragment
        ShellFlow.idleUntil("return mode") { cart.isItemWiseSalesReturn }
        assertTrue(cart.isReturnWithBill)

        chooseBill()

        ShellFlow.idleUntil("the item in the return cart") { cart.cartHasItems() }
        assertEquals("Sales Return", cart.cartMode)
        val line = cart.cart.values.single()
        assertEquals(102L, line.productSku.productId)
        // The bill chosen is the first sale's, so its reference is 1, the same number the refund
        // is later posted against.
        assertEquals(1, line.productSku.salesReturnValues!!["billRefNo"])

        // Two back where one was sold: the item screen says so and does not take it.
        cart.listView.adapter.getView(0, null, cart.listView).findViewById<View>(R.id.cart_line_item).performClick()
        val actionsIntent = SalesReturnTest.started(sales, ItemActionsActivity::class.java)
        val actions = Robolectric.buildActivity(ItemActionsActivity::class.java, actionsIntent.intent).setup().get()
        actions.findViewById<EditText>(R.id.quantity_edit_text).setText("2")
        actions.findViewById<View>(R.id.dialog_done).performClick()
        assertEquals(sales.getString(R.string.quantiy_exceeded_sold_quantity), actions.findViewById<TextView>(R.id.quantity_error_layout).text.toString())
        assertFalse(actions.isFinishing)

        val posted = BillWiseReturnTest.refundReturn(this)
        // Bill 1 and 160.0, the one oil's amount, are compared as one list, so a failure shows
        // both values.
        assertEquals(listOf(1, 160.0), listOf(posted["billNo"], posted["totalAmount"]))
        // The same bill is chosen again after a full return. The screen answers with a toast and
        // stays open instead of handing a bill back.
        val again = chooseBill()
        assertEquals(sales.getString(R.string.item_has_already_been_sales_returned), ShellFlow.latestToastText())
        assertFalse(again.isFinishing)
    }

    /** The oil scanned: the bills it was sold on listed, the first tapped and its answer handed back. */
    private fun chooseBill(): ReturnBillsActivity {
        sales.appContext.productCollectionHelper().filterByBarCode(BARCODE)
        val billsIntent = SalesReturnTest.started(sales, ReturnBillsActivity::class.java)
        val bills = Robolectric.buildActivity(ReturnBillsActivity::class.java, billsIntent.intent).setup().get()
        val list = bills.findViewById<ListView>(R.id.bill_list)
        // Measuring and laying out the list gives it child rows; without this, getChildAt(0) has
        // no row to return.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.performItemClick(list.getChildAt(0), 0, 0)
        // The bills screen's result code and intent are delivered to the sales screen by hand,
        // because activities built by Robolectric pass no results to each other on their own.
        shadowOf(sales).receiveResult(billsIntent.intent, shadowOf(bills).resultCode, shadowOf(bills).resultIntent)
        return bills
    }
}
