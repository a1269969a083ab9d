/*
 * Loads receipt reference data from the server (account configurations, banks, and a customer's
 * outstanding summary), posts a new receipt, reads it back, and prepares outstanding bills for a
 * receipt screen. ReceiptsPresenter takes the login, customer and company maps from its
 * ReceiptContext in initializeData, and the fetch methods build their query URLs from those maps,
 * so initializeData must run before any fetch. The summary fetch fills outstandingSummary and
 * outstandingBillList, which the bill display and the receipt read-back later use. Posting runs on
 * a background thread, reports back on the UI thread, and then fetches the created receipt before
 * the caller's handler succeeds.
 */
package com.rennero.sellquick.receiptlibrary.repository

import android.util.Log
import com.rennero.client.client.APIClient
import com.rennero.client.client.APIResponse
import com.rennero.client.controller.NetworkLibraryContext
import com.rennero.client.utils.CompletionHandler
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter
import com.rennero.sellquick.atslibrary.Spinner
import com.rennero.sellquick.receiptlibrary.ReceiptContext
import com.rennero.sellquick.receiptlibrary.fragments.ReceiptFragment
import com.rennero.sellquick.receiptlibrary.helper.ConfigurationsHelper
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * The receipt context supplies the spinner, the configurations helper and the data maps, and the
 * library context supplies the URL factory and the API client.
 */
class ReceiptsPresenter(private val receiptContext: ReceiptContext, val libraryContext: NetworkLibraryContext) {

    /**
     * The resource names passed to the fetch helpers are also the keys under which the list is
     * read from the response map.
     */
    companion object {
        const val ACCOUNT_CONFIGURATIONS = "accountConfigurations"
        const val RECEIPTS = "receipts"
        const val CUSTOMER_OUTSTANDING_SUMMARY = "customerOutstanding"
        const val CUSTOMER_OUTSTANDING_DETAILS = "customerOutstandingDetails"
        const val BANKS = "banks"
        const val FAILURE = "Failure"
        const val RECEIPTS_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
    }

    /**
     * The spinner is read from the context on each access rather than stored.
     */
    val spinner: Spinner
        get() = receiptContext.spinner()
    private val configurationsHelper: ConfigurationsHelper
    private val apiClient: APIClient
    var customerMap = HashMap<String, Any?>()

    var loginMap = HashMap<String, Any?>()
    var companyMap = HashMap<String, Any?>()
    /**
     * This holds the whole summary list from the server, but only its first entry is ever read.
     */
    var outstandingSummary = ArrayList<HashMap<String, Any?>>()
    /**
     * These are the bills of the first summary entry; they are empty until a non-empty summary
     * arrives, and addAdditionalBillFields changes them in place.
     */
    var outstandingBillList = ArrayList<HashMap<String, Any?>>()
    /**
     * The id is set from a successful post response and then used to query the receipt back.
     */
    private var receiptId = ""
    /**
     * These getters rebuild the URL from the URL factory on every access.
     */
    private val outstandingDetailsUrl: String
        get() = libraryContext.urlFactory().accountsUrlForResource(CUSTOMER_OUTSTANDING_DETAILS)

    private val outstandingSummaryUrl: String
        get() = libraryContext.urlFactory().accountsUrlForResource(CUSTOMER_OUTSTANDING_SUMMARY)

    private val receiptUrl: String
        get() = libraryContext.urlFactory().urlForRetailResource(RECEIPTS)

    private val banksUrl: String
        get() = libraryContext.urlFactory().urlForRetailResource(BANKS)

    private val configurationUrl: String
        get() = libraryContext.urlFactory().accountsUrlForResource(ACCOUNT_CONFIGURATIONS)
    var totalOpeningBalance: Double = 0.toDouble()
    /**
     * The timeout is passed as a Long to the API client built in init.
     */
    private val RECEIPT_REQUEST_TIMEOUT_SECONDS = 15

    init {
        this.apiClient = libraryContext.apiClient(RECEIPT_REQUEST_TIMEOUT_SECONDS.toLong())
        this.configurationsHelper = receiptContext.configurationsHelper()
    }

    /**
     * One Boolean is appended each time a fetch handler runs, in the order the handlers finish,
     * and initializeData empties the list.
     */
    var fetchStatusList: ArrayList<Boolean> = ArrayList()

