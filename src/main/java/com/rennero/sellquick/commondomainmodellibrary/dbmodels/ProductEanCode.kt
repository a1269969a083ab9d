package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * Store EAN bar codes of an item with their conversion name and prices.
 */
@RealmClass
open class ProductEanCode : RealmObject() {
    /**
     * Primary key: Realm rejects a second row with the same id unless written as an update.
     */
    @PrimaryKey
    var id: Long = 0

    var itemId: Long = 0

    var barCode: String = ""

    var conversionName: String = ""

    var conversionPrice: Double = 0.0

    var price: Double = 0.0

    var syncTS: Long = 0
}
