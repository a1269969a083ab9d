/*
 * Declares what the tender flow needs from its host. It covers read-only queries about the payment
 * bundle and the selected customer, and asynchronous steps such as validation, invoice-number
 * lookup and tender completion. Those steps report their results through CompletionHandler
 * callbacks rather than return values.
 */
package com.rennero.sellquick.tenderlibrary

import android.app.Activity
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentWrapper
import com.rennero.sellquick.tenderlibrary.models.PaymentResponse

import java.util.HashMap

interface TenderComplete
{
    fun paymentBundle(): Bundle
    fun isLoyaltyAllowed(): Boolean
    fun customerId(): Long
    fun customerViewModel(): CustomerViewModel
    fun isCustomerSelected(): Boolean
    fun customerHasNIF(): Boolean
    fun customerHasPAN(): Boolean
    fun customerOutStanding(): Double
    fun performBaseProductValidation(validationMap: HashMap<String, Any>, completionHandler: CompletionHandler<String>)
    // The outcome arrives as a map of strings through completionHandler, not as a return value,
    // and the caller's Activity is passed in next to it.
    fun tenderComplete(tenderMap: HashMap<String, Any>, completionHandler: CompletionHandler<HashMap<String, String>>, activity: Activity)
    fun postTenderActions()
    fun performDigimartValidation(activity: AppCompatActivity, isCreditPayment: Boolean, completionHandler: CompletionHandler<String>)
    fun getInvoiceNumberForIntegrationPayment(completionHandler: CompletionHandler<Long>)
    fun getInvoiceNumber(completionHandler: CompletionHandler<Long>)
    fun getOrderInvoiceNumberForZakya(completionHandler: CompletionHandler<Long>)
    // paymentResponse is nullable, so an implementation has to handle a finished vendor payment
    // that comes with no response object.
    fun vendorPaymentComplete(currentPayment: PaymentWrapper, paymentResponse: PaymentResponse?, paymentGroupId: Long)
    fun logExpressTenderKeyboardEvent(amount: String)
    fun getStateList(): List<Pair<String, String>>
}
