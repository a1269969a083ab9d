/*
 * Serializable record linking an item id to an offer id and slNo.
 */
package com.rennero.sellquick.commondomainmodellibrary.offer.model

import java.io.Serializable

public class OfferSubIssue : Serializable {

    public var offerId: Long = 0
    public var slNo: Int = 0
    public var itemId: Long = 0
}
