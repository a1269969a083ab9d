/*
 * Dialog button callback that writes the item activity's free-quantity switch state into the
 * product SKU's isFreeQty flag when pressed.
 */
package com.rennero.commonclient.activity

import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog

class FreeQtyConfirmListener(private val activity: ItemActionsActivity) : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        activity.productSku.isFreeQty = activity.freeQuantitySwitch.isChecked
    }
}
