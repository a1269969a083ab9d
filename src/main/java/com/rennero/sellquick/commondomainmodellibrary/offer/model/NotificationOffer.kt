/*
 * Serializable pairing of a BasicOffer with a notification type kept as a plain string.
 */
package com.rennero.sellquick.commondomainmodellibrary.offer.model

import java.io.Serializable

class NotificationOffer(var offer: BasicOffer,
                        var notificationOfferType: String) : Serializable {
}
