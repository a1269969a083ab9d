/*
 * Mutable result holder that is not Serializable; dontApply starts true, so a fresh instance is
 * flagged as not applied.
 */
package com.rennero.sellquick.commondomainmodellibrary.offer.model

class NextProductResult {
    var itemId: Long = 0
    var quantity: Double = 0.0
    var offer: BasicOffer = BasicOffer()
    var dontApply: Boolean = true
}
