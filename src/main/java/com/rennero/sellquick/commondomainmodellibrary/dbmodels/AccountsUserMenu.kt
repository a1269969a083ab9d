/*
 * Defines a menu entry stored in Realm under a unique id, tied to a userId and holding a RealmList
 * of SupportAddOn entries.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AccountsUserMenu : RealmObject() {

    @PrimaryKey
    var id: Long = 0
    var userId: Long = 0
    var name: String = ""
    var tag: String = ""
    var value: Int = 0
    var supportAddOns: RealmList<SupportAddOn> = RealmList()

}
