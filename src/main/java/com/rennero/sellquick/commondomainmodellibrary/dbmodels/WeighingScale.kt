/*
 * Realm entity keyed by a unique Int id that owns a list of WeighingScaleDetail rows.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class WeighingScale : RealmObject() {
    @PrimaryKey
    var id: Int = 0
    var name: String = ""
    var weighingScaleDetails: RealmList<WeighingScaleDetail> = RealmList()
}
