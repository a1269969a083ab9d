/*
 * Realm-stored doctor details for a sale: id, name and two address lines.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject

open class Sale_Doctor : RealmObject() {

    var doctorId: Long = 0
    var name: String = ""
    var address1: String = ""
    var address2: String = ""

}
