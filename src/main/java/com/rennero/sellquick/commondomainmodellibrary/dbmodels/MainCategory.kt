/*
 * Stores a category as a Realm object keyed by a string id, with a name and a status string. It
 * also implements Java Serializable.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

@Suppress("PropertyName")
open class MainCategory : RealmObject(), Serializable {

        @PrimaryKey
        var id: String = ""
        var name: String = ""
        var status: String = ""
}
