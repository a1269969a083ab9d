package com.rennero.commonclient.fragments

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.commonclient.SalesScreenFlow
import com.rennero.commonclient.modals.OfferSelectionFragment
import com.rennero.commonclient.modals.PriceLevelFragment
import com.rennero.sellquick.R
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.mvvm.sales.SalesActivity
import com.rennero.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The cart's offers and price level: the coffee matches two item offers, the offer screen asks
 * which one, and the chosen one's discount comes off the total; the "Wholesale" price level chosen
 * from the cart's options sets the oil's line price; the options, open when the screen is
 * recreated (as on a rotation), close.
 */
@RunWith(RobolectricTestRunner::class)
class CartOfferTest {

    private lateinit var server: StubServer
    private lateinit var sales: SalesActivity
    private val cart get() = sales.shoppingCartFragment

    @Before
    fun startServer() {
        server = ShellFlow.startServer()
        // The back office turns offers and price levels on and lets Asha choose a price level.
        post("configurations", """[{"id":921,"tagId":"SQOFFER","configValue":"1","type":"switch"},
            {"id":922,"tagId":"PRCELVL","configValue":"1","type":"switch"}]""")
        post("userConfigurations", """[{"id":931,"userId":1,"tagId":"ALPL","configValue":"1","passwordRequired":false}]""")
        // Two offers on one coffee or more: 10% off, or 5 off.
        post("offerList", listOf(Triple(71, "Coffee ten percent", "DiscountPercentage" to 10), Triple(72, "Coffee five off", "DiscountAmount" to 5))
            .joinToString(",", "[", "]") { (id, name, issue) ->
                """{"id":$id,"offerId":$id,"offerName":"$name","offerStatus":true,
                "conditions":[{"offerId":$id,"slNo":1,"offerOn":"ITEM","offerBasedOn":"QUANTITY","offerCondition":"GreaterThanOrEqualTo","offerStartValue":1.0}],
                "subConditions":[{"tsid":${id}01,"offerId":$id,"slNo":1,"itemId":103}],
                "issues":[{"offerId":$id,"slNo":1,"offerType":"${issue.first}","offerValue":${issue.second}.0}]}""" })
        // The wholesale price level sells the oil at 150.
        post("priceLevels", """[{"id":5,"name":"Wholesale","type":"item","status":"A"}]""")
        post("priceLevelDetail", """[{"compositeKey":51,"id":102,"priceLevelId":5,"type":"item","calculationValue":150.0}]""")
    }

    @After
    fun stopServer() {
        ShellFlow.stopServer(server)
    }

    private fun post(resource: String, json: String) = ShellFlow.post(server, resource, json)

    private fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun scan(barcode: String) = sales.appContext.productCollectionHelper().filterByBarCode(barcode)

    private fun line(name: String) = cart.items.first { it.productSku.name == name }

    @Test
    fun chosenOfferAndPriceLevelChangeTheCart() {
        val controller = SalesScreenFlow.openAfterSync(server)
        sales = controller.get()
        ShellFlow.idleUntil("the synced offers") { cart.offerManagement != null && cart.basicOffers.size == 2 }
        idle()
        SalesScreenFlow.openSession(sales)

        scan("8901000000103")
        ShellFlow.idleUntil("the first item") { cart.items.size == 1 }
        scan("8901000000104")
        ShellFlow.idleUntil("the offer screen") { sales.supportFragmentManager.fragments.any { it is OfferSelectionFragment } }
        assertEquals(2, cart.items.size)

        // The coffee's two offers are listed; "Coffee five off" is ticked and submitted.
        val offers = sales.supportFragmentManager.fragments.filterIsInstance<OfferSelectionFragment>().single().requireView()
        val list = offers.findViewById<RecyclerView>(R.id.offer_recycler_view)
        val rows = (0 until list.adapter!!.itemCount).map { position ->
            list.adapter!!.createViewHolder(list, 0).also { list.adapter!!.bindViewHolder(it, position) }.itemView }
        assertEquals(listOf("Offer Name : Coffee ten percent", "Offer Name : Coffee five off"),
            rows.map { it.findViewById<TextView>(R.id.offer_name).text.toString() })
        rows[1].findViewById<CheckBox>(R.id.offer_checkbox).performClick()
        offers.findViewById<View>(R.id.submit).performClick()
        idle()
        assertEquals(200.0, cart.cart.totalAmount, 0.001)

        // The wholesale price level, chosen from the cart's options, sells the oil at 150.
        sales.findViewById<View>(R.id.menu_icon).performClick()
        idle()
        val options = cart.bottomSheetFragment.requireView().findViewById<ListView>(R.id.options_list_view)
        val position = (0 until options.adapter.count).first { options.adapter.getItem(it) == sales.getString(R.string.price_level_label) }
        options.adapter.getView(position, null, options).findViewById<View>(R.id.child_option_layout).performClick()
        idle()
        val levels = sales.supportFragmentManager.fragments.filterIsInstance<PriceLevelFragment>().single().requireView()
            .findViewById<ListView>(R.id.price_level_list)
        val wholesale = levels.adapter.getView(0, null, levels)
        assertEquals("Wholesale", wholesale.findViewById<TextView>(R.id.price_level_name).text.toString())
        wholesale.performClick()
        idle()
        assertEquals(5L, line("Sunflower Oil 1L").productSku.priceLevelId)
        assertEquals(190.0, cart.cart.totalAmount, 0.001)

        // Recreated as on a rotation with the cart's options open: the sheet closes.
        sales.findViewById<View>(R.id.menu_icon).performClick()
        idle()
        controller.recreate()
        idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("BottomSheetFragment"))
    }
}
