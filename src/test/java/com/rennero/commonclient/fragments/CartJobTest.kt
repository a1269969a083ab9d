package com.rennero.commonclient.fragments

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.commonclient.modals.AuthenticationFragment
import com.rennero.commonclient.SalesScreenFlow
import com.rennero.commonclient.activity.BillDiscount
import com.rennero.commonclient.activity.ItemActionsActivity
import com.rennero.commonclient.modals.HeldCartActivity
import com.rennero.commonclient.modals.SplitUpActivity
import com.rennero.library.customer.customermaster.CustomerActivity
import com.rennero.library.ui.Slider
import com.rennero.library.ui.SliderState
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
import java.time.Duration

/**
 * The cart on the sales screen after sign-up, log-in, sync and opening a session: two items
 * scanned are totalled (tax inclusive) and the tax line opens its split-up; item actions change a line's quantity, rate, note,
 * salesman, discount (past the user's cap with a supervisor's approval) and free quantity; a
 * bill discount above the cap is refused and a valid one taken; the cart is held, restored and
 * cleared.
 */
@RunWith(RobolectricTestRunner::class)
class CartJobTest {

    private lateinit var server: StubServer
    private lateinit var sales: SalesActivity
    private val cart get() = sales.shoppingCartFragment

    @Before
    fun startServer() {
        server = ShellFlow.startServer()
        // The back office sets a 10% bill discount cap, item notes, and Asha's rights to edit
        // rates, give discounts (items up to 10%, past that with a supervisor's password) and free quantities.
        post("configurations", """[{"id":901,"tagId":"MAXBD","configValue":"10","type":"data"},
            {"id":902,"tagId":"ALITRMRK","configValue":"1","type":"switch"}]""")
        post("userConfigurations", listOf("ABDISC" to "1", "AIDISC" to "1", "REDTT" to "1", "MAXDISC" to "10", "FREEQTY" to "1")
            .mapIndexed { i, (tag, value) -> """{"id":${911 + i},"userId":1,"tagId":"$tag","configValue":"$value","passwordRequired":${tag == "AIDISC"}}""" }
            .joinToString(",", "[", "]"))
        // Item discounts on the coffee are capped at 20%.
        post("products", """[{"id":103,"maxItemDiscountPercentage":20.0}]""")
    }

    @After
    fun stopServer() {
        ShellFlow.stopServer(server)
    }

