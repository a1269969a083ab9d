/*
 * Lists payment types as radio-style rows that a name search can narrow, with the row whose id
 * equals selectedId shown checked. The Filter builds the matching subset of listItems, and
 * publishResults stores it in filterList. getCount and getView both read filterList, so positions
 * refer to the filtered list. A tap hands the tapped PaymentType to CouponSelectionActivity.
 */
package com.rennero.sellquick.tenderlibrary.coupon.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.Filter
import android.widget.LinearLayout
import android.widget.TextView
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentType
import com.rennero.sellquick.tenderlibrary.R
import com.rennero.sellquick.tenderlibrary.coupon.ui.CouponSelectionActivity

class CouponTypeSelectionAdapter(context: Context, private val layoutResource: Int, val listItems: ArrayList<PaymentType>, val couponSelectionActivity: CouponSelectionActivity, val selectedId: Long) : ArrayAdapter<PaymentType>(context, layoutResource, listItems) {

    /**
     * Starts as the full list and is replaced by each published filter result.
     */
    private var filterList: ArrayList<PaymentType> = listItems

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): Filter.FilterResults {
                val charString = charSequence?.toString()?.lowercase()
                val filterResults = Filter.FilterResults()

                // A null or empty query restores the whole listItems list.
                filterResults.values = if (charString.isNullOrEmpty()) {
                    listItems
                } else {
                    listItems.fold(ArrayList<PaymentType>(), { filteredList: ArrayList<PaymentType>, item: PaymentType ->
                        if (item.name?.contains(charSequence!!, ignoreCase = true) == true) {
                            filteredList.add(item)
                        }

                        filteredList
                    })
                }
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: Filter.FilterResults) {
                // Runs after performFiltering; the notify call makes the list ask getCount and
                // getView again.
                filterList = filterResults.values as ArrayList<PaymentType>
                notifyDataSetChanged()
            }
        }
    }

    override fun getCount(): Int {
        return filterList.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(layoutResource, parent, false)
        val item = view.findViewById<LinearLayout>(R.id.radio_list_item_layout)
        val itemName = view.findViewById<TextView>(R.id.item_text_view)
        item.setOnClickListener { v: View? -> couponSelectionActivity.onCouponTypeSelection(filterList[position]) }
        itemName.text = filterList[position].name
        // Only the matching row is checked; every row is freshly inflated, so no checked state
        // carries over from another position.
        if (selectedId == filterList[position].id) {
            val radioButton = view.findViewById<CheckBox>(R.id.radio_button)
            radioButton.isChecked = true
        }
        return view
    }


}
