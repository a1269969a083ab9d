/*
 * Shows a bottom sheet that lists the given option strings, one row per entry. Tapping a row
 * passes its string to completionHandler and then dismisses the sheet. onCreateView inflates the
 * layout and attaches the adapter, which reads listOfOptions directly at bind time. isLandscape
 * reports the constructor flag to the base class.
 */
package com.rennero.sellquick.reprintlibrary.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView

import com.rennero.library.BaseBottomSheetListFragment
import com.rennero.sellquick.reprintlibrary.R

class MoreOptionsBottomSheet(
        var completionHandler: (menuItem: String?) -> Unit,
        var listOfOptions: List<String>,
        var isLandscapeScreen:Boolean
)  : BaseBottomSheetListFragment() {

    // For the system's recreation only, which closes the sheet (see BaseBottomSheetListFragment).
    constructor() : this({}, emptyList(), false)

    private lateinit var view:View
    lateinit var optionsListView: ListView
    override fun isLandscape():Boolean {
        return isLandscapeScreen
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        view = inflater.inflate(R.layout.more_option_bottom_sheet, container, false)
        initialiseViews()
        return view
    }

    /**
     * Must run after the root view has been assigned in onCreateView, because the list view is
     * looked up inside it.
     */
    private fun initialiseViews() {
        optionsListView = view.findViewById(R.id.options_list_view)
        optionsListView.adapter = MoreOptionAdapter()
    }

    inner class MoreOptionAdapter() : BaseAdapter() {

        /**
         * A recycled convertView is reused, and a new row is inflated only when it is null. The
         * click listener is reset on every bind, so a recycled row reports its current position,
         * not the one it was first built for.
         */
        override fun getView(position: Int, convertView: View?, container: ViewGroup?): View? {
            var view = convertView

            if (view == null) {
                val inflater = layoutInflater
                view = inflater.inflate(R.layout.options_transaction, container, false)
            }

            val nameTextView = view?.findViewById<TextView>(R.id.child_option)
            nameTextView?.text = listOfOptions[position]
            nameTextView?.setOnClickListener() {
                // The handler runs before dismiss, so it receives the choice while the sheet is
                // still attached.
                completionHandler.invoke(listOfOptions[position])
                dismiss()
            }

            return view
        }

        override fun getItem(position: Int): String {
            return listOfOptions[position]
        }

        /**
         * Every row reports id 0; positions alone identify rows.
         */
        override fun getItemId(position: Int): Long {
            return 0
        }

        /**
         * An empty list, as the no-argument constructor supplies, shows no rows.
         */
        override fun getCount(): Int {
            return listOfOptions.size
        }

    }


}
