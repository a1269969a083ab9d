/*
 * Lists stored bills grouped by bill type, shows the selected bill's details, and prints, shares,
 * mails, cancels or edits it through the host's ReprintComplete callbacks. onCreate resolves the
 * controller, repository, starting bill type, search mode, host callbacks and print mode.
 * onCreateView and onViewCreated then bind views, fill the bill list, the type spinner and the
 * click handlers. Picking a bill leads through fetchBillStatus, which may first load a server
 * copy, to showBillDetails, which fills the detail panel. billType, searchBy, selectedBill, the
 * server response lists and the isBillFromServer/isOrderFromServer flags are shared state that the
 * more-options list, cancel, edit and print paths read.
 */
package com.rennero.sellquick.reprintlibrary.fragments

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.library.BaseFragment
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.atslibrary.Spinner
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintModel
import com.rennero.sellquick.reprintlibrary.ReprintController
import com.rennero.sellquick.reprintlibrary.ReprintRepository
import com.rennero.sellquick.reprintlibrary.adapters.PaymentsSplitDetailsAdapter
import com.rennero.sellquick.reprintlibrary.adapters.ReprintBillsListAdapter
import com.rennero.sellquick.reprintlibrary.adapters.ReprintItemDetailsAdapter
import com.rennero.sellquick.reprintlibrary.interfaces.ReprintComplete
import java.util.ArrayList
import java.util.HashMap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import android.os.Handler
import android.os.Looper
import com.rennero.sellquick.atslibrary.ViewUtils
import com.rennero.sellquick.reprintlibrary.R
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import com.rennero.sellquick.atslibrary.CompletionHandler
import org.jetbrains.anko.centerInParent
import android.widget.ListView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import android.os.HandlerThread
import android.text.InputFilter
import android.widget.EditText
import android.widget.ProgressBar
import org.jetbrains.anko.runOnUiThread
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter
import android.util.TypedValue
import android.widget.ScrollView
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.reprintlibrary.utils.roundedDouble
import android.annotation.SuppressLint
import android.app.Activity
import android.view.MenuInflater
import com.mikepenz.actionitembadge.library.ActionItemBadge
import com.rennero.client.controller.NetworkLibraryContext
import com.rennero.library.utils.androidgftutils.CommonUtil
import com.rennero.sellquick.reprintlibrary.utils.GeneralUtils
import org.jetbrains.anko.doAsync
import org.json.JSONException
import org.json.JSONObject

/**
 * onClick serves the print button, which is registered in initialiseSearchView; the other
 * overrides answer back-press and pop-view calls made from outside this class.
 */
class ReprintFragment : BaseFragment(), View.OnClickListener, ReprintFragmentBackPressListener {
    private lateinit var remarkView: LinearLayout
    private lateinit var remarkLabel: TextView
    private lateinit var remark: TextView
    private lateinit var emptyLayout: RelativeLayout
    private lateinit var emptyLayoutImage: ImageView
    private lateinit var emptyLayoutTitle: TextView
    private lateinit var emptyLayoutDesc: TextView
    private lateinit var emptySearchResultlayout: FrameLayout
    /**
     * Bound in initialiseUiFields during onViewCreated, so it is unusable before then.
     */
    lateinit var billDetailLayout: RelativeLayout;
    private lateinit var totalItemsLayout: RelativeLayout
    private lateinit var customerLayout: RelativeLayout
    private lateinit var creditSaleLayout: LinearLayout
    private lateinit var salesPersonLayout: LinearLayout
    private lateinit var soldOnView: LinearLayout
    private lateinit var orderNoView: LinearLayout
    private lateinit var netAmountParentView: LinearLayout
    private lateinit var paymentSummaryLayout: LinearLayout

    private lateinit var customerLabel: TextView
    private lateinit var soldOnLabel: TextView
    private lateinit var salesPersonLabel: TextView
    private lateinit var billedByLabel: TextView
    private lateinit var customerMobile: TextView
    private lateinit var customerAddress: TextView
    private lateinit var customerEmail: TextView
    private lateinit var soldOnDate: TextView
    private lateinit var splitPaymentRecycleView: RecyclerView
    private lateinit var particularsLabel: TextView
    private lateinit var quantityLable: TextView
    private lateinit var totalItemDiscount: TextView
    private lateinit var totalAmountLabel: TextView

    lateinit var emptyBillDetailLayout: RelativeLayout
    private lateinit var viewBillDetailsRecyclerView: RecyclerView
    private lateinit var totalQuantityLabel: TextView
    private lateinit var subTotalLabel: TextView
    private lateinit var roundOffLabel: TextView
    private lateinit var taxLabel: TextView
    private lateinit var totalItemsLabel: TextView
    private lateinit var netPaymentLabel: TextView
    private lateinit var paymentsSummaryLabel: TextView
    private lateinit var subTotalLayout: LinearLayout
    private lateinit var taxLayout: LinearLayout
    private lateinit var roundOffLayout: LinearLayout
    private lateinit var itemsLabel: TextView
    private lateinit var noTransactionLabel: TextView
    private lateinit var pleaseSelectTransactionLeftPanelLabel:TextView
    lateinit var emptyCartLayout: RelativeLayout;

    private lateinit var rootView: View

    private lateinit var transactionBillStatus: TextView

    private lateinit var supportActionBar: ActionBar

    private lateinit var printButton: Button
    /**
     * Stays null unless the first bill of the current type has shouldShowReprintPaymentSplitView
     * set. populatePaymentSplitDetails returns early while it is null.
     */
    var paymentsSplitDetailsAdapter: PaymentsSplitDetailsAdapter? = null

    /**
     * Set only by showBillDetails. Print, mail, share, cancel, the status badge and the server
     * print body all read it, and most of those paths use !!, so they need a bill to have been
     * shown first.
     */
    var selectedBill: ReprintModel? = null

    lateinit var menu: Menu
    lateinit var allMenuInToolBar: Menu
    /**
     * Neither menu item is assigned in this class. Every use here checks isInitialized first.
     */
    lateinit var offlineMenuIcon: MenuItem
    lateinit var transactonFilterIcon: MenuItem
    var cancelSaleJson: String = ""
    /**
     * Key into the map from findAllReprint(). "None" means the map had no keys, and most setup
     * paths stop early on it.
     */
    lateinit var billType: String
    /**
     * Either "Order Number" or "Invoice Number". It is passed to searches and to the advance
     * search callback, and it changes when an entry is picked in the filter sheet.
     */
    lateinit var searchBy: String
    /**
     * Set to true just before the offline-count layout triggers the advance search button
     * programmatically.
     */
    var shouldTriggerOfflineBills: Boolean = false
    private lateinit var billTypeSpinner: AppCompatSpinner
    lateinit var searchLayout: LinearLayout

    private lateinit var offlineBillCountTextView: TextView

    private lateinit var offlineBillCountLayout: LinearLayout

    private lateinit var advanceSearch: ImageButton

