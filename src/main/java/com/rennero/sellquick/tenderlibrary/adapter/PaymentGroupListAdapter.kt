/*
 * Displays payment group names as list rows. The three groups cash, credit card and due bill get
 * fixed display labels, and any other name is shown as given.
 */
package com.rennero.sellquick.tenderlibrary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.rennero.sellquick.tenderlibrary.R

class PaymentGroupListAdapter(private val mContext: Context, private val paymentGroups: Array<String>,
                              private val icons: Array<Int?>, private val isPortrait: Boolean): BaseAdapter() {

    override fun getCount(): Int {
        return paymentGroups.size
    }

    override fun getItem(position: Int): Any {
        return paymentGroups[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Each call inflates a fresh row and ignores convertView.
        val rootView = LayoutInflater.from(mContext).inflate(R.layout.payment_line_item, parent, false)
        val iconImageView = rootView.findViewById<TextView>(R.id.payment_group_item_text)
        iconImageView.text = getDisplayPaymentGroupName(paymentGroups[position])
        return rootView
    }

    /**
     * Matching ignores case, so "credit card" or "Credit Card" becomes "Card", while an unlisted
     * group such as "WALLET" is returned unchanged.
     */
    private fun getDisplayPaymentGroupName(paymentGroup: String): String{
        if(paymentGroup.equals("CASH",true)){
            return "Cash"
        }
        else if (paymentGroup.equals("CREDIT CARD",true)){
            return "Card"
        }
        else if (paymentGroup.equals("DUE BILL",true)){
            return "Due Bill"
        }
        return paymentGroup
    }
}
