/*
 * Realm record of an invoice email, keyed by invoice number so each invoice maps to at most one
 * record.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Email() : RealmObject() {
    @PrimaryKey
    var invoiceNo: Int = 0
    var saleDate: String? = null
    var register: String? = null
    var attachmentContent: String? = null
    var additionalData: String? = null
    var attachmentType: String? = null
    var attachmentExtension: String? = null
    /**
     * Recipients, subject and body are non-null, while the cc and bcc lists may be null.
     */
    var toMailIds: String = ""
    var ccMailIds: String? = null
    var bccMailIds: String? = null
    var subject: String = ""
    var body: String = ""
}
