/*
 * Callback interface with a single onComplete hook that takes no arguments.
 */
package com.rennero.androiddomain.serialitems

interface SerialSelectionListener {
    fun onComplete()
}
