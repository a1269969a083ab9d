/*
 * Rounds a bill amount to the configured step and reports the rounded amount and the difference,
 * each written with as many decimals as the input text had.
 */
package com.rennero.androiddomain.formulas

import org.mozilla.javascript.Context
import org.mozilla.javascript.Scriptable

/**
 * Bill round-off. Inputs: amount (text), roundOffType (the RNDOF rule) and roundOffValue (the RNDVA
 * step, in currency units). Returns roundedAmount, roundOffAmount (rounded minus original, so
 * negative when rounded down) and roundOff (the rounded amount).
 */
class RoundOffFormula(scope: Scriptable, context: Context, arity: Int) : FormulaFunction(scope, context, arity) {

    override fun compute(input: Map<String, Any?>): Map<String, String> {
        val amountText = string(input, "amount")
        val amount = amountText.toDoubleOrNull() ?: 0.0
        // Decimals are counted in the text as given: "12.50" gives 2 and "12" gives 0; text that
        // does not parse still has its decimals counted while the amount falls back to 0.
        val digits = amountText.substringAfter('.', "").length
        val rounded = roundToStep(amount, string(input, "roundOffType"), double(input, "roundOffValue"))
        val roundedText = text(rounded, digits)
        return mapOf(
            "roundedAmount" to roundedText,
            "roundOffAmount" to text(rounded - amount, digits),
            "roundOff" to roundedText
        )
    }
}
