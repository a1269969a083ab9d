/*
 * Holds small string helpers: a null-or-empty check and an extension that capitalises each word.
 */
package com.rennero.client.utils

object StringUtils {
    @JvmStatic
    fun isNullOrEmpty(string: String?): Boolean {
        return string.isNullOrEmpty()
    }

    fun String.toDisplayName(): String {
        // Multi-word input recurses on each space-split word, e.g. "ann lee" gives "Ann Lee";
        // empty words from repeated spaces are kept as extra spaces.
        return if (this.split(" ").size <= 1)
            this.substring(0, 1).uppercase() + this.substring(1, this.length)
        else {
            val displayName = StringBuilder()
            (this.split(" ").map { word ->
                displayName.append((if (word.isEmpty()) word else word.toDisplayName()) + " ")
            })
            displayName.toString().trim()
        }
    }
}
