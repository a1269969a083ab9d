/*
 * Looks up one boolean in the private shared preferences file named by
 * Constants.STORAGE_LEVEL_PREFERENCE, fetching the file from the context on each call.
 */
package com.rennero.sellquick.commondomainmodellibrary.storage

import android.content.Context
import com.rennero.sellquick.commondomainmodellibrary.constants.Constants

/**
 * Reads the app-level preferences file (the one the settings screen writes through
 * AppPreferences).
 */
object StoragePreference {

    @JvmStatic
    fun getBoolean(context: Context, name: String, defaultValue: Boolean): Boolean {
        // Returns defaultValue when the key is absent. A key stored with another type makes
        // getBoolean throw ClassCastException.
        return context.getSharedPreferences(Constants.STORAGE_LEVEL_PREFERENCE, Context.MODE_PRIVATE)
            .getBoolean(name, defaultValue)
    }
}
