/*
 * Reads the stored location detail from Realm and hands out an unmanaged copy.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.DomainContext
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.LocationDetail
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager

/**
 * The location's print details (name, address, logo) as the master sync leaves them.
 */
class LocationDetailRepository(val domainContext: DomainContext) {

    private val realm get() = RealmManager.getRealmInstance()

    /**
     * A detached copy of the stored location detail with the lowest id, or null when none is
     * stored.
     */
    fun getLocationDetail(): LocationDetail? {
        // One Realm instance is held for both the query and the copy. The copy can be used after
        // that instance closes, but changes to it are not saved.
        val realm = realm
        val detail = realm.where(LocationDetail::class.java).sort("id").findFirst() ?: return null
        return realm.copyFromRealm(detail)
    }
}
