/*
 * Lists payment terminals in a RecyclerView, one row per terminal showing its name and its tid in
 * parentheses. A tapped row is reported through the LineItemOnClick callback. The whole list is
 * swapped by updateAvailablePaymentTerminals. The inner view holder reads the adapter's current
 * list to decide whether its row shows a divider.
 */
package com.rennero.sellquick.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rennero.sellquick.R
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentTerminal

class AvailablePaymentTerminalsSettingsAdaptor(private var terminals: List<PaymentTerminal>, private val itemOnClick: LineItemOnClick) : RecyclerView.Adapter<AvailablePaymentTerminalsSettingsAdaptor.AvailablePaymentTerminalsViewHolder>() {

    fun updateAvailablePaymentTerminals(newTerminals: List<PaymentTerminal>) {
        terminals = newTerminals
        // No diff is computed between the old and new lists, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvailablePaymentTerminalsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.payment_terminal_line_item, parent,
                false)
        return AvailablePaymentTerminalsViewHolder(view)
    }

    override fun onBindViewHolder(holder: AvailablePaymentTerminalsViewHolder, position: Int) {
        val currentPaymentTerminal = terminals[position]
        holder.bind(currentPaymentTerminal)
    }

    override fun getItemCount(): Int = terminals.size

    inner class AvailablePaymentTerminalsViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val name: TextView = view.findViewById(R.id.payment_terminal_line_item_terminal_name)
        private val id: TextView = view.findViewById(R.id.payment_terminal_line_item_terminal_id)
        private val root: LinearLayout = view.findViewById(R.id.payment_terminal_line_item_layout)
        private val paymentTerminalLineItemDivider: View = view.findViewById(R.id.payment_terminal_line_item_divider)

        fun bind(terminal: PaymentTerminal) {
            name.text = terminal.name
            // A tid of 42, for example, is shown as (42).
            id.text = "(".plus(terminal.tid).plus(")")
            // The divider is hidden only when the list holds exactly one terminal; with two or
            // more terminals, every row keeps it, the last one included.
            paymentTerminalLineItemDivider.visibility = if (terminals.size == 1 && adapterPosition == terminals.size - 1) View.GONE else View.VISIBLE
            // The lambda captures the terminal from this bind, so a recycled row reports the
            // terminal it was most recently bound to.
            root.setOnClickListener {
                itemOnClick.paymentTerminalSelected(terminal)
            }
        }
    }

    interface LineItemOnClick {
        fun paymentTerminalSelected(currentPaymentTerminal: PaymentTerminal)
    }
}
