/*
 * Shows a full-screen dialog where the user narrows a bill search by customer, contact, bill
 * number, tender type, date range, status and bill mode, then hands the collected SearchData to
 * searchDataListener. When the view is created, it fills the option lists, restores the last saved
 * SearchData into the widgets and wires the click handlers. The host must set searchDataListener
 * before the view is created, and must supply arguments, because only then is the completion
 * handler taken from ProductHolder. Chosen values live both in the widgets and in fields such as
 * tenderType, statusFilter, fromDate and toDate, and gatherSearchFields reads from both. The
 * search state is saved on apply and on stop, except after the close button.
 */
package com.rennero.commonclient.modals

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.cart.ProductHolder
import com.rennero.androiddomain.repository.SearchFilterRepository.SearchData
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.CommonClientController.Companion.fragmentApplicationContext
import com.rennero.commonclient.CommonClientController.Companion.isPortrait
import com.rennero.commonclient.R
import com.rennero.commonclient.helpers.InputModeLifecycleHelper
import com.rennero.commonclient.listener.SearchDataListener
import com.rennero.commonclient.utils.capitalizeString
import com.rennero.library.EdgeToEdgeSupport
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Customer
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentGroup
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintModel
import com.rennero.sellquick.reprintlibrary.ReprintHolder
import com.rennero.sellquick.reprintlibrary.fragments.ReprintFragment
import java.util.Calendar
import java.util.Date
import kotlin.properties.Delegates

/**
 * DialogFragment whose window is made full-size and transparent in onStart and onResume; the
 * visible sheet is inflated from search_filter_bottom_sheet.
 */
class SearchFilterFragment :DialogFragment(){
    /**
     * Resolved when the fragment object is constructed, not in onCreate.
     */
    private val appContext = AppContext.instance(fragmentApplicationContext)
    private val domainContext: DomainContext = appContext.domainContext()
    /**
     * Set through setActivity and cleared in onDestroy; while it is null, getCurrentActivity falls
     * back to the app context's activity.
     */
    private  var activity: Activity? = null

    /**
     * Date bounds kept outside the widgets: the date pickers set them, setOrResetFields restores
     * them and gatherSearchFields sends them; null means no date was chosen.
     */
    private var fromDate: Date? = null
    private var toDate: Date? = null

    /**
     * Each holds the chosen option text or, after setOrResetFields, the placeholder shown in the
     * widget (for example SELECT_TENDER_TYPE); gatherSearchFields sends tenderType and
     * statusFilter from here.
     */
    var tenderType = ""
    var billMode = ""
    var statusFilter = ""
    /**
     * Optional; if the host has not assigned it before the view is created, displayEnabledFields
     * installs a default FieldVisibility.
     */
    lateinit var fieldVisibility: FieldVisibility
    private lateinit var customerNameFilter: EditText
    private lateinit var customerContactFilter: EditText
    private lateinit var selectCustomerLayout: LinearLayout
    private lateinit var billNumberFilter: EditText
    internal lateinit var selectCustomer: EditText
    private lateinit var billNumberLayout: LinearLayout
    private lateinit var customerNameLayout: LinearLayout
    private lateinit var contactNumberLayout: LinearLayout
    private lateinit var tenderTypeLayout: LinearLayout
    private lateinit var startDateActivity: LinearLayout
    private lateinit var endDateLayout: LinearLayout
    private lateinit var statusLayout: LinearLayout
    private lateinit var billModeLayout: LinearLayout
    private lateinit var clearFilter: Button
    private lateinit var applyFilter: Button
    private lateinit var closeFilter: ImageButton
    /**
     * Taken from ProductHolder in onCreate only when arguments exist; applyFilter requires it to
     * be non-null.
     */
    private var completionHandler: CompletionHandler<ArrayList<ReprintModel>?>? = null
    private lateinit var statusList : List<String>
    /**
     * Filled by getPaymentTypes; it is both the tender-type option list and the lookup table used
     * when restoring a saved tender type.
     */
    private val tenderTypes = ArrayList<String>()
    private lateinit var billModeList : List<String>
    private lateinit var filterTitle: TextView
    private var paymentGroups: List<PaymentGroup>? = null
    private lateinit var customerNameLabel:TextView
    private lateinit var contactNoLabel: TextView
    private lateinit var statusLabel: TextView
    private lateinit var selectCustomerLabel: TextView
    private lateinit var startDateLabel: TextView
    private lateinit var endDateLabel: TextView
    private lateinit var modeLabel : TextView
    private lateinit var tenderTypeLabel: TextView
    /**
     * One-shot flag copied from reprintFragment in onCreate, so it can only be true when
     * reprintFragment is non-null, which initializeOnClicks relies on.
     */
    private var shouldTriggerOfflineBills: Boolean = false
    private var reprintFragment: ReprintFragment? = null
    /**
     * Cleared only by the close button, so that onStop skips saving; apply, clear and back press
     * leave it true.
     */
    private var saveData: Boolean = true
    /**
     * Must be assigned before onViewCreated, since preFillSearchedData reads the saved state from
     * it; applyFilter and onStop also save through it.
     */
    lateinit var searchDataListener: SearchDataListener
    /**
     * The notNull delegate throws if this is read before assignment; onCreate sets it to false
     * first and then from the isLoadBill argument.
     */
    var isLoadBill by Delegates.notNull<Boolean>()
    private var billType: String?= null
    private var invoiceNumber: String = ""
    /**
     * Defaults to Order Number, can be replaced from arguments, and is passed unchanged into every
     * SearchData built by gatherSearchFields.
     */
    private var searchBy: String = "Order Number"

