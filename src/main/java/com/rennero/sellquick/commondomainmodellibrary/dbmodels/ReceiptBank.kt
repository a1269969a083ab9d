/*
 * Realm-persisted bank record keyed by id and linked from Receipt's banks list; its text fields
 * all start as null.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class ReceiptBank : RealmObject() {
    @PrimaryKey
    var id: Long = 0

    var name: String? = null

    var shortName: String? = null

    var branch: String? = null

    var bsrCode: String? = null
}
