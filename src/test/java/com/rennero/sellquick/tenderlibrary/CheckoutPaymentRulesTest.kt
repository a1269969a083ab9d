/*
 * Starts CheckoutCartActivity on its own, without the sales screen, by first handing the
 * TenderController singleton a fixed set of payment data. That data holds cash, card and cheque
 * groups, one bank, and a card service charge with two fiscal stamp slabs. The controller gets its
 * context and this data before the activity is built, so the screen opens with these payment
 * types. Each test then picks a group by its tag, sets an amount on the tender keyboard and
 * presses tender. It then checks the toast, the completed payments or a computed amount.
 */
package com.rennero.sellquick.tenderlibrary

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.R
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.BankList
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.Configuration
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.FiscalStampCharge
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.LoyaltyPoint
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.LoyaltyProgram
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentGroup
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentType
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ServiceCharge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The payment rules of the tender screen, on the screen as TenderController.invokeTenderScreen
 * starts it with the payment data the host hands over (AppContext.updatePaymentsBundleInTender).
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutPaymentRulesTest {

    /**
     * Builds an active payment group; chooseGroup finds the group's view by this name used as its
     * tag.
     */
    private fun group(id: Long, name: String) = PaymentGroup().apply {
        this.id = id; this.name = name; status = "Active"
    }

    /**
     * Builds an active payment type linked to its group by groupId; type 1 Cash belongs to group 1
     * CASH, 2 to CREDIT CARD and 3 to CHEQUE.
     */
    private fun payment(id: Long, name: String, type: String, groupId: Long) = PaymentType().apply {
        this.id = id; this.name = name; this.type = type; this.groupId = groupId; status = "Active"
    }

    private fun startCheckout(total: Double): CheckoutCartActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val controller = TenderController.getInstance()
        controller.updateContext(app)
        val paymentsData = HashMap<String, Any>()
        paymentsData["paymentTypes"] = listOf(
            payment(1, "Cash", "CASH", 1), payment(2, "Visa", "CREDIT CARD", 2), payment(3, "Cheque", "CHEQUE", 3)
        )
        paymentsData["PaymentGroups"] = listOf(group(1, "CASH"), group(2, "CREDIT CARD"), group(3, "CHEQUE"))
        paymentsData["LoyaltyPoints"] = emptyList<LoyaltyPoint>()
        paymentsData["LoyaltyProgram"] = emptyList<LoyaltyProgram>()
        paymentsData["banks"] = listOf(BankList().apply { id = 1; name = "State Bank" })
        paymentsData["language"] = emptyMap<String, String>()
        paymentsData["configurations"] = arrayListOf<Configuration>()
        // Card payments carry a fiscal stamp chosen by amount slab: from 0 to 1000 it adds 10, and
        // from 1000.01 to 5000 it adds 25.
        paymentsData["ServiceCharge"] = listOf(ServiceCharge().apply {
            paymentGroup = "CREDIT CARD"
            fiscalStampCharges = listOf(
                FiscalStampCharge().apply { fromAmount = 0.0; toAmount = 1000.0; charges = 10.0 },
                FiscalStampCharge().apply { fromAmount = 1000.01; toAmount = 5000.0; charges = 25.0 })
        })
        controller.updatePaymentsData(paymentsData, "Sales")
        controller.extraDataForThisPayment(HashMap())
        val intent = Intent(app, CheckoutCartActivity::class.java).putExtra("totalAmount", total)
        // setup() takes the activity through create, start and resume, so its payment groups are
        // laid out before it is returned.
        return Robolectric.buildActivity(CheckoutCartActivity::class.java, intent).setup().get()
    }

    private fun chooseGroup(activity: CheckoutCartActivity, name: String) {
        activity.binding.paymentGroupsListZakya.findViewWithTag<View>(name).performClick()
    }

    private fun tender(activity: CheckoutCartActivity, amount: Double?) {
        // A null amount clears the keypad text, which the screen refuses as an empty amount; any
        // other amount is written in the store's currency format.
        activity.tenderKeyboard.setAmountText(amount?.let { GftCurrencyFormatter.format(it) } ?: "")
        activity.findViewById<View>(R.id.tender_button_without_keyboard).performClick()
        // Runs the main looper's pending work so toasts and completed payments exist before the
        // test reads them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the text of the custom toast layout, or null when no toast has been shown.
     */
    private fun latestToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString()

    @Test
    fun anEmptyAmountIsRefusedWithItsMessage() {
        val checkout = startCheckout(250.0)
        tender(checkout, null)
        assertEquals("Please enter a valid amount.", latestToast())
        assertTrue(checkout.completedPayments.isEmpty())
    }

    @Test
    fun cardIsCappedAtTheBalanceWhileCashGivesChange() {
        val checkout = startCheckout(250.0)
        chooseGroup(checkout, "CREDIT CARD")
        tender(checkout, 300.0)
        // Card is capped at the balance, so 300 against 250 is refused and no payment is recorded.
        assertEquals("Visa cannot be more than the balance of ${GftCurrencyFormatter.format(250.0)}.", latestToast())
        assertTrue(checkout.completedPayments.isEmpty())

        // 100 on card leaves 150, and the 200 in cash then goes over the balance, which cash
        // allows and turns into change.
        tender(checkout, 100.0)
        chooseGroup(checkout, "CASH")
        tender(checkout, 200.0)
        assertEquals(listOf("Visa", "Cash"), checkout.completedPayments.keys.map { it.name })
        // The card's 100 falls in the 0-1000 stamp slab: 250 + 10 is payable, so 300 gives 40 back.
        assertEquals(40.0, checkout.changeAmount(), 0.001)
        // The change is also shown on the screen, formatted in the same way.
        assertEquals(GftCurrencyFormatter.format(40.0), checkout.findViewById<TextView>(R.id.change_to_give_amount).text.toString())
    }

    @Test
    fun theFiscalStampOfTheAmountsSlabIsAddedToWhatIsPayable() {
        val checkout = startCheckout(1500.0)
        chooseGroup(checkout, "CREDIT CARD")
        tender(checkout, 1500.0)
        // 1500 falls in the 1000.01-5000 slab, whose stamp of 25 is still to be collected.
        assertEquals(1525.0, checkout.totalPayable(), 0.001)
        assertEquals(25.0, checkout.remainingAmount(), 0.001)
    }

    @Test
    fun aChequeNeedsABankAValidNumberAndADate() {
        val checkout = startCheckout(400.0)
        chooseGroup(checkout, "CHEQUE")
        tender(checkout, 400.0)
        // The bank is checked first, so nothing else about the cheque is reported until a bank is
        // set.
        assertEquals("Please select the bank name.", latestToast())

        checkout.findViewById<TextView>(R.id.bankName).text = "State Bank"
        checkout.findViewById<TextView>(R.id.cheque_transaction_id).text = "CHQ-1001"
        tender(checkout, 400.0)
        // With a bank set, a number containing letters and a dash is refused.
        assertEquals("Please enter a valid cheque number.", latestToast())

        checkout.findViewById<TextView>(R.id.cheque_transaction_id).text = "1001"
        tender(checkout, 400.0)
        val cheque = checkout.completedPayments.keys.single()
        // The cheque number is kept as the payment's transactionId, and the bank name as its
        // referenceId.
        assertEquals("1001", cheque.transactionId)
        assertEquals("State Bank", cheque.referenceId)
    }

    @Test
    fun aCreditSaleExceedsTheLimitByWhatGoesOverIt() {
        val checkout = startCheckout(300.0)
        // 800 plus this 300 makes 1100, which is 100 over a limit of 1000; 500 plus 300 makes 800,
        // which stays under, so the result is 0.
        assertEquals(100.0, checkout.creditLimitExceededBy(1000.0, 800.0, 300.0), 0.001)
        assertEquals(0.0, checkout.creditLimitExceededBy(1000.0, 500.0, 300.0), 0.001)
        // A limit of 0 means the customer has none.
        assertEquals(0.0, checkout.creditLimitExceededBy(0.0, 800.0, 300.0), 0.001)
    }

    @Test
    fun quickAmountsAreTheBalanceAndTheNextRoundNotes() {
        val checkout = startCheckout(123.45)
        // The balance itself comes first, then round amounts above it: 123.45 is followed by 130,
        // 150, 200, 500 and 2000.
        assertEquals(listOf(123.45, 130.0, 150.0, 200.0, 500.0, 2000.0), checkout.expressTenderAmounts(123.45))
    }
}
