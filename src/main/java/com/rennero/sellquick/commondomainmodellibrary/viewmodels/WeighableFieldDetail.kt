/*
 * Serializable weighed-item values; amount, weight and rate stay null until set, and both flags
 * start false.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

import java.io.Serializable

data class WeighableFieldDetail(
    var amount: Double? = null,
    var weight: Double? = null,
    var rate: Double? = null,
    var isWeighableBarcode : Boolean = false,
    var errorToasted : Boolean = false
) : Serializable
