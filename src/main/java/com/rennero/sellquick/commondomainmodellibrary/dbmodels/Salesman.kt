/*
 * Realm-stored salesman with commission rate and type, company id, status and sync fields.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Salesman : RealmObject() {
    var employeeId: Long = 0

    /**
     * Realm keeps this key unique, so employeeId may repeat across objects while userId may not.
     */
    @PrimaryKey
    var userId: Long = 0

    var repName: String = ""

    var repCommision: Double = 0.toDouble()

    var version: String = ""

    var syncTime: String = ""

    var status: String = ""

    var companyId: Long = 0

    var commissionType: String = ""

    var syncTS: Long = 0

}
