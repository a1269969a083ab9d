/*
 * A UI block that passes the stored API response to the stored handler's onSuccess; the fragment
 * it is invoked with is not used.
 */
package com.rennero.library.customer.customermaster

import com.rennero.client.client.APIResponse
import com.rennero.sellquick.atslibrary.CompletionHandler

internal class CustomerDetailSuccess(
        private val completionHandler: CompletionHandler<APIResponse>,
        private val apiResponse: APIResponse
)
    : (BaseSelectionFragment) -> Unit {
    override fun invoke(selectionFragment: BaseSelectionFragment) {
        completionHandler.onSuccess(apiResponse)
    }

}
