/*
 * Shows verified bills in a RecyclerView, one row per BillConfirmation, inflated from a cell
 * layout and filled by the holder's bind. The adapter owns the sales list: updateData inserts a
 * bill at index 0 and refreshes every row, while getItemCount and onBindViewHolder read that same
 * list by position. A selected position is kept apart from the data, and resetSelection and
 * confirmSelection swap it and ask the list to redraw the affected rows.
 */
package com.rennero.sellquick.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rennero.sellquick.R
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.BillConfirmation

class VerifiedBillsAdapter : RecyclerView.Adapter<VerifiedBillsAdapter.VerifiedBillsViewHolder>() {

    var sales: ArrayList<BillConfirmation> = ArrayList()
    /**
     * Starts as NO_POSITION, meaning no row is selected.
     */
    private var selectedPosition: Int = RecyclerView.NO_POSITION

    class VerifiedBillsViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        private val invoiceNumber: TextView = view.findViewById(R.id.invoice_no)
        private val counterName: TextView = view.findViewById(R.id.counter_name)
        private val dateSeparator: TextView = view.findViewById(R.id.date_separator)
        private val rowContainer: RelativeLayout = view.findViewById(R.id.sr_row_list_container)
        private val totalAmount: TextView = view.findViewById(R.id.payment_amount)

        fun bind(sale: BillConfirmation) {
                // Every row hides the date separator and shows the row container, since a reused
                // holder may have been set differently before.
                dateSeparator.visibility = View.GONE
                rowContainer.visibility = View.VISIBLE

            invoiceNumber.text = "Invoice No: ${sale.billNumber}"
            counterName.text = "Counter Name : ${sale.userId}"
            // The amount view shows the fixed word "Verified" on a green background instead of an
            // amount.
            totalAmount.text = "Verified"
            totalAmount.background = ContextCompat.getDrawable(view.context,R.drawable.bill_status_green_background)
        }
        fun getView(): View {
            return view
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerifiedBillsViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.fragment_verified_bill_list_cell,
            parent,
            false
        )
        return VerifiedBillsViewHolder(v)
    }

    override fun onBindViewHolder(holder: VerifiedBillsViewHolder, position: Int) {
        // The position stays below sales.size because getItemCount returns that size.
        val sale = sales[position];
        holder.bind(sale)
    }

    private fun selectSale(adapterPosition: Int, sale: HashMap<String, Any>){
        if (adapterPosition < 0)
            return;
        sale.containsKey("dateSeparator")
    }

    override fun getItemCount(): Int {
        return sales.size
    }


    /**
     * This method adds the given bill at the top of the sales list
     * @param salesList BillConfirmation
     */
    fun updateData(salesList: BillConfirmation) {
        // Inserting at index 0 puts the newest bill first, so [A, B] becomes [C, A, B].
        this.sales.addAll(0,arrayListOf(salesList))
        notifyDataSetChanged()
    }

    fun resetSelection() {
        val currentSelectedPosition = selectedPosition
        selectedPosition = RecyclerView.NO_POSITION
        notifyItemChanged(currentSelectedPosition)
    }

    fun confirmSelection(selectedPosition: Int) {
        val currentSelectedPosition = this.selectedPosition
        this.selectedPosition = selectedPosition
        // The old row is redrawn before the new one, and if both positions are equal that row is
        // notified twice.
        notifyItemChanged(currentSelectedPosition)
        notifyItemChanged(selectedPosition)
    }

}
