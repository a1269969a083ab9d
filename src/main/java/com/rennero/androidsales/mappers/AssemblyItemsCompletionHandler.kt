/*
 * Continues adding an assembly item's ingredients to the sale once a step succeeds, using state
 * kept in the shared ProductHolder singleton. On success it picks an ingredient row, copies that
 * product from the repository, and passes it with the search detail to the sales listener's
 * selectSingleProduct. On failure it clears the assembly flags.
 */
package com.rennero.androidsales.mappers

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.cart.ProductHolder
import com.rennero.androidsales.SalesContext
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail

import java.util.ArrayList
import java.util.HashMap

internal class AssemblyItemsCompletionHandler(private val domainContext: DomainContext?,
                                              private val selectedAssemblyItems: ArrayList<HashMap<String, Any>>,
                                              private val salesContext: SalesContext,
                                              private val searchDetail: SearchDetail) : CompletionHandler<Boolean>() {

    override fun onSuccess(value: Boolean) {
        var product: Product? = null
        val productsRepository = domainContext?.productsRepository()
        if (domainContext != null && productsRepository != null) {
            // The row index is the list size minus ProductHolder.ingrediantCount: with 3 rows, a
            // count of 3 reads row 0 and a count of 1 reads row 2. The code must parse as a Long
            // and the item must exist, or this throws.
            product = productsRepository.getDeepCopy(
                    domainContext.productsRepository().findItemById(selectedAssemblyItems.get(selectedAssemblyItems.size - ProductHolder.instance().ingrediantCount).get("ingredientProductCode").toString().toLong(), false)!!) as Product
        }
        ProductHolder.instance().ingrediantQuantity = selectedAssemblyItems.get(selectedAssemblyItems.size - ProductHolder.instance().ingrediantCount).get("quantity") as Double
        salesContext.salesListener?.selectSingleProduct(product, searchDetail)
    }

    override fun onFailure(throwable: Throwable) {
        ProductHolder.instance().isAssembly = false
        ProductHolder.instance().ingrediantCount = 0
        ProductHolder.instance().ingrediantQuantity = 0.0
    }

}
