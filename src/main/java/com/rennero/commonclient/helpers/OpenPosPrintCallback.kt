/*
 * A single-button dialog callback whose onClick does nothing, so a button press triggers no action
 * of its own.
 */
package com.rennero.commonclient.helpers

import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog

internal class OpenPosPrintCallback internal constructor() : MaterialDialog.SingleButtonCallback {

    override fun onClick(dialog: MaterialDialog, which: DialogAction) {

    }

}
