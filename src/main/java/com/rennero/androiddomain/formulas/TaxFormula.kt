/*
 * Computes one cart line's tax from a flat input map. Numeric inputs outside LINE_FIELDS become
 * rates by type, and the item discount and then the bill discount reduce the line. A matching slab
 * may swap in another tax's rates, and the state, cess and exemption rules then narrow the rates
 * before each one is charged. Subclasses change the steps only through the open hooks that compute
 * calls. Results are strings in insertion order: taxIdFromSlab first, then the per-type keys, then
 * the totals.
 */
package com.rennero.androiddomain.formulas

import org.mozilla.javascript.Context
import org.mozilla.javascript.Scriptable

/**
 * Tax of one cart line, as TaxCalculator builds its input: the tax's rates by lower-case type
 * (cgst, sgst, igst, cess, calamity_cess, vat, ...), amount (rate times quantity), rate,
 * inclusiveTax (Y when the rate includes tax), the item and bill discounts (percentage or amount),
 * billAmount (the bill after item discounts, to share a bill discount amount over the lines),
 * interState with the location's and customer's state codes, isGstExempted,
 * calculateCalamityCess, the tax slab (isSlabApplicable, slabConfigurations, slabDetails,
 * taxesForSlab) and the round-off digits.
 *
 * The item discount is taken first, the bill discount from what is left; tax is charged on the net
 * amount, or taken out of it when the rate includes tax. An interstate bill (flagged, or the two
 * state codes differ) pays igst and no cgst/sgst; otherwise cgst/sgst and no igst. Calamity cess
 * is charged only within the state while its period runs. An exempted line pays no tax.
 *
 * Returns amount, tax, subTotal (the amount without tax), each charged type's tax and taxable
 * amount (type + "goodsamount"), the discounts as applied (itemDiscountAmount,
 * itemDiscountPercentage, givenDiscountAmount, billDiscountAmount, billDiscountPercentage), and
 * taxIdFromSlab when a slab chose the tax.
 */
open class TaxFormula(scope: Scriptable, context: Context, arity: Int) : FormulaFunction(scope, context, arity) {

    override fun compute(input: Map<String, Any?>): Map<String, String> {
        val digits = int(input, "roundOffDigit", 2)
        val taxDigits = int(input, "taxRoundOffDigits", 2)
        val amount = double(input, "amount")
        val rate = double(input, "rate")
        // Quantity is recovered from the line amount, so amount 236 at rate 118 gives 2; a rate of
        // zero or less counts as one unit.
        val quantity = if (rate > 0) amount / rate else 1.0
        val inclusive = bool(input, "inclusiveTax")
        val interstate = isInterstate(input)

        var rates = ratesOf(input)
        val output = LinkedHashMap<String, String>()

        // The part of the line that discounts and tax apply to.
        val base = discountBase(amount, inclusive, rates)
        val itemPercentage = double(input, "itemDiscountPercentage")
        // A positive percentage wins over the amount: base 200 at 10% gives 20 whatever
        // itemDiscountAmount holds. The percentage output below is recomputed from this rounded
        // discount.
        val itemDiscount = round(if (itemPercentage > 0) base * itemPercentage / 100 else double(input, "itemDiscountAmount"), digits)
        val afterItem = base - itemDiscount
        val billPercentage = double(input, "billDiscountPercentage")
        val billAmount = double(input, "billAmount")
        // A bill discount amount is shared in proportion to the line's part of the bill: 50 off a
        // bill of 500 gives a line left at 100 a discount of 10. With no positive percentage and
        // no billAmount, there is no bill discount.
        val billDiscount = round(when {
            billPercentage > 0 -> afterItem * billPercentage / 100
            billAmount > 0 -> double(input, "billDiscountAmount") * afterItem / billAmount
            else -> 0.0
        }, digits)
        val net = afterItem - billDiscount

        if (bool(input, "isSlabApplicable")) {
            // The slab is matched on the single-unit MRP when the configuration mentions mrp in
            // any case, otherwise on the discounted price of one unit.
            val value = if (string(input, "slabConfigurations").contains("mrp", true)) double(input, "mrpForSingleQty")
            else if (quantity > 0) net / quantity else net
            slabTax(input, value)?.let { (taxId, slabRates) ->
                output["taxIdFromSlab"] = taxId.toString()
                rates = slabRates
            }
        }
        rates = applicableRates(rates, interstate, bool(input, "calculateCalamityCess"))
        // Exemption keeps every type but zeroes its rate, so the output still lists each type with
        // a zero tax and its taxable amount.
        if (bool(input, "isGstExempted")) rates = rates.mapValues { 0.0 }

        val totalRate = rates.values.sum()
        // For an inclusive rate the tax is taken out of the net amount: 236 at cgst 9 and sgst 9
        // gives 236 * 100 / 118 = 200 taxable. An exempted line has a total rate of 0, so all of
        // it is taxable.
        val taxable = if (inclusive && !discountsOnTaxableValue()) net * 100 / (100 + totalRate) else net
        var tax = 0.0
        for ((type, percentage) in rates) {
            // Each type is rounded on its own and the sum is rounded again: 200 at 9% gives 18
            // twice and a tax of 36.
            val typeTax = round(taxable * percentage / 100, taxDigits)
            tax += typeTax
            output[type] = text(typeTax, taxDigits)
            output[type + "goodsamount"] = text(taxable, digits)
        }
        tax = round(tax, taxDigits)

        output["amount"] = text(amount, digits)
        output["rate"] = text(rate, digits)
        output["tax"] = text(tax, taxDigits)
        output["subTotal"] = text(subTotal(amount, base, tax, inclusive), digits)
        output["itemDiscountAmount"] = text(itemDiscount, digits)
        output["givenDiscountAmount"] = text(itemDiscount, digits)
        // The percentage is given back as the rounded discount's share of the base, to four
        // places; a zero base reports the input percentage unchanged.
        output["itemDiscountPercentage"] = text(if (base > 0) itemDiscount * 100 / base else itemPercentage, 4)
        output["billDiscountAmount"] = text(billDiscount, digits)
        output["billDiscountPercentage"] = text(if (afterItem > 0) billDiscount * 100 / afterItem else billPercentage, 4)
        return output
    }

