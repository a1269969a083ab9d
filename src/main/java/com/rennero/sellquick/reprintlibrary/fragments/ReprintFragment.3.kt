package com.rennero.sellquick.reprintlibrary.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.library.BaseFragment
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.atslibrary.ViewUtils
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintModel
import com.rennero.sellquick.reprintlibrary.R
import com.rennero.sellquick.reprintlibrary.ReprintController
import com.rennero.sellquick.reprintlibrary.ReprintRepository
import com.rennero.sellquick.reprintlibrary.adapters.ReprintBillsListAdapter
import com.rennero.sellquick.reprintlibrary.interfaces.ReprintComplete

class ReprintFragment : BaseFragment(), View.OnClickListener, ReprintFragmentBackPressListener {
    private lateinit var rootView: View

    private var shouldTriggerOfflineBills = false
    internal var reprintComplete: ReprintComplete? = null
    internal lateinit var billType: String
    private var selectedBill: ReprintModel? = null

    private lateinit var applicationContext: Context
    private var orderFromServer: ArrayList<HashMap<String, Any>>? = null
    private lateinit var reprintController: ReprintController
    private lateinit var reprintRepository: ReprintRepository
    internal lateinit var searchLayout: LinearLayout
    private lateinit var billLayout: LinearLayout
    private lateinit var emptyLayout: RelativeLayout
    private lateinit var billListEmpty: RelativeLayout
    private lateinit var splitPaymentRecycleView: RecyclerView
    private lateinit var billDetailsRecyclerView: RecyclerView
    private lateinit var offlineBillCountTextView: TextView
    private lateinit var viewBillDetailsRecyclerView: RecyclerView
    private lateinit var offlineBillCountLayout: LinearLayout
    private lateinit var billTypeSpinner: AppCompatSpinner
    private lateinit var advanceSearch: ImageButton
    internal lateinit var search: SearchView
    private lateinit var emptySearchResultlayout: FrameLayout
    internal lateinit var billsListAdapter: ReprintBillsListAdapter
    private lateinit var netAmountParentView: LinearLayout
    private lateinit var totalItemsLayout: RelativeLayout
    private lateinit var paymentSummaryLayout: LinearLayout
    private lateinit var remarkView: LinearLayout
    private lateinit var remark: TextView
    private lateinit var totalItemDiscount: TextView
    private lateinit var netPaymentLabel: TextView
    private lateinit var salesPersonLayout: LinearLayout
    private lateinit var transactionBillStatus: TextView
    private lateinit var customerLayout: RelativeLayout
    private lateinit var customerMobile: TextView
    private lateinit var customerEmail: TextView
    private lateinit var customerAddress: TextView
    private lateinit var gstLayout: LinearLayout
    private lateinit var printButton: Button
    private lateinit var emptyLayoutImage: ImageView
    private lateinit var emptyLayoutTitle: TextView
    private lateinit var emptyLayoutDesc: TextView
    internal var toast: CustomToast? = null
    private lateinit var billOuterLayout: RelativeLayout

    companion object

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // reprintComplete must be set before the view is created, because the progress bar is
        // closed through it straight away and a null value throws here.
        reprintComplete!!.closeReprintProgressBar()
        // The search layout is bound before super.onViewCreated, so the base class can use it
        // during its own setup.
        searchLayout = view.findViewById(R.id.search_layout)
        super.onViewCreated(view, savedInstanceState)

        billOuterLayout = view.findViewById(R.id.bill_outer_layout)

        billLayout = view.findViewById(R.id.bills_layout)
        val isPortrait = ReprintController.isPortrait()
        if (isPortrait) {
            super.initializePortraitViews(billLayout, billOuterLayout)
        }

        // applicationContext and reprintRepository are lateinit and must be assigned before this
        // point, or the adapter setup throws.
        billsListAdapter = ReprintBillsListAdapter(this, applicationContext, reprintRepository)

        // Binds every view before any later step reads or changes them.
        initialiseUiFields(view)

        initialiseBillsListViewAndEmptyCartView()

        // With bill type "None" the fragment stops after the list and empty-cart setup, and no
        // click listeners are attached to the offline bill count or advanced search.
        if (getBillType() == "None") {
            return
        }

        // getValue throws if the map has no entry for the current bill type, and the cast fails if
        // findAllReprint returns null, so the repository must hold a list for every bill type
        // other than "None".
        if ((reprintRepository.findAllReprint()?.getValue(getBillType()) as ArrayList<ReprintModel?>).isNotEmpty()) {
            initializeUiLayout()
        }

