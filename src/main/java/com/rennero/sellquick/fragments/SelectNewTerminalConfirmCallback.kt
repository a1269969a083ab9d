/*
 * Dialog button callback that only runs onPositive; it ignores which button was pressed and leaves
 * dismissing to others.
 */
package com.rennero.sellquick.fragments

import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog

class SelectNewTerminalConfirmCallback(private val onPositive : () -> Unit): MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        onPositive()

    }
}
