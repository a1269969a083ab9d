/*
 * Pairs a main category id with a sub category id and a status, as a Realm object with no primary
 * key.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.Index
import java.io.Serializable

@Suppress("PropertyName")
open class MatrixCategoryId : RealmObject(), Serializable {
        /**
         * Each field is indexed, so queries can filter on any of the three.
         */
        @Index
        var mainCategoryId: String = ""
        @Index
        var status: String = ""
        @Index
        var subCategoryId: Int = 0
}
