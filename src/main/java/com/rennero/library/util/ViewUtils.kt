/*
 * Groups extension helpers for showing and hiding the soft keyboard, turning a lone decimal point
 * into "0.", and setting view visibility, plus a dp-to-pixel conversion.
 */
package com.rennero.library.util

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.android.material.textfield.TextInputEditText

object ViewUtils {
    fun EditText.showKeyboard(isForceOpen: Boolean = false) {
        requestFocus()
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Forced mode toggles the keyboard window-wide; otherwise it asks for an implicit show for
        // this field.
        if (isForceOpen) inputMethodManager.toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            InputMethodManager.HIDE_IMPLICIT_ONLY)
        else {
            inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun EditText.hideKeyboard() {
        // Hides the keyboard only for a focusable field, using its window token.
        if (isFocusable) {
            val imm: InputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    fun EditText.appendZeroForDotForInputEditText(input: String): Boolean {
        // A lone "." becomes "0." with the cursor after the dot; true tells the caller the text
        // was replaced.
        if (input == ".") {
            setText("0.")
            setSelection(2)
            return true
        }
        return false
    }

    /**
     * Same behaviour, chosen when the receiver's static type is TextInputEditText.
     */
    fun TextInputEditText.appendZeroForDotForInputEditText(input: String): Boolean {
        if (input == ".") {
            setText("0.")
            setSelection(2)
            return true
        }
        return false
    }

    fun View.showIf(shouldShow: () -> Boolean) {
        visibility = if (shouldShow()) View.VISIBLE else View.GONE
    }

    inline fun View.showView() {
        // Skips the assignment when the view is already in the wanted state.
        if (visibility == View.VISIBLE) return
        visibility = View.VISIBLE
    }

    inline fun View.hideView() {
        if (visibility == View.GONE) return
        visibility = View.GONE
    }


    fun dpToPx(dp: Float, context: Context): Int {
        // The result is truncated: 1.5 dp at density 2.625 is 3.9375 px and returns 3.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics
        ).toInt()
    }
}
