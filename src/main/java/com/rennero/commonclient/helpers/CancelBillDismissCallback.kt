/*
 * Single-button dialog callback that dismisses the clicked dialog and ignores which button fired.
 */
package com.rennero.commonclient.helpers

import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog

class CancelBillDismissCallback : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        dialog?.dismiss()
    }
}
