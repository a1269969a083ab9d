/*
 * Serializable from and to times, kept as unparsed strings, for one offer id.
 */
package com.rennero.sellquick.commondomainmodellibrary.offer.model

import java.io.Serializable

class OfferHappyHour : Serializable {
    var offerId: Long = 0
    var fromTime: String = ""
    var toTime: String = ""
}
