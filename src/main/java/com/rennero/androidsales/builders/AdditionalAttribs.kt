package com.rennero.androidsales.builders

import android.view.View

/**
 * Display flags for a cart row's strike-through checkbox; all default to off.
 */
data class AdditionalAttribs(
    val checkBoxParent: View? = null, // refer to strike text checkbox id  and parent layout of checkbox
    val strike: Boolean = false, // isItemSelectedToStrike
    val isChecked: Boolean = false, // isItemCheckedToStrike
    val isRedColorText: Boolean = false // strike item text red color
)
