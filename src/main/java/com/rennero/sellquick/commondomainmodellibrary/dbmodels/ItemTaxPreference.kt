/*
 * Stores a named tax setting with a specification and Long value for one item, as a Realm object
 * keyed by id. It also implements Serializable, so instances can pass through Java serialization.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.io.Serializable

@RealmClass
open class ItemTaxPreference : RealmObject(), Serializable {
    @PrimaryKey
    var id: Long = 0
    var name: String = ""
    var specification: String = ""
    var value: Long = 0
    var itemId: Long = 0
}
