/*
 * Lists the states a Slider accepts; Slider handles HIDDEN as COLLAPSED.
 */
package com.rennero.library.ui

// specifying three different states for the slider
enum class SliderState {
	COLLAPSED,EXPANDED,HIDDEN
}
