/*
 * Mutable holder of one payment's display values. Amounts default to 0.0 and the text fields to
 * null until filled, and referenceDate stays a string.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

/**
 * A payment of a bill on the transactions screen and in its reprint.
 */
class ReprintPayment {
    var paymentMode: String? = null
    var cardName: String? = null
    var paymentType: String? = null
    var paymentAmount: Double = 0.0
    var serviceCharge: Double = 0.0
    var serviceChargePercentage: Double = 0.0
    var txnId: String? = null
    var referenceId: String? = null
    var referenceDate: String? = null
}
