/*
 * Dialog button callback that only runs the given task; it does not dismiss the dialog.
 */
package com.rennero.sellquick.fragments

import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog

class RestartPromptCallback(private val task: () -> Unit) : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        task()
    }
}
