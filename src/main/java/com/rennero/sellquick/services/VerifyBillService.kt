/*
 * Confirms a scanned bill number with the server and shows the result on the bill-verification
 * screen. fetchInitialSalesFromServer shows a progress spinner and passes the number to
 * postSaleForBillConfirmation. That method posts the payload from getPayload on a background
 * thread, then switches to the UI thread to turn the HTTP response into either a BillConfirmation
 * or a Throwable. The handler in fetchInitialSalesFromServer saves a confirmation locally, updates
 * the fragment's adapter and count, and clears the search view. Both handler branches dismiss the
 * spinner and clear the search view, so every outcome that reaches the handler ends the progress
 * display.
 */
package com.rennero.sellquick.services

import com.rennero.client.client.APIClient
import com.rennero.client.client.APIResponse
import com.rennero.commonclient.AppContext
import com.rennero.sellquick.BillVerificationFragment
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.R
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.atslibrary.Spinner
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.BillConfirmation
import com.google.gson.JsonObject
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class VerifyBillService(val brandingContext: BrandingContext) {
    private val appContext: AppContext = brandingContext.appContext
    private val apiClient: APIClient

    /**
     * The getter reads the spinner from the current activity context on each access instead of
     * holding one, so showing and dismissing use whichever activity is current at that moment.
     */
    private val spinner: Spinner
        get() = brandingContext.activityContext().nullSafeSpinner

    init {
        apiClient = appContext.apiClient()
    }

    fun fetchInitialSalesFromServer(invoiceNo: String, billVerifyFragment: BillVerificationFragment) {
        spinner.setAndShowHud(brandingContext.appContext.fetchString(R.string.please_wait), brandingContext.appContext.fetchString(R.string.fetching_latest_sale))
        postSaleForBillConfirmation(invoiceNo, object : CompletionHandler<BillConfirmation>() {
            override fun onSuccess(billConfirmationObj: BillConfirmation) {
                // The local save is skipped silently when domainContext is null, but the screen is
                // still updated below.
                brandingContext.domainContext?.billCheckRepository()?.saveBillsInLocal(billConfirmationObj)
                billVerifyFragment.verifyBillAdapter.updateData(billConfirmationObj)
                spinner.dismissHud()
                billVerifyFragment.alertInvoiceAdded("Bill No ${billConfirmationObj.billNumber} Verified")
                // The count is read after updateData, so it reflects the adapter's sales list as
                // updated with this bill.
                val billCount = "Bill Count: " + billVerifyFragment.verifyBillAdapter.sales.size
                billVerifyFragment.billCount.text = billCount
                brandingContext.activityContext().clearSearchView()

            }

            override fun onFailure(throwable: Throwable) {
                spinner.dismissHud()
                brandingContext.activityContext().clearSearchView()
                billVerifyFragment.alertInvoiceNotFound(throwable.message.toString())
            }
        })
    }

    private fun postSaleForBillConfirmation(invoiceNo: String, completionHandler: CompletionHandler<BillConfirmation>) {
        // The network call runs off the main thread; the finally block always posts a callback to
        // the UI thread, and if the post throws, response stays null and the handler gets "Cannot
        // reach server".
        doAsync {
            var response: APIResponse? = null
            try {
                // The isResponseRequired=true query string is appended to the retail resource URL;
                // the 201 branch below reads a result.data body from the response.
                val url = brandingContext.appContext.networkLibraryContext().urlFactory().urlForRetailResource("billConfirmation") + "?isResponseRequired=true"
                response = apiClient.post(url, getPayload(invoiceNo))
            } finally {
                uiThread {
                    when (response) {
                        null -> completionHandler.onFailure(Throwable("Cannot reach server"))
                        else -> when {

                            // Only status 201 counts as success. The fields are read from
                            // result.data with unchecked casts, and pBillNo arrives as a string
                            // that is parsed to Int, so a missing key, a wrong type or a
                            // non-numeric bill number throws here on the UI thread.
                            response.statusCode() == 201 -> {
                                var responseBody = response.responseMap["result"] as HashMap<*, *>
                                var dataBody = responseBody["data"] as HashMap<*, *>
                                val billConfirmationObject = BillConfirmation()
                                billConfirmationObject.billNumber = (dataBody["pBillNo"] as String).toInt()
                                billConfirmationObject.billDate = dataBody["billDate"] as String
                                billConfirmationObject.userId = dataBody["userId"] as String
                                completionHandler.onSuccess(billConfirmationObject)
                            }

                            // Messages for a 400 response are chosen by a case-insensitive
                            // substring match on the error description and mapped to localized
                            // strings. Any other 400 gives a Throwable with an empty message,
                            // which the fragment then shows as the alert text.
                            response.statusCode() == 400 -> {
                                if (response.fetchErrorDescription().contains("The bill number is not found in today's bills", true))
                                    completionHandler.onFailure(Throwable(brandingContext.appContext.fetchString(R.string.only_today_bill_scan)))
                                else if (response.fetchErrorDescription().contains("billNumber already exist", true))
                                    completionHandler.onFailure(Throwable(brandingContext.appContext.fetchString(R.string.the_bill_already_verified)))
                                else
                                    completionHandler.onFailure(Throwable(""))
                            }

                            else -> completionHandler.onFailure(Throwable(response.fetchErrorDescription()))
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps the Gson object in an outer object whose key is unquoted; for example, invoice "123"
     * gives {billConfirmation: {"billNumber":"123"}}. The bill number is sent as a JSON string,
     * not a number.
     */
    private fun getPayload(invoiceNo: String): String {
        val jsonObject = JsonObject()
        jsonObject.addProperty("billNumber", invoiceNo)
        return "{billConfirmation: $jsonObject}"
    }
}
