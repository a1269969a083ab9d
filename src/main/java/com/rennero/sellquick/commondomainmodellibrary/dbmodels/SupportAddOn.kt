/*
 * Realm record that pairs a product code with a string tag and has no primary key.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject

open class SupportAddOn(
    var productCode: Int = 0,
    var tag: String = ""
) : RealmObject() {
}
