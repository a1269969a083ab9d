/*
 * Wraps a PaymentType with one payment's amounts, an optional Bundle and transaction details
 * assigned after construction. Most read-only properties read through to payment each time, so
 * they reflect later changes to it.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

import android.os.Bundle
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.GiftVoucherDetail
import java.util.Date

class PaymentWrapper(
    val payment: PaymentType,
    val amount: Double,
    var serviceCharge: Double,
    var totalAmountGiven: Double,
    val bundle: Bundle?
) {

    var giftVoucherDetails: List<GiftVoucherDetail>? = null
    var referenceDate: Date? = null
    /**
     * Snapshot of txnId taken at construction, empty if txnId is null.
     */
    var transactionId: String = payment.txnId ?: ""
    var approvalCode: String = ""
    var transactionDate: String = ""
    var referenceId: String = ""

    val paymentId: Long
        get() = payment.id

    val processingType: String?
        get() = payment.processingType

    val paymentType: String?
        get() = payment.type

    val ledgerCode: Long
        get() = payment.ledgerCode

    val priority: Int
        get() = payment.priority

    val name: String?
        get() = payment.name

    /**
     * Throws NullPointerException when bundle is null; yields an empty string when the key is
     * missing.
     */
    val originatedTransactionId: String
        get() = bundle!!.getString("originatedTransactionId", "")

    val note: String?
        get() = payment.note

    val uniquePaymentIdentifier: Int
        get() = payment.uniquePaymentIdentifier

}
