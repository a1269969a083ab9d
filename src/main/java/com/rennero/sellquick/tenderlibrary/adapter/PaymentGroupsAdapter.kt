/*
 * Shows payment group names as clickable text rows in a RecyclerView and passes each accepted
 * click to the registered PaymentGroupsClickListener with the row's holder and position.
 * setPaymentGroups has to run before the RecyclerView first asks for the item count, because the
 * list is lateinit. Clicks are filtered through the shared lastPosition, so only a change of
 * selected position reaches the listener.
 */
package com.rennero.sellquick.tenderlibrary.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rennero.sellquick.tenderlibrary.PaymentGroupsClickListener
import com.rennero.sellquick.tenderlibrary.R
import com.rennero.sellquick.tenderlibrary.TenderController

class PaymentGroupsAdapter(val tenderController: TenderController) : RecyclerView.Adapter<PaymentGroupsAdapter.PaymentGroupsViewHolder>() {

    private lateinit var paymentGroups: List<String>
    private var clickListener: PaymentGroupsClickListener? = null
    /**
     * Position of the last click passed on, null before any click; after row 2 is clicked, later
     * clicks on row 2 do nothing until another row is clicked.
     */
    private var lastPosition: Int? = null

    class PaymentGroupsViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        var paymentGroupTextView: TextView? = view.findViewById(R.id.payment_group_name)

        /**
         * Yields the text "null" when the layout has no payment_group_name view, since toString on
         * a null receiver returns that string.
         */
        val paymentGroupText: String
            get() = paymentGroupTextView?.text.toString()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentGroupsViewHolder {

        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.payment_group_line_item, parent, false)
        return PaymentGroupsViewHolder(itemView)

    }

    fun setPaymentGroups(paymentGroups: List<String>) {
        this.paymentGroups = paymentGroups
    }

    override fun getItemCount(): Int {
        // Throws UninitializedPropertyAccessException if setPaymentGroups was never called.
        return paymentGroups.size
    }

    fun setClickListener(callback: PaymentGroupsClickListener) {
        this.clickListener = callback
    }

    override fun onBindViewHolder(holder: PaymentGroupsViewHolder, position: Int) {
        val text = paymentGroups[position]
        holder.paymentGroupTextView?.text = text
        holder.paymentGroupTextView?.setOnClickListener {
            // Ignore repeated clicks on the group that is already selected
            if (lastPosition != null && lastPosition == position) return@setOnClickListener
            lastPosition = position
            clickListener?.onClick(holder, position)
        }
    }


}
