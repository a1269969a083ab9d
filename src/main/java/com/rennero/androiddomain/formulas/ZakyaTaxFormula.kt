/*
 * Changes the base tax steps so that discounts are taken from the pre-tax value and every rate of
 * the chosen tax is charged, with no state split.
 */
package com.rennero.androiddomain.formulas

import org.mozilla.javascript.Context
import org.mozilla.javascript.Scriptable

/**
 * Tax of one cart line for Zoho (Zakya) organisations. The tax is already the intra- or
 * inter-state one the item's tax preference gave, so all its rates are charged (calamity cess
 * still only while its period runs). Discounts are taken from the line's value without tax: for
 * an inclusive rate the tax is first taken out of the amount, then the discounts, then the tax is
 * charged on what is left. subTotal is the line's value without tax before discounts, which is
 * what a Zoho cart totals.
 */
class ZakyaTaxFormula(scope: Scriptable, context: Context, arity: Int) : TaxFormula(scope, context, arity) {

    override fun discountBase(amount: Double, inclusive: Boolean, rates: Map<String, Double>): Double {
        if (!inclusive) return amount
        // Calamity cess is left out of the rate taken from an inclusive amount: 118 at cgst 9 and
        // sgst 9 gives a base of 100. A 10% discount then leaves 90, which is charged directly.
        val totalRate = rates.filterKeys { it != "calamity_cess" }.values.sum()
        return amount * 100 / (100 + totalRate)
    }

    override fun discountsOnTaxableValue(): Boolean = true

    /**
     * The base before discounts is returned, so 100 in the example whatever the discount.
     */
    override fun subTotal(amount: Double, base: Double, tax: Double, inclusive: Boolean): Double = base

    override fun isInterstate(input: Map<String, Any?>): Boolean = false

    override fun applicableRates(rates: Map<String, Double>, interstate: Boolean, calamityCess: Boolean): Map<String, Double> =
        rates.filterKeys { it != "calamity_cess" || calamityCess }
}
