/*
 * Ties a from-to time window, kept as strings, to an offer through offerId, with no primary key.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class HappyHour : RealmObject() {
    var fromTime: String = ""
    var toTime: String = ""
    var offerId: Long = 0
}
