package com.rennero.commonclient.helpers

import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.rennero.androiddomain.DomainFixture
import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.devices.PeripheralDeviceStandIn
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.PrinterFlow
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Location
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SupportedAddOn
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DynamicLineItemModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentType
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentWrapper
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail
import com.rennero.sellquick.peripherallibrary.PeripheralBinder
import com.rennero.sellquick.peripherallibrary.WebEngineShadow
import com.rennero.sellquick.preferences.AppPreferences
import com.rennero.androiddomain.events.PaymentMadeEvent
import com.rennero.commonclient.models.ZohoSummary
import com.samskivert.mustache.Mustache
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * A sale paid in cash on the sales screen (the cart's own save path, AppDomainValidator
 * .processPayment) prints with the printer and cash drawer enabled in settings: the bill template
 * is filled, rendered, written as a PDF with the sale's payment, change and tax lines, and its
 * bitmap and text reach the printer app, which is asked to open the drawer for the cash; a cash
 * out asks again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WebEngineShadow::class])
class SalePrintTest {

    @Test
    fun finishedSalePrintsToThePrinterAndOpensTheDrawer() {
        val sales = ShellFlow.launchSales().get()
        val appContext = sales.appContext
        val domainContext = appContext.domainContext()
        DomainFixture.seedStore(domainContext)
        RealmManager.getRealmInstance().executeTransaction {
            // The store's address as the server sends it.
            it.where(Location::class.java).findFirst()!!.apply { address = "12 Market Road"; city = "Kochi"; website = "" }
            it.copyToRealmOrUpdate(Payment().apply { id = 1; name = "Cash"; type = "CASH"; status = "Active"; isOpenCashDrawer = true
                supportedAddOns = RealmList(SupportedAddOn(520)) })
        }

        // The printer app and the printer settings as the settings screen leaves them, with the drawer on.
        PrinterFlow.connect(sales)
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppPreferences.putBoolean(app, "enable_cash_drawer", true)
        appContext.updatePeripheralsBundle()

        val cart = appContext.fragmentBuilder().shoppingCartFragment
        val soap = DomainFixture.product(1, "Soap", 99.90, DomainFixture.GST5, false)
        cart.itemAdded(ProductSKU.buildProductSku(soap, 0, null, domainContext, false), SearchDetail(), false)
        shadowOf(Looper.getMainLooper()).idle()
        val total = cart.cart.totalAmount
        val cash = PaymentType().apply { id = 1; name = "Cash"; type = "CASH"; status = "Active" }
        // 200 tendered in cash, the change given back.
        val event = PaymentMadeEvent(hashMapOf(
            "totalAmount" to 200.0,
            "completedPayments" to linkedMapOf(PaymentWrapper(cash, 200.0, 0.0, 200.0, null) to "Cash"),
            "allVendorPaymentsSuccessful" to true, "paymentGroupId" to 0L,
            "Denominations" to emptyList<HashSet<DynamicLineItemModel>>(),
            "invoiceNumber" to 1L, "orderNumber" to 0L, "ServiceCharge" to 0.0), domainContext)
        var answered = false
        appContext.appDomainValidator().processPayment(event, object : com.rennero.sellquick.atslibrary.CompletionHandler<HashMap<String, String>>() {
            override fun onSuccess(result: HashMap<String, String>) { answered = true }
            override fun onFailure(throwable: Throwable) {}
        }, sales.menu)
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)

        assertTrue(answered)
        val sale = RealmManager.getRealmInstance().where(Sale::class.java).findAll().single()
        assertEquals(1L, sale.invoiceNo)
        val job = PeripheralDeviceStandIn.jobs.single { it.what == PeripheralBinder.PRINTER_CODE }
        assertTrue(job.data.getParcelable<Bitmap>("print_bitmap")!!.width == 520)
        val pdf = File(app.getExternalFilesDir(null), "SalesBill.pdf").readText()
        assertTrue(pdf, pdf.contains("Soap") && pdf.contains("Main Street") && !pdf.contains("TaxHeader@"))
        // The payment, the change and the tax line (taxable, then rate and tax by SGST and CGST) as
        // the sale holds them.
        val taxes = sale.productTaxes.sortedByDescending { it.type }
        listOf("Payment Details Cash (Cash) ${GftCurrencyFormatter.getFormattedAmount(200.0)}",
            "Balance Paid ${GftCurrencyFormatter.getFormattedAmount(200.0 - total)}",
            "Tax% Amt ${"%.2f".format(taxes.first().goodsAmount)}" + taxes.joinToString("") { " ${it.value} ${"%.2f".format(it.amount)}" }
        ).forEach { assertTrue(it, pdf.contains(it)) }

        // The cash payment opens the drawer with the bill; a cash out opens it again.
        assertEquals(1, PeripheralDeviceStandIn.jobs.count { it.what == PeripheralBinder.CASH_DRAWER_CODE && it.data.getBoolean("OPEN_CASH_DRAWER") })
        sales.onCashOut()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(2, PeripheralDeviceStandIn.jobs.count { it.what == PeripheralBinder.CASH_DRAWER_CODE && it.data.getBoolean("OPEN_CASH_DRAWER") })
    }

    /** A Zakya bill of 1000 with 100 off its items and 90 off the bill: subtotal 900, discount -90, total 810. */
    @Test
    fun zohoSummaryTakesOnlyTheBillDiscountOffTheSubtotal() {
        val sales = ShellFlow.launchSales().get()
        DomainFixture.seedStore(sales.appContext.domainContext())
        val sale = Sale().apply { totalProductSubTotalAmount = 1000.0; totalItemDiscountAmount = 100.0; totalBillDiscountAmount = 90.0; totalAmount = 810.0 }
        val summary = ZohoSummary(SalesPrintHelper(sales.appContext).setPrintObject(sale))
        assertEquals(listOf(900.0, -90.0, 810.0).joinToString(" ") { GftCurrencyFormatter.format(it) },
            Mustache.compiler().compile("{{subTotalValue}} {{discountAmountBeforeTaxValue}} {{totalAmountValue}}").execute(summary))
    }
}
