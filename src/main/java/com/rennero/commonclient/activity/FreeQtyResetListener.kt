/*
 * Dialog button callback that turns the item activity's free-quantity switch back off and leaves
 * the product SKU's flag untouched.
 */
package com.rennero.commonclient.activity

import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog

class FreeQtyResetListener(private val activity: ItemActionsActivity) : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        activity.freeQuantitySwitch.isChecked = false
    }
}
