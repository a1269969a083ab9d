/*
 * Persists a named voucher group for a company and location in Realm, keyed by id, and owns its
 * detail entries through a list.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class GiftVouchers : RealmObject() {
    @PrimaryKey
    var id: Long = 0
    var name: String = ""
    var companyId: Int = 0
    var locationId: Int = 0
    /**
     * Starts as an empty unmanaged RealmList, so a new voucher has no details until entries are
     * added.
     */
    var giftVoucherDetails: RealmList<GiftVoucherDetail> = RealmList()
}
