package com.rennero.sellquick.reprintlibrary.fragments

import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import com.rennero.library.BaseFragment
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintModel
import com.rennero.sellquick.reprintlibrary.R
import com.rennero.sellquick.reprintlibrary.ReprintController
import com.rennero.sellquick.reprintlibrary.ReprintRepository
import com.rennero.sellquick.reprintlibrary.interfaces.ReprintComplete
import org.jetbrains.anko.centerInParent

// This file is one section of the ReprintFragment class. It covers the mail, share and cancel
// actions for a transaction, the empty-state layouts, and the bill type spinner setup.
// Members used here but declared in other sections:
//   fun getBillType(): String
//   fun setBillType(billType: String)
//   fun getEmptyBillDetailLayout(): RelativeLayout
//   fun initializeUiLayout()
//   private fun updateEmailInvoiceVisibility(reprintData: ArrayList<ReprintModel?>)
//   fun setUiLayoutVisibility()
//   private fun initializeAllViews()
//   fun fetchStringforReprint(i: Int): String
//   private fun initialiseBillsListViewAndEmptyCartView()
//   private fun getCountOfOfflineBills(): Int
//   private fun getBillTypes(): List<String>
//   private fun updateOfflineBillCountForMenuIcon()
class ReprintFragment : BaseFragment(), View.OnClickListener, ReprintFragmentBackPressListener {

    private lateinit var rootView: View
    var toast: CustomToast? = null
    private lateinit var emptyLayout: RelativeLayout
    private lateinit var emptyLayoutImage: ImageView
    private lateinit var emptyLayoutTitle: TextView
    private lateinit var emptyLayoutDesc: TextView
    private lateinit var billListEmpty: RelativeLayout
    private lateinit var emptySearchResultlayout: FrameLayout
    private lateinit var offlineBillCountLayout: LinearLayout
    private lateinit var netAmountParentView: LinearLayout
    private lateinit var offlineBillCountTextView: TextView
    private var selectedBill: ReprintModel? = null
    lateinit var search: SearchView
    private var orderFromServer: ArrayList<HashMap<String, Any>>? = null
    private var saleFromServer: ArrayList<HashMap<String, Any>>? = null
    private var isBillFromServer: Boolean = false
    private var isOrderFromServer: Boolean = false
    private var shouldShowReprintEmailButton: Boolean? = null
    private lateinit var reprintRepository: ReprintRepository
    private lateinit var reprintController: ReprintController
    private lateinit var billTypeSpinner: AppCompatSpinner
    private lateinit var billOuterLayout: RelativeLayout
    lateinit var transactonFilterIcon: MenuItem
    var reprintComplete: ReprintComplete? = null


    /**
     * Builds the action labels for the selected transaction; "Share" is always first and present.
     */
    private fun getBottomSheetOptionBasedOnConfigurations(): List<String> {
        val bottomSheetOptions: MutableList<String> = mutableListOf()
        bottomSheetOptions.add("Share")

        // Throws if shouldShowReprintEmailButton is still null, so it must be set before the
        // option list is built.
        if (shouldShowReprintEmailButton!!) {
            bottomSheetOptions.add("Mail")
        }

        // Cancel and edit are offered only for transactions loaded from the server, and at most
        // one of them appears because the branches are exclusive.
        if (isBillFromServer && getBillType() == "Sales") {
            bottomSheetOptions.add("Bill Cancel")
        } else if (isOrderFromServer && getBillType() == "Sales Order") {
            bottomSheetOptions.add("Order Edit")
        }

        return bottomSheetOptions
    }

    internal fun sendTransactionMail() {
        // Mail goes out only when the email invoice menu is enabled; otherwise the user gets a
        // "not configured" toast instead.
        if (reprintRepository.isEmailInvoiceMenuEnabled()) {
            reprintComplete!!.reprintEmailComplete(selectedBill, getBillType())
        } else {
            toast!!.alertToast(fetchStringforReprint(R.string.mail_is_not_configured))
        }
    }

    internal fun shareTransactionPdf() {
        reprintComplete!!.reprintShareComplete(selectedBill, getBillType())
    }

