/*
 * onCreate reads the amount and cart mode, builds the screen and selects a default payment group.
 * That cascades through selectPaymentGroup and selectPaymentMode to the show*Details method for
 * that kind of mode. A tender click passes through onTenderClicked and tenderValidatedAmount,
 * either straight to addPayment or to an asynchronous step (credit check, terminal, UPI, payment
 * app) whose callback calls it. addPayment updates completedPayments, amountPaid and
 * fiscalStampCharge, from which remainingAmount, totalPayable and changeAmount are all derived,
 * and calls completeTender once the balance is within AMOUNT_TOLERANCE. Host callbacks return
 * through runOnUiThread, and DataHolder shares coupon denominations, credit notes and vouchers
 * with other screens.
 */
package com.rennero.sellquick.tenderlibrary

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.rennero.library.BaseActivity
import com.rennero.library.ui.CurrencyEditText
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.atslibrary.Spinner
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CurrencyMaster
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.GiftVoucherDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.GiftVouchers
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentTerminal
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CouponMaster
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DynamicLineItemModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.LoyaltyDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.LoyaltyPoint
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.LoyaltyProgram
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentGroup
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentType
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentWrapper
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.RrnCnDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SlabDetail
import com.rennero.sellquick.tender.viewmodels.DynamicPaymentViewModel
import com.rennero.sellquick.tenderlibrary.adapter.AddedRrnDetailsAdapter
import com.rennero.sellquick.tenderlibrary.adapter.LoyaltyProgramAdapter
import com.rennero.sellquick.tenderlibrary.coupon.listeners.DenominationsClickListener
import com.rennero.sellquick.tenderlibrary.coupon.ui.CouponSelectionActivity
import com.rennero.sellquick.tenderlibrary.databinding.ActivityCheckoutCartBinding
import com.rennero.sellquick.tenderlibrary.databinding.AddRrnScreenBinding
import com.rennero.sellquick.tenderlibrary.databinding.AddedGiftVoucherItemBinding
import com.rennero.sellquick.tenderlibrary.databinding.CheckoutScreenFooterBinding
import com.rennero.sellquick.tenderlibrary.databinding.CouponTenderScreenBinding
import com.rennero.sellquick.tenderlibrary.databinding.CustomerDetailBinding
import com.rennero.sellquick.tenderlibrary.databinding.ExpressTenderButtonBinding
import com.rennero.sellquick.tenderlibrary.databinding.GiftVoucherDetailsLayoutBinding
import com.rennero.sellquick.tenderlibrary.databinding.LoyaltyPaymentScreenBinding
import com.rennero.sellquick.tenderlibrary.databinding.LoyaltyProgramScreenBinding
import com.rennero.sellquick.tenderlibrary.databinding.MultiCurrencyDetailsScreenBinding
import com.rennero.sellquick.tenderlibrary.databinding.PaidSuccessfullScreenBinding
import com.rennero.sellquick.tenderlibrary.databinding.PaymentAdditionalFieldsBelowBinding
import com.rennero.sellquick.tenderlibrary.databinding.PaymentCardBinding
import com.rennero.sellquick.tenderlibrary.databinding.PaymentDetailsScreenBinding
import com.rennero.sellquick.tenderlibrary.databinding.PaymentGroupCardBinding
import com.rennero.sellquick.tenderlibrary.databinding.PaymentSummaryBinding
import com.rennero.sellquick.tenderlibrary.databinding.PaymentSummaryLineItemBinding
import com.rennero.sellquick.tenderlibrary.databinding.RrnPaymentScreenBinding
import com.rennero.sellquick.tenderlibrary.databinding.TenderKeyboardBinding
import com.rennero.sellquick.tenderlibrary.models.PaymentResponse
import com.rennero.sellquick.tenderlibrary.repositories.MultiCurrencyRepository
import com.rennero.sellquick.tenderlibrary.repositories.PaymentGroupsRepository
import com.rennero.sellquick.tenderlibrary.utils.DataHolder
import com.rennero.sellquick.tenderlibrary.utils.PaymentUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * The tender screen that closes a sale. The cart starts it for a result with the amount to collect
 * and the cart mode (ShoppingCartActionsFragment.invokeTenderScreen, TenderController.invokeTenderScreen).
 * The payment groups and modes come from TenderController's repositories, which the host filled
 * for this payment (AppContext.updatePaymentsBundleInTender). Each tendered mode becomes a
 * PaymentWrapper; once the amount is covered, the payments go to the host's TenderComplete, which
 * saves the sale, and the paid page shows the bill number and the change. "New sale" returns
 * RESULT_OK to the cart.
 */
