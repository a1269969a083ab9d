/*
 * Drives product selection and the product grid for a point-of-sale screen. A tap, barcode or
 * search ends in selectSingleProduct, which runs a chain of gating checks (sync, barcode-only
 * mode, session, tax type, cashier shift, tax mapping, split bill) and then calls
 * selectProductAdded. That method resolves child, combo and assembly items and hands the product
 * to stock validation, whose callback opens SKU selection or the return-bills flow. The search
 * methods rebuild the grid adapter's items, or send a single hit back into selection. All working
 * state lives in shared singletons reached through AppContext (ProductHolder, the shopping cart
 * fragment and the product collection fragment), so most methods assume those fragments are
 * already built.
 */
package com.rennero.commonclient.helpers

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.appcompat.app.AppCompatActivity

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.cart.ProductHolder
import com.rennero.androiddomain.cart.ShoppingCartLineItem
import com.rennero.androiddomain.config.ConfigurationFactory
import com.rennero.androiddomain.repository.FavoritesRepository
import com.rennero.androiddomain.repository.ProductsRepository
import com.rennero.androiddomain.services.RecommendationService
import com.rennero.androidproductcollection.fragments.ProductCollectionFragment
import com.rennero.androidproductcollection.fragments.ProductCollectionFragment.selectedCategory
import com.rennero.androidsales.SalesConstants
import com.rennero.androidsales.SalesContext
import com.rennero.androidsales.activity.ProductSKUActivity
import com.rennero.androidsales.fragments.ProductsListFragment
import com.rennero.androidsales.stockvalidator.ProductValidations
import com.rennero.androidsales.stockvalidator.ProductValidations.ValidationResult
import com.rennero.androidsalesretail.SalesRetailContext
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.R
import com.rennero.commonclient.fragments.ShoppingCartFragment
import com.rennero.commonclient.listener.CommonClientListener
import com.rennero.commonclient.modals.FavoriteItemSelection
import com.rennero.commonclient.models.Kiosk
import com.rennero.commonclient.utils.AnalyticsUtils
import com.rennero.commonclient.utils.GeneralUtils
import com.rennero.commonclient.utils.executeAfter
import com.rennero.commonclient.utils.SoundUtils
import com.rennero.library.utils.androidgftutils.StringUtils
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.atslibrary.Spinner
import com.rennero.sellquick.atslibrary.ViewUtils
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail

import org.jetbrains.anko.custom.onUiThread

import java.io.Serializable

/**
 * Keeps no grid or cart state of its own apart from the last searchDetail. Every repository,
 * validator and context is resolved once from the AppContext singleton at construction, so an
 * instance must be created only after that singleton's domain and sales contexts can be returned.
 */
class ProductCollectionHelper(context: Context) {

    /**
     * Set by selectProductAdded and read again in proceedCartActions, so a later bill-selection
     * result sends the cart the same search details as the original selection.
     */
    private var searchDetail: SearchDetail? = null
    private val appContext: AppContext = AppContext.instance(context)
    private var configurationFactory: ConfigurationFactory? = null
    private lateinit var productsRepository: ProductsRepository
    private var favoritesRepository: FavoritesRepository? = null
    /**
     * Re-read on every access and force-unwrapped, so any use throws if the controller has no
     * listener registered at that moment.
     */
    private val commonClientListener: CommonClientListener
        get() = appContext.commonClientController().commonClientListener!!
    private val domainContext: DomainContext = appContext.domainContext()
    private val salesContext: SalesContext = appContext.salesContext()
    private lateinit var productValidations: ProductValidations
    /**
     * Bound to the activity context that exists at construction, so every toast from this helper
     * goes to that activity.
     */
    private val toast: CustomToast = CustomToast(appContext.activityContext())

    private val salesRetailContext: SalesRetailContext = salesContext.salesRetailContext()

    private val recommendationService: RecommendationService = domainContext.recommendationService()

    /**
     * Fills the lateinit and nullable fields before any public method can run; productsRepository
     * and productValidations would throw on first use without this block.
     */
    init {
        configurationFactory = domainContext.configurationFactory()
        productValidations = salesContext.productValidations()
        productsRepository = domainContext.productsRepository()
        favoritesRepository = domainContext.favoritesRepository()
    }

    /**
     * Each gate shows its own dialog or toast and stops the selection, so the order of the checks
     * decides which message the user sees first. Example: with a sync pending and barcode-only
     * mode switched on, only the sync dialog appears, because isSyncPending short-circuits the
     * `||` before isBarcodeOnlyMode runs.
     */
    fun selectSingleProduct(selectedProduct: Product?, searchDetail: SearchDetail?) {
        if (isSyncPending() || isBarcodeOnlyMode()) return
        // The session flag comes from the listener's domain data and is cast to Boolean. With a
        // session open, only the tax-type check in checkForGst is applied at this point.
        if (appContext.commonClientController().commonClientListener!!.getDomainDataForApp("isSessionOpen", null) as Boolean) {
            if (selectedProduct != null && !checkForGst(selectedProduct)) {
                return
            }
        } else if (!appContext.commonClientController().commonClientListener!!.isZoho()) {
            toast.infoToast(appContext.fetchString(R.string.please_create_a_session))
            ProductHolder.instance().setSessionCacheProduct(selectedProduct, searchDetail)
            appContext.commonClientController().commonClientListener!!.openNewSession()
            return
        }
        // In the alternate mode the session branch above is skipped, so the tax-type check is run
        // here instead. When a session is open and the alternate mode is also on, this runs a
        // second time.
        if (appContext.commonClientController().commonClientListener!!.isZoho() && selectedProduct != null && !checkForGst(selectedProduct)) {
            return
        }
        // The cashier shift, tax mapping and split-bill checks each return true to block. The tax
        // and split-bill checks run only when the product (and, for split bill, the search detail)
        // is present.
        if (cashierShiftManagementValidation()) return
        if (selectedProduct != null && checkIsTaxMappedForItem(selectedProduct)) return
        if (selectedProduct != null && searchDetail != null && appContext.appDomainValidator().splitBillRestrictValidation(selectedProduct, searchDetail)) return
        selectProductAdded(selectedProduct!!, searchDetail)
    }

