package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject

/**
 * Realm model for one row of an order matrix. rowNo identifies the row, and category1 to
 * category10 are ten fixed integer columns, each defaulting to 0. Adding another column means
 * adding a field, which changes the Realm schema.
 */
open class OrderMatrixDetail : RealmObject() {
    var rowNo: Int = 0

    var category1: Int = 0
    var category2: Int = 0
    var category3: Int = 0
    var category4: Int = 0
    var category5: Int = 0
    var category6: Int = 0
    var category7: Int = 0
    var category8: Int = 0
    var category9: Int = 0
    var category10: Int = 0
}
