/*
 * Realm model with no primary key, so rows with equal ids can coexist and cannot be upserted by
 * id. Callers set every field directly.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject

open class SaleCnDetail : RealmObject() {

    var id: Long = 0
    var cnPk: Long = 0
    var customerCode: Long = 0
    var amount: Double = 0.0
    var adjustedAmount: Double = 0.0
    var refNo: String = ""
    var type: String = ""
    var status: String = ""
    var parentBillNo: Long = 0
    var billNo: Long = 0
    var refAmount: Double = 0.0
    var inventoryType: Int = 0
}
