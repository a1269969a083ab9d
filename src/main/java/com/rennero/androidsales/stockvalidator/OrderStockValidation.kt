/*
 * Decides whether a product or SKU being added to a sales order may go ahead, based on the
 * "SOSTKVAL" configuration value, which is read again on each call. The product path
 * (validateProductTypesForOrders) either succeeds at once, fails with the no-stock message, or
 * asks the user through a yes/no dialog. The SKU path (validateOrderStockWithConfirmation) goes
 * straight to the dialog and turns any refusal into the no-stock message. Results reach callers
 * only through CompletionHandler callbacks, so a dialog path finishes only when the user answers,
 * and never if no activity is there to show the dialog.
 */
package com.rennero.androidsales.stockvalidator

import android.app.Activity
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androiddomain.config.ConfigurationFactory
import com.rennero.androiddomain.repository.ProductsRepository
import com.rennero.androidsales.R
import com.rennero.androidsales.SalesContext
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product

class OrderStockValidation(val salesContext: SalesContext) {

    /**
     * These three fields are null when the sales context has no domain context, and every use
     * below reaches them through safe calls.
     */
    internal val domainContext: DomainContext? = salesContext.domainContext
    private val configurationFactory: ConfigurationFactory? = domainContext?.configurationFactory()
    private val productRepository: ProductsRepository? = domainContext?.productsRepository()
    private var validateStockForOrder = ""

    /**
     * Returns an empty string when the factory, the config entry or its value is missing, so the
     * policy comparisons elsewhere simply find no match.
     */
    private fun getValidateStockForOrder(): String {
        val stockValue: String? =
            configurationFactory?.configForKey("SOSTKVAL")?.lovValue() ?: ""
        return stockValue ?: ""
    }

    /**
     * The dialogs come from whichever of the two activities is non-null. If both are non-null,
     * each shows its own dialog, and both are wired to addProductToCartHandler.
     */
    fun validateOrderStockWithConfirmation(
        productSKU: ProductSKU,
        addProductToCartHandler: CompletionHandler<ProductSKU>,
        activityContext: Activity?,
        salesActivityCntext: Activity?
    ) {
        shouldProceedForBilling(
            object : CompletionHandler<ProductSKU>() {
                override fun onSuccess(productSku: ProductSKU) {
                    addProductToCartHandler.onSuccess(productSku)
                }

                // The throwable from the dialog is dropped. The message is taken from the domain
                // context's activity, so it is null when that activity is missing.
                override fun onFailure(throwable: Throwable) {
                    addProductToCartHandler.onFailure(
                        Throwable(
                            domainContext?.activityContext()?.getString(R.string.no_stock_available_for_the_selected_item)
                        )
                    )
                }
            },
            productSKU,
            activityContext,
            salesActivityCntext
        )
    }

    /**
     * Only the two policy values that enforce stock count, and case is ignored. For example,
     * "stock validation required" gives true, while "Stock Validation Not Required" or an empty
     * value gives false.
     */
    fun isStockValidationRequiredForOrders(): Boolean {
        return getValidateStockForOrder().equals("Stock Validation Required", true) ||
                getValidateStockForOrder().equals("Get confirmation for stock validation", true)
    }

    fun validateProductTypesForOrders(
        newProduct: Product,
        completionHandler: CompletionHandler<Product>
    ) {
        // Products that allow negative stock, and open items, skip every check and succeed at
        // once. A null repository counts as "not an open item".
        if (!newProduct.isAllowNegativeStock && productRepository?.isOpenItem(newProduct) != true) {
            // A product with any SKU details succeeds before the policy is read. For example, one
            // SKU entry passes even when the policy is "Stock Validation Required".
            if (newProduct.skuDetails.size > 0) {
                completionHandler.onSuccess(newProduct)
            } else if (getValidateStockForOrder().equals("Stock Validation Not Required", true)) {
                completionHandler.onSuccess(newProduct)
            } else if (getValidateStockForOrder().equals("Get confirmation for stock validation", true)) {
                shouldProceedForBilling(completionHandler, newProduct)
            } else {
                // Reached when the policy is "Stock Validation Required", is empty, or holds any
                // other unrecognised value.
                completionHandler.onFailure(
                    Throwable(
                        salesContext.activityContext
                            ?.getString(R.string.no_stock_available_for_the_selected_item)
                    )
                )
            }
        } else {
            completionHandler.onSuccess(newProduct)
        }
    }

    private fun shouldProceedForBilling(
        completionHandler: CompletionHandler<Product>,
        newProduct: Product
    ) {
        // With no activity context, no dialog is shown and the handler is never called.
        salesContext.activityContext?.let { activityContext ->
            MaterialDialog.Builder(activityContext).title(R.string.inSufficient_stock_alert)
                .content("Sales order qty is more than the available stock, Do you wish to continue ?")
                .positiveText(salesContext.fetchString(R.string.yes))
                .negativeText(salesContext.fetchString(R.string.no))
                .positiveColorRes(R.color.colorAccent)
                .negativeColorRes(R.color.colorSecondaryAccent)
                .onNegative { _, _ ->
                    completionHandler.onFailure(
                        Throwable(
                            salesContext.activityContext?.getString(R.string.no_stock_available_for_the_selected_item)
                        )
                    )
                }
                .onPositive { _, _ ->
                    completionHandler.onSuccess(newProduct)
                }
                .show()
        }
    }

    private fun shouldProceedForBilling(
        completionHandler: CompletionHandler<ProductSKU>,
        productSKU: ProductSKU,
        itemActionsActivityContext: Activity?,
        salesActivityContext: Activity?
    ) {
        // runOnUiThread lets this method be called from a background thread, because dialogs must
        // be built and shown on the UI thread.
        itemActionsActivityContext?.let { activityContext ->
            activityContext.runOnUiThread {
                MaterialDialog.Builder(activityContext).title(R.string.inSufficient_stock_alert)
                    .content("Sales order qty is more than the available stock, Do you wish to continue ?")
                    .positiveText(salesContext.fetchString(R.string.yes))
                    .negativeText(salesContext.fetchString(R.string.no))
                    .positiveColorRes(R.color.colorAccent)
                    .negativeColorRes(R.color.colorSecondaryAccent)
                    .onNegative { _, _ ->
                        completionHandler.onFailure(
                            Throwable(
                                salesContext.activityContext?.getString(R.string.no_stock_available_for_the_selected_item)
                            )
                        )
                    }
                    .onPositive { _, _ ->
                        completionHandler.onSuccess(productSKU)
                    }
                    .show()
            }
        }
        // This dialog uses different wording but the same outcomes: Yes passes the SKU through,
        // and No fails with the no-stock message.
        salesActivityContext?.let {
            it.runOnUiThread {
                MaterialDialog.Builder(it).title(R.string.inSufficient_stock_alert)
                    .content("Stock should not be less than sales order qty Do you want to continue?")
                    .positiveText(salesContext.fetchString(R.string.yes))
                    .negativeText(salesContext.fetchString(R.string.no))
                    .positiveColorRes(R.color.colorAccent)
                    .negativeColorRes(R.color.colorSecondaryAccent)
                    .onNegative { _, _ ->
                        completionHandler.onFailure(
                            Throwable(
                                salesContext.activityContext?.getString(R.string.no_stock_available_for_the_selected_item)
                            )
                        )
                    }
                    .onPositive { _, _ ->
                        completionHandler.onSuccess(productSKU)
                    }
                    .show()
            }
        }
    }

}
