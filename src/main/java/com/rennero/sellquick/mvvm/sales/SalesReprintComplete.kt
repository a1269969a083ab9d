/*
 * Every dependency is a getter read again on each use from ReprintController's current activity
 * context, so the class keeps no screen state of its own; only the Gson instance lives in it. Bill
 * lists come from the local reprint repository, through searchComplete or through the helper's
 * filter. Server copies arrive through the fetch methods and are written back by the updateFetched
 * methods. Prints, mails and shares all find the stored sale, return or order through printHelper.
 * Cancels go through askReason, which launches the reason screen and builds the cancel callback
 * only once the screen answers.
 */
package com.rennero.sellquick.mvvm.sales

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.rennero.androiddomain.cart.ProductHolder
import com.rennero.androiddomain.config.ConfigConstants
import com.rennero.androiddomain.repository.SearchFilterRepository
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.fragments.BillCancelReason
import com.rennero.commonclient.helpers.CancelBillReasonCallback
import com.rennero.commonclient.helpers.OrderCancelPostCallback
import com.rennero.commonclient.helpers.OrderFetchTask
import com.rennero.commonclient.helpers.ReprintHelper
import com.rennero.commonclient.helpers.SalesPrintHelper
import com.rennero.commonclient.modals.SearchFilterFragment
import com.rennero.sellquick.R
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintModel
import com.rennero.sellquick.reprintlibrary.ReprintController
import com.rennero.sellquick.reprintlibrary.ReprintHolder
import com.rennero.sellquick.reprintlibrary.fragments.ReprintFragment
import com.rennero.sellquick.reprintlibrary.fragments.ReprintFragmentTransactionsHandler
import com.rennero.sellquick.reprintlibrary.interfaces.ReprintComplete
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.doAsync
import java.util.Date

/**
 * What the sales screen answers to the Transactions screen (ReprintFragment reaches it as the
 * ReprintController's activity context): the bill lists, the search and the filter from the
 * local store (ReprintHelper), a bill's server copy, reprint, mail and share through
 * SalesPrintHelper, and the cancel of a bill with the reason BillCancelReason asks for.
 * SalesActivity implements ReprintComplete by this class, as it does TenderComplete.
 */
class SalesReprintComplete : ReprintComplete {

    /**
     * Read again on every use, so it follows whatever activity the controller holds at that
     * moment; the cast throws if that activity is not a SalesActivity.
     */
    private val salesActivity: SalesActivity
        get() = ReprintController.instance.activityContext as SalesActivity

    private val appContext: AppContext
        get() = salesActivity.appContext

    private val reprintHelper: ReprintHelper
        get() = appContext.reprintHelper()

    private val reprintFragment: ReprintFragment
        get() = appContext.fragmentBuilder().reprintFragment

    /**
     * Date values in the merged maps are written through TimestampDateAdapter instead of Gson's
     * default date format; both update methods share this one instance.
     */
    private val timestampGson = GsonBuilder().registerTypeAdapter(Date::class.java, TimestampDateAdapter()).create()

    override fun fetchSaleFromServer(reprintModel: ReprintModel, completionHandler: CompletionHandler<ArrayList<HashMap<String, Any>>>) =
        reprintHelper.fetchSaleFromServer(reprintModel, completionHandler)

    override fun fetchOrderFromServer(reprintModel: ReprintModel, completionHandler: CompletionHandler<ArrayList<HashMap<String, Any>>>) {
        // The query joins two conditions with a percent-encoded vertical bar (%7C); for order
        // reference 42 it reads orders?q=orderRefNo==42%7CclientUID== followed by the client UID.
        val url = appContext.networkLibraryContext().urlFactory().urlForRetailResource("orders") +
            "?q=orderRefNo==" + reprintModel.orderRefNo + "%7CclientUID==" + reprintModel.clientUID
        // The spinner is shown before the task starts, and the same spinner is handed to the task
        // together with the completion handler.
        reprintHelper.spinner.setAndShowHud(appContext.fetchString(R.string.please_wait), "")
        reprintHelper.doAsync(task = OrderFetchTask(Ref.ObjectRef(), reprintHelper, url, reprintHelper.spinner, completionHandler))
    }

