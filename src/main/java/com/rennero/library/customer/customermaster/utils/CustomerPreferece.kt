/*
 * Reads and writes string settings in the private shared-preferences file "customer_preference".
 * Each call opens that file through the given context.
 */
package com.rennero.library.customer.customermaster.utils

import android.content.Context

/**
 * Small settings of the customer screens (the search-by field picked for each list), kept in
 * the app's shared preferences.
 */
object CustomerPreferece {
    private const val PREFERENCE_NAME = "customer_preference"

    private fun preferences(context: Context) =
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    /**
     * A missing key, or a null from the platform call, gives defaultValue.
     */
    @JvmStatic
    fun getString(context: Context, key: String, defaultValue: String): String =
        preferences(context).getString(key, defaultValue) ?: defaultValue

    @JvmStatic
    fun putString(context: Context, key: String, value: String) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // following getString already sees the value.
        preferences(context).edit().putString(key, value).apply()
    }
}
