/*
 * A button callback that only dismisses the dialog, whichever action was pressed.
 */
package com.rennero.androidsales.mappers

import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog

class BatchSelectionDismissCallback: MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()
    }
}
