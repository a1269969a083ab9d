/*
 * Realm-stored search level keyed by id, with a name, an integer hierarchyOrder, a status and a
 * sync timestamp.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class SearchHierarchy : RealmObject() {
    @PrimaryKey
    var id: Long = 0

    var name: String = ""
    var hierarchyOrder: Int = 0
    var status: String = ""
    var syncTS: Long = 0
}
