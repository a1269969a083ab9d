/*
 * Reads and writes single values in the app-level SharedPreferences file named by
 * APP_LEVEL_PREFERENCE. The file is opened on each call with mode 0, which is MODE_PRIVATE. Writes
 * use commit, so the value is stored before the call returns and the next read sees it. A key read
 * with a type other than the one it was stored with throws ClassCastException.
 */
package com.rennero.androidproductcollection

import android.content.Context
import com.rennero.androidproductcollection.ProductCollectionConstants.APP_LEVEL_PREFERENCE

object ProductCollectionPreference {

    //isPreferenceEnabled
    fun isPreferenceEnabled(context: Context,  key: String?): Boolean {
        // A key that was never stored reads as false.
        return context.getSharedPreferences(APP_LEVEL_PREFERENCE, 0)
                .getBoolean(key, false)
    }

    //putBoolean
    fun putBoolean(context: Context,  key: String?,
                   value: Boolean) {
        context.getSharedPreferences(APP_LEVEL_PREFERENCE, 0).edit().apply {
            putBoolean(key, value)
            // commit blocks the calling thread until the write is stored.
            commit()
        }
    }

    //putString
    fun putString(context: Context,  key: String?,
                  value: String?) {
        context.getSharedPreferences(APP_LEVEL_PREFERENCE, 0).edit().apply {
            putString(key, value)
            commit()
        }
    }

    //putInteger
    fun putInteger(context: Context,  key: String?,
                   value: Int?) {
        context.getSharedPreferences(APP_LEVEL_PREFERENCE, 0).edit().apply {
            // A null value throws at the !! instead of being stored.
            putInt(key, value!!)
            commit()
        }
    }

    //getString
    @JvmStatic
    fun getString(context: Context,  key: String?,
                  defaultValue: String?): String? {
        return context.getSharedPreferences(APP_LEVEL_PREFERENCE, 0)
                .getString(key, defaultValue)
    }

    //getBoolean
    fun getBoolean(context: Context,  key: String?,
                   defaultValue: Boolean?): Boolean {
        val settings = context.getSharedPreferences(APP_LEVEL_PREFERENCE, 0)
        // The default must be non-null or the !! throws. getInteger below has the same rule.
        return settings.getBoolean(key, defaultValue!!)
    }

    //getInteger
    fun getInteger(context: Context,  key: String?,
                   defaultValue: Int?): Int {
        val settings = context.getSharedPreferences(APP_LEVEL_PREFERENCE, 0)
        return settings.getInt(key, defaultValue!!)
    }
}
