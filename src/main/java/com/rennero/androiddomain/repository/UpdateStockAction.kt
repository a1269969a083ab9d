/*
 * Changes a SKU detail's stock quantity and its product's total stock by the same amount in one
 * transaction. It subtracts for mode "reserve" and adds for any other mode.
 */
package com.rennero.androiddomain.repository

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SkuDetail
import io.realm.Realm
import java.math.BigDecimal

internal class UpdateStockAction(private val mode: String, private val skuDetail: SkuDetail,
                                 private val quantity: Double, private val product: Product) :
        (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        realm.executeTransaction {
            if (mode == "reserve") {
                // The arithmetic goes through BigDecimal built from each Double's decimal string.
                // For example, 0.3 minus 0.1 stores 0.2 rather than 0.19999999999999998.
                skuDetail.stockQuantity = skuDetail.stockQuantity.toBigDecimal().
                        minus(quantity.toBigDecimal()).toDouble()

                product.stock = product.stock.toBigDecimal().
                        minus(quantity.toBigDecimal()).toDouble()
            } else {
                skuDetail.stockQuantity = skuDetail.stockQuantity.toBigDecimal().
                        plus(quantity.toBigDecimal()).toDouble()

                product.stock = product.stock.toBigDecimal().
                        plus(quantity.toBigDecimal()).toDouble()
            }
        }
    }
}
