package com.rennero.sellquick.tenderlibrary

import android.view.View
import android.widget.EditText
import android.widget.ListView
import com.rennero.sellquick.R
import com.rennero.sellquick.ShellFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** J9: a cheque needs a bank and a number; bank, number and date are kept on the sale's payment and posted. */
@RunWith(RobolectricTestRunner::class)
class CheckoutChequeTest : CheckoutFlow() {

    @Test
    fun aChequeWithBankNumberAndDateIsSavedOnTheSalesPayment() {
        salesScreenWithItem()
        // The bank list as the receipts screen stores it from the back office.
        sales.appContext.domainContext().banksRepository().saveBanks(arrayListOf(
            hashMapOf("id" to 11, "name" to "Federal Bank", "bsrCode" to "", "branch" to "Kochi", "shortName" to "FB")))
        val checkout = openCheckout()
        val total = checkout.totalAmount
        checkout.binding.paymentGroupsListZakya.findViewWithTag<View>("CHEQUE").performClick()
        val cheque = checkout.findViewById<View>(R.id.add_cheque_details)
        checkout.findViewById<View>(R.id.tender_button_without_keyboard).performClick()
        assertEquals(checkout.getString(R.string.please_select_bank_name), ShellFlow.latestToastText())

        cheque.findViewById<View>(R.id.bankName).performClick()
        val asked = shadowOf(checkout).nextStartedActivityForResult
        val banks = Robolectric.buildActivity(AllPaymentsActivity::class.java, asked.intent).setup().get()
        val list = banks.findViewById<ListView>(R.id.coupon_list)
        list.adapter.getView(0, null, list).findViewById<View>(R.id.radio_list_item_layout).performClick()
        shadowOf(checkout).receiveResult(asked.intent, shadowOf(banks).resultCode, shadowOf(banks).resultIntent)
        cheque.findViewById<EditText>(R.id.cheque_transaction_id).setText("004512")
        checkout.findViewById<View>(R.id.tender_button_without_keyboard).performClick()
        awaitPaidPage(checkout)

        val payment = savedSales().single().payments.single()
        assertEquals(listOf("Cheque", total, "Federal Bank", "004512"), listOf(payment.name, payment.amount, payment.referenceId, payment.txnId))
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        assertEquals(today, SimpleDateFormat("yyyy-MM-dd", Locale.US).format(payment.referenceDate))
        ShellFlow.idleUntil("the posted sale") { server.records("sales").size == 1 }
        val posted = (server.records("sales").single()["payments"] as List<*>).single() as Map<*, *>
        assertEquals(listOf("Federal Bank", "004512", "$today 00:00:00"),
            listOf(posted["referenceId"], posted["txnId"], posted["referenceDate"]))
    }
}
