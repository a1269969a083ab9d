/*
 * Realm record tying a barcode string to an item id, along with weights, batch data, prices and a
 * sync timestamp.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EasyBarcode() : RealmObject() {
    @PrimaryKey
    var id: Long = 0
    var itemId: Long = 0
    var barcode: String = ""
    var inventoryType: Long = 0
    var weighableWeight: Double = 0.0
    var bagInventoryWeight: Double = 0.0
    var batchNo: String = ""
    /**
     * Dates are kept as plain strings, so Realm applies no date checks.
     */
    var expiryDate: String = ""
    var packedDate: String = ""
    var matrix: String = ""
    var mrp: Double = 0.0
    var price: Double = 0.0
    var syncTS: Long = 0
    var customerOffer: String = ""
}
