/*
 * Receives the outcome of a cancellation-reason prompt. A reason starts the bill-cancellation post
 * through the helper, and an error is shown as a toast. The dialog is dismissed in both cases.
 */
package com.rennero.commonclient.helpers

import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintModel

class CancelBillReasonCallback(private val helper: ReprintHelper, private val selectedBill: ReprintModel,
                                private val saleFromServer: ArrayList<HashMap<String, Any>>,
                                private val billCancelHandler: CompletionHandler<Boolean>, private val dialog: MaterialDialog?) : CompletionHandler<String>() {

    override fun onSuccess(reason: String) {
        // The outcome of the post goes to billCancelHandler, not to this callback. The dialog
        // closes only after the post has been started.
        helper.postBillCancellation(selectedBill, saleFromServer, billCancelHandler, reason)
        dialog?.dismiss()
    }

    override fun onFailure(e: Throwable) {
        helper.toast.alertToast(e.message)
        dialog?.dismiss()
    }
}
