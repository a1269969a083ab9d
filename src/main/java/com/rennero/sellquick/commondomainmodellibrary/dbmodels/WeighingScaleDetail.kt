/*
 * Realm object without a primary key, listed under WeighingScale; every field defaults to an empty
 * string.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject

open class WeighingScaleDetail : RealmObject() {
    var flavor: String = ""
    var packageName: String = ""
    var configureAction: String = ""
    var serviceAction: String = ""
}
