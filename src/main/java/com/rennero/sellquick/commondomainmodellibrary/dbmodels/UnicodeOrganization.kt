/*
 * Realm-persisted organization record holding address, city, country, state and name, keyed by a
 * unique id separate from organizationId.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class UnicodeOrganization : RealmObject() {

    @PrimaryKey
    var id: Long=0
    var organizationId: Long = 0
    var address = ""
    var city = ""
    var countryName = ""
    var state = ""
    var name = ""
    var syncTS: Long = 0
}
