/*
 * Realm-stored tax record for a product line, carrying billId, rowNo and productId beside its
 * type, value and amounts.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject

open class OrderProductTax : RealmObject() {
    var billId = 0
    var rowNo = 0
    var productId: Long = 0
    var id: Long = 0
    var type = ""
    var value = 0.0
    var amount = 0.0
    var goodsAmount = 0.0
}
