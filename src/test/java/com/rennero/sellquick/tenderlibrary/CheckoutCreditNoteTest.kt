/*
 * Pays one bill from the same credit note in two steps: the first tender uses 100 of it, and the
 * second looks the note up again and uses what the bill still needs. Along the way it checks the
 * dialog's offered amount, the balance shown on the second lookup, the single stored payment and
 * the one posted credit-note entry.
 */
package com.rennero.sellquick.tenderlibrary

import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A credit note the store's server holds (CN0007, 300 left) is found by its number and pays
 * the bill in two parts; the second time it offers only what the first left on it, and the sale
 * posts it once with what is left after both.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutCreditNoteTest : CheckoutFlow() {

    @Test
    fun aCreditNoteFoundByItsNumberPaysTheBillFromWhatIsLeftOnIt() {
        salesScreenWithItem()
        val checkout = openCheckout()
        val total = checkout.totalAmount
        askForCreditNote(checkout, "CN0007")
        var dialog = creditNoteDialog()
        // The amount offered is what the bill still needs; 100 of it is used first.
        assertEquals(total, dialog.findViewById<EditText>(R.id.rrn_adding_credit_amount_input).text.toString().toDouble(), 0.001)
        dialog.findViewById<EditText>(R.id.rrn_adding_credit_amount_input).setText("100")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper lets the dialog's confirm settle before the tender is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        tender(checkout)
        shadowOf(Looper.getMainLooper()).idle()

        askForCreditNote(checkout, "CN0007")
        dialog = creditNoteDialog()
        // The note held 300 and 100 was used, so the second lookup shows 200 available.
        assertEquals("Available: " + GftCurrencyFormatter.format(200.0), dialog.findViewById<TextView>(R.id.current_credit_available).text.toString())
        // Confirmed with the amount the dialog offers, which is what the bill still needs, total
        // minus 100.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        tender(checkout)
        awaitPaidPage(checkout)

        // Both parts end up as one stored payment of the full total, not two.
        assertEquals(total, savedSales().single().payments.single().amount, 0.001)
        val note = (postedSale()["cnDetails"] as List<*>).single() as Map<*, *>
        // The note is posted once, with what is left after both parts: 300 − 100 − (total − 100),
        // which is 300 − total.
        assertEquals(listOf<Any?>("CN0007", 7001, 300.0 - total), listOf(note["refNo"], (note["id"] as Number).toInt(), (note["amount"] as Number).toDouble()))
    }
}
