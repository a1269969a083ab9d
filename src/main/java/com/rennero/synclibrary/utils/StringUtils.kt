/*
 * Returns true for null or the empty string, while strings of only whitespace count as non-empty.
 */
package com.rennero.synclibrary.utils

object StringUtils{
    @JvmStatic
    fun isNullOrEmpty(string: String?): Boolean {
        return string == null || "".equals(string, ignoreCase = true)
    }
}
