/*
 * Marks a product's serial number as unused again by matching it against the first serial attached
 * to a SKU.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SerialNumberDetail
import io.realm.Realm

internal class ReleaseSerialFromUsedAction(private val sku: ProductSKU) : (Realm) -> Unit? {

    /**
     * Throws if no product has the SKU's productId. Returns null without opening a transaction
     * when the product has no serial list, and Unit otherwise.
     */
    override fun invoke(realm: Realm): Unit? {
        val product = realm.where(Product::class.java)
                .equalTo("id", sku.productId)
                .findFirst()!!
        val serialNumberDetails = product.serialNumberDetails
        return if (serialNumberDetails != null) {
            realm.executeTransaction {
                // Only the SKU's first serial is compared, and every stored serial with the same
                // aId is reset.
                serialNumberDetails.forEach { serialNumberDetail: SerialNumberDetail ->
                    if (serialNumberDetail.getaId() == sku.serialNumberDetails!![0]!!.getaId()) {
                        serialNumberDetail.isUsed = false
                    }
                }
            }
        } else {
            null
        }
    }

}
