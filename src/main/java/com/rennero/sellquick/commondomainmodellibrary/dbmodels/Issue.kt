/*
 * Persists one offer rule row with a serial number, an issue target, an extra condition with a
 * numeric value, and the offer type, id and value for a company code. It has no primary key.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class Issue : RealmObject() {
    var slNo: Int = 0
    var issueOn: String = ""
    var extraCondition: Int = 0
    var extraConditionValue: Double = 0.0
    var offerType: String = ""
    var offerId: Long = 0
    var offerValue: Double = 0.0
    var companyCode: String = ""
}
