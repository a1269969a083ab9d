/*
 * Holds one OfferProduct and one BasicOffer, each freshly constructed by default; dontApply starts
 * as true.
 */
package com.rennero.sellquick.commondomainmodellibrary.offer.model

class MultipleOffersResult {
    var product: OfferProduct = OfferProduct()
    var offer: BasicOffer = BasicOffer()
    var multipleOfferType: String = ""
    var dontApply: Boolean = true
}
