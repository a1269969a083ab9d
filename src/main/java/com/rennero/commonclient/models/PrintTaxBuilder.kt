/*
 * Groups a sale's product tax lines, taken from the PrintDataFetcher, by each product's tax id and
 * then by tax type, adding up amounts that share both keys. calculate builds that two-level map,
 * and getTaxTitles reads it back as a list of distinct type names for column headings. The
 * companion constants supply the SGST-to-UTGST renaming and the EXTRAS key used when the extras
 * bucket is enabled.
 */
package com.rennero.commonclient.models

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.repository.LocationRepository
import com.rennero.commonclient.AppContext
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintProductTax
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.TaxDetail

class PrintTaxBuilder(private val appContext: AppContext, private val printDataFetcher: PrintDataFetcher) {

    private var isVat = false
    private var domainContext: DomainContext = appContext.domainContext()
    private var locationRepository: LocationRepository? = domainContext.locationRepository()

    /**
     * Returns a LinkedHashMap, so tax ids keep the order in which they first appear. For example,
     * two CGST lines of 9.0 and 4.5 for products with tax id 5 give one entry, 5 → CGST, whose
     * taxAmount is "13.5". Any taxType other than "GST" sets isVat.
     */
    fun calculate(taxType: String): HashMap<Long, HashMap<String, TaxDetail>> {
        isVat = taxType != "GST"
        // A null repository leaves this null; only an explicit true triggers the UTGST renaming.
        val isUTGst = locationRepository?.isUTGST()
        val rootTaxMap = linkedMapOf<Long, HashMap<String, TaxDetail>>()
        if (shouldAddExtras()) rootTaxMap[EXTRAS] = hashMapOf()
        // Each tax line is mapped to its product's tax id; findItemById is forced with !!, so a
        // missing product throws.
        printDataFetcher.getProductTaxes().forEach printLooping@{ printProductTax ->
            val taxId = domainContext.productsRepository().findItemById(printProductTax.productId, true)!!.taxId
            // In union territories the SGST component is reported as UTGST
            val type = if (printProductTax.type == SGST && isUTGst == true) UTGSTPREFIX else printProductTax.type
            // The (tax id, type) pair is already present: taxAmount is kept as a String, so it is
            // parsed to Double, added to and written back, while goodsAmount is summed directly.
            if (rootTaxMap.containsKey(taxId) && rootTaxMap[taxId]!!.containsKey(type)) {
                (rootTaxMap[taxId]!![type])!!.apply {
                    taxAmount = (taxAmount.toDouble() + printProductTax.amount).toString()
                    goodsAmount += printProductTax.goodsAmount
                }
                addExtras(rootTaxMap, taxId, printProductTax, false)
            } else {
                when {
                    // The tax id is known but this type is new, so a second entry joins that id's
                    // inner map.
                    rootTaxMap.containsKey(taxId) -> {
                        val taxDetail = TaxDetail((if (printProductTax.type == SGST && isUTGst == true) UTGSTPREFIX else printProductTax.type), printProductTax.value.toString(), printProductTax.amount.toString(),printProductTax.goodsAmount)
                        rootTaxMap[taxId]!![type] = taxDetail
                        addExtras(rootTaxMap, taxId, printProductTax, false)
                    }
                    else -> {
                        val taxDetail = TaxDetail((if (printProductTax.type == SGST && isUTGst == true) UTGSTPREFIX else printProductTax.type), printProductTax.value.toString(), printProductTax.amount.toString(),printProductTax.goodsAmount)
                        rootTaxMap[taxId] = hashMapOf(type to taxDetail)
                        addExtras(rootTaxMap, taxId, printProductTax, true)
                    }
                }
            }
        }
        return rootTaxMap
    }

    private fun shouldAddExtras(): Boolean {
        return false
    }

    /**
     * When enabled, init = true creates the EXTRAS entry for this tax id, named after the tax, and
     * later calls add to that entry's amount. A later call for an id without that first entry
     * would fail on !!.
     */
    private fun addExtras(rootTaxMap: LinkedHashMap<Long, HashMap<String, TaxDetail>>,
                          taxId: Long,
                          printProductTax: PrintProductTax,
                          init: Boolean) {
        if (shouldAddExtras()) {
            when (init) {
                true -> rootTaxMap[EXTRAS]!![taxId.toString()] = TaxDetail(domainContext.taxesRepository().getTaxById(taxId).name!!, "", printProductTax.amount.toString())
                else -> rootTaxMap[EXTRAS]!![taxId.toString()]!!.apply { taxAmount = (taxAmount.toDouble() + printProductTax.amount).toString() }
            }
        }
    }

    /**
     * Types from every tax id go into one set, so repeats collapse. Sorting and then reversing
     * gives descending order, e.g. {CGST, SGST, UTGST} → [UTGST, SGST, CGST].
     */
    fun getTaxTitles(rootTaxMap: HashMap<Long, HashMap<String, TaxDetail>>): ArrayList<String> {
        val taxTitles = hashSetOf<String>()
        rootTaxMap.keys.forEach { taxId ->
            rootTaxMap[taxId]!!.keys.forEach {
                taxTitles.add(it)
            }
        }
        return ArrayList(taxTitles).also { list ->
            list.sort()
            list.reverse()
        }
    }

    companion object {
        const val UTGSTPREFIX = "UTGST"
        /**
         * A negative key for the extras bucket, stored in the same map as the tax ids.
         */
        const val EXTRAS = -9999L
        const val SGST = "SGST"
    }
}
