/*
 * Fetches credit note details with a positive redeemed amount for the stored company. All result
 * pages are walked through the pagination service, and the combined list goes to a completion
 * handler. The URL is built on the caller's thread and the request runs in a background block.
 * Each outcome removes the spinner queue before calling the handler.
 */
package com.rennero.androiddomain.services

import android.os.Handler
import android.os.Looper
import com.rennero.androiddomain.DomainContext
import com.rennero.client.client.APIClient
import com.rennero.client.service.PaginationListener
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.atslibrary.ViewUtils
import org.jetbrains.anko.doAsync

class RrnCnService(val domainContext: DomainContext) {

    val apiClient: APIClient = domainContext.apiClient()

    /**
     * Fails at once only when a domain listener exists and reports no connection. With a null
     * listener the comparison is false, so the request still goes out.
     */
    fun fetchRrnCnDetails(completionHandler: CompletionHandler<ArrayList<HashMap<String, Any>>>) {
        if (domainContext.domainController().domainListener?.isInternetConnected() == false){
            completionHandler.onFailure(Throwable("Internet not connected"))
            return
        }

        val url = domainContext.networkLibraryContext.urlFactory().urlForRetailResource("rrnCnDetails") +
                "?q=redeemedAmount>>0,companyId==" + domainContext.localStorageOperator().companyId
        println("::::::::RRN Fetch:$url")
        doAsync {
            try {
                // Aggregation is on, so the listener gets one merged list of every page.
                // Exceptions thrown while starting the call are caught below and passed on without
                // touching the spinner.
                domainContext.networkLibraryContext.paginationService().fetchApiResponseWithPagination(url, RRN_CN_DETAILS,
                        object : PaginationListener {
                            override fun aggregatedResponseOfAllPages(response: ArrayList<HashMap<String, Any>>) {
                                uiThread {
                                    ViewUtils.removeSpinnerQueue(Handler(), domainContext.domainController().nullSafeSpinner)
                                    completionHandler.onSuccess(response)
                                }
                            }

                            override fun paginationFailed(throwable: Throwable) {
                                uiThread {
                                    ViewUtils.removeSpinnerQueue(Handler(Looper.getMainLooper()), domainContext.domainController().nullSafeSpinner)
                                    // Only the message is carried over, so the original exception
                                    // type and stack trace do not reach the caller.
                                    completionHandler.onFailure(Throwable(throwable.message))
                                }
                            }
                        },
                        shouldAggregateResponses = true
                )
            } catch (e: Exception) {
                uiThread {
                    completionHandler.onFailure(e)
                }
            }
        }
    }

    companion object {
        /**
         * Passed to the pagination service beside the URL as the response key.
         */
        const val RRN_CN_DETAILS = "rrnCnDetails"
    }

}
