/*
 * Realm-persisted location record holding address, city, country, state and name, keyed by a
 * unique id separate from locationId.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * The class stays open because Realm subclasses model classes with generated proxies.
 */
@RealmClass
open class UnicodeLocation : RealmObject() {

    @PrimaryKey
    var id: Long=0
    var locationId: Long = 0
    var address = ""
    var city = ""
    var countryName = ""
    var state = ""
    var name = ""
    var syncTS: Long = 0
}
