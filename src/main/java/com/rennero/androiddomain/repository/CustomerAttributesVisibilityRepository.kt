/*
 * Reads every CustomerAttributesVisibility row from Realm and returns unmanaged copies, which can
 * be used without the Realm instance that produced them.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.DomainContext
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerAttributesVisibility
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager

class CustomerAttributesVisibilityRepository(domainContext: DomainContext) {
    private val realm
        get() = RealmManager.getRealmInstance()

    fun findAll() = realm.copyFromRealm(realm.where(CustomerAttributesVisibility::class.java).findAll())
}
