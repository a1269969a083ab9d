package com.rennero.sellquick.reprintlibrary.fragments

import android.os.Handler
import android.os.HandlerThread
import android.text.InputFilter
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.library.BaseFragment
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintModel
import com.rennero.sellquick.reprintlibrary.R
import com.rennero.sellquick.reprintlibrary.ReprintController
import com.rennero.sellquick.reprintlibrary.ReprintRepository
import com.rennero.sellquick.reprintlibrary.adapters.PaymentsSplitDetailsAdapter
import com.rennero.sellquick.reprintlibrary.adapters.ReprintBillsListAdapter
import com.rennero.sellquick.reprintlibrary.interfaces.ReprintComplete
import org.jetbrains.anko.runOnUiThread

class ReprintFragment : BaseFragment(), View.OnClickListener, ReprintFragmentBackPressListener {
    private var billsListAdapter: ReprintBillsListAdapter? = null
    private lateinit var printButton: Button
    private lateinit var paymentsSplitDetailsAdapter: PaymentsSplitDetailsAdapter
    private lateinit var splitPaymentRecycleView: RecyclerView
    private var reprintComplete: ReprintComplete? = null
    private lateinit var reprintRepository: ReprintRepository
    private lateinit var rootView: View
    lateinit var searchLayout: LinearLayout
    lateinit var search: SearchView
    private lateinit var billOuterLayout: RelativeLayout
    private var supportActionBar: ActionBar? = null
    private lateinit var billDetailsRecyclerView: RecyclerView
    private lateinit var creditSaleLayout: LinearLayout

    private fun initialisePaymentsSplitView() {
        val context = splitPaymentRecycleView.context
        splitPaymentRecycleView.isNestedScrollingEnabled = false
        paymentsSplitDetailsAdapter = PaymentsSplitDetailsAdapter()
        splitPaymentRecycleView.layoutManager = LinearLayoutManager(context)
        splitPaymentRecycleView.itemAnimator = DefaultItemAnimator()
        splitPaymentRecycleView.adapter = paymentsSplitDetailsAdapter
        paymentsSplitDetailsAdapter.notifyDataSetChanged()
        creditSaleLayout = rootView.findViewById(R.id.credit_sale_layout)
    }

