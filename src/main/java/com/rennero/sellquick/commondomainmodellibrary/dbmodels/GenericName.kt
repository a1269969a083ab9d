/*
 * Persists an id and name pair in Realm, where id is the unique primary key.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class GenericName : RealmObject() {
    @PrimaryKey
    var id: Long = 0
    var name: String = ""
}
