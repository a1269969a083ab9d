/*
 * Realm-stored payment terminal record, keyed by primaryKey rather than id.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * Every argument has a default so Realm can construct instances without arguments.
 */
@RealmClass
open class PaymentTerminal(
    @PrimaryKey var primaryKey: Long = 0,
    var id: Long = 0,
    var paymentProvider: String = "",
    var name: String = "",
    var status: String = "",
    var tid: String = ""
) : RealmObject()
