/*
 * Reads and writes app-wide settings in one private SharedPreferences file, and each static method
 * opens that file from the given Context for a single get or put. Writes use commit, so they
 * finish before the method returns. Two helpers bundle the printer and weighing scale settings
 * into maps keyed by the same names as the stored preferences, falling back to "none" and false
 * when a key is unset.
 */
package com.rennero.sellquick.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class AppPreferences {

    private static final String PREF_APP_LEVEL_PREFERENCE = "com.rennero.sellquick.app_level_preference";

    /**
     * Returns false when the key has never been stored.
     */
    public static boolean isPreferenceEnabled(Context context, String preference) {
        return context.getSharedPreferences(PREF_APP_LEVEL_PREFERENCE, Context.MODE_PRIVATE).getBoolean(preference, false);
    }

    public static void putBoolean(Context context, String name, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_APP_LEVEL_PREFERENCE, Context.MODE_PRIVATE).edit();
        editor.putBoolean(name, value);
        // commit writes synchronously and returns whether it succeeded; that result is not checked
        // here.
        editor.commit();
    }

    public static void putString(Context context, String name, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_APP_LEVEL_PREFERENCE, Context.MODE_PRIVATE).edit();
        editor.putString(name, value);
        editor.commit();
    }

    public static void putInteger(Context context, String name, Integer value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_APP_LEVEL_PREFERENCE, Context.MODE_PRIVATE).edit();
        // putInt takes a primitive int, so a null value throws NullPointerException when it is
        // unboxed.
        editor.putInt(name, value);
        editor.commit();
    }

    public static String getString(Context context, String name, String defaultValue) {
        return context.getSharedPreferences(PREF_APP_LEVEL_PREFERENCE, Context.MODE_PRIVATE).getString(name, defaultValue);
    }

    public static Boolean getBoolean(Context context, String name, Boolean defaultValue) {
        // The Boolean default is unboxed for getBoolean, so passing a null default throws
        // NullPointerException.
        return context.getSharedPreferences(PREF_APP_LEVEL_PREFERENCE, Context.MODE_PRIVATE).getBoolean(name, defaultValue);
    }

    /**
     * As with getBoolean, a null defaultValue throws NullPointerException when it is unboxed for
     * getInt.
     */
    public static Integer getInteger(Context context, String name, Integer defaultValue) {
        return context.getSharedPreferences(PREF_APP_LEVEL_PREFERENCE, Context.MODE_PRIVATE).getInt(name, defaultValue);
    }

    /**
     * The map reuses the stored key names, so callers read, for example, get("enable_printer") and
     * cast it to Boolean.
     */
    public static HashMap<String, Object> getEnabledPrinterDetails(Context context) {
        HashMap<String, Object> printerDetails = new HashMap<>();
        printerDetails.put("printer_name", getString(context, "printer_name", "none"));
        printerDetails.put("enable_printer", getBoolean(context, "enable_printer", false));
        printerDetails.put("enable_cash_drawer", getBoolean(context, "enable_cash_drawer", false));
        return printerDetails;
    }

    public static HashMap<String, Object> getEnabledWeighingScaleDetails(Context context) {
        HashMap<String, Object> printerDetails = new HashMap<>();
        printerDetails.put("weighing_scale_name", getString(context, "weighing_scale_name", "none"));
        printerDetails.put("enable_weighing_scale", getBoolean(context, "enable_weighing_scale", false));
        return printerDetails;
    }
}