        initializeBillTypes()
        reprintComplete!!.setScreenRedirection(false)

        setOfflineBillIconLayout()
        offlineBillCountTextView.text = "Offline Bills: ${getCountOfOfflineBills()}"
        updateOfflineBillCountForMenuIcon()

        val reprintInfoList = reprintRepository.findAllReprint()

        // Repeats the lookup from the earlier check and also guards against a null or empty map,
        // so the full view setup runs only when the current bill type has at least one bill.
        if (getBillType() != "None" && reprintInfoList != null && reprintInfoList.isNotEmpty() && (reprintInfoList.getValue(getBillType()) as ArrayList<ReprintModel>).isNotEmpty()
        ) {
            initializeAllViews()
        }


        billOuterLayout.visibility = View.VISIBLE

        updateReprintButtonLayout()

        offlineBillCountLayout!!.setOnClickListener { v ->
            if (ViewUtils.shouldDebounce(id, 500L)) return@setOnClickListener
            // Sales returns and receipts have no offline mode, so the alert names the current type
            // and nothing further runs.
            if (getBillType() == "Sales Return" || getBillType() == "Receipts") {
                toast!!.alertToast("${this@ReprintFragment.fetchStringforReprint(R.string.offline_mode_not_supported)} ${getBillType()}")
                return@setOnClickListener
            }

            // The offline path runs only if the current type has records and at least one offline
            // bill. Otherwise a matching alert is shown.
            if ((reprintRepository.findAllReprint()?.getValue(getBillType()) as ArrayList<ReprintModel>)
                    .isEmpty()) {
                toast!!.alertToast(("No records available for ${getBillType()}"))
            } else if (getCountOfOfflineBills() == 0) {
                toast!!.alertToast(("There are no offline bills"))
            } else {
                // The flag is set before the programmatic click so that the advanced search flow
                // can tell it was started from the offline bill count rather than by the user.
                shouldTriggerOfflineBills = true
                advanceSearch!!.performClick()
            }
        }

        //Advanced search button
        advanceSearch!!.setOnClickListener { v ->
            search!!.clearFocus()

            // A pending query is cleared first and the search is delayed by 200 ms so that the
            // submit fired by setQuery("", true) can run before the search is handed on. Without a
            // query there is no wait.
            var delay: Long = 0
            if (search!!.query.toString().isNotEmpty()) {
                search!!.setQuery("", true)
                delay = 200
            }

            // The search runs on the main looper after the delay, so it reads the query as it
            // stands then, which is normally empty if it was just cleared.
            Handler(Looper.getMainLooper()).postDelayed({
                reprintComplete!!.advanceSearchComplete(
                    getBillType(),
                    SearchCompletionHandler(this@ReprintFragment),
                    search!!.query.toString(), getSearchBy(), this@ReprintFragment
                )
            }, delay)
        }

        // more options
        rootView.findViewById<LinearLayout>(R.id.more_options_header).visibility = View.VISIBLE
        rootView.findViewById<ImageView>(R.id.more_options).setOnClickListener { it ->

            if (selectedBill?.status.equals("Canceled", ignoreCase = true)) {
                return@setOnClickListener
            }

            val list = this.getBottomSheetOptionBasedOnConfigurations()
            // In landscape the options are shown as a dialog rather than a bottom sheet.
            val showBottomSheetAsDialog = !ReprintController.isPortrait()
            val bottomSheet = MoreOptionsBottomSheet(
                ReprintFragmentMoreOptionsCallback(this@ReprintFragment),
                options = list,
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
        // Hands the empty and detail containers to the base class, which decides what is shown for
        // each state.
        setEmptyBillDetailLayout(view.findViewById(R.id.bill_detail_empty))
        setBillDetailLayout(view.findViewById(R.id.bill_detail_layout))
        setEmptyCartLayout(view.findViewById(R.id.empty_cart_fragment))
        printButton = view.findViewById(R.id.reprint_button)

        initializeLabel()
    }

    internal fun orderEdit() {
        // Only the first order from the server is passed on. A null or empty result leaves the
        // edit flag unchanged.
        if (orderFromServer != null && orderFromServer!!.size != 0) {
            reprintController.isOrderEdited = true
            if (reprintComplete != null)
                reprintComplete!!.orderEdit(orderFromServer!![0])
        }
    }
}
