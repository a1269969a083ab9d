/*
 * Realm record for a named tax slab, keyed by taxSlabId, that holds an embedded RealmList of
 * SlabDetail rows.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class TaxSlab (
    @PrimaryKey
    var taxSlabId: Long = 0,
    var name: String = "",
    var slabDetails: RealmList<SlabDetail> = RealmList()
): RealmObject()
{
}
