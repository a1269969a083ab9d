package com.rennero.sellquick.reprintlibrary.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.rennero.library.BaseFragment
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintModel
import com.rennero.sellquick.reprintlibrary.R
import com.rennero.sellquick.reprintlibrary.ReprintController
import com.rennero.sellquick.reprintlibrary.ReprintRepository
import com.rennero.sellquick.reprintlibrary.adapters.PaymentsSplitDetailsAdapter
import com.rennero.sellquick.reprintlibrary.interfaces.ReprintComplete
import com.mikepenz.actionitembadge.library.ActionItemBadge

class ReprintFragment : BaseFragment(), View.OnClickListener, ReprintFragmentBackPressListener {

    private lateinit var customerAddress: TextView
    private lateinit var customerMobile: TextView
    private lateinit var customerEmail: TextView
    private lateinit var customerLayout: RelativeLayout
    private lateinit var gstLayout: LinearLayout
    private lateinit var rootView: View
    private lateinit var transactionBillStatus: TextView
    private lateinit var printButton: Button
    private lateinit var reprintRepository: ReprintRepository
    lateinit var allMenuInToolBar: Menu
    internal lateinit var searchLayout: LinearLayout
    internal var reprintComplete: ReprintComplete? = null
    lateinit var offlineMenuIcon: MenuItem
    private var creditSaleLayout: LinearLayout? = null

    private var selectedBill: ReprintModel? = null
    private var paymentsSplitDetailsAdapter: PaymentsSplitDetailsAdapter? = null


    @SuppressLint("StringFormatInvalid")
    private fun getNetAmount(bill: ReprintModel) : String {
        // Starts from the bill total; a Credit Sale portion is taken off so the net shows only
        // what was paid, e.g. total 1000 with 300 on credit gives 700.
        var netAmount = bill.totalAmount
        bill.reprintPayment.forEach {
            if (it.paymentType.equals("Credit Sale", ignoreCase = true)) {
                netAmount -= it.paymentAmount
                // Only skips to the next payment; the forEach keeps running over the remaining
                // payments.
                return@forEach
            }
            // A Credit Card payment with a service charge resets the net to total plus charge,
            // which drops any Credit Sale amount already subtracted if the card payment comes
            // later in the list; the result depends on payment order.
            if (it.paymentType.equals("Credit Card", true) && bill.serviceChargePercentage > 0) {
                netAmount = bill.totalAmount + bill.serviceCharge
            }
        }
        return GftCurrencyFormatter.format(netAmount.toString())
    }

