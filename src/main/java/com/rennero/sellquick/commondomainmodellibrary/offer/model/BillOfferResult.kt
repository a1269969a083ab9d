/*
 * Plain mutable holder for a bill offer's code, discount mode and discount amount.
 */
package com.rennero.sellquick.commondomainmodellibrary.offer.model

class BillOfferResult {
    var offerCode: Long = 0
    var discountMode: String = ""
    var billDiscountAmount: Double = 0.0
}
