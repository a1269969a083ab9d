/*
 * Gathers the names of every stored payment and payment group and serializes them with the shared
 * gson instance. It writes them to Crashlytics as error-level log lines together with the caller's
 * message, then records a non-fatal exception so that a report is actually produced. Any failure
 * along the way is swallowed and written only to the debug log.
 */
package com.rennero.commonclient.wrappers

import android.util.Log
import com.crashlytics.android.Crashlytics
import com.rennero.androiddomain.DomainContext
import com.rennero.androidsales.stockservice.gson
import com.rennero.commonclient.AppContext

class FirebaseLogs(val appContext: AppContext) {
    private val domainContext: DomainContext = appContext.domainContext()

    fun noPaymentsFound(message: String) {
        try {
            val payments = domainContext.paymentsRepository().findAll().map { "Name -> ${it.name}" }
            // The payment group repository may be null, so paymentGroups can be null rather than
            // an empty list.
            val paymentGroups = domainContext.paymentGroupRepository()?.findAll()?.map { "Name -> ${it.name}" }

            Crashlytics.log(Log.ERROR, "message", message)
            Crashlytics.log(Log.ERROR, "payments", gson.toJson(payments))
            Crashlytics.log(Log.ERROR, "paymentGroups", gson.toJson(paymentGroups))
            // Logged last so the three log lines above are already recorded when this exception is
            // reported.
            Crashlytics.logException(Throwable("No payments found"))

        } catch (ex: java.lang.Exception) {
            Log.d("Exception", ex.message.toString())
        }
    }
}
