/*
 * Fetches its repositories and services from the shared AppContext on each access, so every call
 * sees the current domain context and activity. updateReprintData first hands the reprint
 * controller the menu flags, date format and sequence digits, then maps the stored bills into a
 * map keyed by bill type; onFilterClicked builds one filtered list for a single type. Server work
 * runs on a background thread through anko's doAsync with the spinner shown first, and the
 * cancellation result comes back on the main thread.
 */
package com.rennero.commonclient.helpers

import android.content.Context
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.repository.OrderRepository
import com.rennero.androiddomain.repository.SalesRepository
import com.rennero.androiddomain.repository.SearchFilterRepository
import com.rennero.client.client.APIClient
import com.rennero.client.client.APIResponse
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.R
import com.rennero.commonclient.mappers.ReprintBillMapper
import com.rennero.commonclient.modals.SearchFilterFragment
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.atslibrary.Spinner
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintModel
import com.rennero.sellquick.reprintlibrary.ReprintExtraData
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.doAsync

/**
 * The app's side of the Transactions (reprint) screen: builds the bill lists the screen shows from
 * the local sales, orders, returns and receipts, fetches a bill's full record from the server,
 * posts bill cancellations, and keeps the search filter between visits.
 */
class ReprintHelper(context: Context) {

    val appContext: AppContext = AppContext.instance(context)
    private val domainContext: DomainContext
        get() = appContext.domainContext()
    val apiClient: APIClient
        get() = appContext.apiClient()
    val spinner: Spinner
        get() = domainContext.domainController().nullSafeSpinner
    /**
     * A new CustomToast is made on each access, bound to whatever activity context AppContext
     * holds at that moment.
     */
    val toast: CustomToast
        get() = CustomToast(appContext.activityContext())
    val salesRepository: SalesRepository
        get() = domainContext.salesRepository()
    val orderRepository: OrderRepository
        get() = domainContext.orderRepository()

    /** Set while a bill is printed only to be shared as a PDF. */
    var isSharePdf: Boolean = false

    /**
     * Starts empty and is replaced by saveSearchDataState; it lasts only as long as this instance.
     */
    private var searchData = SearchFilterRepository.SearchData()

    /** Rebuilds every bill list of the Transactions screen from the local store. */
    fun updateReprintData() {
        val reprintController = appContext.reprintController()
        val repository = reprintController.reprintRepository()
        val mapper = ReprintBillMapper(appContext)
        // A LinkedHashMap keeps the insertion order: Sales, then Sales Order, Sales Return and
        // Receipts when each is enabled.
        val reprintData = LinkedHashMap<String, Any>()
        val appSettings = appContext.appSettings()
        val userMenuRepository = domainContext.userMenuRepository()
        reprintController.updateReprintExtraData(ReprintExtraData(
            isSalesMenuEnabled = userMenuRepository.isSalesMenuEnabled,
            isSalesOrderMenuEnabled = userMenuRepository.isSalesOrderMenuEnabled,
            isReceiptsMenuEnabled = domainContext.accountsUserMenuRepository().isReceiptsMenuEnabled,
            isSalesReturnMenuEnabled = userMenuRepository.isSalesReturnMenuEnabled,
            isEmailInvoiceMenuEnabled = appContext.emailInvoiceController().isEmailInvoiceEnabled,
            isZoho = appSettings.isZoho(), isMobile = appSettings.isMobile(),
            dateFormat = domainContext.organizationsRepository().getDateFormat(),
            invoiceSequenceDigits = appSettings.getInvoiceSequenceDigits(),
            orderSequenceDigits = appSettings.getOrderSequenceDigits()), appContext.applicationContext())
        // Sales are always listed; the other three types are added only when the reprint
        // repository reports their menu enabled, so a disabled type is absent from the map rather
        // than empty.
        reprintData[SALES] = mapper.createSalesBill(salesRepository.findAllSales(), false, false)
        if (repository.isSalesOrderMenuEnabled) {
            reprintData[SALES_ORDER] = mapper.createOrderBill(orderRepository.findAll(), false, false)
        }
        if (repository.isSalesReturnMenuEnabled) {
            reprintData[SALES_RETURN] = mapper.createSalesReturnBill(domainContext.salesReturnRepository().findAllSalesReturns(), false, false)
        }
        if (repository.isReceiptsMenuEnabled) {
            reprintData[RECEIPTS] = mapper.createReceiptsBill(domainContext.receiptsRepository().findAllReceipts("0", false), false, false)
        }
        reprintController.updateReprintData(reprintData)
    }

    /** A bill of the given type was just saved or posted: the lists are rebuilt so it shows first. */
    fun updateCurrentTransactionData(invoiceNo: Long, billType: String) {
        updateReprintData()
    }

    /** A reprint was asked for with local printing switched off. */
    fun shouldEnablePrinter() {
        toast.infoToast(appContext.fetchString(R.string.enable_print_receipt_to_proceed_printing))
    }

    fun fetchSearchDataState(): SearchFilterRepository.SearchData = searchData

