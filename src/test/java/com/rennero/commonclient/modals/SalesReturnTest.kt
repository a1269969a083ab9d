/*
 * Runs an item-wise return without a bill. It is first refused before a session; after openSession
 * the mode is chosen, an oil is scanned, the manual bill dialog is filled in, and the return is
 * tendered and posted. Its companion holds steps that other return tests reuse. chooseReturnMode
 * drives the drawer and the mode dialog. started finds the intent the sales screen launched for a
 * given screen class, so a test can build that screen and send its result back. pay waits out the
 * button's delay before each click. It is called twice: once to reach the manual bill dialog and
 * once to reach the tender screen.
 */
package com.rennero.commonclient.modals

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.rennero.commonclient.SalesScreenFlow
import com.rennero.sellquick.DrawerFlow
import com.rennero.sellquick.R
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.mvvm.sales.SalesActivity
import com.rennero.sellquick.tenderlibrary.CheckoutCartActivity
import com.rennero.sellquick.tenderlibrary.CheckoutFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Sales return: refused without a session; with one opened from the Session screen, the
 * drawer's Sales Return asks for the mode, item-wise (without a bill, as configured) puts the cart
 * in return mode, and a scanned item goes into the return cart; paying first asks for the
 * customer's manual bill (number and date; without a number it says so), then hands the return
 * over to the tender screen, where it is refunded in cash and posted with that bill number.
 */
@RunWith(RobolectricTestRunner::class)
class SalesReturnTest : CheckoutFlow() {

    @Test
    fun itemWiseReturnTakesAScannedItemIntoTheReturnCart() {
        logInAndSync()
        DrawerFlow.choose(sales, RETURN)
        // Without an open session, the drawer choice only shows this toast.
        assertEquals(sales.getString(R.string.please_open_session_to_use_sales_return_feature), ShellFlow.latestToastText())

        SalesScreenFlow.openSession(sales)

        chooseReturnMode(sales, com.rennero.commonclient.R.id.item_wise_return)
        ShellFlow.idleUntil("return mode") { sales.shoppingCartFragment.isItemWiseSalesReturn }
        // No IWSRTH switch is posted here, so the return runs without a bill.
        assertFalse(sales.shoppingCartFragment.isReturnWithBill)

        sales.appContext.productCollectionHelper().filterByBarCode(BARCODE)
        ShellFlow.idleUntil("the item in the cart") { sales.shoppingCartFragment.cartHasItems() }
        assertEquals("Sales Return", sales.shoppingCartFragment.cartMode)

        // Without a bill, the manual bill entry (MBEIWSR) asks for the customer's bill first.
        pay()
        val billIntent = started(sales, ManualBillDialog::class.java)
        val manualBill = Robolectric.buildActivity(ManualBillDialog::class.java, billIntent.intent).setup().get()
        manualBill.findViewById<EditText>(R.id.bill_date_field).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the pending main looper work so the picked date reaches the field before the form
        // is submitted.
        shadowOf(Looper.getMainLooper()).idle()
        val form = manualBill.findViewById<EditText>(R.id.bill_number_field).parent as ViewGroup
        // The same child of the form is clicked both times to submit. With the number empty, the
        // toast appears and no result is set.
        form.getChildAt(3).performClick()
        assertEquals(sales.getString(R.string.enter_bill_number), ShellFlow.latestToastText())
        manualBill.findViewById<EditText>(R.id.bill_number_field).setText("4711")
        form.getChildAt(3).performClick()
        // Once a number is given the dialog sets its result, which is delivered to the sales
        // screen by hand.
        shadowOf(sales).receiveResult(billIntent.intent, shadowOf(manualBill).resultCode, shadowOf(manualBill).resultIntent)
        // The cart keeps the manual bill number, and the posted refund carries it.
        assertEquals("4711", sales.shoppingCartFragment.cart.manualBillNo)

        pay()
        // The second pay starts the tender screen, whose intent carries the cart mode.
        tenderIntent = started(sales, CheckoutCartActivity::class.java)
        assertEquals("Sales Return", tenderIntent.intent.getStringExtra("cartMode"))

        // Refunded in cash: the return is posted with the customer's bill number.
        payInCash(Robolectric.buildActivity(CheckoutCartActivity::class.java, tenderIntent.intent).setup().get(), 160.0)
        // Waits until exactly one refund record is on the server.
        ShellFlow.idleUntil("the posted return") { server.records("refunds").size == 1 }
        assertEquals("4711", server.records("refunds").single()["manualBillNo"])
    }

    private fun pay() {
        // Past the pay button's debounce window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        sales.findViewById<View>(R.id.shopping_cart_actions_pay_and_checkout).performClick()
    }

    companion object {
        /**
         * Drawer position of Sales Return, passed to DrawerFlow.choose.
         */
        const val RETURN = 5

        /** The drawer's Sales Return, then a mode (item_wise_return or bill_wise_return) and done in the mode dialog. */
        fun chooseReturnMode(sales: SalesActivity, mode: Int) {
            DrawerFlow.choose(sales, RETURN)
            var dialog: ReturnModeDialog? = null
            // The dialog is looked up among the activity's fragments on each poll until it has
            // been added and has a view.
            ShellFlow.idleUntil("the return mode dialog") {
                dialog = sales.supportFragmentManager.fragments.filterIsInstance<ReturnModeDialog>().firstOrNull()
                dialog?.view != null
            }
            // mode is a view id inside the dialog and is clicked before done, which confirms the
            // choice.
            dialog!!.requireView().findViewById<android.view.View>(mode).performClick()
            dialog!!.requireView().findViewById<android.view.View>(com.rennero.commonclient.R.id.done).performClick()
        }

        /** The screen of that class the sales screen starts for a result; earlier ones are passed over. */
        fun started(sales: SalesActivity, screen: Class<*>): ShadowActivity.IntentForResult {
            var found: ShadowActivity.IntentForResult? = null
            ShellFlow.idleUntil(screen.simpleName) {
                // Each poll drains the started-for-result queue until it reaches a matching intent
                // or null. Intents for other screens taken off along the way are dropped, so an
                // intent started earlier and passed over is never returned later.
                found = generateSequence { shadowOf(sales).nextStartedActivityForResult }
                    .firstOrNull { it.intent.component?.className == screen.name }
                found != null
            }
            return found!!
        }
    }
}
