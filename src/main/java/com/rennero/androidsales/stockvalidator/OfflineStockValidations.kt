/*
 * Validates and reserves stock for cart items while working offline, with behaviour picked by the
 * domain context's cart mode ("Sales", "Sales Order" or "Sales Return"). Adding an item goes
 * through reserveOfflineStockForProduct or releaseStockForProduct: each looks up the Product,
 * computes the reservable quantity and the stock including what the SKU already holds, runs the
 * checks, then releases the old reservation and reserves the new one. The ProductSKU's
 * previousQuantity is the shared state: reserveOfflineStock overwrites it and release reads it, so
 * release must run first. Results go to CompletionHandler callbacks, and the cart-wide and
 * single-item methods undo reservations.
 */
package com.rennero.androidsales.stockvalidator

import android.app.Activity

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androiddomain.cart.ShoppingCart
import com.rennero.androiddomain.cart.isAssembly
import com.rennero.androiddomain.cart.isChild
import com.rennero.androiddomain.cart.isCombo
import com.rennero.androiddomain.config.ConfigurationFactory
import com.rennero.androiddomain.repository.ProductsRepository
import com.rennero.androidsales.R
import com.rennero.androidsales.SalesContext
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ConfigurationViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail
import kotlin.math.roundToLong

/**
 * All collaborators come from salesContext when the object is built, so a new instance is needed
 * to pick up a changed context.
 */
class OfflineStockValidations(val salesContext: SalesContext) {

    /**
     * When there is no domain context, configurationFactory and productRepository are null too,
     * and the many !! uses below would throw.
     */
    private val domainContext: DomainContext? = salesContext.domainContext

    private val productValidation: ProductValidations = salesContext.productValidations()
    private val salesStockValidation: SalesStockValidation = salesContext.salesStockValidation()
    private val orderStockValidation: OrderStockValidation = salesContext.orderStockValidation()

    private val configurationFactory: ConfigurationFactory? = domainContext?.configurationFactory()
    private val productRepository: ProductsRepository? = domainContext?.productsRepository()

    /**
     * The getter re-reads the domain context on every access, so the backing field is never used;
     * with no context it yields "", which matches no mode branch below.
     */
    private var cartMode: String = ""
        get() = domainContext?.cartMode ?: ""

    /**
     * Read fresh from the "SOSTKVAL" configuration on each access; yields "" when the config or
     * its list value is missing, and callers compare it case-insensitively against fixed phrases.
     */
    private var validateStockForOrder: String = ""
        get() {
            val config: ConfigurationViewModel? =
                configurationFactory?.configForKey("SOSTKVAL")
            var validateStockForOrders = ""
            config?.lovValue()?.let {
                validateStockForOrders = it
            }
            return validateStockForOrders
        }


    /**
     * Only the "Sales" and "Sales Order" modes are handled; in any other mode, including "Sales
     * Return" and the empty mode, the handler is never called.
     */
    fun checkOfflineStock(
        product: Product,
        completionHandler: CompletionHandler<Product>,
        searchDetail: SearchDetail
    ) {
        val isBarcodeScan = searchDetail.isBarcodeScan
        when (cartMode) {
            "Sales" -> {
                salesStockValidation.validateProductTypesForSales(
                    "OFFLINE",
                    product,
                    completionHandler,
                    isBarcodeScan
                )
            }

            "Sales Order" -> {
                orderStockValidation.validateProductTypesForOrders(
                    product,
                    completionHandler
                )
            }
        }
    }

