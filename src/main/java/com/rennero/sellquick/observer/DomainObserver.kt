/*
 * Implements DomainListener by forwarding each domain-layer callback to app services reached
 * through the BrandingContext: its AppContext, common client observer, analytics helpers and
 * preferences. Most methods use safe calls on appContext, so they do nothing or return false or
 * null when it is absent. Several use !! instead and throw in that case. appContext and
 * commonClientListener are read once at construction, so a later change to
 * brandingContext.appContext is not seen through them.
 */
package com.rennero.sellquick.observer

import android.app.Activity
import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androiddomain.listener.DomainListener
import com.rennero.androidsales.stockvalidator.ProductValidations
import com.rennero.client.utils.CompletionHandler
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.activity.ItemActionsActivity
import com.rennero.commonclient.listener.CommonClientListener
import com.rennero.commonclient.modals.ReturnBillsActivity
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.R
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale
import com.rennero.sellquick.modals.RegistersSelectionModal
import com.rennero.sellquick.preferences.AppPreferences
import com.rennero.sellquick.tenderlibrary.CheckoutCartActivity
import com.rennero.sellquick.utils.AnalyticsUtils
import com.rennero.sellquick.utils.postAndPrintStackTrace

class DomainObserver(var brandingContext: BrandingContext) : DomainListener {
    var appContext: AppContext? = brandingContext.appContext
    /**
     * Null when appContext or its controller was missing at construction, which makes
     * measureTimeAndpostLog a no-op.
     */
    var commonClientListener: CommonClientListener? =
        appContext?.commonClientController()?.commonClientListener

    /**
     * Clears the cart's DO number and shows an error toast. It dismisses the spinner before the
     * cart UI controller prompts for a new number with the same handler and invoice. Throws if the
     * activity's spinner is null.
     */
    override fun blockDealerNumber(doDetailsHandler: CompletionHandler<Boolean>, activity: CheckoutCartActivity, invoiceNo: Long) {
        appContext?.fragmentBuilder()?.getShoppingCartFragment()?.cart?.doNumber = ""
        appContext?.fragmentBuilder()?.getToast()?.errorToast(appContext?.fetchString(R.string.entered_do_number_is_invalid))
        activity.spinner!!.dismissHud()
        appContext?.cartUiController()?.promptForInvalidDealerNumber(doDetailsHandler, activity, invoiceNo)
    }

    override fun forceLogout() {
        brandingContext.commonClientObserver().forceLogout()
    }

    override fun updateCurrentTransactionData(invoiceNo: Long, billType: String) {
        appContext?.reprintHelper()?.updateCurrentTransactionData(invoiceNo, billType)
    }

    /**
     * Unlike updateReprintData, this throws when appContext is null. After refreshing reprint data
     * it navigates back through the branding activity context.
     */
    override fun updateTransactionData() {
        appContext!!.reprintHelper()?.updateReprintData()
        brandingContext.activityContext?.onBackPressed()
    }

    override fun logSaleDetails(sale: Sale) {
        appContext?.let {
            // The network type comes from the common client AnalyticsUtils, while the sale itself
            // is logged through this app's AnalyticsUtils.
            val networkType = com.rennero.commonclient.utils.AnalyticsUtils.getNetworkType(it)
            AnalyticsUtils.logSales(sale, networkType, it, brandingContext)
        }
    }

    /**
     * Throws ClassCastException unless the activity is a ReturnBillsActivity.
     */
    override fun updateSalesData(successObject: ArrayList<HashMap<String, Any>>, activity: AppCompatActivity) {
        (activity as ReturnBillsActivity).updateSalesData(successObject)
    }

    override fun rateValidations(productSku: ProductSKU): Boolean {
        // A new ItemActionsActivity instance is created only to run rateValidations. The SKU's
        // conversionMapping must be non-null, or reading its rate throws.
        val itemActionsActivity = ItemActionsActivity()
        return itemActionsActivity.rateValidations(productSku, appContext!!, productSku.conversionMapping, productSku.conversionMapping!!.rate, true)
    }