    internal fun billCancel() {
        reprintComplete!!.cancelBill(
            selectedBill, saleFromServer, object :
                CompletionHandler<Boolean>() {
                override fun onSuccess(isBillCanceled: Boolean) {
                    // After a successful cancel the visible list is refreshed only when stored
                    // reprints exist; with none, the list and offline icon are left as they were.
                    val allBillsMap = reprintRepository.findAllReprint()
                    if (allBillsMap != null && allBillsMap.isNotEmpty()) {
                        reprintComplete!!.getSearchedBillMap(
                            getBillType(),
                            object : CompletionHandler<Any?>() {
                                override fun onSuccess(result: Any?) {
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

    internal fun orderCancel() {
        reprintComplete!!.cancelOrder(
            selectedBill, orderFromServer, object :
                CompletionHandler<Boolean>() {
                override fun onSuccess(isBillCanceled: Boolean) {
                    // Same refresh as after a bill cancel: reload the bills for the current type,
                    // then update the offline bill indicator.
                    val allBillsMap = reprintRepository.findAllReprint()
                    if (allBillsMap != null && allBillsMap.isNotEmpty()) {
                        reprintComplete!!.getSearchedBillMap(
                            getBillType(),
                            object : CompletionHandler<Any?>() {
                                override fun onSuccess(result: Any?) {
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

        // Density is the scale from dp to pixels: 1.0 at mdpi, 2.0 at xhdpi, 4.0 at xxxhdpi. The
        // branches are checked from highest to lowest so each density gets the first threshold it
        // meets.
        val density = requireContext().resources.displayMetrics.density.toDouble()

        // Below 1.0 no margin is set and both margins stay at 0.
        when {
            density >= 4.0 -> {
                // These margins are raw pixel values, not dp.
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

        // The params are configured but never assigned to a view here, and layoutParams above is
        // not used.
        relativeLayoutParams.addRule(RelativeLayout.BELOW, netAmountParentView.id)
        relativeLayoutParams.centerInParent()
    }

    private fun showNoTransactionsLayout() {
        // In Zoho mode a single full-screen empty layout is used; otherwise the list area shows
        // its own empty view, and in landscape the bill detail pane is blanked as well.
        if (reprintRepository.isZoho()) {
            emptyLayout.setVisibility(View.VISIBLE)
        } else {
            if (!ReprintController.isPortrait()) {
                showBillDetailEmptyLayout()
            }
            billListEmpty.setVisibility(View.VISIBLE)
        }
        // The image and texts are set in both modes, so the shared empty views always match the
        // current state.
        emptyLayoutImage.setImageResource(R.drawable.ic_transaction_icon)
        emptyLayoutTitle.text = fetchStringforReprint(R.string.no_transactions)
        emptyLayoutDesc.text =
            fetchStringforReprint(R.string.you_will_see_all_your_transactions_once_you_started_the_sale)
    }

    internal fun showNoFilterResultsFoundLayout() {
        if (reprintRepository.isZoho()) {
            emptyLayout.setVisibility(View.VISIBLE)
        } else {
            if (!ReprintController.isPortrait()) {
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
        getEmptyBillDetailLayout().setVisibility(View.VISIBLE)
    }

    private fun setOfflineBillIconLayout() {
        var visibility = View.VISIBLE
        // In portrait the offline bill row is hidden and the list's weightSum is set to 1.8 to
        // fill the space.
        if (ReprintController.isPortrait()) {
            rootView.findViewById<LinearLayout>(R.id.bills_list_view).weightSum = 1.8F
            visibility = View.GONE
        }
        offlineBillCountLayout.visibility = visibility
        // Hidden when no offline bills exist, whatever the orientation.
        if (getCountOfOfflineBills() == 0) {
            offlineBillCountLayout.visibility = View.GONE
        }
    }

    private fun initializeBillTypes() {
        val billTypes = getBillTypes()
        val billTypeCount = billTypes.size
        // With only one bill type there is nothing to choose, so the selector row is hidden; the
        // adapter is still set so the spinner still reports that type.
        if (billTypeCount == 1) {
            rootView.findViewById<RelativeLayout>(R.id.bill_types_layout).visibility = View.GONE
        }
        val spinnerArrayAdapter = ArrayAdapter<String>(
            this.requireContext(),
            R.layout.single_list_item, billTypes
        )
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        this.billTypeSpinner.adapter = spinnerArrayAdapter
        this.billTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>,
                view: View,
                pos: Int,
                arg3: Long
            ) {
                var searchQuery = search.query
                if (searchQuery.length > 0) {
                    // Passing true submits the cleared query, so the search listener runs with an
                    // empty string before the new bill type's list is built.
                    search.setQuery("", true)
                }
                // An order edit forces the spinner back to "Sales Order" regardless of the tapped
                // position; the flag is cleared first so the setSelection below does not loop back
                // into this branch.
                if (reprintController.isOrderEdited) {
                    reprintController.isOrderEdited = false
                    setBillType("Sales Order")
                    val selectTab = billTypes.indexOf(getBillType())
                    billTypeSpinner.setSelection(selectTab)
                } else {
                    billTypeSpinner.setSelection(pos)
                }
                // The bill type is read back from the spinner rather than from pos, so the
                // order-edit override above wins.
                setBillType(billTypeSpinner.selectedItem.toString())
                val allBillsMap = reprintRepository.findAllReprint()
                // getValue throws NoSuchElementException when the map has no entry for the
                // selected bill type, and the cast fails on a null map, so every type the spinner
                // offers must be a key in findAllReprint().
                val bills = allBillsMap?.getValue(getBillType()) as ArrayList<ReprintModel?>
                reprintComplete?.resetBillFilters()
                // The menu item may not be created yet when the first selection fires, so the
                // filter icon is reset only once it is initialized.
                if (this@ReprintFragment::transactonFilterIcon.isInitialized) {
                    transactonFilterIcon.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_filter_material)
                }
                initialiseBillsListViewAndEmptyCartView()
                // The count is refreshed on every type change because it depends on the selected
                // bill type.
                offlineBillCountTextView.text = "Offline Bills: ${getCountOfOfflineBills()}"
                updateOfflineBillCountForMenuIcon()
                updateEmailInvoiceVisibility(bills)
                hideNoSearchResultsFoundLayout()
                // The detail panes are built only when the selected type has at least one bill; an
                // empty list leaves them as initialiseBillsListViewAndEmptyCartView set them.
                if (getBillType() != "None" && bills.isNotEmpty()) {
                    initializeUiLayout()
                    setUiLayoutVisibility()
                    initializeAllViews()
                    updateReprintButtonLayout()
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>) {}
        }
    }

    private fun updateReprintButtonLayout() {
        // In portrait the bill detail block is hidden, so the print button margins only need
        // computing in landscape.
        if (ReprintController.isPortrait()) {
            billOuterLayout.visibility = View.GONE
        } else {
            setMarginForPrintButtonBasedOnScreenSize()
        }
    }

    interface ReprintFragmentBackPressListener {
        fun onBackPressed()
    }
}
