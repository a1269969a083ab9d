/*
 * Shows a list of titled options with icons in a bottom sheet and reports the tapped option's
 * title to completionHandler before dismissing itself. onCreateView inflates the layout and
 * attaches an inner adapter that reads listOfOptions directly, so the list and handler given to
 * the constructor drive every row.
 */
package com.rennero.commonclient.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.rennero.commonclient.R
import com.rennero.commonclient.models.BottomSheetOptions
import com.rennero.library.BaseBottomSheetListFragment

class BottomSheetFragment (var completionHandler: (String?) -> Void?,var listOfOptions: List<BottomSheetOptions>, var isLandscapeScreen: Boolean)
    : BaseBottomSheetListFragment() {

    // For the system's recreation only, which closes the sheet (see BaseBottomSheetListFragment).
    constructor() : this({ null }, emptyList(), false)

    /**
     * Answers from the constructor flag rather than from the device configuration.
     */
    override fun isLandscape() : Boolean {
        return isLandscapeScreen
    }

    private lateinit var optionsListView:ListView
    private lateinit var view: View
    /**
     * Null until onCreateView runs.
     */
    private var bottomSheetAdapter: BottomSheetAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        view = inflater.inflate(R.layout.bottom_option_bottom_sheet, container, false)
        initialiseViews()
        return view
    }

    private fun initialiseViews() {
        optionsListView = view.findViewById(R.id.options_list_view)
       bottomSheetAdapter = BottomSheetAdapter()
        optionsListView.adapter = bottomSheetAdapter
    }

    inner class BottomSheetAdapter : BaseAdapter() {
        override fun getCount(): Int { return listOfOptions.size
        }

        override fun getItem(position: Int): String {
            return listOfOptions[position].optionTitle
        }

        /**
         * Every row reports id 0; rows are told apart only by position.
         */
        override fun getItemId(position: Int): Long {
            return 0
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            // Reuses a recycled row when one is given. The lookups below are nullable, so a layout
            // lacking an id just skips that part.
            val view: View = convertView ?: layoutInflater.inflate(R.layout.list_options, parent, false)
            val newIndexListView: TextView? = view.findViewById(R.id.child_option)
            val optionImageView: ImageView? = view.findViewById(R.id.option_icon)
            val parentLayout: LinearLayout? = view.findViewById(R.id.child_option_layout)

            newIndexListView?.text = listOfOptions[position].optionTitle
            optionImageView?.setImageDrawable(resources.getDrawable(listOfOptions[position].optionImageDrawable))
            // The listener is set again on each bind, so a recycled row reports the title at its
            // current position.
            parentLayout?.setOnClickListener {
                completionHandler.invoke(listOfOptions[position].optionTitle)
                this@BottomSheetFragment.dismiss()
            }
            return view
        }
    }

    /**
     * Redraws the rows after listOfOptions is replaced. It does nothing before onCreateView has
     * created the adapter.
     */
    fun notifyDataSetChanged() {
        bottomSheetAdapter?.notifyDataSetChanged()
    }
}
