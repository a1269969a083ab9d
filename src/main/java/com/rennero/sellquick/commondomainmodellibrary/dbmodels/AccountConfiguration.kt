/*
 * Defines an account configuration entry stored in Realm under a unique Long id, with nullable
 * text fields plus numeric group, value and sync timestamp fields.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Account configuration entry
 */
open class AccountConfiguration : RealmObject() {

    @PrimaryKey
    var id: Long = 0
    var name: String? = null
    var tagId: String? = null
    var groupId: Int = 0
    var groupName: String? = null
    var syncTS: Long = 0
    var type: String? = null
    var configValue: String? = null
    var value: Int = 0
    var lov: String? = null


}
