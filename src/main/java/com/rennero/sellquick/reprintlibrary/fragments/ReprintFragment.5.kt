package com.rennero.sellquick.reprintlibrary.fragments

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.library.BaseFragment
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintModel
import com.rennero.sellquick.reprintlibrary.R
import com.rennero.sellquick.reprintlibrary.ReprintController
import com.rennero.sellquick.reprintlibrary.ReprintRepository
import com.rennero.sellquick.reprintlibrary.adapters.ReprintBillsListAdapter
import com.rennero.sellquick.reprintlibrary.adapters.ReprintItemDetailsAdapter
import com.rennero.sellquick.reprintlibrary.interfaces.ReprintComplete
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ReprintFragment:BaseFragment(), View.OnClickListener,ReprintFragmentBackPressListener {

    lateinit var search: SearchView

    private var reprintInvoiceNumberLabel: String? = null

    private var selectedPrintMode: String? = null

    private var shouldShowItemListView: Boolean? = null
    private var shouldShowPaymentSplitView: Boolean? = null

    private lateinit var applicationContext: Context

    private var shouldShowReprintTotalItemsLayout: Boolean? = null
    private var shouldShowReprintTotalTaxLayout: Boolean? = null
    private var shouldShowReprintRoundOffLayout: Boolean? = null
    private var shouldShowReprintDiscountLayout: Boolean? = null
    private var shouldShowReprintEmailButton: Boolean? = null
    var reprintComplete: ReprintComplete? = null
    var billsListAdapter: ReprintBillsListAdapter? = null

    private lateinit var viewBillDetailsRecyclerView: RecyclerView

    private lateinit var reprintController: ReprintController
    private var reprintItemDetailsAdapter: ReprintItemDetailsAdapter? = null
    private lateinit var reprintRepository: ReprintRepository

    private lateinit var totalItemsLayout : RelativeLayout
    private lateinit var taxLayout: LinearLayout
    private lateinit var roundOffLayout: LinearLayout

    private fun initializeSearchByTypes(rootView : View) {

        val searchByTypes = getSearchByTypes()

        val filterLayout: LinearLayout = rootView.findViewById(R.id.filter_layout)
        search = rootView.findViewById<View>(R.id.search) as SearchView
        // Only the isZoho() branch lets the user change the search field. Otherwise the filter row
        // is hidden and the search stays on transaction number.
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

    private fun showBottomSheetDialog(searchByList : List<String>, view : View){

        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(R.layout.transaction_filter_bottom_sheet)

        // In landscape the sheet content gets weight 0.8 with zero width, so it fills 80% of a
        // horizontal parent instead of the full width.
        if(!ReprintController.isPortrait()) {
            val bottomSheetView = bottomSheetDialog.findViewById<LinearLayout>(R.id.content)
            bottomSheetView?.layoutParams =
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.8f)
        }

        val listView = bottomSheetDialog.findViewById<ListView>(R.id.filter_list)
        val arrayAdapter = ArrayAdapter(requireActivity(),R.layout.filter_item,searchByList)
        listView?.adapter = arrayAdapter
        // The list comes from the inflated sheet layout, so filter_list is expected to be present.
        // A missing id throws here.
        listView!!.onItemClickListener = AdapterView.OnItemClickListener { _, _, i, _ ->
            searchBy = listView.getItemAtPosition(i).toString()
            search.queryHint = fetchStringforReprint(R.string.search_by) + " " + searchBy
            billsListAdapter?.updateSearchByType(searchBy)
            bottomSheetDialog.dismiss()

            // Changing the field runs the current query again right away. An empty or blank query
            // is left alone.
            val searchText =  search.query.toString().trim()

            if (searchText.isNotEmpty()) {
                onSearchComplete(searchText)
            }
        }
        // The sheet opens fully expanded, and skipCollapsed makes a downward drag dismiss it
        // instead of stopping at the peek height.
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
         // Throws if the repository has no entry for billType, or if that entry's list is empty.
         // Only index 0 is read, so every later model is ignored. A null first model leaves all
         // these flags null.
         shouldShowReprintTotalItemsLayout = reprintData[0]?.shouldShowReprintTotalItemsLayout

         updateEmailInvoiceVisibility(reprintData)

         reprintInvoiceNumberLabel = reprintData[0]?.reprintInvoiceNumberLabel
         shouldShowReprintTotalTaxLayout = reprintData[0]?.shouldShowReprintTotalTaxLayout
         shouldShowReprintRoundOffLayout = reprintData[0]?.shouldShowReprintRoundOffLayout
         shouldShowReprintDiscountLayout = reprintData[0]?.shouldShowReprintDiscountLayout
     }

    private fun updateEmailInvoiceVisibility(reprintData: ArrayList<ReprintModel?>) {

        // "None" is the fallback billType that initialize() sets when getBillTypes() is empty. In
        // that case, and when the list is empty, the email flag keeps its earlier value.
        if (billType != "None") {
            if (reprintData.isNotEmpty()) {
                val setShowEmailInvoice = reprintData[0]?.shouldShowReprintEmailInvoiceButton
                // True only when the first model asks for the email button and the bill type is
                // "Sales". Both a null value and any other bill type give false.
                this.shouldShowReprintEmailButton =
                    setShowEmailInvoice != null && setShowEmailInvoice == true && billType == "Sales"
            }
        }
    }

    fun setUiLayoutVisibility(){
        // Each flag is force-unwrapped, so initializeUiLayout() must have run and set every flag
        // to non-null before this call. Otherwise it throws.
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

    private fun initializeAllViews(){
        // Reads the first model of the current bill type, the same one that initializeUiLayout()
        // reads. An absent key or an empty list throws here too.
        shouldShowItemListView = (reprintRepository.findAllReprint()?.getValue(billType) as ArrayList<ReprintModel?>)[0]?.shouldShowReprintItemListView
        shouldShowPaymentSplitView = (reprintRepository.findAllReprint()?.getValue(billType) as ArrayList<ReprintModel?>)[0]?.shouldShowReprintPaymentSplitView

        // A null flag throws rather than counting as hidden.
        if(shouldShowItemListView!!){
            initialiseItemsListView()
        }

        if(shouldShowPaymentSplitView!!){
            initialisePaymentsSplitView()
        }
        // The search view and the bill list are set up whether or not the optional item and
        // payment views were built.
        initialiseSearchView()
        displayBillsInUI()

    }

    private fun initializeBaseInterface()
    {
        // reprintComplete is set only when the controller's activity context implements
        // ReprintComplete. fetchStringforReprint() depends on it.
        reprintController.activityContext.apply {
            if (this is ReprintComplete)
            {
                reprintComplete = this
            }
        }
    }

    fun fetchStringforReprint(stringId: Int): String {
        // This throws if initializeBaseInterface() did not find a ReprintComplete, so that lookup
        // has to come before any string is fetched.
        return reprintComplete!!.fetchStringforReprint(stringId)
    }

    private fun initializePrintModePreferences() {
        val sharedPreferences =
            context?.getSharedPreferences(
                "com.rennero.sellquick.app_level_preference",
                Context.MODE_PRIVATE
            )
        // toString() is applied to the nullable result. When the fragment has no context, this
        // stores the text "null" instead of falling back to "Local".
        selectedPrintMode = sharedPreferences?.getString("printer_mode", "Local")
            .toString()
    }

    private fun initialize() {
        reprintController=ReprintController.getInstance()
        reprintRepository = reprintController.reprintRepository()
        applicationContext = requireContext()
        // getBillTypes() is called twice. The first type becomes the default, and "None" stands
        // for an empty list.
        billType = if(getBillTypes().isNotEmpty()){
            getBillTypes()[0]
        }else{
            "None"
         }
        // The default search field follows the same isZoho() switch as the query hint and filter
        // set up in initializeSearchByTypes().
        searchBy = if (reprintRepository.isZoho()){
            "Order Number"
        }else{
            "Invoice Number"
        }
    }

    private fun initialiseItemsListView() {

        val mContext = viewBillDetailsRecyclerView.context
        // Nested scrolling is turned off so that the item list scrolls together with its parent
        // instead of on its own.
        viewBillDetailsRecyclerView.isNestedScrollingEnabled = false
        reprintItemDetailsAdapter = ReprintItemDetailsAdapter(applicationContext)
        val mLayoutManager = LinearLayoutManager(mContext)
        viewBillDetailsRecyclerView.layoutManager = mLayoutManager
        val itemAnimator = DefaultItemAnimator()
        viewBillDetailsRecyclerView.itemAnimator = itemAnimator
        viewBillDetailsRecyclerView.adapter = reprintItemDetailsAdapter
        reprintItemDetailsAdapter!!.notifyDataSetChanged()
    }
}
