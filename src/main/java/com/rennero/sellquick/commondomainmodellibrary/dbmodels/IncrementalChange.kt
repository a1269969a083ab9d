/*
 * Records a Long key per API endpoint in Realm under a unique String id.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

open class IncrementalChange : RealmObject() {
    @PrimaryKey
    var id: String = ""
    /**
     * Indexed, so Realm equality queries on the endpoint avoid a full scan.
     */
    @Index
    var apiEndPoint: String = ""
    var key: Long = 0
}
