/*
 * Reduces TextWatcher to a single abstract call that gets the whole current text as a String on
 * each change; the before and after hooks do nothing.
 */
package com.rennero.androidsalesretail.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher that hands on only the new text, once per change.
 */
abstract class SimpleTextWatcher : TextWatcher {

    abstract fun onTextChanged(newValue: String)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null text reaches the subclass as an empty string.
        onTextChanged(s?.toString() ?: "")
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
