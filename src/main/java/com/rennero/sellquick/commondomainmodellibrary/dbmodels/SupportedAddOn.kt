/*
 * Realm record that pairs a product code with a vendor code and has no primary key.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject

open class SupportedAddOn(
    var productCode : Int = 0,
    var vendorCode: Int = 0
) : RealmObject()
