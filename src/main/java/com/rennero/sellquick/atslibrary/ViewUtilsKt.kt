@file:JvmName("ViewUtilsKt")

package com.rennero.sellquick.atslibrary

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Animates the view's visibility change to the given state
 * (View.GONE fades out, any other value fades in).
 */
fun View.animate(viewState: Int) {
    // The fade-out leaves alpha at 0, so the other branch resets alpha before fading in.
    if (viewState == View.GONE) {
        //Fade out, then hide
        animate().setDuration(200).alpha(0f).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation : Animator) {
                super.onAnimationEnd(animation)
                this@animate.visibility = View.GONE
            }
        })
    } else {
        //Make visible and fade in from transparent
        alpha = 0f
        visibility = View.VISIBLE
        // Setting a new listener replaces the hide listener from a fade-out still in progress, so
        // that view is not set to GONE afterwards.
        animate().setDuration(200).alpha(1f).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
            }
        })
    }
}
