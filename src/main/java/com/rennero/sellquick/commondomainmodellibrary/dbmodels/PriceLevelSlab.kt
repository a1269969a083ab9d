/*
 * Realm-stored price slab linking a price level to an item, with its value range and rounding
 * settings.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

/**
 * compositeKey is the primary key, while id is only indexed, so several rows may share an id.
 */
open class PriceLevelSlab(
    var type: String = "",
    var startValue: Double = 0.0,
    var endValue: Double = 0.0,
    var basedOn: String = "",
    var calculationBasedOn: String = "",
    var calculationValue : Double = 0.0,
    var roundOff : String = "",
    var roundOffValue : Double = 0.0,
    @PrimaryKey var compositeKey: Long = 0,
    @Index var id: Long = 0,
    var priceLevelId: Long = 0,
    var itemId: Long = 0
) : RealmObject()
