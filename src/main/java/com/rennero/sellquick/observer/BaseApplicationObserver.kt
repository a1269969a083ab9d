/*
 * Adapts a branding context to the shared library's application listener. Errors go to the
 * stack-trace poster, connectivity comes from app settings, and toolbar re-enabling goes to the
 * branding context's client observer.
 */
package com.rennero.sellquick.observer

import com.rennero.commonclient.AppContext
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.commondomainmodellibrary.listener.BaseApplicationListener
import com.rennero.sellquick.utils.postAndPrintStackTrace

class BaseApplicationObserver(var brandingContext: BrandingContext) : BaseApplicationListener {
    /**
     * Read once at construction, so assigning a new brandingContext later does not change it.
     */
    val appContext: AppContext = brandingContext.appContext

    override fun postAndPrintStackTrace(throwable: Throwable?, e: Exception?) {
        // If both are given, only throwable is posted. If both are null, nothing happens.
        when {
            throwable != null -> throwable.postAndPrintStackTrace()
            e != null -> e.postAndPrintStackTrace()
        }
    }

    /**
     * True when the current date-time is after the expiry parsed with format, so true means the
     * expiry has already passed.
     */
    override fun getFormattedLicenseExpiryDateValidity(expiryDate: String, format: String): Boolean = GftDateTimeFormatter.getDateTime().isAfter(GftDateTimeFormatter.getDateTimeForString(expiryDate, format))

    override fun isInternetConnected() = appContext.appSettings().isInternetConnected()

    override fun reEnableToolBarEvents() {
        brandingContext.commonClientObserver().reEnableToolBarEvents()
    }
}
