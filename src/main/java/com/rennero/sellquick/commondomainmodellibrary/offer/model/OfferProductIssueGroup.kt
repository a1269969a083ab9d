/*
 * Mutable grouping of an issued OfferProduct with its quantity, amount, span counts and owning
 * BasicOffer.
 */
package com.rennero.sellquick.commondomainmodellibrary.offer.model

class OfferProductIssueGroup {
    var product: OfferProduct = OfferProduct()
    var quantity: Double = 0.0
    var spanCount: Int = 0
    /**
     * Defaults to 1.0, while the condition group's allowSpanCount defaults to 0.0.
     */
    var allowSpanCount: Double = 1.0
    var slNo: Int = 0
    var amount: Double = 0.0
    var offer: BasicOffer = BasicOffer()
}
