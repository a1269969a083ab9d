/*
 * Checks that after one bill-wise return is refunded, the till can go back to Sales and start
 * another return. The drawer's Sales Return shows the mode dialog again, and item-wise puts the
 * cart in return mode. It reuses BillWiseReturnTest's sale and return and SalesReturnTest's mode
 * step.
 */
package com.rennero.commonclient.modals

import com.rennero.sellquick.DrawerFlow
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.tenderlibrary.CheckoutFlow
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A second return in the same run: after a bill-wise return is refunded and the paid page left
 * for a new sale, the till is back in Sales from the drawer, and its Sales Return asks for the mode
 * again; item-wise puts the cart in return mode.
 */
@RunWith(RobolectricTestRunner::class)
class SecondSalesReturnTest : CheckoutFlow() {

    @Test
    fun secondReturnAsksForTheModeAgain() {
        BillWiseReturnTest.returnBillWise(this, BillWiseReturnTest.sellOneOil(this))

        // The till stays on the return screen for the next bill; Sales, then Sales Return again.
        DrawerFlow.choose(sales, 0)
        ShellFlow.idleUntil("sales mode") { sales.shoppingCartFragment.cartMode == "Sales" }
        SalesReturnTest.chooseReturnMode(sales, com.rennero.commonclient.R.id.item_wise_return)
        ShellFlow.idleUntil("item-wise return mode") { sales.shoppingCartFragment.isItemWiseSalesReturn }
    }
}
