/*
 * Handles a pick in a single-choice settings dialog. When the picked index differs from the
 * current one, it saves the new item directly or through the fragment's confirmation dialog, then
 * redraws the selected setting.
 */
package com.rennero.sellquick.fragments

import com.rennero.sellquick.R
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.preferences.AppPreferences
import kotlin.jvm.internal.Ref

class CheckBoxChoiceListener(val selectedIndexedValue: Ref.IntRef, val itemList: MutableList<String>, val fragment:SettingsFragment,
                             val shouldShowWarning: Boolean, val title: String, val key: String) : MaterialDialog.ListCallbackSingleChoice {
    override fun onClick(dialog: MaterialDialog, which: Int) {
        dialog?.dismiss()

        if (selectedIndexedValue.element != which) {
            // The old choice is read before any save, so leaving server print mode sets
            // printer_name to none in both AppPreferences and appSettings.
            if (itemList[selectedIndexedValue.element] == fragment.getString(R.string.print_mode_server)) {
                AppPreferences.putString(fragment.brandingContext.applicationContext(), "printer_name", "none")
                fragment.appSettings.setStringPreference("printer_name", "none")
            }
            if (shouldShowWarning) {
                fragment.callConfirmationDialog(title, key, itemList[which])
            } else {
                fragment.saveToPreference(key, itemList[which])
            }
            fragment.showSelectedSetting(fragment.selectedPos)
        }
    }
}