    /**
     * Turns a selected product into a stock-validated cart action. A child item is swapped for its
     * parent, while the child is kept in ProductHolder. Combo and assembly items, under their
     * matching base product names, open a ProductsListFragment popup instead of being validated.
     * Everything else goes to ProductValidations with a completion handler: success opens SKU
     * selection or the return-bills flow, and failure clears holder fields and unwinds combo
     * lines.
     */
    fun selectProductAdded(product: Product, searchDetail: SearchDetail?) {
        var selectedProduct = product
        // The completion handler captures this handler and spinner, so both the delayed online
        // check and the callbacks work on the same spinner queue.
        val handler = Handler()
        this.searchDetail = searchDetail
        val nullSafeSpinner: Spinner = appContext.fragmentBuilder().getNullSafeSpinner()

        // The child stays in ProductHolder.childProduct, and the rest of the method works on the
        // parent looked up by parentCode. parentCode goes through toLong, so a non-numeric code
        // throws here.
        if (selectedProduct.preparationStatus == "Child") {
            ProductHolder.instance().childProduct = selectedProduct
            val parentProduct = productsRepository.getParentProduct(selectedProduct.parentCode.toLong())
            if (parentProduct == null) {
                toast.errorToast(appContext.fetchString(R.string.parent_item_not_found))
                return
            } else {
                selectedProduct = parentProduct
            }
        } else {
            // Cleared for any non-child product, so a child left over from an earlier selection is
            // not applied to this one.
            ProductHolder.instance().childProduct = null
        }

        // Applies only when the selection did not come from the combo popup itself. Items picked
        // inside that popup reach validation instead of reopening it.
        if (selectedProduct.preparationStatus == "Combo" && searchDetail != null && !searchDetail.isFromComboPopup) {
            if (appContext.appSettings().getBaseProductName().equals(
                    "RPOS 6.5",
                    ignoreCase = true
                )
            ) {
                // Combos are refused unless the cart is in Sales mode. The check reads the
                // shopping cart fragment, so it must already be initialized.
                if (appContext.fragmentBuilder().shoppingCartFragment.cartMode != "Sales") {
                    toast.alertToast("Combo items are supported only for Sales.")
                    return
                }

                if (selectedProduct.ingredients.isEmpty()) {
                    toast.alertToast("No ingredients are mapped for the Combo item")
                    return
                }

                // The combo product reaches the popup through ProductHolder.products, not through
                // the bundle. The bundle carries only the mode and the customer id.
                val products = ArrayList<Product>()
                products.add(selectedProduct)
                ProductHolder.instance().products = products
                val productsFragment = ProductsListFragment()
                val bundle = Bundle()
                bundle.putString("mode", "Combo")
                bundle.putLong(
                    "customerId",
                    appContext.fragmentBuilder().shoppingCartFragment.customerId
                )
                productsFragment.arguments = bundle
                productsFragment.show(
                    (appContext.activityContext() as AppCompatActivity).supportFragmentManager,
                    ""
                )
                return
            }
        }else if(selectedProduct.preparationStatus == "Assembly"){
            if (appContext.appSettings().getBaseProductName().equals("RPOS 7", ignoreCase = true)) {
                if(selectedProduct.ingredients.isEmpty()){
                    toast.alertToast("No ingredients are mapped for the Assembly item")
                    return
                }
                val products = ArrayList<Product>()
                products.add(selectedProduct)
                ProductHolder.instance().products = products
                val productsFragment = ProductsListFragment()
                val bundle = Bundle()
                bundle.putString("mode", "Assembly")
                bundle.putLong("customerId", appContext.fragmentBuilder().shoppingCartFragment.customerId)
                productsFragment.arguments = bundle
                productsFragment.show((appContext.activityContext() as AppCompatActivity).supportFragmentManager, "")
                return
            }

        }

        // Both callbacks remove the spinner first, so the HUD shown on the ONLINE path is
        // dismissed whatever the outcome.
        val completionHandler = object : CompletionHandler<Product>() {
            override fun onSuccess(product: Product) {
                ViewUtils.removeSpinnerQueue(handler, nullSafeSpinner)
                // An empty cart in item-wise sales return with bill mode sends the product to bill
                // selection instead of SKU selection. It is stored in ProductHolder.product so
                // that proceedCartActions can read it back for request code 1002.
                if (appContext.fragmentBuilder().isShoppingCartFragmentInitialized && appContext.fragmentBuilder().shoppingCartFragment.isItemWiseSalesReturnWithBill && appContext.fragmentBuilder().shoppingCartFragment.cart.isEmpty()) {
                    ProductHolder.instance().product = product
                    appContext.commonClientController().commonClientListener!!
                        .startReturnBillsActivity(product)
                } else {
                    salesContext.salesValidations().showSKUSelectionModal(product, searchDetail)
                }
            }

            // A failure that carries a message is treated as no stock. A failure without a message
            // continues adding the pending assembly ingredients and combo items one by one.
            override fun onFailure(exception: Throwable) {
                ViewUtils.removeSpinnerQueue(handler, nullSafeSpinner)
                invalidateProductHolderFields()

                if (exception.message != null) {
                    toast.alertToast(appContext.fetchString(R.string.no_stock_available_for_the_selected_item))

                    // If the failed product belonged to a combo, every cart line sharing its combo
                    // unique id is removed, so the combo is not left half-added. The flag is reset
                    // afterwards.
                    if (ProductHolder.instance().isComboItem) {
                        deleteItemBasedOnComboUniqueId(
                            ProductHolder.instance().comboUniqueId,
                            appContext.fragmentBuilder().shoppingCartFragment.lineItemListView.parent as? ViewGroup
                        )
                        ProductHolder.instance().isComboItem = false
                    }
                } else {
                    appContext.fragmentBuilder().shoppingCartFragment.addIngrediantsOfAssemblyItemOneByOne()
                    appContext.fragmentBuilder().shoppingCartFragment.addComboItemOneByOne()
                }
            }
        }

        // shouldCheckStock chooses the path from the preparation status, the negative-stock
        // allowance, the open-item flag and inventory tracking.
        val isOpenItem = productsRepository.isOpenItem(selectedProduct)
        val validationResult = salesContext.salesStockValidation().shouldCheckStock(selectedProduct.preparationStatus, selectedProduct.isAllowNegativeStock, "CheckStock",
            isOpenItem, selectedProduct.isInventoryTracking)
        when (validationResult) {
            ValidationResult.CHECK -> {
                // The online check is posted 500 ms later through the handler. The HUD is shown
                // inside the posted block, right before the online validation starts.
                handler.postDelayed({
                    nullSafeSpinner.setAndShowHud(
                        appContext.fetchString(R.string.please_wait),
                        appContext.fetchString(R.string.fetching_latest_stock_from_server)
                    )
                    productValidations.validateProduct("ONLINE", selectedProduct, completionHandler, searchDetail!!)
                }, 500L)
            }
            // OFFLINE and NO both validate in offline mode. Only BLOCK skips validation and shows
            // the intranet stock alert instead.
            ValidationResult.OFFLINE -> productValidations.validateProduct(
                "OFFLINE",
                selectedProduct,
                completionHandler,
                searchDetail!!
            )

            ValidationResult.NO -> productValidations.validateProduct(
                "OFFLINE",
                selectedProduct,
                completionHandler,
                searchDetail!!
            )

            ValidationResult.BLOCK -> ShoppingCartFragment.showIntranetAlertForStock(appContext.activityContext())
        }
    }