    lateinit var nullSafeSpinner: Spinner
    private lateinit var bilLStatusLayoutLand:RelativeLayout
    private lateinit var billDiscountLayout:LinearLayout
    private lateinit var billLayout:LinearLayout
    lateinit var search: SearchView
//OnCreate of Reprintlibrary
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Order matters: initialize() sets reprintController, which initializeBaseInterface reads
        // to find the host callbacks. Every later label lookup through fetchStringforReprint needs
        // those callbacks.
        initialize()
        initializeBaseInterface()
        initializePrintModePreferences()

    }

    /**
     * Many of these values also appear as inline literals in the methods below, such as "Sales",
     * "Local" and the preference keys. Changing a constant here does not change those comparisons.
     */
    companion object{
        const val CUSTOMER_NAME = "customerName"
        const val CUSTOMER_MOBILE = "customerMobile"
        const val CUSTOMER_ADDRESS = "customerAddress"
        const val CUSTOMER_EMAIL = "customerEmail"
        const val TRANSACTION_DATE = "transactionDate"
        const val PAYMENT_DETAILS = "paymentName"
        const val PAYMENT_AMOUNT = "paymentAmount"
        const val INVOICE_NO = "invoiceNo"
        const val ID = "id"
        const val PRICE = "price"
        const val PAYMENT_MODE = "paymentMode"
        const val TOTAL_QUANTITY = "totalQuantity"
        const val NET_AMOUNT = "netAmount"
        const val BILL_CANCEL = "Bill Cancel"
        const val CANCELED = "Canceled"
        const val SALESMAN_NAME = "salesManName"
        const val SOLD_BY = "soldBy"
        const val TOTAL_PRODUCTS = "totalProducts"
        const val TOTAL_DISCOUNT = "totalDiscount"
        const val TOTAL_TAX_AMOUNT = "totalTaxAmount"
        const val ROUND_OFF_AMOUNT = "roundOffAmount"
        const val ORDER_CANCEL = "Order Cancel"
        const val ORDER_EDIT = "Order Edit"
        const val BOTTOM_SHEET_FRAGMENT_TAG = "BottomSheetMoreOption"
        const val INVOICE_PREFIX = "invoicePrefix"
        const val ORDER_QUERY_HINT = "Order Reference Number"
        const val SALE_QUERY_HINT = "Invoice Number"
        const val SERIALIZED = "Serialized"
        const val INVOICE_NUMBER = "Invoice Number"
        const val ORDER_NUMBER = "Order Number"
        const val OFFLINE_BILLS = "Offline Bills:"
        const val TRANSACTION_SCREEN = "transaction_screen"
        const val APP_LEVEL_PREFERENCE = "com.rennero.sellquick.app_level_preference"

        const val PRINTER_MODE = "printer_mode"

        const val RPOS7 = "RPOS 7"

        const val RPOS6 = "RPOS 6.5"

        const val LOCAL = "Local"
        const val SERVER = "Server"
        const val MATRIX = "Matrix"
        const val BOTH_LOCAL_AND_SERVER = "Both Local & Server"
        const val INVOICE_NO_LABEL = "Invoice No"
        const val ORDER_REF_NO_LABEL = "Order Reference No"
        const val SENT_TRANSACTION_MAIL = "Mail"
        const val SHARE_TRANSACTION_PDF = "Share"
        const val REPRINT_API = "reprint"

    }
    /**
     * The nullable flags below are copied from the first ReprintModel of the current bill type and
     * are later read with !!. initializeUiLayout or initializeAllViews must run before the code
     * that reads them.
     */
    private var shouldShowItemListView: Boolean? = null

    private var shouldShowReprintRoundOffLayout : Boolean? = null

    private var shouldShowReprintTotalTaxLayout : Boolean? = null

    private var shouldShowReprintDiscountLayout : Boolean? = null

    private var shouldShowReprintTotalItemsLayout : Boolean? = null

    /**
     * True only when the first bill allows the email button and billType is "Sales". An empty list
     * or a "None" type leaves the previous value in place.
     */
    private var shouldShowReprintEmailButton : Boolean? = null

    private var shouldShowPaymentSplitView : Boolean? = null

    /**
     * Comes from the app-level preferences and defaults to "Local". With no context, the null
     * result becomes the string "null". onClick then matches no mode, and shouldFetchOnlineBill
     * treats it as non-local.
     */
    private var selectedPrintMode:String? = null

    private lateinit var reprintController: ReprintController

    //Interface to sendData
    lateinit var reprintComplete: ReprintComplete

    /**
     * The last server response for an order or a sale. Only element 0 is used by orderEdit and by
     * the response rewrite; the whole list goes to the cancel callbacks.
     */
    var orderFromServer: ArrayList<HashMap<String, Any>>?=null

    var saleFromServer: ArrayList<HashMap<String, Any>>?=null

    lateinit var billsListAdapter: ReprintBillsListAdapter

    private lateinit var reprintInvoiceNumberLabel: String

    private lateinit var billListEmpty: RelativeLayout

    private lateinit var billOuterLayout: RelativeLayout

    private lateinit var gstLayout: LinearLayout

    private lateinit var reprintRepository: ReprintRepository

    private lateinit var billDetailsRecyclerView: RecyclerView

    var reprintItemDetailsAdapter: ReprintItemDetailsAdapter? = null

    lateinit var toast: CustomToast

    private lateinit var applicationContext: Context

    /**
     * fetchBillStatus sets at most one of these two flags to true for each bill shown. They decide
     * the cancel or edit entry in more options and the branch in getBillToBeShown.
     */
    private var isOrderFromServer: Boolean = false

    private var isBillFromServer: Boolean = false
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // Only the views that initializeLabel and initializeSearchByTypes need are bound here; the
        // rest are bound in initialiseUiFields once onViewCreated runs.
        rootView = inflater.inflate(com.rennero.sellquick.reprintlibrary.R.layout.fragment_transactions, container, false)
        // The host must be an AppCompatActivity with a support action bar, or this cast or the !!
        // throws.
        supportActionBar = (activity as AppCompatActivity).supportActionBar!!
        toast = CustomToast(rootView.context)
        subTotalLayout = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.subtotal_layout)
        billDiscountLayout = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.bill_discount_layout)
        taxLayout = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.total_tax_layout)
        roundOffLayout = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.round_off_layout)
        soldOnLabel = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.sold_on_label)
        billedByLabel = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.billed_by_label)
        salesPersonLabel = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.sales_person_label)
        customerLabel = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.customer_label)
        itemsLabel = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.item_label)
        quantityLable = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.quantity_lable)
        totalItemsLabel = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.total_items_label)
        particularsLabel = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.particulars)
        noTransactionLabel = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.no_transaction_label)
        pleaseSelectTransactionLeftPanelLabel = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.please_select_transaction_left_panel_label)
        totalQuantityLabel = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.total_quantity_label)
        paymentsSummaryLabel = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.payments_summary_label)
        subTotalLabel = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.subtotal_label)
        taxLabel = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.tax_label)
        roundOffLabel = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.round_off_label)
        totalAmountLabel = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.total_amount_label)
        remarkLabel = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.remark_label)
        soldOnDate = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.sold_on)
        orderNoView = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.orderNo_view)
        soldOnView = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.sold_on_view)
        bilLStatusLayoutLand = rootView.findViewById(com.rennero.sellquick.reprintlibrary.R.id.bill_status_layout_land)
        // Needs reprintRepository, so it relies on onCreate having run initialize().
        initializeSearchByTypes(rootView)
        return rootView
    }

    /**
     * Every label's text comes from the host through fetchStringforReprint. totalItemDiscount and
     * printButton are bound in initialiseUiFields, so this runs at the end of that method rather
     * than in onCreateView.
     */
    private fun initializeLabel() {
        soldOnLabel.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.sold_on)
        billedByLabel.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.billed_by)
        salesPersonLabel.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.sales_person)
        customerLabel.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.customer_detail)
        itemsLabel.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.items)
        particularsLabel.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.particulars)
        quantityLable.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.quantity)
        totalItemsLabel.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.total_items)
        totalQuantityLabel.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.total_quantity)
        paymentsSummaryLabel.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.payment_summary)
        subTotalLabel.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.sub_total)
        totalItemDiscount.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.item_discount)
        taxLabel.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.total_tax)
        roundOffLabel.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.roundOffAmount)
        totalAmountLabel.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.total_amount)
        remarkLabel.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.remark)
        printButton.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.print)
        noTransactionLabel.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.no_transactions)
        pleaseSelectTransactionLeftPanelLabel.text = fetchStringforReprint(com.rennero.sellquick.reprintlibrary.R.string.please_select_a_transaction_from_the_left_panel)
    }
    /**
     * Builds the list adapter and views, then stops early when no bill type exists. Otherwise it
     * reads the per-type display flags, sets up the spinner and offline count, and wires the
     * offline, advance search and more-options handlers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        reprintComplete!!.closeReprintProgressBar()
        searchLayout = view.findViewById(R.id.search_layout)
        super.onViewCreated(view, savedInstanceState)

        billOuterLayout = view.findViewById(R.id.bill_outer_layout)

        billLayout = view.findViewById(R.id.bills_layout)
        // In portrait the base fragment gets both the list layout and the detail layout.
        val isPortrait = ReprintController.isPortrait
        if (isPortrait) {
            super.initializePortraitViews(billLayout, billOuterLayout)
        }

        // Uses applicationContext and reprintRepository, which initialize() set in onCreate.
        billsListAdapter = ReprintBillsListAdapter(this, applicationContext, reprintRepository)

        initialiseUiFields(view)

        // The list fills asynchronously, so bills can appear after the rest of this method has
        // finished.
        initialiseBillsListViewAndEmptyCartView()

        // When the repository has no bill types, the spinner, offline count, advance search and
        // more-options handlers are never set.
        if (billType == "None") {
            return
        }

        // getValue throws if billType is not a key. billType came from the same map's keys, so it
        // is present here.
        if ((reprintRepository.findAllReprint()?.getValue(billType) as ArrayList<ReprintModel?>).isNotEmpty()) {
            initializeUiLayout()
        }

        initializeBillTypes()
        reprintComplete!!.setScreenRedirection(false)

        setOfflineBillIconLayout()
        offlineBillCountTextView.text = "Offline Bills: ${getCountOfOfflineBills()}"
        updateOfflineBillCountForMenuIcon()

        val reprintInfoList = reprintRepository.findAllReprint()

        // initializeAllViews reads element 0 of the list, so it needs the non-empty check above.
        if (billType != "None" && reprintInfoList != null && reprintInfoList.isNotEmpty() && (reprintInfoList.getValue(billType) as ArrayList<ReprintModel>).isNotEmpty()
        ) {
            initializeAllViews()
        }

        billOuterLayout.visibility = View.VISIBLE

        updateReprintButtonLayout()

        // Debounced for 500 ms under the fragment's id. Sales Return and Receipts are refused with
        // a toast, as are an empty type and a type with no offline bills. Otherwise it sets the
        // offline flag and reuses the advance search button's handler.
        offlineBillCountLayout!!.setOnClickListener { v ->
            if (ViewUtils.shouldDebounce(id, 500L)) return@setOnClickListener
            if (billType == "Sales Return" || billType == "Receipts") {
                toast!!.alertToast("${this@ReprintFragment.fetchStringforReprint(R.string.offline_mode_not_supported)} ${billType}")
                return@setOnClickListener
            }

            if ((reprintRepository.findAllReprint()?.getValue(billType) as ArrayList<ReprintModel>)
                    .isEmpty()) {
                toast!!.alertToast(("No records available for ${billType}"))
            } else if (getCountOfOfflineBills() == 0) {
                toast!!.alertToast(("There are no offline bills"))
            } else {
                shouldTriggerOfflineBills = true
                advanceSearch!!.performClick()
            }
        }

        //Advanced search button
        advanceSearch!!.setOnClickListener { v ->
            search!!.clearFocus()

            // If a query is typed, clearing it with submit also fires the text listener with an
            // empty string. The 200 ms delay lets that reset finish first. For example, with
            // "INV12" typed the callback runs after 200 ms and receives an empty query; with
            // nothing typed it runs at once.
            var delay: Long = 0
            if (search!!.query.toString().isNotEmpty()) {
                search!!.setQuery("", true)
                delay = 200
            }

            // Posted to the main looper, so the host callback runs on the UI thread even when the
            // delay is 0.
            Handler(Looper.getMainLooper()).postDelayed({
                reprintComplete!!.advanceSearchComplete(
                    billType,
                    ReprintFragmentTransactionsHandler(this@ReprintFragment),
                    search!!.query.toString(), searchBy, this@ReprintFragment
                )
            }, delay)
        }

        // more options
        rootView.findViewById<LinearLayout>(R.id.more_options_header).visibility = View.VISIBLE
        // Canceled bills (case-insensitive "Canceled") get no options sheet at all.
        rootView.findViewById<ImageView>(R.id.more_options).setOnClickListener { it ->

            if (selectedBill?.status.equals("Canceled", ignoreCase = true)) {
                return@setOnClickListener
            }

            // In landscape the options sheet is shown as a dialog; in portrait it is not.
            val list = this.getBottomSheetOptionBasedOnConfigurations()
            val showBottomSheetAsDialog = !ReprintController.isPortrait
            val bottomSheet = MoreOptionsBottomSheet(
                ReprintFragmentOptionSelectionHandler(this@ReprintFragment),
                listOfOptions = list,
                showBottomSheetAsDialog
            )
            bottomSheet.show(parentFragmentManager, "BottomSheetMoreOption")
        }
    }

    private fun initialiseUiFields(view: View) {
        billDetailsRecyclerView = view.findViewById(R.id.recycler_view_bills_details)
        viewBillDetailsRecyclerView = view.findViewById(R.id.recycler_view_bill_details)
        offlineBillCountLayout = view.findViewById(R.id.offlineBillCountLayout)

        billTypeSpinner = view.findViewById(R.id.bill_types)
        offlineBillCountTextView = view.findViewById(R.id.offlineBillCount)
        advanceSearch = view.findViewById(R.id.advancedSearch)
        netAmountParentView = view.findViewById(R.id.net_amount_parent_view)
        emptyLayout = view.findViewById(R.id.empty_layout)
        billListEmpty = view.findViewById(R.id.bill_list_empty)
        splitPaymentRecycleView = view.findViewById(R.id.recycler_view_payment_split)
        emptyLayoutImage = view.findViewById(R.id.empty_layout_image)
        emptyLayoutTitle = view.findViewById(R.id.empty_layout_title)
        emptyLayoutDesc = view.findViewById(R.id.empty_layout_desc)
        emptySearchResultlayout = view.findViewById(R.id.empty_search_result_layout)
        totalItemsLayout = view.findViewById(R.id.total_items_layout)
        paymentSummaryLayout = view.findViewById(R.id.payments_summary_layout)
        remarkView = view.findViewById(R.id.remark_view)
        remark = view.findViewById(R.id.remark)
        totalItemDiscount = view.findViewById(R.id.total_item_discount)
        netPaymentLabel = view.findViewById(R.id.net_payment_label)
        salesPersonLayout = view.findViewById(R.id.sales_person_layout)
        transactionBillStatus = view.findViewById(R.id.transaction_bill_status)
        customerLayout = view.findViewById(R.id.customer_layout)
        customerMobile = view.findViewById(R.id.customer_mobile)
        customerEmail = view.findViewById(R.id.customer_email)
        customerAddress = view.findViewById(R.id.customer_address)
        gstLayout = view.findViewById(R.id.gst_layout)
        emptyBillDetailLayout = view.findViewById(R.id.bill_detail_empty)
        billDetailLayout = view.findViewById(R.id.bill_detail_layout)
        emptyCartLayout = view.findViewById(R.id.empty_cart_fragment)
        // initializeLabel sets printButton's text, so this binding has to come before that call.
        printButton = view.findViewById(R.id.reprint_button)

        initializeLabel()
    }

    /**
     * Needs a non-empty server order, which exists only after a successful fetchOrderFromServer.
     * The isOrderEdited flag makes the next spinner selection jump back to "Sales Order".
     */
    internal fun orderEdit() {
        if (orderFromServer != null && orderFromServer!!.size != 0) {
            reprintController.isOrderEdited = true
            if (reprintComplete != null)
                reprintComplete!!.orderEdit(orderFromServer!![0])
        }
    }
    /**
     * "Share" is always listed, "Mail" follows the email flag, and then one server-only action may
     * follow. For example, a server-fetched Sales bill with email enabled gives Share, Mail, Bill
     * Cancel. A server-fetched Sales Order gives Share followed by Order Edit, plus Mail only if
     * the flag is still true.
     */
    private fun getBottomSheetOptionBasedOnConfigurations(): List<String> {
        val bottomSheetOptions: MutableList<String> = mutableListOf()
        bottomSheetOptions.add("Share")

        if (shouldShowReprintEmailButton!!) {
            bottomSheetOptions.add("Mail")
        }

        // The cancel and edit entries need the matching flag from fetchBillStatus, so bills that
        // were not fetched from the server never offer them.
        if (isBillFromServer && billType == "Sales") {
            bottomSheetOptions.add("Bill Cancel")
        } else if (isOrderFromServer && billType == "Sales Order") {
            bottomSheetOptions.add("Order Edit")
        }

        return bottomSheetOptions
    }

    /**
     * Mailing depends on the repository's email-menu setting; when that is off, only a toast is
     * shown.
     */
    internal fun sendTransactionMail() {
        if (reprintRepository.isEmailInvoiceMenuEnabled) {
            reprintComplete!!.reprintEmailComplete(selectedBill!!, billType)
        } else {
            toast!!.alertToast(fetchStringforReprint(R.string.mail_is_not_configured))
        }
    }

    internal fun shareTransactionPdf() {
        reprintComplete!!.reprintShareComplete(selectedBill!!, billType)
    }

    /**
     * Runs the host's cancel with the selected bill and the last sale response. After a successful
     * cancel it asks for the searched bill list of the current type again, passes it to the cancel
     * handler and recomputes the offline count layout. Both failure paths only show the
     * throwable's message.
     */
    internal fun billCancel() {
        reprintComplete!!.cancelBill(
            selectedBill!!, saleFromServer!!, object :
                CompletionHandler<Boolean>() {
                override fun onSuccess(isBillCanceled: Boolean) {
                    val allBillsMap = reprintRepository.findAllReprint()
                    // When the repository map is empty, the cancel still succeeds but nothing on
                    // screen is refreshed.
                    if (allBillsMap != null && allBillsMap.isNotEmpty()) {
                        reprintComplete!!.getSearchedBillMap(
                            billType,
                            object : CompletionHandler<ArrayList<ReprintModel>>() {
                                override fun onSuccess(result: ArrayList<ReprintModel>?) {
                                    ReprintFragmentBillCancelHandler(this@ReprintFragment).onSuccess(result)
                                    setOfflineBillIconLayout()
                                }

                                override fun onFailure(throwable: Throwable) {
                                    toast?.alertToast(throwable.message)
                                }
                            }, false
                        )
                    }
                }

                override fun onFailure(throwable: Throwable) {
                    toast?.alertToast(throwable.message)
                }

            })
    }

    /**
     * Works like billCancel, but with the last order response and the order-cancel handler.
     */
    internal fun orderCancel() {
        reprintComplete!!.cancelOrder(
            selectedBill!!, orderFromServer!!, object :
                CompletionHandler<Boolean>() {
                override fun onSuccess(isBillCanceled: Boolean) {
                    val allBillsMap = reprintRepository.findAllReprint()
                    if (allBillsMap != null && allBillsMap.isNotEmpty()) {
                        reprintComplete!!.getSearchedBillMap(
                            billType,
                            object : CompletionHandler<ArrayList<ReprintModel>>() {
                                override fun onSuccess(result: ArrayList<ReprintModel>?) {
                                    ReprintFragmentOrderCancelHandler(this@ReprintFragment).onSuccess(result)
                                    setOfflineBillIconLayout()
                                }

                                override fun onFailure(throwable: Throwable) {
                                    toast?.alertToast(throwable.message)
                                }
                            }, false
                        )
                    }
                }

                override fun onFailure(throwable: Throwable) {
                    toast?.alertToast(throwable.message)
                }

            })
    }

    fun setMarginForPrintButtonBasedOnScreenSize() {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        val relativeLayoutParams = RelativeLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        val density = requireContext().resources.displayMetrics.density.toDouble()

        when {
            density >= 4.0 -> {
                relativeLayoutParams.setMarginStart(790)
                relativeLayoutParams.setMarginEnd(790)
            }
            density >= 3.0 -> {
                relativeLayoutParams.setMarginStart(690)
                relativeLayoutParams.setMarginEnd(690)
            }
            density >= 2.0 -> {
                relativeLayoutParams.setMarginStart(590)
                relativeLayoutParams.setMarginEnd(590)
            }
            density >= 1.5 -> {
                relativeLayoutParams.setMarginStart(370)
                relativeLayoutParams.setMarginEnd(370)
            }
            density >= 1.0 -> {
                relativeLayoutParams.setMarginStart(310)
                relativeLayoutParams.setMarginEnd(310)
            }
        }

        relativeLayoutParams.addRule(RelativeLayout.BELOW, netAmountParentView.id)
        relativeLayoutParams.centerInParent()
    }

    /**
     * When isZoho() is true, the full-screen empty layout is shown. Otherwise the list-side empty
     * view is shown, together with the detail-side one in landscape. Both paths then set the same
     * image and texts.
     */
    private fun showNoTransactionsLayout() {
        if (reprintRepository.isZoho()) {
            emptyLayout.setVisibility(View.VISIBLE)
        } else {
            if (!ReprintController.isPortrait) {
                showBillDetailEmptyLayout()
            }
            billListEmpty.setVisibility(View.VISIBLE)
        }
        emptyLayoutImage.setImageResource(R.drawable.ic_transaction_icon)
        emptyLayoutTitle.text = fetchStringforReprint(R.string.no_transactions)
        emptyLayoutDesc.text =
            fetchStringforReprint(R.string.you_will_see_all_your_transactions_once_you_started_the_sale)
    }

    /**
     * Same layout choice as showNoTransactionsLayout; only the title and description differ.
     */
    internal fun showNoFilterResultsFoundLayout() {
        if (reprintRepository.isZoho()) {
            emptyLayout.setVisibility(View.VISIBLE)
        } else {
            if (!ReprintController.isPortrait) {
                showBillDetailEmptyLayout()
            }
            billListEmpty.setVisibility(View.VISIBLE)
        }
        emptyLayoutImage.setImageResource(R.drawable.ic_transaction_icon)
        emptyLayoutTitle.text = fetchStringforReprint(R.string.no_result_found)
        emptyLayoutDesc.text =
            fetchStringforReprint(R.string.we_couldnt_find_results_for_the_filter_applied)
    }

    internal fun hideNoTransactionsLayout() {
        emptyLayout.setVisibility(View.GONE)
        billListEmpty.setVisibility(View.GONE)
    }

    private fun showNoSearchResultsFoundLayout() {
        emptySearchResultlayout.setVisibility(View.VISIBLE)
    }

    private fun hideNoSearchResultsFoundLayout() {
        emptySearchResultlayout.setVisibility(View.GONE)
    }

    private fun showBillDetailEmptyLayout() {
        emptyBillDetailLayout.setVisibility(View.VISIBLE)
    }

    /**
     * In portrait the offline count layout is always hidden and the list row's weight sum changes;
     * the count appears as a menu badge instead. In landscape the layout shows only when the
     * current type has offline bills.
     */
    private fun setOfflineBillIconLayout() {
        var visibility = View.VISIBLE
        if (ReprintController.isPortrait) {
            rootView.findViewById<LinearLayout>(R.id.bills_list_view).weightSum = 1.8F
            visibility = View.GONE
        }
        offlineBillCountLayout.visibility = visibility
        if (getCountOfOfflineBills() == 0) {
            offlineBillCountLayout.visibility = View.GONE
        }
    }

    /**
     * Fills the bill-type spinner from the repository keys and hides its row when only one type
     * exists. A selection clears the search, resets filters and rebuilds the list and detail views
     * for the chosen type.
     */
    private fun initializeBillTypes() {
        val billTypes = getBillTypes()
        val billTypeCount = billTypes.size
        if (billTypeCount == 1) {
            rootView.findViewById<RelativeLayout>(R.id.bill_types_layout).visibility = View.GONE
        }
        val spinnerArrayAdapter = ArrayAdapter<String>(
            this.requireContext(),
            R.layout.single_list_item, billTypes
        )
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        this.billTypeSpinner.adapter = spinnerArrayAdapter
        // Android's Spinner also reports the first selection after its adapter is set, so this
        // handler runs once during setup as well.
        this.billTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>,
                view: View?,
                pos: Int,
                arg3: Long
            ) {
                // Clearing with submit set to true fires the query listener, which reruns the
                // search with an empty string for the old type.
                var searchQuery = search.query
                if (searchQuery.length > 0) {
                    search.setQuery("", true)
                }
                // After an order edit, the spinner is forced back to "Sales Order". setSelection
                // schedules another selection callback, while this run goes on with the spinner's
                // current item.
                if (reprintController.isOrderEdited) {
                    reprintController.isOrderEdited = false
                    billType = "Sales Order"
                    val selectTab = billTypes.indexOf(billType)
                    billTypeSpinner.setSelection(selectTab)
                }
                billType = billTypeSpinner.selectedItem.toString()
                val allBillsMap = reprintRepository.findAllReprint()
                // getValue throws if the chosen type is missing from the map. The cast fails when
                // findAllReprint() returns null.
                val bills = allBillsMap?.getValue(billType) as ArrayList<ReprintModel?>
                reprintComplete?.resetBillFilters()
                if (this@ReprintFragment::transactonFilterIcon.isInitialized) {
                    transactonFilterIcon.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_filter_material)
                }
                initialiseBillsListViewAndEmptyCartView()
                offlineBillCountTextView.text = "Offline Bills: ${getCountOfOfflineBills()}"
                updateOfflineBillCountForMenuIcon()
                updateEmailInvoiceVisibility(bills)
                hideNoSearchResultsFoundLayout()
                // Detail views are rebuilt only when the new type has bills; an empty type keeps
                // the previous detail setup.
                if (billType != "None" && bills.isNotEmpty()) {
                    initializeUiLayout()
                    setUiLayoutVisibility()
                    initializeAllViews()
                    updateReprintButtonLayout()
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>) {}
        }
    }

    /**
     * In portrait the detail panel starts hidden until a bill is chosen.
     */
    private fun updateReprintButtonLayout() {
        if (ReprintController.isPortrait) {
            billOuterLayout.visibility = View.GONE
        } else {
            setMarginForPrintButtonBasedOnScreenSize()
        }
    }

    interface ReprintFragmentBackPressListener {
        fun onBackPressed()
    }
    /**
     * Only the isZoho() path shows the filter layout, which opens the search-by sheet. The other
     * path searches by invoice number alone and hides the filter.
     */
    private fun initializeSearchByTypes(rootView : View) {

        val searchByTypes = getSearchByTypes()

        val filterLayout: LinearLayout = rootView.findViewById(R.id.filter_layout)
        search = rootView.findViewById<View>(R.id.search) as SearchView
        if (reprintRepository.isZoho()){
        search.queryHint = fetchStringforReprint(R.string.search_by_order_number)
            filterLayout.setOnClickListener {
                search.clearFocus()
                showBottomSheetDialog(searchByTypes,rootView)
            }
        }else{
            search.queryHint = fetchStringforReprint(R.string.search_by_transaction_number)
            filterLayout.visibility = View.GONE
          }
    }

    /**
     * Picking an entry sets searchBy, the hint and the adapter's search type, closes the sheet and
     * reruns the search if a query is typed. In landscape the content takes 0.8 of the row's
     * weight.
     */
    private fun showBottomSheetDialog(searchByList : List<String>, view : View){

        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(R.layout.transaction_filter_bottom_sheet)

        if(!ReprintController.isPortrait) {
            val bottomSheetView = bottomSheetDialog.findViewById<LinearLayout>(R.id.content)
            bottomSheetView?.layoutParams =
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.8f)
        }

        val listView = bottomSheetDialog.findViewById<ListView>(R.id.filter_list)
        val arrayAdapter = ArrayAdapter(requireActivity(),R.layout.filter_item,searchByList)
        listView?.adapter = arrayAdapter
        listView!!.onItemClickListener = AdapterView.OnItemClickListener { _, _, i, _ ->
            searchBy = listView.getItemAtPosition(i).toString()
            search.queryHint = fetchStringforReprint(R.string.search_by) + " " + searchBy
            billsListAdapter?.updateSearchByType(searchBy)
            bottomSheetDialog.dismiss()

            val searchText =  search.query.toString().trim()

            if (searchText.isNotEmpty()) {
                onSearchComplete(searchText)
            }
        }
        // Opens fully expanded and skips the collapsed state, so one swipe down dismisses the
        // sheet.
        bottomSheetDialog.setOnShowListener {
            val bottomSheet: FrameLayout? =
                bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)

            val bottomSheetBehavior: BottomSheetBehavior<View> =
                BottomSheetBehavior.from(bottomSheet as View)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.skipCollapsed = true
        }
        bottomSheetDialog.show()
    }
     fun initializeUiLayout(){
         // The first model of the current bill type decides which layouts are shown
         val reprintData = reprintRepository.findAllReprint()?.getValue(billType) as ArrayList<ReprintModel?>
         // Index 0 throws when the list is empty, so callers first check that the current type has
         // bills.
         shouldShowReprintTotalItemsLayout = reprintData[0]?.shouldShowReprintTotalItemsLayout

         updateEmailInvoiceVisibility(reprintData)

         // A null label becomes an empty string.
         reprintInvoiceNumberLabel = reprintData[0]?.reprintInvoiceNumberLabel.orEmpty()
         shouldShowReprintTotalTaxLayout = reprintData[0]?.shouldShowReprintTotalTaxLayout
         shouldShowReprintRoundOffLayout = reprintData[0]?.shouldShowReprintRoundOffLayout
         shouldShowReprintDiscountLayout = reprintData[0]?.shouldShowReprintDiscountLayout
     }

    /**
     * Example: billType "Sales" with the first bill's flag true gives true, while "Sales Order"
     * with the same flag gives false.
     */
    private fun updateEmailInvoiceVisibility(reprintData: ArrayList<ReprintModel?>) {

        if (billType != "None") {
            if (reprintData.isNotEmpty()) {
                val setShowEmailInvoice = reprintData[0]?.shouldShowReprintEmailInvoiceButton
                this.shouldShowReprintEmailButton =
                    setShowEmailInvoice != null && setShowEmailInvoice == true && billType == "Sales"
            }
        }
    }

    /**
     * Reads the three flags with !!, so initializeUiLayout must run first, as it does in the
     * spinner handler.
     */
    fun setUiLayoutVisibility(){
        if(shouldShowReprintTotalItemsLayout!!){
            totalItemsLayout.visibility = View.VISIBLE
        }else{
            totalItemsLayout.visibility = View.GONE
        }
        if(shouldShowReprintTotalTaxLayout!!){
            taxLayout.visibility = View.VISIBLE
        }else{
            taxLayout.visibility = View.GONE
        }

        if(shouldShowReprintRoundOffLayout!!){
            roundOffLayout.visibility = View.VISIBLE
        }else{
            roundOffLayout.visibility = View.GONE
        }
    }

    /**
     * Each detail adapter is created only when the first bill's flag allows it, so later code must
     * allow either adapter to be null. The search listener and the print button's click listener
     * are also set only here.
     */
    private fun initializeAllViews(){
        shouldShowItemListView = (reprintRepository.findAllReprint()?.getValue(billType) as ArrayList<ReprintModel?>)[0]?.shouldShowReprintItemListView
        shouldShowPaymentSplitView = (reprintRepository.findAllReprint()?.getValue(billType) as ArrayList<ReprintModel?>)[0]?.shouldShowReprintPaymentSplitView

        if(shouldShowItemListView!!){
            initialiseItemsListView()
        }

        if(shouldShowPaymentSplitView!!){
            initialisePaymentsSplitView()
        }
        initialiseSearchView()
        displayBillsInUI()

    }

    /**
     * The controller's activity context must implement ReprintComplete. Otherwise reprintComplete
     * stays unset and the first fetchStringforReprint call throws
     * UninitializedPropertyAccessException.
     */
    private fun initializeBaseInterface()
    {
        reprintController.activityContext.apply {
            if (this is ReprintComplete)
            {
                reprintComplete = this
            }
        }
    }

    /**
     * All screen text goes through the host, so this needs initializeBaseInterface to have run.
     */
    fun fetchStringforReprint(stringId: Int): String {
        return reprintComplete!!.fetchStringforReprint(stringId)
    }

    private fun initializePrintModePreferences() {
        val sharedPreferences =
            context?.getSharedPreferences(
                "com.rennero.sellquick.app_level_preference",
                Context.MODE_PRIVATE
            )
        // Keys and default match the APP_LEVEL_PREFERENCE, PRINTER_MODE and LOCAL constants.
        selectedPrintMode = sharedPreferences?.getString("printer_mode", "Local")
            .toString()
    }

    /**
     * Needs an attached fragment because of requireContext. The default bill type is the first key
     * in the repository map's iteration order, or "None" when the map is empty. Search-by starts
     * as "Order Number" when isZoho() is true and as "Invoice Number" otherwise.
     */
    private fun initialize() {
        reprintController=ReprintController.instance
        reprintRepository = reprintController.reprintRepository()
        applicationContext = requireContext()
        billType = if(getBillTypes().isNotEmpty()){
            getBillTypes()[0]
        }else{
            "None"
         }
        searchBy = if (reprintRepository.isZoho()){
            "Order Number"
        }else{
            "Invoice Number"
        }
    }

    private fun initialiseItemsListView() {

        val mContext = viewBillDetailsRecyclerView.context
        // Nested scrolling is turned off, so the item list does not scroll separately inside the
        // detail panel.
        viewBillDetailsRecyclerView.isNestedScrollingEnabled = false
        reprintItemDetailsAdapter = ReprintItemDetailsAdapter(applicationContext)
        val mLayoutManager = LinearLayoutManager(mContext)
        viewBillDetailsRecyclerView.layoutManager = mLayoutManager
        val itemAnimator = DefaultItemAnimator()
        viewBillDetailsRecyclerView.itemAnimator = itemAnimator
        viewBillDetailsRecyclerView.adapter = reprintItemDetailsAdapter
        reprintItemDetailsAdapter!!.notifyDataSetChanged()
    }
    /**
     * creditSaleLayout is bound only here. populatePaymentSplitDetails touches it only after its
     * own null check on the adapter, and that check passes only after this method has run.
     */
    private fun initialisePaymentsSplitView() {
        val context = splitPaymentRecycleView.context
        splitPaymentRecycleView.isNestedScrollingEnabled = false
        paymentsSplitDetailsAdapter = PaymentsSplitDetailsAdapter()
        splitPaymentRecycleView.layoutManager = LinearLayoutManager(context)
        splitPaymentRecycleView.itemAnimator = DefaultItemAnimator()
        splitPaymentRecycleView.adapter = paymentsSplitDetailsAdapter
        paymentsSplitDetailsAdapter!!.notifyDataSetChanged()
        creditSaleLayout = rootView.findViewById(R.id.credit_sale_layout)
    }

    private fun initialiseSearchView() {
        val searchPlate = search.findViewById(R.id.search_src_text) as EditText
        // Queries are capped at 16 characters.
        searchPlate.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(16))
        search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Every keystroke starts a search; submit is left to SearchView's default handling by
            // returning false.
            override fun onQueryTextChange(text: String?): Boolean {
                onSearchComplete(text)
                return false
            }
            override fun onQueryTextSubmit(text: String?): Boolean {
                return false
            }
        })
        // The highlight strip under the search box shows only while the text field has focus.
        searchPlate.setOnFocusChangeListener { _, hasFocus -> rootView.findViewById<View>(R.id.search_layout_highlight).visibility = if (hasFocus) View.VISIBLE else View.GONE}
        printButton.setOnClickListener(this)
    }

    /**
     * A null result is ignored and search failures are dropped silently. The adapter's second flag
     * is true only for a non-empty query. After each result the first bill is selected.
     */
    internal fun onSearchComplete(text: String?) {
        reprintComplete?.searchComplete(billType, text.orEmpty(), object : CompletionHandler<ArrayList<ReprintModel>>() {
            override fun onSuccess(billList: ArrayList<ReprintModel>?) {
                if (billList == null) return
                if (billList.isEmpty()) showNoSearchResultsFoundLayout() else hideNoSearchResultsFoundLayout()
                if (!text.isNullOrEmpty())
                    billsListAdapter!!.updateData(billList, true, false)
                else
                    billsListAdapter!!.updateData(billList, false, false)
                billsListAdapter!!.selectFirstBill(false)
            }

            override fun onFailure(throwable: Throwable) {}
        }, searchBy)
    }

    private fun initialiseBillsListViewAndEmptyCartView() {
        val handlerThread = HandlerThread("HandlerThread")
        handlerThread.start()
        // Start on a background thread, then hand the list setup over to the UI thread
        Handler(handlerThread.looper).post {
            // The background step only checks that the fragment is still attached before moving
            // work to the UI thread.
            if (activity == null) return@post
            requireContext().runOnUiThread { initializeBillDetailsView() }
        }
    }

    /**
     * Loads the current type's full stored list into the adapter, attaches it and selects the
     * first bill. It does nothing for "None" or an empty repository map.
     */
    internal fun initializeBillDetailsView() {
        val context = billDetailsRecyclerView.context
        if (billType == "None") return
        if (reprintRepository.findAllReprint().isNullOrEmpty()) return
        val listFromDB: ArrayList<ReprintModel> = reprintRepository.findAllReprint()?.getValue(billType)
                as ArrayList<ReprintModel>
        billsListAdapter!!.updateData(listFromDB, false, false)
        billDetailsRecyclerView.setHasFixedSize(true)
        billDetailsRecyclerView.layoutManager = LinearLayoutManager(context)
        billDetailsRecyclerView.adapter = billsListAdapter
        billsListAdapter!!.selectFirstBill(false)
    }

    /**
     * Counts bills flagged isOfflineBill in the current type; "None" gives 0.
     */
    private fun getCountOfOfflineBills(): Int {
        var itemCount = 0
        if (billType == "None") return itemCount
        val bills: ArrayList<ReprintModel> = reprintRepository.findAllReprint()?.getValue(billType)
                as ArrayList<ReprintModel>
        for (bill in bills)
            if (bill.isOfflineBill) itemCount++
        return itemCount
    }

    private fun getBillTypes(): List<String> = getKeyForBills()
    /**
     * The isZoho() path offers both search modes, and the other path offers invoice number only.
     */
    private fun getSearchByTypes(): ArrayList<String> {
        return if (reprintRepository.isZoho()) {
            arrayListOf("Order Number", "Invoice Number")
        } else {
            arrayListOf("Invoice Number")
        }
    }

    /**
     * The order follows the repository map's iteration order, and the first key becomes the
     * default bill type.
     */
    private fun getKeyForBills(): ArrayList<String> {
        val keyList = ArrayList<String>()
        reprintRepository.findAllReprint()?.forEach { (key, _) -> keyList.add(key) }
        return keyList
    }

    /**
     * Switches from the loading state to the list and detail state. In portrait the detail panel
     * stays hidden until a bill is tapped.
     */
    private fun displayBillsInUI() {
        supportActionBar?.title = fetchStringforReprint(R.string.transactions)
        rootView.findViewById<RelativeLayout>(R.id.bill_detail_layout).visibility = View.VISIBLE
        hideNoTransactionsLayout()
        hideNoSearchResultsFoundLayout()
        rootView.findViewById<View>(R.id.reprint_screen_divider).visibility = View.VISIBLE
        searchLayout.visibility = View.VISIBLE
        billOuterLayout.visibility = if (ReprintController.isPortrait) View.GONE else View.VISIBLE
        hideSpinner()
    }

    private fun hideSpinner() {
        rootView.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
        rootView.findViewById<TextView>(R.id.please_wait).visibility = View.GONE
    }

    /**
     * A Sales bill that passes shouldFetchOnlineBill loads the server sale first, and a Sales
     * Order that passes shouldFetchOnlineOrder loads the server order. All other bills show
     * locally with both flags cleared. On a failed fetch, the error is toasted and the local bill
     * is shown. For example, in "Local" mode an offline Sales bill skips the fetch and is shown as
     * "Invoice".
     */
    fun fetchBillStatus(bill: ReprintModel, selectedBillPosition: Int, isFromAdvanceSearch: Boolean) {
        when {
            (shouldFetchOnlineBill(bill)) && billType == "Sales" -> {
                reprintComplete?.fetchSaleFromServer(bill,
                    object : CompletionHandler<ArrayList<HashMap<String, Any>>>() {
                        override fun onSuccess(data: ArrayList<HashMap<String, Any>>?) {
                            saleFromServer = data
                            // A null payload counts as not fetched, so no cancel option is offered
                            // for it.
                            isBillFromServer = data != null
                            isOrderFromServer = false
                            showBillDetails(getBillToBeShown(bill, selectedBillPosition, isFromAdvanceSearch),"Invoice")
                        }

                        override fun onFailure(throwable: Throwable) {
                            toast?.alertToast(throwable.message)
                            isBillFromServer = false
                            isOrderFromServer = false
                            showBillDetails(bill,"Invoice")
                        }
                    })
            }
            (shouldFetchOnlineOrder(bill) ) && billType == "Sales Order"->{
                reprintComplete?.fetchOrderFromServer(bill,
                    object : CompletionHandler<ArrayList<HashMap<String, Any>>>() {
                        override fun onSuccess(data: ArrayList<HashMap<String, Any>>?) {
                            orderFromServer = data
                            isOrderFromServer = data != null
                            isBillFromServer = false
                            showBillDetails(getBillToBeShown(bill, selectedBillPosition, isFromAdvanceSearch),"Order")
                        }
                        override fun onFailure(throwable: Throwable) {
                            toast?.alertToast(throwable.message)
                            isOrderFromServer= false
                            isBillFromServer = false
                            showBillDetails(bill,"Order")
                        }
                    })
            }
            else -> {
                isBillFromServer = false
                isOrderFromServer=false
                showBillDetails(bill,"Invoice")
            }
        }
    }
    // Any non-local print mode always fetches; in local mode only cancellable online sales do
    fun shouldFetchOnlineBill(bill: ReprintModel) =
        selectedPrintMode != "Local" || (
                billType == "Sales" && !bill.baseProductName.equals("RPOS 7", true)
                        && reprintComplete?.shouldAllowBillCancel() == true && bill.status != "Canceled"
                        && !bill.isOfflineBill && !reprintRepository.isThisZoho)

    /**
     * Unlike shouldFetchOnlineBill, this ignores the print mode; it tests only the bill type and
     * the base product name, ignoring case.
     */
    fun shouldFetchOnlineOrder(bill: ReprintModel) =
        billType == "Sales Order" && !bill.baseProductName.equals("RPOS 7", true)

    /**
     * Sends the rewritten server response to the host, choosing sale or order from
     * isBillFromServer. It then returns the adapter's entry at selectedBillPosition rather than
     * the bill argument. The position must be within the adapter's bills.
     */
    fun getBillToBeShown(bill: ReprintModel, selectedBillPosition: Int, isFromAdvanceSearch: Boolean): ReprintModel {
        if (isBillFromServer) {
            reprintComplete?.updateFetchedSaleFromServer(getChangedResponseMapOfOnlineBill(saleFromServer as ArrayList<HashMap<String, Any?>>?, bill) as ArrayList<HashMap<String, Any>>)
            return billsListAdapter!!.bills[selectedBillPosition] as ReprintModel
        } else {
            reprintComplete?.updateFetchedOrderFromServer(getChangedResponseMapOfOnlineBill(orderFromServer as ArrayList<HashMap<String, Any?>>?, bill) as ArrayList<HashMap<String, Any>>)
            return billsListAdapter!!.bills[selectedBillPosition] as ReprintModel
        }
    }

    /**
     * Keeps only the first server record, drops billNo and orderDate, and overwrites the listed
     * keys with the local bill's values. The product, payment and customer tables are rebuilt row
     * by row. A null response gives an empty list. For example, a record with billNo, deviceId and
     * x becomes one with the local deviceId and x unchanged. The LinkedHashMap keeps the server's
     * key order.
     */
    private fun getChangedResponseMapOfOnlineBill(serverResponse: ArrayList<HashMap<String, Any?>>?, bill: ReprintModel): ArrayList<HashMap<String, Any?>> {
        val changedResponseMap = ArrayList<HashMap<String, Any?>>()
        if (serverResponse != null) {
            for ((index, saleData) in serverResponse.withIndex()) {
                if (index == 0) {
                    val changedSaleData = LinkedHashMap<String, Any?>()

                    for (saleEntries in saleData.entries) {
                        if (saleEntries.key != "billNo" && saleEntries.key != "orderDate") {
                            when (saleEntries.key) {
                                "clientUID" -> changedSaleData[saleEntries.key] = bill.clientUID
                                "totalQuantity" -> changedSaleData[saleEntries.key] = bill.totalQuantity
                                "products" -> changedSaleData[saleEntries.key] = getChangedListForTable(saleEntries, saleEntries.key, bill)
                                "totalProducts" -> changedSaleData[saleEntries.key] = bill.totalProducts
                                "taxes" -> changedSaleData[saleEntries.key] = bill.reprintTax
                                "billDateTime" -> changedSaleData[saleEntries.key] = bill.billDateTime
                                "productTaxes" -> changedSaleData[saleEntries.key] = bill.reprintProductTax
                                "deviceId" -> changedSaleData[saleEntries.key] = bill.deviceId
                                "payments" -> changedSaleData[saleEntries.key] = getChangedListForTable(saleEntries, saleEntries.key, bill)
                                "customers" -> changedSaleData[saleEntries.key] = getChangedListForTable(saleEntries, saleEntries.key, bill)
                                "saleDate" -> changedSaleData[saleEntries.key] = bill.saleDate
                                else -> changedSaleData[saleEntries.key] = saleEntries.value
                            }
                        }
                    }
                    changedResponseMap.add(changedSaleData)
                }
            }
        }
        return changedResponseMap
    }

    /**
     * Rebuilds one nested table row by row. Product rows get a null for an empty conversionName,
     * conversionRate and priceWithoutTax from the local product with the same id, and a
     * conversionId of 0. Payment rows get a converted referenceDate and identifiers from the local
     * payment of the same type. Customer rows get "0" for a missing mobile.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getChangedListForTable(saleEntries: MutableMap.MutableEntry<String, Any?>, tableName: String, bill: ReprintModel): ArrayList<LinkedHashMap<String, Any?>> {
        val changedTableMap = ArrayList<LinkedHashMap<String, Any?>>()
        val tableMap = saleEntries.value as ArrayList<HashMap<String, Any?>>
        for (table in tableMap) {
            val changedTableData = LinkedHashMap<String, Any?>()
            for (tableEntries in table.entries) {
                when (tableName) {
                    "products" -> {
                        if (tableEntries.key == "conversionName" && (tableEntries.value as String?).isNullOrEmpty()) {
                            changedTableData[tableEntries.key] = null
                            continue
                        }
                        changedTableData[tableEntries.key] = tableEntries.value
                        // No matching product gives index -1, which falls back to the defaults below
                        try {
                            val reprintProductList = bill.reprintProduct
                            // The row's id must be an Int; any other type throws
                            // ClassCastException, which is not caught here.
                            val matchingProductIndex = reprintProductList.indexOfFirst { it.id == (table["id"] as Int).toLong() }
                            changedTableData["conversionRate"] = reprintProductList[matchingProductIndex].conversionRate
                            changedTableData["priceWithoutTax"] = reprintProductList[matchingProductIndex].priceWithoutTax
                        } catch (e: IndexOutOfBoundsException) {
                            changedTableData["conversionRate"] = 0.0
                            changedTableData["priceWithoutTax"] = 0.0
                        }
                    }

                    "payments" -> {
                        // A null referenceDate leaves the key out of the rebuilt row instead of
                        // storing null.
                        if (tableEntries.key == "referenceDate") {
                            if (tableEntries.value != null) {
                                val date = tableEntries.value.toString()
                                changedTableData[tableEntries.key] = GftDateTimeFormatter.convertToDate(date)
                            }
                        } else {
                            changedTableData[tableEntries.key] = tableEntries.value
                        }
                        try {
                            val reprintPaymentList = bill.reprintPayment
                            // Payment types match ignoring case. With an empty local list, none of
                            // the three keys is added. With no match, index -1 throws, and the
                            // catch stores empty strings.
                            val matchingPaymentIndex = reprintPaymentList.indexOfFirst { it.paymentType!!.equals(table["type"].toString(), true) }
                            if (reprintPaymentList.size != 0) {
                                changedTableData["txnId"] = reprintPaymentList[matchingPaymentIndex].txnId
                                changedTableData["referenceId"] = reprintPaymentList[matchingPaymentIndex].referenceId
                                changedTableData["name"] = reprintPaymentList[matchingPaymentIndex].paymentMode
                            }
                        } catch (e: IndexOutOfBoundsException) {
                            changedTableData["txnId"] = ""
                            changedTableData["referenceId"] = ""
                            changedTableData["name"] = ""
                        }
                    }

                    "customers" -> {
                        if (tableEntries.key == "mobile" && (tableEntries.value as String?).isNullOrEmpty()) {
                            changedTableData[tableEntries.key] = "0"
                        } else {
                            changedTableData[tableEntries.key] = tableEntries.value
                        }
                    }
                }
            }
            // Added after the row's own keys, so it always overrides any server value.
            if (tableName == "products") {
                changedTableData["conversionId"] = 0L
            }
            changedTableMap.add(changedTableData)
        }
        return changedTableMap
    }

    /**
     * For portrait navigation. Over 300 ms, the list slides out left and is hidden when its
     * animation ends, while the detail panel is made visible and slides in from the right.
     */
    fun showBillDetailsAnimation() {
        val topAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_to_left)
        topAnimation.duration = 300L
        topAnimation.interpolator = AccelerateDecelerateInterpolator()
        billLayout.startAnimation(topAnimation)
        topAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                billLayout.visibility = View.GONE
            }
        })
        billOuterLayout.visibility = View.VISIBLE
        val bottomAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_from_right)
        bottomAnimation.duration = 300L
        bottomAnimation.interpolator = AccelerateDecelerateInterpolator()
        billOuterLayout.startAnimation(bottomAnimation)
    }

    /**
     * Reverses showBillDetailsAnimation, using the animation resources' own durations.
     */
    fun hideBillDetailsAnimation() {
        val bottomAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_to_right)
        bottomAnimation.interpolator = AccelerateDecelerateInterpolator()
        billOuterLayout.startAnimation(bottomAnimation)
        bottomAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                billOuterLayout.visibility = View.GONE
            }
        })
        billLayout.visibility = View.VISIBLE
        val topAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_from_left)
        topAnimation.interpolator = AccelerateDecelerateInterpolator()
        billLayout.startAnimation(topAnimation)
    }
    /**
     * Records the bill as selected and fills the detail panel: the invoice line, remarks, date,
     * totals, discounts, net amount, status badge, sales person, customer, payment split and item
     * list. In portrait it also slides the panel in, retitles the bar, hides the menu icons and
     * registers back-press handling.
     */
    fun showBillDetails(bill: ReprintModel, type: String) {
        this.selectedBill = bill

        val selectedBillScrollView = rootView.findViewById<ScrollView>(R.id.center_layout)
        selectedBillScrollView?.scrollTo(0, 0)

        if (rootView.findViewById<View>(R.id.payments_summary_layout) != null) {
            // With taxBeforeDiscountConfig "1", the tax row comes before the bill discount row;
            // otherwise the discount comes first. removeAllViews runs first because addView throws
            // when a child still has a parent.
            if (bill.taxBeforeDiscountConfig == "1") {
                paymentSummaryLayout.removeAllViews()
                paymentSummaryLayout.addView(subTotalLayout)
                paymentSummaryLayout.addView(taxLayout)
                paymentSummaryLayout.addView(billDiscountLayout)
                paymentSummaryLayout.addView(roundOffLayout)
            } else {
                paymentSummaryLayout.removeAllViews()
                paymentSummaryLayout.addView(subTotalLayout)
                paymentSummaryLayout.addView(billDiscountLayout)
                paymentSummaryLayout.addView(taxLayout)
                paymentSummaryLayout.addView(roundOffLayout)
            }
        }

        if (ReprintController.isPortrait) {
            showBillDetailsAnimation()
            if (reprintRepository.isZoho()) {
                supportActionBar?.setTitle(fetchStringforReprint(R.string.transaction_details))
            } else {
                // The title is the bill's number label, its counter prefix and the invoice number.
                supportActionBar?.setTitle(bill.reprintInvoiceNumberLabel + " " +
                        bill.counterWisePrefix + if (reprintRepository.isZoho()) bill.invoiceNoWithLeadingZero else bill.invoiceNo)
            }

            if (this::offlineMenuIcon.isInitialized) {
                offlineMenuIcon.isVisible = false
            }
            if (this::transactonFilterIcon.isInitialized) {
                transactonFilterIcon.isVisible = false
            }
            reprintComplete!!.reprintBackPressListener()
        }

        // Clearing both containers detaches the three views before they are added again; otherwise
        // addView would throw.
        orderNoView.removeAllViews()
        soldOnView.removeAllViews()
        soldOnView.addView(soldOnLabel)
        soldOnView.addView(soldOnDate)
        soldOnView.addView(bilLStatusLayoutLand)
        (rootView.findViewById<View>(R.id.invoice_no_text) as TextView).text = bill.reprintInvoiceNumberLabel + "  " + bill.counterWisePrefix + bill.invoiceNo
        (rootView.findViewById<View>(R.id.sold_by) as TextView).text = bill.soldBy

        // Whitespace-only remarks count as empty and hide the remark row.
        if (bill.remarks.trim().isNotEmpty()) {
            remarkView.visibility = View.VISIBLE
            remark.text = bill.remarks
        } else {
            remarkView.visibility = View.GONE
            remark.text = ""
        }

        // The stored date is read as dd-MM-yyyy. The isZoho() path formats it with the
        // repository's pattern, and the other path uses a full month name, day and year.
        if (reprintRepository.isZoho()) {
            soldOnDate.text = GftDateTimeFormatter.formatGivenDateForPattern(bill.transactionDate,
                    "dd-MM-yyyy", reprintRepository.dateFormat()!!)
        } else {
            soldOnDate.text = GftDateTimeFormatter.formatGivenDateForPattern(bill.transactionDate,
                    "dd-MM-yyyy", "MMMMMM dd, yyyy")
        }

        (rootView.findViewById<View>(R.id.total_items) as TextView).text = bill.totalProducts.toString()
        (rootView.findViewById<View>(R.id.total_quantity) as TextView).text = bill.totalQuantity.toString()
        if (bill.totalTaxAmount.toString() != "-") {
            (rootView.findViewById<View>(R.id.total_tax) as TextView).text = GftCurrencyFormatter.format(bill.totalTaxAmount.toString())
        }

        // Shown as a negative amount in brackets. For example, a 12.5 item discount appears as the
        // text for "item discount included" followed by the formatted -12.5.
        if (bill.totalItemDiscountAmount > 0) {
            totalItemDiscount.visibility = View.VISIBLE
            totalItemDiscount.text = "(" + fetchStringforReprint(R.string.item_discount_included) +
                    GftCurrencyFormatter.format((-1.0 * bill.totalItemDiscountAmount).toString()) + ")"
        } else totalItemDiscount.visibility = View.GONE

        // The label includes the rounded percentage, and the value is shown negated.
        if (bill.totalBillDiscountAmount > 0) {
            billDiscountLayout.visibility = View.VISIBLE
            (rootView.findViewById<View>(R.id.bill_discount) as TextView).text =
                    fetchStringforReprint(R.string.bill_discount) + "(" + bill.totalBillDiscountPercentage.roundedDouble() + "%)"
            (rootView.findViewById<View>(R.id.bill_discount_value) as TextView).text = GftCurrencyFormatter.format((-1.0 * bill.totalBillDiscountAmount).toString())
        } else billDiscountLayout.visibility = View.GONE

        (rootView.findViewById<View>(R.id.amount_given) as TextView).text =
                GftCurrencyFormatter.format(bill.totalAmount + bill.totalBillDiscountAmount - bill.totalTaxAmount)

        // The amount_given field above shows total plus bill discount minus tax; for example, 118
        // + 10 − 18 = 110.
        val totalAmount = GftCurrencyFormatter.format(bill.totalAmount.toString())

        rootView.findViewById<TextView>(R.id.net_amount)?.apply {
            text = getNetAmount(bill)
        }

        (rootView.findViewById<View>(R.id.net_payment) as TextView).text = totalAmount
        netPaymentLabel.text = fetchStringforReprint(R.string.net_payment1)
        // Bills with a Due Bill payment are labelled as payment due instead of net payment.
        if (isDueBillPayment(bill)) {
            netPaymentLabel.text = fetchStringforReprint(R.string.payment_due)
        }

        setBillStatusUI(type)
        (rootView.findViewById<View>(R.id.total) as TextView).text = GftCurrencyFormatter.format(bill.totalAmount.toString())
        (rootView.findViewById<View>(R.id.round_off) as TextView).text = GftCurrencyFormatter.format(bill.roundOffAmount)

        // A "-" sales person hides the row.
        salesPersonLayout.visibility = View.GONE
        if (bill.saleMan != "-") {
            salesPersonLayout.visibility = View.VISIBLE
            (rootView.findViewById<View>(R.id.sales_person) as TextView).text = bill.saleMan
        }

        populateCustomerDetails(bill)
        splitPaymentRecycleView.visibility = View.VISIBLE
        // For due-bill payments, the split list is hidden and the net amount row gets 5 dp top and
        // bottom margins.
        if (!isDueBillPayment(bill)) {
            populatePaymentSplitDetails(bill)
        } else {
            splitPaymentRecycleView.visibility = View.GONE
            val pixel = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics)
            val layoutParams: ViewGroup.MarginLayoutParams = netAmountParentView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, pixel.toInt(), 0, pixel.toInt())

        }

        // Skipped when the item list was never set up for this bill type.
        reprintItemDetailsAdapter?.let {
            it.setReprintObject(bill)
            it.notifyDataSetChanged()
        }
    }
    /**
     * Starts from the bill total, subtracts every Credit Sale payment and adds the service charge
     * once when a Credit Card payment exists and the percentage is above zero. For example, a
     * total of 500 with a 200 credit sale, a card payment and a 10 charge gives 310.
     */
    @SuppressLint("StringFormatInvalid")
    private fun getNetAmount(bill: ReprintModel) : String {
        var netAmount = bill.totalAmount
        var serviceChargeAdded = false
        bill.reprintPayment.forEach {
            if (it.paymentType.equals("Credit Sale", ignoreCase = true)) {
                netAmount -= it.paymentAmount
                return@forEach
            }
            // A Credit Card payment with a service charge adds the charge to the net once,
            // keeping any Credit Sale amount subtracted whatever the payment order.
            if (it.paymentType.equals("Credit Card", true) && bill.serviceChargePercentage > 0 && !serviceChargeAdded) {
                netAmount += bill.serviceCharge
                serviceChargeAdded = true
            }
        }
        return GftCurrencyFormatter.format(netAmount.toString())
    }

    /**
     * A canceled bill gets the cancel badge and a dimmed print button that cannot be clicked. An
     * offline bill gets the orange offline badge and an active button; any other bill gets the
     * green active badge. The type argument is not read.
     */
    private fun setBillStatusUI(type: String) {
        if(selectedBill?.status.equals("Canceled", ignoreCase = true)){
            transactionBillStatus.background = ContextCompat.getDrawable(requireContext(), R.drawable.bill_status_cancel_background)
            transactionBillStatus.text = fetchStringforReprint(R.string.cancelled)
            printButton.alpha = 0.5f
            printButton.isClickable = false
        } else {
            // Throws if no bill is selected, because of the !!.
            if (!selectedBill?.isOfflineBill!!) {
                transactionBillStatus.background = ContextCompat.getDrawable(requireContext(), R.drawable.bill_status_green_background)
                transactionBillStatus.text = fetchStringforReprint(R.string.active)
                printButton.alpha = 1f
                printButton.isClickable = true
            } else {
                transactionBillStatus.background = ContextCompat.getDrawable(requireContext(), R.drawable.bill_status_orange_background)
                transactionBillStatus.text = fetchStringforReprint(R.string.offline)
                printButton.alpha = 1f
                printButton.isClickable = true
            }
        }
    }

    /**
     * Needs an exact, case-sensitive "Due Bill" payment type, and is always false when isZoho() is
     * true.
     */
    private fun isDueBillPayment(bill: ReprintModel): Boolean {
        return bill.reprintPayment.any { it.paymentType == "Due Bill" } && !reprintRepository.isZoho()
    }

    @SuppressLint("SetTextI18n")
    private fun populateCustomerDetails(bill: ReprintModel) {
        // Hiding the customer name block if there is no name
        customerLayout.visibility = if(bill.customerName == "") View.GONE else View.VISIBLE

        // Populating customer details into the view
        rootView.findViewById<TextView>(R.id.transaction_customer_name).text = bill.customerName
        customerMobile.visibility = View.VISIBLE
        customerEmail.visibility = View.VISIBLE
        customerAddress.visibility = View.VISIBLE
        gstLayout.visibility = View.VISIBLE

        // An address of a single space, or one containing ", , " (an empty middle part), is hidden
        // instead of shown.
        if (bill.customerAddress != " " && !bill.customerAddress.contains(", , ")) {
            customerAddress.text = bill.customerAddress
        } else {
            customerAddress.visibility = View.GONE
        }

        // A "-" or empty mobile hides its row; an empty email or an empty GST number hides theirs
        // below.
        if (bill.customerMobile != "-" && bill.customerMobile.isNotEmpty()) {
            customerMobile.text = bill.customerMobile
        } else {
            customerMobile.visibility = View.GONE
        }

        if (bill.customerEmail != "") {
            customerEmail.text = bill.customerEmail
        } else {
            customerEmail.visibility = View.GONE
        }

        if (bill.gstNo != "") {
            gstLayout.visibility = View.VISIBLE
            rootView.findViewById<TextView>(R.id.customer_gstNo).text = bill.gstNo
        } else {
            gstLayout.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun populatePaymentSplitDetails(bill: ReprintModel) {
        /*Credit sale payments are shown in their own layout instead of the payment split list*/
        if(paymentsSplitDetailsAdapter == null) return
        // Works on a deep copy, so removing the Credit Sale entries for the adapter leaves the
        // shown bill's payments whole; getNetAmount and later views still read them.
        val updatedBill = bill.deepCopy()
        var creditSaleAmount = 0.0
        val paymentDetails = updatedBill.reprintPayment.filter { !it.paymentType.equals("Credit Sale", true) }
        val creditSaleSplit = updatedBill.reprintPayment.filter { it.paymentType.equals("Credit Sale", true) }
        updatedBill.reprintPayment = ArrayList(paymentDetails)
        paymentsSplitDetailsAdapter!!.setPaymentObject(updatedBill)
        paymentsSplitDetailsAdapter!!.notifyDataSetChanged()
        creditSaleLayout!!.visibility = View.GONE
        // Credit Sale amounts are summed under the first entry's mode. For example, Cash 300,
        // Credit Sale 150 and Credit Sale 50 list Cash alone, and the credit row shows 200.
        if (creditSaleSplit.isNotEmpty()) {
            creditSaleSplit.forEach { creditSaleAmount += it.paymentAmount }
            buildCreditSaleList(creditSaleSplit[0].paymentMode, creditSaleAmount)
        }
    }

    /**
     * A null mode shows as empty text, and a null amount shows as 0.
     */
    private fun buildCreditSaleList(paymentMode: String?, creditSaleAmount: Double?) {
        val creditSaleLabel = rootView.findViewById<TextView>(R.id.credit_sale_label)
        val creditSaleAmountValue = rootView.findViewById<TextView>(R.id.credit_sale_amount)
        val amount = GftCurrencyFormatter.format(creditSaleAmount ?: 0.0)
        creditSaleLabel.text = paymentMode ?: ""
        creditSaleAmountValue.text = amount
        creditSaleLayout!!.visibility = View.VISIBLE
    }

    internal fun shouldDisplayEmptyCartImage(): Boolean {
        return shouldShowEmptyCart()
    }

    /**
     * True when the type is "None", when the repository map is null or empty, or when the current
     * type has no bills.
     */
    private fun shouldShowEmptyCart(): Boolean {
        val set = reprintRepository.findAllReprint()
        if(billType != "None" && (set != null) && set.isNotEmpty() && !(reprintRepository.findAllReprint()?.getValue(billType) as ArrayList<ReprintModel>).isEmpty()) {
            return false
        }
        return true
    }

    /**
     * Tells callers whether onCreateOptionsMenu has stored the toolbar menu yet.
     */
    fun isMenuInitialized(): Boolean {
        return this::allMenuInToolBar.isInitialized
    }

    /**
     * Hides search, shows the empty-transactions layout and removes the loading indicator.
     */
    internal fun showEmptyCartImage() {
        searchLayout.visibility = View.GONE
        showNoTransactionsLayout()
        hideSpinner()
    }

    /**
     * Stores the menu for onBackPress, then lets the host strip its own items. The filter item,
     * and in portrait the offline badge, are added only when some type has bills and the screen
     * was not redirected to settings. A pending redirection flag is cleared here.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        allMenuInToolBar = menu
        reprintComplete!!.removeToolbarMenu(menu)
        if (billType != "None" && isAnyBillTypeHasBillData()) {
            if (!reprintComplete!!.isScreenRedirectedToSettinsg()) {
                if (ReprintController.isPortrait) {
                    reprintComplete!!.addReprintMenu(menu, "offline_icon")
                    updateOfflineBillCountForMenuIcon()
                }
                reprintComplete!!.addReprintMenu(menu, "transaction_filter")
            }
        }
        if (reprintComplete!!.isScreenRedirectedToSettinsg()) {
            reprintComplete!!.setScreenRedirection(false)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    @SuppressLint("RestrictedApi")
    private fun isAnyBillTypeHasBillData(): Boolean {
        // The loop variable hides the billType field, so every type is checked, not only the
        // current one.
        for(billType in getBillTypes()) {
            if (!(reprintRepository.findAllReprint()?.getValue(billType) as ArrayList<ReprintModel>).isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    private fun updateOfflineBillCountForMenuIcon() {
        // mutate() gives this drawable its own state, so clearing its color filter does not change
        // other users of the same resource.
        val wifiIcon = resources.getDrawable(R.drawable.ic_wifi_icon_potrait)
        wifiIcon.mutate()
        wifiIcon.clearColorFilter()
        if (this::offlineMenuIcon.isInitialized) {
            // The badge shows the offline count of the current type, and the item hides when that
            // count is 0.
            if(getCountOfOfflineBills() != 0) {
                ActionItemBadge.update(
                    activity as Activity, offlineMenuIcon, wifiIcon, ActionItemBadge.BadgeStyles.RED, getCountOfOfflineBills())
                offlineMenuIcon.isVisible = true
            } else {
                offlineMenuIcon.isVisible = false
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    /**
     * Debounced. "Both Local & Server" runs the server print first and then the local one. Any
     * other mode value prints nothing.
     */
    override fun onClick(v: View) {
        if (GeneralUtils.shouldDebounce()) return

        when (selectedPrintMode) {
            "Server" -> makeAServerPrint()

            "Both Local & Server" -> {
                makeAServerPrint()
                makeALocalPrint()
            }

            "Local" -> makeALocalPrint()
        }
    }

    /**
     * Passes selectedBill even when it is null; the host decides what to do with it.
     */
    private fun makeALocalPrint() {
        reprintComplete!!.reprintComplete(selectedBill, billType)
    }

    /**
     * Refuses with a toast when the type is not Sales, when there is no network, or when the bill
     * is still offline. Otherwise it posts to the retail "reprint" resource in the background.
     */
    private fun makeAServerPrint() {
        if (billType != "Sales") {
            toast?.alertToast("Print from POS is not supported for " + billType)
            return
        }

        if (!CommonUtil.isInternetConnected(requireContext())) {
            toast?.alertToast("Oops!! Unable to connect to server")
            return
        }

        if (selectedBill?.isOfflineBill == true) {
            toast?.alertToast("Sync sales to server and try reprint")
            return
        }

        val networkContext = NetworkLibraryContext.instance()
        val url = networkContext.urlFactory().urlForRetailResource("reprint")
        val client = networkContext.apiClient(15)

        // The network request runs off the main thread; ReprintFragmentServerPrintTask receives this fragment to
        // build the request body.
        doAsync(task = ReprintFragmentServerPrintTask(client, url, this@ReprintFragment))
    }

    /**
     * Looks up the server bill id from the selected bill's clientUID. Builds
     * {"reprint":{"printNo":id,"disableAutocut":0,"counterName":counter}}. org.json drops a key
     * whose value is null, so without an id printNo is missing, while a null counter becomes the
     * string "null".
     */
    @Throws(JSONException::class)
    internal fun buildRequestBodyForServerPrint(): String {
        var billUID: String? = null
        val clientUID = selectedBill?.clientUID
        if (selectedBill != null && clientUID != null) {
            billUID = reprintRepository.getBillIdByClientUID(clientUID)
        }
        return JSONObject().put(
            "reprint", JSONObject().put("printNo", billUID).put("disableAutocut", 0).put(
                "counterName",
                selectedBill?.counter.toString()
            )
        )
            .toString()
    }

    /**
     * Slides the detail panel back out and shows the list again.
     */
    override fun popView() {
        hideBillDetailsAnimation()
    }

    /**
     * Restores the list title and puts back the menu icons that showBillDetails hid in portrait.
     * It uses the stored toolbar menu, so onCreateOptionsMenu must have run first.
     */
    override fun onBackPress() {
        supportActionBar?.title = fetchStringforReprint(R.string.transactions)
        if (this::offlineMenuIcon.isInitialized) {
            reprintComplete!!.addReprintMenu(allMenuInToolBar, "offline_icon")
            updateOfflineBillCountForMenuIcon()
        }
        if (this::transactonFilterIcon.isInitialized) {
            reprintComplete!!.addReprintMenu(allMenuInToolBar, "transaction_filter")
        }
    }

}
