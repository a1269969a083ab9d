/*
 * Callback interface whose single method receives the input as a String.
 */
package com.rennero.commonclient.utils

interface DialogInputTypedListener {

    fun onPositive(input: String)
}
