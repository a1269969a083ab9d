// Stand-in for Zoho Apptics' settings (closed SDK, not rebuilt here): the tracking state is kept
// in memory for the process; nothing is tracked whatever it says.
package com.zoho.apptics.common

object AppticsSettings {
    @Volatile
    private var trackingState: AppticsTrackingState = AppticsTrackingState.NO_TRACKING

    @JvmStatic
    fun setTrackingStatus(state: AppticsTrackingState) {
        trackingState = state
    }

    @JvmStatic
    fun getTrackingStatus(): AppticsTrackingState = trackingState
}
