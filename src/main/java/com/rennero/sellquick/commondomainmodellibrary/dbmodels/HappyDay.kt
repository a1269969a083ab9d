/*
 * Ties a day string to an offer through offerId; having no primary key allows duplicates.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class HappyDay : RealmObject() {
    var day: String = ""
    var offerId: Long = 0
}
