/*
 * Sets the Apptics tracking state through seven one-call wrappers, one for each
 * AppticsTrackingState used here. Each passes its state to AppticsSettings.setTrackingStatus and
 * returns true. If that call throws, it prints the stack trace and returns false, so callers can
 * tell whether the switch went through.
 */
package com.rennero.sellquick.utils

import com.zoho.apptics.common.AppticsSettings
import com.zoho.apptics.common.AppticsTrackingState

object ZAnalyticsUtil {
    /**
     * Control Zoho Apptics Usage and Crash Tracking
     */

    fun enableUsageAndCrashWithEmail(): Boolean {
        return try {
            AppticsSettings.setTrackingStatus(AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun enableUsageAndCrashWithoutEmail(): Boolean {
        return try {
            AppticsSettings.setTrackingStatus(AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Selects a usage-only state with PII; the next method selects the same without PII.
     */
    fun enableOnlyUsageWithEmail(): Boolean {
        return try {
            AppticsSettings.setTrackingStatus(AppticsTrackingState.ONLY_USAGE_TRACKING_WITH_PII)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun enableOnlyUsageWithoutEmail(): Boolean {
        return try {
            AppticsSettings.setTrackingStatus(AppticsTrackingState.ONLY_USAGE_TRACKING_WITHOUT_PII)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Selects a crash-only state, with PII here and without PII in the next method.
     */
    fun enableOnlyCrashWithEmail(): Boolean {
        return try {
            AppticsSettings.setTrackingStatus(AppticsTrackingState.ONLY_CRASH_TRACKING_WITH_PII)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun enableOnlyCrashWithoutEmail(): Boolean {
        return try {
            AppticsSettings.setTrackingStatus(AppticsTrackingState.ONLY_CRASH_TRACKING_WITHOUT_PII)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Like the others, it catches only Exception, so an Error thrown by the library still
     * propagates to the caller.
     */
    fun enableNoTracking(): Boolean {

        return try {
            AppticsSettings.setTrackingStatus(AppticsTrackingState.NO_TRACKING)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
