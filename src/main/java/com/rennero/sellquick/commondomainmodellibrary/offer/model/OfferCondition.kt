/*
 * Serializable, mutable record of one offer condition, keyed by offerId and slNo, holding start
 * and end values, a notify amount and a met flag; every field starts at zero, empty or false.
 */
package com.rennero.sellquick.commondomainmodellibrary.offer.model

import java.io.Serializable

class OfferCondition : Serializable {
    var offerId: Long = 0
    var offerOn: String = ""
    var slNo: Int = 0
    var offerBasedOn: String = ""
    var offerCondition: String = ""
    var offerStartValue: Double = 0.0
    var offerEndValue: Double = 0.0
    var offerStatisfied: String = ""
    var isConditionMet: Boolean = false
    var notifyAmount: Double = 0.0
}
