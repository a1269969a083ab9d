// Stand-in for Zoho Apptics (com.zoho.apptics:apptics-core), a closed analytics SDK that is not
// rebuilt here. init only records that it ran; nothing is collected or sent.
package com.zoho.apptics.common

import android.app.Application

object Apptics {
    @Volatile
    var isInitialized: Boolean = false
        private set

    @JvmStatic
    fun init(application: Application) {
        isInitialized = true
    }
}
