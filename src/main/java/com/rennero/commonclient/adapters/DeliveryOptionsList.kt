/*
 * Activity that lets the user pick one delivery type from a searchable single-choice list and
 * hands the choice back through the shared DeliveryOptionsViewModel. initialize copies the
 * delivery type names into listItems, points filterList at the same list and observes the current
 * selection so its row can be pre-checked. Every keystroke and submit in the search view goes to
 * the adapter's filter, which replaces filterList with the matching names while listItems stays
 * the full list. A row tap maps the shown name back to its DeliveryType by its index in listItems,
 * stores it in the view model and closes the activity.
 */
package com.rennero.commonclient.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.Filter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.widget.SearchView

import com.rennero.commonclient.R
import com.rennero.commonclient.viewmodels.DeliveryOptionsViewModel
import com.rennero.library.BaseActivity
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.DeliveryType

import java.util.Locale

class DeliveryOptionsList : BaseActivity() {
    private lateinit var deliveryOptionsViewModel: DeliveryOptionsViewModel
    /**
     * Full name list in deliveryTypeList order; its indexes are used to look up the DeliveryType,
     * so it must stay aligned with deliveryTypeList.
     */
    var listItems = ArrayList<String>()
    /**
     * Names currently shown; getCount and getView read this, not the adapter's backing list.
     */
    var filterList = ArrayList<String>()
    private lateinit var listView: ListView
    private lateinit var adapter: CustomAdaptor
    /**
     * Holds a default DeliveryType until the observer delivers the current selection.
     */
    private var preSelectedChip: DeliveryType = DeliveryType()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setContentView(R.layout.activity_delivery_options_list)
        initialize()
    }

    private fun initialize() {
        deliveryOptionsViewModel = DeliveryOptionsViewModel.getInstance(application)
        listItems = deliveryOptionsViewModel.deliveryTypeList.map { it.deliveryType } as ArrayList<String>
        // Same reference, not a copy: both names point at one list until the first filter result
        // replaces filterList.
        filterList = listItems
        // The observer only updates the field and requests no redraw, so a value that arrives late
        // affects only rows drawn after it.
        deliveryOptionsViewModel.getSelectedDeliveryType().observe(this) { type ->
            preSelectedChip = type
        }
        listView =findViewById(R.id.delivery_list)
        initializeDeliveryListAdapter()
        initializeSearchView()
    }

    private fun initializeSearchView() {
        val searchView: SearchView = findViewById(R.id.search_edit_text)
        searchView.setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                // Returning false leaves the default SearchView handling in place.
                override fun onQueryTextSubmit(searchText: String?): Boolean {
                    adapter.filter.filter(searchText)
                    return false
                }

                override fun onQueryTextChange(searchText: String?): Boolean {
                    adapter.filter.filter(searchText)
                    return false
                }
            }
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, stretching the window to full screen width and height with a white
        // background.
        setScreenSize()
    }

    private fun initializeDeliveryListAdapter() {
        adapter = CustomAdaptor(this, R.layout.delivery_list_item)
        // Single choice mode is set, but the visible checks come from the row CheckBoxes managed
        // in getView.
        listView.choiceMode = ListView.CHOICE_MODE_SINGLE
        listView.adapter = adapter
    }

    private fun setScreenSize() {
        val width = resources.displayMetrics.widthPixels
        this.window?.setLayout(width, LinearLayout.LayoutParams.MATCH_PARENT)
        this.window?.setBackgroundDrawableResource(android.R.color.white)
    }

    fun cancel(view: View) {
        finish()
    }

    inner class CustomAdaptor(context: Context, private val layoutResource: Int) :
        ArrayAdapter<String>(context, layoutResource, listItems) {
        /**
         * CheckBox of the last checked row, unchecked before another is checked so that at most
         * one row shows as checked.
         */
        private var previouslySelectedChip :CheckBox? = null

        override fun getFilter(): Filter {
            return object : Filter() {
                /**
                 * Runs on a worker thread; the lowercased query is used only for the empty check,
                 * and matching ignores case, e.g. "exp" matches "Express".
                 */
                override fun performFiltering(constraint: CharSequence?): FilterResults {
                    val query = constraint?.toString()?.lowercase(Locale.ROOT)
                    val filteredResults = FilterResults()
                    // A null or empty query returns listItems itself, which restores the full
                    // list.
                    filteredResults.values = if (query.isNullOrEmpty()) {
                        listItems
                    } else {
                        listItems.filter { it.contains(constraint!!, true) }
                    }
                    return filteredResults
                }

                override fun publishResults(constraint: CharSequence?, filterResults: FilterResults) {
                    filterList = filterResults.values as ArrayList<String>
                    notifyDataSetChanged()
                }
            }
        }

        override fun getCount(): Int {
            return filterList.size
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater = LayoutInflater.from(context)
            // A new row is inflated on every call instead of reusing convertView, so listeners and
            // check states start fresh each time.
            val view = inflater.inflate(layoutResource, parent, false)
            view.findViewById<LinearLayout>(R.id.DeliveryItemLayout).setOnClickListener {
                previouslySelectedChip?.isChecked = false
                view.findViewById<CheckBox>(R.id.deliveryItemCheckbox).isChecked = true
                previouslySelectedChip = view.findViewById(R.id.deliveryItemCheckbox)
                // Maps the filtered position back to the full list by name, e.g. filterList
                // ["Pickup"] at 0 with listItems ["Home", "Pickup"] gives index 1, so
                // deliveryTypeList[1] is stored; with duplicate names the first match wins.
                deliveryOptionsViewModel.setSelectedDeliveryTypeAndAlterChipList(deliveryOptionsViewModel.deliveryTypeList[listItems.indexOf(filterList[position])])
                finish()
            }
            view.findViewById<TextView>(R.id.DeliveryItemTextView).text = filterList[position]

            // Pre-checks this row only when its name is the observed selection; an index of -1
            // checks nothing.
            val preSelectedIndex = filterList.indexOf(preSelectedChip.deliveryType)
            if (preSelectedIndex >= 0 && preSelectedIndex == position) {
                view.findViewById<CheckBox>(R.id.deliveryItemCheckbox).isChecked = true
                previouslySelectedChip = view.findViewById<CheckBox>(R.id.deliveryItemCheckbox)
            }
            return view
        }
    }
}
