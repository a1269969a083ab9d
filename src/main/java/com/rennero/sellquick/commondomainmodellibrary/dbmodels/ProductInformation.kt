/*
 * Realm-persisted product information record keyed by id, holding a name, position and status, and
 * owning an ordered list of its field entries.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class ProductInformation : RealmObject() {
    @PrimaryKey
    open var id: Long = 0

    open var name: String = ""

    open var position: Int = 0

    open var status: String = ""

    /**
     * Starts as an empty list, not null.
     */
    open var productInformationFields: RealmList<ProductInformationField> =
        RealmList<ProductInformationField>()
}
