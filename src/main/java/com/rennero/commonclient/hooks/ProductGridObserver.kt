/*
 * Connects the product grid on the sales screen to the client's cart and favourites code. Most
 * callbacks pass straight to the ProductCollectionHelper that AppContext supplies. Favourite slots
 * open the selection screen and are emptied through the favourites repository, and after each
 * change the category page is refreshed. Kiosk mode decides whether recommendation groups are
 * shown and whether the overflow icon is hidden. The only state the class keeps is the last image
 * handed to updateGlideUrl.
 */
package com.rennero.commonclient.hooks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.LinearLayout
import com.rennero.androidproductcollection.ProductGridListener
import com.rennero.androidproductcollection.events.FilterEvent
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.R
import com.rennero.commonclient.models.Kiosk
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Category
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail
import java.io.File

/**
 * Answers the product grid for the sales screen: taps add products to the cart, searches and scans
 * go to ProductCollectionHelper, favourite slots are picked, replaced and removed. The sales
 * activity hands it to the ProductCollectionFragment as its ProductGridListener (the activity's own
 * members can take over the camera icon and keypad ones).
 */
open class ProductGridObserver(private val context: Context) : ProductGridListener {

    /**
     * Resolved at first use, not at construction, so building the observer does not touch
     * AppContext.
     */
    private val appContext: AppContext by lazy { AppContext.instance(context) }
    /**
     * A getter with no backing field, so every call asks AppContext again and reaches whichever
     * helper it holds at that moment.
     */
    private val helper get() = appContext.productCollectionHelper()
    private val productCollectionFragment get() = appContext.fragmentBuilder().productCollectionFragment

    /** The image of the favourite whose menu was opened last. */
    var glideUrl: Any? = null
        /**
         * Only updateGlideUrl writes this; callers can read it but not set it.
         */
        private set

    /**
     * A tap ignores the info flag, the position and the image view. It takes the same path as
     * selectedProduct, with a new, empty SearchDetail.
     */
    override fun itemClicked(shouldDisplayProductInfo: Boolean, product: Product, position: Int, productImage: ImageView) {
        helper.selectSingleProduct(product, SearchDetail())
    }

    /** A scan looks the barcode up, a generic search the generic names, anything else the names. */
    override fun filterUsingBarcode(event: FilterEvent) {
        // The generic flag is checked first, so an event that is both generic and a scan goes to
        // filterGenerics.
        when {
            event.isGenericSearch -> helper.filterGenerics(event.genericNames)
            event.shouldScanForBarCode -> helper.filterByBarCode(event.searchTerm)
            else -> helper.filter(event.searchTerm)
        }
    }

    override fun getProductIds(): ArrayList<HashMap<String, Any>>? = helper.getProductsIdsMap()

    override fun selectedProduct(product: Product) {
        helper.selectSingleProduct(product, SearchDetail())
    }

    /**
     * An empty slot opens the same selection screen as the Replace menu for that position.
     */
    override fun emptyGridItemClicked(position: Int) {
        helper.startFavoriteSelectionActivity(position)
    }

    override fun getCameraSourceFacingValue(): Int = appContext.appSettings().getCameraSourceFacing()

    /** Products are shown in recommendation groups in kiosk mode only. */
    override fun isGroupNeeded(): Boolean = Kiosk.init().isKioskMode()

    /**
     * Only the group row and the grid view are passed to the helper.
     */
    override fun fetchCategoryDataAndShowGroupItems(productGroup: LinearLayout?, gridView: AbsListView?, container: ViewGroup) {
        helper.fetchCategoryRecommendations(productGroup, gridView)
    }

    /** A downloaded image first, then the image's address; null for none. */
    override fun getGlideUrlForProductImage(imageUrl: String, imageLocalUrl: String): Any? {
        // A local path whose file has been deleted falls through to the remote address. For
        // example, ("u", "/gone.jpg") gives "u", and ("", "") gives null.
        if (imageLocalUrl.isNotEmpty() && File(imageLocalUrl).exists()) return File(imageLocalUrl)
        return if (imageUrl.isNotEmpty()) imageUrl else null
    }

    override fun refreshHideStockItemsInCategory() {
        // The category page is reloaded, so a changed hide-stock setting shows up in the grid.
        helper.refreshCategoryPage(productCollectionFragment)
    }

    override fun getGridSize(): String = appContext.appSettings().getGridSize()

    override fun updateGlideUrl(finalGlideUrl: Any?) {
        glideUrl = finalGlideUrl
    }

    override fun populateItemData(canAddFavouriteItem: Boolean) {
        helper.populateItemDataSetByRecommendation(canAddFavouriteItem)
    }

    /**
     * Only the id "remove" gets the remove title. Every other id, including unknown ones, gets the
     * replace title.
     */
    override fun getOverFlowTitle(id: String): String =
        appContext.fetchString(if (id == "remove") R.string.remove_favourite else R.string.replace_favourite)

    /** Empties the favourite slot at position (counted from 1). */
    override fun removeMenuAction(position: Int) {
        // Setting the item id to 0 is how the slot is emptied. The refresh after it redraws the
        // grid without that product.
        appContext.domainContext().favoritesRepository().updateItemIdOfFavorite(position, 0L)
        helper.refreshCategoryPage(productCollectionFragment)
    }

    override fun replaceMenuAction(position: Int) {
        helper.startFavoriteSelectionActivity(position)
    }

    override fun shouldHideOverFlowIcon(): Boolean = Kiosk.init().isKioskMode()

    override fun initializeOverFlow(position: Int, overFlow: ImageView, productImageGlideUrl: Any?) {
        // A null image reaches the helper as an empty string, never as null.
        helper.initializeFavoriteOverflow(position, overFlow, productImageGlideUrl ?: "")
    }

    override fun resetCameraBarcodeOffColor() {
    }

    override fun shouldSetSellingRateFromItemMasterRate(product: Product): Boolean = false

    /**
     * The stock text comes from the helper, built from the product and the raw count.
     */
    override fun getProductCountForDisplay(product: Product, stockCount: String): String = helper.getStock(product, stockCount)

    override fun shouldSetCustomContent(): Boolean = false

    override fun shouldHideProductPrice(product: Product): Boolean = false

    override fun shouldResetOverFlowIcon(): Boolean = true

    override fun proceedCartBasedManipulation(resultCode: Int, requestCode: Int, data: Intent?) {
        // A result with no data intent is dropped, whatever its result and request codes.
        if (data != null) helper.proceedCartActions(resultCode, requestCode, data)
    }

    override fun hideKeyPad() {
        // Nothing happens unless the context is an Activity and some view in it has focus. The 0
        // passed below asks for no extra hide flags.
        val activity = context as? Activity ?: return
        val focus = activity.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(focus.windowToken, 0)
    }

    override fun handleBarcodeScanOnly() {
    }

    override fun shouldRemoveThisCategory(category: Category): Boolean = false
}
