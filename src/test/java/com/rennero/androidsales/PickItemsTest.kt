/*
 * Runs each picker flow of the sales screen against a stub server, with one test working through a
 * single cart. startServer also posts the batch picker's column layout, and postPickerItems posts
 * the extra items. openAfterSync then signs up, logs in and waits for the sync to store them, and
 * the test opens a session and taps item after item with tapProduct. Lines accumulate in one cart,
 * so each expected cart size counts the lines from earlier steps. The local idleUntil, which
 * advances the main looper between checks, is used for the fragment pickers and what follows them.
 */
package com.rennero.androidsales

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.androidsalesretail.adapters.UniqueBarcodeRecyclerViewAdapter
import com.rennero.androidsalesretail.fragments.UniqueBarCodeListFragment
import com.rennero.androidsalesretail.matrix.MatrixDetailsFragment
import com.rennero.androidsalesretail.matrix.MatrixRealmRecyclerAdapter
import com.rennero.androidsalesretail.serial.SerialListFragment
import com.rennero.androidsalesretail.serial.SerialNumberRecyclerViewAdapter
import com.rennero.androidsales.activity.ProductSKUActivity
import com.rennero.androidsales.fragments.FuelDetailsFragment
import com.rennero.commonclient.SalesScreenFlow
import com.rennero.sellquick.R
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Category
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SkuDetail
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.mvvm.sales.SalesActivity
import com.rennero.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * On the sales screen after sign-up, log-in, sync and opening a session, each item tapped in the
 * grid: an item kept in batches opens the SKU picker and the batch picked is sold at its own price;
 * a size/colour (matrix) item opens the combination picker and the combinations ticked are sold at
 * their own prices; a serialised item opens its serial list, an item with unique barcodes its
 * barcode list and a fuel item its pending fills, and the one picked is sold; a combo with its
 * ingredients in stock is sold as one line, and an assembly short of an ingredient is refused; a
 * batch's own barcode, scanned, sells that batch.
 */
