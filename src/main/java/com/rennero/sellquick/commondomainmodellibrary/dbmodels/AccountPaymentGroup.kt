/*
 * Defines a payment group stored in Realm with an Int primary key, name, status and sync
 * timestamp.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AccountPaymentGroup : RealmObject() {
    @PrimaryKey
    var id: Int = 0
    var name: String = ""
    var status: String = ""
    var syncTs: Long = 0

}
