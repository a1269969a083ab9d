/*
 * Declares a single no-argument callback, onBackPress, for implementers to provide.
 */
package com.rennero.sellquick.reprintlibrary.fragments

interface ReprintFragmentBackPressListener {
    fun onBackPress()
}
