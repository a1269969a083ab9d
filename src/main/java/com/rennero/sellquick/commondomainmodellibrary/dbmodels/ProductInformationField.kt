/*
 * Realm-persisted field entry that ProductInformation links in its list; it declares no primary
 * key.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class ProductInformationField : RealmObject() {

    open var id: Long = 0

    open var name: String = ""

    open var position: Int = 0

    open var field: String = ""

    /**
     * Nullable, unlike the other strings, though it still defaults to empty.
     */
    open var sourceObject: String? = ""

    open var status: String = ""

    open var fieldType: String = ""
}
