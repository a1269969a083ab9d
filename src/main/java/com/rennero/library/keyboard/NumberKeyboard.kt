/*
 * Input method service that writes key presses from the number keyboard layout straight into the
 * EditText passed at construction. onCreateInputView inflates a KeyboardView, attaches that layout
 * and registers this object as its listener; keyBoard instead returns a new Keyboard of the same
 * layout for a caller's own view. The done key calls doneButtonHandler and ignores what it
 * returns.
 */
package com.rennero.library.keyboard

import android.content.Context
import android.inputmethodservice.InputMethodService
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.view.View
import android.widget.EditText
import com.rennero.library.R

class NumberKeyboard(val context: Context, val view: EditText, val doneButtonHandler: () -> Boolean) :
	InputMethodService(), KeyboardView.OnKeyboardActionListener {

	private var keyboardView: KeyboardView? = null
	private var keyboard: Keyboard? = null

	override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
		val editable = view.text
		val start = view.selectionStart
		if (primaryCode == Keyboard.KEYCODE_DELETE) {
			// Deletes one character left of the cursor, e.g. "45" with the cursor at 2 becomes
			// "4"; with the cursor at 0 the text is left alone.
			if (editable != null && start > 0) editable.delete(start - 1, start)
		} else if (primaryCode == Keyboard.KEYCODE_DONE) {
			doneButtonHandler()
		} else if (primaryCode == 55000) {
			// double-zero key
			if (editable.toString() == "") return  // if editable empty nothing returned (00 not running if box empty)
			editable.insert(start, "00")
		} else if (primaryCode == 55001) {
			// decimal point key
			if (editable.contains(".")) return  // if editable contain dot nothing returned (two dots not running)
			// An empty field gets a leading zero, so pressing the dot there produces "0.".
			if (editable.isEmpty()) editable.insert(view.selectionStart, "0")
			editable.insert(view.selectionStart, ".")
		} else editable.insert(start, primaryCode.toChar().toString())
	}

	override fun onCreateInputView(): View? {
		keyboardView = layoutInflater.inflate(R.layout.keyboard, null) as KeyboardView
		keyboard = Keyboard(this, R.xml.number_keyboard)
		keyboardView!!.keyboard = keyboard
		keyboardView!!.setOnKeyboardActionListener(this)
		return keyboardView
	}

	fun keyBoard(): Keyboard {
		return Keyboard(context, R.xml.number_keyboard)
	}

	override fun onPress(primaryCode: Int) {
	}

	override fun onRelease(primaryCode: Int) {
	}

	override fun onText(text: CharSequence?) {
	}

	override fun swipeLeft() {
	}

	override fun swipeRight() {
	}

	override fun swipeDown() {
	}

	override fun swipeUp() {
	}
}
