/*
 * Shows saved bills in a RecyclerView for reprinting, grouped under date header rows, and drives
 * the detail pane of the owning ReprintFragment when a bill is picked. updateData flattens the
 * bill list into headers followed by their bills, so position 0 is always a header and the first
 * bill sits at position 1. Clicks and selectFirstBill pass a position to showBillDetails, which
 * either asks the fragment to load that bill or shows the empty-cart layouts. The selected row is
 * tracked in selectedPos, and bind reads it to highlight that row in landscape.
 */
package com.rennero.sellquick.reprintlibrary.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintModel
import com.rennero.sellquick.reprintlibrary.R
import com.rennero.sellquick.reprintlibrary.ReprintController
import com.rennero.sellquick.reprintlibrary.ReprintRepository
import com.rennero.sellquick.reprintlibrary.fragments.ReprintFragment
import com.rennero.sellquick.reprintlibrary.utils.GeneralUtils
import com.rennero.sellquick.reprintlibrary.utils.htmlParsedText

class ReprintBillsListAdapter(
    private val reprintFragment: ReprintFragment,
    val applicationContext: Context,
    val reprintRepository: ReprintRepository
) :
    RecyclerView.Adapter<ReprintBillsListAdapter.BillsListViewHolder>() {

    private var isBillsFromSearch = false
    var bills = ArrayList<ReprintModel>()
    /**
     * The value -1 means no row is selected in portrait. In landscape, 0 points at the first date
     * header, which is not a bill.
     */
    var selectedPos = if (ReprintController.isPortrait) -1 else 0
    private var searchBy: String = ""

    companion object {
        const val WALK_IN_CUSTOMER = "Walk-in Customer"
        const val DATE_HEADING_FORMAT = "MMM dd, yyyy"
        const val DATE_DETAIL_FORMAT = "MMMMMM dd, yyyy"
        /**
         * This pattern is passed with each header's raw date string when the header text is
         * formatted in bind.
         */
        const val UI_DATE_FORMAT = "dd-MM-yyyy"
    }

    /**
     * Returns HTML that bind parses into styled text. The order prefix and number are bolded, and
     * the colours are the int values from ContextCompat.getColor. Only when searchBy is "Invoice
     * Number" is a grey invoice prefix and number appended after a comma. Zoho uses the
     * zero-padded order and invoice numbers.
     */
    fun getColoredTextForInvoiceNo(bill: ReprintModel): String {
        var invAndBillNo = ""
        if (searchBy == "Invoice Number") {
            val invoiceNoF = if (reprintRepository.isZoho()) bill.invoiceNoWithLeadingZero else bill.invoiceNo
            invAndBillNo = "<font color=" + ContextCompat.getColor(applicationContext, R.color.black) + ">, </font><font color=" + ContextCompat.getColor(
                applicationContext,
                R.color.transaction_text_grey
            ) + "> " + bill.invoicePrefix + invoiceNoF + " </font> "
        }
        val billNo = if (reprintRepository.isZoho()) bill.orderNoWithLeadingZero else bill.orderNoForZakya

        return "<font color=" + ContextCompat.getColor(
            applicationContext,
            R.color.black
        ) + "><b>" + bill.orderPrefixForZakya.trim() + billNo + "</b></font>" + invAndBillNo
    }

    /**
     * The offline check comes before the cancelled check, so an offline cancelled bill shows
     * "Offline". Status text is matched against the localized cancelled string, ignoring case. Any
     * other status shows as active in green.
     */
    fun getBillStatus(bill: ReprintModel): String {
        return when {
            bill.isOfflineBill -> "<font color=" + ContextCompat.getColor(
                applicationContext,
                R.color.status_orange
            ) + "> Offline</font> "
            bill.status.equals(reprintFragment.fetchStringforReprint(R.string.cancelled), true) -> "<font color=" + ContextCompat.getColor(
                applicationContext,
                R.color.status_red
            ) + "> Cancelled</font> "
            else -> "<font color=" + ContextCompat.getColor(
                applicationContext,
                R.color.status_green
            ) + "> " + reprintFragment.fetchStringforReprint(R.string.active) + "</font> "
        }
    }

    inner class BillsListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal val invoiceNo: TextView = view.findViewById(R.id.invoice_no)
        internal val paymentAmount: TextView = view.findViewById(R.id.payment_amount)
        internal val customerName: TextView = view.findViewById(R.id.customer_name)
        internal val billStatus: TextView = view.findViewById(R.id.bill_status)
        private val selectedBill = view.findViewById<RelativeLayout>(R.id.transaction_row)
        private val dateSeparator = view.findViewById<TextView>(R.id.date_separator)
        private val dateSeparatorLayout = view.findViewById<RelativeLayout>(R.id.date_separator_layout)
        private val rowContainer = view.findViewById<RelativeLayout>(R.id.row_list_container)

        fun bind(bill: ReprintModel) {
            // A row with a non-empty dateSeparator is a header, and every other row is a bill.
            // Each branch sets both layouts' visibility because recycled holders can hold either
            // kind of row.
            if (bill.dateSeparator == null || bill.dateSeparator.equals("")) {
                dateSeparatorLayout.visibility = View.GONE
                rowContainer.visibility = View.VISIBLE

                val billNo = if (reprintRepository.isZoho()) {
                    bill.invoiceNoWithLeadingZero
                } else {
                    bill.invoiceNo
                }

                // Zoho shows coloured HTML from getColoredTextForInvoiceNo. Other setups show the
                // label, an optional counter prefix and the number, for example "Invoice No : C1"
                // + "42".
                val billNoText = if (reprintRepository.isZoho()) {
                    getColoredTextForInvoiceNo(bill)
                } else if (bill.isCounterWisePrefixEnabled) {
                    bill.reprintInvoiceNumberLabel + " : " + bill.counterWisePrefix + billNo
                } else {
                    bill.reprintInvoiceNumberLabel + " : " + billNo
                }

                invoiceNo.text = billNoText.htmlParsedText()

                paymentAmount.text =
                    GftCurrencyFormatter.format(bill.totalAmount.toString())

                // An empty customer name falls back to the localized walk-in customer string.
                customerName.text =
                    if (bill.customerName != "") bill.customerName else reprintFragment.fetchStringforReprint(
                        R.string.walk_in_customer
                    )

                billStatus.text = (getBillStatus(bill).htmlParsedText())

                // In landscape the row at selectedPos gets a grey background and all others get
                // white, so a selection change needs a rebind to move the highlight.
                if (!ReprintController.isPortrait) {
                    if (position == selectedPos) {
                        selectedBill.setBackgroundColor(
                            ContextCompat.getColor(
                                reprintFragment.requireContext(),
                                R.color.white_grey
                            )
                        )
                    } else {
                        selectedBill.setBackgroundColor(
                            ContextCompat.getColor(
                                reprintFragment.requireContext(),
                                R.color.white
                            )
                        )
                    }
                }
            } else {
                dateSeparatorLayout.visibility = View.VISIBLE
                rowContainer.visibility = View.GONE
                if (reprintRepository.isZoho()) {
                    dateSeparator.text =
                        GftDateTimeFormatter.formatGivenDateForPattern(
                            bill.dateSeparator,
                            UI_DATE_FORMAT,
                            reprintRepository.dateFormat()!!
                        )
                } else {
                    dateSeparator.text =
                        GftDateTimeFormatter.formatGivenDateForPattern(
                            bill.dateSeparator,
                            UI_DATE_FORMAT,
                            DATE_HEADING_FORMAT
                        )
                }

                // Header rows are reset to white so a recycled holder doesn't keep a highlight
                // left over from a selected bill.
                selectedBill.setBackgroundColor(
                    ContextCompat.getColor(
                        reprintFragment.requireContext(),
                        R.color.white
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillsListViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(
                R.layout.fragment_transactions_list_row,
                parent,
                false
            )
        return BillsListViewHolder(itemView)
    }

    override fun getItemCount(): Int = bills.size

    override fun onBindViewHolder(holder: BillsListViewHolder, position: Int) {
        holder.bind(bills[position])
        holder.itemView.isSelected = position == selectedPos

        // The position is read from the holder when the click happens, not from the bound
        // position, so it stays correct after items shift. Header rows are ignored. In portrait,
        // tapping the current bill reopens it. In landscape, a tap on the already selected row
        // does nothing.
        holder.itemView.setOnClickListener {
            if (GeneralUtils.shouldDebounce()) {
                return@setOnClickListener
            }
            val nowPos = holder.adapterPosition
            if (nowPos != RecyclerView.NO_POSITION) {
                if (bills[nowPos].dateSeparator == null) {
                    if (ReprintController.isPortrait) {
                        showSelectedBill(nowPos)
                    } else {
                        if (nowPos != selectedPos) {
                            showSelectedBill(nowPos)
                        }
                    }
                }
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, so the highlight follows the selectedPos that
     * showBillDetails just set.
     */
    private fun showSelectedBill(adapterPosition: Int) {
        if (adapterPosition < 0) {
            return
        }

        showBillDetails(adapterPosition, false)
        notifyDataSetChanged()
    }

    private fun showBillDetails(adapterPosition: Int, isFromAdvanceSearch: Boolean) {
        // Positions below 1 can only be the leading header or "none", so they show the empty state
        // and leave selectedPos unchanged. For example, -1 from selectFirstBill shows the empty
        // layouts.
        if (adapterPosition >= 1) {
            hideEmptyCartUI()
            reprintFragment.fetchBillStatus(bills[adapterPosition], adapterPosition, isFromAdvanceSearch )
            selectedPos = adapterPosition
        } else {
            showEmptyCartUI()
        }
    }

    private fun hideEmptyCartUI() {
        reprintFragment.emptyBillDetailLayout.visibility = View.GONE
        reprintFragment.emptyCartLayout.visibility = View.GONE
        reprintFragment.billDetailLayout.visibility = View.VISIBLE
    }

    private fun showEmptyCartUI() {
        reprintFragment.emptyBillDetailLayout.visibility = View.VISIBLE
        reprintFragment.emptyCartLayout.visibility = View.VISIBLE
        reprintFragment.billDetailLayout.visibility = View.GONE
    }

    fun updateData(
        billList: ArrayList<ReprintModel>,
        isBillsFromSearchView: Boolean,
        updateOnlySelectedBill: Boolean,
        isBillCancel: Boolean = false,
    ) {
        // groupBy keeps the order in which each date first appears. Bills dated A, A, B become
        // [header A, a1, a2, header B, b1], so a1 is at position 1.
        bills.clear()
        // Bills are grouped by transaction date, each group headed by a date separator row
        val groupedBillsMap = billList.groupBy { bill -> bill.transactionDate }
        groupedBillsMap.forEach {
            val dateSeparator = ReprintModel()
            dateSeparator.dateSeparator = it.key
            bills.add(dateSeparator)
            bills.addAll(it.value)
        }

        isBillsFromSearch = isBillsFromSearchView
        this.searchBy = searchBy
        notifyDataSetChanged()

        // After a cancellation the list is rebuilt and the bill at the old selectedPos is loaded
        // again, so its details show the new status. This assumes the bill is still at that index.
        if(isBillCancel) {
            showBillDetails(selectedPos, false)
        }
    }

    /**
     * Changing searchBy alters the text from getColoredTextForInvoiceNo, so every row is rebound.
     */
    fun updateSearchByType(searchBy: String) {
        this.searchBy = searchBy
        notifyDataSetChanged()
    }

    /**
     * Opens position 1, the first bill after the leading header. This happens only in landscape,
     * when the list is non-empty and the fragment's item-details adapter exists. Otherwise the
     * empty-cart layouts are shown.
     */
    fun selectFirstBill(isFromAdvanceSearch: Boolean) {
        if (ReprintController.isPortrait) {
            return
        }
        if (bills.isNotEmpty() && reprintFragment.reprintItemDetailsAdapter != null) {
            showBillDetails(1, isFromAdvanceSearch)
        } else {
            showBillDetails(-1, isFromAdvanceSearch)
        }
    }
}
