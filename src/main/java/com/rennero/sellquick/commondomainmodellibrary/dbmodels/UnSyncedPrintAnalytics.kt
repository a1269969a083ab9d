/*
 * Realm record that holds a bill type and a print analytics string; its int id is not a primary
 * key.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject

open class UnSyncedPrintAnalytics() : RealmObject() {
    var id: Int = 0
    var billType: String = ""
    var printAnalytics: String = ""
}
