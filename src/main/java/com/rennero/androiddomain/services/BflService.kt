/*
 * Checks a DO number against the server's getDoDetails endpoint during checkout, when local
 * storage reports a BFL license and the cart mode is exactly "Sales". The two should-predicates
 * decide whether to fetch details and whether to send an invoice. fetchDoDetails runs the request
 * on a background thread and reports to a CompletionHandler on the UI thread. A failed or rejected
 * check goes to the domain listener's blockDealerNumber with the event's invoice number. The
 * activity passed in must be a CheckoutCartActivity with a non-null spinner.
 */
package com.rennero.androiddomain.services

import android.app.Activity
import android.util.Pair
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.R
import com.rennero.androiddomain.events.PaymentMadeEvent
import com.rennero.client.client.APIClient
import com.rennero.client.client.APIResponse
import com.rennero.client.utils.CompletionHandler
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.tenderlibrary.CheckoutCartActivity
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class BflService(private val domainContext: DomainContext, private val apiClient: APIClient) {
  private var paymentMadeEvent: PaymentMadeEvent? = null
  /**
   * Read once at construction; if it is null, the blockDealerNumber calls below do nothing and the
   * handler is never called on those paths.
   */
  var domainListener = domainContext.domainController().domainListener
  private val toast = CustomToast(domainContext.activityContext()?.applicationContext)
  /**
   * Example: license present, mode "Sales" and doNumber "" gives false because the length must be
   * above zero; a null doNumber also gives false.
   */
  fun shouldSendBflInvoice(doNumber: String?): Boolean {
    return hasBflLicense() && domainContext.getCartMode() == "Sales" && doNumber != null && doNumber.length > 0
  }

  private fun hasBflLicense() = domainContext.localStorageOperator().isUserHasBflLicense
  fun fetchDoDetails(doDetailsHandler: CompletionHandler<Boolean>, activity: Activity, paymentMadeEvent: PaymentMadeEvent, doNumber: String) {
    val isInternetConnected = domainContext.domainController().domainListener
    // A null listener counts as connected, so the request still goes out.
    if (isInternetConnected != null && !isInternetConnected.isInternetConnected()) {
      toast.infoToast(domainContext.fetchString(R.string.please_enable_internet_connection_to_validate_do_number))
      doDetailsHandler.onFailure(Throwable(domainContext.fetchString(R.string.please_enable_internet_connection_to_validate_do_number)))
      return
    }
    // Kept in the field, though the callbacks below use the parameter directly.
    this.paymentMadeEvent = paymentMadeEvent
    val doDetailUrl = domainContext.localStorageOperator().getBaseUrl().plus("/api/retail/v1/getDoDetails")
    (activity as CheckoutCartActivity).spinner!!.setAndShowHud("Please Wait", "Validating DO Number")
    doAsync {
      var apiResponse: APIResponse? = null
      // With finally and no catch, a throwing request still reaches the UI block with a null
      // response, which leads to blockDealerNumber; the exception then continues out of the
      // background task.
      try {
        apiResponse = apiClient.getWithHeader(doDetailUrl, getHeaderForDoDetails(doNumber))
      } finally {
        uiThread {
          if (apiResponse != null && apiResponse!!.statusCode() == 200 && !apiResponse!!.responseMap.isEmpty()) {
            val doDetails = apiResponse!!.responseMap["getDoDetails"] as? ArrayList<*>
            // Reads only the first entry of "getDoDetails". A missing key or an empty list is
            // treated like missing "data".
            val map = doDetails?.firstOrNull() as? LinkedHashMap<*, *>
            // No "data" in the response means the DO number is not valid
            if (map?.get("data") == null) {
              domainListener?.blockDealerNumber(doDetailsHandler, activity as CheckoutCartActivity, paymentMadeEvent.invoiceNo)
            } else {
              (activity as CheckoutCartActivity).spinner!!.dismissHud()
              doDetailsHandler.onSuccess(true)
            }
          } else if (apiResponse != null && apiResponse!!.statusCode() == 200) {
            (activity as CheckoutCartActivity).spinner!!.dismissHud()
            // A 200 with an empty response map is accepted without any check for "data".
            doDetailsHandler.onSuccess(true)
          } else {
            // Any status other than 200, or no response at all, lands here.
            domainListener?.blockDealerNumber(doDetailsHandler, activity as CheckoutCartActivity, paymentMadeEvent.invoiceNo)
          }
        }
      }
    }
  }

  fun shouldFetchDoDetails(): Boolean {
    // Same as shouldSendBflInvoice without the DO number check; ignoreCase = false makes this a
    // case-sensitive match.
    return hasBflLicense() && domainContext.getCartMode().equals("Sales", ignoreCase = false)
  }

  /**
   * Sends the DO number as a single header named doNumber.
   */
  private fun getHeaderForDoDetails(doNumber: String): ArrayList<android.util.Pair<String, String>> {
    val list = java.util.ArrayList<android.util.Pair<String, String>>()
    list.add(Pair("doNumber", doNumber))
    return list
  }
}
