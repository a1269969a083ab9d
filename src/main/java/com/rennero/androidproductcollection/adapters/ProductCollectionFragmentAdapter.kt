/*
 * Feeds the category pager one page per category from the fragment's repository. instantiateItem
 * inflates either a group container or a grid/list layout and tags the visible view with its
 * position. When the page becomes current, setPrimaryItem finds that view by the same tag and
 * records the category in ProductCollectionFragment.selectedCategory. It then asks the
 * ProductGridListener to load and show that category's products. Both steps read the grid-or-list
 * choice from preferences, so both must see the same stored value for the tag lookup and cast to
 * match.
 */
package com.rennero.androidproductcollection.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import com.rennero.androidproductcollection.ProductCollectionConstants
import com.rennero.androidproductcollection.ProductCollectionPreference
import com.rennero.androidproductcollection.ProductGridListener
import com.rennero.androidproductcollection.R
import com.rennero.androidproductcollection.fragments.ProductCollectionFragment
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Category
import org.jetbrains.anko.layoutInflater

class ProductCollectionFragmentAdapter(val productCollectionFragment: ProductCollectionFragment) : PagerAdapter() {

    /**
     * Loaded here and otherwise only through reconstructCategories. The !! throws if the fragment
     * has no repository.
     */
    private var categories: List<Category> = productCollectionFragment.commonRepository?.findAll()!!
    var fragmentList: ArrayList<Fragment> = arrayListOf()
    var doneSettingViewPager: Boolean = false
    /**
     * Holds the grid or list of the current page once setPrimaryItem has run. In group mode it
     * keeps whatever it last held.
     */
    var gridView: AbsListView? = null

    val productGridListener: ProductGridListener = productCollectionFragment.productGridListener!!

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = if (productGridListener.isGroupNeeded()) {
            container.context.layoutInflater.inflate(R.layout.group_parent_layout, container, false)
        } else {
            container.context.layoutInflater.inflate(R.layout.product_grid_expandable, container, false)
        }
        if (productGridListener.isGroupNeeded()) {
            // This tag is what setPrimaryItem's findViewWithTag lookup searches for.
            view.findViewById<LinearLayout>(R.id.group_parent_linearlayout).tag = "product_group_$position"
        } else {
            val gridView = view.findViewById<GridView>(R.id.product_grid_view)
            val listView = view.findViewById<ListView>(R.id.product_list_view)
            // A missing or null stored value falls back to GRID. Any stored value other than
            // exactly "Grid" shows the list.
            val displayItemsAsGridOrList = ProductCollectionPreference.getString(productCollectionFragment.productCollectionController?.applicationContext!!,
                ProductCollectionConstants.DISPLAY_ITEMS_AS_GRID_OR_LIST, ProductCollectionConstants.GRID) ?: ProductCollectionConstants.GRID

            if (displayItemsAsGridOrList == ProductCollectionConstants.GRID) {
                gridView.visibility = View.VISIBLE
                listView.visibility = View.GONE
                // The listener's size string picks the column count: "4" gives 4 columns and "Auto
                // Fit" gives GridView.AUTO_FIT. A string not in the map yields null, and the cast
                // throws.
                val gridSize = ProductGridAdapter.gridSize[productGridListener.getGridSize()] as Int
                gridView.numColumns = gridSize
                gridView.tag = "product_grid_$position"
            } else {
                gridView.visibility = View.GONE
                listView.visibility = View.VISIBLE
                // The list shares the product_grid_ tag with the grid. setPrimaryItem decides
                // whether to cast it to GridView or ListView from the stored preference.
                listView.tag = "product_grid_$position"
            }
        }
        container.addView(view)
        // Hides the tab strip when there is exactly one category and shows it otherwise.
        if (this.categories.size == 1) {
            productCollectionFragment.categoryTabLayout.visibility = View.GONE
        } else {
            productCollectionFragment.categoryTabLayout.visibility = View.VISIBLE
        }
        return view
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        if (this.categories.isNotEmpty()) {
            // ViewPager calls this repeatedly for the same page, so products are fetched only when
            // the current category changes. If position is beyond the list, getOrNull gives null
            // and the !! throws.
            if (ProductCollectionFragment.selectedCategory != this.categories.getOrNull(position)!!) {
                ProductCollectionFragment.selectedCategory = categories[position]
                var productGroup: LinearLayout? = null
                if (productGridListener.isGroupNeeded()) {
                    productGroup = container.findViewWithTag<View>("product_group_$position") as LinearLayout
                } else {
                    val displayItemsAsGridOrList = ProductCollectionPreference.getString(productCollectionFragment.productCollectionController?.applicationContext!!,
                        ProductCollectionConstants.DISPLAY_ITEMS_AS_GRID_OR_LIST, ProductCollectionConstants.GRID) ?: ProductCollectionConstants.GRID
                    if (displayItemsAsGridOrList == ProductCollectionConstants.GRID) {
                        gridView = container.findViewWithTag<View>("product_grid_$position") as GridView
                    } else {
                        gridView = container.findViewWithTag<View>("product_grid_$position") as ListView
                    }
                }
                // In group mode productGroup is set; otherwise gridView holds this page's grid or
                // list.
                productCollectionFragment.productGridListener?.let {
                    it.fetchCategoryDataAndShowGroupItems(productGroup, gridView, container)
                }
            }
        }
    }

    override fun getCount(): Int {
        return this.categories.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return this.categories[position].name ?: ""
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the page view itself as its key, so an equality check is enough.
        return view == obj
    }

    fun reconstructCategories() {
        // Only replaces the list. getCount reflects it, and the pager picks up a changed count
        // through notifyDataSetChanged.
        this.categories = productCollectionFragment.commonRepository?.findAll()!!
    }
}
