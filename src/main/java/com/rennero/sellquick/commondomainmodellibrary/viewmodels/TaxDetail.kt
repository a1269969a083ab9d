/*
 * Holds one tax line as text fields plus a numeric goods amount, which stays zero unless the
 * four-argument constructor sets it.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

class TaxDetail(var taxName: String, var taxPercentage: String, var taxAmount: String) {
    var goodsAmount: Double = 0.toDouble()

    constructor(taxName: String, taxPercentage: String, taxAmount: String, goodsAmount: Double) : this(taxName, taxPercentage, taxAmount) {
        this.goodsAmount = goodsAmount
    }
}