    /**
     * This refreshes the maps from the context so later URLs use the current user and customer,
     * and it also resets the fetch status list.
     */
    fun initializeData() {
        loginMap = receiptContext.loginMap
        customerMap = receiptContext.customerMap
        companyMap = receiptContext.companyMap
        fetchStatusList.clear()
    }


    fun fetchAccountConfigurationsFromServer() {
        // For example, a userId of 42 gives "<configurationUrl>?q=userId==42". A missing userId is
        // concatenated as the text "null".
        val url = "$configurationUrl?q=userId==" + loginMap["userId"]
        // fetchDataForUrl runs synchronously on the calling thread, so this handler has already
        // run by the time the method returns.
        fetchDataForUrl("accountConfigurations",url, object : CompletionHandler<ArrayList<HashMap<String, Any?>>>() {
            override fun onSuccess(configurationList: ArrayList<HashMap<String, Any?>>) {
                fetchStatusList.add(true)
                receiptContext.initializeConfigurations(configurationList)
            }

            override fun onFailure(throwable: Throwable) {
                fetchStatusList.add(false)
                Log.d(FAILURE, throwable.message!!)
            }
        })
    }
    fun fetchBanksFromServer() {
        // Banks are fetched without any query filter.
        val url = "$banksUrl"
        fetchDataForUrl("banks",url, object : CompletionHandler<ArrayList<HashMap<String, Any?>>>() {
            override fun onSuccess(bankList: ArrayList<HashMap<String, Any?>>) {
                fetchStatusList.add(true)
                receiptContext.initializeBanks(bankList)
            }

            override fun onFailure(throwable: Throwable) {
                fetchStatusList.add(false)
                Log.d(FAILURE, throwable.message!!)
            }
        })
    }

    fun fetchOutstandingSummaryFromServer() {
        // The summary is filtered by the current customer's id, in the same style as the
        // configurations query.
        val url = "$outstandingSummaryUrl?q=id==" + customerMap["id"]
        fetchDataForUrl("customerOutstanding",url, object : CompletionHandler<ArrayList<HashMap<String, Any?>>>() {
            override fun onSuccess(outstandingSummaryList: ArrayList<HashMap<String, Any?>>) {
                fetchStatusList.add(true)

                outstandingSummary = outstandingSummaryList
                // The bill list is replaced only when the summary is non-empty; an empty response
                // leaves the previous bills in place. The cast expects "outstandingBills" to be a
                // list of maps.
                if(outstandingSummaryList.size != 0)
                    outstandingBillList = outstandingSummaryList[0]["outstandingBills"] as ArrayList<HashMap<String, Any?>>
            }

            override fun onFailure(throwable: Throwable) {
                fetchStatusList.add(false)
                Log.d(FAILURE, throwable.message!!)
            }
        })
    }

    /**
     * No network call happens here; the method uses the bills already loaded, picks the empty or
     * the bills view, resets the adjustment fields and hands the list to the adapter.
     */
    fun fetchOutstandingDetailsFromServer(receiptFragment : ReceiptFragment) {
        if (outstandingBillList.isEmpty()) {
            receiptFragment.displayEmptyBills()
        }
        else
        {
            receiptFragment.showBills()
        }

        // The adjustment fields are reset on every call, so any values already stored in the bill
        // maps are overwritten with their defaults.
        addAdditionalBillFields(outstandingBillList)
        receiptFragment.receiptsListAdapter.updateBills(outstandingBillList)

    }

    /**
     * This performs the GET in doAsync and delivers the result on the UI thread. Unlike
     * fetchDataForUrl, it has no empty-list fallback when the endpoint key is absent.
     */
    private fun fetchDataAsyncForUrl(endPoint: String, url: String, completionHandler: CompletionHandler<ArrayList<HashMap<String, Any?>>>) {
        doAsync {
            var response: APIResponse?
            try {
                // Any exception from the request becomes a null response, which is reported as
                // "Cannot reach server".
                response = apiClient.get(url)
            } catch (e: Exception) {
                response = null
            }

            uiThread {
                // Only status 200 succeeds; every other status fails with the server's error
                // description.
                when {
                    response == null-> completionHandler.onFailure(Throwable("Cannot reach server"))
                    response.statusCode() == 200 ->  completionHandler.onSuccess(response.responseMap[endPoint] as ArrayList<HashMap<String, Any?>>)
                    response.statusCode() != 200 ->  completionHandler.onFailure(Throwable(response.fetchErrorDescription()))
                }
            }
        }
    }