    override fun getBooleanFromPreferenceForKey(key: String, defaultValue: Boolean): Boolean {
        // The cast fails if no activity context is currently set.
        return AppPreferences.getBoolean(BrandingContext.activityContext() as Context, key, defaultValue)
    }

    override fun logEventToAddonAnalytics(samId: String) {
        AnalyticsUtils.logEventToAddonAnalytics(samId)
    }

    override fun sessionId(): Int {
        return brandingContext.appSettings().sessionId
    }

    override fun showRegisterAlertDialog(alertType: String) {
        val registersSelectionModal = RegistersSelectionModal(BrandingContext.activityContext() as Context)
        // Only "deleted" and "closed" show a dialog; any other value builds the modal and shows
        // nothing.
        if (alertType == "deleted") {
            registersSelectionModal.registerDeletedAlertDialog()
        } else if (alertType == "closed") {
            registersSelectionModal.registerClosedAlertDialog()
        }
    }

    override fun isInternetConnected(): Boolean {
        return appContext?.appSettings()?.isInternetConnected() ?: false
    }

    override fun restartApplication(activity: Activity) {
        appContext?.commonClientController()?.restartApplication(activity)
    }

    override fun updateReprintData() {
        appContext?.reprintHelper()?.updateReprintData()
    }

    override fun showRecommendationsForSelectedCategory(): Boolean {
        return appContext?.productCollectionHelper()?.showRecommendationsForSelectedCategory() ?: false
    }

    override fun getDoNumber(): String {
        return appContext!!.fragmentBuilder().getShoppingCartFragment().cart.doNumber
    }

    override fun shouldCheckStockFromServer(product: Product): Boolean {
        // Returns true only when shouldCheckStock yields CHECK. It passes the literal
        // reserve-stock mode together with the product's negative-stock, open-item and
        // inventory-tracking flags.
        val validation = appContext!!.salesContext().salesStockValidation()
        val preparationStatus = product.getPreparationStatus()
        val reserveStock = "ReserveStock"
        return validation.shouldCheckStock(
            preparationStatus,
            product.isAllowNegativeStock(),
            reserveStock, appContext!!.domainContext().productsRepository().isOpenItem(product),(product.isInventoryTracking())
        ) == ProductValidations.ValidationResult.CHECK
    }

    override fun postAndPrintStackTrace(throwable: Throwable?, e: Exception?) {
        // The throwable takes precedence over the exception; when both are null nothing is posted.
        if (throwable != null) {
            throwable.postAndPrintStackTrace()
        } else if (e != null) {
            e.postAndPrintStackTrace()
        }
    }

    override fun fetchPrintLabels(key: String): Any {
        val printMap = appContext?.peripheralController()?.fetchPrintLabels()
        // Throws if appContext or its peripheral controller is null. A missing key yields a new
        // empty Any rather than null.
        return printMap!![key] ?: Any()
    }

    override fun showMessageToUser() {
        // Speaks the localized thank-you string through the app context.
        appContext?.let { it.speak(it.activityContext().getString(R.string.thank_you)) }
    }

    override fun isPrinterEnabled(): Boolean {
        return appContext?.peripheralController()?.isPrinterEnabled ?: false
    }

    override fun isItemWiseSalesReturnWithoutBill(): Boolean? {
        // Returns null, not false, when any link in the chain is missing.
        return appContext?.fragmentBuilder()?.getShoppingCartFragment()?.isItemWiseSalesReturnWithoutBill
    }

    override fun getMapBundleForKey(key: String): Map<String, Any>? {
        return brandingContext.commonClientObserver().getMapBundleForKey(key)
    }

    override fun measureTimeAndpostLog(logDetails: HashMap<String, String>, block: () -> HashMap<String, String>) {
        // The block is handed over unchanged; when the listener is null the block never runs and
        // nothing is logged.
        commonClientListener?.measureTimeAndPostLog(logDetails, block)
    }
}
