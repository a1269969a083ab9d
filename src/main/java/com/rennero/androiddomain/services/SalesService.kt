/*
 * Turns a shopping cart and payment into a Sale, keeps it locally and in an unsynced queue, and
 * pushes it to the server's sales endpoint on a background AsyncTask, with retry or discard
 * dialogs when the push fails. It also fetches invoice numbers and bill lists. save() and post()
 * both copy the customer, salesman, doctor and shipping view models into fields before building,
 * because getSalesCartHeader reads those fields, and it reads them again later after a successful
 * push. postSalesOrSaveOffline queues the sale before choosing a branch, so the queue entry is
 * removed only after a 201 response or a discard. saleCompletionHandler is shared state, read when
 * each callback fires.
 */
package com.rennero.androiddomain.services

import android.content.Context
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Pair
import androidx.appcompat.app.AppCompatActivity
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.billingmappers.SalesMapper
import com.rennero.androiddomain.builders.SaleBuilder
import com.rennero.androiddomain.cart.ShoppingCart
import com.rennero.androiddomain.cart.ShoppingCartHeader
import com.rennero.androiddomain.events.PaymentMadeEvent
import com.rennero.androiddomain.listener.DomainListener
import com.rennero.androiddomain.repository.SalesRepository
import com.rennero.androiddomain.repository.SearchFilterRepository
import com.rennero.androiddomain.repository.UnsyncedPrintDataRepository
import com.rennero.androiddomain.repository.UnsyncedSalesRepository
import com.rennero.client.client.APIClient
import com.rennero.client.client.APIResponse
import com.rennero.client.client.URLFactory
import com.rennero.client.exception.ApiException
import com.rennero.client.service.PaginationListener
import com.rennero.client.utils.CompletionHandler
import com.rennero.library.customer.customermaster.CustomerController
import com.rennero.library.utils.androidgftutils.StringUtils
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.atslibrary.ViewUtils
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale
import com.rennero.sellquick.commondomainmodellibrary.storage.LocalStorageOperator
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SalesmanViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ShippingAddressViewModel
import com.snappydb.SnappydbException
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the view models and completion handler of the sale in progress between calls. A second
 * save() or post() replaces them, including for callbacks of an earlier push that are still
 * pending.
 */
