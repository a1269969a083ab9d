/*
 * Turns a digits-only string into a formatted amount by reading it as a count of the smallest
 * currency unit, and keeps the parsed amount in currentEnteredAmount for callers that format it
 * differently.
 */
package com.rennero.library.util

import com.rennero.library.ui.CurrencyEditText
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import java.util.Locale
import kotlin.math.pow

/**
 * Small delegate to keep [CurrencyTextWatcher] focused on orchestration rather than number-crunching.
 */
object CurrencyTextFormatter {
    /**
     * Shared static state: formatText sets it, and CurrencyTextWatcher reads it right after the
     * call.
     */
    @JvmStatic
    var currentEnteredAmount = 0.0

    fun formatText(value: String, locale: Locale): String = when {
        value == "" -> {
            currentEnteredAmount = 0.0
            ""
        }

        value.length < CurrencyEditText.MAX_RAW_INPUT_LENGTH &&
                value != "-" -> {
            // With 2 round-off digits, "1234" becomes 1234 / 100 = 12.34 before formatting.
            currentEnteredAmount =
                value.toDouble() / 10.0.pow(GftCurrencyFormatter.fetchRoundOffDigits()).toInt()
            GftCurrencyFormatter.formatWithoutCurrencyConversion(currentEnteredAmount.toString())
        }

        else ->
            throw IllegalArgumentException("Invalid amount of digits found " +
                    "(either zero or too many) in argument val")
    }
}
