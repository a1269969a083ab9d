/*
 * Realm-persisted product row that stores an item's plain name next to unicodeItemName and
 * hexacodeItemCode, keyed uniquely by itemId.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UnicodeProduct : RealmObject() {

    @PrimaryKey
    var itemId: Long=0
    var itemName = ""
    var unicodeItemName = ""
    var hexacodeItemCode = ""

}
