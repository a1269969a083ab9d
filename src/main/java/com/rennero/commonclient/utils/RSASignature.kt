/*
 * Turns a string into a fixed-length hash text for printing on a bill.
 */
package com.rennero.commonclient.utils

import android.util.Base64
import java.security.MessageDigest

/**
 * The hash printed on a bill: the digest of the bill's date, time, prefix and number, so a printed
 * bill can be checked against the stored one.
 */
object RSASignature {

    @JvmStatic
    fun getHashKey(data: String): String {
        // SHA-1 gives 20 bytes, which Base64 with NO_WRAP turns into a single 28-character line.
        // The same input always gives the same text.
        val digest = MessageDigest.getInstance("SHA-1").digest(data.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(digest, Base64.NO_WRAP)
    }
}
