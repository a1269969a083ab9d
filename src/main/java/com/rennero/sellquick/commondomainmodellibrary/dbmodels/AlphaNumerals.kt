/*
 * Realm-stored record pairing a character code with a number code, keyed by id and carrying a sync
 * timestamp.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AlphaNumerals : RealmObject() {
    @PrimaryKey
    var id: Long = 0
    var charCode: String = ""
    var numberCode: Long = 0
    var syncTS: Long = 0
}
