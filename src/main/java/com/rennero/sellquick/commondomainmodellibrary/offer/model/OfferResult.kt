/*
 * Serializable, mutable aggregate of offer output: discount mode, bill discount amount, offer
 * code, and lists of products, notification offers, auto-add products, multiple offers and offers
 * to confirm.
 */
package com.rennero.sellquick.commondomainmodellibrary.offer.model

import java.io.Serializable

class OfferResult : Serializable {
    var discountMode :String= ""
    /**
     * Every list starts as an empty list rather than null, so a fresh instance can be iterated
     * directly.
     */
    var productList: List<OfferProduct> = emptyList()
    var billDiscountAmount: Double = 0.0
    var offerCode: Long = 0
    var notificationOffers: List<NotificationOffer> = emptyList()
    var autoProductCodeList: List<NextProduct> = emptyList()
    var multipleOfferList: List<MultipleOffer> = emptyList()
    var confirmOfferList: List<BasicOffer> = emptyList()
}
