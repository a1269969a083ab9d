/*
 * Drives a customer receipt screen. It loads account settings, banks and the outstanding summary
 * in parallel, then lists pending bills so a payment can be taken either on account or spread
 * across bills. A typed amount is consumed bill by bill through autoSelectBills, while an empty
 * amount lets the totals grow from the bills the user picks. The running totals live in companion
 * fields and are redrawn by updatePaymentDetails. Both paths end in startTender, which hands the
 * receipt map to the host's ReceiptInterface, stores the returned payments on ReceiptContext and
 * then posts the receipt JSON through the presenter.
 */
package com.rennero.sellquick.receiptlibrary.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.library.BaseFragment
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.atslibrary.Spinner
import com.rennero.sellquick.receiptlibrary.ReceiptContext
import com.rennero.sellquick.receiptlibrary.R
import com.rennero.sellquick.receiptlibrary.adapter.ReceiptsListAdapter
import com.rennero.sellquick.receiptlibrary.builder.ReceiptBuilder
import com.rennero.sellquick.receiptlibrary.mapper.ReceiptsMapper
import com.rennero.sellquick.receiptlibrary.models.Receipt
import com.rennero.sellquick.receiptlibrary.repository.ReceiptsPresenter
import com.rennero.sellquick.receiptlibrary.utils.ReceiptInterface
import com.rennero.sellquick.receiptlibrary.wrappers.ReceiptPrintHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.jetbrains.anko.bundleOf

class ReceiptFragment : BaseFragment() {
    lateinit var receiptInterface: ReceiptInterface
    private var supportActionBar: ActionBar? = null
    private lateinit var receiptContext: ReceiptContext
    lateinit var receiptBuilder: ReceiptBuilder
    lateinit var receiptsMapper: ReceiptsMapper
    lateinit var receiptPrintHelper: ReceiptPrintHelper
    lateinit var receiptsPresenter: ReceiptsPresenter
    lateinit var receiptsListAdapter: ReceiptsListAdapter
    /**
     * Either "onAccount" or "manual". It is copied into the receipt map by buildReceiptMap, so it
     * must be set before startTender runs.
     */
    private var adjustmentMode = "onAccount"
    /**
     * Replaced in initialize by the context's map when one exists, and sent unchanged as the
     * receipt's customers entry.
     */
    private var customerMap: HashMap<String, Any> = HashMap()
    lateinit var amountEditText: EditText
    lateinit var remarkText: EditText
    private lateinit var receiptDetailsRecyclerView: RecyclerView

    private lateinit var proceedButton: Button
    private lateinit var billWiseButton: Button
    private lateinit var onAccountBtn: Button
    private lateinit var totalAmountTextView: TextView
    private lateinit var totalAdjustmentTextView: TextView
    private lateinit var totalBalanceView: TextView
    private lateinit var noOfBills: TextView
    private lateinit var totalOutstandingView: TextView
    private lateinit var failureMessage: TextView
    private lateinit var receiptSummaryViewLayout: LinearLayout
    private lateinit var loadingScreen: RelativeLayout
    private lateinit var billWiseView: LinearLayout
    private lateinit var customerNameView: TextView
    private lateinit var customerAddressView: TextView
    private lateinit var customerIdView: TextView
    private lateinit var customerMobile: TextView
    private lateinit var emptyBillsView: RelativeLayout
    private lateinit var amountCardView: CardView
    /**
     * Chooses how updateAmount and calculateAdjustableAmount treat the totals. It is true while
     * the amount field is empty, so selected bills add to totalAmount. It is false once an amount
     * is typed, so selections draw down totalBalance. The text watcher switches it.
     */
    var isCompleteBillAdjustment = true
    /**
     * Read from the "isPortrait" argument in onViewCreated before initializeViews branches on it.
     */
    var isPortrait = false

