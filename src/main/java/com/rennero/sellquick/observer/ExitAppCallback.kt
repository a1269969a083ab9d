/*
 * Dialog button callback that ends the whole process with status 0 on any click, whatever the
 * dialog or button.
 */
package com.rennero.sellquick.observer

import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog

class ExitAppCallback : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) = System.exit(0)
}
