/*
 * Declares three host callbacks: adding a selected SKU with an offer-calculation flag, returning a
 * sale item to the cart, and opening the batch screen from a given fragment.
 */
package com.rennero.androidsalesretail.listeners

import androidx.fragment.app.Fragment

import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail

/**
 * Callbacks from sales screens to the host.
 */
interface SalesRetailListener {
    fun invokeItemAdded(selectedProductSku: ProductSKU, searchDetail: SearchDetail, isCalculateOffer: Boolean)
    fun invokeSaleReturnToCart(productSKU: ProductSKU)
    fun invokeSalesBatchScreen(searchDetail: SearchDetail, currentFragment: Fragment)
}
