/*
 * Binds Product items to the product_grid_item cell, whether the parent is a GridView or a
 * ListView. getView reuses recycled cells, so each call sets every field's visibility and the
 * click listener again. The price and stock settings are read from the app-level preferences on
 * each bind. The favourites overflow is handed to the listener's initializeOverFlow.
 * setOverflowIcon and showPopupMenu build that icon and its menu.
 */
package com.rennero.androidproductcollection.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import com.bumptech.glide.Glide
import com.rennero.androidproductcollection.ProductCollectionConstants
import com.rennero.androidproductcollection.ProductCollectionPreference
import com.rennero.androidproductcollection.R
import com.rennero.androidproductcollection.fragments.ProductCollectionFragment
import com.rennero.androidproductcollection.utils.StringUtils
import com.rennero.androidproductcollection.utils.ViewUtils
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import java.util.Locale

/**
 * The products of one category page (or of a search) as grid or list cells. A null item is an
 * empty favourites slot, which offers to pick a product for it. What a cell shows and what a tap
 * does are asked of the fragment's ProductGridListener.
 */
class ProductGridAdapter(private val productCollectionFragment: ProductCollectionFragment) : BaseAdapter() {

    /**
     * A null entry is an empty favourites slot. A null list counts as empty.
     */
    var items: ArrayList<Product?>? = ArrayList()
    var isSearchEnabled: Boolean = false

    companion object {
        /**
         * The grid sizes offered in the settings, as numbers of columns; "Auto Fit" lets the grid
         * fit as many columns as its width holds.
         */
        val gridSize: LinkedHashMap<String, Int> = linkedMapOf(
                ProductCollectionConstants.AUTO_FIT to GridView.AUTO_FIT,
                "3" to 3, "4" to 4, "5" to 5, "6" to 6)

        /** The favourites category, whose cells carry the replace/remove menu. */
        const val FAVOURITES_CATEGORY_ID = 999999L
        const val MENU_REPLACE = "replace"
        const val MENU_REMOVE = "remove"
    }

    override fun getCount(): Int = items?.size ?: 0

    override fun getItem(position: Int): Product? = items?.getOrNull(position)

    /**
     * Empty slots and out-of-range positions report -1.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.id ?: -1L

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled cell keeps whatever the previous bind left, which is why every branch below
        // sets visibility explicitly.
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.product_grid_item, parent, false)
        val productImage = view.findViewById<ImageView>(R.id.product_image)
        val productName = view.findViewById<TextView>(R.id.product_name)
        val productPrice = view.findViewById<TextView>(R.id.product_price)
        val productStock = view.findViewById<TextView>(R.id.product_stock)
        val parentIndicator = view.findViewById<TextView>(R.id.product_parent_indicator)
        val overflow = view.findViewById<ImageView>(R.id.product_overflow)
        val listener = productCollectionFragment.productGridListener
        val product = getItem(position)

        // Hidden here only when there is no listener or the listener asks for a reset. Otherwise
        // the overflow keeps its state from the previous bind until initializeOverFlow runs.
        if (listener == null || listener.shouldResetOverFlowIcon()) overflow.visibility = View.GONE

        if (product == null) {
            // An empty favourites slot
            productImage.setImageResource(R.drawable.product_collection_ic_add)
            productName.text = parent.context.getString(R.string.add_favourite_item)
            productPrice.visibility = View.GONE
            productStock.visibility = View.GONE
            parentIndicator.visibility = View.GONE
            overflow.visibility = View.GONE
            view.setOnClickListener {
                listener?.hideKeyPad()
                // Slots are reported counted from 1, so the first cell sends 1.
                listener?.emptyGridItemClicked(position + 1)
            }
            return view
        }

        productName.text = product.name
        parentIndicator.visibility = if (product.isParent()) View.VISIBLE else View.GONE

        // Missing URLs are passed as empty strings. A null answer means there is no image to load.
        val glideUrl = listener?.getGlideUrlForProductImage(product.imageUrl ?: "", product.imageLocalUrl ?: "")
        if (glideUrl != null) {
            Glide.with(productImage.context).load(glideUrl).into(productImage)
        } else {
            // Falls back to an avatar drawn from the product name.
            ViewUtils.fillImageViewWithAvatar(productImage, product.name ?: "")
        }

        val context = parent.context
        // When never set, price defaults to shown and stock to hidden. The listener can still hide
        // the price for a single product.
        val showPrice = ProductCollectionPreference.getBoolean(context, ProductCollectionConstants.DISPLAY_PRODUCT_PRICE, true)
        if (showPrice && listener?.shouldHideProductPrice(product) != true) {
            // Uses the item master rate when the listener asks for it, otherwise the product's own
            // price.
            val price = if (listener?.shouldSetSellingRateFromItemMasterRate(product) == true) product.itemMasterRate else product.price
            // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale. For
            // example, 12.5 formats as "12.50" before StringUtils processes it.
            productPrice.text = StringUtils.getValidResultForTwoDecimalPlaceValue(String.format(Locale.ENGLISH, "%.2f", price))
            productPrice.visibility = View.VISIBLE
        } else {
            productPrice.visibility = View.GONE
        }

        if (ProductCollectionPreference.getBoolean(context, ProductCollectionConstants.DISPLAY_STOCK, false) && listener != null) {
            // The number of decimal places comes from the product: decimalDigit 3 and stock 2.5
            // give "2.500". The listener then builds the displayed text from that string.
            val stock = String.format(Locale.ENGLISH, "%." + product.decimalDigit + "f", product.stock)
            productStock.text = listener.getProductCountForDisplay(product, stock)
            productStock.visibility = View.VISIBLE
        } else {
            productStock.visibility = View.GONE
        }

        // The overflow is offered only on the favourites category, outside search, and only when
        // the listener does not hide it.
        if (listener != null && !listener.shouldHideOverFlowIcon()
                && ProductCollectionFragment.selectedCategory?.id == FAVOURITES_CATEGORY_ID && !isSearchEnabled) {
            listener.initializeOverFlow(position, overflow, glideUrl)
        }

        // Set on every bind so a recycled cell opens the product now at this position.
        view.setOnClickListener {
            listener?.hideKeyPad()
            listener?.itemClicked(false, product, position, productImage)
        }
        return view
    }

    /** Shows the favourites menu icon on a cell. */
    fun setOverflowIcon(overflow: ImageView) {
        overflow.setImageResource(R.drawable.product_collection_ic_more)
        overflow.visibility = View.VISIBLE
    }

    /**
     * The favourites menu of the slot at position (counted from 1): replace its product or remove
     * it.
     */
    fun showPopupMenu(view: View, overflow: ImageView, position: Int, productImageGlideUrl: Any?) {
        val listener = productCollectionFragment.productGridListener ?: return
        listener.updateGlideUrl(productImageGlideUrl)
        val popupMenu = PopupMenu(view.context, overflow)
        // Item ids 1 and 2 map the click back to replace and remove below. The titles come from
        // the listener.
        popupMenu.menu.add(0, 1, 0, listener.getOverFlowTitle(MENU_REPLACE))
        popupMenu.menu.add(0, 2, 1, listener.getOverFlowTitle(MENU_REMOVE))
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                1 -> listener.replaceMenuAction(position)
                2 -> listener.removeMenuAction(position)
            }
            // Returning true marks the click as handled.
            true
        }
        popupMenu.show()
    }
}

private fun Product.isParent(): Boolean {
    // An exact, case-sensitive match on "Parent". Any other status, including null, means not a
    // parent.
    return this.preparationStatus == "Parent"
}