    lateinit var toast: CustomToast
    var baseProductName = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Publishes this instance through the companion; each newly created fragment overwrites
        // it.
        receiptFragmentInstance = this
        // Runs before any view exists so the presenter and receiptInterface are ready for
        // onCreateOptionsMenu and onViewCreated.
        initialize()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.receipt_home, container, false)
        // The cast assumes the host is an AppCompatActivity; the title is set only when that
        // activity has an action bar.
        supportActionBar = (activity as AppCompatActivity).supportActionBar
        supportActionBar?.title = fetchString(R.string.receipts)
        toast = CustomToast(view.context)
        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Needs receiptInterface to have been assigned by initialize or initializeBaseInterface,
        // or the lateinit access throws.
        receiptInterface.hideReceiptMenus(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to portrait false.
        isPortrait = arguments?.getBoolean("isPortrait") ?: false
        baseProductName = arguments?.getString("baseProductName", "").toString()
        initializeViews(view)
        initializeBaseInterface()
        // initializeData runs network fetches in the background and then updates the views, so it
        // must run after the views exist.
        initializeData()
        // Listeners are attached after initializeData has started its background work; the
        // main-thread part that fills the views is dispatched and runs after this method returns.
        initializeListeners()
        initialiseRemarkValidation()
    }

    private fun initializeListeners() {
        initializeButtonListeners()

        amountEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (amountEditText.text.toString() != ".") {
                    if (!(amountEditText.text.toString() == "")) {
                    }
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (amountEditText.text.toString() == ".")
                    return
                else {
                    isCompleteBillAdjustment = false
                    resetAmounts()
                    resetBills()
                    autoSelectBills()
                }
            }

            override fun afterTextChanged(s: Editable) {

                // An empty field returns to complete-bill mode; onTextChanged has already reset
                // totals to 0 and cleared the bills for this same change.
                if (amountEditText.text.toString() == "") {
                    isCompleteBillAdjustment = true
                }
            }
        })
    }

    private fun initializeButtonListeners() {
        // An accepted amount is not "0" or "." and matches up to 12 digits with an optional point
        // and at most two decimals, so 1234.50 passes and 1.234 fails.
        onAccountBtn.setOnClickListener {
            // Taking money on account needs a figure, so an empty amount gets an alert rather than
            // the invalid-amount error.
            if (amountEditText.text.toString() == "") {
                toast.alertToast(fetchString(R.string.enter_amount_to_proceed_on_account))
            } else if (amountEditText.text.toString() != "0" && amountEditText.text.toString() != "."
                && amountEditText.text.toString().matches("^\\d{0,12}(\\.\\d{0,2})?$".toRegex())
            ) {
                // Remarks longer than 30 trimmed characters are refused here, as well as by the
                // input filter from initialiseRemarkValidation.
                if (remarkText.text.toString().trim().length > 30) {
                    toast.errorToast(fetchString(R.string.enter_valid_remarks))
                } else {
                    // When pending bills exist, the user must confirm taking the money on account.
                    // Choosing no only closes the dialog, since no negative callback is set.
                    if (noOfBills.text.toString() > "0") {
                        MaterialDialog.Builder(requireActivity())
                            .title(fetchString(R.string.pending_bills_available))
                            .content(fetchString(R.string.customer_has_pending_bills))
                            .positiveText(fetchString(R.string.yes))
                            .negativeText(fetchString(R.string.no))
                            .onPositive(object : MaterialDialog.SingleButtonCallback {
                                override fun onClick(
                                    dialog: MaterialDialog,
                                    which: DialogAction
                                ) {
                                    onAccountReceiptCollection()
                                }

                            }).show()
                    } else {
                        onAccountReceiptCollection()
                    }
                }
            } else {
                toast.errorToast(fetchString(R.string.enter_valid_amount))
            }
        }
        // Uses the same amount and remark checks as on-account, except that an empty amount also
        // matches the pattern and so moves on to bill selection in complete-bill mode.
        billWiseButton.setOnClickListener {
            if (amountEditText.text.toString() != "0" && amountEditText.text.toString() != "."
                && amountEditText.text.toString().matches("^\\d{0,12}(\\.\\d{0,2})?$".toRegex())
            ) {
                if (remarkText.text.toString().trim().length > 30) {
                    toast.errorToast(fetchString(R.string.enter_valid_remarks))
                }else {
                    // Bill-wise needs a bill count other than "0", as shown from the outstanding
                    // summary.
                    if (noOfBills.text.toString() != "0") {
                        proceedButton.text = fetchString(R.string.proceed)
                        displayBillWiseScreen()
                    } else {
                        toast.errorToast(fetchString(R.string.no_pending_bills))
                    }
                }
            } else {
                toast.errorToast(fetchString(R.string.enter_valid_amount))
            }
        }
        // Proceed runs every bill-wise check in performBillWiseActions before anything is
        // tendered.
        proceedButton.setOnClickListener { performBillWiseActions() }
    }

    private fun initialiseRemarkValidation() {
        // Returning "" drops the whole insertion, while null keeps it as typed. Example: with 28
        // characters present, typing 3 more gives 28 - 0 + 3 = 31 and is refused; replacing 2
        // selected characters with 3 gives 29 and is kept.
        remarkText.filters = arrayOf<InputFilter>(object : InputFilter {
            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                // Rejects the whole insertion when the text it leaves would go past 30 characters.
                if (dest != null && (dest.length - (dend - dstart) + (end - start)) > 30) {
                    toast.errorToast(fetchString(R.string.enter_valid_remarks))
                    return ""
                }
                return null
            }
        })
    }

    // Single OnAccount Receipt Collection
    fun onAccountReceiptCollection() {
        adjustmentMode = "onAccount"
        totalAmount = GftCurrencyFormatter.getFormattedAmount(amountEditText.text.toString().toDouble()).toDouble()
        resetBills()
        startTender()
    }


    /**
     * Swaps the summary for the bill list; in portrait this is the only way to reach the list.
     */
    private fun displayBillWiseScreen() {
        receiptSummaryViewLayout.visibility = View.GONE
        billWiseView.visibility = View.VISIBLE
    }

    /**
     * Checks run in order and stop at the first failure: amount pattern, a pending bill,
     * non-negative amount and balance, then at least one selected bill. A positive leftover
     * balance asks whether the excess should go on account, while a balance of exactly 0 posts as
     * manual. Example: 600 spread as 475 and 125 leaves 0 and posts manually; taking only 475
     * leaves 125 and prompts.
     */
    private fun performBillWiseActions() {

        if (!amountEditText.text.toString().matches("^\\d{0,12}(\\.\\d{0,2})?$".toRegex())) toast
            .errorToast(fetchString(R.string.enter_valid_amount))
        else if (noOfBills.text.toString() == "0") toast
            .alertToast(fetchString(R.string.no_pending_bills))
        else if (totalAmount < 0) toast
            .errorToast(fetchString(R.string.amount_cannot_be_negative))
        else if (totalBalance < 0) toast
            .errorToast(fetchString(R.string.balance_cannot_be_negative))
        else if (billsNotSelected()) toast
            .alertToast(fetchString(R.string.select_bill_for_billwise))
        else if (totalBalance > 0) {
            MaterialDialog.Builder(requireActivity())
                .title(fetchString(R.string.amount_not_tallied))
                .content(fetchString(R.string.excess_amount_as_on_account))
                .positiveText(fetchString(R.string.yes))
                .negativeText(fetchString(R.string.no))
                .onPositive(object : MaterialDialog.SingleButtonCallback {
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        adjustmentMode = "onAccount"
                        startTender()
                    }
                }).show()
        } else {
            adjustmentMode = "manual"
            startTender()
        }
    }

    private fun initializeViews(view: View) {
        receiptSummaryViewLayout = view.findViewById(R.id.receipt_summary_view)
        loadingScreen = view.findViewById(R.id.loading_screen)
        billWiseView = view.findViewById(R.id.billwise_view)
        amountEditText = view.findViewById(R.id.amount_text)
        onAccountBtn = view.findViewById(R.id.on_account_button)
        remarkText = view.findViewById(R.id.remark_text)
        noOfBills = view.findViewById(R.id.no_of_bills)
        billWiseButton = view.findViewById(R.id.billwise_button)
        proceedButton = view.findViewById(R.id.proceed_button)
        failureMessage = view.findViewById(R.id.failure_message)
        emptyBillsView = view.findViewById(R.id.empty_bills_view)
        amountCardView = view.findViewById(R.id.amount_card_view)
        receiptDetailsRecyclerView = view.findViewById(R.id.receipt_details_recycler)
        totalAmountTextView = view.findViewById(R.id.total_amount)
        totalAdjustmentTextView = view.findViewById(R.id.total_adjustments)
        totalBalanceView = view.findViewById(R.id.total_balance)
        totalOutstandingView = view.findViewById(R.id.total_outstanding)
        customerNameView = view.findViewById(R.id.customer_name)
        customerIdView = view.findViewById(R.id.customer_id)
        customerAddressView = view.findViewById(R.id.customer_address)
        customerMobile = view.findViewById(R.id.customer_mobile)
        // In portrait the bill list starts hidden and the bill-wise button is shown instead.
        if (isPortrait) {
            initializePortraitViews(receiptSummaryViewLayout, billWiseView)
            billWiseView.visibility = View.GONE
            billWiseButton.visibility = View.VISIBLE
        }
    }

    fun initializeData() {
        receiptsPresenter.initializeData()
        // The three fetches run in parallel off the main thread; an exception inside one is held
        // by its Deferred and only surfaces at await.
        val deferred = listOf(
            GlobalScope.async(Dispatchers.Default) { receiptsPresenter.fetchAccountConfigurationsFromServer() },
            GlobalScope.async(Dispatchers.Default) { receiptsPresenter.fetchBanksFromServer() },
            GlobalScope.async(Dispatchers.Default) { initializeSummaryDetails() })
        // The main-thread coroutine waits until the three parallel fetches finish, so
        // isFetchComplete below sees every status the presenter recorded.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Awaits in list order, so the first failed fetch throws here and the remaining
                // ones are not awaited.
                deferred.forEach { it.await() }
            } catch (e: Exception) {
                // The fragment's view may be gone by the time the wait ends, so views are touched
                // only while it still exists.
                if (view != null) failureMessage.visibility = View.VISIBLE
                return@launch
            }
            if (view == null) return@launch
            // The presenter keeps one status per fetch; any false status shows the failure message
            // instead of the data.
            if (isFetchComplete()) {
                // Bills are requested only after the setup data has arrived. The totals are zeroed
                // because the companion keeps values from an earlier receipt. The loading screen
                // is removed last, after the labels show those zeros.
                initializeDataToApp()
                updateSummaryDetails(receiptsPresenter.outstandingSummary)
                initializeBillsList()
                initializeCustomerDetails()
                reinitializeAmounts()
                updatePaymentDetails()
                dismissLoadingScreen()
            } else failureMessage.visibility = View.VISIBLE
        }
    }

    private fun isFetchComplete(): Boolean {
        // True when no entry is false, so an empty status list also counts as complete.
        return receiptsPresenter.fetchStatusList.filter { x -> !x }.isEmpty()
    }

    private fun reinitializeAmounts() {
        totalAmount = 0.0
        totalBalance = 0.0
        totalAdjustment = 0.0
    }

    fun initialize() {
        receiptContext = ReceiptContext.getInstance(activity)
        receiptContext.updateReceiptFragment(this)
        // First access creates the lazy spinner from the fragment's context, or leaves it null
        // when there is none.
        receiptContext.spinner = spinner
        receiptBuilder = receiptContext.receiptBuilder()
        receiptsMapper = receiptContext.receiptsMapper()
        receiptPrintHelper = receiptContext.receiptPrintHelper()
        receiptsPresenter = receiptContext.receiptsPresenter()
        if (receiptContext.customerMap != null)
            customerMap = receiptContext.customerMap!!

        // The host activity becomes receiptInterface when it implements the interface;
        // initializeBaseInterface later replaces it with the application context if that
        // implements it too.
        if (context is ReceiptInterface)
            receiptInterface = context as ReceiptInterface
    }

    private fun initializeDataToApp() {
        // Hands the fetched banks and account configurations to the host under the keys "banks"
        // and "accountConfigurations".
        val data = HashMap<String, Any>()
        data["banks"] = receiptContext.banks
        data["accountConfigurations"] = receiptContext.configurations
        receiptInterface.initializeData(data)
    }

    // RESET BILL
    fun resetBills() {
        // Clears the selection, both adjusted amounts and the discount on every bill; excess and
        // shortage keep their values.
        receiptsListAdapter.bills.forEach {
            it["isAdjusted"] = false
            it["adjustedAmount"] = 0.0
            it["editedAdjustedAmount"] = 0.0
            it["discountAmount"] = 0.0
        }
        receiptsListAdapter.notifyDataSetChanged()
    }

    private fun dismissLoadingScreen() {
        // Setting the amount text fires the text watcher. onTextChanged zeroes the totals and
        // clears the bills, autoSelectBills stops at once because the balance is 0, and
        // afterTextChanged returns to complete-bill mode.
        amountEditText.setText("")
        remarkText.setText("")
        loadingScreen.visibility = View.GONE
    }

    /**
     * Hides the amount card and proceed button when there is nothing to settle; showBills reverses
     * all three changes.
     */
    fun displayEmptyBills() {
        emptyBillsView.visibility = View.VISIBLE
        proceedButton.visibility = View.GONE
        amountCardView.visibility = View.GONE
    }

    fun showBills() {
        emptyBillsView.visibility = View.GONE
        proceedButton.visibility = View.VISIBLE
        amountCardView.visibility = View.VISIBLE
    }

    private fun initializeBillsList() {
        // The adapter is created only here, once the fetches have succeeded, and every method that
        // walks receiptsListAdapter.bills relies on it. Animation durations are in milliseconds.
        receiptDetailsRecyclerView.setHasFixedSize(true)
        receiptDetailsRecyclerView.layoutManager = LinearLayoutManager(context)
        receiptDetailsRecyclerView.itemAnimator!!.addDuration = 1000
        receiptDetailsRecyclerView.itemAnimator!!.removeDuration = 500
        receiptsListAdapter = ReceiptsListAdapter(this)
        receiptDetailsRecyclerView.adapter = receiptsListAdapter
        receiptsPresenter.fetchOutstandingDetailsFromServer(this)
    }

    private fun updatePaymentDetails() {
        // Redraws the labels from the companion totals; every method that changes a total calls
        // this afterwards.
        totalAmountTextView.text = GftCurrencyFormatter.format(totalAmount.toString())
        totalAdjustmentTextView.text = GftCurrencyFormatter.format(totalAdjustment.toString())
        totalBalanceView.text = GftCurrencyFormatter.format(totalBalance.toString())
    }

    /**
     * Only the first summary entry is read. Its totalBalance becomes totalOutstanding, and its
     * totalSalesBills becomes the bill-count text that the buttons and performBillWiseActions
     * compare with "0". An empty list shows 0 for both, while a missing totalBalance leaves the
     * outstanding figures unchanged.
     */
    fun updateSummaryDetails(outstandingSummaryList: List<HashMap<String, Any?>>) {
        if (outstandingSummaryList.isNotEmpty()) {
            val outstandingSummary = outstandingSummaryList[0]
            if (outstandingSummary["totalBalance"] != null) {
                totalOutstanding = outstandingSummary["totalBalance"].toString().toDouble()
                totalOutstandingView.text =
                    GftCurrencyFormatter.format(outstandingSummary["totalBalance"].toString())
            }
            noOfBills.text = outstandingSummary["totalSalesBills"].toString()
        } else {
            totalOutstandingView.text =
                GftCurrencyFormatter.format(0.0.toString())
            noOfBills.text = 0.toString()
        }
    }

    /**
     * Called from a background coroutine in initializeData, so it must not touch views.
     */
    private fun initializeSummaryDetails() {
        receiptsPresenter.fetchOutstandingSummaryFromServer()
    }

    private fun initializeCustomerDetails() {
        customerNameView.text = customerMap["name"].toString()
        customerIdView.text = customerMap["id"].toString()
        // Shows "-" only when both address lines are empty strings; otherwise the two lines are
        // joined with a space.
        if (customerMap["address1"] == "" && customerMap["address2"] == "") customerAddressView.text =
            "-"
        else customerAddressView.text = "${customerMap["address1"]} ${customerMap["address2"]}"

        customerMobile.text = customerMap["mobile"].toString()
    }

    fun resetAmounts() {
        // An empty field gives 0.0. The whole amount starts out as balance with nothing adjusted.
        // Example: "250.5" gives amount and balance of 250.5 with an adjustment of 0.
        totalAmount =
            if (amountEditText.text.toString() != "")
                GftCurrencyFormatter.getFormattedAmount(amountEditText.text.toString().toDouble())
                    .toDouble()
            else 0.0
        totalBalance = totalAmount
        totalAdjustment = 0.0
    }


    /**
     * In complete-bill mode a selection raises both the adjustment and the amount, because the
     * amount is the sum of chosen bills. With a typed amount, the amount stays fixed and the
     * balance moves the opposite way to the adjustment. Example: with 1000 typed, adjusting 300
     * gives an adjustment of 300 and a balance of 700, and unselecting restores 0 and 1000.
     */
    fun updateAmount(amountToBeUpdated: Double, isAdjusted: Boolean) {
        if (isCompleteBillAdjustment) {
            if (isAdjusted) {
                totalAdjustment +=
                    amountToBeUpdated
                totalAmount =
                    totalAmount + amountToBeUpdated
            } else {
                totalAdjustment -=
                    amountToBeUpdated
                totalAmount =
                    totalAmount - amountToBeUpdated
            }
        } else {
            if (isAdjusted) {
                totalAdjustment +=
                    amountToBeUpdated
                totalBalance = totalBalance - amountToBeUpdated
            } else {
                totalAdjustment -=
                    amountToBeUpdated
                totalBalance =
                    totalBalance + amountToBeUpdated
            }
        }
        updatePaymentDetails()
    }

    /**
     * With a typed amount, a selected bill keeps its edited amount and an unselected one is capped
     * at the remaining balance. In complete-bill mode the full adjustable amount is used. Example:
     * a balance of 200 and an adjustable amount of 475 give 200. The bill must hold a Boolean
     * under "isAdjusted".
     */
    fun calculateAdjustableAmount(bill: HashMap<String, Any?>): Double {
        val adjustableAmount = getAdjustableAmountForBill(bill)
        val isAdjusted = bill["isAdjusted"] as Boolean
        return if (!isCompleteBillAdjustment) when {
            isAdjusted -> bill["editedAdjustedAmount"].toString().toDouble()
            !isAdjusted -> if (adjustableAmount > totalBalance) totalBalance else adjustableAmount
            else -> throw IllegalStateException()
        }
        else adjustableAmount
    }

    fun invokeBillActions(bill: HashMap<String, Any?>) {
        val dialog = BillActionsFragment()
        val billMap = HashMap<String, Any>()
        // The dialog receives the gross adjusted amount, the bill id as invoiceNumber, the
        // discount as a percentage of that amount, and the current excess and shortage.
        billMap["amount"] = bill["adjustedAmount"].toString().toDouble()
        billMap["invoiceNumber"] = bill["id"].toString()
        billMap["discountPercent"] = calculateDiscountPercentageForAmount(bill)
        billMap["excess"] = bill["excess"].toString().toDouble()
        billMap["shortage"] = bill["shortage"].toString().toDouble()

        // The dialog opens only when RCPT_EXCESS_LIMIT, RCPT_DISC_LIMIT and RCPT_SHORT_LIMIT all
        // differ from the text "null"; otherwise a toast says these actions are disabled.
        if (receiptContext.configurationMap["RCPT_EXCESS_LIMIT"] == NULL || receiptContext.configurationMap["RCPT_DISC_LIMIT"] == NULL || receiptContext.configurationMap["RCPT_SHORT_LIMIT"] == NULL)
            CustomToast(context).alertToast("Excess, Shortage and Discount are disabled")
        else activity?.let {
            val activityManager = it.supportFragmentManager
            if (activityManager != null) {
                dialog.arguments = bundleOf(Pair("billList", billMap))
                dialog.show(activityManager, null)
            }
        }
    }

    /**
     * Multiplies the discount by 100 and divides by the adjusted amount, so 5 on 200 gives 2.5. An
     * adjusted amount of 0.0 makes the Double division give Infinity, or NaN when the discount is
     * also 0.
     */
    private fun calculateDiscountPercentageForAmount(bill: HashMap<String, Any?>): Double {
        val discountAmount = bill["discountAmount"].toString().toDouble()
        return discountAmount * 10 * 10 / bill["adjustedAmount"].toString().toDouble()
    }

    /**
     * The keys match the companion constants AMOUNT, ADJUSTMENT_MODE, ADJUSTED_BILLS and
     * CUSTOMERS, plus REMARKS. Only bills whose isAdjusted is true are included.
     */
    private fun buildReceiptMap(): HashMap<String, Any?> {
        val data = HashMap<String, Any?>()
        data["amount"] = totalAmount
        data["REMARKS"] = remarks
        data["adjustedBills"] = receiptsListAdapter.bills.filter { b -> b["isAdjusted"] == true }
        data["adjustmentMode"] = adjustmentMode
        data["customers"] = customerMap
        return data
    }

    private fun buildReceiptJson(): String {
        // Reads the payments that startTender's success callback handed to the context, so this is
        // used only after that callback.
        val payments = receiptContext.paymentMap
        val data = buildReceiptMap()
        val receipt: Receipt = receiptBuilder.build(payments, data as HashMap<String, Any>)
        return receiptsMapper.map(receipt)
    }

    /**
     * Finds the bill whose id equals the dialog's invoiceNumber. resetAmountForBill adds the old
     * extras back, so it must run before the new discount, excess and shortage overwrite them.
     * With a typed amount the new extras are then subtracted, so the totals move by the change in
     * extras. Example: extras rising from 0 to 25 lower both amount and adjustment by 25.
     */
    fun updateBillInBillsList(billDetailsMap: Map<String, Any?>) {
        receiptsListAdapter.bills.forEach {
            if (it["id"].toString() == billDetailsMap["invoiceNumber"].toString()) {
                resetAmountForBill(it)
                val discount = billDetailsMap["discount"].toString().toDouble()
                val excess = billDetailsMap["excess"].toString().toDouble()
                val shortage = billDetailsMap["shortage"].toString().toDouble()
                it["discountAmount"] = discount
                it["discountPercent"] = calculateDiscountPercentageForAmount(it)
                it["excess"] = excess
                it["shortage"] = shortage
                // The edited amount is the gross adjusted amount less discount and shortage plus
                // excess, so it falls as the extras grow.
                it["editedAdjustedAmount"] = getAdjustableAmountForSelectedBill(it)
                if (!isCompleteBillAdjustment) {
                    totalAmount = totalAmount - getExtrasForBill(it)
                    totalAdjustment = totalAdjustment - getExtrasForBill(it)
                }
            }
        }
        // In complete-bill mode the totals are rebuilt over all selected bills instead of being
        // patched.
        if (isCompleteBillAdjustment) {
            updateAmountForCompleteAdjustment()
        }
        updatePaymentDetails()
        receiptsListAdapter.notifyDataSetChanged()
    }

    private fun resetAmountForBill(bill: HashMap<String, Any?>) {
        if (!isCompleteBillAdjustment) {
            totalAmount = totalAmount + getExtrasForBill(bill)
            totalAdjustment = totalAdjustment + getExtrasForBill(bill)
        }
    }

    /**
     * Starts from resetAmounts, which gives 0 when the field is empty, then adds each selected
     * bill's adjustable amount to both amount and adjustment. The balance stays at the starting
     * amount.
     */
    private fun updateAmountForCompleteAdjustment() {
        resetAmounts()
        receiptsListAdapter.bills.forEach {
            if (it["isAdjusted"] as Boolean) {
                val amount = getAdjustableAmountForBill(it)
                totalAmount += amount
                totalAdjustment += amount
            }
        }
    }

    private fun startTender() {
        // Trimmed remarks go into the companion, where buildReceiptMap reads them. The bills are
        // handed to the context before the host sees the receipt.
        remarks = remarkText.text.toString().trim()
        receiptContext.initializeBillList(receiptsListAdapter.bills)
        toast = CustomToast(receiptContext.context)
        val data = buildReceiptMap()
        // The host collects the payment. Only on success are the remarks and payments stored on
        // the context and the receipt posted; a failure just shows its message.
        receiptInterface.receiptComplete(data as HashMap<String, Any>, object :
            CompletionHandler<HashMap<String, Any>>() {
            override fun onSuccess(paymentsMap: HashMap<String, Any>) {
                receiptContext.remarks = data["REMARKS"]?.toString() ?: ""
                receiptContext.initializePaymentsMap(paymentsMap)
                postReceipts()
            }

            override fun onFailure(throwable: Throwable) {
                toast.alertToast(throwable.message)
            }
        })

    }

    fun postReceipts() {
        // On success the bills are kept on the context, then fetchCustomerSummaryandPrint is
        // called with this fragment.
        receiptsPresenter.postReceipts(buildReceiptJson(), object : CompletionHandler<String>() {
            override fun onSuccess(message: String) {
                toast.infoToast("Receipt $message Successful")
                receiptContext.billList = receiptsListAdapter.bills
                receiptsPresenter.fetchCustomerSummaryandPrint(this@ReceiptFragment)
            }

            override fun onFailure(throwable: Throwable) {
                toast.alertToast(throwable.message)
            }
        })
    }

    fun autoSelectBills() {
        // Bills are taken in list order until the balance reaches 0, and bills with a negative
        // amount are skipped. adjustedAmount adds the bill's extras on top of the cash part.
        // Example: 600 against adjustable amounts of 475 and 300 takes 475, then min(300, 125) =
        // 125, leaving 0.
        for (bill in receiptsListAdapter.bills) {
            if (totalBalance <= 0) break
            val amount = calculateAdjustableAmount(bill)
            if (amount < 0) continue
            totalBalance -= amount
            totalAdjustment += amount
            bill["isAdjusted"] = true
            bill["adjustedAmount"] = getExtrasForBill(bill) + amount
            bill["editedAdjustedAmount"] = amount
        }
        updatePaymentDetails()
        receiptsListAdapter.notifyDataSetChanged()
    }

    private fun initializeBaseInterface() {
        // When the application context implements the interface, it replaces the one set from the
        // activity in initialize.
        val context = requireActivity().applicationContext
        if (context is ReceiptInterface)
            receiptInterface = context
    }

    /**
     * Balance less discount and shortage, plus excess: a balance of 500 with discount 20, excess 5
     * and shortage 10 gives 475.
     */
    private fun getAdjustableAmountForBill(bill: HashMap<String, Any?>): Double {
        return bill["balance"].toString().toDouble() - bill["discountAmount"].toString()
            .toDouble() + bill["excess"].toString().toDouble() - bill["shortage"].toString()
            .toDouble()
    }

    /**
     * Same formula as above, based on the bill's gross adjusted amount instead of its balance.
     */
    private fun getAdjustableAmountForSelectedBill(bill: HashMap<String, Any?>): Double {
        return bill["adjustedAmount"].toString().toDouble() - bill["discountAmount"].toString()
            .toDouble() + bill["excess"].toString().toDouble() - bill["shortage"].toString()
            .toDouble()
    }

    /**
     * Discount minus excess plus shortage. With the figures above this is 25, and 475 adjustable
     * plus 25 extras gives back the 500 balance.
     */
    fun getExtrasForBill(bill: HashMap<String, Any?>): Double {
        return bill["discountAmount"].toString().toDouble() - bill["excess"].toString()
            .toDouble() + bill["shortage"].toString().toDouble()
    }

    fun throwBillNotSelected() {
        toast.alertToast(fetchString(R.string.bill_needs_to_be_selected_first))
    }

    fun billAdjustmentCannotBeNegative() {
        CustomToast(context).alertToast("Bill adjustment can not be negative")
    }

    fun throwExtrasNotApplicable() {
        toast.alertToast(fetchString(R.string.extras_not_applicable))
    }

    private fun billsNotSelected(): Boolean {
        // Reads isAdjusted as text, so a missing value counts as not selected.
        return receiptsListAdapter.bills.none { x -> x["isAdjusted"].toString().toBoolean() }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Exposes the companion total shared by all instances.
     */
    fun getTotalAdjustment(): Double {
        return totalAdjustment
    }

    /**
     * Null when the fragment has no context at first access, which happens in initialize.
     */
    val spinner: Spinner? by lazy {
        context?.let { Spinner(it) }
    }

    companion object {
        /**
         * Holds the most recently created fragment; onDestroy does not clear it.
         */
        var receiptFragmentInstance: ReceiptFragment? = null
        const val CUSTOMERS = "customers"
        const val ADJUSTMENT_MODE = "adjustmentMode"
        const val AMOUNT = "amount"
        const val ADJUSTED_BILLS = "adjustedBills"
        /**
         * These totals belong to the class rather than an instance, so they outlive a fragment and
         * are shared by all of them; initializeData zeroes them once data has loaded.
         */
        private var totalAmount: Double = 0.0
        private var totalBalance: Double = 0.0
        private var totalAdjustment: Double = 0.0
        private var totalOutstanding: Double = 0.0
        private var remarks = ""
        /**
         * The text that configuration values are compared with in invokeBillActions.
         */
        val NULL = "null"
    }
}
