/*
 * Mutable description of a payment method: its display, processing, currency, vendor and
 * service-charge settings, plus deepCopy for making an independent instance. PaymentWrapper reads
 * several of these fields through its getters.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

import com.google.gson.Gson

class PaymentType {
    var name: String? = null
    var type: String? = null
    var typeId: Int? = null
    var id: Long = 0
    var status: String? = null
    var imageUrl: String? = null
    var groupId: Long = 0
    var isTrac = false
    var processingType: String? = null
    var openCashDrawer = false
    var isFavorite = false
    var priority = 0
    var isAllowExcess = false
    var ledgerCode: Long = 0
    var paymentProvider: String? = null
    var txnId: String? = null
    var exchangeRate = 0.0
    var currencyId: Long = 0
    var vendorCode = 0
    var vendorName: String? = null
    var syncTS: Long? = null
    var addonPk = 0
    var addOnServiceUserId: Long = 0

    var allowDenominations = false
    var showPosDenominations = false
    var showCouponList = false
    var serviceCharge = 0.0
    var note: String? = null
    var serviceChargeApplicable = false
    var uniquePaymentIdentifier: Int = -1
    var referenceId: String = ""
    var customerMandatory: Boolean? = false
    var displayOrder = -1
    var bankName: String = ""
    var chequeDate: String = ""
    var apiKey: String = ""

    // Copies through a JSON round trip
    fun deepCopy(): PaymentType {
        // Gson leaves null fields out by default, so on reading back they keep their initializer
        // values: a null customerMandatory comes back false, while the other nullable fields stay
        // null.
        val jsonPayment = Gson().toJson(this)
        return Gson().fromJson(jsonPayment, PaymentType::class.java)
    }
}
