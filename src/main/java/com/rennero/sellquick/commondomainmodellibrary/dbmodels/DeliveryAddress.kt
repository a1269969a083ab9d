/*
 * Realm-stored shipping address for a customer, keyed by id, where every text field defaults to an
 * empty string rather than null.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DeliveryAddress : RealmObject() {
    @PrimaryKey
    var id : Long =0
    /**
     * Nothing here stops several addresses from sharing one customerId.
     */
    var customerId : Long = 0
    var shippingName : String = ""
    var address: String = ""
    var address1 : String = ""
    var doorNo : String = ""
    var street : String = ""
    var pinCode : String = ""
    var mobile : String = ""
    var landMark: String = ""
    var email : String = ""
    var place : String =""
}
