/*
 * Saves sales orders locally and sends them to the orders endpoint, either one new or edited order
 * at a time or as batches of orders still marked unsynced. save builds the order and routes it to
 * putOrder when it already has an id, or to commitOrder when it is new; commitOrder stores it,
 * marks it unsynced and posts it only when the license is valid and a listener reports a
 * connection. Requests run in doAsync and handle their responses in uiThread, where success
 * removes the order from the unsynced store and writes the server id back. syncOfflineOrders later
 * gathers the unsynced orders and sends them through the inherited batch sync.
 */
package com.rennero.androiddomain.services

import android.util.Log
import android.util.Pair
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.R
import com.rennero.androiddomain.billingmappers.OrdersMapper
import com.rennero.androiddomain.builders.OrderBuilder
import com.rennero.androiddomain.cart.ShoppingCart
import com.rennero.androiddomain.cart.ShoppingCartHeader
import com.rennero.androiddomain.events.PaymentMadeEvent
import com.rennero.androiddomain.repository.OrderRepository
import com.rennero.androiddomain.repository.SearchFilterRepository
import com.rennero.androiddomain.repository.UnsyncedOrdersRepository
import com.rennero.client.client.APIClient
import com.rennero.client.client.APIResponse
import com.rennero.client.client.URLFactory
import com.rennero.library.utils.androidgftutils.StringUtils
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Order
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import com.rennero.client.utils.CompletionHandler as InternalCompletionHandler

