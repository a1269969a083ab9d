/*
 * Keeps one SyncTimeStamp row per API endpoint, with the endpoint string as id, holding the last
 * sync timestamp, the next page to fetch and a full-sync flag. Writers open a Realm instance and
 * change the row inside executeTransaction. Most writers close the instance in a finally block.
 * The insert paths first read the current row through findById, so fields they don't set are
 * carried over. Readers fall back to defaults when no row exists: page 1 and timestamp 0. The
 * writers print exceptions instead of throwing them; the readers have no such handling.
 */
package com.rennero.synclibrary.manager

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SyncTimeStamp
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil.Companion.safeRealmInstanceClose

class SyncTimeStampRepository {

    fun insertOrUpdate(apiEndPoint: String, timeStamp: Long) {
        val realm = RealmManager.getRealmInstance()
        try {
            realm.safeRealmInstanceClose {
                it.executeTransaction {
                    // findById returns a detached copy or null, so unchanged fields such as
                    // pageToBeSynced and isFullSyncInProgress survive the upsert. A fresh
                    // SyncTimeStamp is used only when the endpoint has no row yet.
                    val syncTimeStamp = findById(apiEndPoint) ?: SyncTimeStamp()
                    syncTimeStamp.id = apiEndPoint
                    syncTimeStamp.timeStamp = timeStamp
                    it.insertOrUpdate(syncTimeStamp)
                }
            }
        } catch (e: Exception) {
            // Failures are printed, not rethrown, so a caller cannot tell whether the timestamp
            // was stored.
            e.printStackTrace()
        }
    }

    /**
     * This is the same upsert as the two-argument overload, but it also sets the full-sync flag.
     * For example, ("orders", 5000, true) stores timestamp 5000 and the flag, and leaves
     * pageToBeSynced as it was.
     */
    fun insertOrUpdate(apiEndPoint: String, timeStamp: Long, isFullSyncInProgress: Boolean) {
        val realm = RealmManager.getRealmInstance()
        try {
            realm.executeTransaction {
                val syncTimeStamp = findById(apiEndPoint) ?: SyncTimeStamp()
                syncTimeStamp.id = apiEndPoint
                syncTimeStamp.isFullSyncInProgress = isFullSyncInProgress
                syncTimeStamp.timeStamp = timeStamp
                it.insertOrUpdate(syncTimeStamp)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closing in finally releases this instance whether the transaction committed or was
            // cancelled by an exception.
            realm.close()
        }
    }

    /**
     * This only updates an existing row: if the endpoint has none, findFirst returns null and
     * nothing is written. Resetting the page to 1 makes the stored next page the first one again.
     */
    fun setFullSyncStatusAndResetPageToBeSynced(apiEndPoint: String, status: Boolean) {
        val realm = RealmManager.getRealmInstance()
        try {
            realm.executeTransaction { realmStatus ->
                realmStatus.where(SyncTimeStamp::class.java)
                        .equalTo("id", apiEndPoint)
                        .findFirst()?.let {
                            it.pageToBeSynced = 1
                            it.isFullSyncInProgress = status
                        }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            realm.close()
        }
    }

    /**
     * This puts an existing row back to the never-synced state (page 1, timestamp 0, no full
     * sync), the same values the readers return for a missing row.
     */
    fun resetTimeStamp(id: String) {
        val realm = RealmManager.getRealmInstance()
        try {
            realm.executeTransaction { realmId ->
                realmId.where(SyncTimeStamp::class.java)
                        .equalTo("id", id)
                        .findFirst()?.let {
                            it.pageToBeSynced = 1
                            it.timeStamp = 0
                            it.isFullSyncInProgress = false
                        }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            realm.close()
        }
    }

    fun resetTimeStamp(resources: ArrayList<String>) {
        val realm = RealmManager.getRealmInstance()
        // Each id gets its own transaction, so a failure on one id is printed and the remaining
        // ids are still reset. Resets that already committed stay committed.
        for(id in resources) {
            try {
                realm.executeTransaction { realmId ->
                    realmId.where(SyncTimeStamp::class.java)
                            .equalTo("id", id)
                            .findFirst()?.let {
                                it.pageToBeSynced = 1
                                it.timeStamp = 0
                                it.isFullSyncInProgress = false
                            }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The single instance is closed once, after every id has been processed.
        realm.close()
    }

    /**
     * No row is created for an unknown endpoint, and the page number is stored as given, with no
     * range check.
     */
    fun updatePageToBeSynced(apiEndPoint: String, pageToBeSynced: Int) {
        val realm = RealmManager.getRealmInstance()
        try {
            realm.executeTransaction { realmPage ->
                realmPage.where(SyncTimeStamp::class.java)
                        .equalTo("id", apiEndPoint)
                        .findFirst()?.let {
                            it.pageToBeSynced = pageToBeSynced
                        }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            realm.close()
        }
    }

    fun getPageToBeSyncedById(apiEndPoint: String): Int {
        // Defaults to page 1 when the endpoint has no row.
        return findById(apiEndPoint)?.pageToBeSynced ?: 1
    }
    fun findTimeStampById(apiEndPoint: String): Long {
        val realm = RealmManager.getRealmInstance()
        // A missing row reads as timestamp 0, the same value resetTimeStamp writes.
        return realm.safeRealmInstanceClose {
            it.where(SyncTimeStamp::class.java)
                    .equalTo("id", apiEndPoint)
                    .findFirst()?.timeStamp ?: 0
        }
    }

    fun findById(apiEndPoint: String): SyncTimeStamp? {
        val realm = RealmManager.getRealmInstance()
        return realm.safeRealmInstanceClose {
            val syncTimeStamp = it.where(SyncTimeStamp::class.java)
                    .equalTo("id", apiEndPoint)
                    .findFirst()
            if (syncTimeStamp != null) {
                // copyFromRealm returns an unmanaged copy, which can be edited outside a
                // transaction, as insertOrUpdate does before writing it back.
                realm.copyFromRealm(syncTimeStamp)
            } else null
        }
    }
}
