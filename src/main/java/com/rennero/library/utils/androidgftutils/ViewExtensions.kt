package com.rennero.library.utils.androidgftutils

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

/**
 * Null arguments leave that margin unchanged; only non-null sides are converted from dp and
 * written. Start and end map to left and right margins, so RTL layouts are not mirrored.
 */
fun View.margin(
        start: Float? = null,
        top: Float? = null,
        end: Float? = null,
        bottom: Float? = null
) {
    // Does nothing when the view's layout params are not MarginLayoutParams, or are still null
    // before the view is attached to a parent.
    layoutParams<ViewGroup.MarginLayoutParams> {
        start?.run { leftMargin = dpToPx(start) }
        top?.run { topMargin = dpToPx(top) }
        end?.run { rightMargin = dpToPx(end) }
        bottom?.run { bottomMargin = dpToPx(bottom) }
    }
}

/**
 * A null receiver counts as false, so the block runs only for an explicit true.
 */
infix fun Boolean?.ifTrue(function: () -> Unit) {
    if (this == true) {
        function.invoke()
    }
}

/**
 * Reified T lets the is-check test the real runtime type; a mismatch skips the block silently
 * rather than throwing.
 */
inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
    if (layoutParams is T) block(layoutParams as T)
}

/**
 * Converts dp to pixels according to the device density
 *
 * @param dp a value in dp (density-independent pixels) unit.
 * @return An int value of pixels equivalent to the dp value
 */
fun View.dpToPx(dp: Float): Int = context.dpToPx(dp)

/**
 * Converts dp to pixels according to the device density
 *
 * @param dp a value in dp (density-independent pixels) unit.
 * @return An int value of pixels equivalent to the dp value
 */
fun Context.dpToPx(dp: Float): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics
).toInt()
