/*
 * Realm-stored payment group keyed by its id, owning a list of FiscalStampCharge objects that
 * Realm keeps linked once stored.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ServiceCharge : RealmObject() {

    @PrimaryKey
    var paymentGroupId: Long = 0
    var paymentGroup: String = ""
    var fiscalStampCharges: RealmList<FiscalStampCharge> = RealmList()
}
