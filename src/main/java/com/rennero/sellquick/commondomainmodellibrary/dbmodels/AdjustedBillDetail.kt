/*
 * Realm-stored record of the adjustment figures for one bill: bill amount, adjusted and edited
 * adjusted amounts, discount, shortage and excess. Records are keyed by bill number.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass
open class AdjustedBillDetail : RealmObject() {
    var billDate: Date = Date()
    /**
     * This is the primary key, so no two stored records can share a billNo; the default 0 must be
     * replaced before a second record is stored.
     */
    @PrimaryKey
    var billNo: Long = 0
    var billReferenceNo: String = ""
    var billAmount: Double = 0.0
    var adjustedAmount: Double = 0.0
    var discountAmount: Double = 0.0
    var discountPercentage: Double = 0.0
    var shortage: Double = 0.0
    var excess: Double = 0.0
    var editedAdjustedAmount: Double = 0.0
}