    private fun post(resource: String, json: String) = ShellFlow.post(server, resource, json)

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
        ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().last().getActionButton(DialogAction.POSITIVE)!!.performClick()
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
    fun cartIsEditedDiscountedHeldAndCleared() {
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
        // The cart tab's badge shows the count.
        idle()
        val badge = sales.findViewById<TextView>(R.id.notification_badge)
        assertEquals("2", badge.text.toString())
        assertTrue(badge.height > 0)
        // The tax line opens the tax split-up.
        sales.findViewById<View>(R.id.tax_layout).performClick()
        assertEquals(SplitUpActivity::class.java.name, generateSequence { shadowOf(sales).nextStartedActivity }.last().component!!.className)

        // The oil: two at 150 each, a note, and the salesman picked from the list.
        openLine("Sunflower Oil 1L")
        forResult(ItemActionsActivity::class.java) { screen ->
            screen.findViewById<EditText>(R.id.quantity_edit_text).setText("2")
            screen.findViewById<EditText>(R.id.price).setText("150")
            screen.findViewById<EditText>(R.id.item_remarks_text).setText("gift wrap")
            screen.findViewById<View>(R.id.select_salesman).performClick()
            val picker = shadowOf(screen).nextStartedActivityForResult
            val salesmen = Robolectric.buildActivity(CustomerActivity::class.java, picker.intent).setup().get()
            val list = salesmen.findViewById<ListView>(R.id.list_view)
            list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
            shadowOf(screen).receiveResult(picker.intent, shadowOf(salesmen).resultCode, shadowOf(salesmen).resultIntent)
            screen.findViewById<View>(R.id.dialog_done).performClick()
        }
        val oil = line("Sunflower Oil 1L").productSku
        assertEquals(2.0, line("Sunflower Oil 1L").quantity, 0.001)
        assertEquals(150.0, oil.editedPrice, 0.001)
        assertEquals("gift wrap", oil.itemRemarks)
        assertEquals(1L, oil.salesManViewModel!!.userId)
        assertEquals(345.0, cart.cart.totalAmount, 0.001)

        // 15% on the coffee is inside its own 20% cap but past Asha's 10%: it asks for a supervisor.
        openLine("Cold Coffee 200ml")
        val started = shadowOf(sales).nextStartedActivityForResult
        val percentScreen = Robolectric.buildActivity(ItemActionsActivity::class.java, started.intent).setup().get()
        percentScreen.findViewById<EditText>(R.id.itemDiscountField).apply { requestFocus(); setText("15") }
        idle()
        assertEquals(1, percentScreen.supportFragmentManager.fragments.filterIsInstance<AuthenticationFragment>().size)
        percentScreen.finish()

        // A discount of 6 on the coffee is past Asha's 10% (4.50): supervisor Mohan approves it.
        openLine("Cold Coffee 200ml")
        forResult(ItemActionsActivity::class.java) { screen ->
            screen.findViewById<View>(R.id.amount_switch).performClick()
            screen.findViewById<EditText>(R.id.itemDiscountField).apply { requestFocus(); setText("6") }
            idle()
            val auth = screen.supportFragmentManager.fragments.filterIsInstance<AuthenticationFragment>().single().requireView()
            auth.findViewById<EditText>(R.id.username).setText("mohan")
            auth.findViewById<EditText>(R.id.password).setText("4321")
            auth.findViewById<View>(R.id.done).performClick()
            ShellFlow.idleUntil("the supervisor's approval") { AuthenticationFragment.authenticationStateMap["MAXDISC"] != null }
            screen.findViewById<View>(R.id.dialog_done).performClick()
        }
        assertEquals(6.0, line("Cold Coffee 200ml").productSku.itemDiscountAmount, 0.001)
        assertEquals(339.0, cart.cart.totalAmount, 0.001)

        // Bill discount: 15% is above the 10% cap and refused, 5% is taken.
        bottomSheetOption(R.string.bill_discount_label)
        forResult(BillDiscount::class.java) { screen ->
            val field = screen.findViewById<EditText>(R.id.billDiscountField)
            field.setText("15")
            screen.findViewById<View>(R.id.dialog_done).performClick()
            assertEquals(sales.getString(R.string.entered_discount_value_is_greater_than_maximum_bill_discount),
                screen.findViewById<TextView>(R.id.discount_error_layout).text.toString())
            assertTrue(!screen.isFinishing)
            field.setText("5")
            screen.findViewById<View>(R.id.dialog_done).performClick()
        }
        // 5% of the 339 left after the coffee's item discount.
        assertEquals(322.05, cart.cart.totalAmount, 0.001)

        // The oil marked free.
        openLine("Sunflower Oil 1L")
        forResult(ItemActionsActivity::class.java) { screen ->
            screen.freeQuantitySwitch.performClick()
            idle()
            confirmLatestDialog()
            screen.findViewById<View>(R.id.dialog_done).performClick()
        }
        assertTrue(line("Sunflower Oil 1L").productSku.isFreeQty)
        val total = cart.cart.totalAmount

        // Held, then restored from the held carts.
        bottomSheetOption(R.string.hold_cart)
        confirmLatestDialog()
        ShellFlow.idleUntil("the cart held") { cart.items.isEmpty() }
        shadowOf(sales).clickMenuItem(R.id.menu_held_carts)
        val held = ShellFlow.next(sales, HeldCartActivity::class.java)
        val list = held.findViewById<ListView>(R.id.held_cart_list)
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        ShellFlow.idleUntil("the cart restored") { cart.items.size == 2 }
        assertEquals(total, cart.cart.totalAmount, 0.001)

        // Cleared.
        sales.findViewById<View>(R.id.shopping_cart_actions_clear_cart).performClick()
        confirmLatestDialog()
        ShellFlow.idleUntil("the cart cleared") { cart.items.isEmpty() }

        // Another screen's slider is not told to this cart: its panel setting stays.
        val collapsed = sales.appContext.appSettings().isCartPanelCollapsed()
        Slider(sales, null).setPanelState(if (collapsed == true) SliderState.EXPANDED else SliderState.COLLAPSED, false)
        assertEquals(collapsed, sales.appContext.appSettings().isCartPanelCollapsed())
    }

    private fun openLine(name: String) {
        val list = cart.listView
        val position = cart.items.indexOfFirst { it.productSku.name == name }
        list.adapter.getView(position, null, list).findViewById<View>(R.id.cart_line_item).performClick()
        idle()
    }
}
