/*
 * Defines a payment mode stored in Realm under a unique Int id; supportedAddOns links it to
 * AccountsSupportedAddOn objects held in a RealmList.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * Account payment mode
 */
@RealmClass
open class AccountPayment : RealmObject() {

    @PrimaryKey
    var id: Int = 0
    var name: String = ""
    var typeId: Int = 0
    var type: String = ""
    var syncTS: Long = 0
    var status: String = ""
    var supportedAddOns = RealmList<AccountsSupportedAddOn>()
}
