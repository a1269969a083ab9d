/*
 * Holds a check that is true for null or a zero-length string; whitespace-only strings give false.
 */
package com.rennero.library.util

object StringUtils {

    /**
     * Returns `true` if this nullable String is either `null` or empty
     */
    fun isNullOrEmpty(string: String?) = (string == null || "".equals(string, ignoreCase = true))

}
