// Stand-in for Zoho Apptics in-app updates (closed SDK, not rebuilt here): update statistics are
// not sent anywhere.
package com.zoho.apptics.appupdates

object AppticsInAppUpdates {
    enum class AppticsInAppUpdateStats {
        UPDATE_CLICKED
    }

    @JvmStatic
    fun sendStats(updateId: String, stats: AppticsInAppUpdateStats) {
    }
}
