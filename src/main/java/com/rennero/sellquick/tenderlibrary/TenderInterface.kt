/*
 * Declares the services the tender flow takes from its host. These are connectivity, customer
 * refresh, payment terminals exposed as LiveData, integration-portal URLs and auth fields, invoice
 * and order numbering, and fetches of gift voucher, credit and RRN/CN data. Asynchronous lookups
 * report through CompletionHandler, while terminal data is read through nullable LiveData getters.
 */
package com.rennero.sellquick.tenderlibrary

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData

import com.rennero.library.NetworkResult
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.GiftVouchers
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentTerminal
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.RrnCnDetail

import java.util.HashMap

interface TenderInterface
{
    public fun initialize(activity:AppCompatActivity)
    public fun isInternetConnected(): Boolean
    public fun updateCustomerDetails(id:Long, completionHandler: CompletionHandler<Boolean>)
    public fun getAllPaymentTerminals(): LiveData<NetworkResult<List<PaymentTerminal>>>?
    public fun fetchAllPaymentTerminals(paymentProvider: String = "")
    public fun setSelectedPaymentTerminal(selectedPaymentTerminal: PaymentTerminal?)
    // Nullable, so the host may provide no observable selection at all, and callers have to check
    // before observing.
    public fun getSelectedPaymentTerminal(): LiveData<PaymentTerminal>?
    public fun getUrlForIntegrationPortalEndPoints(endPoint: String, params: Map<String, String>? = null): String?
    public fun getApiAuthorizationFields(): HashMap<String, Any>?
    public fun fetchRrnCnDetails(completionHandler: CompletionHandler<List<RrnCnDetail>>)
    public fun getCurrentInvoiceNoWithLeadingZeros(): String?
    public fun getInvoicePrefixForPaymentType(paymentType :String): String?
    public fun getOrderPrefixForPaymentType(paymentType: String): String?
    public fun getCurrentOrderNoWithLeadingZeros(): String?
    public fun shouldPostOrderNumber(): Boolean
    public fun fetchGiftVoucherDetails(completionHandler: CompletionHandler<List<GiftVouchers>>)
    // Takes CheckoutCartActivity itself rather than a general Activity, so only that screen can
    // make this call.
    public fun fetchCreditInfo(completionHandler: CompletionHandler<Boolean>, tendercontext: CheckoutCartActivity)
}
