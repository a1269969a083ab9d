package com.rennero.library.utils.androidgftutils

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * A null receiver gives false, so null is never reported as unequal.
 */
fun String?.notEquals(any: String, ignoreCase: Boolean = false): Boolean =
    this != null && !this.equals(any, ignoreCase)

fun String.encodeToHMACSHA256(key: String): String {
    val keyBytes = key.toByteArray(Charsets.UTF_8)
    val inputBytes = this.toByteArray(Charsets.UTF_8)
    val mac = Mac.getInstance("HmacSHA256")
    val secretKey = SecretKeySpec(keyBytes, "HmacSHA256")
    mac.init(secretKey)
    val hmacBytes = mac.doFinal(inputBytes)
    // Each byte becomes two lowercase hex digits, so the 32-byte MAC becomes 64 characters.
    return hmacBytes.joinToString("") { "%02x".format(it) }
}
