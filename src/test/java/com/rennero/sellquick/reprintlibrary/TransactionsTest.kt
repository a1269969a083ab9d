package com.rennero.sellquick.reprintlibrary

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.androiddomain.DomainFixture
import com.rennero.androiddomain.cart.ShoppingCart
import com.rennero.androiddomain.events.PaymentMadeEvent
import com.rennero.androiddomain.utils.TaxUtils
import com.rennero.commonclient.SalesScreenFlow
import com.rennero.commonclient.fragments.BillCancelReason
import com.rennero.commonclient.modals.SearchFilterFragment
import com.rennero.devices.PeripheralDeviceStandIn
import com.rennero.sellquick.DrawerFlow
import com.rennero.sellquick.PrinterFlow
import com.rennero.sellquick.R
import com.rennero.sellquick.ShellFlow
import com.rennero.commonclient.controllers.EmailInvoiceController
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DynamicLineItemModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentType
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentWrapper
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintModel
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.reprintlibrary.fragments.ReprintFragment
import com.rennero.sellquick.mvvm.sales.SalesActivity
import com.rennero.sellquick.peripherallibrary.PeripheralBinder
import com.rennero.sellquick.peripherallibrary.WebEngineShadow
import com.rennero.sellquick.preferences.AppPreferences
import com.rennero.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The drawer's Transactions (on the till's 800x1280 screen) lists a posted and an offline
 * sale; a search by number finds the posted one, whose server copy is stored (it takes the
 * server's id); its reprint (print mode both local and server) reaches the printer app and the
 * server under that id, its share offers the bill's PDF, its mail reaches the customer through the
 * server; Back closes the open bill; filtered by the customer's name it is cancelled with a reason,
 * which reaches the server and is stored and listed as cancelled, the bill staying the one shown;
 * the filter's Clear lists both bills again under the unfiltered Filter picture; a bill's more
 * options, open when the screen is recreated (as on a rotation), close.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WebEngineShadow::class], qualifiers = "w800dp-h1280dp")
class TransactionsTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() { server = ShellFlow.startServer() }

    @After
    fun stopServer() { ShellFlow.stopServer(server) }

    @Test
    fun postedBillIsListedFoundReprintedAndCancelledWithAReason() {
        val controller = SalesScreenFlow.openAfterSync(server)
        val sales = controller.get()
        PrinterFlow.connect(sales)
        // The customer as the customer screen hands over the server's one.
        val posted = paidSale(sales, 1L, CustomerViewModel().apply { id = 501; name = "Ravi Kumar"; email = "ravi@example.test" })
        ShellFlow.idleUntil("the posted sale") { server.records("sales").size == 1 }
        server.setFailing("sales", true)
        val offline = paidSale(sales, 2L)
        val unsynced = sales.appContext.domainContext().unsyncedSalesRepository()
        ShellFlow.idleUntil("the offline sale") { unsynced.getUnsyncedSales().any { it.invoiceNo == offline.invoiceNo } }

        // The print mode as the settings screen leaves it; the screen reads it when it opens.
        AppPreferences.putString(sales, "printer_mode", sales.getString(R.string.print_mode_both))
        sales.appContext.appSettings().setInvoiceAction(EmailInvoiceController.EMAIL_INVOICE, true)
        openTransactions(sales, listOf(offline.invoiceNo, posted.invoiceNo))
        val screen = sales.appContext.fragmentBuilder().reprintFragment
        assertEquals("Offline Bills: 1", sales.findViewById<TextView>(R.id.offlineBillCount).text.toString())
        // The bill types the user's menus allow (the seed's user has Sales Return and Receipts).
        val types = sales.findViewById<Spinner>(R.id.bill_types).adapter
        assertEquals(listOf("Sales", "Sales Return", "Receipts"), (0 until types.count).map { types.getItem(it) })
        // The toolbar's Offline item lists only the offline sale; the filter's Bill mode Active only the
        // posted one; Offline again, then a second tap lists both again.
        tapToolbar(sales, R.string.offline)
        ShellFlow.idleUntil("only the offline bill") { billRows(sales) == listOf(offline.invoiceNo) }
        val filter = openFilter(sales)
        filter.requireView().findViewById<View>(R.id.bill_mode).performClick()
        var modes: ListView? = null
        ShellFlow.idleUntil("the bill modes") { modes = filter.parentFragmentManager.findFragmentByTag("TAG")?.view?.findViewById(R.id.options_list_view); modes?.adapter != null }
        modes!!.adapter.getView(0, null, modes).findViewById<TextView>(R.id.child_option).performClick()
        filter.requireView().findViewById<View>(R.id.apply_filter).performClick()
        ShellFlow.idleUntil("only the posted bill") { billRows(sales) == listOf(posted.invoiceNo) }
        tapToolbar(sales, R.string.offline)
        ShellFlow.idleUntil("only the offline bill again") { billRows(sales) == listOf(offline.invoiceNo) }
        tapToolbar(sales, R.string.offline)
        ShellFlow.idleUntil("both bills again") { billRows(sales) == listOf(posted.invoiceNo, offline.invoiceNo) }

        // Back online (the offline sale may be uploaded now).
        server.setFailing("sales", false)

        screen.search.setQuery(posted.invoiceNo.toString(), false)
        ShellFlow.idleUntil("the search result") { billRows(sales) == listOf(posted.invoiceNo) }
        pickFirstBill(sales)
        // The bill's server copy is fetched, so it may be cancelled, and stored: the bill takes the server's id.
        ShellFlow.idleUntil("the bill from the server") { screen.saleFromServer?.size == 1 }
        val serverId = server.records("sales").single { it["clientUID"] == posted.clientUID }["id"].toString()
        assertEquals(serverId, storedSale(posted).id.toString())

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        sales.findViewById<View>(R.id.reprint_button).performClick()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertTrue(ShellFlow.latestToastText(), PeripheralDeviceStandIn.jobs.any { it.what == PeripheralBinder.PRINTER_CODE })
        ShellFlow.idleUntil("the server reprint") { server.records("reprint").any { (it["reprint"] as Map<*, *>)["printNo"] == serverId } }

        moreOption(sales, "Share")
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        var chooser: Intent? = null
        ShellFlow.idleUntil("the share chooser") {
            chooser = generateSequence { shadowOf(sales).nextStartedActivityForResult?.intent }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
            chooser != null
        }
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND, "application/pdf"), listOf(send.action, send.type))
        assertTrue(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().endsWith("SalesBill.pdf"))

        // Mail sends the bill's PDF to the customer's address through the server.
        moreOption(sales, "Mail")
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        ShellFlow.idleUntil("the mailed bill") {
            server.records("triggerMails").any { it["toMailIds"] == "ravi@example.test" && it["attachmentType"] == "application/pdf" }
        }

        // Back closes the open bill: the list shows again under the Transactions title.
        sales.onBackPressed()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.bills_layout, R.id.bill_outer_layout).map { sales.findViewById<View>(it).visibility })
        assertEquals(sales.getString(R.string.transactions), sales.supportActionBar!!.title)

        // Filtered by the customer's name, only the posted bill is listed (the Filter item reads applied);
        // cancelled from there, it stays the bill shown.
        screen.search.setQuery("", false)
        ShellFlow.idleUntil("both bills") { billRows(sales) == listOf(posted.invoiceNo, offline.invoiceNo) }
        openFilter(sales).requireView().run {
            findViewById<EditText>(R.id.customer_name_filter).setText("ravi")
            findViewById<View>(R.id.apply_filter).performClick()
        }
        ShellFlow.idleUntil("only Ravi's bill") { billRows(sales) == listOf(posted.invoiceNo) }
        assertEquals(APPLIED, filterIconColor(screen))
        pickFirstBill(sales)
        cancelBill(sales, server, posted.clientUID, "Wrong item")
        assertEquals(posted.invoiceNo, screen.selectedBill!!.invoiceNo)
        // The cancelled bill is listed as such, and the store is left for the next write.
        assertFalse(RealmManager.getRealmInstance().isInTransaction)
        val listed = sales.appContext.reprintController().reprintRepository().findAllReprint()!!["Sales"] as List<*>
        assertEquals("Canceled", listed.map { it as ReprintModel }.single { it.clientUID == posted.clientUID }.status)
        // The open bill and its row in the list read the cancel without a new search, and Bill Cancel is offered no more.
        assertEquals("Canceled", sales.findViewById<TextView>(R.id.transaction_bill_status).text.toString())
        val list = sales.findViewById<RecyclerView>(R.id.recycler_view_bills_details)
        val row = list.adapter!!.let { it.createViewHolder(list, it.getItemViewType(1)).apply { it.bindViewHolder(this, 1) } }
        assertEquals("Cancelled", row.itemView.findViewById<TextView>(R.id.bill_status).text.toString().trim())
        sales.findViewById<ImageView>(R.id.more_options).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertNull(sales.supportFragmentManager.findFragmentByTag("BottomSheetMoreOption"))

        // Back keeps the filter, and the Filter item reads applied; its Clear filter, confirmed, lists both bills
        // and the Filter item reads unfiltered again.
        sales.onBackPressed()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(APPLIED, filterIconColor(screen))
        openFilter(sales).requireView().findViewById<View>(R.id.clear_filter).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE)!!.performClick()
        ShellFlow.idleUntil("both bills after the clear") { billRows(sales) == listOf(posted.invoiceNo, offline.invoiceNo) }
        assertEquals(UNFILTERED, filterIconColor(screen))

        // The offline bill's more options, open when the screen is recreated (as on a rotation),
        // close.
        list.findViewHolderForAdapterPosition(screen.billsListAdapter.bills.indexOfFirst { it.invoiceNo == offline.invoiceNo })!!.itemView.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        sales.findViewById<ImageView>(R.id.more_options).performClick()
        ShellFlow.idleUntil("the more options") { sales.supportFragmentManager.findFragmentByTag("BottomSheetMoreOption")?.view != null }
        controller.recreate()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("BottomSheetMoreOption"))
    }

    /** Taps the toolbar's Filter item and waits for the filter screen (SearchFilterFragment). */
    private fun openFilter(sales: SalesActivity): SearchFilterFragment {
        tapToolbar(sales, R.string.filter)
        var filter: SearchFilterFragment? = null
        ShellFlow.idleUntil("the filter") { filter = sales.supportFragmentManager.fragments.filterIsInstance<SearchFilterFragment>().firstOrNull(); filter?.view != null }
        return filter!!
    }

    /** The colour of the Filter item's picture: ic_applied_filtered's green or ic_filter_material's orange. */
    private fun filterIconColor(screen: ReprintFragment) = (screen.transactonFilterIcon.icon as GradientDrawable).color!!.defaultColor

    /** Taps the toolbar's item titled [title] (Offline, with the offline bills' badge, or Filter). */
    private fun tapToolbar(sales: SalesActivity, title: Int) {
        val found = ArrayList<View>()
        sales.window.decorView.findViewsWithText(found, sales.getString(title), View.FIND_VIEWS_WITH_TEXT)
        found.filterIsInstance<ActionMenuItemView>().single().performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    private fun storedSale(sale: Sale) = RealmManager.getRealmInstance().where(Sale::class.java).equalTo("clientUID", sale.clientUID).findFirst()!!

    /** A cold coffee paid in cash, saved as the tender screen saves a paid cart (OfflineUploadTest). */
    private fun paidSale(sales: SalesActivity, invoiceNo: Long, customer: CustomerViewModel? = null): Sale {
        val domainContext = sales.appContext.domainContext()
        val cart = ShoppingCart(domainContext)
        DomainFixture.add(cart, domainContext, RealmManager.getRealmInstance().where(Product::class.java).equalTo("id", 103L).findFirst()!!, 1.0)
        TaxUtils.calculateTaxForSku(cart, domainContext.taxCalculator(), null, domainContext)
        cart.calculateRoundOff()
        val cash = PaymentType().apply { id = 1; name = "Cash"; type = "Cash"; status = "Active" }
        val event = PaymentMadeEvent(hashMapOf(
            "totalAmount" to cart.totalAmount,
            "completedPayments" to linkedMapOf(PaymentWrapper(cash, cart.totalAmount, 0.0, cart.totalAmount, null) to "Cash"),
            "allVendorPaymentsSuccessful" to true, "paymentGroupId" to 0L,
            "Denominations" to emptyList<HashSet<DynamicLineItemModel>>(),
            "invoiceNumber" to invoiceNo, "orderNumber" to 0L, "ServiceCharge" to 0.0), domainContext)
        val sale = sales.appContext.salesService().save(cart, event, customer, null, null, null)
        assertEquals(invoiceNo, sale.invoiceNo)
        return sale
    }

    companion object {
        private const val APPLIED = 0xFF69F0AE.toInt()
        private const val UNFILTERED = 0xFFFFB74D.toInt()

        /** The drawer's Transactions, once its list shows these bills. */
        fun openTransactions(sales: SalesActivity, bills: List<Long>) {
            val transactions = sales.appContext.navigationViewController().getMenuItemIdForMenu("Transactions")
            var tries = 0
            ShellFlow.idleUntil("the Transactions list") {
                if (tries++ % 80 == 0) DrawerFlow.choose(sales, transactions)
                billRows(sales) == bills.sorted()
            }
        }

        /** Taps the list's first bill (under its date heading). */
        fun pickFirstBill(sales: SalesActivity) {
            val list = sales.findViewById<RecyclerView>(R.id.recycler_view_bills_details)
            ShellFlow.idleUntil("the bill row") {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                list.findViewHolderForAdapterPosition(1) != null
            }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        }

        /** Opens the bill's more options and picks one. */
        fun moreOption(sales: SalesActivity, option: String) {
            sales.findViewById<ImageView>(R.id.more_options).performClick()
            var options: ListView? = null
            ShellFlow.idleUntil("the more options") {
                options = sales.supportFragmentManager.findFragmentByTag("BottomSheetMoreOption")?.view?.findViewById(R.id.options_list_view)
                options?.adapter != null
            }
            val index = (0 until options!!.adapter.count).first { options!!.adapter.getItem(it) == option }
            options!!.adapter.getView(index, null, options).findViewById<TextView>(R.id.child_option).performClick()
        }

        /**
         * The bill's more option "Bill Cancel", with [reason] keyed on the reason screen (BillCancelReason), until
         * the server holds bill [clientUID] as cancelled with that reason and the till stores it as cancelled.
         */
        fun cancelBill(sales: SalesActivity, server: StubServer, clientUID: String, reason: String) {
            moreOption(sales, "Bill Cancel")
            val asked = shadowOf(sales).nextStartedActivityForResult
            val reasonScreen = Robolectric.buildActivity(BillCancelReason::class.java, asked.intent).setup().get()
            reasonScreen.findViewById<EditText>(R.id.manual_reason).setText(reason)
            reasonScreen.findViewById<View>(R.id.header_done).performClick()
            shadowOf(sales).receiveResult(asked.intent, shadowOf(reasonScreen).resultCode, shadowOf(reasonScreen).resultIntent)
            ShellFlow.idleUntil("the cancel on the server") {
                server.records("sales").single { it["clientUID"] == clientUID }.let { it["status"] == "Canceled" && it["cancelReason"] == reason }
            }
            ShellFlow.idleUntil("the cancelled bill stored") {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                RealmManager.getRealmInstance().where(Sale::class.java).equalTo("clientUID", clientUID).findFirst()?.status == "Canceled"
            }
        }

        /** The invoice numbers of the list's bill rows (not its date headings). */
        fun billRows(sales: SalesActivity): List<Long>? = sales.appContext.fragmentBuilder().reprintFragment?.takeIf { it.view != null }
            ?.billsListAdapter?.bills?.filter { it.dateSeparator == null }?.map { it.invoiceNo }?.sorted()
    }
}
