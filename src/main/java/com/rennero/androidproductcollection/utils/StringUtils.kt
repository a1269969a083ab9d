/*
 * Holds string helpers for trimming trailing zeros from a two-decimal value, checking for null or
 * empty, and capitalising words.
 */
package com.rennero.androidproductcollection.utils

import java.util.Locale

object StringUtils {

    @JvmStatic
    fun getValidResultForTwoDecimalPlaceValue(twoDecimalPlacesValue: String): String {

        val beforeDecimalPlaceValue = twoDecimalPlacesValue.substringBefore(".")

        val afterDecimalPlaceValue = twoDecimalPlacesValue.substringAfter(".")

        // Examples: "12.00" gives "12"; "12.50" has its first zero at index 1, so it gives "12.5";
        // "12.05" and "12.0" have a zero at index 0 and come back unchanged, as does any input
        // without a dot.
        if (twoDecimalPlacesValue.contains(".") && afterDecimalPlaceValue.contains("0")) {

            if (afterDecimalPlaceValue == "00") {
                return beforeDecimalPlaceValue
            } else {
                if (afterDecimalPlaceValue.indexOf("0") != 0) {
                    return "$beforeDecimalPlaceValue.${afterDecimalPlaceValue[0]}"
                }
            }
        }

        return twoDecimalPlacesValue
    }

    /**
     * Only the empty string matches, so a blank " " counts as not empty.
     */
    fun isNullOrEmpty(string: String?): Boolean = null == string || "".equals(string, ignoreCase = true)

    fun String.capitalizeString(): String {
        // Each word is followed by a space, so "hello wORLD" gives "Hello World " with a trailing
        // space; one-letter words stay lowercase.
        val words = this.lowercase().split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val builder = StringBuilder()
        for (word in words) {

            if (word.length < 2) {
                builder.append("$word ")
            } else {
                builder.append("${word.substring(0, 1).uppercase(Locale.getDefault())}${word.substring(1)} ")
            }
        }
        return builder.toString()
    }

}
