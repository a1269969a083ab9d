/*
 * Debounces clicks across all callers: a call less than 1000 ms after the last accepted one
 * returns true and leaves the window unchanged, so calls at 5000, 5600 and 6100 ms return false,
 * true, false.
 */
package com.rennero.sellquick.registrationlibrary.utils;

import android.os.SystemClock;

public class ViewUtils {

    private static long mLastClickTime;

    public static boolean shouldDebounce() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return true;
        }

        mLastClickTime = SystemClock.elapsedRealtime();
        return false;
    }
}
