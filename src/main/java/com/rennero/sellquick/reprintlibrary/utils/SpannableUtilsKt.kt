/*
 * Lowercases the text and uppercases the first letter of each space-separated word of two or more
 * characters; every word is followed by a space, so "HELLO a WORLD" becomes "Hello a World ".
 */
package com.rennero.sellquick.reprintlibrary.utils

import java.util.Locale

fun String.capitalizeString(): String {
    this.lowercase(Locale.ROOT).split(" ".toRegex()).dropLastWhile { it.isEmpty() }
        .toTypedArray().apply words@{
            return StringBuilder().apply {
                for (s in this@words) {
                    if (s.length < 2)
                        append("$s ")
                    else {
                        append("${s.substring(0, 1).uppercase(Locale.ROOT) + s.substring(1)} ")
                    }
                }
            }.toString()
        }
}
