/*
 * Runs the customer-side network work for the cart: checking whether a customer may take a credit
 * sale, refreshing the stored customer, and fetching frequent products, loyalty points, credit
 * note amounts and overdue data. Requests run in anko background blocks, and results return to
 * CompletionHandler callbacks on the UI thread. Credit-sale validation chains these calls.
 * getCustomerDetail feeds saveCustomer, which writes through the sync listener and rereads the
 * repository. The refreshed record then decides whether fetchCustomerOverDueAmount and
 * outstandingValidation run. Configuration switches and the cart mode choose which checks apply.
 */
package com.rennero.androiddomain.services

import com.rennero.client.mappers.JSONMapper
import android.os.Handler
import android.os.Looper
import android.util.Pair
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.R
import com.rennero.androiddomain.repository.gson
import com.rennero.client.client.APIClient
import com.rennero.client.client.APIResponse
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.atslibrary.ViewUtils
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Customer
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil.Companion.safeRealmInstanceClose
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.TenderCustomerViewModel
import com.rennero.sellquick.tenderlibrary.TenderController
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Package-level mapper built on first use; saveCustomer still creates a second mapper for its
 * reparse.
 */
val jsonMapper by lazy { JSONMapper() }


class ShoppingCartService(val domainContext: DomainContext) {

    val apiClient: APIClient
    /**
     * Bound to the activity context present when the service is built; used only for the overdue
     * alert.
     */
    val toast = CustomToast(domainContext.activityContext())

    init {
        apiClient = domainContext.apiClient()
    }

    /**
     * Wraps the credit checks with a spinner scheduled after a delay on the main looper. The same
     * handler instance is used for scheduling and for both removal calls, whichever way the check
     * ends.
     */
    fun validateCreditSale(customer: CustomerViewModel, creditSaleAmount: Double, completionHandler: CompletionHandler<String>) {
        val handler = Handler(Looper.getMainLooper())
        ViewUtils.displaySpinnerAfterDelay(handler, domainContext.domainController().nullSafeSpinner, Pair(domainContext.fetchString(R.string.please_wait), domainContext.fetchString(R.string.fetching_credit_sale_information)))
        getCustomerDetailAndOverDueAmount(customer, creditSaleAmount,
                object : CompletionHandler<String>() {
                    override fun onSuccess(t: String) {
                        ViewUtils.removeSpinnerQueue(handler, domainContext.domainController().nullSafeSpinner)
                        completionHandler.onSuccess(t)
                    }

                    override fun onFailure(throwable: Throwable) {
                        ViewUtils.removeSpinnerQueue(handler, domainContext.domainController().nullSafeSpinner)
                        completionHandler.onFailure(throwable)
                    }
                })
    }

