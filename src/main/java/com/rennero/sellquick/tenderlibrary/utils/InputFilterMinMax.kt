/*
 * Keeps a numeric text field within two bounds. It builds the text an edit would produce, parses
 * it as a Double and accepts or rejects the edit. A runValidation callback, when given, chooses
 * the returned replacement; otherwise out-of-range edits are dropped, with a toast shown only
 * after withAlert.
 */
package com.rennero.sellquick.tenderlibrary.utils

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import com.rennero.sellquick.atslibrary.CustomToast

class InputFilterMinMax(private var min: Double, private var max: Double,val runValidation: ((showAlert : Boolean,isValid:Boolean) -> String?)? = null) :
    InputFilter {
    private var showAlert = false
    /**
     * Set only by withAlert and read only when showAlert is true, so it is never used before it is
     * initialised.
     */
    private lateinit var toast: CustomToast
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        try {
            var textFieldValue = dest.toString()
            //for when input is empty
            if (dest.toString() == "" && source.toString() == "") textFieldValue =
                ""
            else if (source == "")
                // On deletion the source is empty, so the range from dstart to dend is dropped from
                // the old text before the candidate value is built.
                textFieldValue = dest.toString().removeRange(dstart, dend).toString()

            // The new text is inserted at dstart, so typing "5" at the end of "12" gives 125.0. An
            // empty or unparseable result, such as deleting the last digit, throws and falls
            // through to the empty replacement.
            val input =
                (textFieldValue.substring(
                    0,
                    dstart
                ) + source + textFieldValue.substring(
                    dstart,
                    textFieldValue.length
                )).toDouble()
            if (isInRange(min, max, input)) {
                return runValidation?.invoke(showAlert,true)
            }
            if (runValidation != null) {
                return runValidation.invoke(showAlert,false)
            }
            if (showAlert) {
                toast.alertToast("Cannot exceed maximum value : " + "%.2f".format(max))
            }
        } catch (nfe: NumberFormatException) {
        }
        // Returning "" drops a typed edit. A deletion still goes through, because its source was
        // already empty.
        return ""
    }

    fun withAlert(context: Context): InputFilter {
        showAlert = true
        toast = CustomToast(context)
        return this
    }

    private fun isInRange(min: Double, max: Double, input: Double): Boolean {
        // Bounds may come in either order: min 100 and max 10 checks 10..100.
        return if (max > min) input in min..max else input in max..min
    }

}
