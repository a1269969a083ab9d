/*
 * Binds each Realm GenericName row to a checkbox cell, checking it when the view model's selection
 * map holds true for that name. The adapter is built with auto-update on, so changes in the Realm
 * results refresh the list. A tap on the checkbox or on the row leads to one toggle and one report
 * to the view model, which acts as the click listener.
 */
package com.rennero.commonclient.mvvm.pharmacy

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rennero.commonclient.R
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.GenericName

import io.realm.OrderedRealmCollection
import io.realm.RealmRecyclerViewAdapter

class GenericNameRealmRecyclerAdapter(data: OrderedRealmCollection<GenericName>,
                                      private val viewModel: GenericSearchViewModel)
    : RealmRecyclerViewAdapter<GenericName, GenericNameRealmRecyclerAdapter.GenericNameViewHolder>(data, true) {

    inner class GenericNameViewHolder(val layout: LinearLayout) : RecyclerView.ViewHolder(layout)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericNameViewHolder {
        val layout = LayoutInflater.from(parent.context)
                .inflate(R.layout.checkbox_list_cell, parent, false) as LinearLayout
        return GenericNameViewHolder(layout)
    }

    override fun onBindViewHolder(holder: GenericNameViewHolder, position: Int) {
        data!!.let {
            val item = it[position]
            // Listeners are set again on every bind, replacing those of the item this recycled
            // cell showed before, so a click always reports the current item.
            val genericItemLayout = holder.layout.findViewById<LinearLayout>(R.id.checkbox_item)
            val selectedItem = viewModel.selectedGenerics
            val checkBox = genericItemLayout.findViewById<CheckBox>(R.id.checkbox)
            val textLabel = genericItemLayout.findViewById<TextView>(R.id.textLabel)
            // Names missing from the map show unchecked, e.g. a map {A=true} checks only the row
            // named A.
            checkBox.isChecked = if (item.name in selectedItem) selectedItem[item.name]!! else false
            textLabel.text = item.name

            // Undo the checkbox's own toggle; the row click handler toggles it and reports the change
            checkBox.setOnClickListener {
                checkBox.toggle()
                genericItemLayout.callOnClick()
            }
            genericItemLayout.setOnClickListener {
                // The state after this toggle is what gets reported, so the view model receives
                // the new checked value; the cast holds because GenericSearchViewModel implements
                // OnItemClickListener.
                checkBox.toggle()
                (viewModel as OnItemClickListener).onItemClick(item!!, checkBox.isChecked)
            }
        }
    }
}
