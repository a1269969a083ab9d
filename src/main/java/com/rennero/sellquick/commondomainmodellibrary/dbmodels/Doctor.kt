/*
 * Realm record of a doctor, unique by id, holding contact details, gender, status, registration
 * number and a default-doctor flag.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Doctor() : RealmObject() {
    @PrimaryKey
    var id: Long = 0
    var name: String = ""
    var address1:String = ""
    var address2:String = ""
    var mobile:String = ""
    var email: String = ""
    var gender: String = ""
    var status:String=""
    var registrationNo:String=""
    var defaultDoctor:Boolean=false

}