    private fun initialiseSearchView() {
        val searchPlate = search.findViewById(R.id.search_src_text) as EditText
        // Caps the typed query at 16 characters. The SearchView's own text field is reached
        // through its internal search_src_text id.
        searchPlate.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(16))
        search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(text: String?): Boolean {
                // Every keystroke reruns the search, and an empty string reloads the unfiltered
                // list. Returning false leaves the SearchView's default handling in place.
                onSearchComplete(text)
                return false
            }
            override fun onQueryTextSubmit(text: String?): Boolean {
                return false
            }
        })
        searchPlate.setOnFocusChangeListener { _, hasFocus -> rootView.findViewById<View>(R.id.search_layout_highlight).visibility = if (hasFocus) View.VISIBLE else View.GONE}
        printButton.setOnClickListener(this)
    }

    internal fun onSearchComplete(text: String?) {
        reprintComplete?.searchComplete(getBillType(), text, object : CompletionHandler<ArrayList<ReprintModel>>() {
            override fun onSuccess(billList: ArrayList<ReprintModel>?) {
                // A null result leaves the current list and the empty-state views untouched, and a
                // failure is ignored, so the last results stay on screen.
                if (billList == null) return
                if (billList.isEmpty()) showNoSearchResultsFoundLayout() else hideNoSearchResultsFoundLayout()
                // The second argument to updateData tells it whether the data is a filtered search
                // result. A null or empty query counts as no search.
                if (!text.isNullOrEmpty())
                    billsListAdapter!!.updateData(billList, true, false)
                else
                    billsListAdapter!!.updateData(billList, false, false)
                // Moves the selection back to the first row after each search, so any earlier
                // selection is lost.
                billsListAdapter!!.selectFirstBill(false)
            }

            override fun onFailure(throwable: Throwable) {}
        }, getSearchBy())
    }

    private fun initialiseBillsListViewAndEmptyCartView() {
        val handlerThread = HandlerThread("HandlerThread")
        handlerThread.start()
        // Start on a background thread, then hand the list setup over to the UI thread
        Handler(handlerThread.looper).post {
            if (activity == null) return@post
            requireContext().runOnUiThread { initializeBillDetailsView() }
        }
    }

    internal fun initializeBillDetailsView() {
        val context = billDetailsRecyclerView.context
        // "None" means no bill type is selected, so the list is left as it is and nothing is read
        // for it.
        if (getBillType() == "None") return
        if (reprintRepository.findAllReprint().isNullOrEmpty()) return
        // getValue throws when the map has no entry for the current bill type, and the cast
        // assumes the stored value is an ArrayList<ReprintModel>. The check above only guards
        // against a null or empty map.
        val listFromDB: ArrayList<ReprintModel> = reprintRepository.findAllReprint()?.getValue(getBillType())
                as ArrayList<ReprintModel>
        billsListAdapter!!.updateData(listFromDB, false, false)
        billDetailsRecyclerView.setHasFixedSize(true)
        billDetailsRecyclerView.layoutManager = LinearLayoutManager(context)
        billDetailsRecyclerView.adapter = billsListAdapter
        billsListAdapter!!.selectFirstBill(false)
    }

    private fun getCountOfOfflineBills(): Int {
        var itemCount = 0
        if (getBillType() == "None") return itemCount
        // Unlike initializeBillDetailsView, this does not first check for a null or empty map, so
        // a null result from findAllReprint fails at this cast.
        val bills: ArrayList<ReprintModel> = reprintRepository.findAllReprint()?.getValue(getBillType())
                as ArrayList<ReprintModel>
        for (bill in bills)
            if (bill.isOfflineBill) itemCount++
        return itemCount
    }

    private fun getBillTypes(): List<String> = getKeyForBills()
    private fun getSearchByTypes(): ArrayList<String> {
        return if (reprintRepository.isZoho()) {
            arrayListOf("Order Number", "Invoice Number")
        } else {
            arrayListOf("Invoice Number")
        }
    }

    private fun getKeyForBills(): ArrayList<String> {
        val keyList = ArrayList<String>()
        reprintRepository.findAllReprint()?.forEach { (key, _) -> keyList.add(key) }
        return keyList
    }

    private fun displayBillsInUI() {
        supportActionBar?.title = fetchStringforReprint(R.string.transactions)
        rootView.findViewById<RelativeLayout>(R.id.bill_detail_layout).visibility = View.VISIBLE
        hideNoTransactionsLayout()
        hideNoSearchResultsFoundLayout()
        rootView.findViewById<View>(R.id.reprint_screen_divider).visibility = View.VISIBLE
        searchLayout.visibility = View.VISIBLE
        // In portrait the bill detail pane is hidden until a bill is chosen. In landscape the list
        // and details are shown side by side.
        billOuterLayout.visibility = if (ReprintController.isPortrait()) View.GONE else View.VISIBLE
        hideSpinner()
    }

    private fun hideSpinner() {
        rootView.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
        rootView.findViewById<TextView>(R.id.please_wait).visibility = View.GONE
    }

    private var toast: CustomToast? = null
    private var isBillFromServer: Boolean = false
    private var saleFromServer: ArrayList<HashMap<String, Any?>>? = null
    private var isOrderFromServer: Boolean = false
    private var orderFromServer:ArrayList<HashMap<String, Any?>>? = null

    fun fetchBillStatus(bill: ReprintModel, selectedBillPosition: Int, isFromAdvanceSearch: Boolean) {
        when {
            (shouldFetchOnlineBill(bill)) && getBillType() == "Sales" -> {
                reprintComplete?.fetchSaleFromServer(bill,
                    object : CompletionHandler<ArrayList<HashMap<String, Any?>>>() {
                        override fun onSuccess(data: ArrayList<HashMap<String, Any?>>?) {
                            setSaleFromServer(data)
                            // The server flags record where the shown data came from. Exactly one
                            // can be true, and both are reset on failure so stale server data is
                            // never marked as current.
                            isBillFromServer = data != null
                            isOrderFromServer = false
                            // getBillToBeShown is called only after setSaleFromServer has stored
                            // the fetched data. The failure path shows the local bill and still
                            // uses the "Invoice" label.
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
            (shouldFetchOnlineOrder(bill) ) && getBillType() == "Sales Order"->{
                reprintComplete?.fetchOrderFromServer(bill,
                    object : CompletionHandler<ArrayList<HashMap<String, Any?>>>() {
                        override fun onSuccess(data: ArrayList<HashMap<String, Any?>>?) {
                            setOrderFromServer(data)
                            // A successful call that returns null data counts as not from the
                            // server.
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
                // Local bills, including Sales Order ones that need no fetch, are always shown
                // with the "Invoice" label.
                showBillDetails(bill,"Invoice")
            }
        }
    }
}