    /**
     * This is the blocking variant: the request and the handler both run on the caller's thread.
     */
    private fun fetchDataForUrl(endPoint: String, url: String, completionHandler: CompletionHandler<ArrayList<HashMap<String, Any?>>>) {

            var response: APIResponse?
            try {
                response = apiClient.get(url)
            } catch (e: Exception) {
                response = null
            }

                when {
                    response == null -> completionHandler.onFailure(Throwable("Cannot reach server"))
                    response.statusCode() == 200 -> {

                        // For example, a 200 response with no "banks" key succeeds with an empty
                        // list instead of failing.
                        if (response.responseMap[endPoint] != null)
                            completionHandler.onSuccess(response.responseMap[endPoint] as ArrayList<HashMap<String, Any?>>)
                        else
                            completionHandler.onSuccess(ArrayList())
                    }
                    response.statusCode() != 200 -> completionHandler.onFailure(Throwable(response.fetchErrorDescription()))
                }

    }

    /**
     * This matches fetchDataForUrl, including the empty-list fallback, but it runs the request in
     * the background and calls the handler on the UI thread.
     */
    private fun fetchDataForCustomerOutstandingSummary(endPoint: String, url: String, completionHandler: CompletionHandler<ArrayList<HashMap<String, Any?>>>) {
        doAsync {
            var response: APIResponse?
            try {
                response = apiClient.get(url)
            } catch (e: Exception) {
                response = null
            }

            uiThread {
                when {
                    response == null -> completionHandler.onFailure(Throwable("Cannot reach server"))
                    response.statusCode() == 200 -> {

                        if (response.responseMap[endPoint] != null)
                            completionHandler.onSuccess(response.responseMap[endPoint] as ArrayList<HashMap<String, Any?>>)
                        else
                            completionHandler.onSuccess(ArrayList())
                    }
                    response.statusCode() != 200 -> completionHandler.onFailure(Throwable(response.fetchErrorDescription()))
                }
            }
        }
    }


    /**
     * After a post, this reads the new receipt by receiptId, adds the customer's total balance to
     * it, stores it in the context, saves it, and sets the receipt number and date.
     */
    private fun fetchReceiptsFromServer(handler: com.rennero.sellquick.atslibrary.CompletionHandler<String>) {
        spinner.setAndShowHud("Please Wait", "Fetching Receipt")
        val reciptURL = "$receiptUrl?q=id==$receiptId"

        fetchDataAsyncForUrl(RECEIPTS,reciptURL,
                object : CompletionHandler<ArrayList<HashMap<String, Any?>>>() {
                    override fun onSuccess(receipts: ArrayList<HashMap<String, Any?>>) {
                        // The query is by id, so the first element is taken as the receipt.
                        val receiptMap = receipts[0]

                        // For example, a summary of [{totalBalance: 1500.0}] sets both the
                        // receipt's totalBalance and totalOpeningBalance to 1500.0. An empty
                        // summary sets both to 0.0. The cast requires the stored value to be a
                        // Double.
                        if (!outstandingSummary.isEmpty()) {

                            receiptMap["totalBalance"] = outstandingSummary[0]["totalBalance"] as Double
                            totalOpeningBalance = outstandingSummary[0]["totalBalance"] as Double
                        } else {
                            receiptMap["totalBalance"] = 0.0
                            totalOpeningBalance = 0.0
                        }
                        receiptContext.initializeReceipt(receiptMap)
                        ReceiptContext.receiptInterface.saveReceipt(receiptMap as HashMap<String, Any>)
                        receiptContext.receiptNo = receiptId
                        // rcptTime is parsed as text with the "yyyy-MM-dd HH:mm:ss" pattern.
                        receiptContext.receiptDate = GftDateTimeFormatter.getDateTimeForString(receiptMap["rcptTime"].toString(), RECEIPTS_DATE_TIME_FORMAT).toDate()
                        // The HUD is dismissed before the caller is told of success.
                        spinner.dismissHud()
                        handler.onSuccess(receiptId)
                    }

                    override fun onFailure(throwable: Throwable) {

                        // On failure, the spinner shows a result message instead of being
                        // dismissed, and then the error is passed to the caller.
                        spinner.updateResultHud("Failure", 1000, throwable.message, "")
                        Log.d(FAILURE, throwable.message!!)
                        handler.onFailure(throwable)
                    }
                })


    }

