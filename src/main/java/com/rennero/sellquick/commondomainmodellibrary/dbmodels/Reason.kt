package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Store reasons, each with a code, a description and a status.
 */
open class Reason : RealmObject() {
    /**
     * Unique key: storing another reason with this id requires an update write.
     */
    @PrimaryKey
    var id: Long = 0

    var reasonCode: String = ""

    var description: String = ""

    var status: String = ""
}
