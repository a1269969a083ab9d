/*
 * Realm-persisted receipt keyed by id, holding header values such as location, date and adjustment
 * totals, and linking customer, bank, payment and adjusted-bill records through lists.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class Receipt : RealmObject() {

    @PrimaryKey
    var id: Long = 0

    var locationId: Long = 0

    var companyId: String = ""

    var txnDate: Date = Date()

    var register: String = ""

    var remarks: String = ""

    var idForSearch: String = ""

    var invoicePrefix: String = ""

    var salesmanId: Long = 0

    var totalAdjustedAmount: Double = 0.0

    var totalDiscount: Double = 0.0

    var otherAdjustments: Double = 0.0

    var billAdjustmentMode: String = ""

    /**
     * These four lists default to null rather than empty, so readers must handle a missing list.
     */
    var customers: RealmList<ReceiptCustomer>? = null

    var banks: RealmList<ReceiptBank>? = null

    var payments: RealmList<ReceiptPayment>? = null

    var adjustedBillDetails: RealmList<AdjustedBillDetail>? = null
}
