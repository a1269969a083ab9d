/*
 * Realm-stored route keyed by tsId, so several rows may share the same id.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

open class CustomerRoute: RealmObject(), Serializable {

    @PrimaryKey
    var tsId: Long = 0

    var id: Long = 0

    var name: String = ""

    var type: String = ""

    var companyCode: String = ""

    var syncTS: Long = 0L

    /**
     * Lists and adapters that render items through toString show the route name.
     */
    override fun toString() = name

}
