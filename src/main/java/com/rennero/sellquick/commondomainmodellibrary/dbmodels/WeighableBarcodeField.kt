/*
 * Realm-persisted definition of one field in a barcode profile, linked by barcodeProfileId.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class WeighableBarcodeField : RealmObject() {

    @PrimaryKey
    var id: Long = 0
    var barcodeProfileId: Long = 0
    /**
     * Each field carries its type, length, precision, prefix, name, position and status.
     */
    var type = ""
    var length = 0
    var precisionValue = 0
    var prefixValue = ""
    var name = ""
    var position = 0
    var status = ""
}
