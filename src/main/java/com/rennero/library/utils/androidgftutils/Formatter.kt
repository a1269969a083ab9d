/*
 * Keeps the locale, time zone and currency details used for formatting as process-wide mutable
 * state. initializeLocale chooses a locale, and updateLocale derives the public currency symbol
 * and code from it. Until then, the Indian English fallback and the device time zone apply.
 */
package com.rennero.library.utils.androidgftutils

import java.util.Currency
import java.util.Locale
import java.util.TimeZone

/**
 * The store's locale, currency and time zone, set from the organization's country at start.
 * GftCurrencyFormatter and GftDateTimeFormatter read them.
 */
object Formatter {
    private val FALLBACK_LOCALE = Locale("en", "IN")

    private var locale: Locale = FALLBACK_LOCALE
    private var timeZone: TimeZone = TimeZone.getDefault()

    /**
     * This and CURRENCY_CODE are public fields read directly from Java. They start from the
     * fallback locale, and updateLocale overwrites both together.
     */
    @JvmField
    var DEFAULT_CURRENCY_SYMBOL: String = currencySymbol(FALLBACK_LOCALE)

    @JvmField
    var CURRENCY_CODE: String = currencyCode(FALLBACK_LOCALE)

    /**
     * The country is a display name ("India", "ANTIGUA & BARBUDA") or an ISO code ("IN"); an
     * unknown one keeps the Indian English locale.
     */
    @JvmStatic
    fun initializeLocale(countryName: String?) {
        // The first ISO country whose code or English name equals the text, ignoring case, wins.
        // "in" and "India" both give en-IN, so the language is always English.
        val match = Locale.getISOCountries().map { Locale("", it) }.firstOrNull {
            it.country.equals(countryName, true) ||
                    it.getDisplayCountry(Locale.ENGLISH).equals(countryName, true)
        }
        updateLocale(if (match != null) Locale("en", match.country) else FALLBACK_LOCALE)
    }

    @JvmStatic
    fun initializeLocale(locale: Locale, timeZone: String?) {
        updateLocale(locale)
        updateTimeZone(timeZone)
    }

    /**
     * An empty id keeps the device's time zone.
     */
    @JvmStatic
    fun updateTimeZone(timeZone: String?) {
        // An id Java does not recognize makes TimeZone.getTimeZone return GMT rather than fail.
        this.timeZone = if (timeZone.isNullOrEmpty()) TimeZone.getDefault() else TimeZone.getTimeZone(timeZone)
    }

    @JvmStatic
    fun getLocale(): Locale = locale

    @JvmStatic
    fun getCurrentLocale(): Locale = locale

    @JvmStatic
    fun getTimeZone(): TimeZone = timeZone

    private fun updateLocale(locale: Locale) {
        this.locale = locale
        DEFAULT_CURRENCY_SYMBOL = currencySymbol(locale)
        CURRENCY_CODE = currencyCode(locale)
    }

    /**
     * Currency.getInstance throws for a locale without a supported country and returns null for a
     * country without a currency. Both cases end as null here, which gives an empty symbol and
     * code.
     */
    private fun currency(locale: Locale): Currency? =
        try {
            Currency.getInstance(locale)
        } catch (e: IllegalArgumentException) {
            null
        }

    private fun currencySymbol(locale: Locale): String = currency(locale)?.getSymbol(locale) ?: ""

    private fun currencyCode(locale: Locale): String = currency(locale)?.currencyCode ?: ""
}
