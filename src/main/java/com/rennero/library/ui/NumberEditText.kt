/*
 * An EditText for numbers whose input comes from a NumberKeyboard shown in a KeyboardView supplied
 * after construction, with the same focus and click show/hide wiring as CurrencyEditText.
 * Separators, the number of decimal places and the millions-separation flag are read from XML
 * attributes at construction; when attributes are missing they default to comma, dot, 2 and false.
 * System keyboard input is disabled. keyboardView must be assigned before any focus, click, show
 * or hide call.
 */
package com.rennero.library.ui

import android.content.Context
import android.inputmethodservice.KeyboardView
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.rennero.library.R
import com.rennero.library.keyboard.NumberKeyboard
import com.rennero.library.keyboard.listeners.OnKeyboardDoneButtonListener

class NumberEditText(context: Context, attrs: AttributeSet) : EditText(context, attrs) {

    var keyboardView: KeyboardView? = null
        set(kv) {
            field = kv
            // A new NumberKeyboard is built on each assignment; assigning null makes the next line
            // throw.
            val numberKeyboard = NumberKeyboard(context, this, doneButtonHandler)
            keyboardView!!.keyboard = numberKeyboard.keyBoard()
            keyboardView!!.isPreviewEnabled = false
            keyboardView!!.setOnKeyboardActionListener(numberKeyboard)
            // Overrides any earlier focus listener; the system keyboard is dismissed before the
            // custom one is toggled.
            onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    view.getWindowToken(),
                    InputMethodManager.HIDE_IMPLICIT_ONLY or InputMethodManager.HIDE_NOT_ALWAYS,
                    null
                )
                if (hasFocus) {
                    showCustomKeyboard(view)
                } else {
                    hideCustomKeyboard()
                }
            }
            // Covers taps while the field is already focused, when no focus change occurs.
            setOnClickListener { view -> showCustomKeyboard(view) }
        }

    val DEFAULT_GROUPING_SEPARATOR: String = ","
    val DEFAULT_DECIMAL_SEPARATOR: String = "."
    val DEFAULT_NO_OF_DECIMAL_PLACES = 2

    /**
     * Unlike CurrencyEditText, the listener's result is ignored and the keyboard always hides, so
     * this handler always returns false. Throws if no listener is set.
     */
    val doneButtonHandler: () -> Boolean = {
        onKeyboardDoneButtonListener!!.onCurrencyKeyboardDone()
        hideCustomKeyboard()
    }

    var onKeyboardDoneButtonListener: OnKeyboardDoneButtonListener? = null

    /**
     * Given defaults in init, then overwritten from XML attributes by processAttributes.
     */
    private var groupingSeparator: String
    private var decimalSeparator: String
    private var numberOfDecimalPlaces : Int
    private var millionsSeparation : Boolean

    /**
     * The direct assignments satisfy Kotlin's definite-initialization check, which cannot see the
     * writes inside processAttributes.
     */
    init {
        groupingSeparator=DEFAULT_GROUPING_SEPARATOR
        decimalSeparator=DEFAULT_DECIMAL_SEPARATOR
        numberOfDecimalPlaces=DEFAULT_NO_OF_DECIMAL_PLACES
        millionsSeparation=false
        processAttributes(context,attrs)
        inputType = InputType.TYPE_NULL
    }

    private fun processAttributes(context: Context, attrs: AttributeSet) {
        // Attributes absent from the XML keep their defaults; recycle releases the TypedArray, so
        // no reads may follow it.
        val dateAttributesTypedArray = context.obtainStyledAttributes(attrs,R.styleable.NumberEditText)
        decimalSeparator = dateAttributesTypedArray.getString(R.styleable.NumberEditText_decimalSeparator)?:DEFAULT_DECIMAL_SEPARATOR
        groupingSeparator = dateAttributesTypedArray.getString(R.styleable.NumberEditText_groupingSeparator)?:DEFAULT_GROUPING_SEPARATOR
        // Example: numberOfDecimalPlaces="3" in XML yields 3, and omitting it yields 2.
        numberOfDecimalPlaces = dateAttributesTypedArray.getInt(R.styleable.NumberEditText_numberOfDecimalPlaces,DEFAULT_NO_OF_DECIMAL_PLACES)
        millionsSeparation = dateAttributesTypedArray.getBoolean(R.styleable.NumberEditText_millionsSeparation,false)
        dateAttributesTypedArray.recycle()
    }

    fun hideCustomKeyboard(): Boolean {
        keyboardView!!.visibility = View.GONE
        keyboardView!!.isEnabled = false
        // Returns false, which becomes doneButtonHandler's result.
        return false
    }

    fun showCustomKeyboard(view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Passes only HIDE_NOT_ALWAYS, unlike the combined flags used in the focus listener.
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS, null)
        keyboardView!!.visibility = View.VISIBLE
        keyboardView!!.isEnabled = true
    }

}
