/*
 * Realm-stored customer category record, tied to a company and branch, keyed by id and stamped
 * with a sync time.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CustomerCategory: RealmObject() {

    @PrimaryKey
    var id: Long = 0
    var status: String? = null
    var companyId: Int = 0
    var companyCode: String? = null
    var branchCode: Int = 0
    var name: String? = null

    var syncTS = 0L
}
