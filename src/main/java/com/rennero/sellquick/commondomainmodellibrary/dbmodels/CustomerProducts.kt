/*
 * Realm-stored price entry linking a customer to an item, with quantity, discount and a validity
 * window held as strings, and id as the unique key.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CustomerProducts: RealmObject() {

    @PrimaryKey
    var id: Long = 0
    var status: String? = null
    var customerId: Long? = null
    var itemId: Long? = null
    var quantity: Double? = null
    var sellingPrice : Double = 0.0
    var discountPercent: Double? = null
    var priceValidFrom: String = ""
    var priceValidTo: String = ""
    var priceListStatus: String = ""
}
