/*
 * Realm model keyed by a unique long id, with plain fields that callers set directly, inside a
 * write transaction once the object is managed.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ReceiptCustomer : RealmObject() {

    @PrimaryKey
    var id: Long = 0L
    var name: String = ""
    var outstanding: Double = 0.0
    var address1: String = ""
    var address2: String = ""
    var mobile: String = ""
}
