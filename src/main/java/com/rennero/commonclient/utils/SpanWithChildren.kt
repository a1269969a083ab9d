/*
 * Inner node of a styled-text tree built through a Kotlin DSL: color, typeface, span and unary
 * plus add child nodes, and render writes the children's text before covering it with this node's
 * own span.
 */
package com.rennero.commonclient.utils

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

class SpanWithChildren(val what: Any? = null) : Span() {

    val children = ArrayList<Span>()

    fun color(color: Int, init: SpanWithChildren.() -> Unit): SpanWithChildren {
        return span(ForegroundColorSpan(color), init)
    }

    fun typeface(typeface: Int, init: SpanWithChildren.() -> Unit): SpanWithChildren {
        return span(StyleSpan(typeface), init)
    }

    fun span(what: Any, init: SpanWithChildren.() -> Unit): SpanWithChildren {
        children.add(SpanWithChildren(what).apply(init))
        return this
    }

    operator fun String.unaryPlus() {
        children.add(SpanWithText(this))
    }

    override fun render(builder: SpannableStringBuilder) {
        val beforeChildren = builder.length
        children.forEach { it.render(builder) }
        // The span covers only the text the children appended, for example from 2 to 5 when they
        // add three chars after two.
        what?.let { builder.setSpan(it, beforeChildren, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) }
    }
}
