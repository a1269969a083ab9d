/*
 * Builds nested styled text as a tree. Each node holds an optional span object and child nodes;
 * rendering appends the children in order and then styles their whole range.
 */
package com.rennero.androiddomain.utils

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

class SpanWithChildren internal constructor(val what: Any? = null) : Span() {
    val children = arrayListOf<Span>()

    fun color(color: Int, init: SpanWithChildren.() -> Unit): SpanWithChildren {
        return span(ForegroundColorSpan(color), init)
    }

    fun typeface(typeface: Int, init: SpanWithChildren.() -> Unit): SpanWithChildren {
        return span(StyleSpan(typeface), init)
    }

    /**
     * Returns this parent rather than the new child, so chained calls add siblings.
     */
    fun span(what: Any, init: SpanWithChildren.() -> Unit): SpanWithChildren {
        val span = SpanWithChildren(what)
        span.init()
        children.add(span)
        return this
    }

    operator fun String.unaryPlus() {
        children.add(SpanWithText(this))
    }

    override fun render(builder: SpannableStringBuilder) {
        // Start is captured before the children append, so the span covers all their text and
        // inner spans are set first.
        val start = builder.length
        for (span in children) {
            span.render(builder)
        }
        if (what != null) {
            builder.setSpan(what, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
}
