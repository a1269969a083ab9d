/*
 * Shows the payment splits of one ReprintModel as RecyclerView rows, one row for each entry in its
 * reprintPayment list. setPaymentObject swaps the model, getItemCount reads the list size, and
 * onBindViewHolder passes the entry at each position to PaymentsSplitViewHolder.bind. bind decides
 * from the payment type which amount, service-charge and card or cheque detail views to show.
 * Because row views are recycled, a view that bind makes visible for one payment stays visible for
 * the next payment bound to that row unless a branch resets it.
 */
package com.rennero.sellquick.reprintlibrary.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintPayment
import com.rennero.sellquick.reprintlibrary.R

class PaymentsSplitDetailsAdapter : RecyclerView.Adapter<PaymentsSplitDetailsAdapter.PaymentsSplitViewHolder>() {

    /**
     * This starts as a fresh ReprintModel, so the adapter has a model to read before
     * setPaymentObject is called.
     */
    private var paymentsSplit: ReprintModel = ReprintModel()

    /**
     * This only replaces the model. Nothing here notifies the RecyclerView, so the caller must
     * trigger a refresh for the rows to change.
     */
    fun setPaymentObject(paymentsSplit: ReprintModel) {
        this.paymentsSplit = paymentsSplit
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentsSplitViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.fragment_payment_split_row, parent, false)
        return PaymentsSplitViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return paymentsSplit.reprintPayment.size
    }

    override fun onBindViewHolder(holder: PaymentsSplitViewHolder, position: Int) {
        holder.bind(paymentsSplit.reprintPayment[position])
    }

    inner class PaymentsSplitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var paymentMode: TextView = itemView.findViewById(R.id.payment_mode)
        var paymentAmount: TextView = itemView.findViewById(R.id.payment_amount)
        var creditServiceChargeLayout: LinearLayout = itemView.findViewById(R.id.payment_summary_credit_serv_charge_layout)
        var creditServiceCharge: TextView = itemView.findViewById(R.id.payment_summary_credit_serv_charge)
        var creditAndChequeLayout: LinearLayout = itemView.findViewById(R.id.credit_and_cheque_layout)
        var bankName: TextView = itemView.findViewById(R.id.bill_name)
        var referenceNo: TextView = itemView.findViewById(R.id.bill_ref_no)
        var billChequeDate: TextView = itemView.findViewById(R.id.bill_cheque_date)


        /**
         * Every branch is chosen from paymentType, compared without regard to case. A null type
         * becomes "", which matches none of the named types. Such a row gets a formatted amount,
         * no service-charge line and no card or cheque details.
         */
        fun bind(paymentSplit: ReprintPayment) {
            val paymentMode = if (paymentSplit.paymentType != null) paymentSplit.paymentType!! else ""
            // The service-charge line appears only for credit cards with a percentage above zero.
            // Its text joins the percentage and the charge amount inside parentheses.
            if (paymentMode.equals("Credit Card", ignoreCase = true) && (paymentSplit.serviceChargePercentage > 0)) {
                creditServiceChargeLayout.visibility = View.VISIBLE
                creditServiceCharge.text = "(" + paymentSplit.serviceChargePercentage + "% Service Charge Included: " + paymentSplit.serviceCharge + ")"
                paymentAmount.text = GftCurrencyFormatter.format(paymentSplit.paymentAmount.toString())
            } else {
                // Credit Sale rows show a blank amount. Every other type shows the amount through
                // GftCurrencyFormatter.
                paymentAmount.text = if (paymentMode.equals("Credit Sale", ignoreCase = true)) "" else GftCurrencyFormatter.format(paymentSplit.paymentAmount.toString())
                creditServiceChargeLayout.visibility = View.GONE
            }
            if (paymentMode.equals("Credit Card", ignoreCase = true) || paymentMode.equals("Cheque", ignoreCase = true)) {
                //cheque details will be there for Credit card and cheque payments
                if (paymentSplit.txnId.isNullOrEmpty() && paymentSplit.referenceId.isNullOrEmpty() && paymentSplit.referenceDate.isNullOrEmpty()) {
                    referenceNo.visibility = View.GONE
                    billChequeDate.visibility = View.GONE
                    bankName.visibility = View.GONE
                } else {
                    creditAndChequeLayout.visibility = View.VISIBLE
                    if (paymentSplit.referenceId != "") {
                        bankName.visibility = View.VISIBLE
                        bankName.text = "Bank Name: " + paymentSplit.referenceId
                    } else {
                        bankName.visibility = View.GONE
                    }
                    if (!paymentSplit.txnId.isNullOrEmpty()) {
                        referenceNo.visibility = View.VISIBLE
                        // For cards the same txnId is labelled as a reference number, and for
                        // cheques it is labelled as a cheque number.
                        if(paymentMode.equals("Credit Card", ignoreCase = true)){
                            referenceNo.text = "Reference No: " +  paymentSplit.txnId
                        }else{
                            referenceNo.text = "Cheque No: " +  paymentSplit.txnId
                        }
                    } else {
                        referenceNo.visibility = View.GONE
                    }
                    if (!paymentSplit.referenceDate.isNullOrEmpty()) {
                        billChequeDate.visibility = View.VISIBLE
                        // The stored date passes through GftDateTimeFormatter.formatDate before
                        // display.
                        billChequeDate.text = "Cheque Date: " + GftDateTimeFormatter.formatDate(paymentSplit.referenceDate)
                    } else {
                        billChequeDate.visibility = View.GONE
                    }
                }

            } else {
                creditAndChequeLayout.visibility = View.GONE
            }
            // For every type except Credit Sale, this writes the same formatted amount again,
            // repeating what the branches above already set.
            if(!paymentMode.equals("Credit Sale", ignoreCase = true)){
                paymentAmount.text = GftCurrencyFormatter.format(paymentSplit.paymentAmount.toString())
            }
            // The this. prefix is needed because the local paymentMode string shadows the TextView
            // property. The label shows paymentSplit.paymentMode, while all the decisions above
            // use paymentType.
            this.paymentMode.text = paymentSplit.paymentMode
        }


    }
}
