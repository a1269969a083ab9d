/*
 * Realm-stored link from a bill number to a sales return key, with the amount adjusted.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject

open class SaleRrnDetail : RealmObject() {

    var billNo: Long = 0
    var salesReturnPk: Long = 0
    var adjustedAmount: Double = 0.0
    var type: String = ""
}
