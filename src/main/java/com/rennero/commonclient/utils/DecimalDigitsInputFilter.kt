/*
 * Restricts edits to signed decimals by matching the text an edit would produce against mPattern.
 * Each constructor sets mPattern from a different integer-part bound: a digit count, the digits
 * before the dot in maxValue, or maxValue formatted as local currency.
 */
package com.rennero.commonclient.utils

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import java.math.BigDecimal
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import java.util.regex.Pattern

/*
      Filter to accept decimal value
 */
class DecimalDigitsInputFilter : InputFilter {

    private var mPattern: Pattern? = null

    companion object {
        val DIGITS_BEFORE_ZERO_DEFAULT = 100
        val DIGITS_AFTER_ZERO_DEFAULT = 100
        private val MIN_DECIMAL_DIGITS = 2
    }

    constructor(digitsBeforeZero: Int?, digitsAfterZero: Int?) {
        val finalDigBeforeDot = digitsBeforeZero ?: DIGITS_BEFORE_ZERO_DEFAULT
        val finalDigAfterDot = digitsAfterZero ?: DIGITS_AFTER_ZERO_DEFAULT
        // Matches an optional minus, up to N integer digits and an optional dot with up to M
        // fraction digits, or an empty string, or a lone dot.
        mPattern = Pattern.compile("-?[0-9]{0," + finalDigBeforeDot + "}+((\\.[0-9]{0," + finalDigAfterDot + "})?)||(\\.)?")
    }

    constructor(maxValue: Double?, digitsAfterZero: Int?) {
        val finalDigAfterDot = digitsAfterZero ?: DIGITS_AFTER_ZERO_DEFAULT
        // maxValue must be non-null. E.g. 1234.5 gives "1234.5", so decimalIndex 4 allows four
        // integer digits.
        val maxValueStr = BigDecimal.valueOf(Math.abs(maxValue!!)).toPlainString()
        val decimalIndex = maxValueStr.indexOf('.').takeIf { it >= 0 } ?: maxValueStr.length
        val actualIntegerLength = maxValueStr.length
        mPattern = Pattern.compile("-?[0-9]{0," + decimalIndex + "}+((\\.[0-9]{0," + finalDigAfterDot + "})?)||(\\.)?")
    }

    constructor(maxValue: Double?) {
        val maxValueStr = maxValue?.let {
            GftCurrencyFormatter.getFormattedAmountInLocalCurrency(it)
        } ?: "0.0".format("%." + MIN_DECIMAL_DIGITS + "f")

        val decimalIndex = maxValueStr.indexOf('.')
        val actualIntegerLength = maxValueStr.length

        val noOfDigitsAfterDot = actualIntegerLength - decimalIndex - 1

        mPattern = Pattern.compile("-?[0-9]{0," + decimalIndex + "}+((\\.[0-9]{0," + ((noOfDigitsAfterDot.takeIf {
            it > MIN_DECIMAL_DIGITS }) ?: MIN_DECIMAL_DIGITS) + "})?)||(\\.)?")
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val input = source.subSequence(start, end).toString()
        // E.g. dest "12.3" with "4" typed at the end gives "12.34".
        val destString = dest.subSequence(0, dstart).toString() + input + dest.subSequence(dend, dest.length).toString()
        val matcher = mPattern!!.matcher(destString)

        if (matcher.matches()) {
            return null
        }

        // A rejected deletion returns the removed slice to keep it; a rejected insertion returns
        // "" to drop it.
        return if (TextUtils.isEmpty(source))
            dest.subSequence(dstart, dend)
        else ""
    }
}
