/*
 * Reformats a CurrencyEditText after every edit: strip non-digits, store the raw value on the
 * field in its lowest denominator, format it through CurrencyTextFormatter, write it back and
 * place the cursor. Writing the text back fires afterTextChanged again, so ignoreIteration skips
 * that nested call. When formatting fails, the last good output is written back instead.
 */
package com.rennero.library.util

import android.text.Editable
import android.text.TextWatcher
import com.rennero.library.ui.CurrencyEditText
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import java.text.DecimalFormat
import kotlin.math.pow

/**
 * TextWatcher for the [CurrencyEditText] to facilitate correct formatting as a valid currency
 *
 *
 * When incoming rawInput text is valid, the in/out are identical. When rawInput text is valid but bad
 * format, the output corrects with proper currency format formatting. When rawInput is invalid (too
 * many digits), the last good input is restored
 */
class CurrencyTextWatcher(private val editText: CurrencyEditText) : TextWatcher {

    /**
     * The last successfully formatted text, restored when the input is invalid.
     */
    private var lastGoodInput: String? = ""

    /**
     * Set true before setText; the nested callback sees it, resets it to false and returns without
     * formatting.
     */
    private var ignoreIteration: Boolean = false

    private val currencyFormatter: DecimalFormat =
        DecimalFormat.getInstance(editText.locale) as DecimalFormat

    val CURRENCY_DECIMAL_DIVISOR = 10.toDouble().pow(GftCurrencyFormatter.fetchRoundOffDigits())

    val CURSOR_SPACING_COMPENSATION = 2

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        // "ignoreIteration" prevents recursively running this method
        if (!ignoreIteration) {
            ignoreIteration = true
            // Keeps digits only, so "1,234.5" becomes "12345" and a minus sign is dropped.
            val rawInput = editable.toString().replace(Regex("[^0-9]"), "")

            // When the input is too long neither branch matches and the stored value stays at its
            // previous amount.
            when {
                rawInput == "" -> {
                    editText.setValueInLowestDenominator(0)
                }

                rawInput.length < CurrencyEditText.MAX_RAW_INPUT_LENGTH &&
                        rawInput != "-" -> {
                    editText.setValueInLowestDenominator(rawInput.toLong())
                }
            }

            val output = try {
                var formattedRawInput = CurrencyTextFormatter.formatText(rawInput, editText.locale!!)

                // For fields not flagged for formatting, the output is rebuilt from the amount
                // formatText just parsed, using the decimal-places format.
                if (!editText.isToBeFormatted && formattedRawInput.isNotEmpty()){
                    formattedRawInput = GftCurrencyFormatter.fetchDecimalPlaces()
                        .format(CurrencyTextFormatter.currentEnteredAmount)
                }

                formattedRawInput
            } catch (e: IllegalArgumentException) {
                // Starts as "", so a failure before any valid input clears the field.
                lastGoodInput!!
            }

            // update the value in EditText
            editText.setText(output)
            lastGoodInput = output

            // place the cursor at the end of the text
            var selectionIndex = editText.text.length

            // adjust for the spacing algorithm that places suffixes at end of string in its own space
            // (but never for the empty-string case)
            if(output.isNotEmpty() && Character.isDigit(output[0])){
                // Output starting with a digit puts the cursor two characters before the end,
                // ahead of the suffix: length 10 gives index 8.
                selectionIndex -= CURSOR_SPACING_COMPENSATION
            }
            editText.setSelection(selectionIndex)
        } else {
            // ignoreIteration was set to true so ignore the afterTextChanged from this iteration
            ignoreIteration = false
        }
    }
}
