/*
 * Positive-button handler for the PDF count limit dialog. It reads the typed text, stores it under
 * pdf_files_count_limit and closes the dialog.
 */
package com.rennero.sellquick.fragments

import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog
import kotlin.jvm.internal.Ref

class PdfLimitConfirmCallback(
    private val textRef: Ref.ObjectRef<String>,
    private val fragment: SettingsFragment,
) : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        textRef.element = (if (dialog != null && dialog.inputEditText != null) dialog.inputEditText?.getText() else null).toString()
        // An empty field falls back to a limit of 1000.
        if (textRef.element == "") {
            textRef.element = "1000"
        }
        fragment.saveToPreference("pdf_files_count_limit", textRef.element)
        dialog?.dismiss()
    }
}
