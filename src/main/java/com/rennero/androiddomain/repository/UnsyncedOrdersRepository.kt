package com.rennero.androiddomain.repository

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Order
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnsyncedOrder
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults

/**
 * Is Responsible for persisting Unsynced Orders meant for future syncing
 */

class UnsyncedOrdersRepository {

    private fun getRealm(): Realm = RealmManager.getRealmInstance()

    /**
     * Next id is the largest id plus one. For example, a largest id of 3 gives 4 and an
     * empty table gives 1.
     */
    private fun getNextId(): Int = where(getRealm()).max("id").let { max ->
        if (max != null) 1 + max.toInt() else 1
    }

    fun findAll(): RealmResults<UnsyncedOrder> = where(getRealm()).findAll()

    /**
     * The object is built inside the transaction, so the largest id behind its id is read within
     * the same write.
     */
    fun save(offlineOrder: Order): UnsyncedOrder {
        getRealm().beginTransaction()
        val order = buildUnsyncedOrder(offlineOrder)
        getRealm().copyToRealmOrUpdate(order)
        getRealm().commitTransaction()
        return order
    }

    private fun buildUnsyncedOrder(offlineOrder: Order): UnsyncedOrder {
        return UnsyncedOrder().apply {
            id = getNextId()
            orderRefNo = offlineOrder.orderRefNo
        }
    }

    /**
     * Deletes every unsynced row carrying this order's reference number.
     */
    fun remove(order: Order) {
        val realm = getRealm()
        val orderNo = order.orderRefNo
        RealmUtil.safeRealmInstanceClose(realm) {
            it.executeTransaction {
                where(it).equalTo("orderRefNo", orderNo).findAll().deleteAllFromRealm()
            }
        }
    }

    /**
     * A null or empty list does nothing. Otherwise all matching rows go in one transaction.
     */
    fun remove(orders: List<Order>?) {
        if (!orders.isNullOrEmpty()) {
            val orderNumbers = orders.map { it.orderRefNo }.toTypedArray()
            val realm = getRealm()
            RealmUtil.safeRealmInstanceClose(realm) {
                it.executeTransaction {
                    where(it).`in`("orderRefNo", orderNumbers).findAll().deleteAllFromRealm()
                }
            }
        }
    }

    /**
     * orderId is compared with the orderRefNo field.
     */
    fun findIfOrderIsOffline(orderId: Long): Boolean {
        return getRealm().where(UnsyncedOrder::class.java).equalTo("orderRefNo", orderId).findFirst() != null
    }

    fun isEmpty() = where(getRealm()).count() == 0L

    /**
     * Overload that queries a Realm the caller already holds.
     */
    fun isEmpty(realm: Realm) = where(realm).count() == 0L

    private fun where(realm: Realm): RealmQuery<UnsyncedOrder> = realm.where(UnsyncedOrder::class.java)
}
