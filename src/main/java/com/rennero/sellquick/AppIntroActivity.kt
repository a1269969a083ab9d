/*
 * Linear interpolation: amount 0 gives this, 1 gives other, 0.5 the midpoint.
 */
package com.rennero.sellquick

fun Float.lerp(other: Float, amount: Float): Float = this + amount * (other - this)
