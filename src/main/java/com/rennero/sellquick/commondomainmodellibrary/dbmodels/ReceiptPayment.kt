/*
 * Realm model for one payment row keyed by id, with no logic of its own.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.util.Date

@RealmClass
open class ReceiptPayment : RealmObject() {

    @PrimaryKey
    var id: Long? = 0L
    var type: String = ""
    var amount: Double = 0.0
    var txnDate: Date = Date()
    var txnId: String = ""

}
