// Stand-in for Zoho Apptics remote config (closed SDK, not rebuilt here): there is no remote
// store, so every key has no value and the callback receives null.
package com.zoho.apptics.remoteconfig

object AppticsRemoteConfig {
    @JvmStatic
    fun fetchValue(key: String, onComplete: (String?) -> Unit, fallbackToOfflineValue: Boolean) {
        onComplete(null)
    }
}
