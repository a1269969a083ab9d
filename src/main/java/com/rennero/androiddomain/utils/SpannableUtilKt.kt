/*
 * Entry points for both span builders, plus word capitalisation.
 */
@file:JvmName("SpannableUtilKt")

package com.rennero.androiddomain.utils

import android.text.SpannableString

fun spannable(init: SpanWithChildren.() -> Unit): SpanWithChildren {
    return SpanWithChildren().apply(init)
}

fun String.capitalizeString(): String {
    // Splitting on single spaces keeps empty words from repeated spaces, and every word gets a
    // trailing space, so "hELLO world" becomes "Hello World ".
    val words = lowercase().split(Regex(" ")).dropLastWhile { it.isEmpty() }.toTypedArray()
    val result = StringBuilder()
    words.forEach {
        if (it.length < 2) {
            result.append("$it ")
        } else {
            result.append("${it.substring(0, 1).uppercase()}${it.substring(1)} ")
        }
    }
    return result.toString()
}

fun String.span(init: SpannableWord.() -> Unit): SpannableString {
    val word = SpannableWord(SpannableString(this))
    return word.apply(init).render()
}
