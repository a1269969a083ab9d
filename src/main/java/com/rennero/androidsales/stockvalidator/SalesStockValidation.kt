/*
 * Applies stock rules to products being added to a cart. validateProductTypesForSales either hands
 * a product to the matrix, assembly or combo validator, or settles it directly through the
 * CompletionHandler. shouldCheckStock returns a ValidationResult (NO, CHECK, OFFLINE or BLOCK)
 * chosen from the cart mode, the product's flags and several configuration switches. Configuration
 * values are read on each call, so a changed setting takes effect without creating a new instance.
 */
package com.rennero.androidsales.stockvalidator

import com.rennero.androiddomain.repository.ProductsRepository
import com.rennero.androidsales.R
import com.rennero.androidsales.SalesContext
import com.rennero.androidsales.stockvalidator.ProductValidations.ValidationResult
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.storage.StoragePreference

class SalesStockValidation(val salesContext: SalesContext) {

    private val domainContext = salesContext.domainContext
    private val configurationFactory = domainContext?.configurationFactory()
    private val productValidation = salesContext.productValidations()
    private val productRepository: ProductsRepository? = domainContext?.productsRepository()

    fun validateProductTypesForSales(
        mode: String, newProduct: Product?,
        completionHandler: CompletionHandler<Product>, fromBarCodeScan: Boolean
    ) {
        // A null product fails with the same no-stock message as a product that is out of stock.
        if (newProduct == null) {
            completionHandler.onFailure(Throwable(salesContext.fetchString(R.string.no_stock_available_for_the_selected_item)))
        } else if (!newProduct.isAllowNegativeStock &&
            productRepository?.isOpenItem(newProduct) != true
        ) {
            // Matrix products are handed off only in "ONLINE" mode. In any other mode they fall
            // through to the plain stock test below.
            if (newProduct.productType == "Matrix" && mode == "ONLINE") {
                domainContext?.matrixItemsController()?.validateMatrixCombinations(
                    newProduct,
                    completionHandler, fromBarCodeScan
                )
            } else if (newProduct.preparationStatus == "Assembly") {
                productValidation.validateAssemblyIngredients(newProduct, completionHandler)
            } else if (newProduct.preparationStatus == "Combo") {
                productValidation.validateComboIngredients(newProduct, completionHandler)
            } else if (newProduct.skuDetails.size > 0 ||
                newProduct.stock > 0.0 && mode == "NO"
            ) {
                completionHandler.onSuccess(newProduct)
            } else {
                completionHandler.onFailure(Throwable(salesContext.fetchString(R.string.no_stock_available_for_the_selected_item)))
            }
        } else {
            completionHandler.onSuccess(newProduct)
        }
    }

    /**
     * isInventoryTracking must be non-null, because the !! below throws on null before any other
     * check runs.
     */
    fun shouldCheckStock(
        preparationStatus: String, isNegativeStockAllowed: Boolean, stockStatus: String,
        isOpenItem: Boolean, isInventoryTracking: Boolean?
    ): ValidationResult {
        if (!isInventoryTracking!! &&
            domainContext?.localStorageOperator()?.isZoho == true
        ) {
            return ValidationResult.NO
        }

        // A dynamic assembly is always CHECKed, whatever the cart mode.
        return if (isDynamicAssembly(preparationStatus)) {
            ValidationResult.CHECK
        } else if (domainContext?.cartMode == "Sales") {
            validateLiveStock(isNegativeStockAllowed, stockStatus, isOpenItem, preparationStatus)
        } else if (domainContext?.cartMode == "Sales Order") {
            validateLiveStock(isNegativeStockAllowed, stockStatus, isOpenItem, preparationStatus)
        } else {
            ValidationResult.NO
        }
    }

    /**
     * Requires a non-null configuration factory; the !! on the next line throws otherwise.
     */
    private fun validateLiveStock(
        isNegativeStockAllowed: Boolean, stockStatus: String,
        isOpenItem: Boolean, preparationStatus: String
    ): ValidationResult {
        configurationFactory!!
        val enableSellAndPick =
            configurationFactory.registerConfigForKey("SELL_AND_PICK")
                .switchValue()
        val enableLiveStock =
            configurationFactory.configForKey("LIVSTCK").switchValue()
        val stockValidationForSalesOrder =
            configurationFactory.configForKey("SOSTKVAL")
                .lovValue()

        // The branch order matters. Sales Order carts are decided first and never reach the
        // sell-and-pick or live-stock branches, and sell-and-pick takes priority over live stock
        // for Sales carts.
        return when {
            // Sales orders are only checked offline, depending on the configured policy
            domainContext?.cartMode == "Sales Order" -> {
                when {
                    // Assembly items, items that allow negative stock, and open items are never
                    // checked for sales orders, even when the policy requires stock validation.
                    preparationStatus == "Assembly" || isNegativeStockAllowed || isOpenItem -> ValidationResult.NO
                    stockValidationForSalesOrder.equals("Stock Validation Required", true) || stockValidationForSalesOrder.equals(
                        "Get confirmation for stock validation", true
                    ) -> ValidationResult.OFFLINE
                    else -> ValidationResult.NO
                }
            }
            enableSellAndPick -> {
                // The stored flag defaults to true when it has never been saved. Sell-and-pick
                // therefore gives BLOCK only when the flag is explicitly false and the listener
                // does not report intranet mode.
                if (salesContext.salesListener?.isInIntranetMode() == true ||
                    StoragePreference.getBoolean(salesContext.activityContext!!, "is_livestock_in_internet_mode", true)
                ) {
                    if (shouldNotValidateStock(stockStatus, isOpenItem)) {
                        ValidationResult.NO
                    } else {
                        ValidationResult.CHECK
                    }
                } else {
                    ValidationResult.BLOCK
                }
            }
            enableLiveStock -> {
                if (shouldNotValidateStock(stockStatus, isOpenItem)) {
                    ValidationResult.NO
                } else {
                    ValidationResult.OFFLINE
                }
            }
            else -> {
                ValidationResult.NO
            }
        }
    }

    private fun shouldNotValidateStock(stockStatus: String, isOpenItem: Boolean): Boolean {
        // True only for open items whose status is "ReserveStock" or "ReleaseStock". For example,
        // "ReserveStock" with isOpenItem false still returns false, so the stock is validated.
        return (stockStatus == "ReserveStock" || stockStatus == "ReleaseStock") && isOpenItem
    }

    /**
     * Returns false whenever the "DYNRFA" switch or the configuration factory is missing.
     */
    fun isDynamicAssembly(preparationStatus: String?): Boolean {
        val isDynamicAssemblyEnabled =
            configurationFactory?.configForKey("DYNRFA")
                ?.switchValue() ?: false
        return preparationStatus == "Assembly" && isDynamicAssemblyEnabled
    }

}
