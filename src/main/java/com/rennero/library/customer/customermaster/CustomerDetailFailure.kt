/*
 * A UI block for BaseSelectionFragment that reports failure to the stored handler. Its exception
 * message is the fragment's unable_to_fetch_customer_details text; the fragment it is invoked with
 * is ignored.
 */
package com.rennero.library.customer.customermaster

import com.rennero.client.client.APIResponse
import com.rennero.sellquick.atslibrary.CompletionHandler

internal class CustomerDetailFailure(
        private val completionHandler: CompletionHandler<APIResponse>,
        private val fragment: BaseSelectionFragment)
    : (BaseSelectionFragment) -> Unit {
    override fun invoke(it: BaseSelectionFragment) {
        completionHandler.onFailure(Exception(fragment.fetchString(R.string.unable_to_fetch_customer_details)))
    }

}
