package com.rennero.commonclient.fragments

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.rennero.commonclient.SalesScreenFlow
import com.rennero.commonclient.activity.BillDiscount
import com.rennero.commonclient.activity.ItemActionsActivity
import com.rennero.commonclient.modals.HeldCartActivity
import com.rennero.sellquick.R
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.mvvm.sales.SalesActivity
import com.rennero.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * J7 the cart on the sales screen after sign-up, log-in, sync and opening a session: two items
 * scanned are totalled (tax inclusive).
 */
@RunWith(RobolectricTestRunner::class)
class CartJobTest {

    private lateinit var server: StubServer
    private lateinit var sales: SalesActivity
    private val cart get() = sales.shoppingCartFragment

    @Before
    fun startServer() {
        server = ShellFlow.startServer()
        // The back office sets a 10% bill discount cap, item notes, and Asha's rights to edit rates and discounts.
        post("configurations", """[{"id":901,"tagId":"MAXBD","configValue":"10","type":"data"},
            {"id":902,"tagId":"ALITRMRK","configValue":"1","type":"switch"}]""")
        post("userConfigurations", listOf("ABDISC" to "1", "AIDISC" to "1", "REDTT" to "1", "MAXDISC" to "10")
            .mapIndexed { i, (tag, value) -> """{"id":${911 + i},"userId":1,"tagId":"$tag","configValue":"$value"}""" }
            .joinToString(",", "[", "]"))
    }

    @After
    fun stopServer() {
        ShellFlow.stopServer(server)
    }

    private fun post(resource: String, json: String) {
        val connection = URL("${server.baseUrl()}/store/api/retail/v1/$resource").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(json.toByteArray()) }
        assertEquals(201, connection.responseCode)
    }

    private fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun scan(barcode: String) = sales.appContext.productCollectionHelper().filterByBarCode(barcode)

    private fun line(name: String) = cart.items.first { it.productSku.name == name }

    private fun bottomSheetOption(label: Int) {
        idle()
        sales.findViewById<View>(R.id.menu_icon).performClick()
        idle()
        val options = cart.bottomSheetFragment.requireView().findViewById<ListView>(R.id.options_list_view)
        val position = (0 until options.adapter.count).first { options.adapter.getItem(it) == sales.getString(label) }
        options.adapter.getView(position, null, options).findViewById<View>(R.id.child_option_layout).performClick()
        idle()
    }

    private fun confirmLatestDialog() {
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
    }

    /** Opens the screen the cart started for a result, lets [act] work it, and hands its result back. */
    private fun <T : Activity> forResult(type: Class<T>, act: (T) -> Unit) {
        val started = shadowOf(sales).nextStartedActivityForResult
        assertEquals(type.name, started.intent.component!!.className)
        val screen = Robolectric.buildActivity(type, started.intent).setup().get()
        act(screen)
        ShellFlow.idleUntil("${type.simpleName} to close") { screen.isFinishing }
        shadowOf(sales).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        idle()
    }

    @Test
    fun twoScannedItemsAreTotalled() {
        sales = SalesScreenFlow.openAfterSync(server).get()
        val config = sales.appContext.domainContext().configurationFactory()
        ShellFlow.idleUntil("the synced permissions") { config.userConfigForKey("ABDISC").switchValue() }
        idle()
        SalesScreenFlow.openSession(sales)

        scan("8901000000103")
        ShellFlow.idleUntil("the first item") { cart.items.size == 1 }
        scan("8901000000104")
        ShellFlow.idleUntil("the second item") { cart.items.size == 2 }
        assertEquals(205.0, cart.cart.totalAmount, 0.001)

    }
}