class OrderService(var domainContext: DomainContext,
                   private val orderRepository: OrderRepository,
                   private val orderBuilder: OrderBuilder,
                   urlFactory: URLFactory,
                   apiClient: APIClient): BatchService<Order>(domainContext) {

    /**
     * Log tags, plus the resource name that the URL factory and the batch sync turn into the
     * orders URL.
     */
    companion object {
        const val ORDERS_POST_SUCCESS_TAG = "ORDERS POST SUCCESS"
        const val ORDERS_POST_FAILURE_TAG = "ORDERS POST FAILURE"
        const val ORDERS_JSON_TAG = "ORDERS JSON"
        const val ORDERS_ENDPOINT: String = "orders"
        const val ORDERS_FILTER_URL_TAG = "ORDERS FILTER URL"
    }

    private val customerController = domainContext.getCustomerController()
    /**
     * The !! throws during construction if the domain context has no activity context at that
     * point.
     */
    private val toast: CustomToast = CustomToast(domainContext.activityContext()!!.applicationContext)
    private val unsyncedOrdersRepository: UnsyncedOrdersRepository = domainContext.unsyncedOrdersRepository()

    /**
     * Re-queried on every read: it collects the orderRefNo of each unsynced entry and loads the
     * matching orders, or yields null when nothing is unsynced.
     */
    private val offlineOrders: List<Order>?
        get() {
            val clientIds = unsyncedOrdersRepository.findAll().map { it.orderRefNo }.toTypedArray()
            if(clientIds.isNotEmpty())
               return orderRepository.getByOrderRefNo(clientIds)

            return null
        }

    /**
     * Hands back the stored reference number and saves that number plus one as the next value, so
     * two calls in a row give, for example, 41 and then 42. The handler is called synchronously.
     */
    fun getOrderNo(completionHandler: CompletionHandler<Long>) {
        val orderRefNumber = domainContext.localStorageOperator().getOrderRefNo()
        val nextOrderRefNumber = orderRefNumber + 1
        domainContext.localStorageOperator().saveNextOrderRefNo(nextOrderRefNumber)
        completionHandler.onSuccess(orderRefNumber)
    }

    fun fetchOrders(url: String, onSuccess: (ArrayList<HashMap<String, Any>>) -> Unit, onFailure: (Throwable) -> Unit)
    {
        // With no listener the request still goes ahead. Offline, it only shows a toast and
        // returns, so neither callback is called.
        if (domainContext.domainController().domainListener != null && !domainContext.domainController().domainListener!!.isInternetConnected()) {
            toast.alertToast("Internet is required for Loading Sales Order")
            return
        }
        doAsync {
            try {
                val response = apiClient.get(url)
                uiThread {
                    if(response.statusCode() == 200) {
                        // Only a 200 whose "orders" entry casts to a list counts as success. A
                        // missing or non-list entry yields null and is reported as a failure.
                        val responseData = response.responseMap["orders"] as? ArrayList<HashMap<String, Any>>
                        if(responseData != null) onSuccess(responseData)
                        else onFailure(Throwable("Failed to fetch data from server"))
                    }
                    else onFailure(Throwable(response.fetchErrorDescription()))
                }
            }catch (exception: Exception) {
                // Exceptions are also delivered on the UI thread, so both callbacks run there.
                uiThread {
                    onFailure(exception)
                }
            }
        }
    }

    fun filterOrders(
        url: String,
        searchData: SearchFilterRepository.SearchData = SearchFilterRepository.SearchData(),
        onEmptyQuery: () -> Unit,
        onSuccess: (ArrayList<HashMap<String, Any>>) -> Unit,
        onFailure: (Throwable) -> Unit)
    {
        val queryString = domainContext.searchFilterRepository()
            .searchOrdersApi(searchData)
        // An empty query string from the search repository skips the network entirely. Otherwise
        // the string is appended to url as is.
        if(queryString.isEmpty()) onEmptyQuery()
        else {
            val queryUrl = url + queryString
            Log.d(ORDERS_FILTER_URL_TAG, queryString)
            fetchOrders(queryUrl, onSuccess, onFailure)
        }
    }

    fun fetchById(baseUrl: String, id: Int, onSuccess: (ArrayList<HashMap<String, Any>>) -> Unit, onFailure: (Throwable) -> Unit) {
        // For example, a baseUrl ending in "orders" and id 7 give "...orders?q=id==7".
        val queryUrl = baseUrl + "?q=id==$id"
        Log.d(ORDERS_FILTER_URL_TAG, queryUrl)
        fetchOrders(queryUrl, onSuccess, onFailure)
    }

    fun save(cart: ShoppingCart, cartHeader: ShoppingCartHeader, event: PaymentMadeEvent): Order {
        val customer = cartHeader.domainCustomer
        val customerViewModel = cartHeader.customerViewModel
        val order = orderBuilder.build(cart, cartHeader, event)
        // A non-zero id means the server already knows the order, so it is sent as an edit. Both
        // paths return before their network call finishes, so the returned order may not yet carry
        // the server orderNo.
        if(order.id != 0L)
            putOrder(order)
        else
            commitOrder(order)
        // A new customer is saved after the order is dispatched, whichever path was taken.
        if (customerViewModel != null && customerViewModel.isNewCustomer) {
            customerController.save(customer)
        }
        return order
    }

    private fun commitOrder(order: Order) {
        // Saving and marking the order unsynced before any network call means that a failed or
        // skipped post leaves it for syncOfflineOrders to pick up.
        saveOrder(order)
        markAsUnsynced(order)
        showMessageToUser(order.orderRefNo)
        if (canPostOrder()) {
            postOrder(order)
        } else {
            // When the order cannot be posted, the listener still receives its reference number as
            // the current "Sales Order" transaction.
            if (domainContext.domainController().domainListener != null)
                domainContext
                    .domainController()
                    .domainListener!!
                    .updateCurrentTransactionData(
                        order.orderRefNo,
                        "Sales Order")
        }
    }

    fun syncOfflineOrders(completionHandler: InternalCompletionHandler<Boolean>) {
        // Reading the property here runs its repository query. A null result, when nothing is
        // unsynced, is passed on to syncDataInBatch.
        val offlineOrders = mapToJSON(offlineOrders)
        syncDataInBatch(ORDERS_ENDPOINT, offlineOrders, getBatchPostHandler(completionHandler), "sync", domainContext, domainContext.fetchString(R.string.syncing_orders))
    }

    private fun getBatchPostHandler(completionHandler: InternalCompletionHandler<Boolean>): InternalCompletionHandler<APIResponse> {
        return object: InternalCompletionHandler<APIResponse>() {
            override fun onSuccess(successObject: APIResponse) {
                // The upload toast appears only for a non-empty response. Completion is then
                // handed to the email invoice sync together with the caller's handler, so the
                // caller hears back from that service.
                if(successObject != null && successObject.isNotEmpty())
                    toast.infoToast("Offline orders uploaded to server")
                logPostSuccess()
                domainContext.emailInvoiceService().syncEmailInvoiceData(completionHandler)
            }

            override fun onFailure(throwable: Throwable) {
                completionHandler.onFailure(throwable)
                logPostFailure(throwable.message ?: throwable.localizedMessage)
            }
        }
    }

    private fun putOrder(order: Order) {
        val params = HashMap<String, String>()
        // These query parameters mark the request as an edit and ask the server to return a
        // response body.
        params["isResponseRequired"] = "true"
        params["tranType"] = "edit"
        val postUrl = networkLibraryContext.urlFactory().urlForRetailResourceWithParam(ORDERS_ENDPOINT, params)
        val ordersJSON = OrdersMapper.mapToJSONForEdit(order)
        val headers = arrayListOf(Pair("Requested-With", domainContext.productCode))
        StringUtils.printLongString(ordersJSON, ORDERS_JSON_TAG)

        doAsync {
            try {
                val response = apiClient.putWithHeader(postUrl, ordersJSON, headers)
                uiThread {
                  // An edit accepts 200 or 201, while postOrder accepts only 201.
                  if (response.statusCode() == 200 || response.statusCode() == 201) {
                        markAsSynced(order)
                        logPostSuccess(order.orderRefNo)
                        showEditedMessageToUser(order.orderRefNo)
                        // The first entry of result.ids supplies the server id as a string. For
                        // example, {"ids":[{"id":"1052"}]} sets orderNo to 1052. clientUID is then
                        // looked up from that number before the order is saved again.
                        if (response.responseMap["result"] != null){
                           val result = response.responseMap["result"] as LinkedHashMap<*, *>
                           val ids = result["ids"] as ArrayList<LinkedHashMap<*, *>>
                           val firstInsertedOrderResult = ids[0]
                           val orderId = firstInsertedOrderResult["id"] as String
                            order.orderNo = orderId.toLong()
                            order.clientUID = orderRepository.getOrderClientIdByOrderNo(orderId.toLong())
                            saveOrder(order)
                        }
                        // Called on any accepted response, whether or not a result body came back.
                        saveLastOrderServerDate(response)
                        if (domainContext.domainController().domainListener != null)
                            domainContext.domainController().domainListener!!.updateTransactionData()
                    } else{
                        logPostFailure(response.fetchErrorDescription())
                    }
                }
            } catch (exception: Exception) {
                uiThread {
                        logPostFailure(exception.message ?: exception.localizedMessage)
                }
            }
        }
    }

    private fun postOrder(order: Order) {
        val postUrl = networkLibraryContext.urlFactory().urlForRetailResource(ORDERS_ENDPOINT)
        val ordersJSON = OrdersMapper.mapToJSON(order)
        val headers = arrayListOf(Pair("Requested-With", domainContext.productCode))
        StringUtils.printLongString(ordersJSON, ORDERS_JSON_TAG)

        doAsync {
            try {
                val response = apiClient.postWithHeaders(postUrl, ordersJSON, headers)
                uiThread {
                    // After success or any non-201 status, the listener is told about the order's
                    // reference number.
                    if (response.statusCode() == 201) {
                        markAsSynced(order)
                        logPostSuccess(order.orderRefNo)
                        if (response.responseMap["result"] != null){
                            // Same parsing as in putOrder: the first returned id becomes orderNo
                            // and the order is re-saved. Here clientUID is left unchanged.
                            val result = response.responseMap["result"] as LinkedHashMap<*, *>
                            val ids = result["ids"] as ArrayList<LinkedHashMap<*, *>>
                            val firstInsertedOrderResult = ids[0]
                            val orderId = firstInsertedOrderResult["id"] as String
                            order.orderNo = orderId.toLong()
                            saveOrder(order)
                        }
                        saveLastOrderServerDate(response)
                    } else{
                        logPostFailure(response.fetchErrorDescription())
                    }
                    if (domainContext.domainController().domainListener != null)
                        domainContext.domainController().domainListener!!.updateCurrentTransactionData(order.orderRefNo,
                            "Sales Order")
                }
            } catch (exception: Exception) {
                uiThread {
                        logPostFailure(exception.message ?: exception.localizedMessage)
                }
                // This listener call sits outside uiThread, so it runs on the background thread,
                // unlike the one in the response branch.
                if (domainContext.domainController().domainListener != null)
                    domainContext.domainController().domainListener!!.updateCurrentTransactionData(order.orderRefNo,
                        "Sales Order")
            }
        }
    }

    /**
     * Stores the response's HTTP Date header with its commas removed under
     * "last_order_server_date". If the header is missing, the !! throws; the exception is caught
     * and only logged.
     */
    internal fun saveLastOrderServerDate(apiResponse: APIResponse) {
        try {
            val date = (apiResponse.headers()["Date"]!!).replace(",", "")
            val keyValueStore = domainContext.keyValueStore
            keyValueStore.putString("last_order_server_date", date)
            Log.d("orders", "Last Order Server Date: $date")
        } catch (e: Exception) {
            Log.d("orders", "Can't save last Order server date")
        }

    }

    private fun canPostOrder(): Boolean {
        // An expired license shows an alert, forces a logout through the listener if one exists,
        // and blocks the post. Otherwise posting needs a listener that reports a connection.
        return if (domainContext.localStorageOperator().hasLicenseExpiryDateEnded()) {
            toast.alertToast(domainContext.fetchString(R.string.license_expired))
            if (domainContext.domainController().domainListener != null)
                domainContext.domainController().domainListener!!.forceLogout()
            false
        } else
            domainContext.domainController().domainListener != null && domainContext.domainController().domainListener!!.isInternetConnected()

    }

    private fun saveOrder(order: Order) {
        orderRepository.save(order)
    }

    private fun markAsUnsynced(order: Order) {
        unsyncedOrdersRepository.save(order)
    }

    private fun markAsSynced(order: Order) {
        unsyncedOrdersRepository.remove(order)
    }

    private fun showMessageToUser(orderRefNo: Long) {
        toast.infoToast("Order Reference No $orderRefNo is generated")
    }

    private fun showEditedMessageToUser(orderRefNo: Long) {
        toast.infoToast("Order Reference No $orderRefNo is Edited Successfully")
    }

    /**
     * Each call re-reads the whole unsynced store only to log how many orders remain.
     */
    private fun logPostSuccess(orderRefNo: Long? = null) {
        if(orderRefNo != null)
            Log.d(ORDERS_POST_SUCCESS_TAG, "Order Reference No $orderRefNo posted successfully!")
        else
            Log.d(ORDERS_POST_SUCCESS_TAG, "Orders posted successfully!")
        Log.d(ORDERS_POST_SUCCESS_TAG, "Remaining Unsynced Orders : ${unsyncedOrdersRepository.findAll().size}")
    }

    private fun logPostFailure(error: String) {
        Log.d(ORDERS_POST_FAILURE_TAG, error)
        Log.d(ORDERS_POST_FAILURE_TAG, "Remaining Unsynced Orders : ${unsyncedOrdersRepository.findAll().size}")
    }

    /**
     * Called by the batch sync with the orders it has sent, which are then removed from the
     * unsynced store.
     */
    override fun notifyOwnerForSyncedEntries(syncedEntries: List<Order>) {
        unsyncedOrdersRepository.remove(syncedEntries)
    }

    /**
     * Returns null when there are no offline orders or when getBatchJson gives null. Otherwise it
     * returns the map built by getBatchJson with the argument 50.
     */
    private fun mapToJSON(offlineOrders: List<Order>?): Map<Int, String>? {
        if(offlineOrders != null)
            getBatchJson(offlineOrders, 50)
                .apply {
                    if(this != null) return this
                }
        return null
    }

    /**
     * Called for each batch's list of orders. It logs the JSON and the count before returning the
     * JSON for the request body.
     */
    override fun convertListToJson(batchEntries: List<Order>): String {
        val json = OrdersMapper.mapToJSON(batchEntries)
        StringUtils.printLongString(json, ORDERS_JSON_TAG)
        Log.d(ORDERS_JSON_TAG, "Batch POST count ${batchEntries.size.toString()}")
        return json
    }

}
