/*
 * Realm-stored record of whether one named customer attribute is enabled, keyed by id and carrying
 * a sync timestamp.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CustomerAttributesVisibility : RealmObject() {

    @PrimaryKey
    var id: Long = 0
    var syncTS: Long = 0
    var attributeName: String = ""
    /**
     * Defaults to false, so an attribute counts as disabled until this is set.
     */
    var enableState: Boolean = false
}