    private fun setBillStatusUI(type: String) {
        // A cancelled bill cannot be reprinted, so the print button is dimmed and made
        // unclickable.
        if(selectedBill?.status.equals("Canceled", ignoreCase = true)){
            transactionBillStatus.background = ContextCompat.getDrawable(requireContext(), R.drawable.bill_status_cancel_background)
            transactionBillStatus.text = fetchStringforReprint(R.string.cancelled)
            printButton.alpha = 0.5f
            printButton.isClickable = false
        } else {
            // Throws if there is no selected bill or isOfflineBill is null, so this runs only
            // after a bill has been selected.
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

    private fun isDueBillPayment(bill: ReprintModel): Boolean {
        // Due Bill payments only count when the repository is not in Zoho mode; the type match is
        // exact and case-sensitive, unlike the Credit Sale checks.
        return bill.reprintPayment.any { it.paymentType == "Due Bill" } && !reprintRepository.isZoho
    }

    @SuppressLint("SetTextI18n")
    private fun populateCustomerDetails(bill: ReprintModel) {
        // Hiding the customer name block if there is no name
        customerLayout.visibility = if(bill.customerName == "") View.GONE else View.VISIBLE

        // Populating customer details into the view
        rootView.findViewById<TextView>(R.id.transaction_customer_name).text = bill.customerName
        // Every optional field is first made visible so that a field hidden for a previous bill
        // shows again for this one; each check below then hides it if empty.
        customerMobile.visibility = View.VISIBLE
        customerEmail.visibility = View.VISIBLE
        customerAddress.visibility = View.VISIBLE
        gstLayout.visibility = View.VISIBLE

        // An address of a single space or with an empty part between commas counts as missing and
        // is hidden.
        if (bill.customerAddress != " " && !bill.customerAddress.contains(", , ")) {
            customerAddress.text = bill.customerAddress
        } else {
            customerAddress.visibility = View.GONE
        }

        // A dash or an empty string both mean no mobile number.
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
        // The filtering works on a copy so that removing Credit Sale entries does not change the
        // bill used elsewhere.
        val updatedBill = bill.deepCopy()
        var creditSaleAmount = 0.0
        val paymentDetails = updatedBill.reprintPayment.filter { !it.paymentType.equals("Credit Sale", true) }
        val creditSaleSplit = updatedBill.reprintPayment.filter { it.paymentType.equals("Credit Sale", true) }
        updatedBill.reprintPayment = ArrayList(paymentDetails)
        paymentsSplitDetailsAdapter!!.paymentObject = updatedBill
        paymentsSplitDetailsAdapter!!.notifyDataSetChanged()
        // Hidden by default so a credit-sale row from an earlier bill never stays on screen.
        creditSaleLayout!!.visibility = View.GONE
        if (creditSaleSplit.isNotEmpty()) {
            // All Credit Sale entries are summed into one row, labelled with the payment mode of
            // the first one, e.g. 200 and 150 show as 350.
            creditSaleSplit.forEach { creditSaleAmount += it.paymentAmount }
            buildCreditSaleList(creditSaleSplit[0].paymentMode, creditSaleAmount)
        }
    }

    private fun buildCreditSaleList(paymentMode: String?, creditSaleAmount: Double?) {
        val creditSaleLabel = rootView.findViewById<TextView>(R.id.credit_sale_label)
        val creditSaleAmountValue = rootView.findViewById<TextView>(R.id.credit_sale_amount)
        // A null amount is shown as zero.
        val amount = GftCurrencyFormatter.format(creditSaleAmount ?: 0.0)
        creditSaleLabel.text = paymentMode ?: ""
        creditSaleAmountValue.text = amount
        creditSaleLayout!!.visibility = View.VISIBLE
    }

    internal fun shouldDisplayEmptyCartImage(): Boolean {
        return shouldShowEmptyCart()
    }

    private fun shouldShowEmptyCart(): Boolean {
        val set = reprintRepository.findAllReprint()
        // The cast assumes the map holds a list for billType; getValue throws if the key is
        // absent. An empty or missing map, or billType "None", means the empty-cart image shows.
        if(billType != "None" && (set != null) && set.isNotEmpty() && !(reprintRepository.findAllReprint()?.getValue(billType) as ArrayList<ReprintModel>).isEmpty()) {
            return false
        }
        return true
    }

    fun isMenuInitialized(): Boolean {
        return this::allMenuInToolBar.isInitialized
    }

    internal fun showEmptyCartImage() {
        searchLayout.visibility = View.GONE
        showNoTransactionsLayout()
        hideSpinner()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        allMenuInToolBar = menu
        // Existing reprint items are removed first so that recreating the menu does not add them
        // twice.
        reprintComplete!!.removeToolbarMenu(menu)
        if (billType != "None" && isAnyBillTypeHasBillData()) {
            // Reprint menu items are not added on the pass right after a redirect to settings; the
            // flag is cleared below so the next pass adds them.
            if (!reprintComplete!!.isScreenRedirectedToSettinsg) {
                // The offline badge icon is only added in portrait.
                if (ReprintController.isPortrait()) {
                    reprintComplete!!.addReprintMenu(menu, "offline_icon")
                    updateOfflineBillCountForMenuIcon()
                }
                reprintComplete!!.addReprintMenu(menu, "transaction_filter")
            }
        }
        if (reprintComplete!!.isScreenRedirectedToSettinsg) {
            reprintComplete!!.setScreenRedirection(false)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    @SuppressLint("RestrictedApi")
    private fun isAnyBillTypeHasBillData(): Boolean {
        for(billType in billTypes) {
            // getValue throws if a bill type from billTypes has no entry in the map.
            if (!(reprintRepository.findAllReprint()?.getValue(billType) as ArrayList<ReprintModel>).isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    private fun updateOfflineBillCountForMenuIcon() {
        val wifiIcon = resources.getDrawable(R.drawable.ic_wifi_icon_potrait)
        // The drawable is mutated before its filter is cleared so the shared resource drawable
        // used elsewhere stays unchanged.
        wifiIcon.mutate()
        wifiIcon.clearColorFilter()
        // The badge is only updated once offlineMenuIcon has been assigned; before that this call
        // does nothing.
        if (this::offlineMenuIcon.isInitialized) {
            // With no offline bills the icon is hidden, not shown with a zero badge.
            if(countOfOfflineBills != 0) {
                ActionItemBadge.update(
                    activity as Activity, offlineMenuIcon, wifiIcon, ActionItemBadge.BadgeStyles.RED, countOfOfflineBills)
                offlineMenuIcon.isVisible = true
            } else {
                offlineMenuIcon.isVisible = false
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
