/*
 * Each test starts from the same paid cart. paidCart seeds the store, adds soap and shampoo, runs
 * tax and round-off as the sales screen does, and wraps the total in a PaymentMadeEvent with one
 * cash payment. The builder tests check the records against those numbers. The service tests point
 * the store at an address where nothing listens, then wait out the failed upload before checking
 * which sales remain unsynced.
 */
package com.rennero.androiddomain.builders

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.DomainFixture
import com.rennero.androiddomain.cart.ShoppingCart
import com.rennero.androiddomain.cart.ShoppingCartHeader
import com.rennero.androiddomain.events.PaymentMadeEvent
import com.rennero.androiddomain.utils.TaxUtils
import com.rennero.client.utils.CompletionHandler
import com.rennero.library.customer.customermaster.CustomerController
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DynamicLineItemModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentType
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentWrapper
import com.rennero.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The records of a sale, an order and a return: what the sale, order and return builders make of a paid cart (soap
 * 99.90 x2 at 5% on top, shampoo 236.00 at 18% included: 446.00 after round-off, paid in cash as
 * invoice 101), and the sale kept for upload when the store's server does not answer.
 */
@RunWith(RobolectricTestRunner::class)
class RecordsTest {

    private lateinit var domainContext: DomainContext
    private lateinit var cart: ShoppingCart
    private lateinit var header: ShoppingCartHeader
    /**
     * Carries the amounts, payments and invoice number that the builders copy into the records.
     */
    private lateinit var event: PaymentMadeEvent

    @Before
    fun paidCart() {
        domainContext = DomainFixture.domainContext()
        DomainFixture.seedStore(domainContext)
        cart = ShoppingCart(domainContext)
        DomainFixture.add(cart, domainContext, DomainFixture.product(1, "Soap", 99.90, DomainFixture.GST5, false), 2.0)
        DomainFixture.add(cart, domainContext, DomainFixture.product(2, "Shampoo", 236.0, DomainFixture.GST18, true), 1.0)
        // Runs in the screen's order, tax then round-off, leaving totalAmount at 446.00 (445.80
        // rounded up).
        TaxUtils.calculateTaxForSku(cart, domainContext.taxCalculator(), null, domainContext)
        cart.calculateRoundOff()

        val app = ApplicationProvider.getApplicationContext<Application>()
        header = ShoppingCartHeader(CustomerController.instance(app))
        // There is only one payment, so the payments sum to the full 446.00.
        val cash = PaymentType().apply { id = 1; name = "Cash"; type = "Cash"; status = "Active" }
        // invoiceNumber 101 is what sale.invoiceNo must show; orderNumber and ServiceCharge stay
        // at zero.
        event = PaymentMadeEvent(hashMapOf(
            "totalAmount" to cart.totalAmount,
            "completedPayments" to linkedMapOf(PaymentWrapper(cash, cart.totalAmount, 0.0, 500.0, null) to "Cash"),
            "allVendorPaymentsSuccessful" to true, "paymentGroupId" to 0L,
            "Denominations" to emptyList<HashSet<DynamicLineItemModel>>(),
            "invoiceNumber" to 101L, "orderNumber" to 0L, "ServiceCharge" to 0.0), domainContext)
    }

    @Test
    fun saleCarriesProductsTaxesPaymentAndInvoiceNumber() {
        val sale = domainContext.salesBuilder().build(cart, header, event)

        assertEquals(101L, sale.invoiceNo)
        assertEquals(listOf("Soap", "Shampoo"), sale.products.map { it.name })
        // 5.00 plus 5.00 from the soap's CGST and SGST, plus the 36.00 included in the shampoo.
        assertEquals(46.0, sale.taxes.sumOf { it.amount }, 0.001)
        assertEquals(446.0, sale.totalAmount, 0.001)
        assertEquals(446.0, sale.payments.sumOf { it.amount }, 0.001)
    }

    @Test
    fun orderCarriesTheCartAndTheOrderNumber() {
        // The cart mode is set for the order build and put back to Sales right after, before any
        // assertion.
        domainContext.setCartMode("Sales Order")
        val order = OrderBuilder(domainContext).build(cart, header, event)
        domainContext.setCartMode("Sales")

        assertEquals(2, order.products.size)
        assertEquals(446.0, order.totalAmount, 0.001)
        assertEquals(46.0, order.totalTaxAmount, 0.001)
    }

    @Test
    fun saleReturnCarriesTheReturnedProductsAndTaxes() {
        // Item-wise return without a bill, as the sales observer maps each item added in return mode.
        val app = ApplicationProvider.getApplicationContext<Application>()
        val salesContext = DomainFixture.sales.appContext.salesContext()
        // Each line's SKU is mapped back into the same cart as a return item before the return
        // builder runs.
        cart.values.forEach { salesContext.cartMapper().mapSaleReturnToCart(it.productSku, cart, CustomerController.instance(app), salesContext) }
        val saleReturn = domainContext.salesReturnBuilder().build(cart, header, event)

        assertEquals(2, saleReturn.products.size)
        assertEquals(46.0, saleReturn.taxes.sumOf { it.amount }, 0.001)
        assertEquals(446.0, saleReturn.totalAmount, 0.001)
    }

    @Test
    fun saleStaysForUploadWhenTheServerDoesNotAnswer() {
        // Set first, so the save posts to an address that refuses connections.
        pointAtAServerThatDoesNotAnswer()
        val service = DomainFixture.sales.appContext.salesService()
        val sale = service.save(cart, event, null, null, null, null)
        // The pause gives the failing post time to finish, and idling the main looper then runs
        // whatever it posted back.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()

        // Kept once, before the post; the upload looks sales up by these numbers.
        assertEquals(listOf(sale.invoiceNo), domainContext.unsyncedSalesRepository().getUnsyncedSales().map { it.invoiceNo })
    }

    @Test
    fun discardedOrderToBillSaleIsNotKeptForUpload() {
        pointAtAServerThatDoesNotAnswer()
        // saleOrderNo 7 makes the cart the bill of an order, the case this test covers.
        cart.saleOrderNo = 7
        val service = DomainFixture.sales.appContext.salesService()
        // The handler does nothing; the outcome is read from the dialog and the unsynced
        // repository instead.
        service.post(cart, event, object : CompletionHandler<Sale>() {
            override fun onSuccess(successObject: Sale) {}
            override fun onFailure(throwable: Throwable) {}
        }, null, null, null, null)
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()

        // The order's bill is not accepted; the user discards it in the retry dialog.
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.NEGATIVE)!!.performClick()
        // Idles again so the discard started by the click completes before the check.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(emptyList<Long>(), domainContext.unsyncedSalesRepository().getUnsyncedSales().map { it.invoiceNo })
    }

    /** The store's address is a stand-in server's that has stopped, so each post fails. */
    private fun pointAtAServerThatDoesNotAnswer() {
        // Port 0 lets the system pick a free port. The address is read while the server runs; once
        // it stops, nothing listens there, so each post fails to connect.
        val server = StubServer.start(0)
        val deadAddress = server.baseUrl()
        server.stop()
        // Stored under signUpLibrary_baseUrl in the domain's key-value store.
        domainContext.keyValueStore.putString("signUpLibrary_baseUrl", deadAddress)
    }
}
