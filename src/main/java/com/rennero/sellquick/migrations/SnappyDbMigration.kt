/*
 * Upgrades values in a key-value store according to the app version they were saved under. The
 * stored appVersion is checked against each threshold through VersionUtils.shouldMigrate, and each
 * matching step runs from top to bottom. The steps pick a locationId, reset two sync timestamps,
 * and rewrite int values as longs under the same keys.
 */
package com.rennero.sellquick.migrations

import com.rennero.client.model.KeyValueStore
import com.rennero.commonclient.AppContext
import com.rennero.sellquick.AppSettings
import com.rennero.sellquick.utils.VersionUtils
import com.rennero.sellquick.utils.postAndPrintStackTrace
import com.snappydb.SnappydbException
import io.realm.Realm

class SnappyDbMigration(private val appContext: AppContext) {

    private val realm: Realm = appContext.realmInstance()

    fun startSnappyMigration(store: KeyValueStore) {

        val currentVersion = store.getString("appVersion")
        // An empty stored version skips every step.
        if (currentVersion == "") {
            return
        }

        // do not change the order below, migration rules have to be executed in order.
        if (VersionUtils.shouldMigrate(currentVersion, "2.6.0")) {
            try {
                // A SnappydbException in this step is posted and printed, and the later steps
                // still run.
                val locationIds = store.getArray("locationIds").mapTo(ArrayList()) { it as String }
                // The first listed id becomes locationId, so ["7", "9"] gives 7. With no ids,
                // locationId defaults to 1.
                if (locationIds.size > 0) {
                    store.putInt("locationId", locationIds[0].toInt())
                } else {
                    store.putInt("locationId", 1)
                }
            } catch (e: SnappydbException) {
                postAndPrintStackTrace(e)
            }
        }

        if (VersionUtils.shouldMigrate(currentVersion, "3.1.2")) {
            appContext.libraryContext().syncEngine().resetTimeStampOfResource("paymentVendors")
        }
        if (VersionUtils.shouldMigrate(currentVersion, "3.7.0")) {
            appContext.libraryContext().syncEngine().resetTimeStampOfResource("configurations")
        }

        if (VersionUtils.shouldMigrate(currentVersion, "5.4.0")) {
            // Each value is read as an int and written back as a long under the same key, so later
            // reads can use getLong.
            store.putLong("locationId", store.getInt("locationId").toLong())
            store.putLong("companyId", store.getInt("companyId").toLong())
            store.putLong(AppSettings.USER_ID, store.getInt(AppSettings.USER_ID).toLong())
        }

        if (VersionUtils.shouldMigrate(currentVersion, "5.7.0")) {
            store.putLong("invoiceSequence", store.getInt("invoiceSequence").toLong())
        }

    }
}
