/*
 * Builds the text colours of dialog action buttons from either a colour resource or a colour
 * value.
 */
package com.rennero.sellquick.atslibrary

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Colours of the dialog's action buttons: the given colour, and the same at 40% opacity while the
 * button is disabled.
 */
object DialogUtils {

    @JvmStatic
    fun getActionTextColorStateList(context: Context, @ColorRes colorRes: Int): ColorStateList =
        getActionTextStateList(context, ContextCompat.getColor(context, colorRes))

    @JvmStatic
    fun getActionTextStateList(context: Context, @ColorInt color: Int): ColorStateList {
        // Keeps the RGB bits and sets alpha to 0x66, which is 102 of 255. For example, 0xFF1976D2
        // becomes 0x661976D2.
        val disabled = (color and 0x00FFFFFF) or (0x66 shl 24)
        // The disabled set comes first because a ColorStateList picks the first matching set, and
        // the empty set matches every state.
        return ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
            intArrayOf(disabled, color)
        )
    }
}
