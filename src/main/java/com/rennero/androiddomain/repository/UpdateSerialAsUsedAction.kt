/*
 * Flags as used the stored serial whose aId matches the SKU's first serial, inside a write
 * transaction.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SerialNumberDetail
import io.realm.Realm
import io.realm.RealmList

internal class UpdateSerialAsUsedAction(
        private val serialNumberDetails: RealmList<SerialNumberDetail>,
        private val sku: ProductSKU
) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        realm.executeTransaction {
            serialNumberDetails.forEach { serialNumberDetail: SerialNumberDetail ->
                if (serialNumberDetail.getaId() == sku.serialNumberDetails!![0]!!.getaId()) {
                    serialNumberDetail.isUsed = true
                }
            }
        }
    }

}
