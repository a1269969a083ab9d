/*
 * Holds stateless string helpers for cleaning and checking strings and for formatting doubles to
 * fixed or cut-off decimal places. It also splits long text for printing and adds two extension
 * functions, one for word casing and one for case-insensitive set lookup.
 */
package com.rennero.library.utils.androidgftutils

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import java.util.regex.Pattern

object StringUtils {

    @JvmStatic
    fun replaceQuotes(detail: String): String {
        // The character class strips double quotes, single quotes and commas alike.
        val patter = Pattern.compile("[\",']")
        val regex = patter.toRegex()
        return detail.replace(regex, "")
    }

    @JvmStatic
    fun isEmpty(string: String?): Boolean {
        // Only null or the empty string count; whitespace does not.
        return null == string || "".equals(string, ignoreCase = true)
    }


    @JvmStatic
    fun removeTrailingZeros(d: Double): String {
        // Whole values print without a fraction, so 5.0 gives "5" while 5.25 stays "5.25".
        return if (d == d.toLong().toDouble()) String.format("%d", d.toLong()) else String.format(
            "%s",
            d
        )
    }

    fun formatDecimalPlaces(amount: Double?, decimal: String): String {
        // decimal is the digit count spliced into the pattern, so "2" turns 3.14159 into "3.14";
        // Locale.ENGLISH keeps the separator a dot.
        return java.lang.String.format(Locale.ENGLISH, "%." + decimal + "f", amount)
    }

    fun getValueWithDecimalDigitLimit(value: Double?, decimalDigitLimit: Int): String {
        var beforeDecimal = value.toString().substringBefore(".")
        val afterDecimal = value.toString().substringAfter(".")
        val decimalDigit =
            if (decimalDigitLimit > 0) (if (afterDecimal.length < decimalDigitLimit) {
                afterDecimal.length
            } else {
                decimalDigitLimit
            })
            else 0

        // Double.toString uses exponent form for very large or tiny values, such as 1.0E10, which
        // differs from the plain BigDecimal text, so these go to the helper. Otherwise digits are
        // cut, not rounded: 3.14159 with limit 2 gives "3.14", and 2.5 with limit 3 stays "2.5".
        if (BigDecimal(value!!.toString()).toPlainString() != value.toString()) {
            beforeDecimal = getValueWithDecimalLimitForBigDecimalValue(value, decimalDigitLimit)
        } else if (decimalDigit > 0) {
            beforeDecimal =
                beforeDecimal + "." + afterDecimal.substring(0, decimalDigit)
        }

        return beforeDecimal

    }

    fun getValueWithDecimalDigitLimitForCombo(
        value: Double?,
        decimalDigitLimit: Int,
    ): String {
        if (value == null) {
            return ""
        } else {
            // DOWN cuts off extra digits and stripTrailingZeros drops padding, so 3.999 with limit
            // 2 gives "3.99" and 2.50 gives "2.5".
            return BigDecimal(value.toString())
                .setScale(decimalDigitLimit, RoundingMode.DOWN)
                .stripTrailingZeros()
                .toPlainString()
        }
    }

    private fun getValueWithDecimalLimitForBigDecimalValue(value: Double, decimalDigit: Int): String {
        val actualValue = BigDecimal(value.toString()).toPlainString()
        // A plain value with no dot, like 10000000000 from 1.0E10, gives an empty fraction and so
        // no decimal part.
        val afterDecimal = actualValue.substringAfter(".", "")
        var beforeDecimal = BigDecimal(value.toString()).toPlainString().substringBefore(".")
        val decimalDigitLimit =
            if (decimalDigit > 0) {
                if (afterDecimal.length < decimalDigit) {
                    afterDecimal.length
                } else {
                    decimalDigit
                }
            } else 0

        if (decimalDigitLimit > 0) {
            beforeDecimal =
                beforeDecimal + "." + afterDecimal.substring(0, decimalDigitLimit)
        }

        return beforeDecimal
    }

    fun appendAsterisk(text: String): String {
        return "$text<font color='red'> *</font>"
    }

    const val consoleCharacterLimit = 4000

    /**
     * Prints the tag, then the text in pieces of at most consoleCharacterLimit characters. 9000
     * characters print as 4000, 4000 and 1000, and an empty string prints only the tag.
     */
    fun printLongString(longString: String,tag: String="DEFAULT"){
        println(tag)
        var startIndex = 0

        while (startIndex < longString.length) {
            val endIndex = (startIndex + consoleCharacterLimit).coerceAtMost(longString.length)
            val chunk = longString.substring(startIndex, endIndex)
            println("$chunk")
            startIndex = endIndex
        }
    }
    /**
     * Only an underscore followed by a lowercase letter becomes a space, so "user_first_name"
     * gives "User First Name" but "USER_NAME" gives "User_name".
     */
    fun String.snakeToEachWordCaps(): String {
        return this.replace(Regex("_[a-z]")) { match ->
            " " + match.value.last()
        }.lowercase().split(" ").joinToString(" ") { it.capitalize() }
    }

    fun Set<String>.containsIgnoreCase(string: String): Boolean {
        return any { it.equals(string, ignoreCase = true) }
    }

}
