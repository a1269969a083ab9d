package com.rennero.sellquick.settings

import android.content.Context
import android.view.animation.AnimationUtils
import android.widget.EditText
import com.rennero.sellquick.R

/**
 * Plays the shake animation on this field, typically to flag invalid input.
 */
internal fun EditText.shake(context: Context) {
    startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
}
