/*
 * Pairs the payable and paid amounts, both null until set, with data-class equality.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

data class PaymentModel(
    var amountPayable: Double? = null,
    var amountPaid: Double? = null
)
