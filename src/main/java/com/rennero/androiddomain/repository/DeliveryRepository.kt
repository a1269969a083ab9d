/*
 * Loads every stored DeliveryType from Realm and returns the managed objects in a new mutable
 * list.
 */
package com.rennero.androiddomain.repository

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.DeliveryType
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager

class DeliveryRepository {
    private val realm
        get() = RealmManager.getRealmInstance()

    fun findDeliveryTypes() = realm.where(DeliveryType::class.java).findAll().toMutableList()
}
