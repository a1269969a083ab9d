/*
 * Bridges a Rhino call to Kotlin: call flattens the first argument's properties into a map, passes
 * it to the subclass's compute, and copies the returned string pairs onto a new JS object. The
 * stateless companion helpers read that map leniently, falling back to defaults, and round or
 * format numbers through BigDecimal built from a double's decimal text.
 */
package com.rennero.androiddomain.formulas

import com.google.gson.JsonParser
import org.mozilla.javascript.BaseFunction
import org.mozilla.javascript.Context
import org.mozilla.javascript.NativeObject
import org.mozilla.javascript.Scriptable
import org.mozilla.javascript.ScriptableObject
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Base of the business formulas that JSEvaluator runs: a Rhino function object called with one
 * argument, the read-only parameter object, that computes in Kotlin and returns a JS object whose
 * values are the results as plain strings.
 */
abstract class FormulaFunction(scope: Scriptable, context: Context, arity: Int) : BaseFunction(scope, ScriptableObject.getFunctionPrototype(scope)) {

    override fun call(cx: Context, scope: Scriptable, thisObj: Scriptable?, args: Array<Any?>): Any {
        // With no argument, or one that is not a JS object, the input map stays empty and compute
        // sees only defaults.
        val parameters = args.firstOrNull() as? Scriptable
        val input = HashMap<String, Any?>()
        if (parameters != null) {
            for (id in parameters.ids) {
                val key = id.toString()
                input[key] = parameters.get(key, parameters)
            }
        }
        val result = NativeObject()
        for ((key, value) in compute(input)) {
            ScriptableObject.putProperty(result, key, value)
        }
        return result
    }

    protected abstract fun compute(input: Map<String, Any?>): Map<String, String>

    companion object {
        fun double(input: Map<String, Any?>, key: String, default: Double = 0.0): Double {
            return when (val value = input[key]) {
                is Number -> value.toDouble()
                is String -> value.trim().toDoubleOrNull() ?: default
                else -> default
            }
        }

        fun int(input: Map<String, Any?>, key: String, default: Int): Int {
            // Fractions are dropped toward zero for numbers and numeric strings alike, so "12.7"
            // gives 12; unparsable text gives the default.
            return when (val value = input[key]) {
                is Number -> value.toInt()
                is String -> value.trim().toDoubleOrNull()?.toInt() ?: default
                else -> default
            }
        }

        fun string(input: Map<String, Any?>, key: String): String {
            val value = input[key] ?: return ""
            // Missing or null values return early; other values go through JavaScript's string
            // conversion, so the number 5.0 becomes "5".
            return if (value is String) value else Context.toString(value)
        }

        fun bool(input: Map<String, Any?>, key: String): Boolean {
            return when (val value = input[key]) {
                is Boolean -> value
                is String -> value.equals("true", true) || value.equals("Y", true) || value.equals("Yes", true)
                is Number -> value.toDouble() != 0.0
                else -> false
            }
        }

        fun round(value: Double, digits: Int): Double {
            if (value.isNaN() || value.isInfinite()) return value
            // Building the BigDecimal from the double's text keeps the decimal the user sees:
            // 2.675 rounds to 2.68 at two digits, whereas its exact binary value would round to
            // 2.67.
            return BigDecimal(value.toString()).setScale(digits, RoundingMode.HALF_UP).toDouble()
        }

        // Rounds the same way as round but returns plain digits padded to the scale, so 3.0 at two
        // digits gives "3.00"; NaN and infinities come back as their Kotlin text.
        fun text(value: Double, digits: Int): String = if (value.isNaN() || value.isInfinite()) value.toString() else BigDecimal(value.toString()).setScale(digits, RoundingMode.HALF_UP).toPlainString()

        /**
         * Rounds an amount to a multiple of step by the round-off type: a type naming "up"
         * (upward, ceiling) rounds up, one naming "down" (downward, floor) rounds down, any other
         * named type rounds to the nearest multiple. No type, "None", or a step of zero leaves the
         * amount as it is.
         */
        fun roundToStep(amount: Double, type: String, step: Double): Double {
            val kind = type.trim().lowercase()
            if (step <= 0.0 || kind.isEmpty() || kind == "none" || kind == "nil" || kind == "no") return amount
            // With a step of 5, an amount of 123.4 divides to 24.68 units, which becomes 25
            // (125.0) upward or nearest and 24 (120.0) downward.
            val units = BigDecimal(amount.toString()).divide(BigDecimal(step.toString()), 10, RoundingMode.HALF_UP)
            val rounded = when {
                // Upward words are tested first, so a type containing both an upward and a
                // downward word rounds up.
                kind.contains("up") || kind.contains("ceil") || kind.contains("high") -> units.setScale(0, RoundingMode.CEILING)
                kind.contains("down") || kind.contains("floor") || kind.contains("low") -> units.setScale(0, RoundingMode.FLOOR)
                else -> units.setScale(0, RoundingMode.HALF_UP)
            }
            return rounded.multiply(BigDecimal(step.toString())).toDouble()
        }

        // Blank text and JSON of another shape give null, while malformed JSON makes Gson throw a
        // JsonSyntaxException.
        fun jsonArray(text: String) = if (text.isBlank()) null else JsonParser.parseString(text).takeIf { it.isJsonArray }?.asJsonArray

        fun jsonObject(text: String) = if (text.isBlank()) null else JsonParser.parseString(text).takeIf { it.isJsonObject }?.asJsonObject
    }
}
