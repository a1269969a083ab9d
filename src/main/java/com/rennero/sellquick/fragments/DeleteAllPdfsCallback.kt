/*
 * Button handler that deletes the stored PDFs through a CustomView's pdfHelper on a background
 * thread, with a progress hud shown while it runs.
 */
package com.rennero.sellquick.fragments

import com.example.printtoollibrary.printDesigner.CustomView
import com.rennero.sellquick.R
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog
import org.jetbrains.anko.doAsync

class DeleteAllPdfsCallback(private val fragment: SettingsFragment) : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        val customView = CustomView(fragment.appContext.activityContext().applicationContext)
        fragment.spinner.setAndShowHud(fragment.fetchString(R.string.deleting_pdfs), fragment.fetchString(R.string.please_wait))
        // The hud is dismissed inside the background block, so it stays up until deletion returns;
        // the preference reset below runs at once, without waiting for it.
        doAsync {
            customView.pdfHelper.deleteAllPdf()
            fragment.spinner.dismissHud()
        }
        fragment.brandingContext.appSettings().setBooleanPreference("user_selected_not_to_delete_pdfs", false)
    }
}