    companion object {
        /**
         * Pattern for parsing the date strings built by the date pickers. The placeholder
         * constants below are also shown as widget text and compared against when restoring or
         * toggling values.
         */
        const val SALES_DATE_FORMAT_WITH_TIME = "yyyy-MM-dd HH:mm:ss"
        const val BILL_TYPE = "billType"
        const val SELECT_TENDER_TYPE = "Select tender type"
        const val SELECT_MODE = "Choose mode"
        const val OFFLINE = "Offline"
        const val PARTIAL_SUPPLY = "Partial supply"
        const val SELECT_STATUS = "Select status"
        const val ACTIVE = "Active"
        const val PENDING = "Pending"
    }

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    /**
     * Returns the activity given to setActivity; otherwise it casts appContext.activityContext()
     * to AppCompatActivity, which throws ClassCastException if that context is of another type.
     */
    fun getCurrentActivity(): Activity? {
        return if (activity != null) {
            activity!!
        } else {
            appContext.activityContext() as AppCompatActivity
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initializeDialog()
        return inflater.inflate(R.layout.search_filter_bottom_sheet, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //remove background of the dialog
        (requireView().parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // This is the dialog actually shown, using AppTheme. Back press dismisses it directly, so
        // back closes the filter even though the dialog is set non-cancelable, and saveData stays
        // true so onStop saves the edits.
        return object : Dialog(requireActivity(), R.style.AppTheme) {
            override fun onBackPressed() {
                dismiss()
            }
        }
    }

    /**
     * Runs from onCreateView, by which time DialogFragment has already created the dialog.
     * NOT_TOUCH_MODAL lets touches outside the window reach windows behind it, and
     * WATCH_OUTSIDE_TOUCH delivers them as ACTION_OUTSIDE events.
     */
    private fun initializeDialog() {
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams
                    .FLAG_NOT_TOUCH_MODAL
            )
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams
                    .FLAG_WATCH_OUTSIDE_TOUCH
            )
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view lifecycle, so it goes away with the view; it receives
        // the window of getCurrentActivity().
        viewLifecycleOwner.lifecycle.addObserver(InputModeLifecycleHelper(getCurrentActivity()?.window))
        initialize(view)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isLoadBill =false;

        // Without arguments, completionHandler, reprintFragment and the offline trigger all stay
        // unset, and applyFilter throws on its completionHandler!! check, so arguments are
        // required for applying.
        val args = arguments
        if(args != null ) {
            billType = args.getString(BILL_TYPE)
            invoiceNumber = args.getString("invoiceNumber","")
            searchBy = args.getString("searchBy", "Order Number")
            completionHandler = ProductHolder.instance().reprintModelCompletionHandler
            reprintFragment = ReprintHolder.instance().reprintFragment
            reprintFragment?.let {
                shouldTriggerOfflineBills = it.shouldTriggerOfflineBills
            }
            isLoadBill = args.getBoolean("isLoadBill", false)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)

            // The later ADJUST_PAN call replaces this ADJUST_RESIZE setting, so the window pans to
            // a focused field instead of resizing.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        dialog?.window?.setWindowAnimations(R.style.dialogSlideAnimation)
        dialog?.let { EdgeToEdgeSupport.apply(it) }
    }

    /**
     * Binds every view before any helper runs, because the helpers touch lateinit views. Order
     * matters: the option lists must exist before preFillSearchedData looks up saved values in
     * them, and initializeOnClicks comes after the prefill because the offline trigger reads the
     * restored bill mode text.
     */
    private fun initialize(view: View) {
        billNumberLayout = view.findViewById(R.id.bill_number_layout)
        customerNameLayout = view.findViewById(R.id.customer_name_layout)
        contactNumberLayout = view.findViewById(R.id.contact_number_layout)
        tenderTypeLayout = view.findViewById(R.id.tender_type_layout)
        startDateActivity = view.findViewById(R.id.start_date_layout)
        endDateLayout = view.findViewById(R.id.end_date_layout)
        statusLayout = view.findViewById(R.id.status_layout)
        billModeLayout = view.findViewById(R.id.bill_mode_layout)
        selectCustomerLayout = view.findViewById(R.id.select_customer_layout)
        tenderTypeFilter = view.findViewById(R.id.tender_type_filter)
        billModeEditText = view.findViewById(R.id.bill_mode)
        applyFilter = view.findViewById(R.id.apply_filter)
        clearFilter = view.findViewById(R.id.clear_filter)
        closeFilter = view.findViewById(R.id.close_filter)
        fromDateFilter = view.findViewById(R.id.from_date_filter)
        selectCustomer = view.findViewById(R.id.select_customer)
        statusFilterEditText = view.findViewById(R.id.status_filter)
        toDateFilterEditText = view.findViewById(R.id.to_date_filter)
        customerNameFilter = view.findViewById(R.id.customer_name_filter)
        customerContactFilter = view.findViewById(R.id.customer_contact_filter)
        billNumberFilter = view.findViewById(R.id.bill_number_filter)
        filterTitle = view.findViewById(R.id.filter_title)
        customerNameLabel = view.findViewById(R.id.customer_name_label)
        contactNoLabel = view.findViewById(R.id.customer_number_label)
        statusLabel = view.findViewById(R.id.status_label)
        selectCustomerLabel = view.findViewById(R.id.select_customer_name_label)
        startDateLabel = view.findViewById(R.id.start_date_label)
        endDateLabel = view.findViewById(R.id.end_date_label)
        tenderTypeLabel = view.findViewById(R.id.tender_type_label)
        modeLabel = view.findViewById(R.id.mode_label)

        initializeLabels()
        displayEnabledFields()
        initializeTenderType()
        initializeStatus()
        initializeBillMode()
        preFillSearchedData()
        initializeOnClicks()
        initializeSelectionFilter()
    }

    private fun initializeLabels() {
        filterTitle.text = appContext.fetchString(R.string.filter)
        customerNameLabel.text = appContext.fetchString(R.string.customer_name)
        customerNameFilter.hint = appContext.fetchString(R.string.enter_customer_name)
        contactNoLabel.text = appContext.fetchString(R.string.contact_number)
        customerContactFilter.hint = appContext.fetchString(R.string.enter_contact_number)
        statusLabel.text = appContext.fetchString(R.string.status)
        statusFilterEditText.hint = appContext.fetchString(R.string.select_status)
        selectCustomerLabel.text = appContext.fetchString(R.string.customer_name)
        selectCustomer.hint = appContext.fetchString(R.string.select_customer_name)
        startDateLabel.text = appContext.fetchString(R.string.start_date)
        fromDateFilter.hint = appContext.fetchString(R.string.select_start_date)
        endDateLabel.text = appContext.fetchString(R.string.end_date)
        toDateFilterEditText.hint = appContext.fetchString(R.string.select_end_date)
        tenderTypeLabel.text = appContext.fetchString(R.string.tender_type)
        tenderTypeFilter.hint = appContext.fetchString(R.string.select_tender_type)
        modeLabel.text = appContext.fetchString(R.string.bill_mode)
        billModeEditText.hint = appContext.fetchString(R.string.choose_mode)
        applyFilter.text = appContext.fetchString(R.string.apply_filter)
    }

    /**
     * Only hides layouts whose flag is false. billNo only ever sets VISIBLE, so with billNo false
     * the bill number row keeps the visibility given in the layout file; only customerSelection is
     * set both ways.
     */
    private fun displayEnabledFields() {
        if(!::fieldVisibility.isInitialized) {
            fieldVisibility = FieldVisibility()
        }
        with(fieldVisibility) {
            if (billNo) {
                billNumberLayout.visibility = View.VISIBLE
            }
            if (!customerName) {
                customerNameLayout.visibility = View.GONE
            }
            if (!contactNumber) {
                contactNumberLayout.visibility = View.GONE
            }
            if (!tenderType) {
                tenderTypeLayout.visibility = View.GONE
            }
            if (!fromDate) {
                startDateActivity.visibility = View.GONE
            }
            if (!toDate) {
                endDateLayout.visibility = View.GONE
            }
            if (!status) {
                statusLayout.visibility = View.GONE
            }
            if (!billMode) {
                billModeLayout.visibility = View.GONE
            }
            if (customerSelection) {
                selectCustomerLayout.visibility = View.VISIBLE
            } else {
                selectCustomerLayout.visibility = View.GONE
            }
        }
    }

    /**
     * paymentGroups stays null if there is no repository. The placeholder set here is replaced
     * later in initialize by setOrResetFields.
     */
    private fun initializeTenderType() {
        paymentGroups = domainContext.paymentGroupRepository()?.findAll()
        tenderTypeFilter.setText(SELECT_TENDER_TYPE)
        getPaymentTypes()
    }

    /**
     * Under isZoho the options are payment type names ordered by displayOrder; otherwise they are
     * capitalized payment group names in repository order. Entries are appended to tenderTypes.
     * commonClientListener must be non-null.
     */
    private fun getPaymentTypes(){
        val paymentTypes = domainContext.paymentsRepository().findAll().sortedBy {
            it.displayOrder
        }
        if(appContext.commonClientController().commonClientListener!!.isZoho()) {
            paymentTypes.map { tenderTypes.add(it.name) }
        }
        else{
            paymentGroups?.map { tenderTypes.add(it.name.capitalizeString()) }
        }
    }

    /**
     * Fixed option list; setOrResetFields maps both an empty value and SELECT_STATUS to the
     * placeholder.
     */
    private fun initializeStatus() {
        statusList = listOf(PENDING,PARTIAL_SUPPLY)
    }

    private fun initializeBillMode() {
        billModeList = listOf(ACTIVE,OFFLINE)
        billModeEditText.setText(SELECT_MODE)
    }

    /**
     * Restores the state last saved through searchDataListener into the widgets and fields.
     */
    private fun preFillSearchedData() {
        setOrResetFields(searchDataListener.fetchSearchDataState())
    }

    private fun initializeOnClicks() {
        applyFilter.setOnClickListener {
            applyFilter()
        }

        clearFilter.setOnClickListener {
            // Asks for confirmation first. On Clear it resets every field to a default SearchData,
            // applies that empty search (which saves it and calls onFilterClicked), and dismisses.
            val materialDialog: MaterialDialog = MaterialDialog.Builder(requireActivity())
                .title("Clear all filters")
                .content(
                    Html.fromHtml("<font color=" + ContextCompat.getColor(requireActivity(),
                        R.color.popup_content_color) + ">This will clear all the entered filters. Are you sure ?</font>")
                )
                .onPositive(object : MaterialDialog.SingleButtonCallback {
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        resetPreAppliedFilters()
                        applyFilter()
                        dismiss()
                    }
                })
                .positiveText("Clear")
                .negativeText("Cancel")
                .show()

            // Read after show, so the built buttons exist; keeps Clear and Cancel in their given
            // letter case.
            materialDialog.getActionButton(DialogAction.POSITIVE)?.setAllCaps(false);
            materialDialog.getActionButton(DialogAction.NEGATIVE)?.setAllCaps(false);
        }

        closeFilter.setOnClickListener {
            // Closing discards unapplied edits, because onStop does not save while saveData is
            // false.
            saveData = false
            dismiss()
        }


        // One-shot: the flag on reprintFragment is cleared first, so a later instance reads false
        // in onCreate. It toggles the mode: a restored Offline goes back to Choose mode, anything
        // else becomes Offline. performClick then applies at once, which also dismisses the
        // dialog. reprintFragment is non-null here because the flag was only copied from it.
        if (shouldTriggerOfflineBills) {
            reprintFragment!!.shouldTriggerOfflineBills = false
            if (billModeEditText.text.toString() == OFFLINE) {
                billModeEditText.setText(SELECT_MODE)
                billMode = SELECT_MODE
                applyFilter.performClick()
            } else {
                billModeEditText.setText(OFFLINE)
                billMode = OFFLINE
                applyFilter.performClick()
            }
        }
    }

