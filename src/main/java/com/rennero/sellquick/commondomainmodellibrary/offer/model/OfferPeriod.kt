/*
 * Serializable from and to dates, kept as unparsed strings, for one offer id.
 */
package com.rennero.sellquick.commondomainmodellibrary.offer.model

import java.io.Serializable

class OfferPeriod : Serializable {
    var offerId: Long = 0
    var fromDate: String = ""
    var toDate: String = ""
}
