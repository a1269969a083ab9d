/*
 * Realm model of one register row keyed by id, holding status, session, sequence and owner ids as
 * plain fields. Nothing here changes them, so callers write every update in a transaction.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class Register : RealmObject() {

    @PrimaryKey
    var id: Long = 0
    var name: String = ""
    var status: String = ""
    var registerKey: String = ""
    var sessionId: Long = 0
    var syncTS: Long = 0
    var cashierId: Int = 0
    var locationId: Int = 0
    var addonType: Int = 0
    var isShiftOpen: Boolean = false
    var isProductMapped: Int = 0
    /**
     * The counters are only stored here. Nothing in this class increments them or applies the
     * digit counts in the two fields below.
     */
    var orderSequence: Int = 0
    var invoiceSequence: Int = 0
    var invoiceSequenceDigits: Int = 0
    var orderSequenceDigits: Int = 0
    var locationCodes: String = ""
    var companyId: Int = 0
    var divisionId: Int = 0
}
