/*
 * With a customer picked and a printer connected, part of the bill is paid by redeeming loyalty
 * points and the rest by a credit sale. The test checks what is left between the two tenders and
 * the two stored payments in order. It also checks the posted redemption and the payment lines of
 * the printed bill.
 */
package com.rennero.sellquick.tenderlibrary

import android.widget.EditText
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.PrinterFlow
import com.rennero.sellquick.R
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.peripherallibrary.WebEngineShadow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The payments of a picked customer: Meera Traders' loyalty points (120, a point a rupee)
 * redeem part of the bill, and the rest goes on their credit, within the limit; the printed bill
 * shows both payments.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WebEngineShadow::class])
class CheckoutCustomerPaymentsTest : CheckoutFlow() {

    @Test
    fun loyaltyPointsRedeemPartAndACreditSaleWithinTheLimitTheRest() {
        salesScreenWithItem()
        PrinterFlow.connect(sales)
        pickCustomer("Meera")
        // Checkout is opened only once the cart holds the picked customer's loyalty points.
        ShellFlow.idleUntil("the customer's loyalty points") { sales.shoppingCartFragment.loyaltyPointsList.isNotEmpty() }
        val checkout = openCheckout()
        val total = checkout.totalAmount
        chooseGroup(checkout, "REDEEM LOYALTY")
        checkout.findViewById<EditText>(R.id.redeem_point_editor).setText("100")
        tender(checkout)
        // At a point a rupee, redeeming 100 points takes 100 off, leaving total − 100 for the
        // credit sale.
        assertEquals(total - 100.0, checkout.remainingAmount(), 0.001)

        chooseGroup(checkout, "Credit Sale")
        tender(checkout)
        awaitPaidPage(checkout)

        // Order matters: the loyalty payment is stored first and the credit sale second.
        assertEquals(listOf("Loyalty Points" to 100.0, "On Account" to total - 100.0), savedSales().single().payments.map { it.name to it.amount })
        val redeemed = (postedSale()["loyaltyDetails"] as List<*>).single() as Map<*, *>
        assertEquals(listOf(1.0, 100.0), listOf((redeemed["loyaltyCode"] as Number).toDouble(), (redeemed["redeemedPoints"] as Number).toDouble()))
        val bill = PrinterFlow.printedBill()
        // Both payment lines are matched as one run of text, so their order and amount format must
        // match exactly; the whole bill is the assertion message, shown on failure.
        assertTrue(bill, bill.contains("Payment Details Loyalty (Loyalty Points) ${GftCurrencyFormatter.getFormattedAmount(100.0)}" +
            " Credit Sale (On Account) ${GftCurrencyFormatter.getFormattedAmount(total - 100.0)}"))
    }
}
