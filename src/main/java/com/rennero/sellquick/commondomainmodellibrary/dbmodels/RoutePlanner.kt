/*
 * Realm model keyed by a unique long id. It also implements Serializable, so instances can be
 * passed through Java serialization.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

open class RoutePlanner : RealmObject(), Serializable {

    @PrimaryKey
    var id: Long = 0
    var routeId: Int = 0
    var type: String = ""
    var userId: Int = 0
    var companyCode: String = ""
    var day: String = ""
}
