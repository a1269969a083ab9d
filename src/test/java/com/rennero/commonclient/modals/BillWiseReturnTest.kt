/*
 * Makes a sale through the shared checkout flow and returns it bill-wise. The companion functions
 * are shared steps other tests reuse. sellOneOil gives the posted bill's server id. returnBillWise
 * opens that bill with openBill, ticks its one item, checks the return cart, and hands over to
 * refundReturn. refundReturn drives the tender screen and waits for the refund to be posted. Every
 * helper runs within a CheckoutFlow, whose sales, server and tenderIntent they share, so the sale
 * must come before the return. The final step checks that an item returned in full can't be picked
 * again.
 */
package com.rennero.commonclient.modals

import android.os.Looper
import android.view.View
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.androidsales.fragments.ProductsListFragment
import com.rennero.sellquick.DrawerFlow
import com.rennero.sellquick.R
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.tenderlibrary.CheckoutCartActivity
import com.rennero.sellquick.tenderlibrary.CheckoutFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Bill-wise return: after a sale through the till's checkout, the drawer's Sales Return,
 * bill-wise in the mode dialog, lists the posted bills from the server; the bill chosen and its
 * item ticked go into the return cart against that bill; refunded on the tender screen, the return
 * is posted to the server, kept with its "SR" number and the cart emptied. The bill chosen again
 * does not take back the item returned in full.
 */
@RunWith(RobolectricTestRunner::class)
class BillWiseReturnTest : CheckoutFlow() {

    @Test
    fun billWiseReturnOfATillSaleIsRefundedPostedAndKept() {
        // The server's id for the sale, which the return must reference as billNo.
        val billId = sellOneOil(this)

        val posted = returnBillWise(this, billId)
        assertEquals(billId, posted["billNo"].toString().toLong())
        // The kept return's invoice number is "SR" followed by the id the server gave the posted
        // refund, and only one return is stored.
        assertEquals("SR${posted["id"]}", sales.appContext.domainContext().salesReturnRepository().findAllSalesReturns().single().invoiceNo)

        // The bill again, from Sales: its oil, returned in full, is not taken a second time.
        DrawerFlow.choose(sales, 0)
        // Drawer entry 0 switches the cart back to Sales; the wait ensures the mode change has
        // landed before the bill is opened again.
        ShellFlow.idleUntil("sales mode") { sales.shoppingCartFragment.cartMode == "Sales" }
        val picker = openBill(this)
        picker.requireView().findViewById<ListView>(R.id.items_list).getChildAt(0).performClick()
        // The click is refused with a toast rather than adding the line.
        assertEquals(sales.getString(R.string.item_has_already_been_sales_returned), ShellFlow.latestToastText())
    }

    companion object {
        /** A sale of the one Sunflower Oil, paid in cash through the till's checkout and posted; its id on the server. */
        fun sellOneOil(flow: CheckoutFlow): Long = with(flow) {
            // The till's cart holds the one Sunflower Oil, which is why 160 is tendered.
            salesScreenWithItem()
            val sale = openCheckout()
            payInCash(sale, 160.0)
            // Leaving the paid page finishes the sale before the posted record is read.
            newSale(sale)
            postedSale()["id"].toString().toLong()
        }

        /**
         * The drawer's Sales Return, bill-wise: the bill [billId] (the only one) and its one oil
         * into the return cart, refunded in cash (or as [refund] pays it, up to the paid page), the
         * paid page left for a new sale; the posted return.
         */
        fun returnBillWise(flow: CheckoutFlow, billId: Long, refund: (CheckoutCartActivity) -> Unit = { flow.payInCash(it, 160.0) }): Map<String, Any> = with(flow) {
            // The picker is already open on the one bill, its items listed.
            val picker = openBill(this)
            val items = picker.requireView().findViewById<ListView>(R.id.items_list)
            // The first and only row is the oil, ticked for return.
            items.getChildAt(0).performClick()
            picker.requireView().findViewById<View>(R.id.done).performClick()

            val cart = sales.shoppingCartFragment
            ShellFlow.idleUntil("the bill's item in the return cart") { cart.cartHasItems() }
            assertEquals("Sales Return", cart.cartMode)
            assertTrue(cart.isReturnWithBill)
            // single fails unless exactly one line came over from the bill.
            val line = cart.cart.values.single()
            assertEquals(102L, line.productSku.productId)
            // The return line carries the bill's server id as billRefNo, which ties the return to
            // that sale.
            assertEquals(billId, line.productSku.salesReturnValues!!["billRefNo"].toString().toLong())
            refundReturn(this, refund)
        }

        /** The drawer's Sales Return, bill-wise, and the only bill listed chosen: its items' picker. */
        fun openBill(flow: CheckoutFlow): ProductsListFragment = with(flow) {
            // The bill-wise choice in the mode dialog opens the list of bills posted to the
            // server.
            SalesReturnTest.chooseReturnMode(sales, com.rennero.commonclient.R.id.bill_wise_return)
            var bills: RecyclerView? = null
            ShellFlow.idleUntil("the posted bill in the list") {
                bills = sales.findViewById(R.id.billListRecyclerView)
                // Under Robolectric the list is never laid out, so it is measured and laid out at
                // 1080 by 1920 until a holder for position 1 exists.
                bills?.apply { measure(0, 0); layout(0, 0, 1080, 1920) }?.findViewHolderForAdapterPosition(1) != null
            }
            // Row 0 is the bill's date; row 1 the bill.
            bills!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            var picker: ProductsListFragment? = null
            ShellFlow.idleUntil("the bill's items") {
                picker = sales.supportFragmentManager.fragments.filterIsInstance<ProductsListFragment>().firstOrNull()
                // The wait ends only when the picker shows exactly one item row, the bill's single
                // oil.
                picker?.view?.findViewById<ListView>(R.id.items_list)?.childCount == 1
            }
            picker!!
        }

        /**
         * The return cart of one oil paid: its tender screen refunds it in cash (or as [refund]
         * pays it, up to the paid page), the paid page left for a new sale; the posted return.
         */
        fun refundReturn(flow: CheckoutFlow, refund: (CheckoutCartActivity) -> Unit = { flow.payInCash(it, 160.0) }): Map<String, Any> = with(flow) {
            // Lets the cart settle before the pay button is pressed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            sales.findViewById<View>(R.id.shopping_cart_actions_pay_and_checkout).performClick()
            // The tender screen is captured from the started intent rather than run, and then
            // built from that intent with Robolectric.
            tenderIntent = SalesReturnTest.started(sales, CheckoutCartActivity::class.java)
            assertEquals("Sales Return", tenderIntent.intent.getStringExtra("cartMode"))
            // The return is for the full 160 of the one oil.
            assertEquals(160.0, tenderIntent.intent.getDoubleExtra("totalAmount", 0.0), 0.001)

            // Refunded on the tender screen: kept as a return and posted to the server.
            val tender = Robolectric.buildActivity(CheckoutCartActivity::class.java, tenderIntent.intent).setup().get()
            refund(tender)
            // A return takes no sales bill number: its paid page shows none.
            assertFalse(tender.findViewById<View>(R.id.paid_successfully_page_bill_no_layout).isShown)
            // Waits until the server holds exactly one refund record.
            ShellFlow.idleUntil("the posted return") { server.records("refunds").size == 1 }
            // The sales screen's cart is emptied once the refund completes.
            assertFalse(sales.shoppingCartFragment.cartHasItems())
            newSale(tender)
            // The only posted refund record is the helper's result.
            server.records("refunds").single()
        }
    }
}
