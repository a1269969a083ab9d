/*
 * Has the same shape as ReprintProductTax without the line fields productId, goodsAmount and
 * rowNo.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

/**
 * A bill-level tax of a bill on the transactions screen, named as the bill's "taxes" rows are.
 */
class ReprintTax {
    var autoId: Int = 0
    var id: Long = 0
    var type: String? = null
    var amount: Double = 0.0
    var value: Double = 0.0
}
