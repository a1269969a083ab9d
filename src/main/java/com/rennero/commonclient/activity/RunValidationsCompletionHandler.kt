/*
 * Completion callback for a SKU lookup. On success it runs the supplied validations block; on
 * failure it clears the shared ProductHolder's matrix and child product, then either opens manual
 * batch selection or reports a stock error.
 */
package com.rennero.commonclient.activity

import com.rennero.androiddomain.cart.ProductHolder
import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.sellquick.atslibrary.CompletionHandler

class RunValidationsCompletionHandler(
    private val validationsBlock: () -> Unit,
    private val activity: ItemActionsActivity
) : CompletionHandler<ProductSKU>() {

    override fun onSuccess(sku: ProductSKU) {
        validationsBlock()
    }

    override fun onFailure(throwable: Throwable) {
        ProductHolder.instance().matrixDetail = null
        ProductHolder.instance().childProduct = null
        val batchQty = activity.productsRepository.findStockById(activity.productSku.productId.toString())
        // The batch dialog opens only if auto batch validations apply for the cart mode (with
        // "Sales" used when it is null) and stock is above zero.
        if (activity.salesContext.productValidations().shouldAllowAutoBatchValidations(activity.productSku, activity.cartMode ?: "Sales") && batchQty > 0.0) {
            activity.appContext.fragmentBuilder().shoppingCartFragment.showManualBatchSelectionDialog(activity.searchDetail, activity.productSku)
        } else {
            activity.handleStockNotAvailableError(activity.appContext, throwable)
        }
    }
}
