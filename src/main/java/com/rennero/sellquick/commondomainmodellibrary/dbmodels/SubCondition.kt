/*
 * Realm-stored offer condition keyed by tsid, linking an offerId to an itemId with an integer
 * slNo.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class SubCondition: RealmObject() {
    @PrimaryKey
    var tsid: Long = 0
    var offerId: Long = 0
    var slNo: Int = 0
    var itemId: Long = 0
}
