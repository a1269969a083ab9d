/*
 * Numeric helpers: half-up rounding of a Double to a given scale, and reading the last n decimal
 * digits of a Long.
 */
package com.rennero.sellquick.commondomainmodellibrary.utils

import java.math.BigDecimal

fun Double.roundedDouble(numberOfDigits: Int): Double {
    // NaN or infinite values make BigDecimal.valueOf throw NumberFormatException, so they come
    // back as 0.0.
    return try {
        BigDecimal.valueOf(this).setScale(numberOfDigits, BigDecimal.ROUND_HALF_UP).toDouble()
    } catch (e: NumberFormatException) {
        0.0
    }
}
/**
 * Example: takeLast(2, 12345) gives "45", which becomes 45, and a null value gives 0.
 */
fun takeLast(n: Int, value: Long?): Int = value?.toString()?.takeLast(n)?.toInt() ?: 0
