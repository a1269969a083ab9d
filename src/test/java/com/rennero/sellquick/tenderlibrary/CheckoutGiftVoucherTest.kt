/*
 * Drives a checkout through the CheckoutFlow helpers it inherits: a sale with one item reaches
 * checkout, and the Voucher group is chosen. An unknown serial is refused with a toast, and a
 * known serial is then tendered. Cash pays what remains through an express-tender button. The last
 * checks read both the locally saved sale and the posted sale, so the sale has to be saved and
 * also posted.
 */
package com.rennero.sellquick.tenderlibrary

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.rennero.sellquick.R
import com.rennero.sellquick.ShellFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A gift voucher is found by its type and serial number (an unknown number is refused) and pays
 * its value; cash pays the rest.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutGiftVoucherTest : CheckoutFlow() {

    @Test
    fun aVoucherOfTheStorePaysItsValueAndCashTheRest() {
        salesScreenWithItem()
        val checkout = openCheckout()
        val total = checkout.totalAmount
        chooseGroup(checkout, "Voucher")
        // Waits until the spinner holds exactly one voucher type, since a serial is looked up
        // together with the chosen type.
        ShellFlow.idleUntil("the store's voucher types") { checkout.findViewById<Spinner>(R.id.voucher_type_spinner).adapter?.count == 1 }
        val serial = checkout.findViewById<EditText>(R.id.voucher_serial_number_input)
        serial.setText("GV9999")
        checkout.findViewById<View>(R.id.add_voucher_button).performClick()
        assertEquals(checkout.getString(R.string.invalid_voucher_number), ShellFlow.latestToastText())
        serial.setText("GV1001")
        checkout.findViewById<View>(R.id.add_voucher_button).performClick()
        tender(checkout)
        // The known voucher is worth 100, so a total T leaves T - 100 to pay; a total of 150
        // leaves 50.
        assertEquals(total - 100.0, checkout.remainingAmount(), 0.001)

        chooseGroup(checkout, "Cash")
        // Express-tender buttons are tagged with their amount as a Double, so the tag must equal
        // total - 100.0 exactly for findViewWithTag to reach the balance button.
        checkout.findViewById<View>(R.id.express_tender).findViewWithTag<View>(total - 100.0)
            .findViewById<View>(R.id.express_tender_btn).performClick()
        tender(checkout)
        awaitPaidPage(checkout)

        // Payments keep the order they were tendered in: the voucher first, then cash.
        assertEquals(listOf("Gift Voucher" to 100.0, "Cash" to total - 100.0), savedSales().single().payments.map { it.name to it.amount })
        val voucher = (postedSale()["giftVoucherDetails"] as List<*>).single() as Map<*, *>
        assertEquals("GV1001", voucher["serialNo"])
    }
}
