/*
 * Checks the business formulas by passing input maps to the domain's JS evaluator and reading back
 * string results, mostly formatted to two decimals. domain() builds and seeds a domain context
 * before every test and takes its evaluator out of it. The tax helper lays each test's keys over
 * one base line: an amount of 1000 at a rate of 500, taxed 6% + 6% within one state (29 and 29),
 * with tax not included.
 */
package com.rennero.androiddomain.formulas

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.DomainFixture
import com.rennero.androiddomain.calculators.JSEvaluator
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.TransactionPrefix
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.TransactionPrefixFields
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The business formulas' rules, each run the way the calculators run it: through the domain's
 * JSEvaluator with the inputs the calculators build.
 */
@RunWith(RobolectricTestRunner::class)
class FormulasTest {

    private lateinit var domainContext: DomainContext
    private lateinit var evaluator: JSEvaluator

    @Before
    fun domain() {
        domainContext = DomainFixture.domainContext()
        DomainFixture.seedStore(domainContext)
        // isAccessible lifts the access check, so the context's own evaluator is used even if
        // jsEvaluator is not public.
        val method = DomainContext::class.java.getDeclaredMethod("jsEvaluator")
        method.isAccessible = true
        evaluator = method.invoke(domainContext) as JSEvaluator
    }

    /**
     * putAll lets an extra pair replace the default that has the same key.
     */
    private fun tax(vararg extra: Pair<String, Any>): Map<String, String> {
        val input = hashMapOf<String, Any>("cgst" to 6.0, "sgst" to 6.0, "igst" to 12.0, "amount" to 1000.0, "rate" to 500.0,
            "inclusiveTax" to "N", "interState" to false, "isGstExempted" to false, "locationStateCode" to 29,
            "customerStateCode" to 29, "billDiscountPercentage" to 0.0, "billDiscountAmount" to 0.0,
            "itemDiscountPercentage" to 0.0, "itemDiscountAmount" to 0.0, "billAmount" to 1000.0,
            "roundOffDigit" to 2, "taxRoundOffDigits" to 2, "calculateCalamityCess" to false, "mrpForSingleQty" to 600.0)
        input.putAll(extra)
        return evaluator.evaluate(JSEvaluator.TAX_FORMULA, input)
    }

    @Test
    fun exemptedLinePaysNoTax() {
        assertEquals("0.00", tax("isGstExempted" to true)["tax"])
    }

    @Test
    fun billDiscountAmountIsSharedByTheLineShareOfTheBill() {
        // The line's share of the bill is 1000 / 4000, so 100 × 0.25 = 25 of the bill discount
        // comes off before the 12%.
        val out = tax("billDiscountAmount" to 100.0, "billAmount" to 4000.0)
        assertEquals("25.00", out["billDiscountAmount"])    // a quarter of the bill
        assertEquals("117.00", out["tax"])                  // 12% of 975
    }

    @Test
    fun cessIsChargedEverywhereButCalamityCessOnlyWithinTheStateInItsPeriod() {
        val within = tax("cess" to 1.0, "calamity_cess" to 1.0, "calculateCalamityCess" to true)
        assertEquals("10.00", within["cess"])
        assertEquals("10.00", within["calamity_cess"])
        // Customer state 27 against location 29 makes the sale inter-state. Cess stays at 10, the
        // calamity cess is left out of the result rather than set to zero, and igst at 12%
        // replaces cgst + sgst.
        val outside = tax("cess" to 1.0, "calamity_cess" to 1.0, "calculateCalamityCess" to true, "customerStateCode" to 27)
        assertEquals("10.00", outside["cess"])
        assertFalse(outside.containsKey("calamity_cess"))
        assertEquals("130.00", outside["tax"])             // igst 120 + cess 10
    }

    @Test
    fun slabChoosesTheTaxByThePriceOfOneUnit() {
        // The test expects a rate of 1200 to land in the last slab, whose toAmount is 0.
        val slabs = """[{"fromAmount":0,"toAmount":1000,"taxId":5},{"fromAmount":1000.01,"toAmount":0,"taxId":18}]"""
        val taxes = """[{"id":5,"type":"GST","value":5,"taxGroups":[{"type":"CGST","value":2.5},{"type":"SGST","value":2.5}]},
            {"id":18,"type":"GST","value":18,"taxGroups":[{"type":"CGST","value":9},{"type":"SGST","value":9}]}]"""
        // A rate of 500 falls in the first slab, so taxId 5 applies: 5% of 1000.
        val cheap = tax("isSlabApplicable" to true, "slabConfigurations" to "Selling Price", "slabDetails" to slabs, "taxesForSlab" to taxes)
        assertEquals("5", cheap["taxIdFromSlab"])
        assertEquals("50.00", cheap["tax"])
        val dear = tax("isSlabApplicable" to true, "slabConfigurations" to "Selling Price", "slabDetails" to slabs,
            "taxesForSlab" to taxes, "amount" to 2400.0, "rate" to 1200.0)
        assertEquals("18", dear["taxIdFromSlab"])
        assertEquals("432.00", dear["tax"])
    }

