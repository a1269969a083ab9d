package com.rennero.sellquick.tenderlibrary

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.rennero.sellquick.R
import com.rennero.sellquick.tenderlibrary.coupon.ui.CouponSelectionActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Coupons of the store's Meal Pass denominations, counted on the denomination screen, pay the bill. */
@RunWith(RobolectricTestRunner::class)
class CheckoutCouponTest : CheckoutFlow() {

    @Test
    fun mealPassCouponsCountedByDenominationPayTheBill() {
        salesScreenWithItem()
        val checkout = openCheckout()
        chooseGroup(checkout, "COUPON")
        checkout.findViewById<View>(R.id.choose_sub_coupon).performClick()
        answer(checkout, CouponSelectionActivity::class.java) { coupons ->
            val list = coupons.findViewById<ListView>(R.id.coupon_list)
            list.adapter.getView(0, null, list).findViewById<View>(R.id.selection_item_layout).performClick()
        }
        // 160 as one 10 and three 50s.
        answer(checkout, DynamicLineItemActivity::class.java) { denominations ->
            val rows = denominations.findViewById<ViewGroup>(R.id.denomination_list)
            listOf("1", "3").forEachIndexed { row, count ->
                rows.getChildAt(row).findViewById<TextView>(R.id.quantity_value).text = count
            }
            denominations.findViewById<View>(R.id.denomination_checkout_text).performClick()
        }
        tender(checkout)
        awaitPaidPage(checkout)

        val payment = savedSales().single().payments.single()
        assertEquals("Meal Pass" to checkout.totalAmount, payment.name to payment.amount)
        val posted = (postedSale()["denominations"] as List<*>).map { it as Map<*, *> }
        assertEquals(setOf(10.0 to 1, 50.0 to 3), posted.map { (it["value"] as Number).toDouble() to (it["count"] as Number).toInt() }.toSet())
    }
}
