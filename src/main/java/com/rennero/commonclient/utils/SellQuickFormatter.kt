/*
 * Rounding helpers for cart amounts, built on BigDecimal with half-up rounding. The default number
 * of digits is read from the domain Formatter each time it is used, so a refresh changes every
 * later default call. The division and multiplication helpers round their results through
 * roundedDouble, and the extensions forward to the top-level functions.
 */
package com.rennero.commonclient.utils

import com.rennero.androiddomain.config.ConfigurationFactory
import com.rennero.androiddomain.utils.Formatter
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The client's rounding helpers. The number of digits is the domain's shared one (APP_RNDOFF), so
 * the cart and the domain calculators round alike.
 */
class SellQuickFormatter {
    companion object {

        /**
         * This value is not cached here, so it always matches the domain Formatter.
         */
        @JvmStatic
        val numberOfDigits: Int
            get() = Formatter.numberOfDigits

        @JvmStatic
        fun refreshNumberOfDigits(configurationFactory: ConfigurationFactory) {
            // Call after the configuration changes, so every default-digit call below uses the new
            // count.
            Formatter.refreshNumberOfDigits(configurationFactory)
        }
    }
}

/**
 * Half-up rounding; NaN or infinity gives 0.0. For example 2.34565 at 4 digits gives 2.3457.
 */
@JvmOverloads
fun roundedDouble(value: Double, numberOfDigits: Int = SellQuickFormatter.numberOfDigits): Double {
    return try {
        // valueOf goes through the double's shortest decimal text, so 2.675 at 2 digits gives
        // 2.68. NaN and infinity fail here, which gives the 0.0 below.
        BigDecimal.valueOf(value).setScale(numberOfDigits, RoundingMode.HALF_UP).toDouble()
    } catch (e: NumberFormatException) {
        0.0
    }
}

/**
 * Half-up rounding without trailing zeros: 2.0 at 2 digits gives "2".
 */
fun roundedString(value: Double, numberOfDigits: Int): String {
    // toPlainString avoids exponent form. For example, 1000.0 at 2 digits strips to 1E+3 but
    // prints "1000".
    return BigDecimal.valueOf(value).setScale(numberOfDigits, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
}

/**
 * Division rounded to the shared digits; a division by zero gives 0.0.
 */
fun roundedDiv(value: Double, other: Double): Double = roundedDouble(value / other)

@JvmOverloads
fun roundedTimes(value: Double, other: Double, digits: Int = SellQuickFormatter.numberOfDigits): Double = roundedDouble(value * other, digits)

/**
 * The JVM name keeps this static method from clashing with the top-level roundedDouble, which has
 * the same parameter types when called from Java.
 */
@JvmName("roundedDoubleOf")
fun Double.roundedDouble(numberOfDigits: Int = SellQuickFormatter.numberOfDigits): Double = roundedDouble(this, numberOfDigits)

@JvmName("roundedStringOf")
fun Double.roundedString(numberOfDigits: Int): String = roundedString(this, numberOfDigits)
