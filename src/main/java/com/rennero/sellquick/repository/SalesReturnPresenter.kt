/*
 * Loads sales from the retail API for the sales return screen and posts finished returns to the
 * refunds endpoint. Every sales request starts from salesBaseUrl, which filters by the configured
 * locations. The request runs off the UI thread through doAsync and reports back through uiThread
 * into a CompletionHandler, a PaginationListener or the fragment's adapter, while the spinner HUD
 * shows progress. Single-request fetches go through fetchSalesForUrl, while filtered and
 * per-product searches collect every page. save builds a return and posts it; only a 201 reply
 * numbers the return, stores it in Realm and updates the reprint data.
 */
package com.rennero.sellquick.repository

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.billingmappers.SalesReturnMapper
import com.rennero.androiddomain.builders.SalesReturnBuilder
import com.rennero.androiddomain.cart.ShoppingCart
import com.rennero.androiddomain.cart.ShoppingCartHeader
import com.rennero.androiddomain.events.PaymentMadeEvent
import com.rennero.androiddomain.repository.SearchFilterRepository
import com.rennero.client.client.APIClient
import com.rennero.client.client.APIResponse
import com.rennero.client.service.PaginationListener
import com.rennero.commonclient.AppContext
import com.rennero.library.utils.androidgftutils.StringUtils
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.R
import com.rennero.sellquick.atslibrary.Spinner
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleReturn
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil
import com.rennero.sellquick.fragments.SalesReturnFragment
import com.rennero.synclibrary.service.CompletionHandler
import io.realm.Realm
import io.realm.RealmConfiguration
import org.jetbrains.anko.doAsync
import java.net.HttpURLConnection

/**
 * %20 is a URL-encoded space, so the order term reads "id desc".
 */
internal const val orderAndFieldsQuery = "&order=id%20desc&fields=id,clientUID,saleDate,invoiceNo,registerName,totalAmount"
internal const val orderQuery = "&order=id%20desc"

class SalesReturnPresenter(realmConfiguration: RealmConfiguration, val brandingContext: BrandingContext) {
    internal val appContext: AppContext
    private val domainContext: DomainContext
    private val apiClient: APIClient
    private val salesReturnBuilder: SalesReturnBuilder


    /**
     * Every read of this property gets a new Realm instance, and each caller is expected to close
     * it.
     */
    private val realm: Realm
        get() = RealmManager.getRealmInstance()

    /**
     * The spinner is resolved from the branding context's current activity on every read rather
     * than cached.
     */
    internal val spinner: Spinner
        get() = brandingContext.activityContext().nullSafeSpinner

    /**
     * Rebuilt on every read, so changes to the location settings show up in the next request.
     */
    private val salesBaseUrl: String
        get() {
            val builder = StringBuilder()
            builder.append(appContext.networkLibraryContext().urlFactory().urlForRetailResource("sales"))
            builder.append("?q=")
            // location filters are joined with an URL-encoded "|"
            val locationSpec = brandingContext.appSettings().locationIds.joinToString("%7C") { l ->
                "locationId==" + l
            }
            // For location ids 3 and 7 the URL ends in "?q=locationId==3%7ClocationId==7"; with no
            // ids it ends in "?q=".
            builder.append(locationSpec)
            return builder.toString()
        }

    /**
     * domainContext is assigned before salesReturnBuilder because the builder is taken from it.
     */
    init {
        // Construction fails if the branding context has no app context.
        appContext = brandingContext.appContext!!
        domainContext = appContext.domainContext()
        apiClient = appContext.apiClient()
        salesReturnBuilder = domainContext.salesReturnBuilder()
    }

    fun fetchInitialSalesFromServer(salesReturnFragment: SalesReturnFragment) {
        // The HUD is shown on the calling thread before the request starts. Success dismisses it,
        // and failure replaces it with a failure result that carries the error message.
        spinner.setAndShowHud(appContext.fetchString(R.string.please_wait),
                appContext.fetchString(R.string.fetching_latest_sale))

        // The first page of sales is fetched newest first, limited to the fields the list adapter
        // shows.
        fetchSalesForUrl(salesBaseUrl+"&order=id%20desc&fields=id,clientUID,saleDate,invoiceNo,registerName,totalAmount", object : CompletionHandler<ArrayList<HashMap<String, Any>>>() {
            override fun onSuccess(salesList: ArrayList<HashMap<String, Any>>) {
                salesReturnFragment.salesReturnAdapter.updateData(salesList)
                brandingContext.activityContext().nullSafeSpinner.dismissHud()
            }

            override fun onFailure(throwable: Throwable) {
                spinner.updateResultHud("Failure", 1000, throwable.message, "")
            }
        })
    }

