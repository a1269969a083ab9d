/*
 * Shows sales grouped by sale date, with a date header row placed before each group, and forwards
 * taps on sale rows to SalesReturnFragment.onSaleClicked. updateData turns the incoming sales into
 * one flat list of header maps and sale maps. bind tells the two kinds apart by the dateSeparator
 * key. The fragment reports the chosen row back through confirmSelection and clears it with
 * resetSelection. In landscape, that stored position makes a repeat tap on the same row do
 * nothing.
 */
package com.rennero.sellquick.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter
import com.rennero.sellquick.AppSettings
import com.rennero.sellquick.R
import com.rennero.sellquick.fragments.SalesReturnFragment

class SalesReturnAdapter(private val salesReturnFragment: SalesReturnFragment)
    : RecyclerView.Adapter<SalesReturnAdapter.SalesReturnViewHolder>() {
    var sales: ArrayList<HashMap<String, Any>> = ArrayList()
    /**
     * -1 means no row is selected.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SalesReturnAdapter.SalesReturnViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.fragment_sales_return_list_row, parent, false
        )
        return (SalesReturnViewHolder(v, salesReturnFragment))
    }

    override fun onBindViewHolder(holder: SalesReturnViewHolder, position: Int) {
        val sale = sales[position]
        holder.bind(sale, salesReturnFragment)
        holder.itemView.setOnClickListener {
            // The position is read at tap time because the position from bind can be stale after
            // inserts or moves; a detached row gives -1, which selectSale rejects.
            val v = holder.adapterPosition
            // In portrait every tap goes through, even on the row already selected; in landscape a
            // tap on the row at selectedPosition is ignored.
            if (AppSettings.isPortrait) {
                selectSale(v, sale)
            } else {
                if (v != selectedPosition) selectSale(v, sale)
            }
        }
    }

    private fun selectSale(v: Int, sale: HashMap<String, Any>) {
        if (v < 0) return
        // Header rows carry no id and are not sales, so taps on them are dropped.
        if (sale.containsKey("dateSeparator")) {
            return
        }
        // The id value must be an Int, or this cast throws.
        salesReturnFragment.onSaleClicked(sale["id"] as Int, v)
    }

    override fun getItemCount(): Int {
        return sales.size
    }

    fun updateData(salesList: ArrayList<HashMap<String, Any>>) {
        sales.clear()
        // LinkedHashMap keeps dates in first-seen order and gathers sales with the same saleDate
        // even when they are not adjacent; for dates A, B, A the list becomes header A, sale 1,
        // sale 3, header B, sale 2.
        val sr = LinkedHashMap<Any?, ArrayList<HashMap<String, Any>>>()
        for (s in salesList) {
            if (!sr.containsKey(s["saleDate"])) {
                sr[s["saleDate"]] = ArrayList()
            }
            sr[s["saleDate"]]!!.add(s)
        }
        for ((key, value) in sr) {
            val sep = HashMap<String, Any>()
            // A sale with a null saleDate makes this line throw.
            sep["dateSeparator"] = key!!
            sales.add(sep)
            sales.addAll(value)
        }
        notifyDataSetChanged()
    }

    fun resetSelection() {
        val v = selectedPosition
        selectedPosition = -1
        notifyItemChanged(v)
    }

    /**
     * Stores the row the fragment confirmed, which the landscape tap check compares against, and
     * refreshes both the old and the new row.
     */
    fun confirmSelection(selectedPosition: Int) {
        val v = this.selectedPosition
        this.selectedPosition = selectedPosition
        notifyItemChanged(v)
        notifyItemChanged(selectedPosition)
    }

    class SalesReturnViewHolder(val view: View, salesReturnFragment: SalesReturnFragment) :
        RecyclerView.ViewHolder(view) {
        private val invoiceNumber: TextView = view.findViewById(R.id.invoice_no)
        private val counterName: TextView = view.findViewById(R.id.counter_name)
        private val dateSeparator: TextView = view.findViewById(R.id.date_separator)
        private val rowContainer: RelativeLayout = view.findViewById(R.id.sr_row_list_container)
        private val totalAmount: TextView = view.findViewById(R.id.payment_amount)

        fun bind(
            sale: HashMap<String, Any>,
            salesReturnFragment: SalesReturnFragment
        ) {
            // Recycled holders can have shown either kind of row, so both branches set the
            // visibility of both views.
            if (sale.containsKey("dateSeparator")) {
                dateSeparator.visibility = View.VISIBLE
                rowContainer.visibility = View.GONE
                // Only the first ten characters, read as yyyy-MM-dd, are reformatted to
                // dd-MM-yyyy; a value shorter than ten characters throws.
                dateSeparator.text = GftDateTimeFormatter.formatGivenDateForPattern(
                    sale["dateSeparator"].toString().substring(0, 10), "yyyy-MM-dd",
                    "dd-MM-yyyy"
                )
            } else {
                dateSeparator.visibility = View.GONE
                rowContainer.visibility = View.VISIBLE
                // The label and the raw map value are joined directly, so a missing invoiceNo
                // shows as the text null.
                invoiceNumber.text = salesReturnFragment.fetchString(R.string.invoice_no) + sale["invoiceNo"]
                counterName.text = salesReturnFragment.fetchString(R.string.counter_name) + sale["registerName"]
                // The amount goes to the formatter in its string form, whatever type the map
                // holds.
                totalAmount.text = GftCurrencyFormatter.format(sale["totalAmount"].toString())

            }
        }
    }

}
