/*
 * Realm model for an order's doctor: a Long id, a name and two non-null address lines.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject

open class OrderDoctor : RealmObject() {
        var id: Long = 0
        var name: String = ""
        var address1: String = ""
        var address2: String = ""
}
