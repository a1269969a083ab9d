/*
 * Stores and queries Order rows in Realm. It covers listing, lookup by order number or reference
 * number, saving, JSON updates and pruning of old orders. Query methods return either live
 * RealmResults or unmanaged copies made with the private copyFromRealm extensions, so a caller
 * must know which kind a method gives back. Writes run in manual transactions on the `realm`
 * property. clearOldOrders runs asynchronously and uses deleteOrdersBefore with a cutoff set
 * MINIMUM_SALES_AND_ORDERS_SAVED_DAYS before the last server order date.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.DomainContext
import com.rennero.client.model.KeyValueStore
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Order
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager

import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort

import org.joda.time.DateTime

class OrderRepository(val domainContext: DomainContext) {
    /**
     * Each access asks RealmManager for an instance, and nothing is cached.
     */
    private val realm: Realm
        get() {
            return RealmManager.getRealmInstance()
        }

    /**
     * The copy is made through the Realm that the results belong to, so the results must still be
     * managed.
     */
    private fun RealmResults<Order>.copyFromRealm(): List<Order> {
        return this.realm.copyFromRealm(this)
    }

    private fun Order.copyFromRealm() : Order{
        return this.realm.copyFromRealm(this)
    }

    /**
     * Orders are sorted newest date first, and ties are broken by the higher orderRefNo. A limit
     * of "0" or a negative value applies no limit, and a non-numeric string throws
     * NumberFormatException.
     */
    fun findAll(transactionLimit: String, isCounterWise: Boolean): RealmResults<Order> {
        val realmQuery: RealmQuery<Order> = where(realm)
                .sort(arrayOf<String>(ORDER_DATE, ORDER_REF_NO), arrayOf(Sort.DESCENDING, Sort.DESCENDING))
        if (transactionLimit.toLong() > 0) {
            realmQuery.limit(transactionLimit.toLong())
        }
        if (isCounterWise) {
            // In counter-wise mode, only orders from this device's register name are kept.
            realmQuery.equalTo("registerName", domainContext.localStorageOperator().registerName)
        }
        return realmQuery.findAll()
    }

    fun findAll(): RealmResults<Order> {
        return where(realm).sort(arrayOf<String>(ORDER_DATE, ORDER_REF_NO), arrayOf(Sort.DESCENDING, Sort.DESCENDING)).findAll()
    }

    /**
     * The order is inserted, or updated by its primary key, and the managed object is returned.
     */
    fun save(order: Order): Order {
        val instance = realm
        instance.beginTransaction()
        val object1 = instance.copyToRealmOrUpdate(order)
        instance.commitTransaction()
        return object1!!
    }

    fun getOrderByOrderNoAndRegisterName(orderNo: Long, registerName: String): Order? {
        // copyFromRealm is only handed the findFirst result when an order matched; otherwise null
        // is returned.
        val found: Order? = this.realm.where(Order::class.java).equalTo(ORDER_NO, orderNo).and().equalTo("registerName", registerName).findFirst()
        val `object` = if (found != null) found.copyFromRealm() else null
        return `object`
    }

    fun hasOrders(): Boolean {
        return where(realm).count() > 0
    }

    /**
     * The first matching order is returned as an unmanaged copy, or null if there is none.
     */
    fun getByOrderRefNo(orderRefNo: Long): Order? {
        val order : Order? = where(realm).equalTo(ORDER_REF_NO, orderRefNo).findFirst()
        return if(order != null) order.copyFromRealm() else null
    }

    /**
     * Unlike the other lookups by reference number, this returns live managed results.
     */
    fun getAllByOrderRefNo(orderRefNo: Long) : RealmResults<Order> {
        return where(realm).equalTo(ORDER_REF_NO, orderRefNo).findAll()
    }

    /**
     * All orders whose orderRefNo is in the array are returned together as unmanaged copies.
     */
    fun getByOrderRefNo(orderRefNumbers: Array<Long>): List<Order> {
        return where(realm).`in`(ORDER_REF_NO, orderRefNumbers).findAll().copyFromRealm()
    }

    /**
     * The body runs in a background Realm transaction. If the unsynced orders repository reports
     * isEmpty for that Realm, the method returns early and deletes nothing.
     */
    fun clearOldOrders() {
        realm.executeTransactionAsync { asyncRealm ->
            if (domainContext.unsyncedOrdersRepository().isEmpty(asyncRealm)) {
                return@executeTransactionAsync
            }
            val keyValueStore: KeyValueStore = domainContext.keyValueStore
            try {
                // The stored server date is shifted back by the retention days. For example, with
                // a last server date on day 100, the cutoff is day 40.
                val shifter: DateTime = GftDateTimeFormatter.shiftDate(keyValueStore.getString("last_order_server_date"),
                        "EEE dd MMM yyyy HH:mm:ss ZZZ",
                        MINIMUM_SALES_AND_ORDERS_SAVED_DAYS, "before")
                deleteOrdersBefore(shifter, asyncRealm)
            } catch (e: Exception) {
                // Parse or lookup failures are passed to the domain listener instead of being
                // thrown, so the async transaction still finishes.
                domainContext.domainController().domainListener?.postAndPrintStackTrace(null, e);
            }
        }

    }

    /**
     * The first older order starts the query, and each later one adds or(), which gives a query
     * such as clientUID == A OR clientUID == C. Every order that shares one of those clientUIDs is
     * deleted. If no order is older than the cutoff, the query stays null and nothing is deleted.
     */
    private fun deleteOrdersBefore(dateOfDeletion: DateTime, realm: Realm) {
        var clientUidQuery: RealmQuery<Order>? = null;
        var firstRun = true
        for (order: Order in where(realm).findAll()) {
            // An order counts as old only if its date is strictly before the cutoff.
            if (dateOfDeletion.isAfter(DateTime(order.orderDate))) {
                if (firstRun) {
                    clientUidQuery = where(realm)
                    firstRun = false;
                } else {
                    clientUidQuery!!.or()
                }
                clientUidQuery!!.equalTo("clientUID", order.clientUID)
            }
        }
        clientUidQuery?.findAll()?.deleteAllFromRealm()
    }

    /**
     * The JSON creates or updates Order rows. On any exception the transaction is cancelled before
     * the exception is rethrown, so a failed update writes nothing.
     */
    fun updateOnlineOrderForSelectedOrder(onlineBillJson: String) {
        val realm = realm
        realm.beginTransaction()
        try {
            realm.createOrUpdateAllFromJson(Order::class.java, onlineBillJson);
        } catch (e: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
            throw e
        }
        realm.commitTransaction()
    }

    fun getOrderClientIdByOrderNo(orderNo: Long) : String {
        val order : Order? = where(realm).equalTo(ORDER_NO, orderNo).findFirst()
        // An empty string is returned when no order has this number.
        return order?.clientUID ?: ""
    }

    private fun where(realm: Realm): RealmQuery<Order> {
        return realm.where(Order::class.java)
    }

    companion object {
        const val ORDER_DATE = "orderDate"
        const val ORDER_REF_NO = "orderRefNo"
        /**
         * This is the number of days before the last server order date that orders are kept.
         */
        const val MINIMUM_SALES_AND_ORDERS_SAVED_DAYS = 60;
        const val ORDER_NO = "orderNo"
    }
}
