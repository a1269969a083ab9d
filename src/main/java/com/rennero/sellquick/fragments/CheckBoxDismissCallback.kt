/*
 * Dialog button callback that only dismisses its dialog, whichever button was pressed.
 */
package com.rennero.sellquick.fragments

import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog

class CheckBoxDismissCallback: MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        dialog?.dismiss()
    }
}
