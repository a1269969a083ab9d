// Stand-in for Fabric Crashlytics (com.crashlytics.sdk.android:crashlytics), a closed crash
// reporting SDK that is not rebuilt here. Logs and non-fatal exceptions are recorded nowhere.
package com.crashlytics.android;

public final class Crashlytics {
    private Crashlytics() {
    }

    /**
     * Empty here; the library's call also writes the message to logcat.
     */
    public static void log(int priority, String tag, String msg) {
    }

    public static void logException(Throwable throwable) {
    }
}
