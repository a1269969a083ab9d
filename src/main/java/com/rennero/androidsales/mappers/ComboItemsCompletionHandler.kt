/*
 * Adds the parts of a combo to the sale one at a time on success. It reads the current row from
 * comboItems using ProductHolder.ingrediantCount and passes a copied product to
 * selectSingleProduct. The parent row gets parentCode 0.0; other rows are linked to
 * comboParentItemId and also set comboDefaultQty from their oldQuantity. Failure clears the combo
 * state in ProductHolder.
 */
package com.rennero.androidsales.mappers

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.cart.ProductHolder
import com.rennero.androidsales.SalesContext
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.WeighableFieldDetail

import java.util.ArrayList
import java.util.HashMap

internal class ComboItemsCompletionHandler(private val domainContext: DomainContext?,
                                           private val comboItems: ArrayList<HashMap<String, Any>>,
                                           private val comboParentItemId: Long,
                                           private val salesContext: SalesContext) : CompletionHandler<Boolean>() {

    override fun onSuccess(value: Boolean) {
        var product: Product? = null
        val productsRepository = domainContext?.productsRepository()
        if (domainContext != null && productsRepository != null) {
            // The row index is the list size minus ingrediantCount, so with 4 rows a count of 4
            // reads row 0. The quantity must be a Double and isParent a Boolean, or the casts
            // below throw.
            product = productsRepository.getDeepCopy(
                    domainContext.productsRepository().findItemById(comboItems.get(comboItems.size - ProductHolder.instance().ingrediantCount).get("ingredientProductCode").toString().toLong(), false)!!) as Product
        }
        ProductHolder.instance().ingrediantQuantity = comboItems.get(comboItems.size - ProductHolder.instance().ingrediantCount).get("quantity") as Double
        val isParent = comboItems.get(comboItems.size - ProductHolder.instance().ingrediantCount).get("isParent") as Boolean
        // isParent is passed as the last SearchDetail argument, and the first two string arguments
        // are empty.
        val searchDetail = SearchDetail("", "", false, WeighableFieldDetail(), 0.0, false, true, isParent)
        if (isParent) {
            product?.parentCode = 0.0
        } else {
            ProductHolder.instance().comboDefaultQty = comboItems.get(comboItems.size - ProductHolder.instance().ingrediantCount).get("oldQuantity").toString().toDouble()
            product?.parentCode = comboParentItemId.toDouble()
        }
        salesContext.salesListener?.selectSingleProduct(product, searchDetail)
    }

    override fun onFailure(throwable: Throwable) {
        ProductHolder.instance().isComboItem = false
        ProductHolder.instance().ingrediantCount = 0
        ProductHolder.instance().ingrediantQuantity = 0.0
        ProductHolder.instance().comboUniqueId = ""
    }

}
