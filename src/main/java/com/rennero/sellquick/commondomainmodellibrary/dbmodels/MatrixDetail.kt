/*
 * Stores a Realm object keyed by a string id, with a remote and a local image URL. It holds ten
 * numbered category slots, each a name with an Int, plus a stock quantity, a selection flag and an
 * item id.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.io.Serializable

@Suppress("PropertyName")
open class MatrixDetail : RealmObject(), Serializable {
        @PrimaryKey
        var id: String = ""
        var imageUrl: String = ""
        var imageLocalUrl: String = ""

        /**
         * Slots 1 to 10 follow this pattern: only the names are indexed for queries, not the Int
         * fields.
         */
        @Index
        var category1Name: String = ""
        var category1: Int = 0

        @Index
        var category2Name: String = ""
        var category2: Int = 0

        @Index
        var category3Name: String = ""
        var category3: Int = 0

        @Index
        var category4Name: String = ""
        var category4: Int = 0

        @Index
        var category5Name: String = ""
        var category5: Int = 0

        @Index
        var category6Name: String = ""
        var category6: Int = 0

        @Index
        var category7Name: String = ""
        var category7: Int = 0

        @Index
        var category8Name: String = ""
        var category8: Int = 0

        @Index
        var category9Name: String = ""
        var category9: Int = 0

        @Index
        var category10Name: String = ""
        var category10: Int = 0

        var stockQuantity: Double = 0.0
        var isSelected: Boolean = false
        /**
         * Indexed for lookups by item id; unlike id, it does not need to be unique.
         */
        @Index
        var itemId: Long = 0

    companion object {
        /**
         * Fixed so the Java serialization identifier stays the same when the fields change.
         */
        private const val serialVersionUID = 1L
    }
}
