/*
 * Realm-stored gift voucher for a sale: serial id, serial text and value.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject

open class Sale_Gift_Voucher : RealmObject() {

    var serialAid: Long = 0
    var serialNo: String = ""
    var value: Double = 0.toDouble()

}
