/*
 * Serializable pairing of one OfferProduct with a list of BasicOffer entries and a type string.
 */
package com.rennero.sellquick.commondomainmodellibrary.offer.model

class MultipleOffer : java.io.Serializable {

    var product: OfferProduct = OfferProduct()
    var offerList: List<BasicOffer> = ArrayList()
    var multipleOfferType: String = ""
}
