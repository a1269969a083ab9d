/*
 * Mutable charge amount tied to a from-to amount band.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

open class FiscalStampCharge {
    var id: Long = 0
    var fromAmount: Double = 0.0
    var toAmount: Double = 0.0
    var charges: Double = 0.0
}