    fun saveSearchDataState(searchData: SearchFilterRepository.SearchData) {
        this.searchData = searchData
    }

    /** Lists the local bills of billType that match the filter (and the invoice number, if given) and its bill mode. */
    fun onFilterClicked(
        searchData: SearchFilterRepository.SearchData, billType: String,
        completionHandler: CompletionHandler<ArrayList<ReprintModel>?>, invoiceNumber: String?
    ) {
        saveSearchDataState(searchData)
        // The saved state is the same object, so the invoice number written here also stays in the
        // filter returned by fetchSearchDataState: filtering with invoiceNumber "1042" leaves
        // "1042" in the next visit's filter. A null or blank number keeps the filter's own value.
        if (!invoiceNumber.isNullOrBlank()) searchData.invoiceNumber = invoiceNumber
        val searchFilterRepository = domainContext.searchFilterRepository()
        val mapper = ReprintBillMapper(appContext)
        try {
            // Any billType other than the three named ones, SALES included, is searched as sales.
            val bills = when (billType) {
                SALES_ORDER -> mapper.createOrderBill(searchFilterRepository.searchOrders(searchData), false, true)
                SALES_RETURN -> mapper.createSalesReturnBill(searchFilterRepository.searchSalesReturn(searchData), false, true)
                RECEIPTS -> mapper.createReceiptsBill(searchFilterRepository.searchReceipts(searchData), false, true)
                else -> mapper.createSalesBill(searchFilterRepository.searchSales(searchData), false, true)
            }
            // Sales and orders may be kept unsynced: the bill mode keeps only those (Offline) or only the others (Active).
            if (billType == SALES || billType == SALES_ORDER) when (searchData.billMode) {
                // A mode other than OFFLINE or ACTIVE leaves the list as found; returns and
                // receipts skip this step whatever the mode.
                SearchFilterFragment.OFFLINE -> bills.retainAll { it.isOfflineBill }
                SearchFilterFragment.ACTIVE -> bills.removeAll { it.isOfflineBill }
            }
            // onSuccess runs inside the try, so an exception thrown by the handler itself also
            // reaches onFailure.
            completionHandler.onSuccess(bills)
        } catch (e: Exception) {
            completionHandler.onFailure(e)
        }
    }

    /** Fetches the sale's full server record (under "sales" in the reply). */
    fun fetchSaleFromServer(reprintModel: ReprintModel, completionHandler: CompletionHandler<ArrayList<HashMap<String, Any>>>) {
        // The query matches both the invoice number and the client UID, joined by a
        // percent-encoded separator.
        val url = appContext.networkLibraryContext().urlFactory().urlForRetailResource("sales") +
            "?q=invoiceNo==" + reprintModel.invoiceNo + "%7CclientUID==" + reprintModel.clientUID
        // Empty holder passed to the task, which runs on a background thread after the spinner is
        // shown.
        val apiResponse = Ref.ObjectRef<APIResponse?>()
        spinner.setAndShowHud(appContext.fetchString(R.string.please_wait), "")
        doAsync(task = SaleFetchTask(apiResponse, this, url, spinner, completionHandler))
    }

    /**
     * Posts the cancellation of a server bill with the reason the user gave; on success the
     * cancelled bill replaces the local copy and the lists are rebuilt.
     */
    fun postBillCancellation(
        selectedBill: ReprintModel, saleFromServer: ArrayList<HashMap<String, Any>>,
        billCancelHandler: CompletionHandler<Boolean>, reason: String
    ) {
        // With no server record there is nothing to cancel: the handler fails with a localized
        // message and no request is sent.
        if (saleFromServer.isEmpty()) {
            billCancelHandler.onFailure(Throwable(appContext.fetchString(R.string.fail_in_posting_bill_cancel)))
            return
        }
        // Only the first record is used; it is changed in place, so the saleFromServer handed to
        // the callback already carries the Canceled status and the reason.
        val bill = saleFromServer[0]
        bill["status"] = "Canceled"
        bill["cancelReason"] = reason
        // The URL addresses the record by its id field, and Gson serializes the whole edited map
        // as the PUT body.
        val url = appContext.networkLibraryContext().urlFactory().urlForRetailResource("sales") + "/" + bill["id"]
        val json = Gson().toJson(bill)
        spinner.setAndShowHud(appContext.fetchString(R.string.please_wait), "")
        doAsync {
            // Any exception from put becomes a null response, so the callback always runs on the
            // main thread and receives null in that case.
            val response = try {
                apiClient.put(url, json, "")
            } catch (e: Exception) {
                null
            }
            uiThread(BillCancelPostCallback(response, this@ReprintHelper, billCancelHandler, saleFromServer, selectedBill.clientUID))
        }
    }

    /**
     * Bill type names used as keys of the reprint data map and matched by onFilterClicked.
     */
    companion object {
        const val SALES = "Sales"
        const val SALES_ORDER = "Sales Order"
        const val SALES_RETURN = "Sales Return"
        const val RECEIPTS = "Receipts"
    }
}
