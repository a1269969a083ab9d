/*
 * Realm record keyed by customerId that holds a customer's name, two address lines and area as
 * strings.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UnicodeCustomer : RealmObject() {
    @PrimaryKey
    var customerId: Long = 0
    var customerName: String = ""
    var customerAddress1: String = ""
    var customerAddress2: String = ""
    var customerArea: String = ""

}
