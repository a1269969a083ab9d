/*
 * Leaf node that appends its content's toString text with no styling.
 */
package com.rennero.androiddomain.utils

import android.text.SpannableStringBuilder

class SpanWithText(val content: Any) : Span() {
    override fun render(builder: SpannableStringBuilder) {
        builder.append(content.toString())
    }
}
