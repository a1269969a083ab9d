/*
 * Realm-stored record tying an item and ten category values to an EAN code, optional remote and
 * local image locations and a status text, all ids 64-bit.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MatrixExtension : RealmObject() {
    /**
     * Realm refuses to insert a second object with an existing primary key value.
     */
    @PrimaryKey
    var id: Long = 0

    var itemId: Long = 0

    var category1: Long = 0

    var category2: Long = 0

    var category3: Long = 0

    var category4: Long = 0

    var category5: Long = 0

    var category6: Long = 0

    var category7: Long = 0

    var category8: Long = 0

    var category9: Long = 0

    var category10: Long = 0

    var eanCode: String = ""

    var imageUrl: String? = null

    var imageLocalUrl: String? = null

    var status: String = ""
}
