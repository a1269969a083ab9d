/*
 * Supplies a spinner with one text row per string in dataSource, reusing recycled row views
 * through a holder stored in each view's tag. When shouldShowHeader is set, row 0 gets a 14sp text
 * size and the title colour, while other rows keep the layout's own styling.
 */
package com.rennero.library.customer.customermaster.utils

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.rennero.library.customer.customermaster.R

class CustomSpinnerAdapter(
    val context: Context,
    var dataSource: List<String>,
    var shouldShowHeader: Boolean
) : BaseAdapter() {
    /**
     * Taken once from the context and used for every newly inflated row.
     */
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItem(position: Int): Any {
        return dataSource.get(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A null convertView means there is no recycled row, so a new one is inflated and its holder
     * cached in the tag; otherwise the tag supplies the holder without another findViewById.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        var holder: ItemHolder
        if (null == view) {
            view = inflater.inflate(R.layout.custom_spinner_item, parent, false)
            holder = ItemHolder(view)
            view.tag = holder
        } else {
            holder = view.tag as ItemHolder
        }
        holder.customSpinnerTextView.text = dataSource.get(position)
        if (shouldShowHeader && position == 0) {
            holder.customSpinnerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (14).toFloat())
            holder.customSpinnerTextView
                .setTextColor(ContextCompat.getColor(context, R.color.custom_spinner_title_color))
        }
        return view
    }

    private class ItemHolder(view: View?) {
        val customSpinnerTextView = view?.findViewById<View>(R.id.DropDownText) as TextView
    }
}
