/*
 * Cart-wide operations used around offers and held carts. Clearing offers resets the offer fields
 * of every line and restores the pre-offer discount only on lines that had an offer. Lines that
 * kept their pre-offer SKU get it back. The held-cart list copies the repository's list and adds
 * the pending cart to the end.
 */
package com.rennero.commonclient.utils

import com.rennero.androiddomain.cart.HeldCartViewModel
import com.rennero.androiddomain.cart.ShoppingCartLineItem
import com.rennero.commonclient.AppContext

object ShoppingCartUtils {

    /**
     * Takes the offer values off every line: the line goes back to its price and discount from
     * before the offer.
     */
    @JvmStatic
    fun clearAppliedOffers(lineItems: Collection<ShoppingCartLineItem>) {
        lineItems.forEach {
            val sku = it.productSku
            // Only lines with an offer get their old discount back. A "Free" offer, in any letter
            // case, also removes the free-quantity mark.
            if (sku.isOfferApplied) {
                sku.itemDiscountAmount = sku.oldItemDiscountAmount
                sku.itemDiscountPercentage = sku.oldItemDiscountPercentage
                if (sku.offerAppliedType.equals("Free", ignoreCase = true)) sku.isFreeQty = false
            }
            // These resets run on every line, with or without an offer, so the cart ends with no
            // offer state.
            sku.isOfferApplied = false
            sku.offerAppliedType = ""
            sku.offerAppliedPrice = 0.0
            sku.offerAppliedDiscountAmount = 0.0
            sku.offerAppliedDiscountPercentage = 0.0
            sku.offerAppliedQuantity = 0
            sku.offerCode = 0
            sku.isOfferGlobal = false
        }
    }

    /**
     * Lines that kept a copy of their SKU from before the offer get that copy back.
     */
    @JvmStatic
    fun updateNonOfferProductSkuToOriginalSku(lineItems: List<ShoppingCartLineItem>) {
        lineItems.forEach {
            // Lines without a saved copy keep their current SKU.
            it.nonOfferProductSku?.let { original -> it.setProductSKU(original) }
        }
    }

    /**
     * The held carts together with the pending cart (the one left open when the app closed), if
     * there is one.
     */
    @JvmStatic
    fun addPendingCartToHeldCarts(appContext: AppContext): MutableList<HeldCartViewModel> {
        val shoppingCartRepository = appContext.domainContext().shoppingCartRepository()
        // A copy, so adding the pending cart does not change the repository's list.
        val carts: MutableList<HeldCartViewModel> = ArrayList(shoppingCartRepository.heldCarts())
        if (shoppingCartRepository.hasPendingCarts()) {
            val pendingCart = shoppingCartRepository.pendingCart()
            // The pending cart is added last, and only when the repository reports one and its key
            // is not null.
            if (pendingCart.key != null) carts.add(pendingCart)
        }
        return carts
    }
}
