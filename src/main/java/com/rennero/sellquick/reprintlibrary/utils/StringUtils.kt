/*
 * Treats null and empty alike; whitespace-only strings count as non-empty.
 */
package com.rennero.sellquick.reprintlibrary.utils

object StringUtils {
    fun isNullOrEmpty(string: String?): Boolean {
        return string == null || "".equals(string, ignoreCase = true);
    }
}
