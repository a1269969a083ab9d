/*
 * Saves one cash sale while the stub server fails sales posts, then checks that the sale is kept
 * once among the unsynced sales. The toolbar's sync item is then tapped three times. The first two
 * taps meet refusals with a status and an error, and each must leave the spinner's label as the
 * lowercased error followed by "\nsales". The last tap comes after the refusal is lifted, and it
 * must leave one sales record on the server and no unsynced sales. A new stub server is started
 * before the test and stopped after it.
 */
package com.rennero.synclibrary

import android.widget.TextView
import com.rennero.androiddomain.DomainFixture
import com.rennero.androiddomain.cart.ShoppingCart
import com.rennero.androiddomain.events.PaymentMadeEvent
import com.rennero.androiddomain.utils.TaxUtils
import com.rennero.sellquick.R
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DynamicLineItemModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentType
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentWrapper
import com.rennero.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A sale kept while the server refused sales is uploaded by the toolbar's sync once it takes them again. */
@RunWith(RobolectricTestRunner::class)
class OfflineUploadTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() { server = ShellFlow.startServer() }

    @After
    fun stopServer() { ShellFlow.stopServer(server) }

    @Test
    fun saleKeptWhileTheServerWasDownIsUploadedByTheToolbarSync() {
        val sales = SyncFlow.loggedInAndSynced(server)
        val domainContext = sales.appContext.domainContext()
        // One cold coffee, paid in cash, saved as the tender screen saves a paid cart.
        val cart = ShoppingCart(domainContext)
        DomainFixture.add(cart, domainContext, SyncFlow.realm().where(Product::class.java).equalTo("id", 103L).findFirst()!!, 1.0)
        TaxUtils.calculateTaxForSku(cart, domainContext.taxCalculator(), null, domainContext)
        cart.calculateRoundOff()
        val cash = PaymentType().apply { id = 1; name = "Cash"; type = "Cash"; status = "Active" }
        // The event carries what the tender screen passes for a paid cart: one Cash wrapper for
        // the full total, no denominations, invoice number 1 and no service charge.
        val event = PaymentMadeEvent(hashMapOf(
            "totalAmount" to cart.totalAmount,
            "completedPayments" to linkedMapOf(PaymentWrapper(cash, cart.totalAmount, 0.0, cart.totalAmount, null) to "Cash"),
            "allVendorPaymentsSuccessful" to true, "paymentGroupId" to 0L,
            "Denominations" to emptyList<HashSet<DynamicLineItemModel>>(),
            "invoiceNumber" to 1L, "orderNumber" to 0L, "ServiceCharge" to 0.0), domainContext)
        // Failing is turned on after the cart is built but before the save, so the post that the
        // save starts is refused.
        server.setFailing("sales", true)

        val sale = sales.appContext.salesService().save(cart, event, null, null, null, null)
        ShellFlow.idleUntil("the refused post") {
            shadowOf(sales.application).shownToasts.any { it.view?.findViewById<TextView>(R.id.toast_text)?.text.toString() == "Unable to fetch sales\nsales" }
        }
        val unsynced = domainContext.unsyncedSalesRepository()
        // Kept once, before the post; the upload looks sales up by these numbers.
        assertEquals(listOf(sale.invoiceNo), unsynced.getUnsyncedSales().map { it.invoiceNo })
        server.setFailing("sales", false)

        // Refused for a register or a session the server has closed, the upload ends the sync with the server's error.
        for ((status, error) in listOf(406 to "Register is closed", 400 to "Session is already closed")) {
            server.setRefusing("sales", status, error)
            shadowOf(sales).clickMenuItem(R.id.menu_sync)
            // Example: 406 with "Register is closed" waits for the label "register is
            // closed\nsales".
            ShellFlow.idleUntil("the refusal reported") { sales.nullSafeSpinner.label == error.lowercase() + "\nsales" }
        }
        // Status 0 with a null error is passed to lift the refusal before the last sync.
        server.setRefusing("sales", 0, null)

        shadowOf(sales).clickMenuItem(R.id.menu_sync)

        // Both conditions are polled together, so the upload must reach the server and also clear
        // the unsynced list.
        ShellFlow.idleUntil("the upload") { server.records("sales").size == 1 && unsynced.getUnsyncedSales().isEmpty() }
    }
}
