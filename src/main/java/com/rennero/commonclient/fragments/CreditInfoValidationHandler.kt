/*
 * Processes the credit-info API response during checkout. It may first drop the CREDIT SALE
 * payment group from the tender. When credit info exists, it passes the first entry's outstanding
 * amount and customer age to the fragment's credit-limit check, together with the caller's
 * handler. Without credit info it resolves the caller with true, and failures are forwarded. Every
 * path removes the fragment's spinner.
 */
package com.rennero.commonclient.fragments

import com.rennero.client.client.APIResponse
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import com.rennero.sellquick.tenderlibrary.CheckoutCartActivity
import com.rennero.sellquick.tenderlibrary.TenderController

class CreditInfoValidationHandler(
        private val fragment: ShoppingCartActionsFragment,
        private val customerCreditLimitValidation: Boolean,
        private val customer: CustomerViewModel,
        private val completionHandler: CompletionHandler<Boolean>,
        private val customerCreditDaysValidation: Boolean,
        private val customerOverDueDaysValidation: Boolean,
        private val tenderContext: CheckoutCartActivity
) : CompletionHandler<APIResponse>() {
    override fun onSuccess(apiResponse: APIResponse?) {
        // Credit sale is dropped when there is no response or the customer has an overdue amount
        val removeCreditSale = apiResponse?.run {
            if (responseMap["creditInfos"] == null || (responseMap["creditInfos"] as? List<*>)?.isEmpty() == true) return@run false
            val creditInfos = responseMap["creditInfos"]
            // Only the first entry of creditInfos is read; an empty list is treated as no credit info.
            val creditInfo = (creditInfos as ArrayList<HashMap<String, *>>)[0]
            // The value is read through its string form, so 250 and "250" both become 250.0; 250.0
            // > 0 yields true and removes credit sale, while 0 yields false and keeps it.
            val overDueAmount = creditInfo["overDueAmount"].toString().toDouble()
            overDueAmount > 0
        } ?: true
        // Removal happens before, and independently of, the limit check below, and is skipped when
        // the app settings report Zoho.
        if (removeCreditSale && !fragment.appContext.appSettings().isZoho()) {
            fragment.tenderHelper.removePaymentGroupInTender(hashSetOf("CREDIT SALE"))
        }
        // Same presence test as in the block above: a non-null response whose creditInfos is
        // present and not an empty list.
        if (apiResponse != null && apiResponse.responseMap["creditInfos"] != null &&
                (apiResponse.responseMap["creditInfos"] as? List<*>)?.isEmpty() != true) {
            val creditInfos = apiResponse.responseMap["creditInfos"]
            val creditInfo = (creditInfos as ArrayList<HashMap<String, *>>)[0]
            val creditInfoMap: HashMap<String, *> = creditInfo

            val custAge: Double = creditInfoMap["custAge"].toString().toDouble()

            val outstanding: Double = creditInfoMap["outstanding"].toString().toDouble()
            // Outstanding is stored on the shared TenderController instance, so it stays available
            // after this handler returns.
            TenderController.getInstance().outstandingAmountFromCreditInfo = outstanding
            // This branch never calls the caller's handler itself; it hands it to
            // validateCustomerCreditLimit, so any result reaches the caller through that method.
            val successCallback = fragment.validateCustomerCreditLimit(
                    customerCreditLimitValidation,
                    customer,
                    outstanding,
                    completionHandler,
                    custAge,
                    customerCreditDaysValidation,
                    customerOverDueDaysValidation, tenderContext)

            if (successCallback) {
                fragment.removeSpinnerQueue()
            } else {
                fragment.removeSpinnerQueue()
            }
        } else {
            // With no credit info there is nothing to validate, so billing proceeds with true.
            fragment.removeSpinnerQueue()
            completionHandler.onSuccess(true)
        }
    }

    /**
     * The spinner is cleared before the error reaches the caller.
     */
    override fun onFailure(throwable: Throwable?) {
        fragment.removeSpinnerQueue()
        completionHandler.onFailure(throwable)
    }
}
