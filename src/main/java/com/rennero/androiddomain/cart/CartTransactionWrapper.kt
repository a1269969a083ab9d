/*
 * Forwards pending-cart calls to cartTransaction, which must be assigned after construction, and a
 * save always clears first; while cartTransaction is null both methods throw NullPointerException
 * through !!.
 */
package com.rennero.androiddomain.cart

import android.content.Context
import com.rennero.sellquick.atslibrary.CustomToast

class CartTransactionWrapper(val context: Context) {
    private var toast: CustomToast = CustomToast(context)
    var cartTransaction: CartTransaction? = null

    fun savePendingCart() {
        this.clearPendingCart()

        cartTransaction!!.savePendingCart()
    }

    fun clearPendingCart() {
        cartTransaction!!.clearPendingCart()
    }
}