    /**
     * Runs the full validate-then-reserve flow for one SKU; every exit either reports through
     * completionHandler or reaches reserveOfflineStock, which hands the handler on.
     */
    fun reserveOfflineStockForProduct(
        productSku: ProductSKU,
        quantity: Double,
        completionHandler: CompletionHandler<ProductSKU>,
        searchDetail: SearchDetail, activityContext: Activity?, salesActivityContext: Activity?
    ) {
        println("Stock Validating for offline mode")
        var product: Product?
        if (productSku.isChildToParentProduct) {
            // The parent product is looked up for child SKUs; a missing repository or product
            // throws here instead of reporting a failure.
            product = productRepository!!.findItemById(productSku.parentCode.toLong())!!
        } else {
            product = productRepository!!.findItemById(productSku.productId)!!
        }
        var availableQuantity: Double
        var validateStockQuantity: Double
        availableQuantity = productValidation.getReservableQuantity(searchDetail, quantity)
        // The SKU's own earlier reservation is added back because it is released before
        // re-reserving; for example total stock 3 with 2 already held validates against 5.
        val totalStock = productValidation.calculateTotalStock(productSku)
        validateStockQuantity = totalStock
        validateStockQuantity += productSku.previousQuantity
        println("Available Stock while item selection(calculation): $validateStockQuantity")
        // For items that are neither negative-stock nor open, when the validated stock lies
        // strictly between 0 and 1 and nothing was reserved before, and the isZoho flag is set,
        // the reservable quantity is cut to that fraction, so 0.4 left means reserving 0.4 instead
        // of the requested 1.
        if (!productValidation.isAllowNegativeItemOrOpenItem(
                productSku,
                product
            ) && validateStockQuantity > 0 && validateStockQuantity < 1 && productSku.previousQuantity == 0.0
        ) {
            if (domainContext!!.localStorageOperator().isZoho) {
                availableQuantity = validateStockQuantity
                productSku.reservableQuantity = availableQuantity
            }
        }
        // Negative-stock and open items skip every stock check and auto-batch clamp; they just
        // swap the old reservation for the requested quantity.
        if (productValidation.isAllowNegativeItemOrOpenItem(productSku, product)) {
            releaseOfflineStock(productSku, product!!, productSku.previousQuantity)
            reserveOfflineStock(productSku, availableQuantity, product, completionHandler)
            return
        }
        // May lower the quantity to the SKU's stock and report a failure, while this method still
        // carries on with the returned value.
        val updatedReservableQuantity = autoBatchStockValidations(
            productSku, availableQuantity, completionHandler
        )

        // For assemblies and combos a missing ingredient fails only outside "Sales Order"; with
        // grouped SKU relations and the "Stock Validation Not Required" setting they succeed
        // without reserving anything.
        if (productSku.isAssembly() || productSku.isCombo()) {
            if (!productValidation.isIngredientStockAvailable(
                    product, quantity, productSku
                ) && cartMode != "Sales Order"
            ) {
                completionHandler.onFailure(Throwable("No stock available for ingredients"))
                return
            } else if (!productSku.groupedSkuRelations.isEmpty() && validateStockForOrder.equals(
                    "Stock Validation Not Required", ignoreCase = true
                )
            ) {
                completionHandler.onSuccess(productSku)
                return
            }
        } else {
            // Gift vouchers succeed in "Sales" without a reservation; in other modes they fall
            // through to the order-to-bill and reservation steps.
            if (productSku.isGiftVoucher()) {
                if (cartMode == "Sales") {
                    completionHandler.onSuccess(productSku)
                    return
                }
            } else if (!productValidation.isSKUStockAvailable(
                    productSku, updatedReservableQuantity, validateStockQuantity
                )
            ) {
                // In "Sales Order" with the confirmation setting and a non-"Kit" preparation, the
                // user is asked instead of failing and the method goes on; the stock check below
                // then fails again, so no reservation is made here.
                if (cartMode == "Sales Order" && validateStockForOrder.equals(
                        "Get confirmation for stock validation", ignoreCase = true
                    )
                    && productSku.preparationStatus != "Kit") {
                        orderStockValidation.validateOrderStockWithConfirmation(
                            productSku,
                            completionHandler,
                            activityContext,
                            salesActivityContext
                        )
                    } else {
                        completionHandler.onFailure(Throwable(salesContext.activityContext!!.getString(R.string.no_stock_available_for_the_selected_item)))
                        return
                    }
            }
        }

        // Order-to-bill SKUs that passed the checks succeed without reserving stock.
        if (productSku.isOrderToBill()) {
            completionHandler.onSuccess(productSku)
            return
        }
        // Orders reserve only when the stock check passes; every other mode always releases the
        // old quantity and reserves the new one.
        if (cartMode == "Sales Order") {
            if (productValidation.isSKUStockAvailable(
                    productSku, updatedReservableQuantity, validateStockQuantity
                )
            ) {
                releaseOfflineStock(productSku, product!!, productSku.previousQuantity)
                reserveOfflineStock(productSku, updatedReservableQuantity, product, completionHandler)
            }
        } else {
            releaseOfflineStock(productSku, product!!, productSku.previousQuantity)
            reserveOfflineStock(productSku, updatedReservableQuantity, product, completionHandler)
        }


    }

    /**
     * Applies only when productValidation allows auto-batch for the current mode; for example
     * stock 3 and 5 requested returns 3 and reports a no-stock failure, while stock of 1 or less
     * is never clamped and the input comes back unchanged.
     */
    private fun autoBatchStockValidations(
        productSku: ProductSKU, availableQuantity: Double, completionHandler: CompletionHandler<ProductSKU>
    ): Double {
        var updatedReservableQuantity = availableQuantity
        if (productValidation.shouldAllowAutoBatchValidations(
                productSku, cartMode
            )
        ) {
            if (productSku.stock > 1 && productSku.stock < availableQuantity) {
                updatedReservableQuantity = productSku.stock
                println("Autobatch_executing" + productSku.productId)
                completionHandler.onFailure(
                    Throwable(salesContext.activityContext?.getString(R.string.no_stock_available_for_the_selected_item))
                )
            }
        }
        return updatedReservableQuantity
    }

