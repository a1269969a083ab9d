package com.rennero.commonclient.utils

import android.content.Context
import com.rennero.commonclient.R
import java.io.IOException
import java.util.Properties

object EnvironmentProperty { // object class means a singleton in Kotlin. Only once it will be initialized.
    const val FINGERPRINT_SERVER_IP = "fingerprint.server.ip"

    @Throws(IOException::class)
    fun getProperty(key: String, context: Context): String {
        val properties = Properties()
        context.resources.openRawResource(R.raw.environment).use { openRawResource ->
            properties.load(openRawResource)
        }
        // A missing key gives an empty string, not null.
        return properties.getProperty(key) ?: ""
    }
}