@RunWith(RobolectricTestRunner::class)
class PickItemsTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = ShellFlow.startServer()
        // The back office's layout of the batch picker's columns.
        ShellFlow.post(server, "uiLayouts", """[{"id":1,"name":"batchSelection","widthRatio":1.0,"heightRatio":1.0,"layoutFields":[
                {"id":1,"name":"Batch","field":"skuNo","fieldType":"text","widthRatio":0.5,"columnName":"SKU_NO","position":1,"status":"Active"},
                {"id":2,"name":"Price","field":"price","fieldType":"text","widthRatio":0.5,"columnName":"PRICE","position":2,"status":"Active"}]}]""")
    }

    @After
    fun stopServer() {
        ShellFlow.stopServer(server)
    }

    /**
     * The back office's size/colour (size M or L, colour Red), serialised, unique-barcode, fuel,
     * combo and assembly items, in the form the till syncs: batches, serials and unique barcodes in
     * their own resources, the matrix headings (main categories) and values (categories) beside them.
     */
    private fun postPickerItems() {
        // Size values M (601) and L (602), colour value Red (611), and category 7, which the
        // Petrol product is moved into below.
        post("categories", """[{"id":601,"name":"M","status":"Active","itemCount":0},{"id":602,"name":"L","status":"Active","itemCount":0},
            {"id":611,"name":"Red","status":"Active","itemCount":0},{"id":7,"name":"Petrol Stations","status":"Active","itemCount":1}]""")
        // Main categories 1 to 10 with string ids; getOrElse names 1 Size and 2 Colour and leaves
        // 3 to 10 with empty names.
        post("mainCategories", (1..10).joinToString(",", "[", "]") {
            """{"id":"$it","name":"${listOf("Size", "Colour").getOrElse(it - 1) { "" }}","status":"Active"}"""
        })
        // Item 104's matrix: Size (main category 1) takes M or L and Colour (main 2) takes Red.
        // This gives the two combinations that the batches below carry as category1 and category2.
        post("matrixCategories", """[{"itemId":104,"matrixCategoryIds":[{"mainCategoryId":"1","status":"Active","subCategoryId":601},
            {"mainCategoryId":"1","status":"Active","subCategoryId":602},{"mainCategoryId":"2","status":"Active","subCategoryId":611}]}]""")
        // Fields shared by every product record and spliced in with $item. The four quote marks at
        // each end are the raw-string delimiter plus the JSON quote.
        val item = """"taxId":1,"taxType":"GST","categoryId":3,"status":"Active","decimalDigit":0,"isInclusiveTax":"Y","allowRefund":"Y",
            "allowRateEdit":"Y","hsnCode":"6109","discountApplicable":true,"sellBy":"Unit","gstCalculationBasedOn":"SELLING PRICE""""
        // productType, preparationStatus and the records posted below are what the test expects to
        // send each item to its own picker. The combo needs 2 of item 103 with 60 available. The
        // hamper needs 3 of item 102 with only 2 available, which is why it is refused.
        post("products", """[{"id":104,"name":"Cotton T-Shirt","price":300.0,"mrp":350.0,"stock":9.0,"skuId":1041,"productType":"Matrix","preparationStatus":"Trade",$item},
            {"id":105,"name":"Smart Phone X","price":15000.0,"mrp":16000.0,"stock":2.0,"skuId":1051,"productType":"Serialized","preparationStatus":"Trade",$item},
            {"id":106,"name":"Coffee Combo","price":80.0,"mrp":90.0,"stock":10.0,"skuId":1061,"productType":"Normal","preparationStatus":"Combo",$item,
              "ingredients":[{"id":1,"productCode":106,"ingredientProductCode":103,"quantity":2.0,"availableStock":60.0,"description":"Cold Coffee 200ml","locationId":1}]},
            {"id":107,"name":"Oil Hamper","price":500.0,"mrp":550.0,"stock":0.0,"skuId":1071,"productType":"Normal","preparationStatus":"Assembly",$item,
              "ingredients":[{"id":2,"productCode":107,"ingredientProductCode":102,"quantity":3.0,"availableStock":2.0,"description":"Sunflower Oil 1L","locationId":1}]},
            {"id":108,"name":"Smart Watch","price":2000.0,"mrp":2200.0,"stock":2.0,"skuId":1081,"productType":"Normal","preparationStatus":"Trade",$item},
            {"id":109,"name":"Petrol","price":100.0,"mrp":100.0,"stock":1000.0,"skuId":1091,"productType":"Standard","preparationStatus":"Trade",${item.replace("\"categoryId\":3", "\"categoryId\":7")}}]""")
        // The shirt's two batches carry its combinations through category1 and category2, each
        // with its own price, 300 and 320. Every other item has one batch with an empty skuNo.
        post("skuDetails", """[{"id":1041,"itemId":104,"skuNo":"TS-M-RED","mrp":350.0,"price":300.0,"stockQuantity":5.0,"locationId":1,"IU":1,"category1":601,"category2":611},
            {"id":1042,"itemId":104,"skuNo":"TS-L-RED","mrp":350.0,"price":320.0,"stockQuantity":4.0,"locationId":1,"IU":1,"category1":602,"category2":611},
            {"id":1051,"itemId":105,"skuNo":"","mrp":16000.0,"price":15000.0,"stockQuantity":2.0,"locationId":1,"IU":1},
            {"id":1061,"itemId":106,"skuNo":"","mrp":90.0,"price":80.0,"stockQuantity":10.0,"locationId":1,"IU":1},
            {"id":1071,"itemId":107,"skuNo":"","mrp":550.0,"price":500.0,"stockQuantity":0.0,"locationId":1,"IU":1},
            {"id":1081,"itemId":108,"skuNo":"","mrp":2200.0,"price":2000.0,"stockQuantity":2.0,"locationId":1,"IU":1},
            {"id":1091,"itemId":109,"skuNo":"","mrp":100.0,"price":100.0,"stockQuantity":1000.0,"locationId":1,"IU":1}]""")
        // The pump's pending fill of product 109, and the layout of the fuel list's columns.
        post("fuelDetails", """[{"id":9101,"productId":109,"status":"Pending","vehicleNumber":"KL-07-1234","price":102.5,"volume":10.0,
            "amount":1025.0,"grade":"Regular","nozzle":"N1","transactionDate":"2026-12-14 10:00:00"}]""")
        post("uiLayouts", """[{"id":2,"name":"fuelDetails","widthRatio":1.0,"heightRatio":1.0,"layoutFields":[
            {"id":3,"name":"Vehicle","field":"vehicleNumber","fieldType":"text","widthRatio":0.5,"columnName":"VEHICLE","position":1,"status":"Active"},
            {"id":4,"name":"Amount","field":"amount","fieldType":"text","widthRatio":0.5,"columnName":"AMOUNT","position":2,"status":"Active"}]}]""")
        // Two unique barcodes for the watch, both on its only batch, 1081.
        post("uniqueBarcode", """[{"id":8001,"itemId":108,"uniqueBarcode":"UB-0001","price":2000.0,"mrp":2200.0,"batchId":1081,"status":0},
            {"id":8002,"itemId":108,"uniqueBarcode":"UB-0002","price":2000.0,"mrp":2200.0,"batchId":1081,"status":0}]""")
        // Two serials for the phone, both marked available at the location.
        post("serialNumberDetails", """[{"aId":7001,"serialNo1":"IMEI-0001","itemId":105,"locationId":1,"price":15000.0,"isAvailable":true},
            {"aId":7002,"serialNo1":"IMEI-0002","itemId":105,"locationId":1,"price":15000.0,"isAvailable":true}]""")
    }

    /**
     * Wraps the records in an object under a key of the resource's name before posting.
     */
    private fun post(resource: String, records: String) = ShellFlow.post(server, resource, """{"$resource":$records}""")

    /** SalesScreenFlow.openAfterSync, waiting for the seed's products and the ones posted here. */
    private fun openAfterSync(): SalesActivity {
        val controller = ShellFlow.launchSales()
        ShellFlow.logIn(ShellFlow.signUpInDemo(server, controller.get()))
        // Counts the server's product records, both the seed's and those posted here, so the wait
        // below knows how many to expect.
        val products = server.records("products").size.toLong()
        ShellFlow.idleUntil("the master sync and the matrix combinations") {
            // All three conditions must hold at once; the shirt needs two matrix rows, one per
            // batch.
            val realm = RealmManager.getRealmInstance()
            // The size/colour combinations are worked out from the synced batches once the sync is done.
            realm.where(Product::class.java).count() == products && realm.where(Category::class.java).equalTo("id", 999999L).count() == 1L &&
                realm.where(MatrixDetail::class.java).equalTo("itemId", 104L).count() == 2L
        }
        return controller.get()
    }

    /** Searches the grid by name and taps the product's cell. */
    private fun tapProduct(sales: SalesActivity, name: String) {
        val collection = sales.appContext.fragmentBuilder().productCollectionFragment
        // The submitted query narrows the grid, and the wait lasts until the named product is in
        // it, so the index lookup below finds it.
        sales.searchView.setQuery(name, true)
        ShellFlow.idleUntil("$name in the grid") { collection.productGridAdapter.items?.any { it?.name == name } == true }
        val cells = collection.productGridAdapter
        // getView builds a fresh cell for that position under a throwaway parent, and the click
        // goes to that cell.
        cells.getView(cells.items!!.indexOfFirst { it?.name == name }, null, FrameLayout(sales)).performClick()
    }

    /**
     * Advances the main looper by 100 ms on every check, so work posted with a delay gets to run
     * between checks.
     */
    private fun idleUntil(what: String, condition: () -> Boolean) =
        ShellFlow.idleUntil(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); condition() }

    /**
     * Collects the text of every TextView under a view, depth first; other leaves add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun eachKindOfItemOpensItsPickerAndThePickedOneIsSold() {
        postPickerItems()
        val sales = openAfterSync()
        // Lets two seconds of main-looper work run after the sync before the session is opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        SalesScreenFlow.openSession(sales)
        tapProduct(sales, "Basmati Rice 1kg")

        var started: ShadowActivity.IntentForResult? = null
        // Polls until the tap has started an activity for a result, and keeps that activity in
        // started.
        ShellFlow.idleUntil("the SKU picker") { shadowOf(sales).nextStartedActivityForResult?.also { started = it } != null }
        assertEquals(ProductSKUActivity::class.java.name, started!!.intent.component!!.className)
        // Built from the intent the sales screen started, so the picker gets the rice's batches.
        val picker = Robolectric.buildActivity(ProductSKUActivity::class.java, started!!.intent).setup().get()
        val batches = picker.findViewById<ListView>(R.id.sku_items_list)
        val skus = (0 until batches.adapter.count).map { batches.adapter.getItem(it) as SkuDetail }
        // The rice's two batches come from the seed, not from postPickerItems.
        assertEquals(setOf("B-APR", "B-JUN"), skus.map { it.skuNo }.toSet())
        // The batch is picked by skuNo because the list's order is not asserted.
        val june = skus.indexOfFirst { it.skuNo == "B-JUN" }
        batches.performItemClick(batches.adapter.getView(june, null, batches), june, 0)

        ShellFlow.idleUntil("the batch in the cart") { sales.shoppingCartFragment.cartHasItems() }
        // single() also checks that the cart holds exactly this one line.
        val line = sales.shoppingCartFragment.items.single().productSku
        assertEquals("B-JUN", line.skuNo)
        // 122 is the June batch's own price, which the line carries.
        assertEquals(122.0, line.price, 0.001)

        // The size/colour picker lists both combinations; both are ticked and loaded with the tick mark.
        tapProduct(sales, "Cotton T-Shirt")
        var matrix: MatrixDetailsFragment? = null
        idleUntil("the size/colour picker") {
            // The matrix picker is found by type, unlike the later pickers, which are found by
            // tag.
            matrix = sales.supportFragmentManager.fragments.filterIsInstance<MatrixDetailsFragment>().firstOrNull()
            (matrix?.view?.findViewById<RecyclerView>(com.rennero.androidsalesretail.R.id.matrixDetailsList)?.adapter?.itemCount ?: 0) > 0
        }
        val rows = matrix!!.requireView().findViewById<RecyclerView>(com.rennero.androidsalesretail.R.id.matrixDetailsList)
        val combinations = rows.adapter as MatrixRealmRecyclerAdapter
        assertEquals(setOf("M / Red", "L / Red"), (0 until combinations.itemCount).map { combinations.getItem(it)!!.let { c -> "${c.category1Name} / ${c.category2Name}" } }.toSet())
        // Each row gets a fresh view holder bound to its position, and a click on its first child
        // ticks that combination.
        for (position in 0 until combinations.itemCount) {
            val row = combinations.createViewHolder(rows, 0)
            combinations.bindViewHolder(row, position)
            (row.itemView as ViewGroup).getChildAt(0).performClick()
        }
        matrix!!.requireView().findViewById<View>(com.rennero.androidsalesretail.R.id.done).performClick()
        // Each combination goes through the batch screen, which adds its only batch at once.
        ShellFlow.next(sales, ProductSKUActivity::class.java)
        ShellFlow.next(sales, ProductSKUActivity::class.java)
        // Three lines: the rice plus the two shirts.
        idleUntil("the combinations in the cart") { sales.shoppingCartFragment.items.size == 3 }
        val shirts = sales.shoppingCartFragment.items.map { it.productSku }.filter { it.name == "Cotton T-Shirt" }
        // Each shirt line takes its own batch's price: 300 for M and 320 for L.
        assertEquals(mapOf("TS-M-RED" to 300.0, "TS-L-RED" to 320.0), shirts.associate { it.skuNo to it.price })
        assertEquals(setOf("M", "L"), shirts.map { it.matrixDetail!!.category1Name }.toSet())
        // Waits for the matrix fragment to be removed before the next tap.
        idleUntil("the picker to close") { matrix!!.isRemoving || !matrix!!.isAdded }

        // The serial list shows the phone's two serials; the second is picked.
        tapProduct(sales, "Smart Phone X")
        var serials: SerialListFragment? = null
        idleUntil("the serial list") {
            // Found by tag; the wait needs both serials listed.
            serials = sales.supportFragmentManager.findFragmentByTag("SerialListFragment") as? SerialListFragment
            (serials?.view?.findViewById<RecyclerView>(com.rennero.androidsalesretail.R.id.serial_list)?.adapter?.itemCount ?: 0) == 2
        }
        val serialRows = serials!!.requireView().findViewById<RecyclerView>(com.rennero.androidsalesretail.R.id.serial_list)
        val serialAdapter = serialRows.adapter as SerialNumberRecyclerViewAdapter
        val second = serialAdapter.createViewHolder(serialRows, 0)
        // Binding position 1 gives the second row, the one that gets picked.
        serialAdapter.bindViewHolder(second, 1)
        assertEquals("IMEI-0002", second.serialNumber1.text.toString())
        second.itemView.performClick()
        // Four lines now: the rice, the two shirts and the phone.
        idleUntil("the phone in the cart") { sales.shoppingCartFragment.items.size == 4 }
        val phone = sales.shoppingCartFragment.items.single { it.productSku.name == "Smart Phone X" }.productSku
        // Only the picked serial is attached to the line.
        assertEquals(listOf("IMEI-0002"), phone.serialNumberDetails!!.map { it.serialNo1 })
        val cart = sales.shoppingCartFragment.lineItemListView
        // Reads each cart row's additional info text. The list is also the assert message, so a
        // failure shows what was there.
        val notes = (0 until cart.adapter.count).map { cart.adapter.getView(it, null, cart).findViewById<TextView>(R.id.shopping_cart_additional_info).text.toString() }
        assertTrue(notes.toString(), notes.any { "IMEI-0002" in it })

        // The unique barcode list shows the watch's two barcodes; the second is picked.
        tapProduct(sales, "Smart Watch")
        var barcodes: UniqueBarCodeListFragment? = null
        idleUntil("the unique barcode list") {
            barcodes = sales.supportFragmentManager.findFragmentByTag("UniqueBarcodeListFragment") as? UniqueBarCodeListFragment
            (barcodes?.view?.findViewById<RecyclerView>(com.rennero.androidsalesretail.R.id.unique_barcode_list)?.adapter?.itemCount ?: 0) == 2
        }
        val barcodeRows = barcodes!!.uniqueBarcodeList
        val barcodeAdapter = barcodeRows.adapter as UniqueBarcodeRecyclerViewAdapter
        val ub2 = barcodeAdapter.createViewHolder(barcodeRows, 0)
        // Position 1 again gives the second barcode.
        barcodeAdapter.bindViewHolder(ub2, 1)
        assertEquals("UB-0002", ub2.uniqueBarcode.text.toString())
        ub2.itemView.performClick()
        idleUntil("the watch in the cart") { sales.shoppingCartFragment.items.any { it.productSku.name == "Smart Watch" } }
        // The line records the picked barcode's id, 8002 for UB-0002.
        assertEquals(8002L, sales.shoppingCartFragment.items.single { it.productSku.name == "Smart Watch" }.productSku.selectedUniqueBarcodeId)

        // The fuel item lists the pump's pending fills; the fill picked is sold at its own rate.
        tapProduct(sales, "Petrol")
        var fuel: FuelDetailsFragment? = null
        idleUntil("the fuel list") {
            fuel = sales.supportFragmentManager.findFragmentByTag("FuelDetailsFragment") as? FuelDetailsFragment
            // Only the view is waited for, since there is a single pending fill at row 0.
            fuel?.view != null
        }
        val fills = fuel!!.requireView().findViewById<ListView>(R.id.fuel_detail_list)
        fills.performItemClick(fills.adapter.getView(0, null, fills), 0, 0)
        idleUntil("the fuel in the cart") { sales.shoppingCartFragment.items.any { it.productSku.name == "Petrol" } }
        // The line keeps the fill it came from.
        assertEquals("KL-07-1234", sales.shoppingCartFragment.items.single { it.productSku.name == "Petrol" }.productSku.fuelDetail!!.vehicleNumber)

        // A combo whose ingredients are in stock goes into the cart as one line, and the cart, with
        // the fuel fill and the combo's ingredients, is kept as the pending cart; an assembly short
        // of an ingredient is refused.
        tapProduct(sales, "Coffee Combo")
        idleUntil("the combo in the cart") { sales.shoppingCartFragment.items.any { it.productSku.name == "Coffee Combo" } }
        // orEmpty covers the case of no toast at all. The test fails only if the latest toast
        // starts with the cannot-hold reason.
        assertFalse(ShellFlow.latestToastText().orEmpty().startsWith(sales.getString(R.string.cannot_hold_cart_reason)))
        tapProduct(sales, "Oil Hamper")
        idleUntil("the ingredient stock refusal") {
            // The refusal is a MaterialDialog, and its text is searched across its whole view
            // tree.
            ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().any { "Ingredient Stock not available" in texts(it.window!!.decorView) }
        }
        // Shirts are left out because they share a name and associate keeps one entry per name.
        // Petrol is at the fill's price of 102.5 (its amount is 102.5 × 10 = 1025), not the
        // product's 100. The hamper's absence shows it never reached the cart.
        assertEquals(mapOf("Basmati Rice 1kg" to 122.0, "Smart Phone X" to 15000.0, "Smart Watch" to 2000.0, "Petrol" to 102.5, "Coffee Combo" to 80.0),
            sales.shoppingCartFragment.items.filter { it.productSku.name != "Cotton T-Shirt" }.associate { it.productSku.name to it.productSku.price })

        // The June batch's own barcode, scanned, puts that batch in the cart as a line of its own.
        sales.appContext.productCollectionHelper().filterByBarCode("8901000000102")
        // The tapped June line and the scanned one both count, so a count of 2 means the scan
        // added one more line.
        idleUntil("the scanned batch in the cart") { sales.shoppingCartFragment.items.count { it.productSku.skuNo == "B-JUN" } == 2 }
        assertEquals(listOf(122.0, 122.0), sales.shoppingCartFragment.items.filter { it.productSku.skuNo == "B-JUN" }.map { it.productSku.price })
    }
}
