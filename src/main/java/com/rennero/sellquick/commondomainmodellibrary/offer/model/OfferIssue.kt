/*
 * Serializable, mutable record of what one offer issues, keyed by offerId and slNo, with value,
 * type and extra-condition fields defaulting to zero or empty.
 */
package com.rennero.sellquick.commondomainmodellibrary.offer.model

import java.io.Serializable

class OfferIssue : Serializable {
    var offerId: Long = 0
    var issueOn: String = ""
    var offerValue: Double = 0.0
    var slNo: Int = 0
    var offerType: String = ""
    var extraCondition: Int = 0
    var extraConditionValue: Double = 0.0
}
