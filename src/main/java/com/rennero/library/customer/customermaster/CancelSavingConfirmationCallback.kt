/*
 * A single-button dialog callback whose click handler does nothing, whatever dialog or button it
 * is given.
 */
package com.rennero.library.customer.customermaster

import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog

internal class CancelSavingConfirmationCallback : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {}
}
