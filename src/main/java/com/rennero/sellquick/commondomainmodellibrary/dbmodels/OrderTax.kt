/*
 * Realm-stored order-level tax record: a billId with a tax id, type, value and amount.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject

open class OrderTax : RealmObject() {
    var billId = 0
    var id: Long = 0
    var amount = 0.0
    var type = ""
    var value = 0.0
}
