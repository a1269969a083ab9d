/*
 * Realm-stored record of a bank branch, keyed by a numeric id, holding its BSR code, full and
 * short names and branch.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class Bank : RealmObject() {
    @PrimaryKey
    var id: Long = 0
    /**
     * Only id is a primary key, so nothing here stops two rows from sharing a bsrCode.
     */
    var bsrCode: String = ""
    var name: String = ""
    var shortName: String = ""
    var branch: String = ""
}
