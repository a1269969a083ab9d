/*
 * Derives a selling rate in order: pick a base price from Markup_Parameter, apply the markup up or
 * down, add tax back for prices taken without tax, snap to the round-off step, then format.
 */
package com.rennero.androiddomain.formulas

import org.mozilla.javascript.Context
import org.mozilla.javascript.Scriptable

/**
 * Price of an item under a price level. Inputs: the item's prices (CalSelling, CalCost, CalMRP,
 * calItmMstSplRate, CalPurPriceWOT), TaxIE (Y when the item's price includes tax), stax (tax
 * percentage), the markup (Markup_Parameter: the price it starts from; Markup_By: percentage or
 * amount; Markup_Value; Markup_Down: mark up or down), the price round-off
 * (Price_Fix_RoundOff_Type, Price_Fix_RoundOff step) and roundOffDigit. Without markup settings
 * the selling price is the rate. Returns rate.
 */
class PriceLevelFormula(scope: Scriptable, context: Context, arity: Int) : FormulaFunction(scope, context, arity) {

    override fun compute(input: Map<String, Any?>): Map<String, String> {
        val digits = int(input, "roundOffDigit", 2)
        val selling = double(input, "CalSelling")
        // Only the key's presence is checked, so a Markup_Value that is present but null still
        // runs the markup with a value of 0.
        if (!input.containsKey("Markup_Value")) {
            return mapOf("rate" to text(selling, digits))
        }
        val parameter = string(input, "Markup_Parameter").lowercase().replace(" ", "")
        // Spaces are removed before matching and the without-tax test runs first, so "Cost Without
        // Tax" selects CalPurPriceWOT rather than CalCost.
        val fromPriceWithoutTax = parameter.contains("wot") || parameter.contains("withouttax")
        val base = when {
            fromPriceWithoutTax -> double(input, "CalPurPriceWOT")
            parameter.contains("mrp") -> double(input, "CalMRP")
            parameter.contains("special") || parameter.contains("spl") -> double(input, "calItmMstSplRate")
            parameter.contains("cost") || parameter.contains("purchase") -> double(input, "CalCost")
            else -> selling
        }
        val value = double(input, "Markup_Value")
        // Markup_By mentioning percent or % makes the value a percentage of the base; otherwise it
        // is an amount, so base 100 with value 10 gives 110 upward either way.
        val change = if (string(input, "Markup_By").contains("percent", true) || string(input, "Markup_By").contains("%")) base * value / 100 else value
        val direction = string(input, "Markup_Down").lowercase()
        val down = direction.contains("down") || direction.contains("less") || direction.contains("decrease") || direction.contains("discount")
        var rate = if (down) base - change else base + change
        // A price taken from a price without tax carries the tax again for an inclusive item.
        if (fromPriceWithoutTax && bool(input, "TaxIE")) {
            // With stax 5, a rate of 110 becomes 115.5, which an upward round-off with step 1
            // turns into 116, formatted as "116.00" at two digits.
            rate += rate * double(input, "stax") / 100
        }
        rate = roundToStep(rate, string(input, "Price_Fix_RoundOff_Type"), double(input, "Price_Fix_RoundOff"))
        return mapOf("rate" to text(rate, digits))
    }
}
