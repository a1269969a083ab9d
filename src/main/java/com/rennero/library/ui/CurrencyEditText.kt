/*
 * An EditText for money amounts that turns off system keyboard input and is driven by a
 * CurrencyKeyboard shown in a separate KeyboardView. Assigning keyboardView wires that keyboard in
 * and makes focus and clicks show or hide the view, dismissing the system soft keyboard each time.
 * Text changes pass through a CurrencyTextWatcher attached at construction, and the caret is held
 * at the end of the text. The amount is stored as a Long in the lowest denomination and scaled
 * down by GftCurrencyFormatter's round-off digits when read. keyboardView must be set before any
 * focus, click, show or hide call, because those paths dereference it with !!.
 */
package com.rennero.library.ui

import android.content.Context
import android.inputmethodservice.KeyboardView
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.rennero.library.keyboard.CurrencyKeyboard
import com.rennero.library.keyboard.listeners.OnKeyboardDoneButtonListener
import com.rennero.library.util.CurrencyTextFormatter
import com.rennero.library.util.CurrencyTextWatcher
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import java.util.Locale

class CurrencyEditText(context: Context, attrs: AttributeSet) : EditText(context, attrs) {

    var keyboardView: KeyboardView? = null
        set(kv) {
            field = kv
            // Each assignment builds a fresh CurrencyKeyboard bound to this field and to
            // doneButtonHandler; assigning null makes the next line throw.
            val currencyKeyboard = CurrencyKeyboard(context, this, doneButtonHandler)
            keyboardView!!.keyboard = currencyKeyboard.keyBoard()
            keyboardView!!.isPreviewEnabled = false
            keyboardView!!.setOnKeyboardActionListener(currencyKeyboard)
            // Replaces any focus listener set earlier; the system keyboard is dismissed before the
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
            // Clicks also show it, which covers taps on a field that already has focus, where no
            // focus change fires.
            setOnClickListener { view -> showCustomKeyboard(view) }
        }

    var isToBeFormatted = true

    private var rawValue: Long = 0

    /**
     * The listener is asked first; if it returns false, the custom keyboard is hidden and false is
     * returned, otherwise true. Pressing done with no listener set throws.
     */
    val doneButtonHandler: () -> Boolean = {
        if(!onKeyboardDoneButtonListener!!.onCurrencyKeyboardDone())
           hideCustomKeyboard()
        else
            true

    }

    var onKeyboardDoneButtonListener: OnKeyboardDoneButtonListener? = null

    companion object{
        val MAX_RAW_INPUT_LENGTH = 15
        /**
         * Mutable and shared by all instances; it is read only when an instance is constructed, to
         * pick that instance's locale.
         */
        var COUNTRY="India"
    }

    /**
     * Display names are compared in the device's default language, so whether India matches
     * depends on that language; a miss falls back to en_IN.
     */
    var locale: Locale? = getLocaleFromCountryName(COUNTRY)

    init {
        // TYPE_NULL keeps the system soft keyboard from editing this field, leaving input to the
        // custom keyboard.
        inputType = InputType.TYPE_NULL
        addTextChangedListener(CurrencyTextWatcher(this))
    }

    fun currencyValue(): Double {
        // Example: rawValue 12345 with 2 round-off digits gives 123.45.
        return rawValue / Math.pow(10.0,GftCurrencyFormatter.fetchRoundOffDigits().toDouble())
    }

    fun formattedCurrencyValue(): String {
        return GftCurrencyFormatter.getFormattedAmount(currencyValue(),false)
    }

    fun formatCurrency(rawVal : Long): String {
        // Uses this view's locale property, which throws here if it has been set to null.
        return CurrencyTextFormatter.formatText(rawVal.toString(),locale!!)
    }

    fun setValueInLowestDenominator(mValueInLowestDenominator: Long?) {
        // Throws on null; only the stored amount changes, and the displayed text is not touched.
        rawValue = mValueInLowestDenominator!!
    }

    private fun getLocaleFromCountryName(countryName: String): Locale? {
        for (iso in Locale.getISOCountries()) {
            val l = Locale("", iso)
            if (l.getDisplayCountry().equals(countryName, ignoreCase = true)) {
                // Keeps the default language but swaps in the matched country code.
                return Locale(Locale.getDefault().language, l.country)
            }
        }
        return Locale("en","IN")
    }

    fun hideCustomKeyboard(): Boolean {
        keyboardView!!.visibility = View.GONE
        keyboardView!!.isEnabled = false
        // Returns false so that doneButtonHandler can pass it through as its own result.
        return false
    }

    fun showCustomKeyboard(view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS, null)
        keyboardView!!.visibility = View.VISIBLE
        keyboardView!!.isEnabled = true
    }

    fun isCustomKeyboardVisible(): Boolean {
        return keyboardView!!.visibility == View.VISIBLE
    }

    // Keeps the cursor pinned at the end of the text unless a range is selected.
    override fun onSelectionChanged(start: Int, end: Int) {
        // If a range is selected or the caret is already at the end, the base handling runs; any
        // other caret move is redirected to the end, and that setSelection calls back here with
        // start and end equal to the length.
        if (!hasSelection() &&

            editableText!=null&&
            (start != editableText.length || end != editableText.length)
        ) {

            setSelection(editableText.length, editableText.length)
            return
        }
        super.onSelectionChanged(start, end)
    }
}
