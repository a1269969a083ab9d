/*
 * Adapts the app's services, view model, fragments and configuration to the TenderInterface
 * callbacks that the tender library uses during checkout. The fetch methods call a domain service,
 * turn its raw list of maps into typed models, and pass success or failure on to the caller's
 * handler. The payment-terminal methods delegate to a view model that exists only after initialize
 * has run with an activity. Before that, they return null or do nothing. Prefix and number lookups
 * read from the payment group repository or the common client listener, and the prefixes fall back
 * to fixed defaults.
 */
package com.rennero.commonclient.helpers

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import com.rennero.androiddomain.billingmappers.PaymentMapper
import com.rennero.androiddomain.services.GiftVoucherService
import com.rennero.androiddomain.services.RrnCnService
import com.rennero.androiddomain.services.ShoppingCartService
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.viewmodels.PaymentTerminalSettingsViewModel
import com.rennero.library.NetworkResult
import com.rennero.library.utils.androidgftutils.notEquals
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.GiftVouchers
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentTerminal
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.RrnCnDetail
import com.rennero.sellquick.tenderlibrary.CheckoutCartActivity
import com.rennero.sellquick.tenderlibrary.TenderInterface
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TenderInterfaceImplementation(val appContext: AppContext) : TenderInterface {

    /**
     * Stays null until initialize runs. Every terminal method uses a safe call, so calls made
     * earlier are skipped without error.
     */
    private var paymentTerminalSettingsViewModel: PaymentTerminalSettingsViewModel? = null
    /**
     * The three services are each built once per instance from the same domain context.
     */
    private val rrnService = RrnCnService(appContext.domainContext())
    private val giftVoucherService = GiftVoucherService(appContext.domainContext())
    private val shoppingCartService = ShoppingCartService(appContext.domainContext())

    /**
     * DEFAULT_PREFIX and DEFAULT_ORDER_PREFIX apply when the payment group repository is absent or
     * returns null for a payment type. AUTO_SO is the configuration key that shouldPostOrderNumber
     * reads.
     */
    companion object {
        const val INVOICE_NUMBER_WITH_LEADING_ZEROS = "invoiceNumberWithLeadingZeros"
        const val DEFAULT_PREFIX = "SB-"
        const val DEFAULT_ORDER_PREFIX = "SO-"
        const val AUTO_SO = "AUTOSO"
    }

    override fun initialize(activity: AppCompatActivity) {
        // ViewModelProviders scopes the view model to the given activity, so calling again with
        // the same activity yields the same instance. The field keeps whichever instance was
        // fetched last.
        val factory = ViewModelProviders.of(activity)

        paymentTerminalSettingsViewModel =
            factory.get(PaymentTerminalSettingsViewModel::class.java)
    }

    override fun fetchRrnCnDetails(completionHandler: CompletionHandler<List<RrnCnDetail>>) {
        rrnService.fetchRrnCnDetails(object:CompletionHandler<java.util.ArrayList<HashMap<String, Any>>>() {
            override fun onSuccess(paymentsData: ArrayList<java.util.HashMap<String, Any>>) {
                // PaymentMapper turns the raw maps into RrnCnDetail objects before the caller sees
                // them. Failures are forwarded unchanged.
                completionHandler.onSuccess(PaymentMapper.fromRrnCnDetailsList(paymentsData))
            }

            override fun onFailure(throwable: Throwable) {
                completionHandler.onFailure(throwable)
            }
        })
    }

    override fun fetchGiftVoucherDetails(completionHandler: CompletionHandler<List<GiftVouchers>>) {
        giftVoucherService.fetchGiftVoucherDetails(object : CompletionHandler<java.util.ArrayList<HashMap<String, Any>>>(){
            override fun onSuccess(giftVoucherDetail: ArrayList<java.util.HashMap<String, Any>>) {
                // Builds GiftVouchers from the map keys through the Gson round trip in
                // toModelList.
                completionHandler.onSuccess(giftVoucherDetail.toModelList<GiftVouchers>())
            }

            override fun onFailure(throwable: Throwable) {
                completionHandler.onFailure(throwable)
            }
        })
    }

    override fun fetchCreditInfo(
        completionHandler: CompletionHandler<Boolean>,
        tenderContext: CheckoutCartActivity
    ) {
        // Validation is delegated to the shopping cart actions fragment, which reports its result
        // through the same handler and is given the checkout activity.
        appContext.fragmentBuilder().shoppingCartActionsFragment.creditInfoValidation(
            completionHandler,
            tenderContext
        )
    }

    override fun updateCustomerDetails(id: Long, completionHandler: CompletionHandler<Boolean>) {
        shoppingCartService.fetchAndUpdateLatestCustomerDetails(id, completionHandler)
    }

    override fun getOrderPrefixForPaymentType(paymentType: String): String {
        // The elvis covers both a null repository and a null prefix. For example, with no
        // repository, any payment type yields "SO-".
        return appContext.domainContext()
            .paymentGroupRepository()
            ?.getOrderPrefixForPaymentType(paymentType) ?: DEFAULT_ORDER_PREFIX
    }

    override fun getInvoicePrefixForPaymentType(paymentType: String): String {
        return appContext.domainContext()
            .paymentGroupRepository()
            ?.getInvoicePrefixForPaymentType(paymentType) ?: DEFAULT_PREFIX
    }

    override fun getCurrentOrderNoWithLeadingZeros(): String {
        // The listener is force-unwrapped and the value cast to String, so a missing listener or a
        // null or non-string value throws instead of returning.
        return appContext.commonClientController().commonClientListener!!.getDomainDataForApp("orderNumberWithLeadingZeros", null) as String
    }

    override fun getCurrentInvoiceNoWithLeadingZeros(): String {
        // Follows the same unwrap-and-cast contract as the order number, keyed by the invoice
        // constant.
        return appContext.commonClientController().commonClientListener!!.getDomainDataForApp(INVOICE_NUMBER_WITH_LEADING_ZEROS, null) as String
    }

    override fun getAllPaymentTerminals(): LiveData<NetworkResult<List<PaymentTerminal>>>? {
        return paymentTerminalSettingsViewModel?.getAllPaymentTerminals()
    }

    override fun getSelectedPaymentTerminal(): LiveData<PaymentTerminal>? {
        return paymentTerminalSettingsViewModel?.getSelectedPaymentTerminal()
    }

    override fun setSelectedPaymentTerminal(selectedPaymentTerminal: PaymentTerminal?) {
        paymentTerminalSettingsViewModel?.setSelectedPaymentTerminal(selectedPaymentTerminal)
    }

    override fun fetchAllPaymentTerminals(paymentProvider: String) {
        paymentTerminalSettingsViewModel?.fetchAllPaymentTerminals(
            appContext.domainContext(), paymentProvider
        )
    }

    override fun isInternetConnected(): Boolean {
        return appContext.appSettings().isInternetConnected()
    }

    override fun getUrlForIntegrationPortalEndPoints(endPoint: String, params: Map<String, String>?): String {
        // A null map selects the plain URL builder. An empty, non-null map still takes the variant
        // with parameters.
        return if (params == null) {
            appContext.networkLibraryContext().urlFactory().urlForIntegrationPortal( endPoint)
        } else {
            appContext.networkLibraryContext().urlFactory().urlForIntegrationPortalWithParam(endPoint,  params)
        }
    }

    override fun getApiAuthorizationFields(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            // Only registerName is added, under the same unwrap-and-cast rules as the number
            // getters.
            put("registerName", appContext.commonClientController().commonClientListener!!.getDomainDataForApp(
                "registerName", null
            ) as String)
        }
    }

    override fun shouldPostOrderNumber(): Boolean {
        val shoppingCartFragment = appContext.fragmentBuilder().shoppingCartFragment

        // Returns true only when the AUTOSO switch is on, isOrderToBill is false, and the cart
        // mode is not "Sales Order". For example, with the switch on, isOrderToBill false and mode
        // "Sales Order", the result is false.
        return appContext.domainContext().configurationFactory().configForKey(AUTO_SO)
            .switchValue() && !shoppingCartFragment.cart.isOrderToBill  &&
                notEquals(shoppingCartFragment.cartMode, "Sales Order")
    }

    // Converts raw maps into model objects through a Gson round trip.
    inline fun <reified T> java.util.ArrayList<HashMap<String, Any>>.toModelList(): java.util.ArrayList<T> {
        val gson = Gson()
        // Serializes the maps to JSON, then parses the JSON back using the reified element type.
        val json = gson.toJson(this)

        // Because T is reified, which requires inline, the TypeToken captures the concrete element
        // type, so Gson builds T objects rather than leaving maps.
        val type = object : TypeToken<java.util.ArrayList<T>>() {}.type
        return gson.fromJson(json, type)
    }
}
