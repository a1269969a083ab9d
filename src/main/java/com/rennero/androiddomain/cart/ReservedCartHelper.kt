/*
 * Maintains cart.reservedCartIndexMap, which maps a cart item position to its order among reserved
 * items. Items that allow negative stock or are open items get no entry. Saving appends the next
 * index, removal closes the gap, and calculatePosition reports where an item sits or would go.
 */
package com.rennero.androiddomain.cart

import com.rennero.androiddomain.DomainContext
import java.io.Serializable

class ReservedCartHelper : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }

    fun savePosition(cart: ShoppingCart, cartItemPosition: Int, domainContext: DomainContext) {
        val reservedCartIndexMap = cart.reservedCartIndexMap

        if (isNotReservedItem(cart, cartItemPosition, domainContext)) {
            return
        } else if (cart.reservedCartIndexMap.isEmpty()) {
            reservedCartIndexMap[cartItemPosition] = 0

        } else {
            // The next index is one past the last value in the map's iteration order; with {0:0,
            // 3:1}, saving position 5 stores 5→2.
            reservedCartIndexMap[cartItemPosition] = reservedCartIndexMap.values.last() + 1
        }
    }

    fun removeAndUpdatePosition(cart: ShoppingCart, reservedPosition: Int) {
        // If no entry holds reservedPosition, the removal below targets the key numerically equal
        // to it.
        var cartItemPosition = reservedPosition

        // Higher indexes shift down by one; with {0:0, 3:1, 5:2} and reservedPosition 1, key 3 is
        // removed and 5 becomes 1.
        for ((key, reservedCartPosition) in cart.reservedCartIndexMap) {
            if (reservedCartPosition == reservedPosition) {
                cartItemPosition = key
                continue
            }

            if (reservedCartPosition > reservedPosition) {
                cart.reservedCartIndexMap[key] = reservedCartPosition - 1
            }
        }
        cart.reservedCartIndexMap.remove(cartItemPosition)
    }

    fun calculatePosition(cart: ShoppingCart, productSKU: ProductSKU): Int {
        if (cart.reservedCartIndexMap.isEmpty()) {
            return 0
        } else if (isItemReserved(cart, productSKU)) {
            // Already reserved items keep their stored index; others get the next free one.
            return cart.reservedCartIndexMap[productSKU.cartItemKey!!.toInt()]!!
        }

        return cart.reservedCartIndexMap.values.last() + 1
    }

    private fun isItemReserved(cart: ShoppingCart, productSKU: ProductSKU): Boolean {
        if (productSKU.cartItemKey != null && cart.reservedCartIndexMap.containsKey(productSKU.cartItemKey!!.toInt())) {
            return true
        }

        return false
    }

    fun isNotReservedItem(cart: ShoppingCart, position: Int, domainContext: DomainContext): Boolean {
        // Throws NullPointerException if the position has no item or that item has no productSku.
        val productSku = cart[position]!!.productSku!!

        return isNotReservedItem(productSku, domainContext)
    }

    fun isNotReservedItem(productSku: ProductSKU, domainContext: DomainContext): Boolean {
        return productSku.isAllowNegativeStock || domainContext.productsRepository().isOpenItem(productSku)
    }
}
