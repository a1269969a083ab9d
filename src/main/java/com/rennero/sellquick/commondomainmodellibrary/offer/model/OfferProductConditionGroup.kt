/*
 * Mutable grouping of an OfferProduct with its quantity, amount, span counts, serial number and
 * owning BasicOffer; unlike OfferCondition, it is not Serializable.
 */
package com.rennero.sellquick.commondomainmodellibrary.offer.model

class OfferProductConditionGroup {
    var product: OfferProduct = OfferProduct()
    var quantity: Double = 0.0
    var allowSpanCount: Double = 0.0
    var spanCount: Int = 0
    var slNo: Int = 0
    var amount: Double = 0.0
    var offer: BasicOffer = BasicOffer()
    var offerOn: String = ""
}
