package com.rennero.sellquick.reprintlibrary.fragments

import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.RecyclerView
import com.rennero.library.BaseFragment
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintModel
import com.rennero.sellquick.reprintlibrary.R
import com.rennero.sellquick.reprintlibrary.ReprintController
import com.rennero.sellquick.reprintlibrary.ReprintRepository
import com.rennero.sellquick.reprintlibrary.adapters.ReprintItemDetailsAdapter
import com.rennero.sellquick.reprintlibrary.interfaces.ReprintComplete
import com.rennero.sellquick.reprintlibrary.utils.roundedDouble

// showBillDetails fills the bill detail views with the selected bill's values,
// arranges the payment summary rows, and refreshes the split-payment list.
//
// Members of the class used here, declared elsewhere in the class:
//   fun fetchStringforReprint(i: Int): String
//   fun showBillDetailsAnimation()
//   private fun getNetAmount(bill: ReprintModel): String
//   private fun setBillStatusUI(type: String)
//   private fun isDueBillPayment(bill: ReprintModel): Boolean
//   private fun populateCustomerDetails(bill: ReprintModel)
//   private fun populatePaymentSplitDetails(bill: ReprintModel)
class ReprintFragment : BaseFragment(), ReprintFragmentBackPressListener, View.OnClickListener {

    private var reprintItemDetailsAdapter: ReprintItemDetailsAdapter? = null
    private lateinit var rootView: View
    private var supportActionBar: ActionBar? = null
    private lateinit var reprintRepository: ReprintRepository

    internal var reprintComplete: ReprintComplete? = null
    private var reprintInvoiceNumberLabel: String? = null
    private var selectedBill: ReprintModel? = null

    lateinit var offlineMenuIcon: MenuItem
    lateinit var transactonFilterIcon: MenuItem

    private lateinit var remark: TextView
    private lateinit var remarkView: LinearLayout
    private lateinit var soldOnDate: TextView
    private lateinit var soldOnLabel: TextView
    private lateinit var soldOnView: LinearLayout
    private lateinit var orderNoView: LinearLayout
    private lateinit var bilLStatusLayoutLand: RelativeLayout
    private lateinit var paymentSummaryLayout: LinearLayout
    private lateinit var subTotalLayout: LinearLayout
    private lateinit var taxLayout: LinearLayout
    private lateinit var billDiscountLayout: LinearLayout
    private lateinit var roundOffLayout: LinearLayout
    private lateinit var salesPersonLayout: LinearLayout
    private lateinit var netAmountParentView: LinearLayout
    private lateinit var netPaymentLabel: TextView
    private lateinit var totalItemDiscount: TextView
    private lateinit var splitPaymentRecycleView: RecyclerView

