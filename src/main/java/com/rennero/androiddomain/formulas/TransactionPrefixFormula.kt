/*
 * Builds a bill prefix by walking the configured fields in order. Each field takes its text from
 * the replacement variables or from the field itself, is fitted to the field's length, and is
 * joined to the next part by its delimiter.
 */
package com.rennero.androiddomain.formulas

import org.mozilla.javascript.Context
import org.mozilla.javascript.Scriptable

/**
 * Invoice prefix. Inputs: transactionPrefixFields (JSON list of the prefix's fields in position
 * order: name, value, length, delimiter) and replacementVariables (JSON object of the variables
 * such as "Till Code" or "Company Prefix"). Each field gives the variable of its name, or its own
 * value when no variable has that name; a number is padded with zeros to the field's length, text
 * is cut to it; the field's delimiter follows. Fields with no text are left out. Returns
 * transactionPrefix.
 */
class TransactionPrefixFormula(scope: Scriptable, context: Context, arity: Int) : FormulaFunction(scope, context, arity) {

    override fun compute(input: Map<String, Any?>): Map<String, String> {
        val variables = jsonObject(string(input, "replacementVariables"))
        val prefix = StringBuilder()
        jsonArray(string(input, "transactionPrefixFields"))?.forEach { element ->
            val field = element.asJsonObject
            val name = field.get("name")?.takeIf { !it.isJsonNull }?.asString ?: ""
            val variable = variables?.get(name)?.takeIf { !it.isJsonNull }
            var part = when {
                variable == null -> field.get("value")?.takeIf { !it.isJsonNull }?.asString ?: ""
                // A numeric variable is written in plain notation, so 12 stays "12"; with a length
                // of 4 it is then padded to "0012".
                variable.isJsonPrimitive && variable.asJsonPrimitive.isNumber -> variable.asJsonPrimitive.asBigDecimal.toPlainString()
                else -> variable.asString
            }
            // An empty part drops its delimiter too.
            if (part.isEmpty()) return@forEach
            val length = field.get("length")?.takeIf { !it.isJsonNull }?.asInt ?: 0
            if (length > 0) {
                // Only all-digit text is padded, so "7" with length 3 gives "007". Other text such
                // as "ABCDE" is cut to "ABC", and text already short enough is kept.
                part = if (part.all { it.isDigit() }) part.padStart(length, '0') else part.take(length)
            }
            prefix.append(part)
            prefix.append(field.get("delimiter")?.takeIf { !it.isJsonNull }?.asString ?: "")
        }
        return mapOf("transactionPrefix" to prefix.toString())
    }
}
