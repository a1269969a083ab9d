/*
 * Every dependency is read again through getters from TenderController's current activity context,
 * and the customer always comes from the shopping cart, so the answers follow the cart as it
 * changes during checkout. When no customer is chosen, the customer queries fall back to neutral
 * values: 0, an empty model, false and 0.0. tenderComplete passes the payment to the app's domain
 * validator, and postTenderActions then resets the cart. The number methods take a value from a
 * stored sequence and store the next one before they answer. Several hooks answer at once with an
 * empty success or an empty list.
 */
package com.rennero.sellquick.mvvm.sales

import android.app.Activity
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.rennero.androiddomain.events.PaymentMadeEvent
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.fragments.ShoppingCartFragment
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentWrapper
import com.rennero.sellquick.tenderlibrary.PaymentConstants
import com.rennero.sellquick.tenderlibrary.TenderComplete
import com.rennero.sellquick.tenderlibrary.TenderController
import com.rennero.sellquick.tenderlibrary.models.PaymentResponse
import com.rennero.sellquick.utils.AnalyticsUtils

import java.util.HashMap

/**
 * What the sales screen answers to the tender screen (CheckoutCartActivity reaches it as the
 * TenderController's activity context): the cart's customer, the bill numbers, and the finished
 * payment, which goes to the cart (AppDomainValidator.processPayment, through the DO check where
 * the BFL licence asks for it) to be saved as the sale. SalesActivity implements TenderComplete by
 * this class; it finds the sales screen through TenderController.
 */
class SalesTenderComplete : TenderComplete {

    /**
     * The cast throws if the controller's context is not a SalesActivity.
     */
    private val salesActivity: SalesActivity
        get() = TenderController.getInstance().getActivityContext() as SalesActivity

    private val appContext: AppContext
        get() = salesActivity.appContext

    private val shoppingCartFragment: ShoppingCartFragment
        get() = appContext.fragmentBuilder().shoppingCartFragment

    private val customer: CustomerViewModel?
        get() = shoppingCartFragment.customerViewModel

    /** Customer and till details handed to a payment app with each payment. */
    override fun paymentBundle(): Bundle {
        val listener = appContext.commonClientController().commonClientListener
        return Bundle().apply {
            // A missing customer or domain value is sent as an empty string, not left out; the
            // originating transaction id is always empty here.
            putString(PaymentConstants.ResponseKeys.CUSTOMER_NAME, customer?.name ?: "")
            putString(PaymentConstants.ResponseKeys.CUSTOMER_MOBILE_NUMBER, customer?.mobile ?: "")
            putString(PaymentConstants.ResponseKeys.USER_ID, listener?.getDomainDataForApp("userId", null)?.toString() ?: "")
            putString(PaymentConstants.ResponseKeys.TILL_ID, listener?.getDomainDataForApp("registerId", null)?.toString() ?: "")
            putString(PaymentConstants.ResponseKeys.OPERATOR_NAME, listener?.getDomainDataForApp("userName", null)?.toString() ?: "")
            putString(PaymentConstants.ResponseKeys.ORIGINATED_TRANSACTION_ID, "")
        }
    }

    /** Loyalty points belong to a customer, so they can be redeemed only with one selected. */
    override fun isLoyaltyAllowed(): Boolean = customer != null && shoppingCartFragment.cartMode == "Sales"

    /**
     * 0 stands for no customer selected.
     */
    override fun customerId(): Long = customer?.id ?: 0L

    override fun customerViewModel(): CustomerViewModel = customer ?: CustomerViewModel()

    override fun isCustomerSelected(): Boolean = customer != null

    /**
     * With no customer, isNullOrBlank receives null and returns true, so the answer is false; the
     * PAN check works the same way.
     */
    override fun customerHasNIF(): Boolean = !customer?.nif.isNullOrBlank()

    override fun customerHasPAN(): Boolean = !customer?.panNumber.isNullOrBlank()

    override fun customerOutStanding(): Double = customer?.outstanding ?: 0.0

    override fun performBaseProductValidation(validationMap: HashMap<String, Any>, completionHandler: CompletionHandler<String>) {
        // No product check is made here; an empty message counts as passing.
        completionHandler.onSuccess("")
    }

