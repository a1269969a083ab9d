/*
 * Lists coupon masters by description so one can be picked, with a text search that narrows the
 * list. The Filter computes matches from listItems, and publishResults stores them in filterList.
 * getCount and getView index into filterList, so the rows shown are always the latest filter
 * result. Tapping a row passes its CouponMaster to CouponSelectionActivity.
 */
package com.rennero.sellquick.tenderlibrary.coupon.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.LinearLayout
import android.widget.TextView
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CouponMaster
import com.rennero.sellquick.tenderlibrary.R
import com.rennero.sellquick.tenderlibrary.coupon.ui.CouponSelectionActivity

class SubCouponSelectionAdapter(context: Context, private val layoutResource: Int, val listItems: List<CouponMaster>, private val couponSelectionActivity: CouponSelectionActivity) : ArrayAdapter<CouponMaster>(context, layoutResource, listItems) {

    /**
     * The currently visible subset; positions given to getView index into this list, not
     * listItems.
     */
    private var filterList: List<CouponMaster> = listItems

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): Filter.FilterResults {
                val charString = charSequence?.toString()?.lowercase()
                val stringsFilters = Filter.FilterResults()

                // A null or empty query shows all of listItems.
                stringsFilters.values = if (charString.isNullOrEmpty()) {
                    listItems
                } else {
                    listItems.fold(ArrayList<CouponMaster>(), { filteredList: ArrayList<CouponMaster>, item: CouponMaster ->
                        if (item?.description?.contains(charSequence.toString(), ignoreCase = true) == true) {
                            filteredList.add(item)
                        }

                        filteredList
                    })
                }
                return stringsFilters
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: Filter.FilterResults) {
                // The cast fits what performFiltering stored, either listItems itself or the newly
                // built ArrayList.
                filterList = filterResults.values as List<CouponMaster>
                notifyDataSetChanged()
            }
        }
    }

    override fun getCount(): Int {
        return filterList.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Each row is inflated new; convertView is not used.
        val view = LayoutInflater.from(context).inflate(layoutResource, parent, false)
        val item = view.findViewById<LinearLayout>(R.id.selection_item_layout)
        val itemName = view.findViewById<TextView>(R.id.item_text_view)
        item.setOnClickListener { v: View? -> couponSelectionActivity?.onSubCouponItemClick(filterList[position]) }
        val masterModel: CouponMaster? = filterList[position]
        itemName.text = masterModel?.description
        return view
    }
}
