/*
 * Mutable record of one dynamic payment: amount, ids, QR string, status, error details, a
 * background-check flag and initiation time.
 */
package com.rennero.sellquick.tenderlibrary.models

/**
 * Each field defaults (null, false or 0L), so an empty instance can be filled in later.
 */
data class DynamicPaymentTransaction(var amount: Double? = null,
                                     var invoiceNo: String? = null,
                                     var paymentUniqueId: Long? = null,
                                     var txnId: String? = null,
                                     var qrString: String? = null,
                                     var status: String? = null,
                                     var errorMessage: String? = null,
                                     var errorCode: String? = null,
                                     var isBackgroundCheck: Boolean = false,
                                     var initiationTimeStamp: Long = 0L)
