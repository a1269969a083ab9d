/*
 * Mutable holder pairing a BasicOffer with a confirm flag, span counts, an offerOn string and a
 * list of product condition groups.
 */
package com.rennero.sellquick.commondomainmodellibrary.offer.model

@Suppress("PropertyName")
public class OfferSatisfy {
    public var isConfirmOffer: Boolean = false
    public var allowSpanCount: Double = 0.0
    public var offer: BasicOffer = BasicOffer()
    public var spanCount: Int = 0
    public var offerOn:String = ""
    public var productConditionGroupList: ArrayList<OfferProductConditionGroup> =
        arrayListOf()
}
