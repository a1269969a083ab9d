/*
 * Walks one cash sale from the sales screen through to a new sale, using the CheckoutFlow helpers.
 * A customer is added, a first checkout is backed out of, and a second checkout is paid. Each
 * checkout's result is handed back to the sales screen through returnToSales, and the cart is
 * checked after that. The checks compare the server's customer record, the saved and posted sale,
 * and the labels on the paid page.
 */
package com.rennero.sellquick.tenderlibrary

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.R
import com.rennero.sellquick.ShellFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Checkout for a customer added at the till (posted, then in the cart with the credit
 * standing the server answers for them): backing out unpaid keeps the cart; an empty amount is
 * refused; cash by a quick amount is saved as the sale and posted for that customer, the paid page
 * shows the bill number and the change, and 'new sale' leaves an empty cart.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest : CheckoutFlow() {

    @Test
    fun cashByQuickAmountShowsBillAndChangeThenNewSaleGivesAnEmptyCart() {
        salesScreenWithItem()
        addCustomer("Fatima Begum", "9845012345")
        // single fails if the customer was posted more than once, or not at all.
        val added = server.records("customers").single { it["name"] == "Fatima Begum" }
        // The ids are compared as strings, so the server record and the cart's view model need not
        // hold the same numeric type.
        assertEquals(added["id"].toString(), sales.shoppingCartFragment.customerViewModel!!.id.toString())
        val unpaid = openCheckout()
        unpaid.findViewById<View>(R.id.back_icon).performClick()
        // Backing out ends the checkout with RESULT_CANCELED, and the cart keeps its item once
        // that result reaches the sales screen.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(unpaid).resultCode)
        returnToSales(unpaid)
        assertTrue(sales.shoppingCartFragment.cartHasItems())

        val checkout = openCheckout()
        val total = checkout.totalAmount
        assertTrue(total > 0.0)
        // Cash starts with no amount, and tendering nothing is refused.
        tender(checkout)
        assertEquals(checkout.getString(R.string.please_enter_valid_amount), ShellFlow.latestToastText())
        // Completes the sale with 500 in cash; the change shown later is 500 minus the total.
        payInCash(checkout, 500.0)
        val sale = savedSales().single()
        val billNo = checkout.findViewById<TextView>(R.id.paid_successfully_page_bill_no).text.toString()
        // The bill number must start with the sale's invoice prefix and end with its invoice
        // number; billNo is the failure message.
        assertTrue(billNo, billNo.startsWith(sale.invoicePrefix ?: "") && billNo.endsWith(sale.invoiceNo.toString()))
        assertEquals("Cash", sale.payments.single().name)
        // The posted sale carries the server id of the customer that was added.
        assertEquals(added["id"].toString(), ((postedSale()["customers"] as List<*>).single() as Map<*, *>)["customerId"].toString())
        assertEquals(GftCurrencyFormatter.format(500.0 - total),
            checkout.findViewById<View>(R.id.paid_successfully_page_bill_payment_summary)
                .findViewById<TextView>(R.id.change_to_give_amount).text.toString())

        checkout.findViewById<View>(R.id.paid_successfully_page_new_sale).performClick()
        // 'New sale' ends the checkout with RESULT_OK, and after that the sales screen's cart is
        // empty.
        assertEquals(Activity.RESULT_OK, shadowOf(checkout).resultCode)
        returnToSales(checkout)
        assertFalse(sales.shoppingCartFragment.cartHasItems())
    }
}
