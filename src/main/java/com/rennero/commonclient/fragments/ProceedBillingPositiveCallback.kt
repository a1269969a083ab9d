/*
 * Handles the dialog's Proceed button by resolving the caller's handler with true, letting billing
 * continue.
 */
package com.rennero.commonclient.fragments

import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog

class ProceedBillingPositiveCallback(private val completionHandler: CompletionHandler<Boolean>) : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        completionHandler.onSuccess(true)
    }

}
