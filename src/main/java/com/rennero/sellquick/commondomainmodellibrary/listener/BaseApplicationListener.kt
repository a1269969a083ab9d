/*
 * Contract through which an implementer supplies error reporting, a licence-expiry date check, a
 * connectivity query and toolbar re-enabling.
 */
package com.rennero.sellquick.commondomainmodellibrary.listener

interface BaseApplicationListener {
    fun postAndPrintStackTrace(throwable: Throwable?, exception: Exception?)
    fun getFormattedLicenseExpiryDateValidity(expiryDate: String, format: String): Boolean
    fun isInternetConnected(): Boolean
    fun reEnableToolBarEvents()
}
