/*
 * Done-key callback; CurrencyEditText hides its keyboard only when this returns false.
 */
package com.rennero.library.keyboard.listeners

interface OnKeyboardDoneButtonListener {
    fun onCurrencyKeyboardDone(): Boolean
}
