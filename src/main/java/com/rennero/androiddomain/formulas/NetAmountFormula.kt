/*
 * Sums item lines from the items JSON: each line's discount is chosen, capped, rounded to
 * roundOffDigit places, then subtracted from its amount.
 */
package com.rennero.androiddomain.formulas

import org.mozilla.javascript.Context
import org.mozilla.javascript.Scriptable

/**
 * Bill amount after item discounts. Inputs: items (JSON list of itemAmount, itemDiscountAmount,
 * itemDiscountPercentage), maxDiscountPercentage and roundOffDigit. A line's discount is its
 * percentage of the amount when a percentage is given, else the amount given, and never more than
 * maxDiscountPercentage of the line (when that is above zero). Returns billAmount and
 * discountAmount.
 */
class NetAmountFormula(scope: Scriptable, context: Context, arity: Int) : FormulaFunction(scope, context, arity) {

    override fun compute(input: Map<String, Any?>): Map<String, String> {
        val digits = int(input, "roundOffDigit", 2)
        val maxPercentage = double(input, "maxDiscountPercentage")
        var billAmount = 0.0
        var discountAmount = 0.0
        jsonArray(string(input, "items"))?.forEach { element ->
            val item = element.asJsonObject
            val itemAmount = item.get("itemAmount")?.asDouble ?: 0.0
            val percentage = item.get("itemDiscountPercentage")?.asDouble ?: 0.0
            // A percentage of zero or less falls back to the fixed itemDiscountAmount; for
            // example, amount 200 at 10% gives 20, which a maxDiscountPercentage of 5 caps at 10,
            // adding 190 to the bill.
            var discount = if (percentage > 0) itemAmount * percentage / 100 else item.get("itemDiscountAmount")?.asDouble ?: 0.0
            if (maxPercentage > 0 && discount > itemAmount * maxPercentage / 100) {
                discount = itemAmount * maxPercentage / 100
            }
            // Rounding each line before summing makes discountAmount equal the sum of the shown
            // line discounts; billAmount is rounded only when formatted.
            discount = round(discount, digits)
            discountAmount += discount
            billAmount += itemAmount - discount
        }
        return mapOf(
            "billAmount" to text(billAmount, digits),
            "discountAmount" to text(discountAmount, digits)
        )
    }
}