    fun showBillDetails(bill: ReprintModel, type: String) {
        this.selectedBill = bill

        val selectedBillScrollView = rootView.findViewById<ScrollView>(R.id.center_layout)
        selectedBillScrollView?.scrollTo(0, 0)

        // The summary container exists only in some layouts; when present, its rows are reordered
        // so tax sits before the bill discount only when taxBeforeDiscountConfig is "1", otherwise
        // after it. Sub-total always comes first and round-off last.
        if (rootView.findViewById<View>(R.id.payments_summary_layout) != null) {
            if (bill.taxBeforeDiscountConfig == "1") {
                // Detaching every row first lets the same four row views be re-added in the new
                // order; a view that still has a parent cannot be added again.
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

        // Portrait shows the list and details in one pane, so the details are animated in, the
        // title is replaced and the list menu icons are hidden; landscape keeps both panes visible
        // and skips this block.
        if (ReprintController.isPortrait()) {
            showBillDetailsAnimation()
            if (reprintRepository.isZoho()) {
                supportActionBar?.setTitle(fetchStringforReprint(R.string.transaction_details))
            } else {
                supportActionBar?.setTitle(bill.reprintInvoiceNumberLabel + " " +
                        bill.counterWisePrefix + if (reprintRepository.isZoho()) bill.invoiceNoWithLeadingZero else bill.invoiceNo)
            }

            // The menu items are set only once the options menu has been created, so they are
            // checked before use to avoid an uninitialized-property exception.
            if (this::offlineMenuIcon.isInitialized) {
                offlineMenuIcon.isVisible = false
            }
            if (this::transactonFilterIcon.isInitialized) {
                transactonFilterIcon.isVisible = false
            }
            // Throws if reprintComplete was never assigned; portrait display depends on that
            // listener being set.
            reprintComplete!!.reprintBackPressListener()
        }

        // Sold-on label, date and status are re-added in this order each time, so the row looks
        // the same no matter which bill was shown before.
        orderNoView.removeAllViews()
        soldOnView.removeAllViews()
        soldOnView.addView(soldOnLabel)
        soldOnView.addView(soldOnDate)
        soldOnView.addView(bilLStatusLayoutLand)
        (rootView.findViewById<View>(R.id.invoice_no_text) as TextView).text = bill.reprintInvoiceNumberLabel + "  " + bill.counterWisePrefix + bill.invoiceNo
        (rootView.findViewById<View>(R.id.sold_by) as TextView).text = bill.soldBy

        // Remarks made only of whitespace count as empty and hide the remark row.
        if (bill.remarks.trim().isNotEmpty()) {
            remarkView.visibility = View.VISIBLE
            remark.text = bill.remarks
        } else {
            remarkView.visibility = View.GONE
            remark.text = ""
        }

        // The stored date is read as dd-MM-yyyy and shown in the repository's format when isZoho
        // is true, otherwise in a long month-name format.
        if (reprintRepository.isZoho()) {
            soldOnDate.text = GftDateTimeFormatter.formatGivenDateForPattern(bill.transactionDate,
                    "dd-MM-yyyy", reprintRepository.dateFormat())
        } else {
            soldOnDate.text = GftDateTimeFormatter.formatGivenDateForPattern(bill.transactionDate,
                    "dd-MM-yyyy", "MMMMMM dd, yyyy")
        }

        (rootView.findViewById<View>(R.id.total_items) as TextView).text = bill.totalProducts.toString()
        (rootView.findViewById<View>(R.id.total_quantity) as TextView).text = bill.totalQuantity.toString()
        // "-" marks a missing tax value; the tax view then keeps whatever text it already had.
        if (bill.totalTaxAmount.toString() != "-") {
            (rootView.findViewById<View>(R.id.total_tax) as TextView).text = GftCurrencyFormatter.format(bill.totalTaxAmount.toString())
        }

        // A discount of zero or below hides its row, and the bill discount row is then also
        // missing from the summary.
        if (bill.totalItemDiscountAmount > 0) {
            totalItemDiscount.visibility = View.VISIBLE
            totalItemDiscount.text = "(" + fetchStringforReprint(R.string.item_discount_included) +
                    GftCurrencyFormatter.format((-1.0 * bill.totalItemDiscountAmount).toString()) + ")"
        } else totalItemDiscount.visibility = View.GONE

        if (bill.totalBillDiscountAmount > 0) {
            billDiscountLayout.visibility = View.VISIBLE
            (rootView.findViewById<View>(R.id.bill_discount) as TextView).text =
                    fetchStringforReprint(R.string.bill_discount) + "(" + roundedDouble(bill.totalBillDiscountPercentage) + "%)"
            (rootView.findViewById<View>(R.id.bill_discount_value) as TextView).text = GftCurrencyFormatter.format((-1.0 * bill.totalBillDiscountAmount).toString())
        } else billDiscountLayout.visibility = View.GONE

        (rootView.findViewById<View>(R.id.amount_given) as TextView).text =
                GftCurrencyFormatter.format(bill.totalAmount + bill.totalBillDiscountAmount - bill.totalTaxAmount)

        val totalAmount = GftCurrencyFormatter.format(bill.totalAmount.toString())

        rootView.findViewById<TextView>(R.id.net_amount)?.apply {
            text = getNetAmount(bill)
        }

        (rootView.findViewById<View>(R.id.net_payment) as TextView).text = totalAmount
        // The label is reset to net payment first so a payment-due label from the previous bill
        // does not remain.
        netPaymentLabel.text = fetchStringforReprint(R.string.net_payment1)
        if (isDueBillPayment(bill)) {
            netPaymentLabel.text = fetchStringforReprint(R.string.payment_due)
        }

        setBillStatusUI(type)
        (rootView.findViewById<View>(R.id.total) as TextView).text = GftCurrencyFormatter.format(bill.totalAmount.toString())
        (rootView.findViewById<View>(R.id.round_off) as TextView).text = GftCurrencyFormatter.format(bill.roundOffAmount)

        // Hidden by default and shown only when a salesperson other than "-" is recorded, so it
        // never carries over from the previous bill.
        salesPersonLayout.visibility = View.GONE
        if (bill.saleMan != "-") {
            salesPersonLayout.visibility = View.VISIBLE
            (rootView.findViewById<View>(R.id.sales_person) as TextView).text = bill.saleMan
        }

        populateCustomerDetails(bill)
        // Shown again first because a previous due bill may have hidden it.
        splitPaymentRecycleView.visibility = View.VISIBLE
        if (!isDueBillPayment(bill)) {
            populatePaymentSplitDetails(bill)
        } else {
            splitPaymentRecycleView.visibility = View.GONE
            // Without the split list, 5 dp is turned into pixels for the current screen density,
            // e.g. 10 px at density 2.0, and used as the top and bottom margin of the net amount
            // row.
            val pixel = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics)
            val layoutParams: ViewGroup.MarginLayoutParams = netAmountParentView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, pixel.toInt(), 0, pixel.toInt())

        }

        // The item list gets the new bill and is redrawn in full, since every item may differ.
        reprintItemDetailsAdapter?.let {
            it.setReprintObject(bill)
            it.notifyDataSetChanged()
        }
    }
}
