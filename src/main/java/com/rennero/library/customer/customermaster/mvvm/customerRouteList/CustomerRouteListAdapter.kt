/*
 * Shows one row per route model, with its name and a checkbox that mirrors the model's checked
 * flag. Rows use the view-holder pattern. A new row is inflated and its two views are stored in
 * its tag. A recycled row gets them back from the tag, so reused rows skip the view lookups.
 */
package com.rennero.library.customer.customermaster.mvvm.customerRouteList

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.TextView

import com.rennero.library.customer.customermaster.R
import com.rennero.library.customer.customermaster.models.CustomerRouteModel

/**
 * The resource id 0 is never used, because getView inflates its own row layout.
 */
class CustomerRouteListAdapter(context: Context, arrayList: List<CustomerRouteModel>) : ArrayAdapter<CustomerRouteModel>(context, 0, arrayList) {

    class CustomerRouteViewHolder {
        var routeName: TextView? = null
        var checkBox: CheckBox? = null
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        val routeRow: CustomerRouteModel? = getItem(position)
        val viewHolder: CustomerRouteViewHolder

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.customer_route_list_item, parent, false)
            viewHolder = CustomerRouteViewHolder()
            viewHolder.routeName = view.findViewById(R.id.route_name)
            viewHolder.checkBox = view.findViewById(R.id.checkbox)
            view.tag = viewHolder
        } else {
            viewHolder = view.tag as CustomerRouteViewHolder
        }

        if (routeRow != null) {
            // Recycled rows must not keep the previous item's checked state
            viewHolder.checkBox?.isChecked = routeRow.checked
        }

        // A null item sets the text to null, which clears the name left on a recycled row.
        viewHolder.routeName?.text = getItem(position)?.name

        return view!!
    }
}
