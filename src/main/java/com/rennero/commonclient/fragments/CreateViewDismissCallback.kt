/*
 * Dialog button callback that only closes the dialog it was pressed on.
 */
package com.rennero.commonclient.fragments

import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog

class CreateViewDismissCallback : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        dialog?.dismiss()
    }
}
