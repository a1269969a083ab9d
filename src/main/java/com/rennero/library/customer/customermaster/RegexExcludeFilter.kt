/*
 * An input filter that rejects an edit by returning "" and otherwise returns null, which keeps the
 * text as typed.
 */
package com.rennero.library.customer.customermaster

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

internal class RegexExcludeFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Only a single inserted character is checked against the allowed set, and spaces and
        // newlines pass. Longer insertions skip this check but still go through the character-type
        // loop below.
        if (source.toString().trim().isNotEmpty()
                && source.toString() != " "
                && source.toString() != "\n"
                && source.toString().length == 1 && !source.toString().checkWithRegex())
            return ""
        for (i in start until end) {
            val type = Character.getType(source[i])
            if (type == Character.SURROGATE.toInt()
                    || type == Character.OTHER_SYMBOL.toInt()) {
                return ""
            }
        }
        return null
    }

    private fun String.checkWithRegex(): Boolean {
        return Pattern.compile("[0-9a-zA-Z_%\\~\\\\\\{\\}\\|\\&quot;\\*\\^\\#\\-\\=\\;\\.\\$@\\?\\,\\&amp;\\+\\(\\)\\[\\]\\:\\'\\/\\!]").matcher(this).matches()
    }
}