    internal fun resetPreAppliedFilters() {
        setOrResetFields()
    }

    /**
     * Saves the gathered state, then hands it to the listener with billType (empty if absent), the
     * completion handler and invoiceNumber, and dismisses. The dismissal reaches onStop, which
     * saves the same state again because saveData is still true.
     */
    internal fun applyFilter() {
        val searchData = gatherSearchFields()
        searchDataListener.saveSearchDataState(searchData)
        searchDataListener.onFilterClicked(searchData,billType.orEmpty(),completionHandler!!,invoiceNumber)
        dismiss()
    }

    internal lateinit var tenderTypeFilter: EditText
    internal lateinit var billModeEditText: EditText
    private lateinit var statusFilterEditText: EditText
    private lateinit var fromDateFilter: EditText
    private lateinit var toDateFilterEditText: EditText

    private fun initializeSelectionFilter() {
        // Opens at today's date each time. monthOfYear is zero-based, so picking day 5 of the
        // third month parses "<year>-3-5 00:00:00" (midnight, unpadded) into fromDate and shows
        // "5/3/<year>".
        fromDateFilter.setOnClickListener { //date picker dialog
            var picker = Calendar.getInstance()
            var cYear = picker[Calendar.YEAR]
            var cMonth = picker[Calendar.MONTH]
            var cDays = picker[Calendar.DAY_OF_MONTH]

            val dialog = DatePickerDialog(
                requireActivity(), { _, year, monthOfYear, dayOfMonth ->
                    fromDate  = GftDateTimeFormatter.getDateTimeForString(
                        "$year-${monthOfYear + 1}-$dayOfMonth 00:00:00",
                        SALES_DATE_FORMAT_WITH_TIME).toDate()
                    fromDateFilter.setText(
                        "$dayOfMonth/${monthOfYear + 1}/$year"
                    )

                }, cYear, cMonth, cDays
            )
            dialog.show()
        }

        selectCustomer.setOnClickListener {
            // Uses the shopping cart fragment's customer modal. On success the name is shown and
            // the view model is kept, so gatherSearchFields can send its id and name.
            appContext.fragmentBuilder().shoppingCartFragment.showCustomerSelectionModal("loadBill",object : com.rennero.synclibrary.service.CompletionHandler<CustomerViewModel>() {
                override fun onSuccess(customerViewModel: CustomerViewModel) {
                    selectCustomer.setText(customerViewModel.name)
                    this@SearchFilterFragment.customerViewModel = customerViewModel
                }

                override fun onFailure(throwable: Throwable) {
                    // selection failures are ignored
                }
            } )
        }

        tenderTypeFilter.setOnClickListener {
            // The sheet returns the chosen option; its text becomes both the field value sent by
            // gatherSearchFields and the widget text.
            FilterBottomSheet(
                completionHandler = { result ->
                    tenderType = result.toString()
                    tenderTypeFilter.setText(tenderType)
                },
                bottomSheetTitle = getString(R.string.tender_type),
                listOfOptions = tenderTypes,
                isLandscapeScreen = !isPortrait()
            ).show(parentFragmentManager, "TAG")
        }

        billModeEditText.setOnClickListener {
            // Same flow for bill mode, but gatherSearchFields reads the mode from the widget text
            // rather than from billMode.
            FilterBottomSheet(
                completionHandler = { result ->
                    billMode = result.toString()
                    billModeEditText.setText(billMode)
                },
                bottomSheetTitle = getString(R.string.bill_mode),
                listOfOptions = billModeList as MutableList<String>,
                isLandscapeScreen = !isPortrait()
            ).show(parentFragmentManager, "TAG")
        }

        statusFilterEditText.setOnClickListener {
            FilterBottomSheet( completionHandler = { result ->
                statusFilter = result.toString()
                statusFilterEditText.setText(statusFilter)
            },
                bottomSheetTitle = getString(R.string.select_status),
                listOfOptions = statusList as MutableList<String>,
                isLandscapeScreen = !isPortrait()
            ).show(parentFragmentManager, "TAG")
        }

        // Same as the start date: the end date is stored at midnight of the picked day.
        toDateFilterEditText.setOnClickListener { //date picker dialog
            var picker = Calendar.getInstance()
            var cYear = picker[Calendar.YEAR]
            var cMonth = picker[Calendar.MONTH]
            var cDays = picker[Calendar.DAY_OF_MONTH]

            val dialog = DatePickerDialog(
                requireActivity(), { _, year, monthOfYear, dayOfMonth ->
                    toDate  = GftDateTimeFormatter.getDateTimeForString(
                        "$year-${monthOfYear + 1}-$dayOfMonth 00:00:00",
                        SALES_DATE_FORMAT_WITH_TIME).toDate()
                    toDateFilterEditText.setText(
                        "$dayOfMonth/${monthOfYear + 1}/$year"
                    )

                }, cYear, cMonth, cDays
            )
            dialog.show()
        }
    }

