/*
 * Rounds an amount to the currency's round-off digits, then runs the round-off formula with the
 * round-off type and value and returns the formula's output map.
 */
package com.rennero.androiddomain.calculators

import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter

import java.math.BigDecimal
import java.util.HashMap

class RoundOffCalculator(private val jsEvaluator: JSEvaluator) {
    fun calculate(
        amount: Double,
        roundOffType: String,
        roundOffValue: Int?
    ): Map<String, String> {
        val map: MutableMap<String, Any> = HashMap<String, Any>()
        // Uses half-even rounding and sends the amount as a string: with 2 digits, 10.125 becomes
        // "10.12" and 10.135 becomes "10.14".
        map[AMOUNT_KEY] = BigDecimal.valueOf(amount)
                .setScale(GftCurrencyFormatter.fetchRoundOffDigits(), BigDecimal.ROUND_HALF_EVEN)
            .toString()
        map[ROUND_OFF_TYPE] = roundOffType
        // A null roundOffValue throws here, before the formula runs.
        map[ROUND_OFF_VALUE] = roundOffValue!!
        return jsEvaluator.evaluate(JSEvaluator.ROUND_OFF_FORMULA, map)
    }

    companion object {
        const val AMOUNT_KEY = "amount"
        const val ROUND_OFF_TYPE = "roundOffType"
        const val ROUND_OFF_VALUE = "roundOffValue"
        const val ROUND_OFF = "roundOff"
    }
}
