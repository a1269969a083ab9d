/*
 * Small string and device helpers: a null-aware inequality check, an HMAC-SHA256 hex digest, a
 * conditional zero, and a network connectivity check.
 */
package com.rennero.library.utils.androidgftutils

import android.content.Context
import android.net.ConnectivityManager
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * A null receiver gives false, not true, so null.notEquals("a") is false.
 */
fun String?.notEquals(any: String, ignoreCase: Boolean = false): Boolean =
    this != null && !this.equals(any, ignoreCase)

infix fun String?.notEquals(any: String): Boolean = this.notEquals(any, false)

@JvmName("notEqualsStrings")
fun notEquals(first: String?, second: String): Boolean = first.notEquals(second)

/**
 * Keys HMAC-SHA256 with the UTF-8 bytes of key over the UTF-8 bytes of the receiver.
 */
fun String.encodeToHMACSHA256(key: String): String {
    val keyBytes = key.toByteArray(Charsets.UTF_8)
    val inputBytes = this.toByteArray(Charsets.UTF_8)
    val mac = Mac.getInstance("HmacSHA256")
    val secretKey = SecretKeySpec(keyBytes, "HmacSHA256")
    mac.init(secretKey)
    val hmacBytes = mac.doFinal(inputBytes)
    // Each byte becomes two lowercase hex digits, with negative bytes taken as unsigned, so the
    // 32-byte digest is always 64 characters long.
    return hmacBytes.joinToString("") { "%02x".format(it) }
}

object CommonUtil {

    /**
     * The value when the condition holds, else 0.
     */
    @JvmStatic
    fun valueOtherwiseZero(value: Double, condition: Boolean): Double = if (condition) value else 0.0

    @JvmStatic
    fun isInternetConnected(context: Context): Boolean {
        // A missing service or no active network gives false.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }
}