    /**
     * Follows a fixed order: fetch and save the customer, reject a missing record or one without
     * credit permission, and accept any sales return. It then picks overdue and outstanding checks
     * from credit days, the CSODV switch and the credit limit.
     */
    private fun getCustomerDetailAndOverDueAmount(customer: CustomerViewModel, creditSaleAmount: Double, completionHandler: CompletionHandler<String>) {
        getCustomerDetail(customer.id, object : CompletionHandler<APIResponse>() {

            override fun onSuccess(apiResponse: APIResponse) {
                val updatedCustomer = saveCustomer(apiResponse, customer.id)
                // The tender screen's customer is replaced before the null check below, using the
                // outstanding stored on the refreshed record. The assignment is skipped when
                // TenderController has no instance.
                if (updatedCustomer != null) {
                    val tenderJson = TenderController.getInstance()
                    tenderJson?.tenderCustomerViewModel = (TenderCustomerViewModel(updatedCustomer.id, updatedCustomer.name,
                            updatedCustomer.mobile, updatedCustomer.creditLimit, updatedCustomer.outstanding))
                }
                if (updatedCustomer == null) {
                    completionHandler.onFailure(Exception(domainContext.fetchString(R.string.not_able_to_get_customer_record_from_server)))
                    return
                }

                if (!updatedCustomer.isCreditAllowed) {
                    completionHandler.onFailure(Exception(domainContext.fetchString(R.string.selected_customer_not_allow_credit_sale)))
                    return
                }

                // The cart mode string is compared exactly. Returns accept any credit-allowed
                // customer without overdue or limit checks.
                if (domainContext.getCartMode().equals("Sales Return")) {
                    completionHandler.onSuccess("success")

                } else if (updatedCustomer.creditDays != 0) {
                    val isCustomerOverDueAmountValidationSwitch = domainContext.configurationFactory().configForKey("CSODV")
                    if (isCustomerOverDueAmountValidationSwitch.switchValue()) {

                        //Fetch overdue amount
                        fetchCustomerOverDueAmount(customer, object : CompletionHandler<APIResponse>() {
                            override fun onSuccess(responseBody: APIResponse) {
                                // Reads overDueAmount from the first creditInfos entry. A missing
                                // list, an empty list or a non-numeric value reports the generic
                                // connection failure and leaves onSuccess.
                                val overDueAmount = try {
                                    (responseBody.responseMap["creditInfos"] as ArrayList<HashMap<String, Any>>)[0]["overDueAmount"].toString().toDouble()
                                } catch (e: Exception) {
                                    completionHandler.onFailure(Exception(domainContext.fetchString(R.string.unable_to_connect_server)))
                                    return
                                }

                                // Zero or negative overdue passes. An overdue of 150.0 both shows
                                // the alert toast and fails with the same text, so the caller gets
                                // the message as well as the user.
                                if (overDueAmount <= 0.0) {
                                    if (updatedCustomer.creditLimit > 0.0) {
                                        outstandingValidation(responseBody, creditSaleAmount, updatedCustomer, completionHandler)
                                    } else {
                                        completionHandler.onSuccess("success")
                                    }
                                } else {
                                    toast.alertToast("Customer " + customer.name + " has " + GftCurrencyFormatter.format(overDueAmount) + " of overdue amount")
                                    completionHandler.onFailure(Exception("Customer " + customer.name + " has " + GftCurrencyFormatter.format(overDueAmount) + " of overdue amount"))
                                }
                            }

                            override fun onFailure(throwable: Throwable) {
                                completionHandler.onFailure(Exception(domainContext.fetchString(R.string.unable_to_connect_server)))
                            }

                        })
                    } else {
                        if (updatedCustomer.creditLimit > 0) {
                            fetchCustomerOverDueAmount(customer, object : CompletionHandler<APIResponse>() {
                                override fun onSuccess(responseBody: APIResponse) {
                                    outstandingValidation(responseBody, creditSaleAmount, updatedCustomer, completionHandler)
                                }

                                override fun onFailure(throwable: Throwable) {
                                    completionHandler.onFailure(Exception(domainContext.fetchString(R.string.unable_to_connect_server)))
                                }
                            })
                        } else {                             //User validation success
                            completionHandler.onSuccess("success")
                        }
                    }

                } else {
                    // Zero credit days with a non-positive limit leave nothing to check, so the
                    // sale is accepted without calling the overdue service.
                    if (updatedCustomer.creditLimit <= 0.0) {
                        completionHandler.onSuccess("success")
                        return
                    }

                    fetchCustomerOverDueAmount(customer, object : CompletionHandler<APIResponse>() {
                        override fun onSuccess(responseBody: APIResponse) {
                            outstandingValidation(responseBody, creditSaleAmount, updatedCustomer, completionHandler)
                        }

                        override fun onFailure(throwable: Throwable) {
                            completionHandler.onFailure(Exception(domainContext.fetchString(R.string.unable_to_connect_server)))
                        }
                    })
                }

            }

            // Failures from getCustomerDetail are forwarded unchanged, unlike overdue failures
            // above, which become the generic message.
            override fun onFailure(e: Throwable) {
                completionHandler.onFailure(e)
            }

        })


    }

