/*
 * Fetches the retail gift voucher resource through the pagination service and hands the combined
 * list to a CompletionHandler on the UI thread. The request fails at once when the domain listener
 * reports no connection. Otherwise the URL is built from the gift voucher resource name and the
 * fetch runs in a doAsync block. Either pagination callback removes the shared spinner before
 * passing on the result. Exceptions thrown while starting the fetch go to onFailure without
 * touching the spinner.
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

/*File    : GiftVoucherService.kt*/

class GiftVoucherService constructor(val domainContext :DomainContext) {

    val apiClient : APIClient = domainContext.apiClient()

    companion object {
        // Serves both as the retail resource name in the URL and as the response key handed to the
        // pagination service.
        const val GIFT_VOUCHER_DETAILS = "giftVouchers"
    }


    fun fetchGiftVoucherDetails(completionHandler : CompletionHandler<ArrayList<HashMap<String , Any>>>)
    {
        // Only an explicit false stops the call: a null listener makes the comparison false, so
        // the fetch proceeds.
        if (domainContext.domainController().domainListener?.isInternetConnected() == false) {
            completionHandler.onFailure(Throwable("Internet not connected"))
            return
        }

        val url = domainContext.networkLibraryContext.urlFactory().urlForRetailResource(GIFT_VOUCHER_DETAILS)
        println("::::::::Gift Voucher Fetch:$url")
        doAsync {
            try {
                val giftVoucherDetails = domainContext.networkLibraryContext.paginationService()
                // The pages are gathered into one list; the callbacks arrive on this background
                // thread, so each one hops to the UI thread itself.
                giftVoucherDetails.fetchApiResponseWithPagination(url, GIFT_VOUCHER_DETAILS , object : PaginationListener {
                    override fun paginationFailed(throwable: Throwable) {
                        uiThread {
                            ViewUtils.removeSpinnerQueue(Handler(Looper.getMainLooper()),domainContext.domainController().nullSafeSpinner)
                            // Only the message is carried over, so callers lose the original
                            // throwable's type and stack trace.
                            completionHandler.onFailure(Throwable(throwable.message))
                        }
                    }

                    override fun aggregatedResponseOfAllPages(response: ArrayList<HashMap<String, Any>>) {
                        uiThread {
                            ViewUtils.removeSpinnerQueue(Handler(), domainContext.domainController().nullSafeSpinner)
                            completionHandler.onSuccess(response)
                        }

                    }
                }, shouldAggregateResponses = true)

            } catch (e: Exception) {
                uiThread {
                    completionHandler.onFailure(e)
                }
            }
        }
    }
}
