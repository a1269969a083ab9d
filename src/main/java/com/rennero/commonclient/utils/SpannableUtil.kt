/*
 * Entry points for the two span builders, plus a word capitalizer.
 */
package com.rennero.commonclient.utils

import android.text.SpannableString

fun spannable(init: SpanWithChildren.() -> Unit) = SpanWithChildren().apply(init)

/**
 * Lowercases, splits on spaces and uppercases words of two or more chars, each followed by a
 * space: "HELLO a WORLD" gives "Hello a World ".
 */
fun String.capitalizeString() = lowercase().split(" ".toRegex()).dropLastWhile { it.isEmpty() }
    .toTypedArray().mapIndexed { _, s ->
        if (s.length < 2) "$s "
        else "${s.substring(0, 1).uppercase()}${s.substring(1)} "
    }.joinToString("")

fun String.span(init: SpannableWord.() -> Unit): SpannableString {
    return SpannableWord(SpannableString(this)).apply(init).render()
}
