/*
 * Wraps a caller's handler, turning any success into success with true and passing failures
 * through unchanged.
 */
package com.rennero.commonclient.fragments

import com.rennero.sellquick.atslibrary.CompletionHandler

class CustomerCreditDaysValidationHandler(private val completionHandler: CompletionHandler<Boolean>) : CompletionHandler<Boolean>() {

    /**
     * The received flag is ignored, so even false reaches the caller as true.
     */
    override fun onSuccess(shouldProceedBilling: Boolean) {
        completionHandler.onSuccess(true)
    }

    override fun onFailure(throwable: Throwable) {
        completionHandler.onFailure(throwable)
    }

}
