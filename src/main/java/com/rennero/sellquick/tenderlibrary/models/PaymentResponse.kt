/*
 * Reads a payment result from an Android Bundle into fields, then derives two mutable labels from
 * the success flag and transaction type: a Success/Failure response status and a Pending/Completed
 * status, which setters may later overwrite.
 */
package com.rennero.sellquick.tenderlibrary.models

import android.os.Bundle

/**
 * Only code in this module can build one.
 */
class PaymentResponse internal constructor(bundle: Bundle) {
    /**
     * A missing STATUS key reads as false, giving Failure.
     */
    private val isPaymentSuccess: Boolean = bundle.getBoolean("STATUS")
    private val tranType: String =
        bundle.getString("TRANSACTION_TYPE", DEFAULT_VALUE)
    /**
     * Left without an initializer because init assigns it on both branches.
     */
    private var responseStatus: String?
    private var status: String? = null

    val cardHolderName: String = bundle.getString("CARD_HOLDER_NAME", DEFAULT_VALUE)
    val cardNumber: String = bundle.getString("CARD_NUMBER", DEFAULT_VALUE)
    val responseCode: String? = bundle.getString("RESPONSE_CODE")
    val responseMessage: String? = bundle.getString("RESPONSE_MESSAGE")
    val referenceNumber: String = bundle.getString("REFERENCE_NUMBER", DEFAULT_VALUE)
    val transactionId: String = bundle.getString("TRANSACTION_ID", DEFAULT_VALUE)
    val approvalCode: String? = bundle.getString("APPR_CODE")
    val originalPayload: String? = bundle.getString("ORIGINAL_PAYLOAD")
    /**
     * Defaults to 0 when absent, so isDeviceConnectedResponse then returns false.
     */
    private val requestType: Int = bundle.getInt("REQUEST_TYPE", 0)


    init {
        if (isPaymentSuccess) {
            responseStatus = "Success"
            // Case is ignored, so "sale" gives Pending; a successful type other than SALE or VOID
            // leaves status null.
            if (tranType.equals("SALE", ignoreCase = true)) {
                status = PENDING
            } else if (tranType.equals("VOID", ignoreCase = true)) {
                status = COMPLETED
            }
        } else {
            // Failures are Completed whatever the transaction type.
            responseStatus = "Failure"
            status = COMPLETED
        }
    }

    fun success(): Boolean {
        return isPaymentSuccess
    }

    fun getTranType(): String {
        return tranType
    }

    fun getStatus(): String? {
        return status
    }

    fun getResponseStatus(): String? {
        return responseStatus
    }

    fun setResponseStatus(responseStatus: String?) {
        this.responseStatus = responseStatus
    }

    fun setStatus(status: String?) {
        this.status = status
    }


    fun isDeviceConnectedResponse(): Boolean {
        // 1006 is the request type of a device connection check
        return requestType == 1006
    }

    companion object {
        const val PENDING: String = "Pending"
        const val COMPLETED: String = "Completed"
        const val DEFAULT_VALUE: String = ""
    }
}
