/*
 * Handles the dialog's No button by failing the caller's handler with a Throwable whose message
 * says not to proceed with billing.
 */
package com.rennero.commonclient.fragments

import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog

class ProceedBillingNegativeCallback(private val completionHandler: CompletionHandler<Boolean>) : MaterialDialog.SingleButtonCallback {

    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        completionHandler.onFailure(Throwable("Don't Proceed For billing"))
    }

}
