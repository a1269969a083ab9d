/*
 * Declares a single callback for when the shopping cart fragment is initialized.
 */
package com.rennero.commonclient.listener

interface ShoppingCartListener {
    fun onShoppingCartFragmentInitialized()
}
