/*
 * Copies a multi-choice dialog's ticks into the invoice-action settings, storing each listed
 * action as on or off by whether it was ticked.
 */
package com.rennero.sellquick.fragments

import com.rennero.sellquick.atslibrary.MaterialDialog

class InvoiceActionMultiChoiceListener(private val invoiceActionType: ArrayList<String>, private val fragment: SettingsFragment) : MaterialDialog.ListCallbackMultiChoice {
    override fun onClick(dialog: MaterialDialog, selectedItems: MutableList<String>): Boolean {
        var isListInSync = true
        invoiceActionType.forEach {
            // A ticked Email Invoice is stored only while the SQ_EINV switch is on. Otherwise the
            // fragment's disable dialog supplies the value this method returns. An unticked Email
            // Invoice is always stored as off.
            if ("Email Invoice" == it && selectedItems.contains("Email Invoice")) {
                if (!fragment.domainContext.configurationFactory().configForKey("SQ_EINV").switchValue())
                {
                    isListInSync = fragment.disableEmailInvoiceDialog(isListInSync)
                } else {
                    fragment.appSettings.setInvoiceAction(it, selectedItems.contains(it))
                }
            } else {
                fragment.appSettings.setInvoiceAction(it, selectedItems.contains(it))
            }
        }
        return isListInSync
    }
}
