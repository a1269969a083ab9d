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

class ReprintFragment : BaseFragment(), View.OnClickListener, ReprintFragmentBackPressListener {
    private lateinit var remarkView: LinearLayout
    private lateinit var remarkLabel: TextView
    private lateinit var remark: TextView
    private lateinit var emptyLayout: RelativeLayout
    private lateinit var emptyLayoutImage: ImageView
    private lateinit var emptyLayoutTitle: TextView
    private lateinit var emptyLayoutDesc: TextView
    private lateinit var emptySearchResultlayout: FrameLayout
    lateinit var billDetailLayout: RelativeLayout;
    private lateinit var totalItemsLayout: RelativeLayout
    private lateinit var customerLayout: RelativeLayout;
    private lateinit var creditSaleLayout: LinearLayout
    private lateinit var salesPersonLayout: LinearLayout;
    private lateinit var soldOnView: LinearLayout;
    private lateinit var orderNoView: LinearLayout;
    private lateinit var netAmountParentView: LinearLayout
    private lateinit var paymentSummaryLayout: LinearLayout

    private lateinit var customerLabel: TextView;
    private lateinit var soldOnLabel: TextView
    private lateinit var salesPersonLabel: TextView;
    private lateinit var billedByLabel: TextView
    private lateinit var customerMobile: TextView;
    private lateinit var customerAddress: TextView;
    private lateinit var customerEmail: TextView;
    private lateinit var soldOnDate: TextView
    private lateinit var splitPaymentRecycleView: RecyclerView
    private lateinit var particularsLabel: TextView;
    private lateinit var quantityLable: TextView;
    private lateinit var totalItemDiscount: TextView;
    private lateinit var totalAmountLabel: TextView;

    lateinit var emptyBillDetailLayout: RelativeLayout
    private lateinit var viewBillDetailsRecyclerView: RecyclerView
    private lateinit var totalQuantityLabel: TextView
    private lateinit var subTotalLabel: TextView
    private lateinit var roundOffLabel: TextView
    private lateinit var taxLabel: TextView
    private lateinit var totalItemsLabel: TextView;
    private lateinit var netPaymentLabel: TextView
    private lateinit var paymentsSummaryLabel: TextView
    private lateinit var subTotalLayout: LinearLayout
    private lateinit var taxLayout: LinearLayout
    private lateinit var roundOffLayout: LinearLayout
    private lateinit var itemsLabel: TextView
    private lateinit var noTransactionLabel: TextView
    private lateinit var pleaseSelectTransactionLeftPanelLabel:TextView
    lateinit var emptyCartLayout: RelativeLayout;

    private lateinit var rootView: View;

    private lateinit var transactionBillStatus: TextView

    private lateinit var supportActionBar: ActionBar

    private lateinit var printButton: Button;
    var paymentsSplitDetailsAdapter: PaymentsSplitDetailsAdapter? = null

    /**
     * Null while no bill is chosen; detail panels and the print button depend on it being set
     * first.
     */
    var selectedBill: ReprintModel? = null

    lateinit var menu: Menu
    lateinit var allMenuInToolBar: Menu
    lateinit var offlineMenuIcon: MenuItem
    lateinit var transactonFilterIcon: MenuItem
    /**
     * Starts as an empty string, so an unset value is detected by emptiness, not by null.
     */
    var cancelSaleJson: String = ""
    /**
     * lateinit with no default; reading billType or searchBy before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billType: String
    lateinit var searchBy: String
    /**
     * When true, the next load fetches offline bills instead of the normal list.
     */
    var shouldTriggerOfflineBills: Boolean = false
    private lateinit var billTypeSpinner: AppCompatSpinner
    internal lateinit var searchLayout: LinearLayout

    private lateinit var offlineBillCountTextView: TextView

    private lateinit var offlineBillCountLayout: LinearLayout

    private lateinit var advanceSearch: ImageButton

    lateinit var nullSafeSpinner: Spinner
    private lateinit var bilLStatusLayoutLand:RelativeLayout
    private lateinit var billDiscountLayout:LinearLayout
    private lateinit var billLayout:LinearLayout
    internal lateinit var search: SearchView
//OnCreate of Reprintlibrary
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before any view exists; options menu, controller, base interface and print mode
        // preferences are set up here rather than on view creation.
        super.onCreate(savedInstanceState)
        // Without this the fragment's onCreateOptionsMenu callbacks are not invoked, so menu,
        // allMenuInToolBar, offlineMenuIcon and transactonFilterIcon would stay unassigned and
        // throw on first access.
        setHasOptionsMenu(true)
        // Runs before the two calls below, which may rely on state it prepares.
        initialize()
        initializeBaseInterface()
        // Fills selectedPrintMode and the shouldShow flags; until this runs they stay null,
        // meaning no preference has been read yet.
        initializePrintModePreferences()

    }

    /**
     * Keys used to read fields out of the HashMap records in saleFromServer and orderFromServer,
     * plus fixed labels and preference names. Renaming a key breaks lookups silently, since a
     * missing map entry yields null rather than an error.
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
        /**
         * Some constants are human-readable text compared against or shown to the user, not map
         * keys; their spelling and spacing must match exactly.
         */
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
        /**
         * Same text as SALE_QUERY_HINT but a separate constant, so changing one leaves the other
         * untouched.
         */
        const val INVOICE_NUMBER = "Invoice Number"
        const val ORDER_NUMBER = "Order Number"
        const val OFFLINE_BILLS = "Offline Bills:"
        const val TRANSACTION_SCREEN = "transaction_screen"
        /**
         * Name of the shared preferences file that holds PRINTER_MODE.
         */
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
     * Nullable so "not yet loaded" differs from an explicit false; read these with a null check,
     * not as plain booleans.
     */
    private var shouldShowItemListView: Boolean? = null

    private var shouldShowReprintRoundOffLayout : Boolean? = null

    private var shouldShowReprintTotalTaxLayout : Boolean? = null

    private var shouldShowReprintDiscountLayout : Boolean? = null

    private var shouldShowReprintTotalItemsLayout : Boolean? = null

    private var shouldShowReprintEmailButton : Boolean? = null

    private var shouldShowPaymentSplitView : Boolean? = null

    /**
     * Expected to hold one of the print mode constants such as RPOS7 or RPOS6 once preferences are
     * loaded.
     */
    private var selectedPrintMode:String? = null

    private lateinit var reprintController: ReprintController

    //Interface to sendData
    internal lateinit var reprintComplete: ReprintComplete

    /**
     * Null until the server responds; an empty list means the request succeeded with no orders,
     * which should show the empty layout rather than an error.
     */
    var orderFromServer: ArrayList<HashMap<String, Any>>?=null

    /**
     * Same contract as orderFromServer, for sale bills.
     */
    var saleFromServer: ArrayList<HashMap<String, Any>>?=null

    internal lateinit var billsListAdapter: ReprintBillsListAdapter

    private lateinit var reprintInvoiceNumberLabel: String

    private lateinit var billListEmpty: RelativeLayout

    private lateinit var billOuterLayout: RelativeLayout

    private lateinit var gstLayout: LinearLayout

    private lateinit var reprintRepository: ReprintRepository

    private lateinit var billDetailsRecyclerView: RecyclerView

    var reprintItemDetailsAdapter: ReprintItemDetailsAdapter? = null

    internal lateinit var toast: CustomToast

    private lateinit var applicationContext: Context

    /**
     * Records which source the current order data came from, so actions can choose between local
     * and server handling.
     */
    private var isOrderFromServer: Boolean = false

    private var isBillFromServer: Boolean = false
}