    /**
     * The server's copy merged with the local bill (its dates as Date) is stored, so the server's
     * id and status reach the lists.
     */
    override fun updateFetchedSaleFromServer(onlineBillMap: ArrayList<HashMap<String, Any>>) {
        // The maps are turned into JSON before the repository takes them, and the lists are
        // refreshed right after so the stored server fields show at once.
        appContext.domainContext().salesRepository().updateOnlineBillForSelectedSale(timestampGson.toJson(onlineBillMap))
        reprintHelper.updateReprintData()
    }

    override fun updateFetchedOrderFromServer(onlineBillMap: ArrayList<HashMap<String, Any>>) {
        // Takes the same path as a sale, but writes through the order repository.
        appContext.domainContext().orderRepository().updateOnlineOrderForSelectedOrder(timestampGson.toJson(onlineBillMap))
        reprintHelper.updateReprintData()
    }

    override fun resetBillFilters() {
        // A new default SearchData replaces the whole saved search and filter state.
        reprintHelper.saveSearchDataState(SearchFilterRepository.SearchData())
    }

    override fun shouldAllowBillCancel(): Boolean =
        appContext.domainContext().configurationFactory().configForKey(ConfigConstants.Configuration.ALLOW_BILL_CANCEL).switchValue()

    /** A filter is applied while the state the filter saved holds a value other than an empty one or a placeholder. */
    override fun toggelListener(): Boolean = reprintHelper.fetchSearchDataState().run {
        // Example: if tenderType equals SELECT_TENDER_TYPE, every other text is empty, both dates
        // are null and customerId is -1, the answer is false; any non-empty customer name makes it
        // true.
        listOf(customerName, contactNumber, tenderType, invoiceNumber, status, billMode).any {
            it.isNotEmpty() && it !in listOf(SearchFilterFragment.SELECT_TENDER_TYPE, SearchFilterFragment.SELECT_STATUS, SearchFilterFragment.SELECT_MODE)
        } || fromDate != null || toDate != null || customerId != -1L
    }

