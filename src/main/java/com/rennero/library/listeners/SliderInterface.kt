/*
 * Single callback through which a SliderState is pushed to an observer.
 */
package com.rennero.library.listeners

import com.rennero.library.ui.SliderState

interface SliderInterface {
    fun notifySliderState(state: SliderState)
}
