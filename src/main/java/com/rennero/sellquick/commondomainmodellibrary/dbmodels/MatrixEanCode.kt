/*
 * Realm-stored record tying an item and up to ten category values to one EAN code and a price; it
 * is also Serializable, so instances can pass through Java serialization.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class MatrixEanCode : RealmObject(), Serializable {
    @PrimaryKey
    var id = 0

    /**
     * Indexed columns let Realm answer equality queries on item and categories without scanning
     * every row.
     */
    @Index
    var itemId = 0

    @Index
    var category1 = 0

    @Index
    var category2 = 0

    @Index
    var category3 = 0

    @Index
    var category4 = 0

    @Index
    var category5 = 0

    @Index
    var category6 = 0

    @Index
    var category7 = 0

    @Index
    var category8 = 0

    @Index
    var category9 = 0

    @Index
    var category10 = 0

    var price = 0.0

    var eanCode: String = ""
}
