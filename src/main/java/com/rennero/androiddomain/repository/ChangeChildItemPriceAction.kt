/*
 * Sets the product's price to the given value inside a write transaction on the Realm passed to
 * invoke.
 */
package com.rennero.androiddomain.repository

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import io.realm.Realm

internal class ChangeChildItemPriceAction(private val product: Product, private val price: Double) :
    (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        realm.executeTransaction { product.price = price }
    }
}
