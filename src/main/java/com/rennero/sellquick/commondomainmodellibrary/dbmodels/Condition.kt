/*
 * Realm-stored record of one condition of an offer, linked to it by offerId. No primary key is
 * declared, so several rows may share an offerId, and even identical rows can coexist.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class Condition : RealmObject() {
    var offerId: Long = 0
    var offerOn: String = ""
    var offerBasedOn: String = ""
    var offerCondition: String = ""
    var offerStartValue: Double = 0.0
    var offerEndValue: Double = 0.0
    var offerStatisfied: String = ""
    var notifyAmount: Double = 0.0
    var slNo: Int = 0
    var companyCode: String = ""
}