    fun filterSales(salesReturnFragment: SalesReturnFragment,
                    searchData: SearchFilterRepository.SearchData = SearchFilterRepository.SearchData()) {
        val salesSearchString = domainContext.searchFilterRepository().searchSalesApi(searchData)
        // An empty search string means no active filter, so the unfiltered latest sales are loaded
        // instead.
        if (salesSearchString.length == 0) {
            fetchInitialSalesFromServer(salesReturnFragment)
            return
        }
        // Filtered results use the same field list as the initial fetch, so the adapter receives
        // rows of the same shape.
        val url = salesBaseUrl + salesSearchString+"&order=id%20desc&fields=id,clientUID,saleDate,invoiceNo,registerName,totalAmount"
        spinner.setAndShowHud("Please Wait", "Filtering Sales !")
        doAsync {
            // Unlike fetchSalesForUrl, filtered and per-product searches gather every page before
            // the adapter or handler is called.
            appContext.networkLibraryContext().paginationService().fetchApiResponseWithPagination(url, "sales",
                    object : PaginationListener {
                        override fun paginationFailed(throwable: Throwable) {
                            uiThread {
                                spinner.updateResultHud("Failure", 1000, "Sales filtering failed", throwable.message)
                            }
                        }

                        // Both callbacks switch to uiThread before they touch the adapter or the
                        // HUD.
                        override fun aggregatedResponseOfAllPages(response: ArrayList<HashMap<String, Any>>) {
                            uiThread {
                                salesReturnFragment.salesReturnAdapter.updateData(response)
                                spinner.dismissHud()
                            }
                        }
                    }, shouldAggregateResponses = true)
        }
    }

    fun fetchSalesForProduct(itemId: Long, completionHandler: CompletionHandler<ArrayList<HashMap<String, Any>>>) {
        // itemCode is added as its own query parameter, outside the q= filter, and no field list
        // is given, so complete sale records come back.
        val salesSpecification = "&itemCode=" + itemId
        val url = salesBaseUrl+"&order=id%20desc"+salesSpecification
        spinner.setAndShowHud("Please Wait", "Fetching Sales !")
        doAsync {
            appContext.networkLibraryContext().paginationService().fetchApiResponseWithPagination(url, "sales",
                    object : PaginationListener {
                        override fun paginationFailed(throwable: Throwable) {
                            uiThread {
                                spinner.updateResultHud("Failure", 1000, "Sales fetching failed", throwable.message)
                                // The caller gets only a generic "Failure"; the real cause is
                                // shown only in the HUD.
                                completionHandler.onFailure(Throwable("Failure"))
                            }
                        }

                        override fun aggregatedResponseOfAllPages(response: ArrayList<HashMap<String, Any>>) {
                            uiThread {
                                spinner.dismissHud()
                                completionHandler.onSuccess(response)
                            }
                        }
                    }, shouldAggregateResponses = true)
        }
    }

    fun getSaleFromServer(saleId: Int, handler: CompletionHandler<ArrayList<HashMap<String, Any>>>) {
        // The id test is appended with "," so it joins the existing q= filter after the location
        // terms.
        var url = this.salesBaseUrl+",id=="+saleId
        // Uses the single-request path, so the handler receives the result of one GET.
        this.fetchSalesForUrl(url, handler)
    }

    private fun fetchSalesForUrl(url: String, completionHandler: CompletionHandler<ArrayList<HashMap<String, Any>>>) {
        doAsync {
            var apiResponse: APIResponse? = null
            try {
                // If get throws, the finally block still posts to the UI thread with a null
                // response, so the handler gets "Cannot reach server"; the exception itself
                // continues out of the background task.
                apiResponse = apiClient.get(url)
            } finally {
                uiThread {
                    if (apiResponse == null) {
                        completionHandler.onFailure(Throwable("Cannot reach server"))
                    } else if (apiResponse!!.statusCode() == 200) {
                        // The "sales" value is cast without a check; a value of another type
                        // throws ClassCastException on the UI thread instead of reaching
                        // onFailure.
                        if (apiResponse!!.responseMap["sales"] != null) {
                            // A 200 without a "sales" key is treated as an empty result, not a
                            // failure.
                            completionHandler.onSuccess(apiResponse!!.responseMap["sales"] as ArrayList<HashMap<String, Any>>)
                        } else {
                            completionHandler.onSuccess(ArrayList<HashMap<String, Any>>())
                        }
                    } else if (apiResponse!!.statusCode() != 200) {

                        // Any status other than 200, including 201, is reported as a failure with
                        // the server's error description.
                        completionHandler.onFailure(Throwable(apiResponse!!.fetchErrorDescription()))
                    }
                }
            }
        }


    }

