/*
 * Realm-persisted record keyed by tsid that stores an offer id, a serial number and an item id.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class SubIssue (
    @PrimaryKey
    var tsid: Long = 0,
    var offerId: Long = 0,
    var slNo: Int = 0,
    var itemId: Long = 0
): RealmObject()
{
}