    /**
     * previousQuantity is set before the update so the next release frees exactly this amount; a
     * plain SKU without skuDetail reserves nothing and its handler is not called here.
     */
    fun reserveOfflineStock(
        productSKU: ProductSKU,
        quantity: Double,
        product: Product,
        completionHandler: CompletionHandler<ProductSKU>?
    ) {
        productSKU.previousQuantity = quantity

        // Assemblies and combos share one update path, so both branches make the same call.
        if (productSKU.isAssembly()) {
            productValidation.updateReservedStockForComboAndAssembly(
                product, quantity, completionHandler, productSKU
            )

        } else if (productSKU.isCombo()) {
            productValidation.updateReservedStockForComboAndAssembly(
                product, quantity, completionHandler, productSKU
            )

        } else {
            if (productSKU.skuDetail != null) {
                var hashSet = productSKU.groupedSkuRelations
                // The grouped relation is looked up by the skuDetail id and may be null when no
                // entry matches.
                productValidation.updateReservedStock(
                    hashSet[productSKU.skuDetail!!.id], product, quantity, completionHandler, productSKU
                )
            }
        }
    }

    /**
     * Assemblies and combos are released whatever the quantity; plain SKUs only when quantity is
     * above 0, so a first add with previousQuantity 0 releases nothing. previousQuantity itself is
     * left unchanged.
     */
    fun releaseOfflineStock(productSKU: ProductSKU, product: Product, quantity: Double) {
        if (productSKU.isAssembly()) {
            productValidation.updateReleasedStockForComboAndAssembly(product, quantity)
        } else if (productSKU.isCombo()) {
            productValidation.updateReleasedStockForComboAndAssembly(product, quantity)
        } else if (quantity > 0) {
            productValidation.updateReleasedStock(productSKU, product, quantity)
        }
    }

    /**
     * Validates and reserves like reserveOfflineStockForProduct, but looks products up with a
     * "Sales Return" flag, skips the previous-quantity condition on the fraction clamp and stores
     * mode on productValidation before reserving.
     */
    fun releaseStockForProduct(
        productSKU: ProductSKU,
        addProductToCartHandler: CompletionHandler<ProductSKU>,
        defaultQuantity: Double,
        searchDetail: SearchDetail,
        mode: String,
        activityContext: Activity?,
        salesActivityCntext: Activity?
    ) {
        var product: Product?
        if (productSKU.isChildToParentProduct) {
            // The second argument is true only in "Sales Return" mode.
            product = productRepository?.findItemById(
                productSKU.parentCode.toLong(), cartMode == "Sales Return"
            )!!

        } else {
            product = productRepository?.findItemById(productSKU.productId, cartMode == "Sales Return")!!
        }

        var productStock: Double
        var availableQuantity: Double
        availableQuantity = productValidation.getReservableQuantity(searchDetail, defaultQuantity)
        val totalStock = productValidation.calculateTotalStock(productSKU)
        productStock = totalStock
        productStock += productSKU.previousQuantity
        println("Available Stock while item selection(calculation): $productStock:-> ${productSKU.productId}")
        // Same fractional-stock clamp as the reservation flow, applied here even when the SKU
        // already holds a reservation.
        if (!productValidation.isAllowNegativeItemOrOpenItem(
                productSKU,
                product
            ) && productStock > 0 && productStock < 1
        ) {
            if (domainContext?.localStorageOperator()?.isZoho == true) {
                println("after_sku_execute")
                availableQuantity = productStock
                productSKU.reservableQuantity = availableQuantity
            }
        }
        // Checks and reservation run only for items that are neither negative-stock nor open,
        // outside "Sales Order" and "Sales Return"; every other case succeeds at once without
        // touching stock.
        if (!productValidation.isAllowNegativeItemOrOpenItem(
                productSKU,
                product
            ) && cartMode != "Sales Order" && cartMode != "Sales Return"
        ) {

            val updatedReservableQuantity = autoBatchStockValidations(
                productSKU,
                availableQuantity,
                addProductToCartHandler
            )

            // Stock checks apply only to tracked items that disallow negative stock; untracked or
            // negative-allowed items go straight to reservation.
            if (!productSKU.isAllowNegativeStock && productSKU.isInventoryTracking) {
                // A plain SKU with no grouped relations fails as soon as its stock is 0 or below,
                // before the quantity-based check.
                if (!productSKU.isAssembly() && !productSKU.isCombo() && productSKU.groupedSkuRelations.isEmpty()) {
                    if (productSKU.stock <= 0) {
                        addProductToCartHandler.onFailure(
                            Throwable(salesContext.activityContext?.getString(R.string.no_stock_available_for_the_selected_item))
                        )
                        return
                    }
                }
                if (productSKU.isCombo() || productSKU.isAssembly()) {
                    if (!productValidation.isIngredientStockAvailable(
                            product, updatedReservableQuantity, productSKU
                        ) && cartMode != "Sales Order"
                    ) {
                        addProductToCartHandler.onFailure(Throwable("No stock available for the ingredients"))
                        return
                    }
                }
                if (!productSKU.isAssembly() && !productSKU.isCombo()) {
                    // Plain SKUs whose stock cannot cover the clamped quantity end here with the
                    // no-stock failure.
                    if (!productValidation.isSKUStockAvailable(
                            productSKU, updatedReservableQuantity, productStock
                        )
                    ) {
                        if (cartMode == "Sales Order" && validateStockForOrder.equals(
                                "Get confirmation for stock validation", ignoreCase = true
                            )
                            && productSKU.preparationStatus != "Kit") {
                                orderStockValidation.validateOrderStockWithConfirmation(
                                    productSKU, addProductToCartHandler, activityContext, salesActivityCntext
                                )
                            } else {
                                println("no_stock_happening")
                                addProductToCartHandler.onFailure(
                                    Throwable(salesContext.activityContext?.getString(R.string.no_stock_available_for_the_selected_item))
                                )
                                return
                            }
                    }
                }
            }
            // Order-to-bill SKUs succeed after the checks but before any stock is reserved.
            if (productSKU.isOrderToBill()) {
                addProductToCartHandler.onSuccess(productSKU)
                return
            }
            // The mode stays set on the shared productValidation for later calls as well.
            productValidation.mode = mode
            releaseOfflineStock(productSKU, product!!, productSKU.previousQuantity)
            reserveOfflineStock(productSKU, updatedReservableQuantity, product, addProductToCartHandler)

        } else {
            addProductToCartHandler.onSuccess(productSKU)
        }
    }