    @Test
    fun zakyaTakesDiscountsFromTheValueWithoutTax() {
        // The fixture setting is turned off straight after the evaluation, before any assert can
        // throw and leave it on.
        DomainFixture.zoho(domainContext, true)
        // Tax is included, so 1180 at 9% + 9% is 1180 / 1.18 = 1000 before tax. The 10% discount
        // is therefore 100, not 118, and 900 is what gets taxed.
        val out = evaluator.evaluate(JSEvaluator.TAX_FORMULA, hashMapOf<String, Any>("cgst" to 9.0, "sgst" to 9.0,
            "amount" to 1180.0, "rate" to 1180.0, "inclusiveTax" to "Y", "itemDiscountPercentage" to 10.0,
            "itemDiscountAmount" to 0.0, "billDiscountPercentage" to 0.0, "billDiscountAmount" to 0.0, "billAmount" to 1180.0,
            "roundOffDigit" to 2, "taxRoundOffDigits" to 2, "isGstExempted" to false))
        DomainFixture.zoho(domainContext, false)
        assertEquals("1000.00", out["subTotal"])
        assertEquals("100.00", out["itemDiscountAmount"])
        assertEquals("162.00", out["tax"])                 // 18% of 900
    }

    @Test
    fun netAmountCapsALineDiscountAtTheMaximumPercentage() {
        // The first line's 80% off 200 is held to maxDiscountPercentage, 50%, so 100 comes off.
        // The second line's 10 off is within the cap.
        val out = evaluator.evaluate(JSEvaluator.NET_AMOUNT_FORMULA, hashMapOf<String, Any>(
            "items" to """[{"itemAmount":200,"itemDiscountAmount":0,"itemDiscountPercentage":80},{"itemAmount":100,"itemDiscountAmount":10,"itemDiscountPercentage":0}]""",
            "maxDiscountPercentage" to 50.0, "roundOffDigit" to 2))
        assertEquals("190.00", out["billAmount"])          // 200 - 100 (capped) + 100 - 10
    }

    @Test
    fun roundOffFollowsTheRule() {
        val calculator = domainContext.roundOffCalculator()
        assertEquals("446.00", calculator.calculate(445.2, "Upward", 1)["roundedAmount"])
        assertEquals("445.00", calculator.calculate(445.8, "Downward", 1)["roundedAmount"])
        // 443 is 2 from 445 and 3 from 440, so the nearest step of 5 is 445.
        assertEquals("445.00", calculator.calculate(443.0, "Nearest", 5)["roundedAmount"])
        // roundOffAmount is the rounded amount minus the original: 445 − 445.2.
        assertEquals("-0.20", calculator.calculate(445.2, "Nearest", 1)["roundOffAmount"])
        assertEquals("445.20", calculator.calculate(445.2, "None", 1)["roundedAmount"])
    }

    @Test
    fun priceLevelMarksUpOrDownFromTheChosenPriceAndRounds() {
        // With no Markup_ keys the formula returns the selling price, 120, rounded to two places.
        fun rate(vararg extra: Pair<String, Any>): String? {
            val input = hashMapOf<String, Any>("CalSelling" to 120.0, "CalCost" to 80.0, "CalMRP" to 150.0,
                "calItmMstSplRate" to 110.0, "CalPurPriceWOT" to 70.0, "TaxIE" to "Y", "stax" to 10.0, "roundOffDigit" to 2)
            input.putAll(extra)
            return evaluator.evaluate(JSEvaluator.PRICE_LEVEL_FORMULA, input)["rate"]
        }
        assertEquals("120.00", rate())
        assertEquals("88.00", rate("Markup_Parameter" to "Cost", "Markup_By" to "Percentage", "Markup_Value" to 10.0, "Markup_Down" to "Markup",
            "Price_Fix_RoundOff_Type" to "None", "Price_Fix_RoundOff" to 0.0))
        // 150 − 8 = 142, which the nearest-5 round-off takes to 140.
        assertEquals("140.00", rate("Markup_Parameter" to "MRP", "Markup_By" to "Amount", "Markup_Value" to 8.0, "Markup_Down" to "Markdown",
            "Price_Fix_RoundOff_Type" to "Nearest", "Price_Fix_RoundOff" to 5.0))
        // 70 + 10% = 77, and 84.70 is 77 × 1.10, so for this base the 10% stax is added as well.
        // An empty round-off type applies no step.
        assertEquals("84.70", rate("Markup_Parameter" to "Purchase Price Without Tax", "Markup_By" to "Percentage", "Markup_Value" to 10.0,
            "Markup_Down" to "Markup", "Price_Fix_RoundOff_Type" to "", "Price_Fix_RoundOff" to 0.0))
    }

    @Test
    fun invoicePrefixJoinsTheFieldsWithVariablesAndPadding() {
        val realm = RealmManager.getRealmInstance()
        realm.executeTransaction {
            it.copyToRealmOrUpdate(TransactionPrefix().apply {
                id = 1; type = "Sales"; status = "A"
                transactionPrefixFields = RealmList(
                    TransactionPrefixFields().apply { name = "Company Prefix"; position = 1; delimiter = "/" },
                    TransactionPrefixFields().apply { name = "Fixed"; value = "INV"; position = 2; delimiter = "-" },
                    TransactionPrefixFields().apply { name = "Order Type"; position = 3; delimiter = "-" },
                    TransactionPrefixFields().apply { name = "Transaction Running Number"; position = 4; length = 6 })
            })
        }
        // Fields join in position order, each followed by its delimiter. MS is not set here, so it
        // comes from the fixture, and 42 is zero-padded to length 6. The Order Type field adds
        // neither a value nor its "-".
        assertEquals("MS/INV-000042", domainContext.transactionPrefixCalculator().calculate(42, null, "GST", "Sales"))
    }
}
