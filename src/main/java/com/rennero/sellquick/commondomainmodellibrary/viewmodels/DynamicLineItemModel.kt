/*
 * Holds one entered value and its count in plain mutable fields. The coupon and payment ids stay 0
 * unless they are set.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

import java.io.Serializable

/**
 * One line of the denomination / meter entry screen: a value and how many of it. For coupon
 * payments it also names the coupon master, the payment and the denomination it came from;
 * position is its place in the entered list. Sent between screens as a Serializable.
 */
class DynamicLineItemModel : Serializable {
    var id: Int = 0
    var description: String? = null
    var value: Double = 0.0
    var count: Int = 0
    var couponId: Long = 0
    var paymentId: Long = 0
    var position: Int = 0
}
