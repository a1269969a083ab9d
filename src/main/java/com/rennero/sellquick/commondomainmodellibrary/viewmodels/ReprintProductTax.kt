/*
 * Mutable holder in which productId and rowNo tie the tax to its bill line, and autoId is kept
 * separate from the tax's id.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

/**
 * A tax of one bill line on the transactions screen, named as the bill's "productTaxes" rows are.
 */
class ReprintProductTax {
    var autoId: Int = 0
    var productId: Long = 0
    var id: Long = 0
    var type: String? = null
    var amount: Double = 0.0
    var goodsAmount: Double = 0.0
    var rowNo: Int = 0
    var value: Double = 0.0
}
