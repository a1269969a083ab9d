/*
 * Base for styled-text nodes; toCharSequence renders the whole tree into a fresh builder on each
 * call.
 */
package com.rennero.commonclient.utils

import android.text.SpannableStringBuilder

abstract class Span {

    fun toCharSequence(): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        render(builder)
        return builder
    }

    abstract fun render(builder: SpannableStringBuilder)
}
