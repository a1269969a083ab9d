/*
 * Lists the callbacks the host screen supplies to the product collection. The adapters ask it what
 * each page and cell shows: layout mode, grid size, image source, price, stock text and the
 * overflow menu. They also report taps, empty-slot picks and menu choices back to it.
 */
package com.rennero.androidproductcollection

import android.content.Intent
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.LinearLayout
import com.rennero.androidproductcollection.events.FilterEvent
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Category
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product

interface ProductGridListener {

    /**
     * ProductGridAdapter always passes false for shouldDisplayProductInfo.
     */
    fun itemClicked(shouldDisplayProductInfo: Boolean, product: Product, position: Int,
                    productImage: ImageView)

    fun filterUsingBarcode(event: FilterEvent)

    fun getProductIds(): ArrayList<HashMap<String, Any>>?

    fun selectedProduct(product: Product)

    /**
     * Receives the empty slot's adapter position plus one.
     */
    fun emptyGridItemClicked(position: Int)

    fun getCameraSourceFacingValue(): Int

    fun isGroupNeeded(): Boolean

    /**
     * Called when a page becomes current. productGroup is non-null only when isGroupNeeded returns
     * true.
     */
    fun fetchCategoryDataAndShowGroupItems(productGroup: LinearLayout?,
                                           gridView: AbsListView?,
                                           container: ViewGroup)
    /**
     * A null result makes the cell draw a name avatar instead of loading an image.
     */
    fun getGlideUrlForProductImage(imageUrl: String,
                                   imageLocalUrl: String): Any?

    fun refreshHideStockItemsInCategory()

    /**
     * Must return a key of ProductGridAdapter.gridSize, or the column lookup in the pager adapter
     * throws.
     */
    fun getGridSize(): String

    fun updateGlideUrl(finalGlideUrl: Any?)

    fun populateItemData(canAddFavouriteItem: Boolean)

    fun getOverFlowTitle(id: String): String

    fun removeMenuAction(position: Int)

    fun replaceMenuAction(position: Int)

    fun shouldHideOverFlowIcon(): Boolean

    fun initializeOverFlow(position: Int,
                           overFlow: ImageView, productImageGlideUrl: Any?)

    fun resetCameraBarcodeOffColor()

    fun shouldSetSellingRateFromItemMasterRate(product: Product): Boolean

    /**
     * stockCount is the stock already formatted to the product's decimalDigit places.
     */
    fun getProductCountForDisplay(product: Product, stockCount: String): String

    fun shouldSetCustomContent(): Boolean

    fun shouldHideProductPrice(product: Product): Boolean

    fun shouldResetOverFlowIcon(): Boolean

    fun proceedCartBasedManipulation(resultCode: Int, requestCode: Int, data: Intent?)
    fun hideKeyPad()
    fun handleBarcodeScanOnly()

    fun shouldRemoveThisCategory(category: Category): Boolean
}
