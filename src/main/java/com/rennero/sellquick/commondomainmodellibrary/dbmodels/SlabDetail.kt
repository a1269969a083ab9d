/*
 * Realm-stored amount range from fromAmount to toAmount, tied to a taxId and grouped under
 * taxSlabId.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class SlabDetail : RealmObject() {
    var taxSlabId: Long = 0
    var fromAmount: Double = 0.0
    var toAmount: Double = 0.0
    var taxId: Long = 0
}
