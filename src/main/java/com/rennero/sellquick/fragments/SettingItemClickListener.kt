/*
 * Click listener for one settings row. It passes the clicked view, plus the row's binding, model,
 * title, toggle and value views, to SettingsFragment.onSettingClick, which does all the work.
 */
package com.rennero.sellquick.fragments

import android.view.View
import android.widget.Switch
import android.widget.TextView
import com.rennero.sellquick.builder.SettingItemViewModel
import com.rennero.sellquick.databinding.SettingsLineItemBinding

class SettingItemClickListener(
    val binding: SettingsLineItemBinding,
    val model: SettingItemViewModel,
    val fragment: SettingsFragment,
    val titleView: TextView,
    val toggle: Switch,
    val valueView: TextView
) : View.OnClickListener {
    override fun onClick(view: View) {
        SettingsFragment.onSettingClick(
            binding,
            model,
            fragment,
            titleView,
            toggle,
            valueView,
            view
        )
    }
}
