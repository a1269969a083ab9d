/*
 * Shared string values: an argument key and the Shortage and Excess labels used by the session
 * summary.
 */
package com.rennero.application.sessionlibrary;

public final class SessionConstants {
    private SessionConstants() {
    }

    public static final String TAG_ID = "tagId";
    public static final String SHORTAGE = "Shortage";
    public static final String EXCESS = "Excess";
    private static final String HIDE_SESSION_SUMMARY = "HIDSESUM";
}
