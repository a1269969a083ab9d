/*
 * Realm-stored date range tied to an offer by offerId, with both dates kept as strings.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class Period(
    var offerId: Long = 0,
    var fromDate: String = "",
    var toDate: String = ""
) : RealmObject()