class CheckoutCartActivity : BaseActivity(), DenominationsClickListener,
    DynamicPaymentFragment.DynamicPaymentInterface {

    companion object {
        const val TOTAL_AMOUNT = "totalAmount"
        const val BILL_DISCOUNT_APPLIED = "billDiscountApplied"
        const val IS_ZERO_BILLING = "isZeroBilling"
        const val CART_MODE = "cartMode"

        /**
         * Request and result codes for the selection screens. onActivityResult matches each
         * request with its own result code, not a shared one.
         */
        const val PAYMENT_SELECTION_REQUEST = 600
        const val PAYMENT_SELECTION_RESULT = 601
        const val BANK_SELECTION_REQUEST = 602
        const val CURRENCY_SELECTION_REQUEST = 7076
        const val CURRENCY_SELECTION_RESULT = 7077
        const val SUB_COUPON_SELECTION_REQUEST = 603
        const val RRN_LIST_REQUEST = 604
        /**
         * Passed as the "title" extra of AllPaymentsActivity when opening the bank and the
         * currency lists.
         */
        const val BANK_NAME = "Bank Name"
        const val MULTI_CURRENCY_TYPE = "Multi_Currency Type"
        /**
         * Used both to show cheque dates and to parse them back, always with Locale.US, so the
         * text written into the field parses again in validateChequeDetails and addPayment.
         */
        const val CHEQUE_DATE_FORMAT = "dd-MM-yyyy"
        /**
         * Compared case-insensitively with a mode's type in isCreditSale.
         */
        const val CREDIT_SALE = "CREDIT SALE"
        /**
         * How long, in milliseconds, the paid page stays up before finishing itself when auto-hide
         * is configured.
         */
        private const val AUTO_HIDE_DELAY = 3000L
        /**
         * Amounts within 0.005 of a limit count as equal, which absorbs floating-point sums. A
         * balance of 99.999999 still accepts a tender of 100, and a balance left at 0.004 counts
         * as covered.
         */
        private const val AMOUNT_TOLERANCE = 0.005
        /**
         * Note steps for the express cash buttons, in rising order; see expressTenderAmounts.
         */
        private val EXPRESS_TENDER_STEPS = longArrayOf(10, 50, 100, 500, 2000)
    }

    lateinit var binding: ActivityCheckoutCartBinding
    private lateinit var detailsBinding: PaymentDetailsScreenBinding
    private lateinit var belowBinding: PaymentAdditionalFieldsBelowBinding
    private lateinit var summaryBinding: PaymentSummaryBinding
    private lateinit var keyboardBinding: TenderKeyboardBinding
    /**
     * The amount typed for the selected mode. onTenderClicked and updateServiceChargeView read it,
     * and TenderKeyboard writes into it.
     */
    private lateinit var amountField: CurrencyEditText
    lateinit var tenderKeyboard: TenderKeyboard
    private lateinit var tenderController: TenderController
    private lateinit var toast: CustomToast

    /**
     * The host activity (the sales screen) that saves the sale; null only when the tender screen
     * was started by something that does not implement TenderComplete.
     */
    var tenderInterface: TenderComplete? = null
    /**
     * Progress overlay shown while credit notes load and while a payment app works. Their
     * callbacks dismiss it.
     */
    var spinner: Spinner? = null

    /**
     * Bill amount from the cart. Service charges and fiscal stamps are added on top in
     * totalPayable, never into this field.
     */
    var totalAmount = 0.0
    /**
     * Sum of every tendered amount, including cash above the balance. Removing a payment subtracts
     * its amount again.
     */
    var amountPaid = 0.0
    /**
     * Picks the title, the sales-order shortcut in onTenderClicked and whether credit-note modes
     * redeem notes. It is also sent in the tender map.
     */
    private var cartMode = "Sales"
    private var isZeroBilling = false
    private var isBillDiscountApplied = false

    private var paymentGroups: List<PaymentGroup> = emptyList()
    private var selectedPaymentGroup: PaymentGroup? = null
    private var paymentTypesOfGroup: List<PaymentType> = emptyList()
    var selectedPaymentMode: PaymentType? = null
    /**
     * Keyed by group name in display order, so selectPaymentGroup can highlight the chosen card by
     * comparing names.
     */
    private val groupCards = LinkedHashMap<String, PaymentGroupCardBinding>()
    /**
     * Rebuilt with each group. Each card's tag holds its mode name, which selectPaymentMode
     * compares to highlight the chosen one.
     */
    private val modeCards = ArrayList<PaymentCardBinding>()

    /**
     * Every tendered payment with its status ("Success", or the terminal's answer), in the order
     * tendered; PaymentMadeEvent reads the keys.
     */
    val completedPayments = LinkedHashMap<PaymentWrapper, String>()
    /**
     * Coupon denominations tendered with each coupon payment. addPayment snapshots them and
     * removePaymentWrapper drops them with the payment.
     */
    private val denominationsOfPayments = LinkedHashMap<PaymentWrapper, HashSet<DynamicLineItemModel>>()
    /**
     * Running total of fiscal stamps for the tendered amounts. It is part of totalPayable and is
     * sent as ServiceCharge in the tender map.
     */
    private var fiscalStampCharge = 0.0
    /**
     * Counts addPayment calls and gives each payment copy its uniquePaymentIdentifier. It is never
     * decreased, so identifiers stay unique after a removal.
     */
    private var paymentSequence = 0
    /**
     * Zero until the host hands one out. It is then kept, so a terminal payment and the finished
     * bill use the same number.
     */
    private var invoiceNumber = 0L
    /**
     * Set when completeTender starts and cleared again if the host fails. While set,
     * selectPaymentGroup, onTenderClicked and removePayment return early.
     */
    private var isBillCompleted = false

    // Cheque
    private var selectedBankPosition = 0

    // Coupons
    private var couponBinding: CouponTenderScreenBinding? = null
    private var selectedCouponMaster: CouponMaster? = null
    /**
     * Value of the denominations currently chosen for the next coupon payment. It is reset to 0
     * once that payment is tendered.
     */
    private var couponTotal = 0.0

    // Credit notes (RRN / CN)
    var rrnCnDetails: List<RrnCnDetail>? = null
    /**
     * Credit still free on the listed notes after deducting amounts already added or tendered in
     * this bill.
     */
    var totalCreditAvailable = 0.0
    /**
     * Notes added on screen but not yet tendered. addPayment moves them into selectedRrnCn and
     * empties this list.
     */
    private val currentltyAddedRrnList: MutableList<RrnCnDetail> = ArrayList()
    private var rrnBinding: RrnPaymentScreenBinding? = null
    private var rrnFooterBinding: CheckoutScreenFooterBinding? = null
    private var addedRrnAdapter: AddedRrnDetailsAdapter? = null
    /**
     * Notes tendered in this bill, one entry per reference number, with the amounts used summed.
     */
    private val selectedRrnCn = ArrayList<RrnCnDetail>()

    // Loyalty
    var selectedLoyaltyProgram: LoyaltyProgram? = null
    private var loyaltyProgramBinding: LoyaltyProgramScreenBinding? = null
    private var loyaltyBinding: LoyaltyPaymentScreenBinding? = null
    private var selectedSlab: SlabDetail? = null
    /**
     * Whether the redeem field is read as points (true) or as an amount that pointsForAmount
     * converts.
     */
    private var isRedeemByPoints = true
    /**
     * One record per loyalty payment, sent to the host in the tender map.
     */
    private val selectedLoyaltyDetails = ArrayList<LoyaltyDetail>()

    // Gift vouchers
    private var giftVoucherBinding: GiftVoucherDetailsLayoutBinding? = null
    private var giftVouchers: List<GiftVouchers> = emptyList()
    /**
     * Vouchers entered for the next voucher payment. Once tendered they move to
     * selectedGiftVoucherDetails.
     */
    private val addedGiftVouchers = ArrayList<GiftVoucherDetail>()
    private val selectedGiftVoucherDetails = ArrayList<GiftVoucherDetail>()

    // Other currency
    private var multiCurrencyBinding: MultiCurrencyDetailsScreenBinding? = null
    private var selectedCurrency: CurrencyMaster? = null
    /**
     * Local value of one unit of selectedCurrency, taken from its first exchange-rate entry. It is
     * 0 when the currency has none.
     */
    private var exchangeRate = 0.0

    // Terminal and UPI payments
    private var dynamicPaymentViewModel: DynamicPaymentViewModel? = null
    /**
     * Makes the terminal observer act only on a selection made after tenderDynamicPayment asked
     * for one.
     */
    private var awaitingTerminalSelection = false
    /**
     * Created only when payment vendors exist. onDestroy unbinds the payment services only then.
     */
    private var replyMessenger: Messenger? = null

    /** Sub-screens opened over the payment details (loyalty programs), closed by back first. */
    private var openSubScreen: View? = null

    private var isServiceChargeEdited = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckoutCartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The controller is needed first: readExtras falls back to its cart mode, and the host is
        // taken from it.
        tenderController = TenderController.getInstance()
        tenderInterface = tenderController.getActivityContext() as? TenderComplete
        toast = CustomToast(this)
        spinner = Spinner(this)
        readExtras()
        // Registers this screen and empties the shared lists, so denominations, notes or vouchers
        // from an earlier tender do not carry over.
        DataHolder.getInstance().apply {
            saveCheckoutActivity(this@CheckoutCartActivity)
            clearDenominations()
            clearSelectedRrnDetails()
            clearSelectedGiftVoucherDetails()
        }
        // Views must exist before the groups, because selecting the default group fills the
        // details views and the keyboard.
        initializeViews()
        initializePaymentGroups()
        bindVendorServices()
        // With nothing tendered yet this hides the summary panel and shows the full balance.
        updateSummary()
    }

    private fun readExtras() {
        totalAmount = intent.getDoubleExtra(TOTAL_AMOUNT, 0.0)
        isBillDiscountApplied = intent.getBooleanExtra(BILL_DISCOUNT_APPLIED, false)
        isZeroBilling = intent.getBooleanExtra(IS_ZERO_BILLING, false)
        // Precedence is the intent extra, then the controller's cart mode, then "Sales". For
        // example, no extra and a controller mode of "Sales Return" gives the refund title.
        cartMode = intent.getStringExtra(CART_MODE) ?: tenderController.cartMode ?: "Sales"
    }

    private fun initializeViews() {
        binding.backIcon.setOnClickListener { onBackPressed() }
        binding.appbarTitle.text = when (cartMode) {
            "Sales Return" -> fetchString(R.string.refund)
            "Receipts" -> fetchString(R.string.receipt_payment)
            else -> fetchString(R.string.checkout)
        }
        binding.totalAmountLabel.text = fetchString(R.string.total_amount)
        binding.checkoutCartTotalAmount.text = GftCurrencyFormatter.format(totalAmount)
        binding.paymentGroupLabel.text = fetchString(R.string.payment_groups)
        binding.paymentOptionLabel.text = fetchString(R.string.payment_modes)
        binding.serviceChargeLabel.text = fetchString(R.string.service_charge)
        binding.paidSuccessfullyPageContainer.visibility = View.GONE
        binding.dueBillAlertLayout.visibility = View.GONE
        binding.searchRemainingHint.visibility = View.GONE
        binding.serviceChargeContainer.visibility = View.GONE
        binding.bankListContainer.visibility = View.GONE
        binding.paymentGroupsList.visibility = View.GONE

        detailsBinding = PaymentDetailsScreenBinding.inflate(layoutInflater, binding.paymentDetailsPageContainer, true)
        binding.additionalViewsContainerAbove.visibility = View.GONE
        belowBinding = PaymentAdditionalFieldsBelowBinding.inflate(layoutInflater, binding.additionalViewsContainerBelow, true)
        summaryBinding = PaymentSummaryBinding.inflate(layoutInflater, binding.paymentSummaryHead, true)

        // Inflated without attaching, so the call returns the field itself for the cast. It is
        // then added to the header by hand.
        amountField = LayoutInflater.from(this)
            .inflate(R.layout.tender_amount_field, detailsBinding.textFieldHeader, false) as CurrencyEditText
        detailsBinding.textFieldHeader.addView(amountField)
        keyboardBinding = TenderKeyboardBinding.inflate(layoutInflater, detailsBinding.paymentDetailsLayout, true)
        tenderKeyboard = TenderKeyboard(amountField, keyboardBinding.root, this)
        tenderKeyboard.enableTenderKeyboard()
        keyboardBinding.checkoutCartPayButtonLandscape.setOnClickListener { onTenderClicked() }
        // The keyboard's own pay button shows only in landscape. tenderButtonWithoutKeyboard calls
        // the same onTenderClicked.
        keyboardBinding.checkoutCartPayButtonLandscape.visibility = if (TenderController.isPortrait()) View.GONE else View.VISIBLE

        detailsBinding.tenderButtonWithoutKeyboard.text = fetchString(R.string.tender)
        detailsBinding.tenderButtonWithoutKeyboard.setOnClickListener { onTenderClicked() }
        // Fills the amount field with the whole balance, which helps modes opened without a
        // prefill, such as cash.
        detailsBinding.stillRemainingAmountAdditionButton.setOnClickListener {
            tenderKeyboard.setAmountText(GftCurrencyFormatter.format(remainingAmount()))
        }
        detailsBinding.bankName.setOnClickListener { openBankSelection() }
        detailsBinding.transactionDate.setOnClickListener { openChequeDatePicker() }
        binding.serviceChargeAmount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) isServiceChargeEdited = true
        }
        showCustomerDetails()
    }

    private fun showCustomerDetails() {
        val customer = tenderController.tenderCustomerViewModel
        // An id of 0 is treated as no customer, here and on the paid page.
        if (customer == null || customer.id == 0L) {
            binding.customerDetailLayoutHead.visibility = View.GONE
            return
        }
        val customerBinding = CustomerDetailBinding.inflate(layoutInflater, binding.customerDetailLayout, true)
        customerBinding.customerDetailLabel.text = fetchString(R.string.customer)
        customerBinding.customerName.text = customer.name
        customerBinding.customerMobile.text = customer.mobile
        customerBinding.customerAddress.visibility = View.GONE
        customerBinding.outstanding.text = String.format(
            fetchString(R.string.outstanding_value), GftCurrencyFormatter.format(customer.outstanding)
        )
    }

    // ---- payment groups and modes ----

    private fun initializePaymentGroups() {
        val paymentsRepository = tenderController.paymentsRepository()
        // A group is listed only when it has at least one active mode. Loyalty groups are dropped
        // only when the host answers false, so with no host they stay. A null result from the
        // repository counts as no groups.
        paymentGroups = (tenderController.paymentGroupsRepository().findAll() ?: emptyList()).filter { group ->
            paymentsRepository.findAllForGroups(group.name).any { paymentsRepository.isActivePayment(it) } &&
                    (!PaymentUtils.isLoyaltyPaymentGroup(group) || tenderInterface?.isLoyaltyAllowed() != false)
        }
        binding.paymentGroupsListZakya.removeAllViews()
        groupCards.clear()
        paymentGroups.forEach { group ->
            val card = PaymentGroupCardBinding.inflate(layoutInflater, binding.paymentGroupsListZakya, true)
            card.paymentGroupText.text = displayNameOfGroup(group.name)
            card.root.tag = group.name
            card.root.setOnClickListener { selectPaymentGroup(group) }
            groupCards[group.name] = card
        }
        // With no groups nothing is selected. selectedPaymentMode stays null, and onTenderClicked
        // asks for a mode.
        if (paymentGroups.isEmpty()) {
            toast.alertToast(fetchString(R.string.no_payment_modes_available))
            return
        }
        // Cash is preselected when a cash group is listed, otherwise the first group.
        val cashGroup = paymentGroups.firstOrNull { PaymentUtils.isCashPaymentGroup(it) }
        selectPaymentGroup(cashGroup ?: paymentGroups[0])
    }

    /**
     * Known groups get fixed short names. Any other name is lower-cased and each space-separated
     * word capitalised, so "UPI WALLET" becomes "Upi Wallet".
     */
    private fun displayNameOfGroup(name: String): String = when {
        name.equals(PaymentConstants.CASH, true) -> "Cash"
        name.equals(PaymentConstants.CREDIT_CARD, true) -> "Card"
        name.equals(PaymentConstants.DUE_BILL, true) -> "Due Bill"
        name.equals(PaymentConstants.RETURN_REDEEMPTION_NOTE, true) -> "Credit Note"
        name.equals(PaymentConstants.MULTI_CURRENCY, true) -> "Other Currency"
        name.equals(PaymentConstants.VOUCHER, true) -> "Gift Voucher"
        else -> name.lowercase(Locale.getDefault()).split(" ")
            .joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(Locale.getDefault()) } }
    }

    /** Shows the modes of the group and picks its first one. */
    fun selectPaymentGroup(group: PaymentGroup) {
        // Ignored once the bill is completing, so the details cannot be redrawn under the paid
        // page.
        if (isBillCompleted) return
        selectedPaymentGroup = group
        groupCards.forEach { (name, card) -> card.root.isSelected = name == group.name }
        val paymentsRepository = tenderController.paymentsRepository()
        // Only active modes, lowest priority value first. For listed groups this list is never
        // empty, since initializePaymentGroups dropped groups without an active mode.
        paymentTypesOfGroup = paymentsRepository.findAllForGroups(group.name)
            .filter { paymentsRepository.isActivePayment(it) }
            .sortedBy { it.priority }
        binding.paymentModes.removeAllViews()
        modeCards.clear()
        paymentTypesOfGroup.forEach { paymentType ->
            val card = PaymentCardBinding.inflate(layoutInflater, binding.paymentModes, true)
            card.paymentLabel.text = paymentType.name
            card.root.tag = paymentType.name
            card.root.setOnClickListener { selectPaymentMode(paymentType) }
            card.paymentRadioButton.setOnClickListener { selectPaymentMode(paymentType) }
            modeCards.add(card)
        }
        // A group with a single mode hides the mode row, but that mode is still selected below.
        binding.paymentModesLayout.visibility = if (paymentTypesOfGroup.size > 1) View.VISIBLE else View.GONE
        paymentTypesOfGroup.firstOrNull()?.let { selectPaymentMode(it) }
    }

    /** Lays out the details the chosen mode needs and prefills the amount still to collect. */
    fun selectPaymentMode(paymentType: PaymentType) {
        selectedPaymentMode = paymentType
        // Highlighting compares each card's tag with the mode name.
        modeCards.forEach { card -> card.root.setPaymentSelected(card.root.tag == paymentType.name) }
        isServiceChargeEdited = false
        hidePaymentSpecificViews()
        detailsBinding.paymentTypeValue.text = paymentType.name
        val group = selectedPaymentGroup
        // The first matching case wins. The type checks for cash, cheque, coupon, credit note,
        // loyalty and voucher come before the other-currency group check, and the card check comes
        // after it, so a card mode in that group gets the currency view.
        when {
            PaymentUtils.isCashPaymentType(paymentType) -> showCashDetails()
            PaymentUtils.isChequePaymentType(paymentType) -> showChequeDetails()
            PaymentUtils.isCouponPaymentType(paymentType) -> showCouponDetails()
            redeemsCreditNotes(paymentType) -> showRrnDetails()
            PaymentUtils.isLoyaltyPaymentType(paymentType) -> showLoyaltyDetails()
            PaymentUtils.isGiftVoucherPaymentType(paymentType) -> showGiftVoucherDetails()
            PaymentUtils.isMultiCurrencyPaymentGroup(group) -> showMultiCurrencyDetails()
            PaymentUtils.isCardPaymentType(paymentType) -> showAmountEntry(showCardFields = true)
            else -> showAmountEntry()
        }
        // Credit-sale information is added on top of whichever view was chosen above.
        if (isCreditSale(paymentType)) showCreditInfo()
        // Both run last because they read the selected mode and the balance shown by the view.
        updateServiceChargeView()
        updateKeyboardLimit()
    }

    /**
     * Returns the details area to its baseline: amount field and keyboard shown, every
     * mode-specific part and the footer hidden, and no sub-screen open for back to close. Each
     * show*Details then turns on only its own parts.
     */
    private fun hidePaymentSpecificViews() {
        listOf(
            detailsBinding.addChequeDetails, detailsBinding.couponParentLayout, detailsBinding.creditInfo,
            detailsBinding.expressTenderWrapper, detailsBinding.loyaltyAdditionalInfoLayout,
            detailsBinding.customerMandatoryLayoutHead, detailsBinding.paymentsExtraInfoHead
        ).forEach { it.visibility = View.GONE }
        listOf(
            detailsBinding.rrnParentLayout, detailsBinding.giftVoucherContainer, detailsBinding.multiCurrencyLayout,
            detailsBinding.loyaltyProgramListContainer, detailsBinding.loyaltyScreenContainer,
            detailsBinding.slabDetailsContainer, detailsBinding.creditCardServiceChargeLayout,
            detailsBinding.creditAmountToBePaidLayout
        ).forEach { it.visibility = View.GONE }
        belowBinding.root.visibility = View.GONE
        listOf(
            belowBinding.creditCardNoLayout, belowBinding.bankNameLayout, belowBinding.chequeNoLayout,
            belowBinding.financeNoLayout, belowBinding.mobileNoLayout, belowBinding.selectDenominationContainer
        ).forEach { it.visibility = View.GONE }
        detailsBinding.textFieldHeader.visibility = View.VISIBLE
        keyboardBinding.root.visibility = View.VISIBLE
        detailsBinding.checkoutScreenFooter.visibility = View.GONE
        openSubScreen = null
    }

    private fun showCashDetails() {
        // Cash starts empty, so the cashier types the tendered notes or taps an express amount.
        // Other amount modes get the balance.
        showAmountEntry(prefill = false)
        showExpressTender()
    }

    private fun showAmountEntry(showCardFields: Boolean = false, prefill: Boolean = true) {
        detailsBinding.checkoutCartBalanceAmountLabel.text = fetchString(R.string.balance_amount)
        detailsBinding.checkoutCartBalanceAmountValue.text = GftCurrencyFormatter.format(remainingAmount())
        // Prefilled with the balance so one tap tenders the rest. For example, 250 left after a
        // partial card payment shows 250.
        tenderKeyboard.setAmountText(if (prefill) GftCurrencyFormatter.format(remainingAmount()) else "")
        if (showCardFields) {
            belowBinding.root.visibility = View.VISIBLE
            belowBinding.creditCardNoLayout.visibility = View.VISIBLE
            belowBinding.creditCardNoValue.setText("")
        }
    }

    /** Quick amounts for cash: the balance itself and the next round notes above it. */
    private fun showExpressTender() {
        val remaining = remainingAmount()
        detailsBinding.expressTender.removeAllViews()
        // Nothing to offer once the balance is covered. The wrapper stays hidden from
        // hidePaymentSpecificViews.
        if (remaining <= 0.0) return
        detailsBinding.expressTenderWrapper.visibility = View.VISIBLE
        expressTenderAmounts(remaining).forEach { amount ->
            val button = ExpressTenderButtonBinding.inflate(layoutInflater, detailsBinding.expressTender, true)
            button.expressTenderBtn.text = GftCurrencyFormatter.formatWhole(amount)
            button.root.tag = amount
            // Each button types its amount through a TenderKeyboard listener rather than tendering
            // directly.
            button.expressTenderBtn.setOnClickListener(
                tenderKeyboard.getClickListener(GftCurrencyFormatter.getFormattedAmount(amount, true))
            )
        }
    }

    /**
     * The balance, then the balance rounded up to each note step (10, 50, 100, 500, 2000), without
     * repeats. For 123.45 that is 123.45, 130, 150, 200, 500 and 2000.
     */
    fun expressTenderAmounts(remaining: Double): List<Double> {
        val amounts = LinkedHashSet<Double>()
        // The balance goes in first, so it is the first button. Exact multiples repeat across
        // steps and the set keeps one copy: a balance of 100 gives 100, 500 and 2000.
        amounts.add(remaining)
        EXPRESS_TENDER_STEPS.forEach { step ->
            val rounded = ceil(remaining / step) * step
            if (rounded >= remaining) amounts.add(rounded)
        }
        return amounts.toList()
    }

    private fun updateKeyboardLimit() {
        val payment = selectedPaymentMode
        // Null means no cap. Otherwise the keyboard is capped at the balance; a card without
        // allow-excess on a balance of 400 cannot go above 400.
        tenderKeyboard.maximumAmountAllowed = if (payment == null || canTenderExcess(payment)) null else remainingAmount()
    }

    private fun canTenderExcess(payment: PaymentType): Boolean {
        // A blocked-excess configuration overrides everything, cash included.
        if (tenderController.isBlockExcessTender().first) return false
        return PaymentUtils.isCashPaymentType(payment) || payment.isAllowExcess
    }

    fun getErrorMessageForMaximumAmountReached(amount: Double): String {
        val blockExcess = tenderController.isBlockExcessTender()
        // The configured block message, when present, replaces the standard message naming the
        // mode and the balance.
        if (blockExcess.first && blockExcess.second.isNotEmpty()) return blockExcess.second
        return String.format(
            fetchString(R.string.amount_cannot_exceed_balance),
            selectedPaymentMode?.name ?: "",
            GftCurrencyFormatter.format(remainingAmount())
        )
    }

    // ---- cheque ----

    private fun showChequeDetails() {
        showAmountEntry()
        detailsBinding.addChequeDetails.visibility = View.VISIBLE
        detailsBinding.addChequeDetailLabel.text = fetchString(R.string.cheque_details)
        detailsBinding.chequeBankNameLabel.text = fetchString(R.string.bank_name)
        detailsBinding.chequeNumberLabel.text = fetchString(R.string.cheque_number)
        detailsBinding.chequeDateLabel.text = fetchString(R.string.cheque_date)
        detailsBinding.bankName.setText("")
        detailsBinding.chequeTransactionId.setText("")
        // Each cheque starts with today's date and empty bank and number fields.
        detailsBinding.transactionDate.setText(SimpleDateFormat(CHEQUE_DATE_FORMAT, Locale.US).format(Date()))
    }

    private fun openBankSelection() {
        // Nothing opens when no banks are stored. The choice returns through onActivityResult
        // under BANK_SELECTION_REQUEST.
        if (tenderController.bankListRepository().findAll().isEmpty()) {
            toast.alertToast(fetchString(R.string.no_banks_found))
            return
        }
        val intent = Intent(this, AllPaymentsActivity::class.java)
        intent.putExtra("title", BANK_NAME)
        intent.putExtra("selectedId", selectedBankPosition)
        startActivityForResult(intent, BANK_SELECTION_REQUEST)
    }

    private fun openChequeDatePicker() {
        val calendar = Calendar.getInstance()
        // The picker always opens on today, not on the date already in the field.
        DatePickerDialog(this, { _, year, month, day ->
            calendar.set(year, month, day)
            detailsBinding.transactionDate.setText(SimpleDateFormat(CHEQUE_DATE_FORMAT, Locale.US).format(calendar.time))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * Returns the error for the cheque fields, or null when they may be tendered: a bank, a number
     * of the cheque pattern and a date, later than today only where post-dated cheques are allowed.
     */
    fun validateChequeDetails(bankName: String, chequeNumber: String, chequeDate: String): String? {
        if (bankName.isBlank()) return fetchString(R.string.please_select_bank_name)
        if (chequeNumber.isBlank() || !Regex(PaymentConstants.CHEQUE_NUMBER_PATTERN).matches(chequeNumber))
            return fetchString(R.string.please_enter_valid_cheque_number)
        val date = try {
            // Strict parsing rejects impossible days, such as day 31 of a 30-day month, which
            // lenient parsing would roll into the next month. Any parse failure reads as a missing
            // date.
            SimpleDateFormat(CHEQUE_DATE_FORMAT, Locale.US).apply { isLenient = false }.parse(chequeDate)
        } catch (e: Exception) {
            null
        } ?: return fetchString(R.string.please_enter_cheque_date)
        // Parsed dates fall at midnight, so comparing with 23:59:59 today lets today pass and
        // flags tomorrow as post-dated.
        val endOfToday = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59); set(Calendar.SECOND, 59)
        }.time
        if (date.after(endOfToday) && !isConfigOn(PaymentConstants.Configuration.ALLOW_POST_DATED_CHEQUE))
            return fetchString(R.string.post_dated_cheque_not_allowed)
        return null
    }

    // ---- coupons ----

    private fun showCouponDetails() {
        detailsBinding.couponParentLayout.visibility = View.VISIBLE
        detailsBinding.textFieldHeader.visibility = View.GONE
        keyboardBinding.root.visibility = View.GONE
        detailsBinding.couponLabel.text = fetchString(R.string.coupon)
        // The listener is attached once, on the first visit to a coupon mode.
        if (couponBinding == null) {
            couponBinding = detailsBinding.couponScreenContainer
            couponBinding!!.addDenominations.setOnClickListener { chooseSubCoupon() }
        }
        detailsBinding.chooseSubCoupon.text = selectedCouponMaster?.description ?: fetchString(R.string.choose_coupon)
        // Choosing a sub-coupon leads on to the denomination screen through onActivityResult.
        detailsBinding.chooseSubCoupon.setOnClickListener { chooseSubCoupon() }
        refreshCouponTotal()
    }

    private fun chooseSubCoupon() {
        // With no coupon masters there is nothing to choose, so the selection screen is not
        // opened.
        val masters = tenderController.couponMasterRepository().couponMasters
        if (masters.isNullOrEmpty()) {
            toast.errorToast(fetchString(R.string.no_sub_coupons_found))
            return
        }
        val intent = Intent(this, CouponSelectionActivity::class.java)
        intent.putExtra("couponTender", "sub_coupon")
        startActivityForResult(intent, SUB_COUPON_SELECTION_REQUEST)
    }

    private fun openDenominations(position: Long = -1, openingMode: String? = null) {
        // Silently does nothing without a selected mode and coupon master, for example when the
        // sub-coupon result named no valid position.
        val payment = selectedPaymentMode ?: return
        val master = selectedCouponMaster ?: return
        val intent = Intent(this, DynamicLineItemActivity::class.java)
        intent.putExtra(DynamicLineItemActivity.ACTIVITY_TYPE, DynamicLineItemActivity.COUPON_DENOMINATION)
        intent.putExtra(DynamicLineItemActivity.PAYMENT_TYPE_ID, payment.id)
        intent.putExtra(DynamicLineItemActivity.SELECTED_COUPON_ID, master.id)
        intent.putExtra(DynamicLineItemActivity.BILL_AMOUNT, remainingAmount())
        // -1 asks for a new denomination. onDenominationsClick passes the row's position together
        // with the update mode.
        intent.putExtra(DynamicLineItemActivity.POSITION, position)
        openingMode?.let { intent.putExtra(DynamicLineItemActivity.OPENING_MODE, it) }
        startActivityForResult(intent, DynamicLineItemActivity.DYNAMIC_LINE_ITEM_RESULT)
    }

    private fun refreshCouponTotal() {
        val couponScreen = couponBinding ?: return
        val denominations = DataHolder.getInstance().getDenominations()
        // Value of every chosen row, count times face value: 3 × 100 and 2 × 50 give 400.
        couponTotal = denominations.sumOf { it.count * it.value }
        couponScreen.couponTotalAmount.text = GftCurrencyFormatter.format(couponTotal)
        couponScreen.couponStillRemainingLabel.text = fetchString(R.string.still_remaining)
        // Floored at 0, because the denominations may be worth more than the balance.
        couponScreen.couponStillRemaining.text = GftCurrencyFormatter.format(max(0.0, remainingAmount() - couponTotal))
        tenderController.couponMasterRepository()
            .fillSelectedDenominationLabel(couponScreen.selectedCouponListWrapper, denominations, this)
    }

    override fun onDenominationsClick(denomination: DynamicLineItemModel?, selectedCouponMaster: CouponMaster?) {
        // A null master keeps the one already selected.
        if (selectedCouponMaster != null) this.selectedCouponMaster = selectedCouponMaster
        openDenominations(denomination?.position?.toLong() ?: -1L, fetchString(R.string.update))
    }

    override fun onDenominationsDelete(denomination: DynamicLineItemModel?, selectedCouponMaster: CouponMaster?, position: Int) {
        // Removed from the shared list by equality and saved back before the total is recomputed.
        val denominations = DataHolder.getInstance().getDenominations()
        denominations.remove(denomination)
        DataHolder.getInstance().saveDenominations(denominations)
        refreshCouponTotal()
    }

    // ---- credit notes (RRN / CN) ----

    private fun showRrnDetails() {
        detailsBinding.rrnParentLayout.visibility = View.VISIBLE
        detailsBinding.textFieldHeader.visibility = View.GONE
        keyboardBinding.root.visibility = View.GONE
        // The credit-note screen, its footer and adapter are built once and reused on later
        // visits.
        if (rrnBinding == null) {
            val rrnScreen = detailsBinding.rrnScreenContainer
            rrnBinding = rrnScreen
            rrnFooterBinding = CheckoutScreenFooterBinding.inflate(layoutInflater, detailsBinding.checkoutScreenFooter, true)
            addedRrnAdapter = AddedRrnDetailsAdapter(this, rrnScreen.rrnSearchView, currentltyAddedRrnList)
            rrnScreen.addedRrnList.adapter = addedRrnAdapter
            rrnScreen.loadRrn.setOnClickListener { loadRrnCnDetails { openRrnList() } }
            rrnScreen.useCreditSelect.setOnClickListener { useTypedRrn() }
        }
        detailsBinding.checkoutScreenFooter.visibility = View.VISIBLE
        // Each visit reloads the notes so the available credit is current. The footer is drawn now
        // from what is already known, and again when the load returns.
        loadRrnCnDetails { updateFooterDataForRrnPayment() }
        if (currentltyAddedRrnList.isEmpty()) showEmptyAddedRrnView() else updateFooterDataForRrnPayment()
    }

    /** Fetches the customer's credit notes from the server through the host, then runs next. */
    private fun loadRrnCnDetails(next: () -> Unit) {
        val services = tenderController.tenderInterface
        // With no host, next runs at once on whatever notes were loaded before, possibly none.
        if (services == null) {
            next()
            return
        }
        spinner?.setAndShowHud(fetchString(R.string.please_wait), fetchString(R.string.fetching_credit_notes))
        services.fetchRrnCnDetails(object : CompletionHandler<List<RrnCnDetail>>() {
            override fun onSuccess(details: List<RrnCnDetail>) {
                runOnUiThread {
                    spinner?.dismissHud()
                    tenderController.rrnCnDetailsRepository().updateRrnCnDetailsData(details)
                    rrnCnDetails = creditNotesForCustomer()
                    // Each note counts only what is left after amounts already added or tendered
                    // in this bill. A note with a redeemedAmount of 500 and 200 added leaves 300.
                    totalCreditAvailable = rrnCnDetails!!.sumOf { it.redeemedAmount - addedAmountOf(it) }
                    rrnBinding?.availableCredits?.text = String.format(
                        fetchString(R.string.available_credits_value), GftCurrencyFormatter.format(totalCreditAvailable)
                    )
                    next()
                }
            }

            // On failure next is not run, so a pending list opening or typed-number lookup simply
            // stops.
            override fun onFailure(throwable: Throwable) {
                runOnUiThread {
                    spinner?.dismissHud()
                    toast.errorToast(throwable.message ?: fetchString(R.string.no_rrn_cn_details_found))
                }
            }
        })
    }

    /**
     * A selected customer sees their own notes; without one, either only notes of no customer
     * (RRN_ADDCON) or all of them.
     */
    private fun creditNotesForCustomer(): List<RrnCnDetail> {
        val repository = tenderController.rrnCnDetailsRepository()
        val customerId = tenderInterface?.customerId() ?: 0L
        return when {
            customerId != 0L && tenderInterface?.isCustomerSelected() == true -> repository.findRrnCnForCustomer(customerId)
            isConfigOn(PaymentConstants.Configuration.SHOW_ONLY_NON_CUSTOMER_RRN_BILLS_WHEN_NO_CUSTOMER) -> repository.findRrnWithoutCustomer()
            else -> repository.findAll()
        }
    }

    /** A sale pays with the credit notes added; a return refunded by credit note issues one for the amount. */
    private fun redeemsCreditNotes(paymentType: PaymentType) = PaymentUtils.isRrnPaymentType(paymentType) && cartMode != "Sales Return"

    /**
     * Matched by reference number, not by object, across both the on-screen and the tendered
     * lists.
     */
    private fun addedAmountOf(rrnCnDetail: RrnCnDetail): Double =
        (currentltyAddedRrnList + selectedRrnCn).filter { it.refNo == rrnCnDetail.refNo }.sumOf { it.adjustedAmount }

    private fun openRrnList() {
        // Null and empty both mean there is no note to list.
        if (rrnCnDetails.isNullOrEmpty()) {
            toast.alertToast(fetchString(R.string.no_rrn_cn_details_found))
            return
        }
        startActivityForResult(Intent(this, TableModalActivity::class.java), RRN_LIST_REQUEST)
    }

    private fun useTypedRrn() {
        val number = rrnBinding?.rrnSearchView?.text?.toString()?.trim().orEmpty()
        // An empty number does nothing. The lookup runs after a fresh load, so it sees the latest
        // notes.
        if (number.isEmpty()) return
        loadRrnCnDetails {
            val customerId = if (tenderInterface?.isCustomerSelected() == true) tenderInterface!!.customerId() else -9999L
            val rrn = tenderController.rrnCnDetailsRepository().findRrn(
                number, customerId, isConfigOn(PaymentConstants.Configuration.RRN_ONLY_WHEN_CUSTOMER_IS_SELECTED)
            )
            // A note found but not among rrnCnDetails still opens, with position -1.
            if (rrn == null) toast.alertToast(fetchString(R.string.no_rrn_cn_details_found))
            else showRrnScreen(rrn, rrnCnDetails?.indexOf(rrn) ?: -1, null)
        }
    }

    fun getCurrentltyAddedRrnList(): MutableList<RrnCnDetail> = currentltyAddedRrnList

    /** Asks how much of the credit note to use: at most what is left of it and of the bill. */
    fun showRrnScreen(rrnCnDetail: RrnCnDetail, position: Int, tableModalActivity: TableModalActivity?) {
        // The list screen, when it started this, is closed first so the dialog shows over the
        // tender screen.
        tableModalActivity?.finish()
        val available = rrnCnDetail.redeemedAmount - addedAmountOf(rrnCnDetail)
        // remainingAmount does not yet include notes added on screen, so their total is
        // subtracted.
        val stillToCollect = remainingAmount() - addedRrnTotal()
        if (stillToCollect <= 0.0) {
            toast.alertToast(fetchString(R.string.bill_amount_already_covered))
            return
        }
        val addRrnScreen = AddRrnScreenBinding.inflate(layoutInflater)
        addRrnScreen.currentCreditAmount.text = String.format(
            fetchString(R.string.credit_amount_value), GftCurrencyFormatter.format(rrnCnDetail.amount))
        addRrnScreen.currentCreditAvailable.text = String.format(
            fetchString(R.string.credit_available_value), GftCurrencyFormatter.format(available))
        addRrnScreen.rrnStillRemainingAmount.text = GftCurrencyFormatter.format(stillToCollect)
        // The prefill is the lower of the two limits: 300 left on the note and 250 still due gives
        // 250.
        addRrnScreen.rrnAddingCreditAmountInput.setText(
            GftCurrencyFormatter.getFormattedAmountWithoutCurrencyConversion(min(available, stillToCollect)))
        AlertDialog.Builder(this)
            .setTitle(rrnCnDetail.refNo)
            .setView(addRrnScreen.root)
            .setPositiveButton(fetchString(R.string.add)) { _, _ ->
                val amount = addRrnScreen.rrnAddingCreditAmountInput.text.toString().toDoubleOrNull() ?: 0.0
                addCreditNote(rrnCnDetail, amount)
            }
            .setNegativeButton(fetchString(R.string.cancel), null)
            .show()
    }

    /** Adds the amount of one credit note; it must be positive and within the note and the bill. */
    fun addCreditNote(rrnCnDetail: RrnCnDetail, amount: Double): Boolean {
        val available = rrnCnDetail.redeemedAmount - addedAmountOf(rrnCnDetail)
        val stillToCollect = remainingAmount() - addedRrnTotal()
        when {
            amount <= 0.0 -> toast.alertToast(fetchString(R.string.please_enter_valid_amount))
            // Both limits allow AMOUNT_TOLERANCE over, so amounts that differ only by rounding are
            // accepted. The same limits as the dialog's prefill are checked again because the
            // typed amount may differ.
            amount > available + AMOUNT_TOLERANCE -> toast.alertToast(String.format(
                fetchString(R.string.credit_amount_exceeds_available), GftCurrencyFormatter.format(available)))
            amount > stillToCollect + AMOUNT_TOLERANCE -> toast.alertToast(getErrorMessageForMaximumAmountReached(amount))
            else -> {
                // A note added twice stays one row: 100 and then 50 on the same reference gives
                // one row of 150.
                val existing = currentltyAddedRrnList.firstOrNull { it.refNo == rrnCnDetail.refNo }
                if (existing != null) {
                    existing.adjustedAmount += amount
                } else {
                    rrnCnDetail.adjustedAmount = amount
                    rrnCnDetail.isRrCnAdded = true
                    currentltyAddedRrnList.add(rrnCnDetail)
                }
                addedRrnAdapter?.notifyDataSetChanged()
                rrnBinding?.emptyRrnView?.visibility = View.GONE
                rrnBinding?.addedRrnList?.visibility = View.VISIBLE
                updateFooterDataForRrnPayment()
                return true
            }
        }
        // False on any rejected amount; the toast has already told the cashier why.
        return false
    }

    /**
     * Total of the notes added on screen but not tendered; remainingAmount does not include it
     * yet.
     */
    private fun addedRrnTotal(): Double = currentltyAddedRrnList.sumOf { it.adjustedAmount }

    fun updateFooterDataForRrnPayment() {
        val footer = rrnFooterBinding ?: return
        val added = addedRrnTotal()
        footer.rrnAddedTotalAmount.text = GftCurrencyFormatter.format(added)
        footer.rrnAddedStillRemainingAmount.text = GftCurrencyFormatter.format(max(0.0, remainingAmount() - added))
        totalCreditAvailable = (rrnCnDetails ?: emptyList()).sumOf { it.redeemedAmount - addedAmountOf(it) }
    }

    /**
     * Shown when no note is pending. The footer is still refreshed so its totals match the empty
     * list.
     */
    fun showEmptyAddedRrnView() {
        rrnBinding?.emptyRrnView?.visibility = View.VISIBLE
        rrnBinding?.addedRrnList?.visibility = View.GONE
        updateFooterDataForRrnPayment()
    }

    // ---- loyalty ----

    private fun showLoyaltyDetails() {
        detailsBinding.textFieldHeader.visibility = View.GONE
        keyboardBinding.root.visibility = View.GONE
        detailsBinding.loyaltyScreenContainer.visibility = View.VISIBLE
        val programs = tenderController.loyaltyProgramRepository().findAll()
        if (loyaltyBinding == null) {
            loyaltyBinding = LoyaltyPaymentScreenBinding.inflate(layoutInflater, detailsBinding.loyaltyScreenContainer, true)
            loyaltyBinding!!.loyaltyName.setOnClickListener { showLoyaltyPrograms() }
            // The two switches share one field. initializeAmountSwitch only redraws, and the value
            // is read when tendering.
            loyaltyBinding!!.redeemPointSwitch.setOnClickListener { isRedeemByPoints = true; initializeAmountSwitch() }
            loyaltyBinding!!.redeemAmountSwitch.setOnClickListener { isRedeemByPoints = false; initializeAmountSwitch() }
        }
        // The first program is preselected on the first visit. A program chosen later is kept
        // across visits.
        if (selectedLoyaltyProgram == null) selectedLoyaltyProgram = programs.firstOrNull()
        initializeSlabDetails()
        initializeAmountSwitch()
    }

    private fun showLoyaltyPrograms() {
        val programs = tenderController.loyaltyProgramRepository().findAll()
        if (loyaltyProgramBinding == null) {
            loyaltyProgramBinding = LoyaltyProgramScreenBinding.inflate(layoutInflater, detailsBinding.loyaltyProgramListContainer, true)
        }
        // A fresh adapter each time, so the list shows the programs stored now.
        loyaltyProgramBinding!!.loyaltyProgramList.adapter = LoyaltyProgramAdapter(this, programs, null)
        detailsBinding.loyaltyProgramListContainer.visibility = View.VISIBLE
        // Recorded so back closes the program list before leaving the screen.
        openSubScreen = detailsBinding.loyaltyProgramListContainer
    }

    private fun loyaltyPointOfCustomer(): LoyaltyPoint? {
        val program = selectedLoyaltyProgram ?: return null
        // Without a program or a host there are no points. The customer's entry is the one whose
        // loyaltyCode equals the program id.
        val customerId = tenderInterface?.customerId() ?: return null
        return tenderController.loyalPointsRepository().findLoyaltyPointsCustomer(customerId)
            ?.firstOrNull { it.loyaltyCode == program.id }
    }

    /** Picks the program's slab that covers the bill and shows what the customer can redeem. */
    fun initializeSlabDetails() {
        val loyaltyScreen = loyaltyBinding ?: return
        val program = selectedLoyaltyProgram
        loyaltyScreen.loyaltyName.text = program?.loyaltyName ?: fetchString(R.string.choose_loyalty_program)
        // Bounds are inclusive and are tested against the bill total, not the balance. With no
        // matching slab the first one is used; slabs 0–999 and 1000–4999 with a bill of 1000 pick
        // the second.
        selectedSlab = program?.slabDetails?.firstOrNull { totalAmount >= it.startValue && totalAmount <= it.endValue }
            ?: program?.slabDetails?.firstOrNull()
        // A customer without an entry for the program, or no program at all, shows 0 points and 0
        // eligible.
        val points = loyaltyPointOfCustomer()?.loyaltyPoints ?: 0.0
        loyaltyScreen.currentAvailablePoint.text = String.format(Locale.US, "%.2f", points)
        // The eligible amount is capped at the balance: 250 points at 10 points for 1 are worth
        // 25, shown as 20 when only 20 is due.
        loyaltyScreen.currentEligibleAmount.text = GftCurrencyFormatter.format(min(amountForPoints(points), remainingAmount()))
        loyaltyScreen.redeemAdditionalInfoOne.text = String.format(
            fetchString(R.string.minimum_redeem_points), String.format(Locale.US, "%.2f", program?.minimumRedeemPoint ?: 0.0))
        loyaltyScreen.redeemPointEditor.setText("")
    }

    /** Points are worth the slab's pointsAmount for each slab.points; no slab makes them worthless. */
    fun amountForPoints(points: Double): Double {
        val slab = selectedSlab ?: return 0.0
        // A zero or negative points value would divide by zero, so it yields 0.
        if (slab.points <= 0.0) return 0.0
        return points / slab.points * slab.pointsAmount
    }

    fun pointsForAmount(amount: Double): Double {
        val slab = selectedSlab ?: return 0.0
        if (slab.pointsAmount <= 0.0) return 0.0
        // Inverse of amountForPoints: at 10 points for 1, an amount of 25 needs 250 points.
        return amount / slab.pointsAmount * slab.points
    }

    /** Switches the redeem field between points and amount. */
    fun initializeAmountSwitch() {
        val loyaltyScreen = loyaltyBinding ?: return
        loyaltyScreen.redeemPointSwitch.isSelected = isRedeemByPoints
        loyaltyScreen.redeemAmountSwitch.isSelected = !isRedeemByPoints
        loyaltyScreen.loyaltyRedeemHeader.text =
            fetchString(if (isRedeemByPoints) R.string.redeem_points else R.string.redeem_amount)
    }

    // ---- gift vouchers ----

    private fun showGiftVoucherDetails() {
        detailsBinding.textFieldHeader.visibility = View.GONE
        keyboardBinding.root.visibility = View.GONE
        detailsBinding.giftVoucherContainer.visibility = View.VISIBLE
        if (giftVoucherBinding == null) {
            giftVoucherBinding = GiftVoucherDetailsLayoutBinding.inflate(layoutInflater, detailsBinding.giftVoucherContainer, true)
            // The listener and the voucher types are set up once, on the first visit.
            giftVoucherBinding!!.addVoucherButton.setOnClickListener {
                addGiftVoucher(giftVoucherBinding!!.voucherSerialNumberInput.text.toString().trim())
            }
            loadGiftVouchers()
        }
        refreshAddedGiftVouchers()
    }

    private fun loadGiftVouchers() {
        val services = tenderController.tenderInterface ?: return
        services.fetchGiftVoucherDetails(object : CompletionHandler<List<GiftVouchers>>() {
            override fun onSuccess(vouchers: List<GiftVouchers>) {
                runOnUiThread {
                    giftVouchers = vouchers
                    val names = vouchers.map { it.name }
                    // Spinner positions follow the order of giftVouchers, which addGiftVoucher
                    // relies on to find the chosen type.
                    giftVoucherBinding?.voucherTypeSpinner?.adapter =
                        ArrayAdapter(this@CheckoutCartActivity, android.R.layout.simple_spinner_item, names)
                }
            }

            override fun onFailure(throwable: Throwable) {
                runOnUiThread { toast.errorToast(throwable.message ?: fetchString(R.string.no_gift_vouchers_found)) }
            }
        })
    }

    /** Finds the voucher of the chosen type by its serial number and adds it once. */
    fun addGiftVoucher(serialNumber: String): Boolean {
        if (serialNumber.isEmpty()) {
            toast.alertToast(fetchString(R.string.please_enter_voucher_number))
            return false
        }
        // Position 0 is used when the spinner is missing. An index past the loaded types gives no
        // type, and the number is reported invalid.
        val position = giftVoucherBinding?.voucherTypeSpinner?.selectedItemPosition ?: 0
        val voucherType = giftVouchers.getOrNull(position)
        // Serial numbers match case-insensitively, within the chosen voucher type only.
        val detail = voucherType?.giftVoucherDetails?.firstOrNull { it.serialNo1.equals(serialNumber, true) }
        when {
            detail == null -> toast.alertToast(fetchString(R.string.invalid_voucher_number))
            // Duplicates are checked across all pending vouchers of any type, before the expiry
            // check.
            addedGiftVouchers.any { it.serialNo1.equals(serialNumber, true) } ->
                toast.alertToast(fetchString(R.string.voucher_already_added))
            isVoucherExpired(detail) -> toast.alertToast(fetchString(R.string.voucher_expired))
            else -> {
                // The voucher's full value counts here. onTenderClicked caps the total at the
                // balance when tendering.
                addedGiftVouchers.add(detail)
                giftVoucherBinding?.voucherSerialNumberInput?.setText("")
                refreshAddedGiftVouchers()
                return true
            }
        }
        return false
    }

    private fun isVoucherExpired(detail: GiftVoucherDetail): Boolean {
        // Blank or unreadable expiry dates count as not expired.
        if (detail.validUpto.isBlank()) return false
        // The longer pattern goes first. Parsing stops at the end of its pattern, so the date-only
        // pattern would also accept a full timestamp and lose its time.
        val validUpto = listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd").firstNotNullOfOrNull { pattern ->
            try { SimpleDateFormat(pattern, Locale.US).parse(detail.validUpto) } catch (e: Exception) { null }
        } ?: return false
        // Expiry is one day after validUpto, so a date-only value stays valid through that whole
        // day.
        return Date().after(Calendar.getInstance().apply { time = validUpto; add(Calendar.DAY_OF_MONTH, 1) }.time)
    }

    private fun refreshAddedGiftVouchers() {
        val voucherScreen = giftVoucherBinding ?: return
        voucherScreen.addedGiftVoucherListContainer.removeAllViews()
        addedGiftVouchers.forEach { detail ->
            val row = AddedGiftVoucherItemBinding.inflate(layoutInflater, voucherScreen.addedGiftVoucherListContainer, true)
            row.voucherNumberValue.text = detail.serialNo1
            row.voucherTypeValue.text = giftVouchers.firstOrNull { it.id == detail.giftVoucherId }?.name ?: ""
            row.voucherAmountValue.text = GftCurrencyFormatter.format(detail.value)
            // Deleting only drops the voucher from the pending list; tendered vouchers are not
            // touched here.
            row.deleteVoucherButton.setOnClickListener {
                addedGiftVouchers.remove(detail)
                refreshAddedGiftVouchers()
            }
        }
        // The header is hidden while no voucher is pending.
        voucherScreen.giftVoucherListHeader.visibility = if (addedGiftVouchers.isEmpty()) View.GONE else View.VISIBLE
    }

    // ---- other currency ----

    private fun showMultiCurrencyDetails() {
        detailsBinding.multiCurrencyLayout.visibility = View.VISIBLE
        if (multiCurrencyBinding == null) {
            multiCurrencyBinding = MultiCurrencyDetailsScreenBinding.inflate(layoutInflater, detailsBinding.multiCurrencyLayout, true)
            multiCurrencyBinding!!.currencyLayout.setOnClickListener { openCurrencySelection() }
        }
        // The amount field takes the foreign amount and starts empty; onTenderClicked converts it.
        showAmountEntry(prefill = false)
        // The first visit opens the currency list at once. Later visits reuse the chosen currency
        // and its rate.
        if (selectedCurrency == null) openCurrencySelection() else showCurrency()
    }

    private fun openCurrencySelection() {
        if (!MultiCurrencyRepository.isMultiCurrencyAvailable()) {
            toast.alertToast(fetchString(R.string.no_currency_available))
            return
        }
        val intent = Intent(this, AllPaymentsActivity::class.java)
        intent.putExtra("title", MULTI_CURRENCY_TYPE)
        startActivityForResult(intent, CURRENCY_SELECTION_REQUEST)
    }

    private fun showCurrency() {
        val currency = selectedCurrency ?: return
        val currencyScreen = multiCurrencyBinding ?: return
        currencyScreen.currencyAbbreviation.text = "${currency.name} (${currency.symbol})"
        currencyScreen.exchangeRate.text = String.format(fetchString(R.string.exchange_rate_value),
            currency.currencyAbbreviation, GftCurrencyFormatter.format(exchangeRate))
        currencyScreen.amountToBeCollected.text = fetchString(R.string.amount_to_be_collected)
        // The balance shown in the foreign currency: 400 due at a rate of 80 shows 5.00.
        currencyScreen.amountToBeCollectedValue.text =
            currency.symbol + " " + String.format(Locale.US, "%.2f", foreignAmountFor(remainingAmount()))
    }

    /** Local amount the foreign one is worth: one unit of the currency is worth exchangeRate. */
    fun localAmountFor(foreignAmount: Double): Double = foreignAmount * exchangeRate

    /**
     * A zero rate (no exchange-rate entry) gives 0 rather than dividing by zero.
     */
    fun foreignAmountFor(localAmount: Double): Double = if (exchangeRate == 0.0) 0.0 else localAmount / exchangeRate

    // ---- credit sale ----

    private fun isCreditSale(paymentType: PaymentType): Boolean =
        paymentType.type.equals(CREDIT_SALE, true) ||
                paymentType.processingType.equals(PaymentGroupsRepository.CREDIT_SALE_ENTRY, true)

    /**
     * Shown only when there is a customer.
     */
    private fun showCreditInfo() {
        val customer = tenderController.tenderCustomerViewModel ?: return
        detailsBinding.creditInfo.visibility = View.VISIBLE
        detailsBinding.creditInfoAmount.text = String.format(
            fetchString(R.string.credit_limit_value), GftCurrencyFormatter.format(customer.creditLimit))
    }

    /**
     * Returns how far the customer's credit limit would be exceeded by this credit sale, or 0 when
     * it is not (a limit of 0 means none). E.g. limit 1000 with 800 outstanding and a sale of 300
     * exceeds it by 100.
     */
    fun creditLimitExceededBy(creditLimit: Double, outstanding: Double, saleAmount: Double): Double {
        if (creditLimit == 0.0) return 0.0
        return max(0.0, outstanding + saleAmount - creditLimit)
    }

    /**
     * The credit-sale amount waiting for CreditInfoActivity. onActivityResult adds it on
     * RESULT_OK.
     */
    private var pendingCreditSaleAmount = 0.0

    private fun tenderCreditSale(payment: PaymentType, amount: Double) {
        // Credit sales need a selected customer; without one nothing is tendered.
        if (tenderInterface?.isCustomerSelected() != true) {
            toast.alertToast(fetchString(R.string.customer_selection_is_mandatory_for_credit_sale))
            return
        }
        val services = tenderController.tenderInterface
        // Outstanding from the latest credit info is preferred when non-zero, else the customer's
        // stored outstanding. Over the limit, CreditInfoActivity decides, and it is told to block
        // when the validate-credit-limit configuration is on. Within the limit the payment is
        // added at once.
        val checkLimit = {
            val customer = tenderController.tenderCustomerViewModel
            val outstanding = if (tenderController.outstandingAmountFromCreditInfo != 0.0)
                tenderController.outstandingAmountFromCreditInfo else customer?.outstanding ?: 0.0
            val exceededBy = creditLimitExceededBy(customer?.creditLimit ?: 0.0, outstanding, amount)
            if (exceededBy > 0.0) {
                pendingCreditSaleAmount = amount
                val intent = Intent(this, CreditInfoActivity::class.java)
                intent.putExtra(CreditInfoActivity.SHOULD_BLOCK_CREDIT_INFO,
                    isConfigOn(PaymentConstants.Configuration.VALIDATE_CREDIT_LIMIT_ERROR))
                intent.putExtra(CreditInfoActivity.CURRENT_SALE_AMOUNT, amount)
                intent.putExtra(CreditInfoActivity.CREDIT_LIMIT, customer?.creditLimit ?: 0.0)
                intent.putExtra(CreditInfoActivity.EXCEEDED_BY, exceededBy)
                startActivityForResult(intent, CreditInfoActivity.CREDIT_INFO_ACTIVITY_CODE)
            } else {
                addPayment(payment, amount)
            }
        }
        // Offline or without a host, the limit is checked on the local figures only.
        if (services == null || !services.isInternetConnected()) {
            checkLimit()
            return
        }
        services.fetchCreditInfo(object : CompletionHandler<Boolean>() {
            override fun onSuccess(proceed: Boolean) {
                // The credit-info fetch must answer true for the check to run. False just stops,
                // with no message.
                runOnUiThread { if (proceed) checkLimit() }
            }

            override fun onFailure(throwable: Throwable) {
                runOnUiThread { toast.errorToast(throwable.message ?: fetchString(R.string.credit_limit_exceeded)) }
            }
        }, this)
    }

    // ---- service charge ----

    /**
     * The card's service charge for an amount, as its percentage of the amount (PaymentType
     * serviceCharge, for modes with serviceChargeApplicable).
     */
    fun serviceChargeFor(payment: PaymentType, amount: Double): Double =
        if (payment.serviceChargeApplicable && payment.serviceCharge > 0.0) amount * payment.serviceCharge / 100 else 0.0

    private fun updateServiceChargeView() {
        val payment = selectedPaymentMode
        if (payment == null || !payment.serviceChargeApplicable) {
            binding.serviceChargeContainer.visibility = View.GONE
            return
        }
        binding.serviceChargeContainer.visibility = View.VISIBLE
        // Charged on the typed amount, or on the balance while the field is empty or 0; 2% on 1000
        // shows 20.
        val amount = amountField.currencyValue().takeIf { it > 0.0 } ?: remainingAmount()
        binding.serviceChargeAmount.setText(
            GftCurrencyFormatter.getFormattedAmountWithoutCurrencyConversion(serviceChargeFor(payment, amount)))
        detailsBinding.creditCardServiceChargeLayout.visibility = View.VISIBLE
        detailsBinding.creditCartServiceAmountLabel.text = String.format(
            fetchString(R.string.service_charge_percent), String.format(Locale.US, "%.2f", payment.serviceCharge))
        detailsBinding.creditCardServiceChargeAmount.text = GftCurrencyFormatter.format(serviceChargeFor(payment, amount))
    }

    // ---- terminal and UPI payments ----

    private fun isDynamicPayment(payment: PaymentType): Boolean =
        payment.processingType == PaymentConstants.INTEGRATED_PAYMENT_TERMINAL ||
                payment.processingType == PaymentConstants.DYNAMIC_UPI_QRCODE

    /**
     * Created on first use. The host is initialised first, and the terminal observer is registered
     * once for the activity's lifetime.
     */
    private fun dynamicPaymentViewModel(): DynamicPaymentViewModel {
        if (dynamicPaymentViewModel == null) {
            tenderController.tenderInterface?.initialize(this)
            dynamicPaymentViewModel = ViewModelProvider(this).get(DynamicPaymentViewModel::class.java)
            dynamicPaymentViewModel!!.selectedPaymentTerminal?.observe(this, Observer { terminal: PaymentTerminal? ->
                if (awaitingTerminalSelection && terminal != null) {
                    awaitingTerminalSelection = false
                    startDynamicPayment(terminal)
                }
            })
        }
        return dynamicPaymentViewModel!!
    }

    private var dynamicPaymentAmount = 0.0

    private fun tenderDynamicPayment(payment: PaymentType, amount: Double) {
        // Only an explicit false from the host blocks. With no host the payment goes ahead.
        if (tenderController.tenderInterface?.isInternetConnected() == false) {
            toast.errorToast(fetchString(R.string.please_check_your_network_connection))
            return
        }
        // Kept in a field because the amount is needed again in the asynchronous callbacks.
        dynamicPaymentAmount = amount
        val viewModel = dynamicPaymentViewModel()
        viewModel.currentPayment = payment
        viewModel.currentPaymentGroup = selectedPaymentGroup
        // The identifier addPayment will give this payment, provided nothing else is tendered in
        // between.
        viewModel.currentUniquePaymentIdentifier = (paymentSequence + 1).toLong()
        if (payment.processingType == PaymentConstants.INTEGRATED_PAYMENT_TERMINAL) {
            awaitingTerminalSelection = true
            // Cleared first so a terminal left over from an earlier payment does not start this
            // one.
            viewModel.setSelectedPaymentTerminal(null)
            viewModel.fetchAllPaymentTerminal(payment.paymentProvider ?: "")
            TerminalSelectionFragment().show(supportFragmentManager, "terminal_selection")
        } else {
            // UPI QR payments need no terminal and start at once.
            startDynamicPayment(null)
        }
    }

    private fun startDynamicPayment(terminal: PaymentTerminal?) {
        // The mode is read when the terminal is chosen; the amount comes from
        // dynamicPaymentAmount.
        val payment = selectedPaymentMode ?: return
        // The payment screen is shown only after an invoice number is known.
        withInvoiceNumberForIntegration { invoiceNo ->
            val fragment = DynamicPaymentFragment()
            fragment.arguments = Bundle().apply {
                putDouble(DynamicPaymentFragment.AMOUNT_TO_BE_PAID, dynamicPaymentAmount)
                putString(DynamicPaymentFragment.CURRENT_PAYMENT_MODE, payment.processingType)
                putString(DynamicPaymentFragment.CURRENCY_SYMBOL, GftCurrencyFormatter.getCurrencySymbol())
                putLong("invoiceNumber", invoiceNo)
            }
            fragment.selectedTerminal = terminal
            fragment.dynamicPaymentInterface = this
            fragment.show(supportFragmentManager, "dynamic_payment")
        }
    }

    private fun withInvoiceNumberForIntegration(next: (Long) -> Unit) {
        val host = tenderInterface
        // A number already fetched is reused; without a host 0 is passed on. On failure next never
        // runs, so no payment screen opens.
        if (host == null || invoiceNumber != 0L) {
            next(invoiceNumber)
            return
        }
        host.getInvoiceNumberForIntegrationPayment(object : CompletionHandler<Long>() {
            override fun onSuccess(invoiceNo: Long) {
                runOnUiThread { invoiceNumber = invoiceNo; next(invoiceNo) }
            }

            override fun onFailure(throwable: Throwable) {
                runOnUiThread { toast.errorToast(throwable.message ?: "") }
            }
        })
    }

    override fun onDismiss() {}

    override fun onCancelled() {
        toast.alertToast(fetchString(R.string.transaction_cancelled))
    }

    /**
     * Recording the transaction id makes this payment undeletable in the summary and blocks back.
     */
    override fun dynamicPaymentCompleted(txnId: String) {
        (supportFragmentManager.findFragmentByTag("dynamic_payment") as? DynamicPaymentFragment)?.dismiss()
        val payment = selectedPaymentMode ?: return
        // The amount comes from dynamicPaymentAmount, set when the payment was started, not from
        // the field.
        addPayment(payment, dynamicPaymentAmount, transactionId = txnId)
    }

    override fun onErrorCallback(errorMessage: String) {
        toast.errorToast(errorMessage)
    }

    // ---- payment apps bound through PayConnect ----

    private fun bindVendorServices() {
        val vendors = tenderController.paymentVendorsRepository().findAll()
        if (vendors.isNullOrEmpty()) return
        // The handler runs on the main looper, so vendor replies reach onVendorResponse on the UI
        // thread.
        replyMessenger = Messenger(Handler(Looper.getMainLooper()) { message ->
            onVendorResponse(message.data)
            true
        })
        // The reply handler is handed over before the services are bound.
        tenderController.payConnect().updateReplyHandler(replyMessenger)
        tenderController.payConnect().bindToPaymentServices(this)
    }

    private fun tenderVendorPayment(payment: PaymentType, amount: Double) {
        val payConnect = tenderController.payConnect()
        // The payment app must be both installed and bound. Otherwise the cashier is told and
        // nothing is sent.
        if (!payConnect.isAppInstalled1(this, tenderController.paymentVendorsRepository().findVendor(payment.vendorCode)?.packageName)
            || !isVendorBound(payment.vendorCode)) {
            toast.errorToast(String.format(fetchString(R.string.payment_app_not_connected), payment.vendorName ?: payment.name))
            return
        }
        dynamicPaymentAmount = amount
        // The host's bundle, or an empty one, with the amount written under both amount keys.
        val bundle = (tenderInterface?.paymentBundle() ?: Bundle()).apply {
            putString(PaymentConstants.ResponseKeys.BILL_AMOUNT, GftCurrencyFormatter.getFormattedAmountWithoutCurrencyConversion(amount))
            putString(PaymentConstants.ResponseKeys.PAYMENT_TYPE, payment.type)
            putString(PaymentConstants.AMOUNT, GftCurrencyFormatter.getFormattedAmountWithoutCurrencyConversion(amount))
        }
        // Card modes send the card command, and all others the barcode command.
        val command = if (PaymentUtils.isCardPaymentType(payment)) PaymentConstants.RequestKeys.CREDIT_CARD
        else PaymentConstants.RequestKeys.BARCODE
        spinner?.setAndShowHud(fetchString(R.string.please_wait), fetchString(R.string.waiting_for_payment_app))
        payConnect.makeTransaction(command, payment.vendorCode, bundle)
    }

    private fun isVendorBound(vendorCode: Int): Boolean = try {
        tenderController.payConnect().isBinded(vendorCode)
    } catch (e: NullPointerException) {
        // A NullPointerException from the check is treated as not bound.
        false
    }

    private fun onVendorResponse(data: Bundle) {
        // The spinner goes away for every reply, including connection notices, which are otherwise
        // ignored.
        spinner?.dismissHud()
        val payment = selectedPaymentMode ?: return
        val response = PaymentResponse(data)
        if (response.isDeviceConnectedResponse()) return
        if (response.success()) {
            // The app's status is kept per payment, defaulting to Success; buildTenderMap checks
            // all of them.
            val wrapper = addPayment(payment, dynamicPaymentAmount, transactionId = response.transactionId,
                approvalCode = response.approvalCode ?: "", status = response.getResponseStatus() ?: "Success")
            // Only a recorded payment is reported to the host, with the app's full response and
            // the group id, which is 0 when no group is selected.
            if (wrapper != null) tenderInterface?.vendorPaymentComplete(wrapper, response, selectedPaymentGroup?.id ?: 0L)
        } else {
            toast.errorToast(response.responseMessage ?: fetchString(R.string.payment_failed))
        }
    }

    // ---- tendering ----

    fun remainingAmount(): Double = max(0.0, totalPayable() - amountPaid)

    /**
     * Service charges of tendered payments raise what is owed. A 1000 bill paid by a 2% card
     * payment of 1000 owes 1020, which leaves 20 to collect.
     */
    fun totalPayable(): Double = totalAmount + completedPayments.keys.sumOf { serviceChargeFor(it.payment, it.amount) } + fiscalStampCharge

    /**
     * Cash above the balance: a bill of 950 with 1000 in cash gives 50 change and 0 remaining.
     */
    fun changeAmount(): Double = max(0.0, amountPaid - totalPayable())

    /** The tender button: checks the amount of the selected mode and tenders it. */
    fun onTenderClicked() {
        // Nothing more is taken once the bill is completing.
        if (isBillCompleted) return
        // A sales order takes no payment: the cart opens this screen with every group removed.
        if (cartMode == "Sales Order") return completeTender()
        val payment = selectedPaymentMode
        if (payment == null) {
            toast.alertToast(fetchString(R.string.please_select_payment_mode))
            return
        }
        val group = selectedPaymentGroup
        when {
            // Each kind supplies its own amount: the coupon total, the on-screen notes, the
            // vouchers capped at the balance, or the typed amount converted from the other
            // currency.
            PaymentUtils.isCouponPaymentType(payment) -> tenderValidatedAmount(payment, couponTotal)
            redeemsCreditNotes(payment) -> tenderValidatedAmount(payment, addedRrnTotal())
            // Vouchers worth more than the balance tender only the balance: 500 of vouchers
            // against 300 due tenders 300.
            PaymentUtils.isGiftVoucherPaymentType(payment) ->
                tenderValidatedAmount(payment, min(addedGiftVouchers.sumOf { it.value }, remainingAmount()))
            PaymentUtils.isLoyaltyPaymentType(payment) -> tenderLoyalty(payment)
            PaymentUtils.isMultiCurrencyPaymentGroup(group) -> {
                if (selectedCurrency == null) {
                    toast.alertToast(fetchString(R.string.please_select_currency))
                    return
                }
                // The typed amount is in the foreign currency and is converted before validation,
                // so 5 at a rate of 80 is validated and recorded as 400.
                tenderValidatedAmount(payment, localAmountFor(amountField.currencyValue()))
            }
            else -> tenderValidatedAmount(payment, amountField.currencyValue())
        }
    }

    /**
     * Returns the error for tendering this amount with this mode, or null: the amount must be
     * above zero and, unless the mode may take more than the balance (cash, or allow-excess modes
     * when excess tender is not blocked), within the balance.
     */
    fun validateTenderAmount(payment: PaymentType, amount: Double): String? {
        if (amount <= 0.0) return fetchString(R.string.please_enter_valid_amount)
        val remaining = remainingAmount()
        // A covered bill rejects every further payment, cash included.
        if (remaining <= 0.0) return fetchString(R.string.bill_amount_already_covered)
        // For example, 600 on a 500 balance fails for a card without allow-excess and passes for
        // cash, which leaves 100 change.
        if (amount > remaining + AMOUNT_TOLERANCE && !canTenderExcess(payment)) return getErrorMessageForMaximumAmountReached(amount)
        return null
    }

    private fun tenderValidatedAmount(payment: PaymentType, amount: Double) {
        validateTenderAmount(payment, amount)?.let {
            toast.alertToast(it)
            return
        }
        when {
            // Order matters. The cheque and credit-sale checks come before the terminal and vendor
            // checks, so a card mode with a vendor code goes to its payment app and never records
            // a typed card number.
            PaymentUtils.isChequePaymentType(payment) -> {
                val bank = detailsBinding.bankName.text.toString()
                val number = detailsBinding.chequeTransactionId.text.toString().trim()
                val date = detailsBinding.transactionDate.text.toString()
                validateChequeDetails(bank, number, date)?.let {
                    toast.alertToast(it)
                    return
                }
                // The bank name doubles as the reference id, and the cheque number is stored as
                // the transaction id. That also makes the payment undeletable in the summary.
                addPayment(payment, amount, referenceId = bank, transactionId = number, bankName = bank, chequeDate = date)
            }
            isCreditSale(payment) -> tenderCreditSale(payment, amount)
            isDynamicPayment(payment) -> tenderDynamicPayment(payment, amount)
            payment.vendorCode != 0 -> tenderVendorPayment(payment, amount)
            // A card number typed below the amount becomes the reference id.
            PaymentUtils.isCardPaymentType(payment) ->
                addPayment(payment, amount, referenceId = belowBinding.creditCardNoValue.text.toString().trim())
            else -> addPayment(payment, amount)
        }
    }

    private fun tenderLoyalty(payment: PaymentType) {
        val loyaltyScreen = loyaltyBinding ?: return
        // Unreadable input becomes 0 and is rejected as an invalid amount.
        val entered = loyaltyScreen.redeemPointEditor.text.toString().toDoubleOrNull() ?: 0.0
        val points = if (isRedeemByPoints) entered else pointsForAmount(entered)
        val program = selectedLoyaltyProgram
        val available = loyaltyPointOfCustomer()?.loyaltyPoints ?: 0.0
        // Checks run in order: program, positive points, points held, program minimum. Only then
        // is the amount derived and checked against the balance.
        when {
            program == null -> toast.alertToast(fetchString(R.string.choose_loyalty_program))
            points <= 0.0 -> toast.alertToast(fetchString(R.string.please_enter_valid_amount))
            points > available + AMOUNT_TOLERANCE -> toast.alertToast(String.format(
                fetchString(R.string.redeem_points_exceed_available), String.format(Locale.US, "%.2f", available)))
            points < program.minimumRedeemPoint -> toast.alertToast(String.format(
                fetchString(R.string.minimum_redeem_points), String.format(Locale.US, "%.2f", program.minimumRedeemPoint)))
            else -> {
                val amount = amountForPoints(points)
                validateTenderAmount(payment, amount)?.let {
                    toast.alertToast(it)
                    return
                }
                // The loyalty record is kept beside the payment, with the points held and their
                // worth before this redemption.
                if (addPayment(payment, amount) != null) {
                    selectedLoyaltyDetails.add(LoyaltyDetail().apply {
                        loyaltyCode = program.id
                        redeemedPoints = points
                        redeemedAmount = amount
                        totalPoints = available
                        totalAmount = amountForPoints(available)
                    })
                }
            }
        }
    }

    /**
     * Records one tendered payment. The mode is copied, so the same mode can be tendered twice
     * (two cards) with its own details; a bill that is now covered is completed.
     */
    fun addPayment(
        payment: PaymentType, amount: Double, referenceId: String = "", transactionId: String = "",
        approvalCode: String = "", bankName: String = "", chequeDate: String = "", status: String = "Success"
    ): PaymentWrapper? {
        // deepCopy keeps the repository's mode untouched by the per-payment details set below.
        val paymentCopy = payment.deepCopy()
        paymentSequence++
        paymentCopy.uniquePaymentIdentifier = paymentSequence
        paymentCopy.referenceId = referenceId
        // An empty transaction id is stored as null on the copy.
        paymentCopy.txnId = transactionId.ifEmpty { null }
        paymentCopy.bankName = bankName
        paymentCopy.chequeDate = chequeDate
        // Currency and rate are stamped only on payments in the other-currency group with a chosen
        // currency.
        if (PaymentUtils.isMultiCurrencyPaymentGroup(selectedPaymentGroup) && selectedCurrency != null) {
            paymentCopy.currencyId = selectedCurrency!!.id
            paymentCopy.exchangeRate = exchangeRate
        }
        val serviceChargePercent = if (paymentCopy.serviceChargeApplicable) paymentCopy.serviceCharge else 0.0
        // The service-charge percentage is stored on the wrapper only for modes where it applies,
        // else 0.
        val wrapper = PaymentWrapper(paymentCopy, amount, serviceChargePercent, amount, tenderInterface?.paymentBundle())
        wrapper.referenceId = referenceId
        wrapper.approvalCode = approvalCode
        if (transactionId.isNotEmpty()) wrapper.transactionId = transactionId
        if (chequeDate.isNotEmpty()) {
            wrapper.referenceDate = try {
                SimpleDateFormat(CHEQUE_DATE_FORMAT, Locale.US).parse(chequeDate)
            } catch (e: Exception) {
                null
            }
        }
        when {
            PaymentUtils.isCouponPaymentType(payment) -> {
                val denominations = DataHolder.getInstance().getDenominations()
                // The denominations are snapshotted for this payment and cleared, so the next
                // coupon payment starts empty.
                denominationsOfPayments[wrapper] = HashSet(denominations)
                DataHolder.getInstance().clearDenominations()
                couponTotal = 0.0
            }
            PaymentUtils.isRrnPaymentType(payment) -> {
                // A note already tendered in this bill stays one entry, with the amounts used summed.
                currentltyAddedRrnList.forEach { added ->
                    selectedRrnCn.firstOrNull { it.refNo == added.refNo }?.let { it.adjustedAmount += added.adjustedAmount } ?: selectedRrnCn.add(added)
                }
                // The shared copy in DataHolder is replaced with the whole tendered list after
                // each credit-note payment.
                DataHolder.getInstance().saveSelectedRrnCnDetails(ArrayList(selectedRrnCn))
                currentltyAddedRrnList.clear()
            }
            PaymentUtils.isGiftVoucherPaymentType(payment) -> {
                // The pending vouchers are copied onto the payment, added to the tendered list and
                // cleared.
                wrapper.giftVoucherDetails = ArrayList(addedGiftVouchers)
                selectedGiftVoucherDetails.addAll(addedGiftVouchers)
                DataHolder.getInstance().saveSelectedGiftVoucherDetails(ArrayList(selectedGiftVoucherDetails))
                addedGiftVouchers.clear()
            }
        }
        // Every tender path ends here. The status is kept for allVendorPaymentsSuccessful.
        completedPayments[wrapper] = status
        amountPaid += amount
        // The fiscal stamp is looked up for the selected group and this amount; no stamp adds 0.
        selectedPaymentGroup?.name?.let { groupName ->
            fiscalStampCharge += tenderController.serviceChargesRepository().getFiscalStampForAmount(groupName, amount) ?: 0.0
        }
        updateSummary()
        // Completion uses the tolerance, so a balance left at 0.004 by rounding finishes the bill.
        // Otherwise the same mode is redrawn with the new balance and limit.
        if (remainingAmount() <= AMOUNT_TOLERANCE) {
            completeTender()
        } else {
            selectedPaymentMode?.let { selectPaymentMode(it) }
        }
        return wrapper
    }

    /**
     * Takes back a payment of the given mode that has not gone to a terminal or payment app;
     * refresh redraws the details of the selected mode.
     */
    fun removePayment(paymentType: PaymentType?, shouldRefresh: Boolean) {
        if (paymentType == null || isBillCompleted) return
        // The latest matching payment without a transaction id is removed. If none is found,
        // nothing happens.
        val wrapper = completedPayments.keys.lastOrNull { it.payment.id == paymentType.id && it.transactionId.isEmpty() }
            ?: return
        removePaymentWrapper(wrapper)
        // With refresh, the mode is redrawn so the prefill shows the new balance.
        if (shouldRefresh) selectedPaymentMode?.let { selectPaymentMode(it) }
    }

    private fun removePaymentWrapper(wrapper: PaymentWrapper) {
        completedPayments.remove(wrapper)
        denominationsOfPayments.remove(wrapper)
        amountPaid -= wrapper.amount
        // Floored at 0 so a removal never leaves a negative stamp total.
        selectedPaymentGroup?.name?.let { groupName ->
            fiscalStampCharge = max(0.0, fiscalStampCharge -
                    (tenderController.serviceChargesRepository().getFiscalStampForAmount(groupName, wrapper.amount) ?: 0.0))
        }
        updateSummary()
    }

    private fun updateSummary() {
        summaryBinding.paymentSummaryLabel.text = fetchString(R.string.payment_summary)
        summaryBinding.paymentSummaryLayoutHead.removeAllViews()
        completedPayments.keys.forEach { wrapper -> addSummaryLine(summaryBinding.paymentSummaryLayoutHead, wrapper, true) }
        summaryBinding.totalAmountPaidLabel.text = fetchString(R.string.total_amount_paid)
        summaryBinding.totalAmountPaid.text = GftCurrencyFormatter.format(amountPaid)
        summaryBinding.remainingAmountTitle.text = fetchString(R.string.remaining_amount)
        summaryBinding.remainingAmount.text = GftCurrencyFormatter.format(remainingAmount())
        summaryBinding.changeToBeGivenLabel.text = fetchString(R.string.change_to_be_given)
        summaryBinding.changeToGiveAmount.text = GftCurrencyFormatter.format(changeAmount())
        // The change row shows only while the amount paid exceeds the total owed.
        summaryBinding.changeToGiveLayout.visibility = if (changeAmount() > 0.0) View.VISIBLE else View.GONE
        // The difference covers service charges and fiscal stamps together.
        val serviceCharge = totalPayable() - totalAmount
        summaryBinding.paymentSummaryServiceCharge.visibility = if (serviceCharge > 0.0) View.VISIBLE else View.GONE
        summaryBinding.paymentSummaryServiceCharge.text = String.format(
            fetchString(R.string.service_charge_value), GftCurrencyFormatter.format(serviceCharge))
        summaryBinding.creditSaleAmountHead.visibility = View.GONE
        // The summary panel stays hidden until the first payment.
        binding.paymentSummaryHead.visibility = if (completedPayments.isEmpty()) View.GONE else View.VISIBLE
        // The header shows the total owed including charges, not the cart amount.
        binding.checkoutCartTotalAmount.text = GftCurrencyFormatter.format(totalPayable())
        detailsBinding.checkoutCartBalanceAmountValue.text = GftCurrencyFormatter.format(remainingAmount())
    }

    private fun addSummaryLine(parent: LinearLayout, wrapper: PaymentWrapper, deletable: Boolean) {
        val line = PaymentSummaryLineItemBinding.inflate(layoutInflater, parent, true)
        line.paymentType.text = wrapper.name
        line.paymentAmount.text = GftCurrencyFormatter.format(wrapper.amount)
        val charge = serviceChargeFor(wrapper.payment, wrapper.amount)
        line.paymentSummaryCreditServChargeLayout.visibility = if (charge > 0.0) View.VISIBLE else View.GONE
        line.paymentSummaryCreditServCharge.text = GftCurrencyFormatter.format(charge)
        // The reference row shows for card numbers, cheque bank names and other references.
        val hasReference = wrapper.referenceId.isNotEmpty() || wrapper.payment.bankName.isNotEmpty()
        line.creditAndChequeAdditionalLayout.visibility = if (hasReference) View.VISIBLE else View.GONE
        line.billSuccessRefNo.text = wrapper.referenceId
        line.billSuccessBankName.text = wrapper.payment.bankName
        line.billSuccessChequeDate.text = wrapper.payment.chequeDate
        // Payments confirmed by a terminal or payment app cannot be taken back here.
        val canDelete = deletable && wrapper.transactionId.isEmpty()
        line.paymentDelete.visibility = if (canDelete) View.VISIBLE else View.GONE
        // After a removal the mode is redrawn so its prefill and limits follow the new balance.
        line.paymentDelete.setOnClickListener {
            removePaymentWrapper(wrapper)
            selectedPaymentMode?.let { selectPaymentMode(it) }
        }
    }

    // ---- completing the bill ----

    private fun completeTender() {
        // Without a host nothing can be saved, and the bill stays open.
        val host = tenderInterface
        if (host == null) {
            toast.errorToast(fetchString(R.string.unable_to_complete_bill))
            return
        }
        // Marked completed and the keyboard disabled before any call, so no further tender can
        // start while the host works.
        isBillCompleted = true
        tenderKeyboard.disableTenderKeyboard(fetchString(R.string.bill_amount_already_covered))
        // sendTender is the last step of the chain: invoice number, then order number, then host
        // save.
        val sendTender = { invoiceNo: Long, orderNo: Long ->
            host.tenderComplete(buildTenderMap(invoiceNo, orderNo), object : CompletionHandler<HashMap<String, String>>() {
                override fun onSuccess(response: HashMap<String, String>) {
                    runOnUiThread { showPaidPage(invoiceNo, orderNo, response) }
                }

                override fun onFailure(throwable: Throwable) {
                    runOnUiThread {
                        // A failed save reopens the bill for tendering.
                        isBillCompleted = false
                        tenderKeyboard.enableTenderKeyboard()
        keyboardBinding.checkoutCartPayButtonLandscape.setOnClickListener { onTenderClicked() }
        keyboardBinding.checkoutCartPayButtonLandscape.visibility = if (TenderController.isPortrait()) View.GONE else View.VISIBLE
                        toast.errorToast(throwable.message ?: fetchString(R.string.unable_to_complete_bill))
                    }
                }
            }, this)
        }
        // In one controller mode an order number is fetched as well. Failing to get it still sends
        // the tender, with order number 0.
        val withOrderNumber = { invoiceNo: Long ->
            if (tenderController.isZoho()) {
                host.getOrderInvoiceNumberForZakya(object : CompletionHandler<Long>() {
                    override fun onSuccess(orderNo: Long) { runOnUiThread { sendTender(invoiceNo, orderNo) } }
                    override fun onFailure(throwable: Throwable) { runOnUiThread { sendTender(invoiceNo, 0L) } }
                })
            } else {
                sendTender(invoiceNo, 0L)
            }
        }
        // An invoice number already fetched for a terminal payment is reused, so both carry the
        // same number.
        if (invoiceNumber != 0L) {
            withOrderNumber(invoiceNumber)
        } else {
            // Fetched here only when no terminal payment fetched one before.
            host.getInvoiceNumber(object : CompletionHandler<Long>() {
                override fun onSuccess(invoiceNo: Long) {
                    runOnUiThread { invoiceNumber = invoiceNo; withOrderNumber(invoiceNo) }
                }

                override fun onFailure(throwable: Throwable) {
                    runOnUiThread {
                        isBillCompleted = false
                        toast.errorToast(throwable.message ?: fetchString(R.string.unable_to_complete_bill))
                    }
                }
            })
        }
    }

    /** The keys PaymentMadeEvent reads. */
    fun buildTenderMap(invoiceNo: Long, orderNo: Long): HashMap<String, Any> {
        val tenderMap = HashMap<String, Any>()
        tenderMap["totalAmount"] = amountPaid
        // Copies, so later changes to this screen's lists do not alter the map the host keeps.
        tenderMap["completedPayments"] = LinkedHashMap(completedPayments)
        // True when every status matches the SUCCESS key, ignoring case. With no payments, as for
        // a sales order, it is true.
        tenderMap["allVendorPaymentsSuccessful"] = completedPayments.values.all {
            it.equals(PaymentConstants.ResponseKeys.SUCCESS, true)
        }
        // The group of the first payment tendered, else the selected group, else 0.
        tenderMap["paymentGroupId"] = completedPayments.keys.firstOrNull()?.payment?.groupId ?: selectedPaymentGroup?.id ?: 0L
        tenderMap["Denominations"] = ArrayList(denominationsOfPayments.values)
        tenderMap["invoiceNumber"] = invoiceNo
        tenderMap["orderNumber"] = orderNo
        tenderMap["ServiceCharge"] = fiscalStampCharge
        tenderMap["selectedRrnCn"] = ArrayList(selectedRrnCn)
        tenderMap["selectedGiftVoucherDetail"] = ArrayList(selectedGiftVoucherDetails)
        tenderMap["selectedLoyaltyDetail"] = ArrayList(selectedLoyaltyDetails)
        tenderMap["cartMode"] = cartMode
        return tenderMap
    }

    private fun showPaidPage(invoiceNo: Long, orderNo: Long, response: HashMap<String, String>) {
        binding.tenderContent.visibility = View.GONE
        binding.headerLayout.visibility = View.GONE
        binding.paidSuccessfullyPageContainer.visibility = View.VISIBLE
        binding.paidSuccessfullyPageContainer.removeAllViews()
        val paidPage = PaidSuccessfullScreenBinding.inflate(layoutInflater, binding.paidSuccessfullyPageContainer, true)
        paidPage.billedSuccessfullyLabel.text = fetchString(R.string.billed_successfully)
        paidPage.paidSuccessfullyPageBillNoTitle.text = fetchString(R.string.bill_number)
        // Prefixes come from the host's response; missing ones read as empty.
        paidPage.paidSuccessfullyPageBillNo.text = billNumberText(response["invoicePrefix"] ?: "", invoiceNo)
        // The bill and order rows show only for non-zero numbers.
        paidPage.paidSuccessfullyPageBillNoLayout.visibility = if (invoiceNo != 0L) View.VISIBLE else View.GONE
        val orderPrefix = response["orderPrefix"] ?: ""
        paidPage.orderNumberLayout.visibility = if (orderNo != 0L) View.VISIBLE else View.GONE
        paidPage.paidSuccessfullyPageOrderNoTitle.text = fetchString(R.string.order_number)
        paidPage.paidSuccessfullyPageOrderNo.text = orderPrefix + orderNo
        val paidSummary = paidPage.paidSuccessfullyPageBillPaymentSummary
        // Lines on the paid page are built without delete buttons.
        completedPayments.keys.forEach { addSummaryLine(paidSummary.paymentSummaryLayoutHead, it, false) }
        paidSummary.paymentSummaryLabel.text = fetchString(R.string.payment_summary)
        paidSummary.totalAmountPaidLabel.text = fetchString(R.string.total_amount_paid)
        paidSummary.totalAmountPaid.text = GftCurrencyFormatter.format(amountPaid)
        paidSummary.remainingAmountLayout.visibility = View.GONE
        paidSummary.paymentSummaryServiceCharge.visibility = View.GONE
        paidSummary.creditSaleAmountHead.visibility = View.GONE
        paidSummary.changeToBeGivenLabel.text = fetchString(R.string.change_to_be_given)
        paidSummary.changeToGiveAmount.text = GftCurrencyFormatter.format(changeAmount())
        paidSummary.changeToGiveLayout.visibility = View.VISIBLE
        val customer = tenderController.tenderCustomerViewModel
        paidPage.paidSuccessfullyPageCustomerDetailLayout.visibility =
            if (customer == null || customer.id == 0L) View.GONE else View.VISIBLE
        if (customer != null && customer.id != 0L) {
            val customerBinding = paidPage.paidSuccessfullyPageCustomerDetailSuccess
            customerBinding.customerDetailLabel.text = fetchString(R.string.customer)
            customerBinding.customerName.text = customer.name
            customerBinding.customerMobile.text = customer.mobile
            customerBinding.customerAddress.visibility = View.GONE
            customerBinding.outstanding.visibility = View.GONE
        }
        paidPage.paidSuccessfullyPageNewSale.text = fetchString(R.string.new_sale)
        paidPage.paidSuccessfullyPageNewSale.setOnClickListener { finishWithNewSale() }
        // The host's follow-up actions run once the paid page is built.
        tenderInterface?.postTenderActions()
        // additionalParameters may be null, and then auto-hide stays off; it also needs the exact
        // value true.
        if (tenderController.additionalParameters?.get("billed_screen_auto_hide") == true) {
            // The isFinishing check skips the timer when New sale already finished the screen.
            Handler(Looper.getMainLooper()).postDelayed({ if (!isFinishing) finishWithNewSale() }, AUTO_HIDE_DELAY)
        }
    }

    /** The bill number as printed: the prefix and the invoice number padded to the sequence digits. */
    fun billNumberText(prefix: String, invoiceNo: Long): String {
        val digits = tenderController.invoiceSeqDigit()
        // For example, 6 sequence digits, prefix INV and invoice 42 give INV000042. 0 or fewer
        // digits leave the number unpadded.
        val number = if (digits > 0) String.format(Locale.US, "%0${digits}d", invoiceNo) else invoiceNo.toString()
        return prefix + number
    }

    private fun finishWithNewSale() {
        // Guards against finishing twice, from the button and from the auto-hide timer.
        if (isFinishing) return
        val result = Intent()
        // The cart receives the invoice number and the change to give.
        result.putExtra("invoiceNumber", invoiceNumber)
        result.putExtra("changeAmount", changeAmount())
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    // ---- results from the selection screens ----

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Each request checks its own result code. The bank and currency lists reply with
            // their own codes, the others with RESULT_OK.
            BANK_SELECTION_REQUEST -> if (resultCode == PAYMENT_SELECTION_RESULT && data != null) {
                selectedBankPosition = data.getIntExtra("paymentModeSelectedPosition", 0)
                // A missing bank name leaves the field empty, which validateChequeDetails rejects.
                detailsBinding.bankName.setText(data.getStringExtra("selectedBankName") ?: "")
            }
            CURRENCY_SELECTION_REQUEST -> if (resultCode == CURRENCY_SELECTION_RESULT && data != null) {
                selectedCurrency = MultiCurrencyRepository.getCurrencyFromId(data.getLongExtra("selectedCurrencyId", 0))
                // The first exchange-rate entry sets the rate. A currency without one leaves it at
                // 0.
                exchangeRate = selectedCurrency?.exchangeRateMasters?.firstOrNull()?.exchangeRate ?: 0.0
                showCurrency()
            }
            SUB_COUPON_SELECTION_REQUEST -> if (resultCode == Activity.RESULT_OK && data != null) {
                // An out-of-range or missing position gives no master, and openDenominations then
                // does nothing.
                val position = data.getIntExtra("couponPosition", -1)
                selectedCouponMaster = tenderController.couponMasterRepository().couponMasters?.getOrNull(position)
                detailsBinding.chooseSubCoupon.text = selectedCouponMaster?.description ?: ""
                openDenominations()
            }
            // Returning from the denomination screen recomputes the coupon total from DataHolder.
            DynamicLineItemActivity.DYNAMIC_LINE_ITEM_RESULT -> if (resultCode == Activity.RESULT_OK) refreshCouponTotal()
            CreditInfoActivity.CREDIT_INFO_ACTIVITY_CODE -> if (resultCode == Activity.RESULT_OK) {
                // CreditInfoActivity accepted the over-limit sale, so it is added for the
                // currently selected mode.
                selectedPaymentMode?.let { addPayment(it, pendingCreditSaleAmount) }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back closes an open sub-screen first.
        val subScreen = openSubScreen
        if (subScreen != null) {
            subScreen.visibility = View.GONE
            openSubScreen = null
            return
        }
        // After completion, back only leaves from the paid page, as a new sale. While the host is
        // still saving, it does nothing.
        if (isBillCompleted) {
            if (binding.paidSuccessfullyPageContainer.visibility == View.VISIBLE) finishWithNewSale()
            return
        }
        // Payments already taken by a terminal or payment app keep the cashier on this screen.
        if (completedPayments.keys.any { it.transactionId.isNotEmpty() }) {
            toast.alertToast(fetchString(R.string.cannot_go_back_after_terminal_payment))
            return
        }
        // Otherwise the cart gets RESULT_CANCELED, and nothing tendered here is returned.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Unbinds only when bindVendorServices bound something.
        if (replyMessenger != null) tenderController.payConnect().unbindServiceConnection(this)
        // Cleared only if DataHolder still points at this screen, so a newer tender screen stays
        // registered.
        if (DataHolder.getInstance().checkoutCartActivity === this) DataHolder.getInstance().checkoutCartActivity = null
        super.onDestroy()
    }

    private fun isConfigOn(tagId: String): Boolean {
        // A NullPointerException while reading the configuration counts as off.
        val value = try {
            tenderController.configurationsRepository().safeGetConfigValue(tagId)
        } catch (e: NullPointerException) {
            "0"
        }
        // On means "1", "true" or "Y", ignoring case for the words. Anything else is off.
        return value == "1" || value.equals("true", true) || value.equals("Y", true)
    }
}
