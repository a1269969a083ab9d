/*
 * A predicate that keeps order matrix details whose rowNo matches the SKU's ordRowRefNo,
 * converting both with toLong() before comparing; a null model throws.
 */
package com.rennero.androidsales.mappers

import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail



class MapMatrixDetailsFilter(private val productSKU: ProductSKU): Function1<OrderMatrixDetail?, Boolean> {
    override fun invoke(model: OrderMatrixDetail?): Boolean {
        val matrixKey = model!!.rowNo.toLong()
        return matrixKey == productSKU.ordRowRefNo.toLong()
    }
}