@Suppress("DEPRECATION")
class SalesService(
    private val context: Context,
    private val salesRepository: SalesRepository,
    private val customerController: CustomerController,
    private val unsyncedSalesRepository: UnsyncedSalesRepository,
    private val salesBuilder: SaleBuilder,
    private val urlFactory: URLFactory,
    private val apiClient: APIClient,
    var unsyncedPrintDataRepository: UnsyncedPrintDataRepository
) {

    companion object {
        /**
         * The printer mode values that getSalesUrlWithPrinterPreference compares against. NONE is
         * the default when the preference is missing.
         */
        const val BOTH_LOCAL_AND_SERVER: String = "Both Local & Server"
        const val SERVER: String = "Server"
        const val NONE: String = "none"
        const val APP_LEVEL_PREFERENCE = "com.rennero.sellquick.app_level_preference"
        const val PRINTER_MODE = "printer_mode"

        /**
         * Values sent in the isPrintRequired query parameter.
         */
        const val YES: String = "1"
        const val NO: String = "0"
        /**
         * Response header names tried for the server date, capitalised first and lower case as the
         * fallback.
         */
        const val DATE: String = "Date"
        const val DATE_IN_SMALL: String = "date"
        /**
         * Matched against the customer's invoiceType, ignoring case, to choose the Invoice-Type
         * header letter.
         */
        const val TAX_INVOICE = "Tax Invoice"
        const val GST_EXEMPTED_BILL_OF_SUPPLY = "GST Exempted(Bill of supply)"
        const val SALES_JSON_TAG: String = "SALES JSON"
        const val IS_SERVER_PRINT_REQUIRED = "isPrintRequired"
        const val REGISTERID = "registerId"
        /**
         * Used both as the URL resource name and as the key of the bill list in response maps.
         */
        const val SALES_ENDPOINT = "sales"
    }

    internal val domainContext: DomainContext = DomainContext.instance()
    private val localStorageOperator: LocalStorageOperator = domainContext.localStorageOperator()
    /**
     * The !! throws at construction if DomainContext has no domain listener yet, so the listener
     * must be set before this service is created.
     */
    internal val domainListner: DomainListener = domainContext.domainController().domainListener!!
    internal val toast: CustomToast = CustomToast(context)

    /**
     * These stay set after save() or post() returns, because saveSaleFromOrder rebuilds the cart
     * header from them once the asynchronous push succeeds.
     */
    private var customerViewModel: CustomerViewModel? = null
    private var salesmanViewModel: SalesmanViewModel? = null
    private var doctorViewModel: DoctorViewModel? = null
    private var shippingAddressViewModel: ShippingAddressViewModel? = null

    private var saleCompletionHandler: CompletionHandler<Sale>? = null
    /**
     * Appended to search URLs so results are sorted by id, newest first (%20 is an encoded space).
     */
    val orderQuery: String = "&order=id%20desc"

    /**
     * The synchronous path. It builds the sale, stores it, starts the push and returns the Sale at
     * once, before the server answers. cart and paymentEvent must be non-null, or the !! on the
     * build line throws.
     */
    fun save(
        cart: ShoppingCart?,
        paymentEvent: PaymentMadeEvent?,
        customerViewModel: CustomerViewModel?,
        salesmanViewModel: SalesmanViewModel?,
        doctorViewModel: DoctorViewModel?,
        shippingAddressViewModel: ShippingAddressViewModel?
    ): Sale {
        // Must run before getSalesCartHeader, which builds the header from these fields.
        this.customerViewModel = customerViewModel
        this.salesmanViewModel = salesmanViewModel
        this.doctorViewModel = doctorViewModel
        this.shippingAddressViewModel = shippingAddressViewModel

        val salesCartHeader = getSalesCartHeader()
        val sale = salesBuilder.build(cart!!, salesCartHeader, paymentEvent!!)
        // commitSale runs first, so the sale is stored and queued even if saving customer details
        // throws.
        commitSale(sale)
        saveCustomerDetails(salesCartHeader)
        return sale
    }

    /**
     * The asynchronous path. It does not write to salesRepository itself; that write happens only
     * through saveSaleFromOrder, after a 201 response for an order-to-bill sale. The result
     * reaches completionHandler.
     */
    fun post(
        cart: ShoppingCart?,
        paymentEvent: PaymentMadeEvent?,
        completionHandler: CompletionHandler<Sale>?,
        customerViewModel: CustomerViewModel?,
        salesmanViewModel: SalesmanViewModel?,
        doctorViewModel: DoctorViewModel?,
        shippingAddressViewModel: ShippingAddressViewModel?
    ) {
        // Set before the push starts, because onPostExecute and the dialog callbacks read the
        // field when they fire.
        this.saleCompletionHandler = completionHandler
        this.customerViewModel = customerViewModel
        this.salesmanViewModel = salesmanViewModel
        this.doctorViewModel = doctorViewModel
        this.shippingAddressViewModel = shippingAddressViewModel

        val salesCartHeader = getSalesCartHeader()
        val sale = salesBuilder.build(cart!!, salesCartHeader, paymentEvent!!)
        postSalesOrSaveOffline(sale)
    }

    /**
     * Steps run in this order: local save, queueing and push start, marking the vendor payment
     * "Completed" by clientUID, then the user message. If completedPaymentsRepository() returns
     * null, the safe call skips the status change.
     */
    private fun commitSale(sale: Sale) {
        salesRepository.save(sale)
        postSalesOrSaveOffline(sale)

        domainContext.completedPaymentsRepository()
            ?.changeVendorPaymentStatus(sale.clientUID, "Completed")

        domainListner.showMessageToUser()

    }

    private fun postSalesOrSaveOffline(sale: Sale) {
        // Queued first on every branch, so a sale that cannot be sent now stays in the unsynced
        // repository for a later sync.
        saveSaleOffline(sale)

        when {
            // Licence expiry is checked before connectivity. An expired licence forces logout and
            // fails the handler, and the sale stays queued.
            domainContext.localStorageOperator().hasLicenseExpiryDateEnded() -> {

                toast.alertToast(domainContext.fetchString(com.rennero.androiddomain.R.string.license_expired))
                domainListner.forceLogout()
                saleCompletionHandler?.onFailure(Throwable(domainContext.fetchString(com.rennero.androiddomain.R.string.license_expired)))
            }

            // When offline, only the current transaction data is updated with the invoice number.
            // No dialog appears and the handler is not called.
            !domainListner.isInternetConnected() -> {
                domainListner.updateCurrentTransactionData(sale.invoiceNo, "Sales")
            }

            domainListner.isInternetConnected() -> {

                postSales(sale)

            }


            saleCompletionHandler != null -> {

                retryPostOrSaveOffline(sale)
            }
        }
    }

    private fun postSales(sale: Sale) {
        // Builds the URL, JSON body and headers once, and hands them to salePostAsyncTask so that
        // every retry sends the same request.
        domainListner.logSaleDetails(sale)

        val salesUrlWithPrinterPreference = getSalesUrlWithPrinterPreference()
        val salesJson = SalesMapper(domainContext).map(sale)
        val headers = getSalesHeaders()

        // The !! throws if SalesMapper returns null, so a null mapping aborts the push before any
        // request is sent.
        if (shouldLogSalesJson()) StringUtils.printLongString(salesJson!!, SALES_JSON_TAG)

        salePostAsyncTask(sale, salesUrlWithPrinterPreference, salesJson!!, headers)
    }

    /**
     * For example, isZoho false gives true; isZoho true gives true only when the app's isDebug is
     * set.
     */
    private fun shouldLogSalesJson() =
        !domainContext.isZoho || (domainContext.isZoho && domainContext.appAdditionalInfo.isDebug)

    /**
     * Each call starts a new AsyncTask for one attempt. The retry dialogs call it again with the
     * same arguments.
     */
    private fun salePostAsyncTask(sale: Sale, url: String, salesJson: String, headers: ArrayList<Pair<String, String>>) {

        @Suppress("DEPRECATION")
        object : AsyncTask<String, Void, APIResponse?>() {
            /**
             * Written on the background thread and read on the main thread in onPostExecute, to
             * tell a thrown ApiException apart from an error response.
             */
            var exception: Exception? = null

            override fun doInBackground(vararg params: String?): APIResponse? {
                // Only ApiException is turned into a null result with a stored exception.
                try {
                    return apiClient.postWithHeaders(url, salesJson, headers)
                } catch (exception: ApiException) {
                    this.exception = exception
                    return null
                }
            }

            override fun onPostExecute(apiResponse: APIResponse?) {
                super.onPostExecute(apiResponse)

                // Only status 201 counts as success; any other status, for example 200, goes to
                // the failure branch.
                if (apiResponse != null && apiResponse.statusCode() == 201) {

                    // Removed from the unsynced queue before anything else, so a later exception
                    // in this block does not cause the sale to be re-sent.
                    unsyncedSalesRepository.removeSyncedSale(sale)
                    saveSaleFromOrder(sale)

                    //checking Server DateTime and Assigning to Local Time
                    try {
                        // Stores the server's Date header with commas removed, to be read later as
                        // the last sale's server time.
                        domainContext.keyValueStore
                            .putString("last_sale_server_date", apiResponse.headers().get(DATE)!!.replace(",", ""))
                    } catch (e: SnappydbException) {
                        domainListner.postAndPrintStackTrace(null, e)
                    } catch (e: NullPointerException) {
                        // Reached when the capitalised header is missing and the !! throws. It
                        // then tries "date", and stores null if that is absent too.
                        domainContext.keyValueStore
                            .putString("last_sale_server_date", apiResponse.headers().get(DATE_IN_SMALL)?.replace(",", "")
                            )
                    }

                } else {

                    // A 406 response triggers an offline data sync and, once it succeeds, the
                    // register dialog with "closed"; a 405 shows "deleted" instead. Sync failures
                    // are ignored. In both cases the failure handling below still runs.
                    if (apiResponse != null && apiResponse.statusCode() == 406) {
                        domainContext.dataSyncService().syncOfflineData(object : CompletionHandler<Boolean>(){
                            override fun onSuccess(successObject: Boolean) {
                                domainListner.showRegisterAlertDialog("closed")
                            }

                            override fun onFailure(throwable: Throwable) {
                            }
                        })
                    } else if (apiResponse != null && apiResponse.statusCode() == 405) {
                        domainContext.dataSyncService().syncOfflineData(object : CompletionHandler<Boolean>(){
                            override fun onSuccess(successObject: Boolean) {
                                domainListner.showRegisterAlertDialog("deleted")
                            }

                            override fun onFailure(throwable: Throwable) {
                            }
                        })
                    }
                    // Logs the exception message if there was one, otherwise the response's error
                    // description.
                    Log.e("Sales Post Error", getErrorDescriptionFrom(exception, apiResponse))
                    handleSalesPostFailure(sale, url, salesJson, headers)

                }

                // Runs after both success and failure.
                domainListner.updateCurrentTransactionData(sale.invoiceNo, "Sales")
            }
        }.execute(salesJson)
    }

    /**
     * Acts only for order-to-bill sales. It does the local save, customer save and completion that
     * save() does up front for other sales, then reports success. The !! requires a completion
     * handler to be set.
     */
    private fun saveSaleFromOrder(sale: Sale) {
        if (isOrderToBill(sale)) {
            salesRepository.save(sale)
            saveCustomerDetails(getSalesCartHeader())
            domainContext.completedPaymentsRepository()
                ?.changeVendorPaymentStatus(sale.clientUID, "Completed")

            domainListner.showMessageToUser()
            saleCompletionHandler!!.onSuccess(sale)
        }
    }

    /**
     * For example, salesOrderNo 0 gives false; salesOrderNo 5 with isZoho false gives true.
     */
    private fun isOrderToBill(sale: Sale) = sale.salesOrderNo > 0 && !domainContext.isZoho

    /**
     * Always sends Requested-With. Continuous-Sequence is added under the same BILL_SEQ condition
     * that makes getInvoiceNo ask the server for numbers.
     */
    private fun getSalesHeaders(): ArrayList<Pair<String, String>> {
        val salesHeader = ArrayList<Pair<String, String>>()
        salesHeader.add(Pair("Requested-With", domainContext.productCode))
        if (domainContext.configurationFactory().containsConfig("BILL_SEQ") && !domainContext.configurationFactory()
                .configForKey("BILL_SEQ").switchValue()
        ) {
            salesHeader.add(Pair("Continuous-Sequence", "true"))
        }
        return salesHeader
    }

    private fun getErrorDescriptionFrom(exception: Exception?, apiResponse: APIResponse?) =
        if (exception == null) apiResponse!!.fetchErrorDescription() else exception.message!!

    /**
     * The BILL_SEQ branch is checked first. An order-to-bill sale under that config gets only a
     * retry button and cannot be discarded. Sales matching neither branch get no dialog and stay
     * in the unsynced queue.
     */
    private fun handleSalesPostFailure(
        sale: Sale,
        url: String,
        salesJson: String,
        headers: ArrayList<Pair<String, String>>
    ) {

        when {
            domainContext.configurationFactory().containsConfig("BILL_SEQ") && !domainContext.configurationFactory()
                .configForKey("BILL_SEQ").switchValue() -> {

                // No dialog appears if there is no current activity context.
                val context = domainContext.activityContext()
                context?.let {
                    MaterialDialog.Builder(context)
                        .title(com.rennero.androiddomain.R.string.server_busy)
                        .content(com.rennero.androiddomain.R.string.retry_sales_push)
                        .positiveText(com.rennero.androiddomain.R.string.retry)
                        .cancelable(false)
                        .onPositive { dialog, but ->
                            salePostAsyncTask(sale, url, salesJson, headers)
                        }
                        .show()
                }
            }

            isOrderToBill(sale) -> {

                val context = domainContext.activityContext()
                context?.let {
                    MaterialDialog.Builder(context)
                        .title(com.rennero.androiddomain.R.string.server_busy)
                        .content(com.rennero.androiddomain.R.string.retry_sales_push)
                        .positiveText(com.rennero.androiddomain.R.string.retry)
                        .negativeText(com.rennero.androiddomain.R.string.discard_sale)
                        .cancelable(false)
                        .onPositive { dialog, but ->
                            salePostAsyncTask(sale, url, salesJson, headers)
                        }
                        .onNegative { dialog, which ->
                            dialog?.dismiss()
                            // A discard removes the queued sale, gives back its invoice number,
                            // and fails the handler.
                            unsyncedSalesRepository.removeSyncedSale(sale)
                            revertIncrementedInvoiceNo(sale)
                            saleCompletionHandler!!.onFailure(Throwable("Sale was not saved"))
                        }.show()
                }
            }
        }
    }

    /**
     * A dialog that can't be cancelled. Retry runs the whole queue-and-push decision again;
     * discard reverts the invoice number and fails the handler.
     */
    private fun retryPostOrSaveOffline(sale: Sale) {
        val context = domainContext.activityContext()
        context?.let {
            MaterialDialog.Builder(context)
                .title("Cannot connect to internet")
                .content(com.rennero.androiddomain.R.string.retry_sales_push)
                .positiveText(com.rennero.androiddomain.R.string.retry)
                .negativeText(com.rennero.androiddomain.R.string.discard_sale)
                .cancelable(false)
                .onPositive { dialog, but ->
                    unsyncedSalesRepository.removeSyncedSale(sale)
                    postSalesOrSaveOffline(sale)
                }
                .onNegative { dialog, which ->
                    dialog?.dismiss()
                    revertIncrementedInvoiceNo(sale)
                    saleCompletionHandler!!.onFailure(Throwable("Sale was not saved"))
                }.show()
        }
    }

    /**
     * Persists customer or doctor records created or edited during the sale.
     */
    private fun saveCustomerDetails(cartHeader: ShoppingCartHeader) {
        val domainCustomer = cartHeader.domainCustomer
        val domainDoctor = cartHeader.domainDoctor
        val customerViewModel = cartHeader.customerViewModel
        val doctorViewModel = cartHeader.doctorViewModel

        if (customerViewModel != null && customerViewModel.isNewCustomer) {
            // The !! assumes a header whose view model is marked new also carries a domain
            // customer.
            domainCustomer!!.status = "A"
            customerController.save(domainCustomer)
        }

        if (domainCustomer != null && domainCustomer.isCustomerUpdate) {
            // The update flag is cleared before saving, so the stored record does not come back
            // marked as pending an update. A new customer that also has this flag set is saved
            // twice.
            domainCustomer.isCustomerUpdate = false
            domainCustomer.status = "A"
            customerController.save(domainCustomer)
        }
        if (doctorViewModel != null && doctorViewModel.isNewCustomer) {
            // New doctors are stored only as temporary local doctors.
            customerController.saveTemporaryLocalDoctor(domainDoctor)
        }


    }

    private fun getSalesCartHeader(): ShoppingCartHeader {
        // Null view models are passed to the builder calls as they are.
        return ShoppingCartHeader(customerController)
            .buildCustomer(customerViewModel)
            .buildDoctor(doctorViewModel)
            .buildSalesman(salesmanViewModel)
            .buildShippingAddress(shippingAddressViewModel)
    }

    private fun saveSaleOffline(sale: Sale) {
        unsyncedSalesRepository.save(sale)
    }

    fun saveUnsyncedSalePrintData(posPrintDataAMap: HashMap<String, Any>) {
        // Copies into a HashMap<String, Any?> to match the repository's parameter type.
        unsyncedPrintDataRepository.saveSalePrintData(HashMap<String, Any?>(posPrintDataAMap))
    }

    private fun revertIncrementedInvoiceNo(sale: Sale) {
        // Stores the sale's own invoice number as the next one, so it is reused. For example,
        // discarding invoice 120 makes the next sale 120 again.
        domainContext.localStorageOperator().saveNextInvoiceNumber(sale.invoiceNo)
    }

    /**
     * Three outcomes. If the SQ_PEMIL switch is on and isZoho is false, the plain sales URL is
     * used. If isZoho is true, a registerId parameter is added. Otherwise isPrintRequired is 1 for
     * Server or Both modes and 0 for anything else, including the "none" default.
     */
    fun getSalesUrlWithPrinterPreference(): String {
        var url = ""
        if (sendEmail() && !domainContext.isZoho)
            url = urlFactory.urlForRetailResource(SALES_ENDPOINT)
        else {
            val params = HashMap<String, String>()
            if (domainContext.isZoho) {
                params[REGISTERID] = domainContext.localStorageOperator().registerId

            } else {
                val sharedPreferences = context.getSharedPreferences(APP_LEVEL_PREFERENCE, Context.MODE_PRIVATE)
                val printerMode = sharedPreferences.getString(PRINTER_MODE, NONE)
                if (printerMode == SERVER || printerMode == BOTH_LOCAL_AND_SERVER) {
                    params[IS_SERVER_PRINT_REQUIRED] = YES
                } else {
                    params[IS_SERVER_PRINT_REQUIRED] = NO
                }
            }
            url = urlFactory.urlForRetailResourceWithParam(
                SALES_ENDPOINT,
                params
            )
        }
        return url
    }

    /**
     * Calls configForKey without a containsConfig check first.
     */
    private fun sendEmail() = domainContext.configurationFactory().configForKey("SQ_PEMIL").switchValue()

    fun getInvoiceNo(
        customerViewModel: CustomerViewModel?,
        completionHandler: com.rennero.sellquick.atslibrary.CompletionHandler<Long>
    ) {
        // If BILL_SEQ exists with its switch off, numbers come from the server. Otherwise the next
        // number is derived locally from the stored one.
        if (domainContext.configurationFactory().containsConfig("BILL_SEQ") && !domainContext.configurationFactory()
                .configForKey("BILL_SEQ").switchValue()
        ) {
            fetchInvoiceNumberFromServer(customerViewModel, completionHandler)
        } else {
            completionHandler.onSuccess(salesBuilder.generateInvoiceNumberForNextSale(localStorageOperator.getInvoiceNo()))
        }
    }


    fun getOrderInvoiceNoForZakya(completionHandler: com.rennero.sellquick.atslibrary.CompletionHandler<Long>?) {
        // The number is still computed when completionHandler is null; it is just not delivered.
        val invoiceNumber = salesBuilder.generateOrderNumberForNextSale(domainContext.localStorageOperator().getOrderNoForZakya())
        completionHandler?.onSuccess(invoiceNumber)
    }

    private fun fetchInvoiceNumberFromServer(
        customerViewModel: CustomerViewModel?,
        completionHandler: com.rennero.sellquick.atslibrary.CompletionHandler<Long>
    ) {
        // Fails at once when offline, with no fallback to local numbering.
        if (!domainListner.isInternetConnected()) {
            completionHandler.onFailure(Throwable(domainContext.fetchString(com.rennero.androiddomain.R.string.continuous_sequence_not_support_offline)))
            return
        }

        // A null view model is replaced by an empty CustomerViewModel, whose invoiceType decides
        // the Invoice-Type header.
        val headers = getHeadersForInvoiceNumber(customerViewModel ?: CustomerViewModel())
        // Built from the stored base URL, the "retails" extension and invoiceSequence, with the
        // organisation's tax type as the taxType query value.
        val invoiceUrl =
            domainContext.localStorageOperator().getBaseUrl() + domainContext.networkLibraryContext.urlFactory().baseURLExtension("retails") + "invoiceSequence?taxType=" + domainContext.organizationsRepository().getTaxType(true)
        object : AsyncTask<Void, Void, APIResponse?>() {
            var exception: java.lang.Exception? = null

            override fun doInBackground(vararg params: Void?): APIResponse? {
                try {
                    // Any Exception is caught here, unlike the sales push, which catches only
                    // ApiException.
                    return apiClient.getWithHeader(invoiceUrl, headers)
                } catch (exception: java.lang.Exception) {
                    this.exception = exception
                    return null
                }
            }

            override fun onPostExecute(apiResponse: APIResponse?) {
                val exception = this.exception
                if (exception != null) {
                    completionHandler.onFailure(exception)
                } else {
                    // The !! relies on a null response always coming with a stored exception,
                    // which is handled above.
                    if (apiResponse!!.statusCode() != 200) {
                        completionHandler.onFailure(Throwable(apiResponse.fetchErrorDescription()))
                    } else {
                        try {
                            // Expects a body of the form {"invoiceSequence":{"billNo":n}}. The
                            // number is saved locally before the success callback.
                            val responseMap = JSONObject(apiResponse.responseMap)
                            val invoiceNumberObject = responseMap.getJSONObject("invoiceSequence")
                            val invoiceNumber = invoiceNumberObject.getLong("billNo")
                            localStorageOperator.saveNextInvoiceNumber(invoiceNumber)
                            completionHandler.onSuccess(invoiceNumber)
                        } catch (exception: JSONException) {
                            completionHandler.onFailure(Throwable(exception.message))
                            exception.printStackTrace()
                        }

                    }
                }
            }
        }.execute()
    }

    private fun getSalesBaseUrl() =
        domainContext.networkLibraryContext.urlFactory().urlForRetailResource("sales") + "?q=" + domainContext.localStorageOperator().getLocationIds().joinToString("%7C") { "locationId==" + it }


    /**
     * Fetches every page of matching bills, because shouldAggregateResponses is true. On the main
     * thread it either shows the error or passes the list to updateSalesData; both paths clear the
     * spinner queue and dismiss the HUD.
     */
    fun filterBillsOnInvoiceSearch(activity: AppCompatActivity, searchData: SearchFilterRepository.SearchData, nullSafeSpinner: com.rennero.sellquick.atslibrary.Spinner) {
        val salesUrl =
            domainContext.searchFilterRepository().searchSalesApi(searchData)
        // The filter string from searchSalesApi is placed directly after the location query and
        // before the sort order.
        val url = getSalesBaseUrl() + salesUrl + this.orderQuery
        doAsync {
            val paginationService =
                domainContext.networkLibraryContext.paginationService()
            paginationService.fetchApiResponseWithPagination(
                url,
                SALES_ENDPOINT,
                object : PaginationListener {

                    override fun paginationFailed(throwable: Throwable) {
                        uiThread {
                            toast.errorToast(throwable.message)
                            ViewUtils.removeSpinnerQueue(Handler(Looper.getMainLooper()), domainContext.domainController().nullSafeSpinner)
                            nullSafeSpinner.dismissHud()
                        }
                    }

                    override fun aggregatedResponseOfAllPages(response: ArrayList<HashMap<String, Any>>) {


                        uiThread {
                            domainListner.updateSalesData(response, activity)
                            ViewUtils.removeSpinnerQueue(Handler(), domainContext.domainController().nullSafeSpinner)
                            nullSafeSpinner.dismissHud()
                        }
                    }
                },
                shouldAggregateResponses = true
            )
        }
    }

    fun fetchBills(url: String, completionHandler: CompletionHandler<ArrayList<HashMap<String, Any>>>) {
        doAsync {
            // Stays null if apiClient.get throws. The finally block then still reports "Cannot
            // reach server" on the main thread.
            var apiResponse: APIResponse? = null
            try {
                apiResponse = apiClient.get(url)
            } finally {
                uiThread {
                    if (apiResponse == null) {
                        completionHandler.onFailure(Throwable("Cannot reach server"))
                    } else {
                        // Status 200 with a sales list returns the list. Any other status returns
                        // the server's error description. Status 200 without the key returns "No
                        // results found". The list cast is unchecked.
                        if (apiResponse.statusCode() == 200 && apiResponse.responseMap.get(SALES_ENDPOINT) != null)
                            completionHandler.onSuccess(apiResponse.responseMap.get(SALES_ENDPOINT) as ArrayList<HashMap<String, Any>>)
                        else if (apiResponse.statusCode() != 200) {
                            completionHandler.onFailure(Throwable(apiResponse.fetchErrorDescription()))
                        } else {
                            completionHandler.onFailure(Throwable("No results found"))
                        }
                    }

                }
            }
        }
    }


    /**
     * Register, division and company come from local storage. Invoice-Type is the single letter
     * from getInvoiceType.
     */
    private fun getHeadersForInvoiceNumber(customerViewModel: CustomerViewModel): ArrayList<Pair<String, String>> {
        val invoiceHeader = ArrayList<Pair<String, String>>()
        invoiceHeader.add(Pair("Requested-With", domainContext.productCode))
        invoiceHeader.add(Pair("Register-Id", domainContext.localStorageOperator().registerName))
        invoiceHeader.add(Pair("Division-Id", domainContext.localStorageOperator().divisionId.toString()))
        invoiceHeader.add(Pair("Company-Id", domainContext.localStorageOperator().companyId.toString()))
        invoiceHeader.add(Pair("Invoice-Type", getInvoiceType(customerViewModel)))
        return invoiceHeader
    }

    /**
     * For example, "tax invoice" in any case gives "T", the bill-of-supply text gives "E", and
     * anything else or a null model gives "R".
     */
    private fun getInvoiceType(customerViewModel: CustomerViewModel?): String {
        return if (customerViewModel != null) {
            when {
                customerViewModel.invoiceType.equals(GST_EXEMPTED_BILL_OF_SUPPLY, ignoreCase = true) -> "E"
                customerViewModel.invoiceType.equals(TAX_INVOICE, ignoreCase = true) -> "T"
                else -> "R"
            }
        } else "R"
    }

    /**
     * Lets a caller attach a handler without calling post(), for example before save(), so the
     * asynchronous callbacks have a target.
     */
    fun setSaleCompletionHandler(saleCompletionHandler: CompletionHandler<Sale>?) {
        this.saleCompletionHandler = saleCompletionHandler
    }

    /**
     * Returns the stored number as it is, whereas getInvoiceNo passes it through
     * generateInvoiceNumberForNextSale.
     */
    fun getInvoiceNoForIntegration(): Long {
        return localStorageOperator.getInvoiceNo()
    }
}