    /**
     * The lists are rebuilt from the local store and the bill type's bills of the current search handed back,
     * through the applied filter while there is one.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getSearchedBillMap(billType: String, completionHandler: CompletionHandler<ArrayList<ReprintModel>>, isFromAdvanceSearch: Boolean) {
        // Refreshing first means both branches read the store's current bills.
        reprintHelper.updateReprintData()
        // The cast only changes the handler's type to the nullable list that onFilterClicked
        // takes; both branches pass the search box's current text.
        if (toggelListener()) reprintHelper.onFilterClicked(reprintHelper.fetchSearchDataState(), billType,
            completionHandler as CompletionHandler<ArrayList<ReprintModel>?>, reprintFragment.search.query.toString())
        else searchComplete(billType, reprintFragment.search.query.toString(), completionHandler, reprintFragment.searchBy)
    }

    override fun getProductTypeByItemId(itemId: Long): String? = null

    override fun isScreenRedirectedToSettinsg(): Boolean = appContext.fragmentBuilder().isScreenRedirected

    override fun setScreenRedirection(redirected: Boolean) = appContext.fragmentBuilder().setScreenRedirected(redirected)

    /**
     * The offline-bills badge and the filter icon, each with its word; the item is kept in the
     * menu (found by its title) and shown again on later calls. The filter icon reads applied
     * while the saved filter holds one (toggelListener).
     */
    override fun addReprintMenu(menu: Menu, menuName: String?) {
        val title = salesActivity.getString(if (menuName == "offline_icon") R.string.offline else R.string.filter)
        // Finding the item by its title stops repeated calls from adding a second item; the click
        // listener is set only when the item is first added.
        val item = (0 until menu.size()).map { menu.getItem(it) }.firstOrNull { it.title == title }
            ?: menu.add(title).apply {
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS or MenuItem.SHOW_AS_ACTION_WITH_TEXT)
                setOnMenuItemClickListener {
                    // The offline item differs only in raising this flag before it opens the same
                    // filter dialog.
                    if (menuName == "offline_icon") reprintFragment.shouldTriggerOfflineBills = true
                    advanceSearchComplete(reprintFragment.billType, ReprintFragmentTransactionsHandler(reprintFragment),
                        reprintFragment.search.query.toString(), reprintFragment.searchBy, reprintFragment)
                    true
                }
            }
        item.isVisible = true
        if (menuName == "offline_icon") {
            reprintFragment.offlineMenuIcon = item
        } else {
            // The icon is chosen again on every call, so it follows any filter applied or reset
            // since the item was added.
            item.icon = ContextCompat.getDrawable(salesActivity, if (toggelListener()) R.drawable.ic_applied_filtered else R.drawable.ic_filter_material)
            reprintFragment.transactonFilterIcon = item
        }
    }

    override fun removeToolbarMenu(menu: Menu) = salesActivity.removeToolbarMenu(menu)

    /** The server's order goes into the cart in order mode, kept as that order (its id and numbers) for the save. */
    override fun orderEdit(selectedOrder: HashMap<String, Any>) {
        val shoppingCartFragment = appContext.fragmentBuilder().shoppingCartFragment
        // The home screen is set up and the cart switched to order mode before the order is
        // mapped, so the mapping fills a cart that is already in order mode.
        salesActivity.commonClientObserver.initializeHomeScreen()
        shoppingCartFragment.changeCartMode("Sales Order")
        appContext.salesContext().cartMapper().mapToCartForOrderEdit(selectedOrder, shoppingCartFragment.cart, appContext.customerController())
    }

    override fun closeReprintProgressBar() {
        salesActivity.progressBar.visibility = View.GONE
    }

    /** Bills of the type whose number (order number for orders) contains the typed text. */
    override fun searchComplete(billType: String, searchData: String, completionHandler: CompletionHandler<ArrayList<ReprintModel>>, searchBy: String) {
        // Matching is on the number's text, so typing 12 matches 120 and 312, and an empty search
        // matches every bill; the result is handed back as a new list.
        completionHandler.onSuccess(ArrayList(billsOf(billType).filter {
            (if (billType == ReprintHelper.SALES_ORDER) it.orderRefNo else it.invoiceNo).toString().contains(searchData)
        }))
    }

    /** Opens the filter (SearchFilterFragment); its result goes to the completion handler. */
    override fun advanceSearchComplete(billType: String, completionHandler: CompletionHandler<ArrayList<ReprintModel>>, invoiceNumber: String,
                                       searchBy: String, reprintFragment: ReprintFragment) {
        // The handler and the fragment are stored in the shared holders so the filter's result can
        // still reach them after the dialog closes.
        ProductHolder.instance().reprintModelCompletionHandler = completionHandler
        ReprintHolder.instance().reprintFragment = reprintFragment
        SearchFilterFragment().apply {
            searchDataListener = appContext.appDomainValidator()
            arguments = Bundle().apply {
                putString(SearchFilterFragment.BILL_TYPE, billType)
                putString("invoiceNumber", invoiceNumber)
                putString("searchBy", searchBy)
            }
            // A back press or a touch outside the dialog does not dismiss it.
            isCancelable = false
        }.show(salesActivity.supportFragmentManager, "searchFilterFragment")
    }

    override fun reprintComplete(billMap: ReprintModel?, billType: String) {
        // With the printer disabled nothing is printed, and the helper's prompt to enable it is
        // the only result.
        if (!appContext.printerRepository().isPrinterEnabled()) return reprintHelper.shouldEnablePrinter()
        printHelper(billMap!!, billType).printAndOpenDrawer("REPRINT", false, false)
    }

    override fun reprintEmailComplete(billMap: ReprintModel, billType: String) {
        appContext.emailInvoiceController().mailObject = "reprint"
        // Unlike reprintComplete, this path checks no printer setting; it sets mailObject and
        // passes true as the second argument.
        printHelper(billMap, billType).printAndOpenDrawer("REPRINT", true, false)
    }

    /** The bill is rendered as a PDF to share, not sent to the printer. */
    override fun reprintShareComplete(reprintModel: ReprintModel, billType: String) {
        // The flag is raised only around this one call and lowered right after it, so later
        // reprints go to the printer again.
        reprintHelper.isSharePdf = true
        printHelper(reprintModel, billType).printAndOpenDrawer("REPRINT", false, false)
        reprintHelper.isSharePdf = false
    }

    /** Asks for the reason (BillCancelReason), then posts the cancel of the server's bill. */
    override fun cancelBill(selectedBill: ReprintModel, saleFromServer: ArrayList<HashMap<String, Any>>, completionHandler: CompletionHandler<Boolean>) {
        askReason { CancelBillReasonCallback(reprintHelper, selectedBill, saleFromServer, completionHandler, null) }
    }

    override fun cancelOrder(reprintModel: ReprintModel, orderMap: ArrayList<HashMap<String, Any>>, completionHandler: CompletionHandler<Boolean>) {
        askReason {
            object : CompletionHandler<String>() {
                override fun onSuccess(reason: String) {
                    val order = orderMap[0]
                    // The order map is changed in place, so the same map, now carrying the cancel
                    // status and the reason, is what the post callback receives.
                    order["status"] = "Canceled"
                    order["cancelReason"] = reason
                    // The PUT goes to the order's own resource: orders/ followed by its id.
                    val url = appContext.networkLibraryContext().urlFactory().urlForRetailResource("orders") + "/" + order["id"]
                    reprintHelper.doAsync {
                        // A request that throws becomes a null response, and either way the
                        // callback runs on the UI thread.
                        val response = try { reprintHelper.apiClient.put(url, Gson().toJson(order), "") } catch (e: Exception) { null }
                        uiThread(OrderCancelPostCallback(response, reprintHelper, completionHandler, orderMap, reprintModel.clientUID))
                    }
                }

                override fun onFailure(throwable: Throwable) = reprintHelper.toast.alertToast(throwable.message)
            }
        }
    }

    override fun fetchStringforReprint(productType: Int): String = salesActivity.fetchString(productType)

    override fun showBillCanceledStatus() = reprintHelper.updateReprintData()

    override fun reprintBackPressListener() = salesActivity.navigationWrapper.shouldGoBackOnHomePress(true, salesActivity.toolbar)

    private fun billsOf(billType: String): ArrayList<ReprintModel> =
        appContext.reprintController().reprintRepository().findAllReprint()?.get(billType) as ArrayList<ReprintModel>? ?: ArrayList()

    /** BillCancelReason answers "isCancelled" and "reason"; a reason goes on, a cancel only shows. */
    private fun askReason(handler: () -> CompletionHandler<String>) {
        // The reason screen is launched right after the callback is registered, and the handler
        // factory runs only once a result arrives.
        salesActivity.activityResultRegistry.register("billCancelReason", ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // isCancelled defaults to true, so a result with no data, or with no flag in its data,
            // goes to onFailure.
            if (data != null && !data.getBooleanExtra("isCancelled", true)) handler().onSuccess(data.getStringExtra("reason")!!)
            else handler().onFailure(Throwable(data?.getStringExtra("reason")))
        }.launch(Intent(salesActivity, BillCancelReason::class.java))
    }

    private fun printHelper(bill: ReprintModel, billType: String): SalesPrintHelper {
        val domainContext = appContext.domainContext()
        return when (billType) {
            // Orders match on orderRefNo and returns on the invoice number as text; every other
            // type is looked up as a sale by invoice number and client UID. first throws if no
            // stored bill matches.
            ReprintHelper.SALES_ORDER -> SalesPrintHelper(appContext).setPrintObject(domainContext.orderRepository().findAll().first { it.orderRefNo == bill.orderRefNo })
            ReprintHelper.SALES_RETURN -> SalesPrintHelper(appContext).setPrintObject(domainContext.salesReturnRepository().findAllSalesReturns().first { it.invoiceNo == bill.invoiceNo.toString() })
            else -> SalesPrintHelper(appContext).setPrintObject(domainContext.salesRepository().getSaleByInvoiceNo(bill.invoiceNo, bill.clientUID)!!)
        }
    }
}
