/*
 * Stores a Realm object, keyed by an Int item id, that owns a list of category pairings.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

@Suppress("PropertyName")
open class MatrixCategory : RealmObject(), Serializable {
        @PrimaryKey
        var itemId: Int = 0
        /**
         * This starts as an unmanaged empty list, so a new object can be filled before it is
         * saved.
         */
        var matrixCategoryIds: RealmList<MatrixCategoryId> = RealmList()
}
