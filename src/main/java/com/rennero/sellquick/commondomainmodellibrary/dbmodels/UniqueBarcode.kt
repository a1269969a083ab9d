/*
 * Realm-persisted barcode record that ties a uniqueBarcode string to an itemId and batchId, with
 * price, mrp, prefix, status and an isUsed flag.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

/**
 * Also implements Serializable, so an instance can go through Java serialization as well as Realm
 * storage.
 */
open class UniqueBarcode : RealmObject(), Serializable {
    @PrimaryKey
    var id: Long = 0
    var itemId: Long = 0
    var uniqueBarcode = ""
    var price: Double = 0.0
    var mrp: Double = 0.0
    var batchId: Long = 0
    var remarks = ""
    var prefix = ""
    var status: Long = 0
    var isUsed = false
    var syncTS: Long = 0
}
