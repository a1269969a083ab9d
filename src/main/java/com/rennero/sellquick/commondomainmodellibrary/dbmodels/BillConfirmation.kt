/*
 * Realm-stored record tying a bill number to a user id, with the bill date kept as a string.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class BillConfirmation : RealmObject() {
    var billDate: String = ""
    /**
     * This is the primary key, so each bill number has at most one stored record.
     */
    @PrimaryKey
    var billNumber: Int = 0
    var userId: String = ""
}
