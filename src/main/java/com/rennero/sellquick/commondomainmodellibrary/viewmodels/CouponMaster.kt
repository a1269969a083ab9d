/*
 * This holder is Serializable, so each denomination must be Serializable too, which
 * DynamicLineItemModel is; denominations may be null.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

import java.io.Serializable

/**
 * A coupon issuer offered at checkout, with its denominations as line items.
 */
class CouponMaster : Serializable {
    var id: Long = 0
    var description: String? = null
    var status: String? = null
    var denominations: ArrayList<DynamicLineItemModel>? = null
}
