/*
 * Stores one location's contact, tax, address and logo details as a Realm object keyed by a
 * numeric id.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class LocationDetail : RealmObject() {

    @PrimaryKey
    var id: Long = 0
    var name: String
    var gstNo: String
    var mobile: String
    var address: String
    var city: String
    var email: String
    var state: String
    var countryName: String
    var pin: String
    var logoUrl: String
    var logoData: String

    /**
     * The string properties have no initializers, so this block gives each one an empty string,
     * and a new object never holds null.
     */
    init {
        name = ""
        mobile = ""
        address = ""
        city = ""
        email = ""
        state = ""
        countryName = ""
        pin = ""
        logoUrl = ""
        logoData = ""
        gstNo = ""
    }

}
