/*
 * Supplies the null-or-empty test that the avatar initials code uses.
 */
package com.rennero.androidsalesretail.utils

object StringUtils {
    fun isNullOrEmpty(string: String?): Boolean {
        return string == null || "".equals(string, ignoreCase = true)
    }
}
