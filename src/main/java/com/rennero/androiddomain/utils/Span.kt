/*
 * Base node of a span tree; toCharSequence gives each render a fresh builder to append into.
 */
package com.rennero.androiddomain.utils

import android.text.SpannableStringBuilder

abstract class Span {
    fun toCharSequence(): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        render(builder)
        return builder
    }

    abstract fun render(builder: SpannableStringBuilder)
}
