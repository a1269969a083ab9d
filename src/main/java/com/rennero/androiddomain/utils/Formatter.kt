/*
 * Rounds doubles half-up to a count of decimal digits. The count lives in the shared mutable
 * numberOfDigits, which starts at 4 and is reloaded from configuration by refreshNumberOfDigits,
 * so call that first if rounding should follow configuration. The arithmetic helpers do plain
 * Double math and then pass the result through roundedDouble.
 */
package com.rennero.androiddomain.utils

import com.rennero.androiddomain.config.ConfigurationFactory

import java.math.BigDecimal

import kotlin.jvm.JvmStatic

class Formatter {
    companion object {

        /**
         * Shared by every caller in the process; overloads without a digits argument read it at
         * call time.
         */
        @JvmStatic
        var numberOfDigits: Int = 4

        @JvmStatic
        fun refreshNumberOfDigits(configurationFactory: ConfigurationFactory) {
            val numberOfDigitsConfiguration = configurationFactory.configForKey("APP_RNDOFF").dataValue()
            // An empty configuration value falls back to 4; any other value must parse as an Int,
            // or toInt throws.
            numberOfDigits = if (numberOfDigitsConfiguration != "") numberOfDigitsConfiguration.toInt() else 4
        }

        @JvmStatic
        fun roundedDouble(value: Double): Double {
            // BigDecimal.valueOf rounds the double's shortest decimal form, so 2.34565 at 4 digits
            // gives 2.3457; NaN or infinity throws NumberFormatException uncaught here.
            return BigDecimal.valueOf(value).setScale(numberOfDigits, BigDecimal.ROUND_HALF_UP).toDouble()
        }

        @JvmStatic
        fun roundedDouble(value: Double, numberOfDigits: Int): Double {
            var rounded: Double = 0.0
            // NaN or infinite input makes BigDecimal.valueOf throw NumberFormatException, so the
            // result is 0.0.
            try {
                rounded = BigDecimal.valueOf(value).setScale(numberOfDigits, BigDecimal.ROUND_HALF_UP).toDouble()
            } catch (e: NumberFormatException) {
                // Result stays 0.0
            }
            return rounded
        }

        @JvmStatic
        fun roundedDiv(value: Double, other: Double): Double {
            val result = value / other
            var rounded: Double = 0.0
            // Dividing by zero yields infinity or NaN, so 1.0 / 0.0 returns 0.0 through the caught
            // exception.
            try {
                rounded = roundedDouble(result)
            } catch (e: NumberFormatException) {
                // Result stays 0.0
            }
            return rounded
        }

        @JvmStatic
        fun roundedTimes(value: Double, other: Double, digits: Int = numberOfDigits): Double {
            return roundedDouble(value * other, digits)
        }

        @JvmStatic
        fun roundedPlus(value: Double, other: Double): Double {
            return roundedDouble(value + other)
        }

        /**
         * Like the overload above, rounded to the given digits instead of numberOfDigits.
         */
        @JvmStatic
        fun roundedPlus(value: Double, other: Double, digits: Int): Double {
            return roundedDouble(value + other, digits)
        }

        @JvmStatic
        fun roundedMinus(value: Double, other: Double): Double {
            return roundedDouble(value - other)
        }
    }
}
