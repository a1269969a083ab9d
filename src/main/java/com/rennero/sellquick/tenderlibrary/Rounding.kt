/*
 * Holds one top-level rounding helper.
 */
package com.rennero.sellquick.tenderlibrary

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The value rounded half-up to the given number of decimal places, as the meter and coupon totals
 * show it; NaN or infinity gives 0.0.
 */
fun roundedDouble(value: Double, numberOfDigits: Int): Double = try {
    // valueOf goes through the double's shortest decimal string, so 2.675 rounded to 2 digits
    // gives 2.68; NaN makes valueOf throw.
    BigDecimal.valueOf(value).setScale(numberOfDigits, RoundingMode.HALF_UP).toDouble()
} catch (e: NumberFormatException) {
    0.0
}
