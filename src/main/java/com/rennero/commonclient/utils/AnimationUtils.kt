package com.rennero.commonclient.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewPropertyAnimator

/**
 * @param shrinkPercent value must be in between 0.0 & 1.0
 */
fun ViewPropertyAnimator.shrinkAndGrow(shrinkPercent: Float = 0.25f, duration: Long = 200) {
    // A shrinkPercent of 0.25 scales to 0.75, then the end listener grows it back to 1.
    val scaleValue = (1 - shrinkPercent)
    this.scaleX(scaleValue).scaleY(scaleValue).setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The listener is taken off first, so the grow-back's end does not restart it.
                setListener(null)
                scaleX(1f).scaleY(1f).setDuration(duration)
            }
        })
}
