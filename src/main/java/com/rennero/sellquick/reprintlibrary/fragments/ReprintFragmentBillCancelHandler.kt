/*
 * Completion callback for a bill cancel. On success it hands the returned ReprintModel list to the
 * fragment's bill adapter, and on failure it shows the error message as an alert toast.
 */
package com.rennero.sellquick.reprintlibrary.fragments

import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintModel

class ReprintFragmentBillCancelHandler(private val fragment: ReprintFragment) : CompletionHandler<ArrayList<ReprintModel>>() {
    override fun onSuccess(billMap: ArrayList<ReprintModel>?) {
        // Passes a fourth true flag, which the order cancel handler omits. A null list throws
        // here.
        fragment.billsListAdapter!!.updateData(billMap!!, false, true, true)
    }

    override fun onFailure(throwable: Throwable) {
        fragment.toast?.alertToast(throwable.message)
    }
}
