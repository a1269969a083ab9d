package com.rennero.commonclient.modals

import com.rennero.commonclient.SalesScreenFlow
import com.rennero.sellquick.DrawerFlow
import com.rennero.sellquick.R
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.tenderlibrary.CheckoutFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J12 sales return: refused without a session; with one opened from the Session screen, the
 * drawer's Sales Return asks for the mode, item-wise (without a bill, as configured) puts the cart
 * in return mode, and a scanned item goes into the return cart.
 */
@RunWith(RobolectricTestRunner::class)
class SalesReturnTest : CheckoutFlow() {

    @Test
    fun itemWiseReturnTakesAScannedItemIntoTheReturnCart() {
        sales = ShellFlow.launchSales().get()
        ShellFlow.logIn(ShellFlow.signUpInDemo(server, sales))
        // The log-in screen was started for a result too; only what follows is of interest.
        while (shadowOf(sales).nextStartedActivityForResult != null) Unit
        val products = sales.appContext.domainContext().productsRepository()
        ShellFlow.idleUntil("the synced products") { products.findProductsWithBarCode(BARCODE)?.first?.isNotEmpty() == true }
        DrawerFlow.choose(sales, RETURN)
        assertEquals(sales.getString(R.string.please_open_session_to_use_sales_return_feature), ShellFlow.latestToastText())

        SalesScreenFlow.openSession(sales)

        DrawerFlow.choose(sales, RETURN)
        var dialog: ReturnModeDialog? = null
        ShellFlow.idleUntil("the return mode dialog") {
            dialog = sales.supportFragmentManager.fragments.filterIsInstance<ReturnModeDialog>().firstOrNull()
            dialog?.view != null
        }
        val modeDialog = dialog!!
        modeDialog.requireView().findViewById<android.view.View>(com.rennero.commonclient.R.id.item_wise_return).performClick()
        modeDialog.requireView().findViewById<android.view.View>(com.rennero.commonclient.R.id.done).performClick()
        ShellFlow.idleUntil("return mode") { sales.shoppingCartFragment.isItemWiseSalesReturn }
        assertFalse(sales.shoppingCartFragment.isReturnWithBill)

        sales.appContext.productCollectionHelper().filterByBarCode(BARCODE)
        ShellFlow.idleUntil("the item in the cart") { sales.shoppingCartFragment.cartHasItems() }
        assertEquals("Sales Return", sales.shoppingCartFragment.cartMode)
    }

    companion object {
        const val RETURN = 5
    }
}
