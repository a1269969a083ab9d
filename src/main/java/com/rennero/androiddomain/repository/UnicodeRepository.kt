/*
 * Finds single UnicodeProduct, UnicodeCustomer, UnicodeLocation and UnicodeOrganization rows in
 * Realm. Each result is a managed object, or null when nothing matches. Product and customer are
 * matched on the id passed in. Location is matched on the location id held in local storage.
 * Organization takes the lowest id.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.DomainContext
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnicodeCustomer
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnicodeLocation
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnicodeOrganization
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnicodeProduct
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import io.realm.Realm

class UnicodeRepository(val domainContext: DomainContext) {
    private val realm: Realm
        get() = RealmManager.getRealmInstance()

    fun getUnicodeProduct(itemId: Long): UnicodeProduct? = with(realm) {
        where(UnicodeProduct::class.java).equalTo("itemId", itemId).findFirst()
    }

    fun findUnicodeCustomer(customerId: Long): UnicodeCustomer? = realm.where(UnicodeCustomer::class.java).
            equalTo("customerId", customerId).findFirst()


    /**
     * The key is read from domainContext's local storage operator at call time, so the result
     * follows whatever location is currently stored.
     */
    fun fetchUnicodeLocation(): UnicodeLocation? = realm.where(UnicodeLocation::class.java).
            equalTo("locationId", domainContext.localStorageOperator().locationId).findFirst()


    /**
     * sort defaults to ascending, so of several organizations the one with the smallest id is
     * returned.
     */
    fun fetchUnicodeOrganization(): UnicodeOrganization? = realm.where(UnicodeOrganization::class.java).
            sort("id").findFirst()
}
