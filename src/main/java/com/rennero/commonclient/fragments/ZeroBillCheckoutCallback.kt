/*
 * Dialog button callback that starts checkout in zero-billing mode on the fragment.
 */
package com.rennero.commonclient.fragments

import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog

class ZeroBillCheckoutCallback(private val fragment: ShoppingCartActionsFragment) : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        // The flag is set first, so it is already true when checkout runs.
        fragment.isZeroBilling = true
        fragment.fetchLiveDataAndCheckout()
    }
}
