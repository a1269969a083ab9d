/*
 * Walks the product collection on a sales screen opened after a sync against a stub server, which
 * is started and stopped around each test. One test moves through the category tabs, the favourite
 * picker, the search box and barcode mode in sequence. Each step relies on the cart, favourites
 * and search state that earlier steps left. Waits go through idle(), which runs 200 ms of
 * main-looper time, or through ShellFlow.idleUntil with a condition where a fixed wait is not
 * enough.
 */
package com.rennero.androidproductcollection.fragments

import android.os.Looper
import android.widget.GridView
import android.widget.ListView
import androidx.test.core.app.ApplicationProvider
import com.rennero.androidproductcollection.adapters.ProductGridAdapter
import com.rennero.commonclient.SalesScreenFlow
import com.rennero.commonclient.modals.FavoriteItemSelection
import com.rennero.sellquick.R
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.preferences.AppPreferences
import com.rennero.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * On the sales screen after sign-up, log-in and sync: a tab per category (favourites first,
 * as the display setting asks), each page a grid of its products; a product picked into an empty
 * favourite slot is sold from there; a text search shows the matching products, an unknown
 * barcode says so, and a scanned product leaves the favourites page as it was.
 */
@RunWith(RobolectricTestRunner::class)
class ProductCollectionTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = ShellFlow.startServer()
    }

    @After
    fun stopServer() {
        ShellFlow.stopServer(server)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /**
     * Empty favourite slots are null items, so names keeps them as null.
     */
    private fun names(adapter: ProductGridAdapter?) = adapter!!.items!!.map { it?.name }

    @Test
    fun categoriesFavouritesSearchAndBarcodes() {
        // Set before the screen opens, since the tab list is built from it; it is what puts
        // Favorites first.
        AppPreferences.putBoolean(ApplicationProvider.getApplicationContext(), "display_favorite_category", true)
        val sales = SalesScreenFlow.openAfterSync(server).get()
        val collection = sales.appContext.fragmentBuilder().productCollectionFragment
        // The sync rebuilds the pages once its background mapping is done.
        ShellFlow.idleUntil("the category pages") { (collection.productCollectionFragmentAdapter?.count ?: 0) > 0 }
        val pages = collection.productCollectionFragmentAdapter
        val titles = (0 until pages.count).map { pages.getPageTitle(it).toString() }
        assertEquals(listOf("Favorites", "All Items", "Groceries", "Beverages"), titles)

        collection.categoryTabLayout.setCurrentItem(titles.indexOf("Groceries"), false)
        idle()
        // Each page's grid is tagged with its page index, so the Groceries grid is found by the
        // same index as its title.
        val grid = collection.requireView().findViewWithTag<GridView>("product_grid_${titles.indexOf("Groceries")}")
        assertEquals(listOf("Basmati Rice 1kg", "Sunflower Oil 1L"), names(grid.adapter as ProductGridAdapter))

        // The favourites page shows empty slots that open the favourite picker; the oil picked
        // there fills the slot, and a tap on the slot sells it.
        collection.categoryTabLayout.setCurrentItem(0, false)
        idle()
        val favourites = collection.requireView().findViewWithTag<GridView>("product_grid_0")
        // A null item at slot 0 is an empty favourite slot.
        assertEquals(null, (favourites.adapter as ProductGridAdapter).getItem(0))
        favourites.adapter.getView(0, null, favourites).performClick()
        // The click starts the picker for a result. The test builds that activity from the same
        // intent, then hands its result code and intent back to the sales screen by hand.
        val asked = shadowOf(sales).nextStartedActivityForResult
        assertEquals(FavoriteItemSelection::class.java.name, asked.intent.component!!.className)
        val picker = Robolectric.buildActivity(FavoriteItemSelection::class.java, asked.intent).setup().get()
        val products = picker.findViewById<ListView>(R.id.favorite_product_list)
        // The oil's row is found by name in the picker's list.
        val oil = (0 until products.adapter.count).first { (products.adapter.getItem(it) as Product).name == "Sunflower Oil 1L" }
        products.performItemClick(products.adapter.getView(oil, null, products), oil, 0)
        shadowOf(sales).receiveResult(asked.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        idle()
        val slots = collection.requireView().findViewWithTag<GridView>("product_grid_0")
        assertEquals("Sunflower Oil 1L", (slots.adapter as ProductGridAdapter).getItem(0)!!.name)
        // With no session open yet the app asks for one first, then sells the oil.
        slots.adapter.getView(0, null, slots).performClick()
        SalesScreenFlow.enterCashInHand(sales)
        ShellFlow.idleUntil("the oil in the cart") { sales.shoppingCartFragment.items.any { it.productSku.name == "Sunflower Oil 1L" } }

        sales.searchView.setQuery("oil", true)
        idle()
        assertEquals(listOf("Sunflower Oil 1L"), names(collection.productGridAdapter))

        // Selecting the scan menu item puts the search box in barcode mode, so the next queries
        // are looked up as barcodes rather than names.
        sales.onOptionsItemSelected(sales.menu.findItem(R.id.menu_bar_code_scan))
        sales.searchView.setQuery("4000000000000", true)
        idle()
        // 4000000000000 matches no product, so only a toast appears.
        assertEquals(sales.getString(R.string.no_products_for_barcode), ShellFlow.latestToastText())

        // A scanned coffee goes into the cart and empties the search box; the favourites page
        // still shows the oil.
        sales.searchView.setQuery("8901000000104", true)
        ShellFlow.idleUntil("the coffee in the cart") { sales.shoppingCartFragment.items.any { it.productSku.name == "Cold Coffee 200ml" } }
        idle()
        // filterNotNull drops the empty favourite slots, leaving only the oil.
        assertEquals(listOf("Sunflower Oil 1L"), names(collection.productGridAdapter).filterNotNull())
    }
}
