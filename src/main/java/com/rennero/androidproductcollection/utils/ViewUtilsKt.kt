/*
 * Returns the raw data of the activity theme's colorPrimaryDark attribute, which is the colour
 * when it resolves directly.
 */
@file:JvmName("ViewUtilsKt")

package com.rennero.androidproductcollection.utils

import android.app.Activity
import android.util.TypedValue
import com.rennero.androidproductcollection.R

fun Activity.primaryColor(): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute( R.attr.colorPrimaryDark, typedValue, true )
    return typedValue.data
}
