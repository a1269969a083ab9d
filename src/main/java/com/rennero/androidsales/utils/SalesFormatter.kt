/*
 * Formats sales values for display: currency strings go through GftCurrencyFormatter, with null or
 * empty treated as zero; doubles are rounded half-up; and combo IDs join a local timestamp with a
 * random UUID prefix.
 */
package com.rennero.androidsales.utils

import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

class SalesFormatter {

    companion object {

        const val CURRENCY: String = "Currency"

        @JvmStatic
        fun format(value: String?, type: String): String {
            return when (type) {
                CURRENCY -> if (value.isNullOrEmpty()) GftCurrencyFormatter.format("0.0") else GftCurrencyFormatter.format(value)
                else -> value ?: ""
            }
        }

        fun Double.roundedString(numberOfDigits: Int) : String =
                numberOfDigits.let {
                    // For example, 3.456 with 2 digits gives 3.46, and 10.0 with 0 digits gives
                    // 10, because toPlainString avoids the 1E+1 form that stripTrailingZeros
                    // leaves.
                    BigDecimal.valueOf(this).setScale(it, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() }

        fun generateComboUniqueId(): String {
            val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            // The ID has 23 characters: 15 from the timestamp pattern and the first 8 hex digits
            // of the UUID.
            val uuid = UUID.randomUUID().toString().take(8)
            return "$timestamp$uuid"
        }
    }
}
