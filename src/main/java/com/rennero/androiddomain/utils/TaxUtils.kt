/*
 * Provides tax helpers for a shopping cart: labels and keys built from tax bases, the expansion of
 * a tax into its group members, and a cart-wide tax recalculation. calculateTaxForSku computes the
 * discounted bill amount once and builds formula inputs for each line, keyed by cartItemKey.
 * calculateTaxAsync then runs the calculations concurrently and blocks until they finish.
 * updateTaxDetailsToCart writes the results into each SKU. The calculator's taxOutputMapList
 * carries results between these steps, so the steps must run in this order.
 */
package com.rennero.androiddomain.utils

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.calculators.TaxCalculator
import com.rennero.androiddomain.cart.ShoppingCart
import com.rennero.androiddomain.cart.ShoppingCartLineItem
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Tax
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Tax
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.TaxBase
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.TaxGroup
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlin.jvm.JvmStatic

object TaxUtils {
    val SGST = "sgst"

    val SEPARATOR = "-"

    val UTGSTPREFIX = "ut"

    val GOODS_AMOUNT = "goodsamount"

    @JvmStatic
    fun getDisplayLabel(taxBase: TaxBase, isUTGST: Boolean): String {
        // The "ut" prefix applies only to SGST when isUTGST is set. For example, SGST with a value
        // printing as 9 gives "utsgst-9", or "sgst-9" without the flag; other types ignore the
        // flag.
        return if (taxBase.type.lowercase() == SGST && isUTGST)
            UTGSTPREFIX + taxBase.type.lowercase() + SEPARATOR + taxBase.value
        else
            taxBase.type.lowercase() + SEPARATOR + taxBase.value
    }

    @JvmStatic
    fun getGoodsAmountKey(taxType: String): String {
        // The two parts are joined with no separator, so "cgst" becomes "cgstgoodsamount".
        return taxType + GOODS_AMOUNT
    }

    @JvmStatic
    fun buildSaleTax(taxBase: TaxBase): Sale_Tax {
        // Copies id, type and value from the base, and starts amount at 0.0 so it can be filled in
        // later.
        val saleTax = Sale_Tax()
        saleTax.value = taxBase.value
        saleTax.type = taxBase.type
        saleTax.id = taxBase.id
        saleTax.amount = 0.0
        return saleTax
    }

    @JvmStatic
    fun getTaxBases(tax: Tax): MutableList<TaxBase> {
        val taxBase = mutableListOf<TaxBase>()
        // A grouped tax yields its group members in place of itself, while a plain tax yields a
        // one-element list holding itself.
        if (tax.taxGroups.isNotEmpty()) {
            taxBase.addAll(tax.taxGroups)
        } else {
            taxBase.add(tax)
        }
        return taxBase
    }

    @JvmStatic
    fun calculateTaxForSku(
        cart: ShoppingCart,
        taxCalculator: TaxCalculator,
        customerViewModel: CustomerViewModel?,
        domainContext: DomainContext
    ) {
        val lineItems = cart.values

        val jobs = mutableListOf<Deferred<Unit>>()
        val taxInputMapList =
            hashMapOf<String, Pair<ShoppingCartLineItem, Pair<HashMap<String, Any>, Tax>>>()

        // The result map must hold a numeric String under "billAmount", or the cast or parse
        // throws. The amount is computed once, so every line's inputs share the same discounted
        // total.
        val billAmount =
            (taxCalculator.getBillAmountWithDiscount(lineItems)["billAmount"] as String)
                .toDouble()
        for (lineItem in lineItems) {
            // The price-list price is refreshed before the tax inputs are built, so the formula
            // sees the updated price. A missing customer passes id 0L.
            if (domainContext.baseProductName == "RPOS 6.5" &&
                (domainContext.cartMode == "Sales" || domainContext.cartMode == "Sales Order")
            ) {
                lineItem.productSku.updatePriceListPrice(
                    domainContext,
                    lineItem.productSku,
                    customerViewModel?.id ?: 0L
                )
            }

            val taxParams = taxCalculator.constructInputForTaxFormula(
                cart,
                customerViewModel,
                lineItem,
                billAmount
            )
            // Two lines with the same cartItemKey would overwrite each other here.
            taxInputMapList[lineItem.cartItemKey] = Pair(lineItem, taxParams)
        }

        // run the tax calculation for every line item in parallel
        calculateTaxAsync(lineItems, jobs, taxCalculator, taxInputMapList)

        // apply the calculated tax details to each product SKU
        updateTaxDetailsToCart(taxCalculator, domainContext, customerViewModel)

        // clear the calculated output once it has been applied
        taxCalculator.taxOutputMapList.clear()
    }

    private fun calculateTaxAsync(
        lineItems: MutableCollection<ShoppingCartLineItem>,
        jobs: MutableList<Deferred<Unit>>,
        taxCalculator: TaxCalculator,
        taxInputMapList: HashMap<String, Pair<ShoppingCartLineItem, Pair<HashMap<String, Any>, Tax>>>
    ) {
        for (lineItem in lineItems) {
            // Starts one coroutine per line item. All of them share the same calculator and input
            // map.
            jobs.add(
                GlobalScope.async(Dispatchers.Default) {
                    taxCalculator.calculate(lineItem, taxInputMapList)
                }
            )
        }

        // Awaits each job in turn. A failure in any calculation is rethrown when its job is
        // awaited.
        runBlocking {
            for (job in jobs) {
                job.await()
            }
        }
    }

    private fun updateTaxDetailsToCart(
        taxCalculator: TaxCalculator,
        domainContext: DomainContext,
        customerViewModel: CustomerViewModel?
    ) {
        val taxes = taxCalculator.taxOutputMapList.values
        for (tax: Pair<ShoppingCartLineItem, Pair<Map<String, String>, Tax>> in taxes) {
            val productSku = tax.first.productSku
            val saleDetail = tax.second.second
            val taxResults = tax.second.first
            // Scales quantity by meters, so quantity 2 with meters 1.5 gives 3.0.
            val quantity = tax.first.quantity * productSku.meters
            productSku.updateTaxSplitUp(
                productSku,
                saleDetail,
                taxResults,
                quantity,
                domainContext.taxesRepository(),
                customerViewModel,
                domainContext
            )
            productSku.updateDiscount(taxResults)
            // A missing subTotal counts as 0.0, while a missing amount key makes the next line
            // throw.
            productSku.updateSubTotal((taxResults["subTotal"] ?: 0.0).toString().toDouble())
            productSku.updateLineItemAmount(taxResults[TaxCalculator.AMOUNT_KEY]!!.toDouble())
        }
    }

    /**
     * Keys are lowercased types. For example, a group of CGST 9 and SGST 9 maps to "cgst" and
     * "sgst", and a repeated type keeps its last value.
     */
    fun taxGroupMap(tax: Tax): HashMap<String, Any> {
        if (tax.taxGroups.isNotEmpty()) {
            return mapFromTaxGroup(tax.taxGroups)
        }
        val taxGroupMap = HashMap<String, Any>()
        taxGroupMap[tax.type.lowercase()] = tax.value
        return taxGroupMap
    }

    private fun mapFromTaxGroup(taxGroups: List<TaxGroup>): HashMap<String, Any> {
        val taxGroupMap = HashMap<String, Any>()
        for (taxGroup in taxGroups) {
            taxGroupMap[taxGroup.type.lowercase()] = taxGroup.value
        }
        return taxGroupMap
    }
}
