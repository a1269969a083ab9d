/*
 * Runs as a near-full-screen dialog activity that lets the user pick a product that is not already
 * a favorite. The favorites are loaded once. The list first shows the repository's first fifty
 * products minus those favorites, and search text of three or more characters replaces it with
 * name-or-alias matches, again minus favorites. The shared `products` list backs the inner
 * adapter, so each reassignment is followed by notifyDataSetChanged. Tapping a row sends back the
 * caller's "position" extra plus the chosen product's id and name, then finishes.
 */
package com.rennero.commonclient.modals

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.repository.ProductsRepository
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.CommonClientController
import com.rennero.commonclient.R
import com.rennero.library.BaseActivity
import com.rennero.library.UiComponentsController
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product

class FavoriteItemSelection : BaseActivity(), AdapterView.OnItemClickListener {
    private lateinit var itemFavoriteSearch: SearchView
    private lateinit var favoriteProductList: ListView
    private var productsRepository: ProductsRepository? = null
    private lateinit var appContext: AppContext
    private lateinit var domainContext: DomainContext
    private var products: ArrayList<Product> = ArrayList<Product>()
    private lateinit var favoriteProducts: List<Product>
    private lateinit var productAdapter: FavoriteProductAdapter
    var hideZeroStockItem: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(UiComponentsController.dialogTheme())
        val dm = resources.displayMetrics
        // Portrait uses the full display size, while landscape uses 95 percent. For example, a
        // 2000 px wide landscape screen gives (2000 * 0.95).toInt() = 1900.
        val width = if (CommonClientController.isPortrait()) dm.widthPixels else (dm.widthPixels * 0.95).toInt()
        val height = if (CommonClientController.isPortrait()) dm.heightPixels else (dm.heightPixels * 0.95).toInt()

        setContentView(R.layout.activity_favorite_item_selection)
        window.setLayout(width, height)
        window.setBackgroundDrawableResource(android.R.color.transparent)

        initialize()
    }

    private fun initialize() {
        appContext = AppContext.instance(this)
        domainContext = appContext.domainContext()
        productsRepository = domainContext.productsRepository()
        // True only when the configuration switch is on and the shopping cart is not in "Sales
        // Return" mode. The result is passed to the favorites lookup below.
        hideZeroStockItem = domainContext.configurationFactory().configForKey("DSZRITM").switchValue() && !(appContext.fragmentBuilder().getShoppingCartFragment().getCartMode().equals("Sales Return"))
        // A null favorites repository yields an empty list, so getNonFavoriteProducts then filters
        // nothing out.
        favoriteProducts = domainContext.favoritesRepository()?.findAllFavoriteProducts(hideZeroStockItem) ?: ArrayList<Product>()
        itemFavoriteSearch = findViewById<SearchView>(R.id.item_favorite_search)
        favoriteProductList = findViewById<ListView>(R.id.favorite_product_list)
        itemFavoriteSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(text: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(text: String?): Boolean {
                if (text == null) {
                    return false
                }
                if (text.isEmpty()) {
                    // Clearing the search restores the filtered first-fifty list.
                    products = ArrayList<Product>(getNonFavoriteProducts(productsRepository?.findFirstFifty()))
                    productAdapter.notifyDataSetChanged()
                    return false
                }
                // One- or two-character queries leave the current list as it is.
                if (text.length < 3) {
                    return false
                }
                // Reassigning works without a new adapter because the adapter reads the outer
                // `products` property on every call.
                products = ArrayList<Product>(
                    getNonFavoriteProducts(
                        productsRepository?.findItemsContainingNameOrAlias(text.toString())
                    )
                )

                productAdapter.notifyDataSetChanged()
                return false
            }
        })
        initializeListView()
    }

    private fun initializeListView() {
        // Must run after favoriteProducts is set, since the filter iterates it. The adapter is
        // created here, after the search listener is registered but before any text change can
        // reach it.
        products.addAll(getNonFavoriteProducts(productsRepository?.findFirstFifty()))
        productAdapter = FavoriteProductAdapter()
        favoriteProductList.setAdapter(productAdapter)
        favoriteProductList.setOnItemClickListener(this)
    }

    /**
     * Matches favorites by id only. For example, favorite ids [3, 7] and a list with ids [1, 3, 5]
     * return the products with ids 1 and 5. A null list returns an empty one.
     */
    private fun getNonFavoriteProducts(productList: List<Product>?): Collection<Product> {
        val favoriteItemIds: MutableList<Long?> = ArrayList<Long?>()
        for (favoriteProduct in favoriteProducts) {
            favoriteItemIds.add(favoriteProduct.id)
        }
        return if (productList != null) {
            productList.filterNot { favoriteItemIds.contains(it.id) }
        } else emptyList<Product>()
    }

    private inner class FavoriteProductAdapter : BaseAdapter() {
        override fun getCount(): Int {
            return products.size
        }

        override fun getItem(position: Int): Any {
            return products.get(position)
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val getviewView = layoutInflater.inflate(R.layout.favorite_product_list_cell, null)
            val textView = getviewView.findViewById<TextView>(R.id.favorite_product_list_cell_name)
            textView.text = products.get(position).name

            return getviewView
        }
    }

    /**
     * The position indexes the current `products` list, so it picks from whatever the last search
     * produced.
     */
    override fun onItemClick(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
        val intent = Intent()
        val extras = getIntent().getExtras()
        intent.putExtra("position", extras!!.getInt("position"))
        intent.putExtra("itemId", products.get(position).id)
        intent.putExtra("itemName", products.get(position).name)
        setResult(RESULT_OK, intent)
        finish()
    }
}
