/*
 * Uploads customers created offline to the retail customers resource.
 * generateOfflineCustomerPayload turns each stored Customer into a flat map and adds the current
 * user, session, device and register taken from CustomerController. It wraps the resulting list
 * under the key "customers". postOfflineCustomer reads the offline customers from the repository
 * and serialises that payload with gson. It then posts the payload off the main thread and calls
 * the completion handler on the UI thread.
 */
package com.rennero.androiddomain.services

import android.content.Context
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.repository.gson
import com.rennero.client.client.APIClient
import com.rennero.client.client.APIResponse
import com.rennero.client.client.URLFactory
import com.rennero.client.utils.CompletionHandler
import com.rennero.library.customer.customermaster.CustomerController
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Customer
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class CustomerService(private val urlFactory: URLFactory, private val apiClient: APIClient) {

  /**
   * Taken from the shared DomainContext instance rather than passed in through the constructor.
   */
  private val domainContext: DomainContext = DomainContext.instance()

  companion object {
    const val CUSTOMER_ENDPOINT = "customers"
    // A null list and an empty list both yield a map whose "customers" entry is an empty list.
    fun generateOfflineCustomerPayload(customerList: List<Customer>?, context: Context): Map<String, Any> {
      val controller = CustomerController.instance(context)
      val offlineCustomerList = mutableListOf<MutableMap<String, Any>>()

      customerList?.let {
        customerList.forEach {
          var payloadMap = HashMap<String, Any>()
          // Every entry is sent with id 0, whatever the stored customer's id is.
          payloadMap.put("id", 0)
          payloadMap.put("name", it.name)
          payloadMap.put("address1", it.address1)
          payloadMap.put("address2", it.address2)
          payloadMap.put("mobile", it.mobile)
          payloadMap.put("email", it.email)
          payloadMap.put("gstNumber", it.gstNumber)
          payloadMap.put("panNumber", it.panNumber)
          payloadMap.put("aadharNumber", it.aadharNumber)
          payloadMap.put("stateCode", it.stateCode)
          payloadMap.put("isGstExempted", it.isGstExempted)
          payloadMap.put("isCreditAllowed", it.isCreditAllowed)
          payloadMap.put("creditLimit", it.creditLimit)
          payloadMap.put("outstanding", it.outstanding)
          payloadMap.put("creditDays", it.creditDays)
          // This value and gstType below are constants sent for every customer, not read from the
          // Customer.
          payloadMap.put("additionalCustAttribs", "0!@#\$%0!@#\$%!@#\$%!@#\$%false!@#\$%.!@#\$%")
          payloadMap.put("gstType", "UnRegistered")
          payloadMap.put("areaCode", it.areaCode)
          payloadMap.put("beatCode", it.beatCode)
          payloadMap.put("marketCode", it.marketCode)
          // Matching ignores case: "interstate" gives 1, "EXPORT" gives 2, and any other value,
          // including null, gives 0.
          payloadMap.put("locationTypeCode", when {
            it.custLocationType.equals("Interstate", true) -> 1
            it.custLocationType.equals("Export", true) -> 2
            else -> 0
          })
          // These four values come from the controller, so all entries in one call carry the same
          // user, session, device and register.
          payloadMap.put("userId", controller.userId)
          payloadMap.put("sessionId", controller.sessionId)
          payloadMap.put("deviceId", controller.deviceId)
          payloadMap.put("registerName", controller.registerName)
          offlineCustomerList.add(payloadMap)
        }
      }
      return mapOf("customers" to offlineCustomerList)
    }
  }

  fun postOfflineCustomer(offlineCustomerSyncCompletionHandler: CompletionHandler<Boolean>) {
    val url = urlFactory.urlForRetailResource(CUSTOMER_ENDPOINT)
    val offlineCustomers = domainContext.customersRepository().getOfflineCustomers()
    val offlineCustomerPayload = generateOfflineCustomerPayload(offlineCustomers, domainContext.fragmentmainApplication)
    // The payload is built and serialised even when the list is empty, though it is only sent when
    // the list is not empty.
    val payload = gson.toJson(offlineCustomerPayload)
    if (offlineCustomers.isNotEmpty()) {
      CustomerViewModel.doAsync {
        var apiResponse: APIResponse? = null
        try {
          apiResponse = apiClient.post(url, payload.toString())
        } catch (e: Exception) {
          // For this exact message the handler is never called; any other exception is printed and
          // leaves apiResponse null.
          if (e.message == "Authorization Failed or License Expired, Please Login") return@doAsync
          e.printStackTrace()
        }

        uiThread {
          // Every branch reports success, so the caller gets onSuccess(true) whether the post
          // returned 200, 201, another status or nothing.
          when {
            apiResponse == null -> offlineCustomerSyncCompletionHandler.onSuccess(true)
            apiResponse!!.statusCode() == 201 || apiResponse!!.statusCode() == 200 -> offlineCustomerSyncCompletionHandler.onSuccess(true)
            else -> offlineCustomerSyncCompletionHandler.onSuccess(true)
          }
        }
      }
    } else {
      // With nothing to upload, the handler is called at once on the calling thread.
      offlineCustomerSyncCompletionHandler.onSuccess(true)
    }
  }
}
