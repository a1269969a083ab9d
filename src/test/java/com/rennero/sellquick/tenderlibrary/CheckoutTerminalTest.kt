/*
 * Pays by card on a separate terminal app reached through a bound service. The server is given a
 * payment vendor that names the app's package and intent action, and a card mode linked to that
 * vendor. installTerminalApp registers the package and binds the vendor's action to
 * ApprovingTerminalService, so the bind the checkout makes while paying reaches that service. The
 * test checks the amount the service received and the transaction id on the saved payment.
 */
package com.rennero.sellquick.tenderlibrary

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.ShellFlow
import com.rennero.stubterminal.ApprovingTerminalService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A card paid on a terminal app bound through PayConnect (the stand-in terminal approves it). */
@RunWith(RobolectricTestRunner::class)
class CheckoutTerminalTest : CheckoutFlow() {

    @Test
    fun aCardPaidOnTheTerminalAppIsSavedWithTheTerminalsTransaction() {
        // The back office maps the terminal app as a payment vendor and a card mode paid through it.
        ShellFlow.post(server, "paymentVendors", """{"id": 31, "name": "Stand-in Terminal", "packageName": "$PACKAGE",
            "intentFilterAction": "$ACTION", "configureAction": "", "status": "Active"}""")
        // vendorCode 31 matches the id of the vendor posted above, which links this card mode to
        // the terminal app.
        ShellFlow.post(server, "payments", """{"id": 12, "name": "Card Terminal", "status": "Active", "processingType": "CARD",
            "type": "CREDIT CARD", "priority": 12, "displayOrder": 12, "vendorCode": 31, "vendorName": "Stand-in Terminal",
            "allowExcess": false, "supportedAddOns": [{"productCode": 520}]}""")
        // The app has to be installed and its service registered before checkout, so the bind made
        // while paying resolves.
        installTerminalApp()
        salesScreenWithItem()
        val checkout = openCheckout()
        val total = checkout.totalAmount
        chooseGroup(checkout, "CREDIT CARD")
        // Modes inside a group are tagged by their name, so this picks the terminal mode out of
        // the CREDIT CARD group.
        checkout.binding.paymentModes.findViewWithTag<View>("Card Terminal").performClick()
        tender(checkout)
        awaitPaidPage(checkout)

        // The service receives the total as a string formatted without currency conversion, and
        // single fails unless exactly one request arrived.
        assertEquals(GftCurrencyFormatter.getFormattedAmountWithoutCurrencyConversion(total),
            ApprovingTerminalService.RECEIVED.single().getString("amount"))
        val payment = savedSales().single().payments.single()
        assertEquals("Card Terminal" to total, payment.name to payment.amount)
        // txnId is passed as the failure message, so a wrong id shows up when the check fails.
        assertTrue(payment.txnId, payment.txnId.startsWith("TRM"))
    }

    /** The terminal app on the device: its package, and its payment service answering the vendor's action. */
    private fun installTerminalApp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Registering the package lets a lookup of the vendor's packageName find the app.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = PACKAGE
            applicationInfo = ApplicationInfo().apply { packageName = PACKAGE }
        })
        // onBind is called directly to get the binder that a bound client will receive.
        val binder = Robolectric.setupService(ApprovingTerminalService::class.java).onBind(Intent(ACTION))
        // Robolectric hands this binder to any bindService call whose intent has this action and
        // package; both must match the vendor record posted above.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(ACTION).setPackage(PACKAGE),
            ComponentName(PACKAGE, ApprovingTerminalService::class.java.name), binder)
    }

    companion object {
        /**
         * The vendor record and the service registration both use PACKAGE and ACTION, so the two
         * always match.
         */
        const val PACKAGE = "com.rennero.stubterminal"
        const val ACTION = "com.rennero.stubterminal.PAY"
    }
}
