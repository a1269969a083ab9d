/*
 * Completion callback for an order cancel. Success sends the returned list to the fragment's bill
 * adapter, and failure shows the error message as an alert toast.
 */
package com.rennero.sellquick.reprintlibrary.fragments

import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintModel

class ReprintFragmentOrderCancelHandler(private val fragment: ReprintFragment) : CompletionHandler<ArrayList<ReprintModel>>() {
    override fun onSuccess(billMap: ArrayList<ReprintModel>?) {
        // Unlike the bill cancel handler, this passes only three flags. A null list throws here.
        fragment.billsListAdapter!!.updateData(billMap!!, false, true)
    }

    override fun onFailure(throwable: Throwable) {
        fragment.toast?.alertToast(throwable.message)
    }
}
