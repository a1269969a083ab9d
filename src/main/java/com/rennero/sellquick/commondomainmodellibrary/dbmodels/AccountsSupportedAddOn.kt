/*
 * Realm-stored pair of an add-on code and name, with no primary key.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject

open class AccountsSupportedAddOn : RealmObject() {

    var addonCode: Int = 0
    var addonName: String = ""

}
