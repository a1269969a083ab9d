/*
 * Realm-stored route filter with the same fields as a route but no sync time, where tsId, not id,
 * must be unique.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

open class CustomerRouteFilter: RealmObject(), Serializable {

    @PrimaryKey
    var tsId: Long = 0

    var id: Long = 0

    var name: String = ""

    var type: String = ""

    var companyCode: String = ""

}