    /**
     * Removes every cart line whose SKU carries the given combo unique id. Matching lines are
     * first collected into a separate list and only then removed through the cart fragment, so the
     * removals do not change cart.values while it is being iterated. Both branches build the same
     * list; API 24 and above use the collection filter.
     */
    fun deleteItemBasedOnComboUniqueId(uniqueId: String, parent: ViewGroup?) {

        val shoppingCartFragment = appContext.fragmentBuilder().shoppingCartFragment
        val cart = shoppingCartFragment.cart
        val skuBasedOnComboUniqueId: MutableCollection<ShoppingCartLineItem>
        // The same map is passed to every releaseStockAndRemove call, so all removals in one combo
        // share it.
        val indexSet = HashMap<ShoppingCartLineItem, Boolean>()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val values = cart.values as Collection<ShoppingCartLineItem>
            skuBasedOnComboUniqueId = values.filter { v -> uniqueId == v.productSku.comboUniqueId }.toMutableList()
        } else {
            skuBasedOnComboUniqueId = ArrayList()
            for (item in cart.values) {
                if (uniqueId == item.productSku.comboUniqueId) {
                    skuBasedOnComboUniqueId.add(item)
                }
            }
        }

        for (lineItem in skuBasedOnComboUniqueId) {
            // The index is looked up again for each line after the earlier removals, so it matches
            // the current items list. The same index picks the list view child that is passed
            // along.
            val itemIndex =
                cart.findIndexBasedOnCartLineItemKey(shoppingCartFragment.items, lineItem.cartItemKey)
            shoppingCartFragment.releaseStockAndRemove(
                itemIndex,
                shoppingCartFragment.lineItemListView.getChildAt(itemIndex),
                parent,
                indexSet
            )
        }
    }

    /**
     * Clears the matrix detail and the child product left by a failed selection, so the next
     * selection starts without them.
     */
    fun invalidateProductHolderFields() {
        ProductHolder.instance().matrixDetail = null
        ProductHolder.instance().childProduct = null
    }

    /**
     * Applies only outside kiosk mode and once the grid adapter exists. It sets the overflow icon
     * and wires its click to the adapter's popup menu with position + 1. Example: the slot at
     * position 2 passes 3 to showPopupMenu.
     */
    fun initializeFavoriteOverflow(
        position: Int,
        overflow: ImageView,
        productImageGlideUrl: Any
    ) {
        if (!Kiosk.init().isKioskMode() && appContext.fragmentBuilder().productCollectionFragment.isProductGridAdapterInitialized) {
            appContext.fragmentBuilder().productCollectionFragment.productGridAdapter.setOverflowIcon(
                overflow
            )
            overflow.setOnClickListener { v ->
                appContext.fragmentBuilder().productCollectionFragment.productGridAdapter.showPopupMenu(
                    v,
                    overflow,
                    position + 1,
                    productImageGlideUrl
                )
            }
        }
    }

    /**
     * Reloads the grid only when the adapter, its item list and the grid listener's product ids
     * are all present and non-empty. The listener repopulates the items after they are cleared,
     * and then the adapter is notified.
     */
    fun refreshCategoryPage(productCollectionFragment: ProductCollectionFragment) {
        if (productCollectionFragment.isProductGridAdapterInitialized && productCollectionFragment.productGridAdapter.items != null && productCollectionFragment.productGridListener!!.getProductIds()!!.isNotEmpty()) {
            productCollectionFragment.productGridAdapter.items!!.clear()
            appContext.fragmentBuilder().productCollectionFragment.productGridListener?.populateItemData(
                true
            )
            productCollectionFragment.productGridAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Returns true to block the selection. The checks apply only when the ECSM config is switched
     * on, the cart is in Sales mode and the register from settings is found. Then it requires, in
     * this order, an internet connection, a SELL_AND_PICK register config that is not switched
     * off, a mapped cashier and an open shift; each failure shows its own alert.
     */
    private fun cashierShiftManagementValidation(): Boolean {
        // Holds the register record for the id in settings, or null when none matches, in which
        // case the shift checks are skipped. The setting goes through toLong, so a non-numeric
        // value throws.
        val registerId =
            domainContext.registersRepository().getRegisterById(appContext.appSettings().getRegisterId().toLong())
        if (configurationFactory != null) {
            val config = configurationFactory!!.configForKey("ECSM")
            if (config != null && config.switchValue() && appContext.fragmentBuilder().shoppingCartFragment.cartMode == "Sales" && registerId != null) {
                if (!appContext.commonClientController().isInternetConnected) {
                    toast.errorToast(appContext.fetchString(R.string.cashier_shift_management_configuration_not_support_offline))
                    return true
                }
                if (configurationFactory != null) {
                    val registerConfig =
                        configurationFactory!!.registerConfigForKey("SELL_AND_PICK")
                    if (registerConfig != null && !registerConfig.switchValue()) {
                        GeneralUtils.displayDialog(
                            appContext.fetchString(R.string.alert),
                            appContext.fetchString(R.string.please_enable_live_stock),
                            appContext.activityContext()
                        )
                        return true
                    }
                }
                // A cashierId of 0 is treated as no cashier mapped to this counter.
                if (registerId.cashierId == 0) {
                    GeneralUtils.displayDialog(
                        appContext.fetchString(R.string.alert),
                        appContext.fetchString(R.string.cashier_not_mapped_counter),
                        appContext.activityContext()
                    )
                    return true
                }
                if (!registerId.isShiftOpen) {
                    GeneralUtils.displayDialog(
                        appContext.fetchString(R.string.alert),
                        appContext.fetchString(R.string.please_open_session),
                        appContext.activityContext()
                    )
                    return true
                }
            }
        }
        return false
    }

    /**
     * When AFPBE is switched on, it shows an error toast and returns true. Since every selection
     * path here goes through selectSingleProduct, this stops all of them.
     */
    private fun isBarcodeOnlyMode(): Boolean {
        if (configurationFactory != null) {
            val barcodeOnlyMode =
                configurationFactory!!.configForKey("AFPBE")
            if (barcodeOnlyMode != null && barcodeOnlyMode.switchValue()) {
                toast.errorToast(appContext.fetchString(R.string.scan_products_only_by_barcode))
                return true
            }
        }
        return false
    }

    /**
     * When a sync is pending, it shows a non-cancelable dialog whose OK button starts an
     * incremental sync. It then returns the pending flag so the caller stops. The selection is not
     * resumed after the sync.
     */
    private fun isSyncPending(): Boolean {
        val syncPending = appContext.appSettings().isSyncPending()
        if (syncPending) {
            MaterialDialog.Builder(appContext.activityContext())
                .title(appContext.fetchString(R.string.Sync_and_proceed))
                .positiveText(appContext.fetchString(R.string.ok))
                .content(appContext.fetchString(R.string.please_perform_the_sync_and_continue_the_billing))
                .onPositive(MaterialDialog.SingleButtonCallback { dialog, which ->
                    appContext.syncController().doIncrementalSync()
                })
                .cancelable(false)
                .positiveColorRes(R.color.colorAccent)
                .show()
                .getActionButton(DialogAction.POSITIVE)
                ?.setAllCaps(false)
        }
        return syncPending
    }

    /**
     * Returns true (block) when no tax record resolves for the product's tax id under the
     * organization type, and alerts the user.
     */
    private fun checkIsTaxMappedForItem(selectedProduct: Product): Boolean {
        val tax = domainContext.taxesRepository().getTaxBasedOnOrgType(
            domainContext,
            selectedProduct.taxId,
            null
        )
        if (tax == null) {
            toast.alertToast(appContext.fetchString(R.string.please_map_tax_for_the_selected_item_in_pos))
            return true
        }
        return false
    }

    /**
     * Returns false (block) in two cases: a GST product with tax id 0, or a product whose tax type
     * differs from the cart's. Only the first line from the cart's value iterator is compared.
     * Example: the cart's first line has tax type "VAT" and the selected item is GST; the dialog
     * reads "Cart contains VAT items. Please bill GST items as a separate sales bill" and the
     * method returns false.
     */
    private fun checkForGst(selectedProduct: Product): Boolean {
        if (selectedProduct.taxType == "GST" && selectedProduct.taxId == 0L) {
            MaterialDialog.Builder(appContext.activityContext())
                .title(appContext.fetchString(R.string.no_tax_mapped_for_the_selected_item))
                .positiveText(appContext.fetchString(R.string.ok))
                .content(appContext.fetchString(R.string.please_map_tax_for_the_selected_item_in_pos))
                .positiveColorRes(R.color.colorAccent)
                .show()
                .getActionButton(DialogAction.POSITIVE)
                ?.setAllCaps(false)
            return false
        } else if (appContext.fragmentBuilder().shoppingCartFragment.cart.isNotEmpty()) {
            val cartLineItem: ShoppingCartLineItem =
                appContext.fragmentBuilder().shoppingCartFragment.cart.values.iterator().next()

            val cartTaxType = cartLineItem.productSku.taxType

            if (selectedProduct.taxType == cartTaxType) {
                return true
            } else {
                MaterialDialog.Builder(appContext.activityContext())
                    .title(appContext.fetchString(R.string.tax_type_mismatch))
                    .positiveText(appContext.fetchString(R.string.ok))
                    .content(
                        "Cart contains " + cartTaxType + " items. Please bill " + selectedProduct.taxType + " items as a separate sales bill"
                    )
                    .positiveColorRes(R.color.colorAccent)
                    .show()
                    .getActionButton(DialogAction.POSITIVE)
                    ?.setAllCaps(false)
                return false
            }
        }
        // An empty cart with a product that has a mapped or non-GST tax passes.
        return true
    }

    /**
     * Opens favourite selection for a slot with request code 5001. The result comes back through
     * the fragment to proceedCartActions, which writes the chosen item into that favourite
     * position.
     */
    fun startFavoriteSelectionActivity(position: Int) {
        val intent = Intent(
            appContext.fragmentBuilder().productCollectionFragment.activity as Context?,
            FavoriteItemSelection::class.java
        )
        intent.putExtra(POSITION, position)
        appContext.fragmentBuilder().productCollectionFragment.startActivityForResult(
            intent, 5001
        )
    }


    /**
     * Looks up products by barcode. The pair's second element is the search detail, which also
     * carries weighable-field information. When products are found, showProducts may add a single
     * match straight away. When none are found, an alert is raised unless the weighable error was
     * already toasted, and toolbar events are re-enabled. The grid is refreshed in both cases.
     */
    fun filterByBarCode(barCode: String) {
        val pair = productsRepository.findProductsWithBarCode(barCode)
        if (pair != null && pair.first != null) {
            showProducts(pair.first, pair.second, true)
        } else {
            if (pair == null || !pair.second.weighableFieldDetails.errorToasted) {
                alertProductsNotFound(appContext.fetchString(R.string.no_products_for_barcode))
            }
            commonClientListener.reEnableToolBarEvents()
        }
        appContext.fragmentBuilder().productCollectionFragment.customNotifyDataSetChanged(
            appContext.fragmentBuilder().productCollectionFragment
        )
    }

    /**
     * Rebuilds the grid from a text search, with the strategy chosen by the AISNS config value.
     * "0" unions code, name and alias matches, each only when its search option is enabled. "1"
     * also adds short-name matches. "2" uses short-name and name matches only, ignoring the code
     * and alias options. A missing config or any other value falls back to the same behaviour as
     * "0". Matches are merged in a HashSet, so the grid order is not the order of the queries.
     */
    fun filter(searchTerm: String) {
        val productCollectionFragment = appContext.fragmentBuilder().productCollectionFragment
        if (productCollectionFragment.isProductGridAdapterInitialized && productCollectionFragment.productGridAdapter.items != null) {
            // Setting isFromSearch keeps populateItemDataSetByRecommendation from replacing these
            // results with the favourites grid.
            productCollectionFragment.isFromSearch = true
            productCollectionFragment.productGridAdapter.items!!.clear()
            val newItems: ArrayList<Product?> = ArrayList()
            var processed = false

            val searchCode: String? =
                configurationFactory?.configForKey("AISNS")?.configValue

            when (searchCode) {
                "0" -> {
                    val allCodePlusNameList: MutableSet<Product> = HashSet()
                    if (commonClientListener.getSearchItemOptionsForKey("Item Code")) {
                        allCodePlusNameList.addAll(productsRepository.findProductsWithMatchingId(searchTerm) as MutableCollection<Product>)
                    }
                    if (commonClientListener.getSearchItemOptionsForKey("Item Name")) {
                        allCodePlusNameList.addAll(productsRepository.findProductsWithMatchingName(searchTerm) as MutableCollection<Product>)
                    }
                    if (commonClientListener.getSearchItemOptionsForKey("Item Alias")) {
                        allCodePlusNameList.addAll(productsRepository.findProductsWithMatchingAlias(searchTerm) as MutableCollection<Product>)
                    }
                    newItems.addAll(allCodePlusNameList)
                    processed = true
                }

                "1" -> {
                    val codePlusNameList: MutableSet<Product> = HashSet()

                    codePlusNameList.addAll(productsRepository.findProductMatchingShortName(searchTerm) as MutableCollection<Product>)

                    if (commonClientListener.getSearchItemOptionsForKey("Item Code")) {
                        codePlusNameList.addAll(productsRepository.findProductsWithMatchingId(searchTerm) as MutableCollection<Product>)
                    }
                    if (commonClientListener.getSearchItemOptionsForKey("Item Name")) {
                        codePlusNameList.addAll(productsRepository.findProductsWithMatchingName(searchTerm) as MutableCollection<Product>)
                    }
                    if (commonClientListener.getSearchItemOptionsForKey("Item Alias")) {
                        codePlusNameList.addAll(productsRepository.findProductsWithMatchingAlias(searchTerm) as MutableCollection<Product>)
                    }
                    newItems.addAll(codePlusNameList)
                    processed = true
                }

                "2" -> {
                    val nameFirstList: MutableSet<Product> = HashSet()

                    nameFirstList.addAll(productsRepository.findProductMatchingShortName(searchTerm) as MutableCollection<Product>)

                    if (commonClientListener.getSearchItemOptionsForKey("Item Name")) {
                        nameFirstList.addAll(productsRepository.findProductsWithMatchingName(searchTerm) as MutableCollection<Product>)
                    }

                    newItems.addAll(nameFirstList)
                    processed = true
                }
            }

            if (!processed) {
                val names: MutableSet<Product> = HashSet()

                if (commonClientListener.getSearchItemOptionsForKey("Item Code")) {
                    names.addAll(productsRepository.findProductsWithMatchingId(searchTerm) as MutableCollection<Product>)
                }
                if (commonClientListener.getSearchItemOptionsForKey("Item Name")) {
                    names.addAll(productsRepository.findProductsWithMatchingName(searchTerm) as MutableCollection<Product>)
                }
                if (commonClientListener.getSearchItemOptionsForKey("Item Alias")) {
                    names.addAll(productsRepository.findProductsWithMatchingAlias(searchTerm) as MutableCollection<Product>)
                }
                newItems.addAll(names)
            }

            // The search-enabled flag is copied from the listener's domain data before the new
            // items are set.
            appContext.fragmentBuilder().productCollectionFragment.isSearchEnabled =
                appContext.commonClientController().commonClientListener!!.getDomainDataForApp(
                    "isSearchEnabled", null
                ) as Boolean
            productCollectionFragment.productGridAdapter.items = newItems
            productCollectionFragment.productGridAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Any results go to the list popup without auto-add, even when only one product matches. An
     * empty result speaks and toasts an alert.
     */
    fun filterGenerics(genericNames: ArrayList<String>) {
        val pair = productsRepository.genericSearch(genericNames)
        if (!pair.first.isEmpty()) {
            showProducts(pair.first, pair.second, false)
        } else {
            alertNoProductsForGenericNames()
        }
    }

    /**
     * When auto-add is requested and exactly one product came back, that product is selected
     * directly, and for barcode scans the search view is cleared. Otherwise the list goes into
     * ProductHolder.products and ProductsListFragment opens in GenericSearch mode. With auto-add
     * true the list must not be null.
     */
    private fun showProducts(
        products: List<Product>?,
        searchDetail: SearchDetail,
        addToCartAutoIfSingleProduct: Boolean
    ) {
        if (addToCartAutoIfSingleProduct && products!!.size == 1) {
            selectSingleProduct(products[0], searchDetail)
            if (searchDetail.isFromBarcodeScan) {
                appContext.commonClientController().commonClientListener!!
                    .clearSearchViewAndThenSubmit(false)
            }
        } else {
            ProductHolder.instance().products = products
            val productsFragment = ProductsListFragment()
            val bundle = Bundle()
            // The search detail is stored as Serializable under the fromBarCodeScan key, whatever
            // its source.
            bundle.putSerializable("fromBarCodeScan", searchDetail as Serializable)
            bundle.putString("mode", "GenericSearch")
            bundle.putLong(
                "customerId",
                appContext.fragmentBuilder().shoppingCartFragment.customerId
            )
            productsFragment.arguments = bundle
            productsFragment.show(
                (appContext.activityContext() as AppCompatActivity).supportFragmentManager,
                ""
            )
        }
    }

    /**
     * Speaks the message and also shows it as an error toast.
     */
    fun alertNoProductsForGenericNames() {
        AppContext.instance(appContext.activityContext())
            .speak(appContext.fetchString(R.string.no_products_for_generic_names))
        toast.errorToast(appContext.fetchString(R.string.no_products_for_generic_names))
    }

    /**
     * When the voice-support preference is on (the default is true), the message is spoken.
     * Otherwise a beep plays, but only when BEEPIVDITM is switched on. The error toast is shown in
     * both cases.
     */
    private fun alertProductsNotFound(errorMessage: String) {
        val hasGoogleVoiceSupport = commonClientListener
            .getBooleanFromPreferenceForKey(
                "enable_google_voice_support",
                true
            )
        if (hasGoogleVoiceSupport) {
            AppContext.instance(appContext.activityContext()).speak(errorMessage)
        } else {
            if (configurationFactory != null) {
                val config =
                    configurationFactory!!.configForKey("BEEPIVDITM")
                if (config != null && config.switchValue()) {
                    SoundUtils.playBeep()
                }
            }
        }
        toast.errorToast(errorMessage)
    }

    /**
     * Fills the grid adapter's items for the selected category, and does nothing when no category
     * is selected. Favourites keep their slot positions: each slot holds its product, or null when
     * the slot is empty or its item is hidden, so favourite index i stays grid index i. Frequently
     * bought maps each history entry's "id" to a product, and any other category loads its items.
     */
    fun populateItemDataSetByRecommendation(canAddFavouriteItem: Boolean) {
        val productCollectionFragment = appContext.fragmentBuilder().productCollectionFragment
        if (selectedCategory == null) {
            return
        }
        // True only when DSZRITM is switched on and the cart is not in Sales Return mode. A
        // missing config means nothing is hidden.
        var hideZeroStockItem: Boolean
        val itemStock = configurationFactory?.configForKey("DSZRITM")

        hideZeroStockItem = if (itemStock != null) itemStock.switchValue()
            && !appContext.fragmentBuilder().shoppingCartFragment.cartMode
                .equals("Sales Return") else false
        val isFromSearch = appContext.fragmentBuilder().productCollectionFragment.isFromSearch
        val productGridAdapter = productCollectionFragment.productGridAdapter
        // 999999 is the favorites category, 999997 the frequently bought one
        if (selectedCategory!!.id == 999999L && !isFromSearch) {
            productGridAdapter.items = ArrayList()
            val selectedFavoriteItems =
                favoritesRepository?.findAll()
            // When favourites may be added, every favourite row is used, including empty ones.
            // Otherwise the repository leaves out rows without an item.
            val finalProductList = if (canAddFavouriteItem) {
                selectedFavoriteItems
            } else {
                favoritesRepository?.findAllWithoutNullItemFavourite()
            }
            if (finalProductList != null) {
                for (index in finalProductList.indices) {
                    val productId = finalProductList[index].itemId
                    // Example: with hiding on, a product with stock 0 that is not an assembly,
                    // child or open item and does not allow negative stock becomes a null
                    // placeholder at its index, so the later slots stay aligned.
                    if (productId != 0L && isItemCanBeShown(hideZeroStockItem, productId)) {
                        productGridAdapter.items!!.add(
                            index,
                            productsRepository.findItemById(productId, false)!!
                        )
                    } else {
                        // empty favorite slot
                        productGridAdapter.items!!.add(index, null)
                    }
                }
            }
        } else if (selectedCategory!!.id == 999997L && appContext.fragmentBuilder().productCollectionFragment.frequentProductsHistoryList != null) {
            // History entries whose id finds no product are added as null items at their index.
            productGridAdapter.items = ArrayList()
            for (i in appContext.fragmentBuilder().productCollectionFragment
                .frequentProductsHistoryList!!.indices) {
                val productID =
                    appContext.fragmentBuilder().productCollectionFragment
                        .frequentProductsHistoryList!![i]["id"].toString()
                productGridAdapter.items!!.add(
                    i, productsRepository
                        .findItemById(productID.toLong(), false)
                )
            }
        } else {
            val productList = productsRepository.findItemsByCategoryId(selectedCategory!!.id)
            productGridAdapter.items = ArrayList(productList)
        }

        // The search-enabled flag is refreshed only while an activity context is available.
        if (appContext.activityContext() != null) {
            productGridAdapter.isSearchEnabled = appContext.commonClientController().commonClientListener!!
                .getDomainDataForApp("isSearchEnabled", null) as Boolean
        }
    }

    /**
     * A product is shown when it exists and any one of these holds: hiding is off, it has non-zero
     * stock, it is an assembly, child or open item, or it allows negative stock. Example: with
     * hiding on, stock -2.0 is still shown because only exactly 0.0 counts as empty.
     */
    fun isItemCanBeShown(hideZeroStockItem: Boolean, itemId: Long): Boolean {
        val itemById = productsRepository.findItemById(itemId)
        return itemById != null && (hideZeroStockItem && itemById.stock != 0.0 ||
                !hideZeroStockItem || itemById.preparationStatus == "Assembly" || itemById.preparationStatus == "Child" || itemById.preparationStatus == "Open Item" || itemById.isAllowNegativeStock)
    }

    /**
     * Runs only when the grid listener asks for groups. The group container and the recommendation
     * row are cleared through onUiThread. Then the show-all grid is rebuilt from the listener's
     * product ids, starting at index 0, but only when there are ids.
     */
    fun reInitializeGrid(shouldShowGroupHeader: Boolean, canAddFavouriteItem: Boolean) {
        val productCollectionFragment = appContext.fragmentBuilder().productCollectionFragment
        if (productCollectionFragment.productGridListener!!.isGroupNeeded()) {
            val groupContainer = productCollectionFragment.productCollectionGroupContainer
            appContext.activityContext().onUiThread {
                val scrollView: ScrollView = groupContainer!!.parent as ScrollView
                scrollView.visibility = View.VISIBLE
                val scrollView1: ScrollView = groupContainer.parent as ScrollView
                val container: LinearLayout = scrollView1.parent as LinearLayout
                // The recommendation row is taken as the second child of the LinearLayout around
                // the group scroll view, so the layout must keep that child order.
                val recommendation: LinearLayout = container.getChildAt(1) as LinearLayout
                recommendation.removeAllViews()
                groupContainer.removeAllViews()
            }
            val productIds =
                productCollectionFragment.productGridListener!!.getProductIds()
            if (productIds != null && productIds.isNotEmpty()) {
                productCollectionFragment.initializeShowAllGrid(
                    0,
                    productIds,
                    groupContainer!!,
                    shouldShowGroupHeader, canAddFavouriteItem
                )
            }
        }
    }

    /**
     * Builds the stock label. Stock is shown when inventory tracking is on or the alternate mode
     * is off; otherwise the label is "NA". For Matrix products, the passed count is replaced by
     * the matrix stock formatted to the product's decimal digits. Example: a non-matrix product
     * with stockCount "5" and stock 0.0 gives "5 " plus the out-of-stock text, because the suffix
     * follows product.stock and not the passed string.
     */
    fun getStock(product: Product, stockCount: String): String {
        var productStock = 0.0
        var stockWithPostfix = stockCount
        if (product.isInventoryTracking || !commonClientListener.isZoho()) {
            productStock = product.stock

            if (product.productType != null && product.productType.equals(
                    MATRIX,
                    ignoreCase = true
                )
            ) {
                stockWithPostfix = StringUtils.formatDecimalPlaces(
                    productsRepository.findMatrixItemStock(product.id),
                    product.decimalDigit.toString()
                )
                productStock = stockWithPostfix.toDouble()
            }
            stockWithPostfix =
                if (productStock > 0) stockWithPostfix + " " + appContext.fetchString(R.string.in_stock)
                else stockWithPostfix + " " + appContext.fetchString(R.string.out_of_stock)
        } else {
            stockWithPostfix = "NA"
        }
        return stockWithPostfix
    }

    /**
     * Builds the recommendation groups for the selected category. An empty result shows the empty
     * illustration, except for category 999999. The groups are passed to the fragment even when
     * the list is empty.
     */
    fun fetchCategoryRecommendations(container: LinearLayout?, gridView: AbsListView?) {
        if (selectedCategory == null) {
            return
        } else {
            val successObject = linkedMapOf<String, Any>()

            val productsIdsMap = recommendationService.constructProductGroupsData(
                successObject,
                true,
                false
            )
            if (productsIdsMap.isNotEmpty()) {
                appContext.fragmentBuilder().productCollectionFragment.hideEmptyIllustration()
            } else {
                if (selectedCategory!!.id != 999999L) {
                    appContext.fragmentBuilder().productCollectionFragment.showEmptyIllustration()
                } else {
                    appContext.fragmentBuilder().productCollectionFragment.hideEmptyIllustration()
                }
            }
            initializeCategoryRecommendations(productsIdsMap, container, gridView)
        }
    }

    /**
     * Returns true as soon as one set of type "item" has a non-empty referenceIds list for which
     * the service reports active products. The unchecked casts throw if the map has a different
     * shape.
     */
    fun isRecommendationValid(successObject: LinkedHashMap<String, Any>): Boolean {
        val recommendationSetList = successObject["recommendation"] as ArrayList<HashMap<String, Any>>
        for (recommendationSet in recommendationSetList) {
            if (recommendationSet["type"] == "item" && (recommendationSet["referenceIds"] as ArrayList<HashMap<String, Any>>).isNotEmpty()) {
                if (recommendationService.activeProductsAvailableForGroup(recommendationSet["referenceIds"] as ArrayList<HashMap<String, Any>>)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Builds the same group data as fetchCategoryRecommendations, without touching the empty
     * illustration or the views.
     */
    fun getProductsIdsMap(): ArrayList<HashMap<String, Any>> {
        val instance = linkedMapOf<String, Any>()
        return recommendationService.constructProductGroupsData(instance, true, false)
    }

    private fun initializeCategoryRecommendations(
        groupItemsList: ArrayList<HashMap<String, Any>>,
        productCollectionGroupContainer: LinearLayout?,
        productCollectionListView: AbsListView?
    ) {
        val productCollectionFragment = appContext.fragmentBuilder().productCollectionFragment
        productCollectionFragment.showGroupItems(
            groupItemsList,
            productCollectionGroupContainer,
            productCollectionListView,
            true
        )
    }

    /**
     * Recommendations are off for categories 999999 and 1000000. It throws if no category is
     * selected.
     */
    fun showRecommendationsForSelectedCategory(): Boolean {
        return selectedCategory!!.id != 999999L && selectedCategory!!.id != 1000000L
    }

    /**
     * Shows a non-cancelable dialog with the item's name and quantity. The caller must dismiss it,
     * as notifyItemAdded does.
     */
    fun showProductAddedAlertDialog(
        lineItem: ShoppingCartLineItem,
        itemName: String?
    ): MaterialDialog? {
        return MaterialDialog.Builder(
            appContext.activityContext()
        )
            .title("Item Added")
            .content(
                String.format(
                    "Name : %s\nQuantity :%s",
                    itemName,
                    lineItem.quantity
                )
            )
            .cancelable(false)
            .show()
    }

    /**
     * After a camera barcode add, it jumps the category tabs to the first tab, shows the
     * added-item dialog and logs the search. After 1300 ms it dismisses the dialog and resumes the
     * camera scanner. The item name is force-unwrapped for logging.
     */
    fun notifyItemAdded(lineItem: ShoppingCartLineItem) {
        val productCollectionFragment = appContext.fragmentBuilder().productCollectionFragment
        productCollectionFragment.categoryTabLayout.setCurrentItem(0, true)
        val itemName = lineItem.productSku.name
        val dialog = showProductAddedAlertDialog(lineItem, itemName)
        AnalyticsUtils.logItemSearch(itemName!!, SalesConstants.SearchType.CAMERA_BARCODE)
        executeAfter(1300L) {
            dialog!!.dismiss()
            appContext.fragmentBuilder().productCollectionFragment.resumeCameraScanner()
        }
    }

    /**
     * Handles activity results that the fragment forwards here. Result code 3 only shows a toast.
     * Request 5001 saves the chosen item id at the returned favourite position, refreshes the grid
     * and logs the event. Request 1002 sets the cart's returnable sale from the selected bill. It
     * then finds the SKU index on the product that the success callback stored and sends that SKU
     * to the cart with the saved searchDetail.
     */
    fun proceedCartActions(resultCode: Int, requestCode: Int, data: Intent) {
        val productCollectionFragment = appContext.fragmentBuilder().productCollectionFragment
        if (resultCode == 3) {
            toast.alertToast("No Stock available for product with barcode rate")
        }
        if (resultCode == RESULT_OK && requestCode == 5001) {
            favoritesRepository?.updateItemIdOfFavorite(data.extras!!.getInt(POSITION), data.extras!!.getLong(ITEM_ID))
            refreshCategoryPage(productCollectionFragment)
            val favItemName = data.extras!!.getString(ITEM_NAME)
            if (favItemName != null) {
                logFirebaseEvent(favItemName)
            }
        } else if (resultCode == RESULT_OK && requestCode == 1002) {
            val selectedProduct: Product? = ProductHolder.instance().product
            val productSKU: String? = data.extras!!.getString(SKU_NO)
            val billNo: HashMap<String, Any> = data.extras!!.getSerializable(SELECTED_BILL) as HashMap<String, Any>
            appContext.fragmentBuilder().shoppingCartFragment.cart.returnableSale = billNo
            val skuIndex: Int = appContext.fragmentBuilder().productCollectionFragment
                .getSkuIndexOfProduct(selectedProduct!!, productSKU!!)
            ProductSKUActivity.sendProductSKUToCart(selectedProduct, skuIndex,
                searchDetail, domainContext,
                null, false, salesContext, salesRetailContext
            )
        }
    }

    /**
     * Posts an add_favorite_event through AnalyticsUtils, with the item name stored under the
     * itemName key.
     */
    private fun logFirebaseEvent(FavItemName: String) {
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["eventName"] = "add_favorite_event"
        hashMap[ITEM_NAME] = FavItemName
        AnalyticsUtils.postLogIntoFirebase(hashMap)
    }

    /**
     * Keys for the intent extras and analytics maps used here, plus product type names. MATRIX is
     * compared case-insensitively in getStock.
     */
    companion object {
        const val POSITION = "position"
        const val ITEM_ID = "itemId"
        const val ITEM_NAME = "itemName"
        const val BILL_NO = "billNo"
        const val LOAD_BILL = "loadBill"
        const val SELECTED_BILL = "selectedBill"
        const val SKU_NO = "skuNo"
        const val SERIALIZED = "Serialized"
        const val MATRIX = "Matrix"
        const val KIT = "Kit"
        const val ASSEMBLY = "Assembly"
        const val COMBO = "Combo"
    }
}
