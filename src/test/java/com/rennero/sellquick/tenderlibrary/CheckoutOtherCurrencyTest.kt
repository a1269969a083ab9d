/*
 * Pays a whole bill in a second currency. The Multi_Currency group leads to AllPaymentsActivity,
 * whose only listed currency is picked inside answer. Then 2.00 is keyed in that currency and
 * tendered. The saved payment keeps the converted amount and the rate, while the posted payment
 * keeps the currency id and the amount in that currency.
 */
package com.rennero.sellquick.tenderlibrary

import android.view.View
import android.widget.ListView
import com.rennero.sellquick.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Dollars tendered at the store's rate (83) pay the bill, and the change is in rupees. */
@RunWith(RobolectricTestRunner::class)
class CheckoutOtherCurrencyTest : CheckoutFlow() {

    @Test
    fun dollarsAtTheStoresRatePayTheBill() {
        salesScreenWithItem()
        val checkout = openCheckout()
        val total = checkout.totalAmount
        chooseGroup(checkout, "Multi_Currency")
        answer(checkout, AllPaymentsActivity::class.java) { currencies ->
            val list = currencies.findViewById<ListView>(R.id.coupon_list)
            assertEquals(1, list.adapter.count)
            list.adapter.getView(0, null, list).findViewById<View>(R.id.currency).performClick()
        }
        // 2.00 dollars on the keypad (the store's amounts have two decimals).
        listOf(R.id.key2, R.id.key00).forEach { checkout.tenderKeyboard.keyboardLayout.findViewById<View>(it).performClick() }
        tender(checkout)
        awaitPaidPage(checkout)

        // 2 dollars at a rate of 83 make 166, so the change is 166 minus the total; a total of 150
        // gives 16.
        assertEquals(166.0 - total, checkout.changeAmount(), 0.001)
        val payment = savedSales().single().payments.single()
        assertEquals(listOf<Any?>("US Dollar", 166.0, 83.0), listOf(payment.name, payment.amount, payment.exchangeRate))
        val posted = (postedSale()["payments"] as List<*>).single() as Map<*, *>
        // Posted JSON numbers may come back as whole or decimal types, so both are widened through
        // Number to Double before they are compared.
        assertEquals(listOf(1.0, 2.0), listOf((posted["currencyId"] as Number).toDouble(), (posted["currencyAmount"] as Number).toDouble()))
    }
}