    /**
     * Outstanding comes from the first creditInfos entry. The ceiling applies only when config
     * CRLIMSEC is on and user config DNCONCRLIM is off; otherwise the sale passes. Example: a
     * limit of 1000 and outstanding of 700 leave 300. A 250 sale passes, and a 400 sale fails
     * naming the remaining 300. With outstanding of 1200 the failure says instead that the
     * outstanding exceeds the limit.
     */
    private fun outstandingValidation(responseBody: APIResponse, creditSaleAmount: Double, updatedCustomer: CustomerViewModel, completionHandler: CompletionHandler<String>) {
        val outstandingAmount: Double

        try {
            outstandingAmount = (responseBody.responseMap["creditInfos"] as ArrayList<HashMap<String, Any>>)[0]["outstanding"].toString().toDouble()
        } catch (e: Exception) {
            completionHandler.onFailure(Exception(domainContext.fetchString(R.string.unable_to_connect_server)))
            return
        }

        val isCRLIMSECValidationEnabled = domainContext.configurationFactory().configForKey("CRLIMSEC")
        val isDNCONCRLIMAllowed = domainContext.configurationFactory().userConfigForKey("DNCONCRLIM")

        if (isCRLIMSECValidationEnabled.switchValue()) {

            if (!isDNCONCRLIMAllowed.switchValue()) {
                if (creditSaleAmount <= updatedCustomer.creditLimit - outstandingAmount) {
                    //User validation success
                    completionHandler.onSuccess("success")
                } else {
                    // Separates a customer with some headroom left from one at or over the limit;
                    // equal limit and outstanding take the second message.
                    if (updatedCustomer.creditLimit > outstandingAmount) {
                        completionHandler.onFailure(Exception("Customer " + updatedCustomer.name + " have remaining " + GftCurrencyFormatter.format(updatedCustomer.creditLimit - outstandingAmount) + " only for credit sales"))
                    } else {
                        completionHandler.onFailure(Exception("Outstanding amount (" + GftCurrencyFormatter.format(outstandingAmount) + ") of " + updatedCustomer.name + " is more than credit limit (" + GftCurrencyFormatter.format(updatedCustomer.creditLimit) + ")"))
                    }
                }
            } else {
                completionHandler.onSuccess("success")
            }
        } else {
            completionHandler.onSuccess("success")
        }
    }

