/*
 * Turns string values into display text by type: "Currency" values go through GftCurrencyFormatter
 * and all other types pass through.
 */
package com.rennero.androidsalesretail.formatter

import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter

class SalesRetailFormatter {

    companion object {

        const val CURRENCY = "Currency";

        /* Currency values are formatted (empty counts as zero); other types return the value or "" */
        @JvmStatic
        fun format(value: String?, type: String): String {
            // The match is exact and case-sensitive, so "currency" falls to the else branch.
            return when (type) {
                CURRENCY -> {
                    if (value.isNullOrEmpty()) {
                        // A blank currency value shows as a formatted zero instead of empty text.
                        GftCurrencyFormatter.format("0.0")
                    } else {
                        GftCurrencyFormatter.format(value)
                    }
                }
                else -> {
                    value ?: ""
                }
            }
        }
    }
}
