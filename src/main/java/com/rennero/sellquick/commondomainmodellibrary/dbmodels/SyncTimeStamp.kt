/*
 * Realm record keyed by a string id that stores a timestamp, a full-sync-in-progress flag and the
 * page to sync, which starts at 1.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SyncTimeStamp (
    @PrimaryKey
    var id: String="",
    var timeStamp : Long = 0,
    var isFullSyncInProgress : Boolean =false,
    var pageToBeSynced: Int = 1
) : RealmObject()
