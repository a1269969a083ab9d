/*
 * Shows a bottom sheet with a title and a list of string options. Tapping an option passes its
 * string to completionHandler and dismisses the sheet. onCreateView inflates the layout, then
 * binds views and attaches the adapter, then sets the title, in that order because
 * initialiseValues needs title bound. isLandscape reports the flag given at construction to the
 * base class.
 */
package com.rennero.commonclient.modals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import com.rennero.commonclient.R
import com.rennero.library.BaseBottomSheetListFragment

class FilterBottomSheet(
   var completionHandler: (String) -> Unit,
   var bottomSheetTitle: String,
   var listOfOptions: List<String>,
   var isLandscapeScreen: Boolean
) : BaseBottomSheetListFragment() {

    // For the system's recreation only, which closes the sheet (see BaseBottomSheetListFragment).
    constructor() : this({}, "", emptyList(), false)

    /**
     * Set in onCreateView. The helper methods read it, so they must run after the inflate.
     */
    private lateinit var view: View
    lateinit var optionsListView: ListView
    lateinit var title: TextView

    override fun isLandscape(): Boolean {
        return isLandscapeScreen
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        view = inflater.inflate(R.layout.filter_bottom_sheet, container, false)

        initialiseViews()
        initialiseValues()

        return view
    }

    private fun initialiseViews() {
        optionsListView = view.findViewById(R.id.options_list_view)
        title = view.findViewById(R.id.title)
        optionsListView.adapter = MoreOptionAdapter()
    }

    private fun initialiseValues() {
        title.text = bottomSheetTitle
    }

    inner class MoreOptionAdapter  : BaseAdapter() {

        /**
         * Reuses convertView when given. The click listener is set again on every bind, so a
         * reused row reports the option at its current position.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            var view = convertView

            if (view == null) {
                view = layoutInflater.inflate(R.layout.options, parent, false)
            }

            val optionItemTextView: TextView? = view?.findViewById(R.id.child_option)
            optionItemTextView?.text = listOfOptions[position]

            // The click is handled on the option's text view rather than through the list's item
            // click.
            optionItemTextView?.setOnClickListener {
                completionHandler.invoke(listOfOptions[position])

                // The handler runs before dismissal, while the sheet is still shown.
                this@FilterBottomSheet.dismiss()
            }

            return view
        }

        override fun getCount(): Int {
            return listOfOptions.count()
        }

        override fun getItem(position: Int): String? {
            return listOfOptions[position]
        }

        override fun getItemId(position: Int): Long {
            return 0
        }
    }
}
