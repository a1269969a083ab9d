/*
 * Realm-persisted record keyed by a unique Long id, bundling WeighableBarcodeField rows with two
 * width settings.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class WeighableBarcodeProfile : RealmObject(){
    @PrimaryKey
    var id: Long = 0
    var name: String = ""
    var locationId: Int = 0
    var syncTS: Long = 0
    var status: String = ""
    var weighableWidth: Int = 0
    var countableWidth: Int = 0
    /**
     * Null by default, so callers must null-check before iterating.
     */
    var weighableBarcodeFields: RealmList<WeighableBarcodeField>? = null
}