    /**
     * Returns null when the body has no "customers" key; a body that does not parse into a map
     * throws at the non-null assertion. The first customer map gets its outstanding overwritten
     * with the value in responseMap's first customer's first creditInfos entry. Any cast, index or
     * null problem there is only printed, leaving the body's own value.
     */
    fun saveCustomer(apiResponse: APIResponse, customerId: Long): CustomerViewModel? {
        val resMap = jsonMapper.jsonStringToMap(apiResponse.body())
        if (resMap!!["customers"] == null) {
            return null
        }
        val resMapA: HashMap<String, Any> = JSONMapper().jsonStringToMap(apiResponse.body())!!
        val updatedCustomerList = resMapA["customers"] as ArrayList<HashMap<String, Any>>


        try {
            val creditInfos = updatedCustomerList[0]
            val customers = apiResponse.responseMap["customers"] as ArrayList<HashMap<String, Any>>
            val outstanding = ((customers[0]["creditInfos"] as ArrayList<HashMap<String, Any>>)[0])["outstanding"]
            creditInfos["outstanding"] = outstanding as Any
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //Save customer
        domainContext.getSyncListener()?.saveOrUpdate(updatedCustomerList, CUSTOMERS)
        val customer = domainContext.customerController.customersRepository.findById(customerId)
        return if (customer != null) CustomerViewModel(customer) else null
    }


    /**
     * Refreshes one customer from the customers endpoint and writes it straight to Realm instead
     * of through the sync listener. A thrown request, a null response or any status other than 200
     * reports the generic connection failure. Parsing and the Realm write run inside uiThread, on
     * the main thread.
     */
    fun fetchAndUpdateLatestCustomerDetails(customerId: Long, completionHandler: CompletionHandler<Boolean>) {
        doAsync {

            val latestCustomerJson: APIResponse? = try {
                val path = this@ShoppingCartService.domainContext.localStorageOperator().getBaseUrl() + domainContext.networkLibraryContext.urlFactory().baseURLExtension("retails") + CUSTOMER_API_END_POINT + "?q=id==" + customerId
                apiClient.get(path)
            } catch (e: Exception) {
                null
            }


            if (latestCustomerJson != null && latestCustomerJson.statusCode() == 200) {

                uiThread {

                    // Expects a "customers" list in the 200 body. Its Gson form is what Realm
                    // turns into Customer objects, creating or updating each by primary key.
                    val customers = JSONMapper().jsonStringToMap(latestCustomerJson.body())!!["customers"] as ArrayList<HashMap<String, Any>>

                    val json = gson.toJson(customers)
                    RealmManager.getRealmInstance().safeRealmInstanceClose {
                        // Begin and commit are paired in the block, so the whole list is written
                        // as one transaction.
                        it.beginTransaction()
                        it.createOrUpdateAllFromJson(Customer::class.java, json)
                        it.commitTransaction()
                    }

                    val customerEntity = domainContext.customerController.customersRepository.findById(customerId)
                    val updatedCustomer = if (customerEntity != null) CustomerViewModel(customerEntity) else null
                    //Update customer in tender screen
                    if (updatedCustomer != null) {
                        val tenderJson = TenderController.getInstance()
                        // The tender outstanding prefers TenderController's
                        // outstandingAmountFromCreditInfo. It falls back to the stored record when
                        // that value is null or there is no instance.
                        tenderJson?.tenderCustomerViewModel = (TenderCustomerViewModel(updatedCustomer.id, updatedCustomer.name,
                                updatedCustomer.mobile, updatedCustomer.creditLimit, TenderController.getInstance()?.outstandingAmountFromCreditInfo
                                ?: updatedCustomer.outstanding))
                    }
                    completionHandler.onSuccess(true)

                }
            } else {
                uiThread {

                    completionHandler.onFailure(Exception(domainContext.fetchString(R.string.unable_to_connect_server)))

                }
            }

        }

    }

    /**
     * Same request as above, but the raw 200 response goes to the caller unsaved; storing is left
     * to saveCustomer.
     */
    fun getCustomerDetail(customerId: Long, completionHandler: CompletionHandler<APIResponse>) {
        doAsync {


            val latestCustomerJson = try {
                val path = this@ShoppingCartService.domainContext.localStorageOperator().getBaseUrl() +
                        domainContext.networkLibraryContext.urlFactory().baseURLExtension("retails") + CUSTOMER_API_END_POINT + "?q=id==" + customerId
                apiClient.get(path)
            } catch (e: Exception) {
                null
            }


            if (latestCustomerJson != null && latestCustomerJson.statusCode() == 200) {

                uiThread {

                    completionHandler.onSuccess(latestCustomerJson)
                }
            } else {
                uiThread {

                    completionHandler.onFailure(Exception(domainContext.fetchString(R.string.unable_to_connect_server)))
                }
            }

        }
    }

    /**
     * Query parameters for the overdue endpoint. Only companyId and customerCode go into the map,
     * in that order because it is a LinkedHashMap; creditDays is held but not sent.
     */
    data class OverDue(val customerCode: Long, val creditDays: Int, val domainContext: DomainContext) {


        fun getMap(): Map<String, String> {

            val map: MutableMap<String, String> = java.util.LinkedHashMap()
            map.put("companyId", domainContext.localStorageOperator().companyId.toString())
            map.put("customerCode", customerCode.toString())

            return map
        }

    }

    /**
     * Blocking variant that runs on the calling thread. It returns the response only when the
     * status is 200 and creditInfos is present, and null otherwise; client exceptions also become
     * null.
     */
    fun fetchCustomerOverDueAmount(customer: CustomerViewModel): APIResponse? {

        val overDue = OverDue(customer.id, customer.creditDays, domainContext)
        val url = domainContext.networkLibraryContext.urlFactory().urlForRetailResourceWithParam(OVERDUE_API_END_POINT, overDue.getMap())
        var creditInfosResponse: APIResponse? = null

        val customerOverDueResponse = try {
            apiClient.get(url)
        } catch (e: Exception) {
            null
        }

        val creditInfos = customerOverDueResponse?.responseMap?.get("creditInfos")
        if (creditInfos != null && customerOverDueResponse?.statusCode() == 200) {
            creditInfosResponse = customerOverDueResponse
        }

        return creditInfosResponse
    }

    /**
     * Same request and acceptance rule as the blocking variant, run in the background with the
     * outcome posted to the UI thread. Every rejected case becomes the generic connection failure.
     */
    fun fetchCustomerOverDueAmount(customer: CustomerViewModel, completionHandler: CompletionHandler<APIResponse>) {
        doAsync {


            val overDue = OverDue(customer.id, customer.creditDays, domainContext)
            val url = domainContext.networkLibraryContext.urlFactory().urlForRetailResourceWithParam(OVERDUE_API_END_POINT, overDue.getMap())

            val customerOverDueResponse = try {
                apiClient.get(url)
            } catch (e: Exception) {
                null
            }

            val creditInfos = customerOverDueResponse?.responseMap?.get("creditInfos")
            if (creditInfos != null && customerOverDueResponse?.statusCode() == 200) {

                uiThread {

                    completionHandler.onSuccess(customerOverDueResponse)
                }

            } else {
                uiThread {

                    completionHandler.onFailure(Exception(domainContext.fetchString(R.string.unable_to_connect_server)))
                }
            }

        }
    }


    /**
     * Shows the HUD at once rather than after a delay. Zero-stock items are hidden only when
     * DSZRITM is on and the cart is not in Sales Return mode. On failure the spinner is removed
     * and nothing else changes.
     */
    fun fetchFrequentProductsForSelectedCustomer(selectedCustomerId: Long?) {
        val timer = Handler(Looper.getMainLooper())

        val domainSpecificSwitch = domainContext.configurationFactory().configForKey("DSZRITM")
        val hideZeroStockItem = domainSpecificSwitch.switchValue() && !domainContext.getCartMode().equals("Sales Return")

        domainContext.domainController().nullSafeSpinner.setAndShowHud(domainContext.fetchString(R.string.please_wait), domainContext.fetchString(R.string.fetch_frequent_product_for_selected_customer))
        fetchFrequentProducts(object : CompletionHandler<ArrayList<LinkedHashMap<String, Any>>>() {
            override fun onFailure(throwable: Throwable) {
                ViewUtils.removeSpinnerQueue(timer, domainContext.domainController().nullSafeSpinner)
            }

            override fun onSuccess(frequentProductResponse: ArrayList<LinkedHashMap<String, Any>>) {

                // Sorted by orderCount from high to low, so counts 5, 12 and 3 come out as 12, 5,
                // 3. A non-numeric orderCount throws here.
                val selectedCustomerFrequentProduct = (frequentProductResponse.filter {

                    // Keeps entries whose customerCode equals the selected id as an Int, that have
                    // an id, and that the products repository allows under the zero-stock rule.
                    // With a null selected id, only entries with a null or missing customerCode
                    // match.
                    it["customerCode"] == selectedCustomerId?.toInt() &&
                            it["id"] != null && domainContext.productsRepository().
                            isItemCanBeShown(hideZeroStockItem, it["id"].toString().toLong())

                }).sortedByDescending { it["orderCount"].toString().toInt() }

                // The list is assigned before the category is rebuilt. The category call is
                // skipped when categoryRepository() returns null.
                domainContext.productCollectionFragment.frequentProductsHistoryList = ArrayList<HashMap<String, Any>>(selectedCustomerFrequentProduct)
                domainContext.categoryRepository()?.createFrequentProductsCategoryAndRefreshCategory()
                ViewUtils.removeSpinnerQueue(timer, domainContext.domainController().nullSafeSpinner)

            }
        })
    }


    private fun fetchFrequentProducts(completionHandler: CompletionHandler<ArrayList<LinkedHashMap<String, Any>>>) {
        doAsync {


            // Fixed path with no query, so filtering by customer is done by the caller above.
            val requestURL = domainContext.networkLibraryContext.urlFactory().baseUrl() + "/api/retail/v1/frequentProducts"
            val apiResponse = try {
                apiClient.get(requestURL)
            } catch (e: Exception) {
                null
            }

            // Success needs status 200 and a frequentProducts key; every other outcome fails with
            // an empty message.
            if (apiResponse?.responseMap?.get("frequentProducts") != null && apiResponse?.statusCode() == 200) {

                uiThread {

                    completionHandler.onSuccess(apiResponse.responseMap["frequentProducts"] as ArrayList<LinkedHashMap<String, Any>>)
                }
            } else {
                uiThread {

                    completionHandler.onFailure(Exception(""))
                }
            }

        }
    }

    /**
     * Fails at once only when a listener exists and reports no connection. Status 200 passes the
     * loyaltyPoints list, or null when that key is missing or not a list. Other statuses pass the
     * error description, and request exceptions are forwarded unchanged.
     */
    fun fetchLoyaltyPoints(customerId: Long, completionHandler: CompletionHandler<ArrayList<HashMap<String, Any>>>) {

        val domainListener = domainContext.domainController().domainListener

        if (domainListener != null && !domainListener.isInternetConnected()) {
            completionHandler.onFailure(Throwable(domainContext.fetchString(R.string.internet_not_connected)))
            return
        }

        val requestUri = domainContext.networkLibraryContext.urlFactory()
                .urlForRetailResource(LOYALTY_POINTS_API) + "?q=customerCode==" + customerId

        println("::::::::LoyaltyPoints:::$requestUri")

        doAsync {

            try {
                val apiResponse = apiClient.get(requestUri)
                uiThread {

                    if (apiResponse.statusCode() == 200) {
                        val dataList = apiResponse.responseMap[LOYALTY_POINTS_API] as? ArrayList<HashMap<String, Any>>
                        completionHandler.onSuccess(dataList)
                    } else {
                        completionHandler.onFailure(Throwable(apiResponse.fetchErrorDescription()))
                    }
                }


            } catch (e: Exception) {
                uiThread {

                    completionHandler.onFailure(e)
                }
            }

        }
    }

    /**
     * Requests credit note details for this customer and the stored company, filtered on
     * redeemedAmount. Success needs status 200 and an rrnCnDetails key, and the whole response is
     * passed on for the caller to read.
     */
    fun fetchCustomerRRNAmount(customer: CustomerViewModel, completionHandler: CompletionHandler<APIResponse>) {
        doAsync {

            var url = domainContext.networkLibraryContext.urlFactory().urlForRetailResource(RRNCN_API_END_POINT) + "?q=redeemedAmount>>0,customerCode==" +
                    customer.id + ",companyId==" + domainContext.localStorageOperator().companyId

            val details: APIResponse? = try {

                apiClient.get(url)
            } catch (e: Exception) {
                null
            }

            val rrnAmount = details?.responseMap?.get("rrnCnDetails")

            if (rrnAmount != null && details?.statusCode() == 200) {

                uiThread {

                    completionHandler.onSuccess(details)
                }

            } else {
                uiThread {

                    completionHandler.onFailure(Exception(""))
                }
            }

        }

    }


    /**
     * CUSTOMERS is the name given to saveOrUpdate. The other strings are endpoint names, passed to
     * the URL factory or appended to the retail base path.
     */
    companion object {

        val CUSTOMER_API_END_POINT = "customers"
        val OVERDUE_API_END_POINT = "creditInfos"
        val RRNCN_API_END_POINT = "rrnCnDetails"
        val CUSTOMERS = "Customers"
        const val LOYALTY_POINTS_API = "loyaltyPoints"
    }
}
