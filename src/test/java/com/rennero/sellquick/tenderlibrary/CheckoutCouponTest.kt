/*
 * Drives the coupon mode of the tender screen: the coupon list and the denomination screen are
 * each answered through answer, and the counts entered there become the sale's coupon payment. The
 * test counts once and confirms, then recounts and cancels. It expects one stored payment covering
 * the total and posted denominations of one 10 and three 50s.
 */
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

/**
 * Coupons of the store's Meal Pass denominations, counted on the denomination screen, pay the bill;
 * a recount that is cancelled leaves the first count in the sale.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutCouponTest : CheckoutFlow() {

    @Test
    fun mealPassCouponsCountedByDenominationPayTheBill() {
        salesScreenWithItem()
        val checkout = openCheckout()
        chooseGroup(checkout, "COUPON")
        // 160 as one 10 and three 50s, then a recount to one 50 that is cancelled.
        countMealPass(checkout, "3", R.id.denomination_checkout_text)
        // Cancelling the recount must leave the first count; had it replaced it, the posted pairs
        // would read 10 to 1 and 50 to 1.
        countMealPass(checkout, "1", R.id.dialog_cancel)
        tender(checkout)
        awaitPaidPage(checkout)

        val payment = savedSales().single().payments.single()
        assertEquals("Meal Pass" to checkout.totalAmount, payment.name to payment.amount)
        val posted = (postedSale()["denominations"] as List<*>).map { it as Map<*, *> }
        // Compared as a set of value-to-count pairs because the order of posted rows is not
        // checked; one 10 plus three 50s makes 160.
        assertEquals(setOf(10.0 to 1, 50.0 to 3), posted.map { (it["value"] as Number).toDouble() to (it["count"] as Number).toInt() }.toSet())
    }

    /** One 10 and [fifties] 50s on the denomination screen, left through [button]. */
    private fun countMealPass(checkout: CheckoutCartActivity, fifties: String, button: Int) {
        // Row 0 of the coupon list is always the one picked.
        checkout.findViewById<View>(R.id.choose_sub_coupon).performClick()
        answer(checkout, CouponSelectionActivity::class.java) { coupons ->
            val list = coupons.findViewById<ListView>(R.id.coupon_list)
            list.adapter.getView(0, null, list).findViewById<View>(R.id.selection_item_layout).performClick()
        }
        answer(checkout, DynamicLineItemActivity::class.java) { denominations ->
            val rows = denominations.findViewById<ViewGroup>(R.id.denomination_list)
            // Rows are filled by position, row 0 then row 1, so the screen must list the 10 before
            // the 50 for the count in the comment above to hold.
            rows.getChildAt(0).findViewById<TextView>(R.id.quantity_value).text = "1"
            rows.getChildAt(1).findViewById<TextView>(R.id.quantity_value).text = fifties
            denominations.findViewById<View>(button).performClick()
        }
    }
}
