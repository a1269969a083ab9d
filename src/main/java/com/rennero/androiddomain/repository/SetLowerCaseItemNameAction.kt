/*
 * Refreshes lowerCaseNameForSorting from each product's name within one transaction. Every product
 * is updated when the id list is empty, and only the listed ids otherwise.
 */
package com.rennero.androiddomain.repository

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import io.realm.Realm
import io.realm.RealmResults

internal class SetLowerCaseItemNameAction(private val productsChangedIds: List<Long>,
                                          private val repository: ProductsRepository) :
    (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        realm.executeTransaction {
            val products = if (productsChangedIds.isEmpty()) {
                repository.queryAllProducts().findAll()
            } else {
                repository.queryAllProducts().findAll()
                        .where()
                        .safeIn("id", productsChangedIds.toTypedArray())
                        .findAll()
            }
            for (product in products) {
                val productName = product.name
                // lowercase() uses the root locale, so "Apple Pie" becomes "apple pie" whatever
                // the device language.
                product.lowerCaseNameForSorting = productName.lowercase()
            }
        }
    }
}