    fun save(cart: ShoppingCart, cartHeader: ShoppingCartHeader, event: PaymentMadeEvent,
             completionHandler: CompletionHandler<SaleReturn>): SaleReturn {
        // The return is built and handed back at once; invoiceNo and the Realm copy are set only
        // later, when the post succeeds.
        var sr = this.salesReturnBuilder.build(cart, cartHeader, event)
        // The post runs asynchronously, so the returned object has not been confirmed by the
        // server yet.
        this.postSalesReturn(sr, completionHandler)
        return sr
    }

    internal fun saveToRealm(salesReturn: SaleReturn) {
        // A Realm instance is obtained for this one write and closed afterwards by
        // safeRealmInstanceClose.
        RealmUtil.safeRealmInstanceClose(realm) {
            it.executeTransaction {
                // copyToRealmOrUpdate replaces any stored return with the same primary key, so a
                // repeated save does not duplicate it.
                it.copyToRealmOrUpdate(salesReturn)
            }
        }
    }

    /**
     * The return is mapped to JSON on the calling thread; only the POST runs in the background.
     */
    private fun postSalesReturn(saleReturn: SaleReturn, handler: CompletionHandler<SaleReturn>) {
        val saleReturnJson = SalesReturnMapper().map(saleReturn)
        // The full JSON is logged under RETURN_JSON_TAG before it is sent.
        StringUtils.printLongString(saleReturnJson, RETURN_JSON_TAG)

        val refundUrl = appContext.networkLibraryContext().urlFactory().urlForRetailResource("refunds")
        doAsync {
            var apiResponse: APIResponse? = null
            try {
                // Same try/finally pattern as fetchSalesForUrl: a POST that throws still reaches
                // the handler as "Cannot connect to server."
                apiResponse = apiClient.post(refundUrl, saleReturnJson)
            } finally {
                uiThread {
                    if (apiResponse == null) {
                        handler.onFailure(Exception("Cannot connect to server."))
                        return@uiThread
                    }

                    // Only HTTP 201 counts as success; a 200 or any other status goes to onFailure
                    // with the server's error text, and nothing is saved locally.
                    if (apiResponse!!.statusCode() == HttpURLConnection.HTTP_CREATED) {
                        // The reply must hold a "result" map with an "ids" list; otherwise these
                        // casts throw on the UI thread and the handler is never called.
                        var result: HashMap<String, Any> = apiResponse!!.responseMap["result"] as HashMap<String, Any>
                        var ids: ArrayList<HashMap<String, String>> = result["ids"] as ArrayList<HashMap<String, String>>
                        // Only the first entry of result.ids is used as the new return's id; an
                        // empty ids list throws here on the UI thread instead of reaching the
                        // handler.
                        var id = ids[0]["id"]
                        // The invoice number is set before saving, so the Realm copy stored next
                        // carries the "SR" number, e.g. id 1042 gives "SR1042".
                        saleReturn.invoiceNo = "SR" + id
                        this@SalesReturnPresenter.saveToRealm(saleReturn)
                        // The reprint helper records this return as the current transaction under
                        // the type "Sales Return".
                        var helper = appContext.reprintHelper()
                        // id must parse as a Long; a missing or non-numeric id throws after the
                        // return is already saved to Realm.
                        helper.updateCurrentTransactionData(id!!.toLong(), "Sales Return")
                        handler.onSuccess(saleReturn)
                    } else {
                        handler.onFailure(Exception(apiResponse!!.fetchErrorDescription()))
                    }
                }
            }
        }

    }

    companion object {
        const val RETURN_JSON_TAG = "RETURN JSON"
        private const val AREA = "area"
        private const val MARKET = "market"
        private val CUSTOMER = "customers"
        private const val BEAT = "beat"
        private const val DAY_PATTERN = "EEEE"
    }
}
