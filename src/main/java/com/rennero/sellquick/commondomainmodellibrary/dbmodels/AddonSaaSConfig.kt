package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Addon SaaS configuration
 */
open class AddonSaaSConfig : RealmObject() {

    /**
     * Saving with an id that already exists overwrites the stored config.
     */
    @PrimaryKey
    var id: Long = 0
    var serviceUserId: Long = 0
    /**
     * Empty strings are the defaults until values are set.
     */
    var passCode: String = ""
    var apiKey: String = ""
    // Capitalised names are the stored Realm field names
    var PaymentType:String=""
    var PaymentProvider:String=""
}
