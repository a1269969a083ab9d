/*
 * Each row is a mutable map from the list. Ticking and unticking write the adjustment back into
 * that same map and report the change in amount to ReceiptFragment, which holds the collected
 * totals and decides how much a bill can take. Rows are bound from the map, so its isAdjusted and
 * editedAdjustedAmount values are what the checkbox and the adjusted text show.
 */
package com.rennero.sellquick.receiptlibrary.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.receiptlibrary.R
import com.rennero.sellquick.receiptlibrary.fragments.ReceiptFragment

/**
 * The customer's outstanding bills on the receipt screen. Ticking a bill adjusts it against the
 * collected amount (its whole adjustable amount, or what is left of a typed amount); unticking
 * gives the amount back. The actions button opens discount, excess and shortage for a ticked bill.
 */
class ReceiptsListAdapter(private val receiptFragment: ReceiptFragment) :
    RecyclerView.Adapter<ReceiptsListAdapter.BillViewHolder>() {

    var bills: ArrayList<HashMap<String, Any?>> = ArrayList()

    fun updateBills(bills: ArrayList<HashMap<String, Any?>>) {
        // The list is kept by reference, so the maps this adapter edits are the caller's own.
        this.bills = bills
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.receipt_bill_item, parent, false)
        return BillViewHolder(view)
    }

    override fun getItemCount(): Int = bills.size

    override fun onBindViewHolder(holder: BillViewHolder, position: Int) {
        val bill = bills[position]
        // A missing or null flag counts as not adjusted.
        val isAdjusted = bill["isAdjusted"] == true
        // A bill without an invoice number shows its id instead.
        holder.billNumber.text = bill["invoiceNumber"]?.toString() ?: bill["id"].toString()
        holder.billDate.text = bill["date"]?.toString() ?: ""
        holder.billBalance.text = GftCurrencyFormatter.format(bill["balance"].toString())
        holder.adjustedAmount.text = if (isAdjusted) GftCurrencyFormatter.format(bill["editedAdjustedAmount"].toString()) else ""
        // No checked-change callback is attached when isChecked is set; ticking is handled by the
        // click listeners alone.
        holder.selection.setOnCheckedChangeListener(null)
        holder.selection.isChecked = isAdjusted
        // The position is read when the click happens, so it stays correct after rows move.
        holder.selection.setOnClickListener { toggleBill(holder.bindingAdapterPosition) }
        holder.itemView.setOnClickListener { toggleBill(holder.bindingAdapterPosition) }
        holder.billActions.setOnClickListener { openBillActions(holder.bindingAdapterPosition) }
    }

    private fun toggleBill(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        val bill = bills[position]
        if (bill["isAdjusted"] == true) {
            // What goes back is the edited amount, the part taken from the collected money.
            val amount = bill["editedAdjustedAmount"].toString().toDouble()
            bill["isAdjusted"] = false
            bill["adjustedAmount"] = 0.0
            bill["editedAdjustedAmount"] = 0.0
            receiptFragment.updateAmount(amount, false)
        } else {
            val amount = receiptFragment.calculateAdjustableAmount(bill)
            // A negative adjustable amount is refused, and the bill stays unticked.
            if (amount < 0) {
                receiptFragment.billAdjustmentCannotBeNegative()
            } else {
                bill["isAdjusted"] = true
                // adjustedAmount adds the bill's extras: with extras of 20 and an amount of 300 it
                // is 320, while editedAdjustedAmount and the collected total change by 300.
                bill["adjustedAmount"] = receiptFragment.getExtrasForBill(bill) + amount
                bill["editedAdjustedAmount"] = amount
                receiptFragment.updateAmount(amount, true)
            }
        }
        notifyItemChanged(position)
    }

    private fun openBillActions(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        val bill = bills[position]
        when {
            // Actions need a ticked bill first, and then a complete bill adjustment.
            bill["isAdjusted"] != true -> receiptFragment.throwBillNotSelected()
            !receiptFragment.isCompleteBillAdjustment -> receiptFragment.throwExtrasNotApplicable()
            else -> receiptFragment.invokeBillActions(bill)
        }
    }

    class BillViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val selection: CheckBox = view.findViewById(R.id.bill_selection)
        val billNumber: TextView = view.findViewById(R.id.bill_number)
        val billDate: TextView = view.findViewById(R.id.bill_date)
        val billBalance: TextView = view.findViewById(R.id.bill_balance)
        val adjustedAmount: TextView = view.findViewById(R.id.bill_adjusted_amount)
        val billActions: ImageButton = view.findViewById(R.id.bill_actions)
    }
}
