/*
 * Realm table that records orderRefNo values, each row keyed by a unique Int id.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UnsyncedOrder : RealmObject() {

    @PrimaryKey
    var id : Int = 0
    var orderRefNo : Long = 0

}
