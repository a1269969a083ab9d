/*
 * Realm-stored loyalty summary for one bill: points earned and redeemed, with their money amounts,
 * joined to the sale by billNo.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject

open class SaleLoyaltyDetail : RealmObject() {
    var billNo: Long = 0
    var loyaltyCode:Long = 0
    var totalPoints:Double = 0.toDouble()
    var redeemedPoints:Double = 0.toDouble()
    var totalAmount:Double = 0.toDouble()
    var redeemedAmount:Double = 0.toDouble()
}
