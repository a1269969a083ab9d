package com.rennero.library.customer.customermaster

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Returns the raw data of the resolved attribute; with resolveRefs true a reference to a color
 * resource is followed to its value.
 */
private fun getColorFromAttr(
        context: Context,
        @AttrRes attrColor: Int,
        typedValue: TypedValue = TypedValue(),
        resolveRefs: Boolean = true
) : Int {
    context.theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

/**
 * color must be a color resource id, not an attribute; use setBgAttr for theme attributes.
 */
internal fun View.setBg(context: Context, @ColorRes color: Int) {
    setBackgroundColor(ContextCompat.getColor(context,color))
}

internal fun View.setBgAttr(context: Context, @AttrRes color: Int) {
    setBackgroundColor(getColorFromAttr(context, color))
}

internal fun TextView.textColor(context: Context, @ColorRes color: Int) {
    setTextColor(ContextCompat.getColor(context,color))
}