    /**
     * Frees every cart item's reservation except order-to-bill items when order stock validation
     * is not required, then passes a new validator built from the same context to the handler.
     */
    fun releaseStockForCartInOffline(
        cart: ShoppingCart, completionHandler: CompletionHandler<OfflineStockValidations>?
    ) {
        // The cart values are copied to a list first, so the loop works on a fixed snapshot.
        val cartList = cart.values.toList()
        for (cartItem in cartList) {
            val product =
                (if (cartItem.productSku.isChildToParentProduct) productRepository!!.findItemById(cartItem.productSku.parentCode.toLong()) else productRepository?.findItemById(
                    cartItem.productSku.productId
                ))!!

            // Negative-stock or open items, or any item when order stock validation is switched
            // off, are always released and skip the order-to-bill rule.
            if (productValidation.isAllowNegativeItemOrOpenItem(
                    cartItem.productSku, product
                ) || productValidation.isStockValidationNotRequiredForOrders()
            ) {
                releaseOfflineStock(cartItem.productSku, product, cartItem.productSku.previousQuantity)
                continue
            }

            if (!cartItem.productSku.isOrderToBill()) {
                releaseOfflineStock(cartItem.productSku, product, cartItem.productSku.previousQuantity)
            } else {
                if (orderStockValidation.isStockValidationRequiredForOrders()) releaseOfflineStock(
                    cartItem.productSku, product, cartItem.productSku.previousQuantity
                )
            }
        }
        completionHandler?.onSuccess(OfflineStockValidations(salesContext))
    }

    /**
     * Releases one SKU's reservation and reports success with a new validator built from the same
     * context.
     */
    fun releaseOfflineStockForItem(
        productSKU: ProductSKU,
        completionHandler: CompletionHandler<OfflineStockValidations>
    ) {
        // Uses isChild() and rounds parentCode to the nearest Long, so 1234.0 becomes 1234.
        val productId = if (productSKU.isChild()) {
            productSKU.parentCode.roundToLong()
        } else {
            productSKU.productId
        }

        // A missing repository or product throws here instead of reaching the handler.
        val product: Product = productRepository?.findItemById(productId)!!
        if (!productSKU.isOrderToBill()) {
            releaseOfflineStock(productSKU, product, productSKU.previousQuantity)
        } else {
            if (orderStockValidation.isStockValidationRequiredForOrders()) releaseOfflineStock(
                productSKU, product, productSKU.previousQuantity
            )
        }
        completionHandler.onSuccess(OfflineStockValidations(salesContext))
    }
}
