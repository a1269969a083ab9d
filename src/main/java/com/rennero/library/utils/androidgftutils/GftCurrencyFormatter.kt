/*
 * Holds shared formatting settings and turns amounts into display strings or plain numeric
 * strings. The settings are the decimal digits, a conversion rate and a display symbol.
 * refreshRoundOffDigits and refreshMultiCurrency change that state, and every later call reads it.
 * Display output comes from the locale's currency NumberFormat in Zoho mode or for OMR. Otherwise
 * it is a symbol followed by the amount with fixed decimals. The format methods divide by the
 * rate, while the getFormattedAmount family multiplies by it.
 */
package com.rennero.library.utils.androidgftutils

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs

object GftCurrencyFormatter {
    private const val CURRENCY_SYMBOL = "%s"
    private const val TWO_DECIMAL_PLACES = "%.2f"

    @JvmStatic
    var isZoho = false

    /**
     * Drives decimalPlaces and decimalRegex, and it changes only through refreshRoundOffDigits so
     * that all three stay consistent.
     */
    var roundOffDigits = 2
        private set

    var decimalPlaces = TWO_DECIMAL_PLACES
        private set
    private var decimalRegex = "\\.00"

    @JvmStatic
    var multiCurrencyConversionRate: Double = 1.00

    var multiCurrencySymbol: String = ""

    @JvmStatic
    fun fetchRoundOffDigits() = roundOffDigits

    @JvmStatic
    fun fetchDecimalPlaces() = decimalPlaces

    @JvmStatic
    fun getCurrencySymbol(): String = multiCurrencySymbol.ifEmpty { Formatter.DEFAULT_CURRENCY_SYMBOL }

    @JvmStatic
    fun getDecimalFormat(roundOffDigits: Int) = "%.${roundOffDigits}f"

    @JvmStatic
    fun refreshRoundOffDigits(roundOff: Int) {
        roundOffDigits = roundOff
        decimalPlaces = getDecimalFormat(roundOffDigits)
        // Only 3 and 4 digits get a longer zero pattern; every other count falls back to two
        // zeros.
        decimalRegex = when (roundOffDigits) {
            3 -> "\\.000"
            4 -> "\\.0000"
            else -> "\\.00"
        }
    }

    @JvmStatic
    fun refreshMultiCurrency(conversionRate: Double, symbol: String) {
        multiCurrencySymbol = symbol
        multiCurrencyConversionRate = conversionRate
    }

    @JvmStatic
    fun format(totalAmount: String?): String {
        // Divides by the rate, so "10" at rate 2.0 formats as 5.00; null or non-numeric input
        // throws.
        val localCurrency = totalAmount!!.toDouble().div(multiCurrencyConversionRate)
        val currencySymbol = getCurrencySymbol()
        return when {
            // This branch uses the locale's own symbol with all whitespace removed; otherwise "%s"
            // plus decimalPlaces gives, for symbol "$" and 12.5 with two digits, "$12.50".
            isZoho || Formatter.CURRENCY_CODE.equals("OMR", true) -> {
                currencyFormatter(localCurrency).replace("\\s+".toRegex(), "")
            }

            else -> String.format(
                Formatter.getLocale(), CURRENCY_SYMBOL + decimalPlaces, currencySymbol, localCurrency
            )
        }
    }

    @JvmStatic
    fun formatWithoutCurrencyConversion(totalAmount: String?): String {
        val currencySymbol = getCurrencySymbol()
        return when {
            isZoho || Formatter.CURRENCY_CODE.equals("OMR", true) -> {
                currencyFormatter(totalAmount!!.toDouble()).replace("\\s+".toRegex(), "")
            }

            else -> String.format(
                Formatter.getLocale(),
                CURRENCY_SYMBOL + decimalPlaces,
                currencySymbol,
                totalAmount!!.toDouble()
            )
        }
    }

    @JvmStatic
    fun format(totalAmount: Double): String {
        return when {
            isZoho || Formatter.CURRENCY_CODE.equals("OMR", true) -> {
                currencyFormatter(totalAmount).replace("\\s+".toRegex(), "")
            }

            else -> format(totalAmount.toString())
        }
    }

    @JvmStatic
    fun formatWhole(totalAmount: Double): String {
        val formattedTotalAmount = format(totalAmount)
        // Drops a zero fraction and plain spaces, so "$12.00" becomes "$12" while "$12.50" stays.
        return formattedTotalAmount.replace(decimalRegex.toRegex(), "").replace(" ", "")
    }

