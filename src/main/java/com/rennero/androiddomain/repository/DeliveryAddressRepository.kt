/*
 * Returns the Realm delivery-address rows whose customerId matches the given id, as live managed
 * results rather than detached copies.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.DomainContext
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.DeliveryAddress
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager

class DeliveryAddressRepository(val domainContext: DomainContext) {
    private val realm
        get() = RealmManager.getRealmInstance()

    fun findAddressesForCustomer(customerId: Long) = realm.where(DeliveryAddress::class.java).equalTo(CUSTOMER_ID, customerId).findAll()

    companion object {
        const val CUSTOMER_ID = "customerId"
    }
}