    /**
     * This posts the receipt JSON to the receipts resource in the background and treats status 201
     * as created.
     */
    fun postReceipts(receiptJson: String, handler: com.rennero.sellquick.atslibrary.CompletionHandler<String>) {

        val postCreditReceiptFromMobileUrl = libraryContext.urlFactory().urlForRetailResource(RECEIPTS)
        System.out.println("receipt json " + receiptJson)

        spinner.setAndShowHud("Please Wait", "Posting Receipts")

        doAsync {

            var response: APIResponse?
            try {
                response = apiClient.post(postCreditReceiptFromMobileUrl, receiptJson)
            } catch (e: Exception) {
                response = null
            }

            uiThread {
                when {
                    response == null -> {
                        spinner.updateResultHud("failure", 1000)
                        handler.onFailure(Exception("Cannot connect to server."))
                    }
                    response.statusCode() == 201 -> {

                        // The id is read from the path result.ids[0].id; for example,
                        // {"result":{"ids":[{"id":"R1"}]}} sets receiptId to "R1".
                        receiptId = (((response.responseMap["result"] as HashMap<String, Any?>)["ids"] as ArrayList<HashMap<String, String>>)[0]["id"])!!

                        // The posting HUD closes here, and fetchReceiptsFromServer opens its own
                        // "Fetching Receipt" HUD. The caller's handler succeeds only after that
                        // read-back succeeds.
                        spinner.dismissHud()

                        fetchReceiptsFromServer(handler)

                    }
                    else -> {
                        // Any status other than 201, including 200, is reported as a failure.
                        spinner.updateResultHud("failure", 1000)
                        handler.onFailure(Exception(response.fetchErrorDescription()))
                    }
                }
            }
        }
    }

    /**
     * This reloads the customer summary in the background, then prints the receipt, clears the
     * amount and remark inputs, refreshes the summary display, pops the view in portrait, and
     * reinitializes the data.
     */
    fun fetchCustomerSummaryandPrint(receiptFragment: ReceiptFragment) {

        val url = "$outstandingSummaryUrl?q=id==" + customerMap["id"]

        fetchDataForCustomerOutstandingSummary("customerOutstanding", url, object : CompletionHandler<ArrayList<HashMap<String, Any?>>>() {
            override fun onSuccess(outstandingSummaryList: ArrayList<HashMap<String, Any?>>) {
                fetchStatusList.add(true)

                // Only the summary is replaced here; outstandingBillList is not updated, unlike in
                // fetchOutstandingSummaryFromServer.
                outstandingSummary = outstandingSummaryList

                receiptFragment.receiptInterface.printReceipts(receiptFragment.receiptPrintHelper.buildPrintJson(), receiptFragment.receiptPrintHelper.buildPrintDetails(), "PRINT", false)
                receiptFragment.amountEditText.setText("")
                receiptFragment.remarkText.setText("")

                receiptFragment.updateSummaryDetails(outstandingSummary)
                if (receiptFragment.isPortrait)
                    receiptFragment.popView()
                // initializeData clears fetchStatusList, so the entry added at the start of this
                // handler is removed again.
                initializeData()

            }

            override fun onFailure(throwable: Throwable) {
                fetchStatusList.add(true)
                // On failure, nothing is printed, the input fields keep their text, and the
                // message is shown as a toast.
                receiptFragment.toast.alertToast(throwable.message)
                Log.d(FAILURE, throwable.message!!)
            }
        })

    }

    /*
    Add additional fields to bill map
    */
    fun addAdditionalBillFields(outstandingDetailsList: ArrayList<HashMap<String, Any?>>) {

        // Each bill gets seven adjustment fields set to false or 0.0, overwriting any existing
        // values; an empty list is left unchanged.
        for (i in outstandingDetailsList.indices) {
            outstandingDetailsList[i]["isAdjusted"] = false
            outstandingDetailsList[i]["adjustedAmount"] = 0.0
            outstandingDetailsList[i]["editedAdjustedAmount"] = 0.0
            outstandingDetailsList[i]["excess"] = 0.0
            outstandingDetailsList[i]["shortage"] = 0.0
            outstandingDetailsList[i]["discountAmount"] = 0.0
            outstandingDetailsList[i]["discountPercent"] = 0.0
        }
    }


}