    // Negative amounts get the minus sign placed after the currency symbol
    fun currencyFormatter(totalAmount: Double): String {
        val absoluteAmount = abs(totalAmount)
        val numberFormat = NumberFormat.getCurrencyInstance(Formatter.getLocale())
        val moneyString = numberFormat.format(absoluteAmount)
        // Everything before the first digit is taken as the symbol, e.g. -12.5 in a dollar locale
        // gives "$-12.50".
        val symbolEnd = moneyString.indexOfFirst { it.isDigit() }.coerceAtLeast(0)
        val currencySymbol = moneyString.substring(0, symbolEnd).trim { it <= ' ' }
        val trimmedMoneyString = moneyString.substring(symbolEnd).trim { it <= ' ' }
        // Non-negative amounts return the NumberFormat output unchanged, spaces included.
        return if (totalAmount < 0) "$currencySymbol-$trimmedMoneyString" else moneyString
    }

    fun getCommaSeparatedValue(
        totalAmount: Double,
        numberFormat: NumberFormat = NumberFormat.getCurrencyInstance(Formatter.getLocale())
    ): String {
        // Keeps only digits, commas, dots and minus signs, so "$1,234.50" becomes "1,234.50"; the
        // separators follow the locale.
        return numberFormat.format(totalAmount).replace("[^0-9,.-]".toRegex(), "")
    }

    fun getCommaSeparatedAmount(totalAmount: Double): String {
        return getFormattedAmount(totalAmount)
    }

    @JvmStatic
    fun getFormattedAmount(amount: Double): String {
        // Going through toString gives BigDecimal the double's shortest decimal form rather than
        // its exact binary value.
        val multiCurrency = amount * multiCurrencyConversionRate
        val decimal = BigDecimal(multiCurrency.toString())
        return String.format(Locale.ENGLISH, decimalPlaces, decimal)
    }

    /**
     * A one-argument call resolves to the overload above, which has no default; with
     * shouldRoundOff false the unrounded BigDecimal string is returned.
     */
    @JvmStatic
    fun getFormattedAmount(amount: Double, shouldRoundOff: Boolean = true): String {
        val multiCurrency = amount * multiCurrencyConversionRate
        val decimal = BigDecimal(multiCurrency.toString())
        return if (shouldRoundOff)
            String.format(Locale.ENGLISH, decimalPlaces, decimal)
        else
            decimal.toString()
    }

    @JvmStatic
    fun getLocalCurrencyWithoutFormatForValue(value: String): String {
        // Input that cannot be parsed gives an empty string; "30" at rate 1.5 gives "20.0".
        return try {
            val multiCurrency = value.toDouble() / multiCurrencyConversionRate
            BigDecimal(multiCurrency.toString()).toString()
        } catch (e: NumberFormatException) {
            ""
        }
    }

    @JvmStatic
    fun getFormattedAmountWithoutRoundOff(value: String): String {
        // Multiplies instead, so "10" at rate 1.5 gives "15.0"; input that cannot be parsed gives
        // "".
        return try {
            val multiCurrency = value.toDouble() * multiCurrencyConversionRate
            BigDecimal(multiCurrency.toString()).toString()
        } catch (e: NumberFormatException) {
            ""
        }
    }

    @JvmStatic
    fun getFormattedAmountWithoutCurrencyConversion(amount: Double): String =
        String.format(Locale.ENGLISH, decimalPlaces, amount)

    @JvmStatic
    fun getFormattedAmountInLocalCurrency(
        amount: Double,
        shouldRoundOff: Boolean = true,
        conversionRate: Double = multiCurrencyConversionRate
    ): String {
        // 15 at rate 1.5 with rounding gives "10.00"; a zero rate gives Infinity rather than an
        // exception.
        val localCurrencyAmount = amount / conversionRate
        return if (shouldRoundOff) {
            String.format(Locale.ENGLISH, decimalPlaces, localCurrencyAmount)
        } else {
            localCurrencyAmount.toString()
        }
    }

    /**
     * Because conversionRate follows a defaulted parameter, Kotlin callers must name it to skip
     * shouldRoundOff.
     */
    fun getFormattedAmount(
        amount: Double,
        shouldRoundOff: Boolean = true,
        conversionRate: Double
    ): String {
        val multiCurrency = amount * conversionRate
        val decimal = BigDecimal(multiCurrency.toString())
        return if (shouldRoundOff) String.format(Locale.ENGLISH, decimalPlaces, decimal)
        else decimal.toString()
    }
}
