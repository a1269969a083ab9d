/*
 * Runs the sale GET on Anko's background thread and stores the reply in a reference shared with
 * SaleFetchResultCallback. It then dismisses the spinner and passes the result to that callback on
 * the UI thread.
 */
package com.rennero.commonclient.helpers

import com.rennero.client.client.APIResponse
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.atslibrary.Spinner
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoAsyncContext

internal class SaleFetchTask(
        private val apiResponse: Ref.ObjectRef<APIResponse?>,
        private val helper: ReprintHelper,
        private val url: String,
        private val nullSafeSpinner: Spinner,
        private val completionHandler: CompletionHandler<ArrayList<HashMap<String, Any>>>)
    : Function1<AnkoAsyncContext<ReprintHelper>, Unit> {

    override fun invoke(asyncContext: AnkoAsyncContext<ReprintHelper>) {
        try {
            apiResponse.element = helper.apiClient.get(url)
        } finally {
            nullSafeSpinner.dismissHud()
            asyncContext.uiThread(SaleFetchResultCallback(apiResponse, helper, completionHandler))
        }
    }
}
