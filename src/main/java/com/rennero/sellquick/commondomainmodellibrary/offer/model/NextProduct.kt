/*
 * Serializable, mutable record of an item id and quantity tied to a BasicOffer; isAutoAddItem
 * defaults to false.
 */
package com.rennero.sellquick.commondomainmodellibrary.offer.model

import java.io.Serializable

class NextProduct(

        var itemId: Long,
        var quantity: Double,
        var offer: BasicOffer,
        var isAutoAddItem: Boolean = false
) : Serializable
