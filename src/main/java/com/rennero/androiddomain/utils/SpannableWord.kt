/*
 * Holds optional foreground and background colours set in the span block; render applies each one
 * to the whole wrapped string.
 */
package com.rennero.androiddomain.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan

class SpannableWord(val word: SpannableString) {
    var color: Int? = null
    var backgroundColor: Int? = null

    /**
     * Spans are added to the wrapped SpannableString itself, so rendering twice stacks duplicate
     * spans.
     */
    fun render(): SpannableString {
        color?.let {
            word.setSpan(
                ForegroundColorSpan(it), 0, word.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        backgroundColor?.let {
            word.setSpan(
                BackgroundColorSpan(it), 0, word.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return word
    }
}