    /**
     * Discounts are taken from the line amount as charged, tax included when the rate includes it.
     */
    protected open fun discountBase(amount: Double, inclusive: Boolean, rates: Map<String, Double>): Double = amount

    /**
     * False here: for an inclusive rate the tax is taken out of the discounted amount.
     */
    protected open fun discountsOnTaxableValue(): Boolean = false

    /**
     * The line without its tax: for an inclusive rate the tax is taken out of the amount.
     */
    protected open fun subTotal(amount: Double, base: Double, tax: Double, inclusive: Boolean): Double =
        if (inclusive) amount - tax else amount

    protected open fun isInterstate(input: Map<String, Any?>): Boolean {
        // A state code of 0 counts as unknown, so differing codes make the line interstate only
        // when both codes are known; the interState flag decides on its own.
        val location = int(input, "locationStateCode", 0)
        val customer = int(input, "customerStateCode", 0)
        return bool(input, "interState") || (location != 0 && customer != 0 && location != customer)
    }

    protected open fun applicableRates(rates: Map<String, Double>, interstate: Boolean, calamityCess: Boolean): Map<String, Double> {
        // Each side is kept when the tax has no other side. A tax with only cgst and sgst charges
        // them even interstate, and one with only igst charges it locally; the state chooses only
        // when both sides are present. Other types are always kept.
        return rates.filterKeys { type ->
            when (type) {
                "igst" -> interstate || !(rates.containsKey("cgst") || rates.containsKey("sgst"))
                "cgst", "sgst", "utgst" -> !interstate || !rates.containsKey("igst")
                "calamity_cess" -> calamityCess && !interstate
                else -> true
            }
        }
    }

    /**
     * The tax's rates: every input that is not one of the line's own fields is a tax type.
     */
    private fun ratesOf(input: Map<String, Any?>): Map<String, Double> {
        val rates = LinkedHashMap<String, Double>()
        for ((key, value) in input) {
            // Only numbers become rates, so a rate sent as text is ignored. A new numeric line
            // field must be added to LINE_FIELDS, or it is read as a tax rate.
            if (key in LINE_FIELDS || value !is Number) continue
            rates[key] = value.toDouble()
        }
        return rates
    }

    /**
     * The slab whose range holds the value (a "to" of zero has no upper end) and its tax's rates.
     */
    private fun slabTax(input: Map<String, Any?>, value: Double): Pair<Long, Map<String, Double>>? {
        val slabs = jsonArray(string(input, "slabDetails")) ?: return null
        // The first slab in list order whose range holds the value wins; a missing fromAmount
        // counts as 0, and both ends are inclusive.
        val slab = slabs.map { it.asJsonObject }.firstOrNull {
            val from = it.get("fromAmount")?.asDouble ?: 0.0
            val to = it.get("toAmount")?.asDouble ?: 0.0
            value >= from && (to <= 0.0 || value <= to)
        } ?: return null
        val taxId = slab.get("taxId")?.asLong ?: return null
        val tax = jsonArray(string(input, "taxesForSlab"))?.map { it.asJsonObject }?.firstOrNull { it.get("id")?.asLong == taxId }
            ?: return null
        val rates = LinkedHashMap<String, Double>()
        val groups = tax.get("taxGroups")?.takeIf { it.isJsonArray }?.asJsonArray
        if (groups != null && groups.size() > 0) {
            groups.forEach { group ->
                val g = group.asJsonObject
                rates[g.get("type").asString.lowercase()] = g.get("value")?.asDouble ?: 0.0
            }
        } else {
            rates[tax.get("type").asString.lowercase()] = tax.get("value")?.asDouble ?: 0.0
        }
        return Pair(taxId, rates)
    }

    companion object {
        val LINE_FIELDS = setOf(
            "mrpForSingleQty", "amount", "sellingPrice", "mrp", "inclusiveTax", "taxType", "interState",
            "isGstExempted", "gstCalculationBasedOn", "locationStateCode", "customerStateCode",
            "billDiscountPercentage", "billDiscountAmount", "itemDiscountPercentage", "itemDiscountAmount",
            "configDetails", "billAmount", "roundOffDigit", "taxRoundOffDigits", "calculateCalamityCess",
            "customerGSTType", "isSlabApplicable", "slabConfigurations", "slabDetails", "taxesForSlab", "rate",
            "salesAbatementPercentage"
        )
    }
}
