/*
 * Turns a sale-fetch reply, read from a reference filled by SaleFetchTask, into a
 * CompletionHandler result. No reply gives a cannot-connect toast and a failure. Status 200 passes
 * on the "sales" entry of the response map, and any other status shows and fails with the server's
 * error description.
 */
package com.rennero.commonclient.helpers

import com.rennero.client.client.APIResponse
import com.rennero.commonclient.R
import com.rennero.sellquick.atslibrary.CompletionHandler
import kotlin.jvm.internal.Ref

internal class SaleFetchResultCallback(
        private val apiResponse: Ref.ObjectRef<APIResponse?>,
        private val helper: ReprintHelper,
        private val completionHandler: CompletionHandler<ArrayList<HashMap<String, Any>>>)
    : Function1<ReprintHelper, Unit> {

    override fun invoke(it: ReprintHelper) {
        if (apiResponse.element == null) {
            helper.toast.alertToast(helper.appContext.fetchString(R.string.cannot_connect_to_server))
            completionHandler.onFailure(Throwable(helper.appContext.fetchString(R.string.cannot_connect_to_server)))
        } else {
            if (apiResponse.element!!.statusCode() == 200) {
                // The cast allows null, so a 200 reply lacking a "sales" key calls onSuccess with
                // null.
                completionHandler.onSuccess(apiResponse.element!!.responseMap["sales"] as ArrayList<HashMap<String, Any>>?)
            } else if (apiResponse.element!!.statusCode() != 200) {
                helper.toast.alertToast(apiResponse.element!!.fetchErrorDescription())
                completionHandler.onFailure(Throwable(apiResponse.element!!.fetchErrorDescription()))
            }
        }
    }
}