    /**
     * Current customer selection, where null means none; setOrResetFields may rebuild it holding
     * only the id.
     */
    private var customerViewModel: CustomerViewModel? = null

    /**
     * Called with no argument, it clears the form by using a default SearchData. Each dropdown
     * maps the saved value to its index in the option list and shows the placeholder when the
     * value is empty or not found. For example, a saved status "Partial supply" gives index 1 and
     * is shown, while "Select status" gives -1 and SELECT_STATUS is shown.
     */
    private fun setOrResetFields(
        searchData: SearchData = SearchData()
    ) {
        val tenderTypeIndex =
            if (searchData.tenderType == "") -1 else tenderTypes.indexOf(searchData.tenderType)
        val statusIndex: Int =
            if (searchData.status == "" || searchData.status == SELECT_STATUS) -1 else statusList.indexOf(
                searchData.status
            )
        val modeIndex: Int =
            if (searchData.billMode != "") billModeList.indexOf(searchData.billMode) else -1
        var fromDate = searchData.fromDate
        var toDate = searchData.toDate
        // The name is restored only when a customer id other than -1 was saved.
        val selectedCustomerName = if(searchData.customerId != -1L) searchData.selectedCustomerName else ""
        customerNameFilter.setText(searchData.customerName)
        customerContactFilter.setText(searchData.contactNumber)
        // -1 is the saved marker for no bill number and is shown as an empty field.
        billNumberFilter.setText(
            if (searchData.invoiceNumber.toString() != "-1") searchData.invoiceNumber.toString() else ""
        )
        tenderTypeFilter.setText(
            if (tenderTypeIndex >= 0) tenderTypes[tenderTypeIndex] else SELECT_TENDER_TYPE
        )
        statusFilterEditText.setText(
            if (statusIndex >= 0) statusList[statusIndex] else SELECT_STATUS
        )
        billModeEditText.setText(
            if (modeIndex >= 0) billModeList[modeIndex] else SELECT_MODE
        )

        // Field values are copied back from the widget text, so placeholders become the values
        // that gatherSearchFields sends until the user picks an option.
        tenderType = tenderTypeFilter.text.toString()
        statusFilter = statusFilterEditText.text.toString()
        billMode = billModeEditText.text.toString()
        selectCustomer.setText(selectedCustomerName)
        // Only the id is rebuilt here. customerViewModel.name comes from an empty Customer, so
        // gatherSearchFields falls back to the restored name shown in selectCustomer.
        if (selectedCustomerName != "") {
            customerViewModel = CustomerViewModel(Customer())
            customerViewModel!!.id = searchData.customerId
        } else {
            customerViewModel = null
        }
        // When loading a bill, a missing bound defaults to today with hours, minutes and seconds
        // zeroed through the deprecated Date setters, so an empty range becomes today.
        if (isLoadBill) {
            val calendar = Calendar.getInstance().time
            calendar.hours = 0
            calendar.seconds = 0
            calendar.minutes = 0
            if (fromDate == null) fromDate = calendar
            if (toDate == null) toDate = calendar
        }
        // The locals are written back to the fields, so gatherSearchFields sends the defaulted
        // dates as well.
        this.fromDate = fromDate
        this.toDate = toDate
        // Shown as dd/MM/yyyy, which pads single digits, unlike the picker's own display text.
        if (fromDate == null) {
            fromDateFilter.setText("")
        } else {
            fromDateFilter.setText(
                GftDateTimeFormatter.formatGivenDateForPattern(fromDate.time,
                "dd/MM/yyyy"))
        }
        if (toDate == null) {
            toDateFilterEditText.setText("")
        } else {
            toDateFilterEditText.setText(
                GftDateTimeFormatter.formatGivenDateForPattern(toDate.time,
                "dd/MM/yyyy"))
        }
    }

