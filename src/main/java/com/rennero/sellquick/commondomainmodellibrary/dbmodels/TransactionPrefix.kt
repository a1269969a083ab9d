/*
 * Realm record keyed by id that describes a prefix by type, total width and status, and holds a
 * RealmList of TransactionPrefixFields entries.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TransactionPrefix() : RealmObject(){
    @PrimaryKey
    var id: Long = 0
    var type: String = ""
    var totalWidth: Int = 0
    var status: String = ""
    var transactionPrefixFields: RealmList<TransactionPrefixFields> = RealmList()
}
