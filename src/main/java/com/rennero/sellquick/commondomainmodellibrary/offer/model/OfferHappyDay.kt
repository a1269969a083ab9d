/*
 * Serializable link between one day, kept as a string, and an offer id.
 */
package com.rennero.sellquick.commondomainmodellibrary.offer.model

import java.io.Serializable

class OfferHappyDay : Serializable {
    var day: String = ""
    var offerId: Long = 0
}