    /**
     * Builds a SearchData from the current form, passing values positionally, so their order must
     * match the SearchData constructor. Text values come from the widgets, tender type and status
     * from the fields, and dates from fromDate and toDate. Under isZoho the bill number is always
     * sent empty. Without a customerViewModel the id stays -1 and the name stays empty, which
     * setOrResetFields treats as no customer.
     */
    fun gatherSearchFields(): SearchData {
        val customerName = customerNameFilter.text.toString()
        val contactNumber = customerContactFilter.text.toString()
        val mode = billModeEditText.text.toString()
        val billNo = if (appContext.commonClientController().commonClientListener!!.isZoho()) "" else billNumberFilter.text.toString()

        var selectedCustomerName = ""
        var customerId = -1L

        if( customerViewModel != null) {
            if(customerViewModel!!.name != null ) {
                selectedCustomerName = customerViewModel!!.name.orEmpty()
            }
            if (selectedCustomerName == "") {
                selectedCustomerName = selectCustomer.text.toString()
            }
            if(customerViewModel!!.id != null ) {
                customerId = customerViewModel!!.id
            }
        }
        return SearchData(
            customerName,
            contactNumber,
            tenderType,
            fromDate,
            toDate,
            billNo.toString(),
            "",
            searchBy,
            statusFilter,
            mode,
            customerId,
            selectedCustomerName
        )
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the full-size window layout each time the dialog resumes.
        resizeDialogWidth()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the held activity, so getCurrentActivity falls back to the app context afterwards.
        activity = null
    }

    /**
     * Sets both the width and height of the dialog window to MATCH_PARENT.
     */
    private fun resizeDialogWidth() {
        appContext.activityContext().resources.displayMetrics
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onStop() {
        // Saves in-progress edits when the dialog stops, unless it was closed with the close
        // button; this runs before super.onStop, while the views are still bound.
        if (saveData) {
            searchDataListener.saveSearchDataState(gatherSearchFields())
        }
        super.onStop()
    }
}
