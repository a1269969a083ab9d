package com.rennero.sellquick.tenderlibrary

import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import com.rennero.sellquick.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J9: a credit note the store's server holds (CN0007, 300 left) is found by its number and pays the bill. */
@RunWith(RobolectricTestRunner::class)
class CheckoutCreditNoteTest : CheckoutFlow() {

    @Test
    fun aCreditNoteFoundByItsNumberPaysTheBillFromWhatIsLeftOnIt() {
        salesScreenWithItem()
        val checkout = openCheckout()
        val total = checkout.totalAmount
        askForCreditNote(checkout, "CN0007")
        val dialog = creditNoteDialog()
        // The amount offered is what the bill still needs.
        assertEquals(total, dialog.findViewById<EditText>(R.id.rrn_adding_credit_amount_input).text.toString().toDouble(), 0.001)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        tender(checkout)
        awaitPaidPage(checkout)

        val payment = savedSales().single().payments.single()
        assertEquals("Credit Note" to total, payment.name to payment.amount)
        val note = (postedSale()["cnDetails"] as List<*>).single() as Map<*, *>
        assertEquals(listOf<Any?>("CN0007", 7001), listOf(note["refNo"], (note["id"] as Number).toInt()))
    }
}
