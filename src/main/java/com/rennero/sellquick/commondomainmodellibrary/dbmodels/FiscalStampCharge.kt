/*
 * Stores one charge band in Realm, keyed by id, with lower and upper amount bounds and the charge
 * for that band.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class FiscalStampCharge : RealmObject() {
    @PrimaryKey
    var id: Long = 0
    var fromAmount: Double = 0.0
    var toAmount: Double = 0.0
    var charges: Double = 0.0
}
