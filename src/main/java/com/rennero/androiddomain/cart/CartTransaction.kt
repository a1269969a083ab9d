/*
 * Callbacks for clearing and saving the pending cart, driven by CartTransactionWrapper.
 */
package com.rennero.androiddomain.cart

interface CartTransaction {
    fun clearPendingCart()
    fun savePendingCart()
}
