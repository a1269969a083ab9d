/*
 * Routes analytics, logging and network-mode queries from static helpers to the
 * commonClientListener of an AppContext's controller. Helpers without an AppContext parameter read
 * the companion's appContext, so it must be set before they run. Every call asserts the listener
 * with !!, so a null listener throws NullPointerException. getNetworkType builds on
 * isInIntranetMode, and logFirebaseEvent on postLogIntoFirebase.
 */
package com.rennero.commonclient.utils

import androidx.preference.PreferenceManager
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.cart.ShoppingCartLineItem
import com.rennero.androidsales.SalesConstants
import com.rennero.commonclient.AppContext
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel

class AnalyticsUtils {
    companion object {
        /**
         * Reading it before assignment throws UninitializedPropertyAccessException.
         */
        lateinit var appContext: AppContext

        lateinit var domainContext: DomainContext

        fun logException(eventName: String, attributes: String) {
            appContext.commonClientController().commonClientListener!!.logException(eventName, attributes)
        }

        @JvmStatic
        fun measureTimeAndLog(logDetails: HashMap<String, String>, block: () -> HashMap<String, String>) {
            appContext.commonClientController().commonClientListener!!.measureTimeAndPostLog(logDetails, block)
        }

        @JvmStatic
        fun logItemAdded(lineItem: ShoppingCartLineItem, appContext: AppContext) {
            appContext.commonClientController().commonClientListener!!.logItemAdded(lineItem)
        }

        @JvmStatic
        fun logItemSearch(itemName: String, searchType: SalesConstants.SearchType) {
            appContext.commonClientController().commonClientListener!!.logItemSearch(itemName, searchType)
        }

        @JvmStatic
        fun postLogIntoFirebase(logDetails: Map<String, Any>) {
            // Each value becomes its toString() form, e.g. {count=3} becomes {count="3"}, so the
            // listener receives a HashMap of strings.
            appContext.commonClientController().commonClientListener!!.postLogIntoFirebase(HashMap(logDetails.mapValues { it.value.toString() }))
        }

        @JvmStatic
        fun isInIntranetMode(appContext: AppContext): Boolean {
            // The cast throws if the listener returns null or a non-String for this key.
            val intranetUrl = appContext.commonClientController().commonClientListener!!.getDomainDataForApp("intranetUrl", null) as String
            // Intranet mode needs a non-empty intranetUrl and is_in_internet_mode unset or false;
            // setting that preference true forces internet mode.
            return intranetUrl != "" && !PreferenceManager.getDefaultSharedPreferences(appContext.applicationContext()).getBoolean("is_in_internet_mode", false)
        }

        @JvmStatic
        fun isLiveStockInInternetMode(appContext: AppContext): Boolean {
            return appContext.commonClientController().commonClientListener!!.getBooleanFromPreferenceForKey("is_livestock_in_internet_mode", false)
        }

        @JvmStatic
        fun getNetworkType(appContext: AppContext): String {
            if (isInIntranetMode(appContext))
                return "intranet"
            return "internet"
        }

        @JvmStatic
        fun logFirebaseEvent(eventName: String) {
            val logDetails = HashMap<String, String>()
            // The map holds only the eventName entry.
            logDetails["eventName"] = eventName
            postLogIntoFirebase(logDetails)
        }

        @JvmStatic
        fun logSelectedCustomer(appContext: AppContext, customerViewModel: CustomerViewModel?) {
            appContext.commonClientController().commonClientListener!!.logSelectedCustomer(customerViewModel)
        }

        @JvmStatic
        fun logEventToAddonAnalytics(samId: String) {
            appContext.commonClientController().commonClientListener!!.logEventToAddonAnalytics(samId)
        }
    }
    /**
     * Instance property, not in the companion: 1024*1024*1024 = 1073741824, which fits in Int.
     */
    val APP_DB_STORAGE_LIMIT = 1024 * 1024 * 1024
}
