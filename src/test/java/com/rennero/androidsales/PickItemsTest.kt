package com.rennero.androidsales

import android.os.Looper
import android.widget.ImageView
import android.widget.ListView
import com.rennero.androidsales.activity.ProductSKUActivity
import com.rennero.commonclient.SalesScreenFlow
import com.rennero.sellquick.R
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SkuDetail
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * J6 on the sales screen after sign-up, log-in, sync and opening a session: tapping an item kept
 * in batches (as its grid cell does) opens the SKU picker listing its batches, and the batch
 * picked goes into the cart at its own price.
 */
@RunWith(RobolectricTestRunner::class)
class PickItemsTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = ShellFlow.startServer()
        // The back office's layout of the batch picker's columns.
        val connection = URL("${server.baseUrl()}/store/api/retail/v1/uiLayouts").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use {
            it.write("""[{"id":1,"name":"batchSelection","widthRatio":1.0,"heightRatio":1.0,"layoutFields":[
                {"id":1,"name":"Batch","field":"skuNo","fieldType":"text","widthRatio":0.5,"columnName":"SKU_NO","position":1,"status":"Active"},
                {"id":2,"name":"Price","field":"price","fieldType":"text","widthRatio":0.5,"columnName":"PRICE","position":2,"status":"Active"}]}]""".toByteArray())
        }
        assertEquals(201, connection.responseCode)
        // The back office keeps a batch's expiry with its time, as the till reads it.
        val rice = server.records("products").first { it["id"].toString() == "101" }
        @Suppress("UNCHECKED_CAST")
        val batches = (rice["skuDetails"] as List<Map<String, Any>>).map { it + ("expiresAt" to "${it["expiresAt"]} 00:00:00") }
        server.update("products", 101, mapOf("skuDetails" to batches))
        batches.forEach { server.update("skuDetails", it["id"]!!, mapOf("expiresAt" to it["expiresAt"])) }
    }

    @After
    fun stopServer() {
        ShellFlow.stopServer(server)
    }

    @Test
    fun batchItemOpensTheSkuPickerAndThePickedBatchIsSold() {
        val sales = SalesScreenFlow.openAfterSync(server).get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        SalesScreenFlow.openSession(sales)
        val rice = RealmManager.getRealmInstance().where(Product::class.java).equalTo("id", 101L).findFirst()!!
        sales.appContext.fragmentBuilder().productCollectionFragment.productGridListener
            .itemClicked(false, rice, 0, ImageView(sales))

        var started: ShadowActivity.IntentForResult? = null
        ShellFlow.idleUntil("the SKU picker") { shadowOf(sales).nextStartedActivityForResult?.also { started = it } != null }
        assertEquals(ProductSKUActivity::class.java.name, started!!.intent.component!!.className)
        val picker = Robolectric.buildActivity(ProductSKUActivity::class.java, started!!.intent).setup().get()
        val batches = picker.findViewById<ListView>(R.id.sku_items_list)
        val skus = (0 until batches.adapter.count).map { batches.adapter.getItem(it) as SkuDetail }
        assertEquals(setOf("B-APR", "B-JUN"), skus.map { it.skuNo }.toSet())
        val june = skus.indexOfFirst { it.skuNo == "B-JUN" }
        batches.performItemClick(batches.adapter.getView(june, null, batches), june, 0)

        ShellFlow.idleUntil("the batch in the cart") { sales.shoppingCartFragment.cartHasItems() }
        val line = sales.shoppingCartFragment.items.single().productSku
        assertEquals("B-JUN", line.skuNo)
        assertEquals(122.0, line.price, 0.001)
    }
}
