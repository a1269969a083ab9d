/*
 * When serial selection finishes, removes the last entry of the shared serialItems list, which
 * must be non-empty or removeAt throws. It then calls sendToCartRecursively with the shortened
 * list, the ordered items and the bill discount percentage.
 */
package com.rennero.androidsales.mappers

import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androiddomain.serialitems.SerialSelectionListener

class SerialSelectionCompleteListener(private val serialItems: MutableList<ProductSKU>,
                                      private val mapper: CartMapper,
                                      private val orderedItems: List<ProductSKU>,
                                      private val totalBillDiscountPercentage: Double) : SerialSelectionListener {

    override fun onComplete() {
        serialItems.removeAt(serialItems.size - 1)
        mapper.sendToCartRecursively(serialItems, orderedItems, totalBillDiscountPercentage)
    }
}
