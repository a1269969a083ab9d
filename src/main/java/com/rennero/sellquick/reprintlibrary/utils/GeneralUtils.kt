/*
 * Static helpers for lenient numeric parsing, URL prefixing, key-ordered map reversal, half-up
 * rounding and click debouncing. The debounce timestamp is held in this object, so every caller
 * shares one window.
 */
package com.rennero.sellquick.reprintlibrary.utils

import android.os.SystemClock
import java.math.BigDecimal
import java.util.Collections

object GeneralUtils {

    @JvmStatic
    var numberOfDigits = 2

    @JvmStatic
    fun safeDouble(string: String): Double {
        // Only the empty string maps to 0.0; blank or non-numeric text still throws
        // NumberFormatException.
        return if (string != "") string.toDouble() else 0.0
    }

    @JvmStatic
    fun buildHttpUrl(url: String): String {
        return if (url.startsWith("http")) {
            url
        } else {
            "http:$url"
        }
    }

    @JvmStatic
    fun findIfStringContainsAlphabet(string: String): Boolean {
        // Matches any ASCII letter anywhere in the string.
        val regex = ".*[a-zA-Z]+.*".toRegex()
        return string.matches(regex)
    }

    @JvmStatic
    fun <K, V> reverseLinkedHashMapBasedOnKey(map: LinkedHashMap<K, V>): LinkedHashMap<K, V> {
        // Keys are sorted descending, not reversed by insertion, so keys inserted as 1, 3, 2 come
        // out as 3, 2, 1; the keys must be Comparable.
        val keyList: List<K> = ArrayList(map.keys)
        val reverseQueryMap = LinkedHashMap<K, V>()
        Collections.sort(keyList, Collections.reverseOrder())
        val iterator = keyList.listIterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val value = map[key]!!
            reverseQueryMap[key] = value
        }
        return reverseQueryMap
    }

    @JvmStatic
    fun safeLong(string: String): Long {
        return if (string != "") string.toLong() else 0L
    }

    @JvmStatic
    fun Double.roundedString(numberOfDigits: Int): String {
        // Example: 2.345 at two digits gives "2.35" and 2.50 gives "2.5"; toPlainString keeps 100
        // as "100" rather than "1E+2".
        return BigDecimal.valueOf(this).setScale(numberOfDigits, BigDecimal.ROUND_HALF_UP)
            .stripTrailingZeros().toPlainString()
    }

    @JvmStatic
    fun Double.roundedDouble(numberOfDigits: Int): Double {
        return BigDecimal.valueOf(this).setScale(numberOfDigits, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    /**
     * Starts at 0, so the first call is accepted once more than a second has passed since boot.
     */
    private var lastClickTime: Long = 0

    @JvmStatic
    fun shouldDebounce(): Boolean {
        // Ignore clicks that arrive within a second of the last accepted one.
        return if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            true

        } else {
            // Only accepted clicks move the window, so a burst of taps does not keep extending it.
            lastClickTime = SystemClock.elapsedRealtime()
            false
        }
    }
}
