/*
 * Holds a program's settings in mutable fields. Unlike CouponMaster it is not Serializable, and
 * its dates stay as strings with no parsing here.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

/**
 * A loyalty program offered at checkout, with its slabs.
 */
class LoyaltyProgram {
    var id: Long = 0
    var loyaltyName: String? = null
    var type: String? = null
    var startDate: String? = null
    var toDate: String? = null
    var isAmountBased: Boolean = false
    var minimumRedeemPoint: Double = 0.0
    var slabDetails: ArrayList<SlabDetail>? = null
}
