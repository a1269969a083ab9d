/*
 * Reads and writes single keys in one private SharedPreferences file that is shared at app level.
 * Every call looks the file up again from the given context, so any context in the app reaches the
 * same values. Writes use commit, so they are finished by the time the call returns.
 */
package com.rennero.commonclient.preference

import android.content.Context
import android.content.SharedPreferences
import com.rennero.sellquick.commondomainmodellibrary.constants.Constants

/**
 * The client's accessors over the app-level SharedPreferences file, the same file the app's
 * settings write, so a key set by one is read by the other.
 */
object CommonClientPreference {

    private fun preferences(context: Context): SharedPreferences =
            context.getSharedPreferences(Constants.STORAGE_LEVEL_PREFERENCE, Context.MODE_PRIVATE)

    @JvmStatic
    fun putBoolean(context: Context, name: String, value: Boolean) {
        // commit writes synchronously before returning, so a read right after sees the new value.
        preferences(context).edit().putBoolean(name, value).commit()
    }

    @JvmStatic
    fun putString(context: Context, name: String, value: String?) {
        // Putting a null string removes the key, and later reads return the default.
        preferences(context).edit().putString(name, value).commit()
    }

    @JvmStatic
    fun putInteger(context: Context, name: String, value: Int) {
        preferences(context).edit().putInt(name, value).commit()
    }

    @JvmStatic
    fun getString(context: Context, name: String, defaultValue: String?): String? {
        return preferences(context).getString(name, defaultValue)
    }

    @JvmStatic
    fun getBoolean(context: Context, name: String, defaultValue: Boolean): Boolean {
        return preferences(context).getBoolean(name, defaultValue)
    }

    @JvmStatic
    fun getInteger(context: Context, name: String, defaultValue: Int): Int {
        // A key stored under a different type makes getInt throw ClassCastException instead of
        // returning the default.
        return preferences(context).getInt(name, defaultValue)
    }
}
