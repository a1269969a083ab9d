/*
 * Callback contract through which domain code reaches the host app for connectivity, preferences,
 * analytics and logging, user prompts, printing, session and transaction updates, and app actions
 * such as logout and restart.
 */
package com.rennero.androiddomain.listener

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.client.utils.CompletionHandler
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale
import com.rennero.sellquick.tenderlibrary.CheckoutCartActivity

interface DomainListener {
    fun isInternetConnected(): Boolean
    fun getDoNumber(): String?
    fun getBooleanFromPreferenceForKey(key: String, defaultValue: Boolean): Boolean
    fun logEventToAddonAnalytics(samId: String)
    fun showMessageToUser()
    fun shouldCheckStockFromServer(product: Product): Boolean
    fun logSaleDetails(sale: Sale)
    fun updateSalesData(successObject:ArrayList<HashMap<String,Any>>,activity: AppCompatActivity)
    /**
     * Nullable Boolean, so callers must handle an unknown answer as well as true and false.
     */
    fun isItemWiseSalesReturnWithoutBill(): Boolean?
    fun updateCurrentTransactionData(invoiceNo: Long, billType: String)
    fun sessionId():Int
    fun fetchPrintLabels(key: String): Any?
    fun isPrinterEnabled(): Boolean
    /**
     * Takes a block that returns its own log map, so timing wraps the work that builds the log
     * details.
     */
    fun measureTimeAndpostLog(logDetails: HashMap<String, String>, block: () ->  HashMap<String, String>)
    fun showRecommendationsForSelectedCategory(): Boolean
    fun forceLogout()
    fun updateReprintData()
    fun updateTransactionData()
    fun getMapBundleForKey(key: String): Map<String, Any>?
    fun blockDealerNumber(doDetailsHandler: CompletionHandler<Boolean>, activity: CheckoutCartActivity, invoiceNo: Long)
    fun restartApplication(activity: Activity)
    fun rateValidations(productSKU: ProductSKU): Boolean
    /**
     * Both arguments are nullable, so either may be passed alone.
     */
    fun postAndPrintStackTrace(throwable: Throwable?, e: Exception?)
    fun showRegisterAlertDialog(alertType: String)
}
