/*
 * Picks the weighable barcode profile for this device's location. It returns an Active profile
 * whose locationId is 0 or equals the location id from local storage, preferring the one with the
 * largest syncTS, or null when none match.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.DomainContext
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.WeighableBarcodeProfile
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import io.realm.Realm
import io.realm.Sort

class WeighableBarcodeProfilesRepository(val domainContext: DomainContext) {
    private val realm: Realm
        get() = RealmManager.getRealmInstance()

    fun queryForWeighableProfilesWithActiveStatus(): WeighableBarcodeProfile? {
        // beginGroup/endGroup confine the OR to the two location tests, so the status test applies
        // to both; with stored location 7, Active rows at location 0 and 7 both qualify and the
        // newer syncTS wins.
        return realm.where(WeighableBarcodeProfile::class.java)
            .equalTo(STATUS_FIELD_NAME, ACTIVE).and().beginGroup().equalTo(LOCATION_ID, 0)
            .or().equalTo(LOCATION_ID, domainContext.localStorageOperator().locationId.toLong()).endGroup()
            .sort(SYNC_TS, Sort.DESCENDING).findFirst()
    }

    companion object {
        const val STATUS_FIELD_NAME = "status"
        const val ACTIVE = "Active"
        const val LOCATION_ID = "locationId"
        const val SYNC_TS = "syncTS"
    }
}