    /**
     * The payment becomes a PaymentMadeEvent for the cart, which saves (or posts) the sale and
     * answers with the invoice prefix for the paid page.
     */
    override fun tenderComplete(tenderMap: HashMap<String, Any>, completionHandler: CompletionHandler<HashMap<String, String>>, activity: Activity) {
        val domainContext = appContext.domainContext()
        val paymentMadeEvent = PaymentMadeEvent(tenderMap, domainContext)
        // This service decides which validator path each payment takes, and both paths receive the
        // activity's menu.
        if (domainContext.bflService().shouldFetchDoDetails()) {
            appContext.appDomainValidator().processPaymentAfterDoValidation(paymentMadeEvent, completionHandler, activity, salesActivity.menu)
        } else {
            appContext.appDomainValidator().processPayment(paymentMadeEvent, completionHandler, salesActivity.menu)
        }
    }

    /** The cart may start a new tender once the paid page shows. */
    override fun postTenderActions() {
        shoppingCartFragment.resetToDefaults()
    }

    override fun performDigimartValidation(activity: AppCompatActivity, isCreditPayment: Boolean, completionHandler: CompletionHandler<String>) {
        completionHandler.onSuccess("")
    }

    override fun getInvoiceNumberForIntegrationPayment(completionHandler: CompletionHandler<Long>) {
        // Integration payments draw from the same number sequences as any other bill.
        getInvoiceNumber(completionHandler)
    }

    /**
     * Takes the next number of the cart mode's sequence and stores the one after it; the cart puts
     * it back (CartUiController.revertIncrementedInvoiceNumber) when the bill is abandoned. Only a
     * sale and a new order take a number: an edited order keeps its own reference (as OrderBuilder
     * does), and a receipt or a return takes none (0).
     */
    override fun getInvoiceNumber(completionHandler: CompletionHandler<Long>) {
        val appSettings = appContext.appSettings()
        val cartMode = shoppingCartFragment.cartMode
        // Example: an order being edited with orderRefNo 42 answers 42 and leaves the order
        // sequence untouched; a new order with 42 stored answers 42 and stores 43.
        if (cartMode == "Sales Order" && shoppingCartFragment.cart.orderRefNo != 0L) {
            completionHandler.onSuccess(shoppingCartFragment.cart.orderRefNo)
        } else if (cartMode == "Sales Order") {
            val orderRefNo = appSettings.getOrderRefNo()
            appSettings.saveNextOrderRefNo(orderRefNo + 1)
            completionHandler.onSuccess(orderRefNo)
        } else if (cartMode == "Sales") {
            // Example: with 105 stored, the answer is 105 and 106 is stored, so the next sale gets
            // 106.
            val invoiceNo = appSettings.getInvoiceNo()
            appSettings.saveNextInvoiceNumber(invoiceNo + 1)
            completionHandler.onSuccess(invoiceNo)
        } else {
            completionHandler.onSuccess(0L)
        }
    }

    override fun getOrderInvoiceNumberForZakya(completionHandler: CompletionHandler<Long>) {
        val appSettings = appContext.appSettings()
        // A sequence of its own, advanced the same way as the sales numbers: take the current
        // value, then store the next one.
        val orderNo = appSettings.getOrderNoForZakya()
        appSettings.saveNextOrderNumberForZakya(orderNo + 1)
        completionHandler.onSuccess(orderNo)
    }

    override fun vendorPaymentComplete(currentPayment: PaymentWrapper, paymentResponse: PaymentResponse?, paymentGroupId: Long) {
        val event = HashMap<String, String>()
        event["eventName"] = "vendor_payment_event"
        event["paymentType"] = currentPayment.name ?: ""
        // A missing payment name or response is logged as an empty string.
        event["status"] = paymentResponse?.getResponseStatus() ?: ""
        AnalyticsUtils.postLogIntoFirebase(event)
    }

    override fun logExpressTenderKeyboardEvent(amount: String) {
        val event = HashMap<String, String>()
        event["eventName"] = "express_tender_event"
        event["amount"] = amount
        AnalyticsUtils.postLogIntoFirebase(event)
    }

    /**
     * No states are offered.
     */
    override fun getStateList(): List<Pair<String, String>> = emptyList()
}
