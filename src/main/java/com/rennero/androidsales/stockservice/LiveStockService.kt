/*
 * Checks and reserves stock for cart items, online against the server or offline by adjusting
 * local repository stock. Online, checkLiveStock fetches the product's current stock, trims it to
 * what the original scan matched and passes it to sales stock validation; reserve and release post
 * ReserveStock models to the reserveStocks resource. Offline, reserve and release walk the SKU's
 * grouped batch holders, changing both repository stock and each holder's currentStock, so a
 * release must follow a reserve of the same holders. Network calls run on a background thread via
 * doAsync and report through CompletionHandler on the UI thread.
 */
package com.rennero.androidsales.stockservice

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import com.rennero.androiddomain.builders.SkuBuilder
import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androiddomain.cart.ShoppingCart
import com.rennero.androiddomain.cart.isAssembly
import com.rennero.androiddomain.cart.isChild
import com.rennero.androiddomain.cart.isCombo
import com.rennero.androiddomain.repository.StreamRepository
import com.rennero.androiddomain.utils.spannable
import com.rennero.androidsales.R
import com.rennero.androidsales.SalesContext
import com.rennero.client.client.APIResponse
import com.rennero.client.exception.ApiException
import com.rennero.library.utils.androidgftutils.StringUtils
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReserveStock
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail
import org.jetbrains.anko.doAsync
import com.rennero.client.mappers.JSONMapper
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SerialNumberDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SkuDetail
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.google.gson.Gson
import io.realm.Realm
import io.realm.RealmList

val gson: Gson by lazy { Gson() }
val jsonMapper: JSONMapper by lazy { JSONMapper() }
/**
 * Asks RealmManager for an instance on every access rather than caching one.
 */
val realm: Realm get() = RealmManager.getRealmInstance()



/**
 * For barcode-driven lookups other than product id, alias or EAN scans, narrows the freshly
 * fetched product to the SKUs and serial number the original lookup matched. Example: original SKU
 * ids {5}, fetched {5, 7} gives skuDetails {5}, ordered as in the original product.
 */
private fun Product.maintainOriginalListData(oldProduct: Product, searchDetail: SearchDetail) {
    if (!searchDetail.isProductIdOrAliasScan && !searchDetail.isEanCodeScan) {

        if (searchDetail.isFromBarcodeScan) {
            // Plain barcode and item-EAN scans skip SKU narrowing; getLiveStockUrl can add a
            // barcode or price SKU filter for those scans.
            if (!searchDetail.isBarcodeScan && !searchDetail.isItemEanCodeScan) {
                val skuAsList = RealmList<SkuDetail>()
                oldProduct.skuDetails.forEach { oldSku ->
                    skuDetails.forEach { realmSku ->
                        if (oldSku.id == realmSku.id) {
                            skuAsList.add(realmSku)
                        }
                    }
                }
                skuDetails = skuAsList
            }

            // Serials are kept only when the original had exactly one, matched by aId; with zero
            // or several originals the list becomes empty.
            val serialNumbers = RealmList<SerialNumberDetail>()
            if (oldProduct.serialNumberDetails.size == 1) {
                serialNumberDetails.forEach { serialNumberDetail ->
                    if (oldProduct.serialNumberDetails[0].getaId() == serialNumberDetail.getaId()) {
                        serialNumbers.add(serialNumberDetail)
                    }
                }
            }
            this.serialNumberDetails = serialNumbers

        }
    }
}

class LiveStockService(val salesContext: SalesContext) {

    companion object {
        /**
         * Renders "->  <description in bold> - Available Stock (n)"; the third argument is
         * ignored. Example: ("Shirt", 3.0, 5.0) gives "->  Shirt - Available Stock (3.0)".
         */
        @JvmStatic
        val liveStockErrorBuilder: (String, Double, Double) -> SpannableStringBuilder = { description, availableStock, _ ->
            val errorBodyText = spannable {
                +"->  "
                typeface(Typeface.BOLD) { +description }
                +" - Available Stock (${availableStock})"
            }
            errorBodyText.toCharSequence()
        }
    }

    /**
     * All collaborators are captured once at construction; when domainContext is null they are
     * null and the calls through them are skipped.
     */
    private val domainContext = salesContext.domainContext
    internal val apiClient = domainContext?.apiClient()
    private val productRepository = domainContext?.productsRepository()
    private val urlFactory = domainContext?.networkLibraryContext?.urlFactory()
    private val stockMapper = salesContext.stockMapper()
    private val productValidation = salesContext.productValidations()
    internal val salesStockValidation = salesContext.salesStockValidation()

    private var url = ""
    private var cartMode = ""

    private val salesActivity get() = salesContext.activityContext

    /**
     * Returns an empty string when no URL factory is available.
     */
    internal fun getUrl(): String {
        return urlFactory?.urlForRetailResource("reserveStocks") ?: ""
    }

    private fun getCartMode(): String {
        return domainContext?.cartMode ?: ""
    }

    fun checkLiveStock(product: Product, completionHandler: CompletionHandler<Product>, searchDetail: SearchDetail) {
        val isBarcodeScan = searchDetail.isBarcodeScan
        // When offline, the handler has already been failed and nothing is fetched.
        if (checkInternetConnection(completionHandler)) return
        checkStockInServer(product, searchDetail, completionHandler, isBarcodeScan)
    }

    /**
     * Fetches the product, keeps the first returned item and reports on the UI thread. Any
     * exception from getStream is swallowed, leaving response null, which is reported as a
     * connectivity failure.
     */
    private fun checkStockInServer(product: Product, searchDetail: SearchDetail, completionHandler: CompletionHandler<Product>, isBarcodeScan: Boolean) {
        var stockList: ArrayList<Product>? = null
        var newProduct: Product? = null
        val liveStockUrl = getLiveStockUrl(product.id, searchDetail)
        println("LiveStockUrl Fetch:: $liveStockUrl")
        doAsync {
            var response: APIResponse? = null
            try {
                response = apiClient?.getStream(liveStockUrl, "")
            } catch (e: Exception) {
            }
            // Only a 200 response with a stream is parsed.
            if (response != null && response?.statusCode() == 200 && response?.responseStream() != null) {
                try {
                    stockList = StreamRepository.instance().getModels(response?.responseStream()!!)
                    // An empty result leaves newProduct null, and null is then passed to
                    // validation.
                    if (stockList?.size != 0) {
                        newProduct = stockList?.get(0)
                    }
                } catch (e: ApiException) {
                    uiThread {
                        completionHandler.onFailure(e)
                    }
                }
            }
            // Null response means a connectivity failure, 200 means trim and validate in "ONLINE"
            // mode, and any other status fails with the server's error description.
            uiThread {
                if (null == response) {
                    completionHandler.onFailure(Throwable("Cannot communicate with server to check stock. Please check your internet connection"))
                } else if (response?.statusCode() == 200) {
                    newProduct?.let {
                        it.maintainOriginalListData(product, searchDetail)
                    }
                    salesStockValidation.validateProductTypesForSales("ONLINE", newProduct, completionHandler, isBarcodeScan)
                } else {
                    completionHandler.onFailure(Throwable(response?.fetchErrorDescription()))
                }
            }
        }
    }

    private fun checkInternetConnection(completionHandler: CompletionHandler<Product>): Boolean {
        // Only an explicit "not connected" stops the check; an unknown state (null listener)
        // counts as connected.
        if (domainContext?.modelContext()?.baseApplicationListener?.isInternetConnected() == false) {
            completionHandler.onFailure(Throwable("No internet connection. Internet connection is necessary for Live stock checking"))
            return true
        }
        return false
    }

    /**
     * Queries one product by id with matrix, assembly and kit data included, then adds an optional
     * SKU filter.
     */
    private fun getLiveStockUrl(productId: Long, searchDetail: SearchDetail): String {
        var url = domainContext?.localStorageOperator()?.getBaseUrl() +
                domainContext?.networkLibraryContext?.urlFactory()?.baseURLExtension("retails") +
                "products?registerId=${domainContext?.localStorageOperator()?.registerId?.toLong()}" +
                "&matrix=true&assembly=true&dynamicKit=true&dynamicAssembly=true&q=id==$productId"
        // Only plain barcode scans that are neither weighable nor unique barcodes filter by
        // barcode. Example: code 8901 appends "&skuDetail=barCode==8901".
        if (searchDetail.isBarcodeScan && !searchDetail.weighableFieldDetails.isWeighableBarcode && !searchDetail.isUniqueBarcodeScan) {
            url = "$url&skuDetail=barCode==${searchDetail.code}"
        }
        // Item-EAN scans filter by the locally stored price for that barcode, only when the config
        // switch is explicitly false.
        if (searchDetail.isItemEanCodeScan && domainContext?.configurationFactory()?.configForKey("DNTRTEAN")?.switchValue() == false) {
            url = "$url&skuDetail=price==${productRepository?.getPriceByBarcode(searchDetail.code.toString(), productId)}"
        }
        return url
    }

    fun reserveLiveStockForProduct(productSku: ProductSKU, quantity: Double, completionHandler: CompletionHandler<ProductSKU>, fromBarcodeScan: Boolean, searchDetail: SearchDetail, cart: ShoppingCart) {
        // The cart position is computed on the calling thread before any background work.
        val position = cart.reservedCartHelper.calculatePosition(cart, productSku)
        // Connectivity is assumed unless the listener explicitly reports no connection.
        if (domainContext?.modelContext()?.baseApplicationListener?.isInternetConnected() != false) {
            val reservableQuantity = productValidation.getReservableQuantity(searchDetail, quantity)
            doAsync {
                val reservationMap = productValidation.getReserveModels(productSku, reservableQuantity, position, fromBarcodeScan)
                val jsonString = gson.toJson(reservationMap)
                var response: APIResponse? = null
                try {
                    println(jsonString)
                    response = apiClient?.post(getUrl(), jsonString)
                } catch (e: ApiException) {}
                // Only 201 counts as reserved; an ApiException leaves response null ("Cannot
                // connect"), and any other status is reported as no stock for the item.
                uiThread {
                    if (response == null) {
                        completionHandler.onFailure(Throwable("Cannot connect to server"))
                    } else if (response?.statusCode() == 201) {
                        uiThread { completionHandler.onSuccess(productSku) }
                    } else {
                        completionHandler.onFailure(Throwable(domainContext?.fetchString(R.string.no_stock_available_for_the_selected_item)))
                    }
                }
            }
        } else {
            completionHandler.onFailure(Throwable("No internet connection. Internet connection is necessary for Live stock checking"))
        }
    }

    /**
     * A weighable barcode carrying a weight overrides the requested quantity. Example: requested
     * 1.0, scanned weight 0.75 gives 0.75.
     */
    fun getReservableQuantity(searchDetail: SearchDetail, reserveQuantity: Double): Double {
        var reservableQuantity = reserveQuantity
        if (searchDetail.weighableFieldDetails.isWeighableBarcode && null != searchDetail.weighableFieldDetails.weight) {
            reservableQuantity = searchDetail.weighableFieldDetails.weight!!
        }
        return reservableQuantity
    }

    /**
     * Offline reservation requires the product in the local repository, or the !! throws. The
     * ingredient check uses the requested quantity, while the SKU check and the reservation use
     * the reservable quantity.
     */
    fun reserveOfflineStockForProduct(productSku: ProductSKU, quantity: Double, completionHandler: CompletionHandler<ProductSKU>, searchDetail: SearchDetail) {
        val product = productRepository?.findItemById(productSku.productId)!!
        var reservableQuantity = getReservableQuantity(searchDetail, quantity)
        if (productSku.isAssembly() && !isIngredientStockAvailable(product, quantity, productSku) && !productSku.isAllowNegativeStock) {
            completionHandler.onFailure(Throwable("No stock available for ingredients"))
            return
        }
        if (!productSku.isAssembly() && !isSKUStockAvailable(productSku, reservableQuantity) && !productSku.isAllowNegativeStock) {
            completionHandler.onFailure(Throwable(domainContext?.fetchString(R.string.no_stock_available_for_the_selected_item)))
            return
        }
        // Releasing the previous quantity before reserving makes a quantity change replace, not
        // add to, the reservation. Example: previous 2, new 5 returns 2 to the batches, then
        // reserves 5.
        releaseOfflineStock(productSku, product, productSku.previousQuantity)
        reserveOfflineStock(productSku, reservableQuantity, product, completionHandler)
    }

    /**
     * Adds previousQuantity back because that amount is released before reserving. Example:
     * batches at 3 and 1 with previous 2 allow up to 6.
     */
    private fun isSKUStockAvailable(productSku: ProductSKU, reservableQuantity: Double): Boolean {
        return !(reservableQuantity > (calculateTotalStock(productSku) + productSku.previousQuantity))
    }

    private fun isIngredientStockAvailable(product: Product, quantity: Double, productSku: ProductSKU): Boolean {
        for (ingredient in product.ingredients) {
            // Example: ingredient quantity 2, available 5, previous 1, requested 4 needs 8, which
            // exceeds 5 + 2 = 7, so the check fails.
            if (ingredient.quantity * (quantity) > ingredient.availableStock + productSku.previousQuantity * ingredient.quantity) {
                return false
            }
        }
        return true
    }

    fun reserveOfflineStock(productSKU: ProductSKU, quantity: Double, product: Product, completionHandler: CompletionHandler<ProductSKU>) {
        // Recorded first so the next change releases exactly this amount.
        productSKU.previousQuantity = quantity
        if (productSKU.isAssembly()) {
            updateReservedStockForAssembly(product, quantity, completionHandler, productSKU)
        } else {
            // The SKU must have grouped batch holders under its detail id, or the !! throws.
            val groupedSkuHolderList = productSKU.groupedSkuRelations[productSKU.skuDetail?.id]
            updateReservedStock(groupedSkuHolderList!!, product, quantity, completionHandler, productSKU)
        }
    }

    /**
     * Deducts from batches in list order, taking up to each batch's stock; the handler succeeds
     * only when the remainder reaches exactly 0.0. If the batches run out first, the loop ends
     * without calling the handler. Example: batches 3 and 5, quantity 4 takes 3 then 1.
     */
    private fun updateReservedStock(groupedSkuList: ArrayList<SkuBuilder.GroupedSkuHolder>, product: Product, quantity: Double, completionHandler: CompletionHandler<ProductSKU>, productSku: ProductSKU) {
        var quantity = quantity
        for (batch in groupedSkuList) {
            val sku = productRepository?.findSkuContainingId(product.id, batch.skuId)
            var deductibleStock:Double = 0.0
            if (productSku.isAllowNegativeStock) {
                // Both branches yield the full remaining quantity, so with negative stock allowed
                // the first batch absorbs everything. Example: batch stock 2, quantity 5 deducts
                // 5, leaving that batch at -3.
                deductibleStock = if (sku!!.stockQuantity < quantity) Math.max(sku.stockQuantity, quantity) else Math.min(sku.stockQuantity, quantity)
            } else {
                deductibleStock = Math.min(sku!!.stockQuantity, quantity)
            }
            productRepository?.updateStock("reserve", product, sku, deductibleStock)
            quantity -= deductibleStock
            // Mirrors the repository deduction on the holder so calculateTotalStock and later
            // releases see it.
            batch.currentStock=batch.currentStock-deductibleStock

            if ((quantity) == 0.0){
                completionHandler.onSuccess(productSku);
                break
            }
        }
    }

    /**
     * Reserves ingredient.quantity × quantity for each ingredient without checking stock;
     * reserveOfflineStockForProduct does the check beforehand.
     */
    private fun updateReservedStockForAssembly(product: Product, quantity: Double, completionHandler: CompletionHandler<ProductSKU>, productSku: ProductSKU) {
        for (ingredient in product.ingredients!!) {
            productRepository?.updateAssemblyStock("reserve", ingredient, ingredient.quantity * quantity)
        }
        productSku.previousQuantity = quantity
        completionHandler.onSuccess(productSku)
    }

    private fun calculateTotalStock(productSku: ProductSKU): Double {
        // Sums the in-memory currentStock of the SKU's batch holders rather than querying the
        // repository.
        val groupedSkuList = productSku.groupedSkuRelations[productSku.skuDetail?.id]
        var totalStock = 0.0
        for (groupedSkuHolder in groupedSkuList!!) {
            totalStock += groupedSkuHolder.currentStock
        }
        return totalStock
    }

    fun releaseStockForItem(productSKU: ProductSKU, cartUuid: String, completionHandler: CompletionHandler<LiveStockService>, cart: ShoppingCart) {
        // Items that were never reserved succeed at once without a server call.
        if (domainContext?.reservedCartHelper()!!.isNotReservedItem(productSKU, domainContext)) {
            completionHandler.onSuccess(this)
            return
        }

        val aId = if (productSKU.isSerialized() || productSKU.isGiftVoucher()) {
            productSKU.serialNumberDetails!![0].getaId()
        } else {
            0L
        }
        val headeMap = HashMap<String,String>()
        headeMap["type"] = "delete"
        // The row number comes from reservedCartIndexMap keyed by the cart item key as an Int;
        // both must exist, or the !! throws.
        val deleteModels = getDeleteModels(productSKU, cartUuid, cart.reservedCartIndexMap[productSKU.cartItemKey!!.toInt()]!!, aId)
        val jsonModelMap = gson.toJson(deleteModels)
        releaseFromServer(jsonModelMap, headeMap, completionHandler)
    }

    /**
     * Assemblies and combos produce one delete model per ingredient product code, all sharing the
     * row and aid; other items produce one. The list is wrapped as {"reserveStocks": [...]}.
     */
    private fun getDeleteModels(productSku: ProductSKU, cartUuid: String, rowNo: Int, aid: Long): HashMap<String, ArrayList<ReserveStock>> {
        val deleteModelList = ArrayList<ReserveStock>()
        if (productSku.isAssembly()) {
            for (ingredient in productSku.ingredients!!) {
                deleteModelList.add(stockMapper.deleteItemModel(ingredient.ingredientProductCode.toLong(), cartUuid, rowNo, aid))
            }
        } else if (productSku.isCombo()) {
            for (combo in productSku.ingredients!!) {
                deleteModelList.add(stockMapper.deleteItemModel(combo.ingredientProductCode.toLong(), cartUuid, rowNo, aid))
            }
        } else {
            deleteModelList.add(stockMapper.deleteItemModel(productSku.productId, cartUuid, rowNo, aid))
        }
        return hashMapOf("reserveStocks" to deleteModelList)
    }

    fun releaseStockForCart(mode: String, cart: ShoppingCart, completionHandler: CompletionHandler<LiveStockService>) {

        // Online mode clears the whole cart with a single "clear" request; any other mode releases
        // each item's local stock and then succeeds synchronously.
        if (mode == "ONLINE") {
            val clearCartModel = stockMapper.cartClearModel(cart.cartUuid!!)
            val deleteModels = hashMapOf("reserveStocks" to listOf(clearCartModel))
            val headeMap = HashMap<String,String>()
            headeMap["type"] = "clear"
            val jsonModelMap = gson.toJson(deleteModels)
            releaseFromServer(jsonModelMap, headeMap, completionHandler);
        } else {
            val entries = cart.values
            // Iterates over a snapshot list of the cart's values.
            for (cartItem in entries.toList()) {
                // Child items are converted to parent units. Example: quantity 3 with child
                // conversion 6 and parent conversion 2 releases 9.
                val quantity = if (cartItem.productSku.isChild()) {
                    cartItem.quantity!! * (cartItem.productSku.childItemConversion / cartItem.productSku.parentItemConversion)
                } else {
                    cartItem.quantity
                }

                val product = if (cartItem.productSku.isChild()) {
                    // A child item's stock is released against its parent product, looked up by
                    // parentCode.
                    domainContext?.productsRepository()?.getParentProduct(cartItem.productSku.parentCode.toLong())!!
                } else {
                    productRepository?.findItemById(cartItem.productSku.productId)!!
                }
                if (shouldReleaseStock(cartItem.productSku)) {
                    releaseOfflineStock(cartItem.productSku, product, quantity!!)
                }
            }
            completionHandler.onSuccess(LiveStockService(salesContext))
        }
    }

    private fun shouldReleaseStock(productSku: ProductSKU): Boolean {
        // True only when the repository explicitly says the item is not open; with no repository
        // nothing is released.
        return productRepository?.isOpenItem(productSku) == false
    }

    /**
     * Assemblies and combos return ingredient stock; plain SKUs are released only for a positive
     * quantity or when negative stock is allowed.
     */
    fun releaseOfflineStock(productSKU: ProductSKU, product: Product, quantity: Double) {
        if (productSKU.isAssembly()) {
            updateReleasedStockForComboAndAssembly(product, quantity)
        } else if (productSKU.isCombo()) {
            updateReleasedStockForComboAndAssembly(product, quantity)
        } else if (quantity > 0 || productSKU.isAllowNegativeStock) {
            updateReleasedStock(productSKU, product, quantity)
        }
    }

    private fun updateReleasedStockForComboAndAssembly(product: Product, quantity: Double) {
        for (ingredient in product.ingredients!!) {
            // Each ingredient amount is limited to the product's decimal digits before release.
            productRepository?.updateAssemblyStock("release", ingredient,
                    StringUtils.getValueWithDecimalDigitLimit(ingredient.quantity * quantity, product.decimalDigit).toDouble())
        }
    }

    /**
     * Walks the batch holders in order, returning each holder's deductible stock to both the
     * repository and the holder, until productValidation reports the remaining quantity is
     * covered. Holders whose batch SKU no longer exists are skipped.
     */
    private fun updateReleasedStock(productSku: ProductSKU, product: Product, quantity: Double) {
        var quantity = quantity
        productSku.skuDetail?.let {
            val groupedSkuList = productSku.groupedSkuRelations[productSku.skuDetail?.id]
            for (groupedSkuHolder in groupedSkuList!!) {
                val batchSku = productRepository?.findSkuContainingId(product.id, groupedSkuHolder.skuId)
                if (null == batchSku) {
                    continue
                }
                productRepository?.updateStock("release", product, batchSku,
                        StringUtils.getValueWithDecimalDigitLimit(groupedSkuHolder.getDeductibleStock(), productSku.decimalDigit).toDouble())
                quantity -= groupedSkuHolder.getDeductibleStock()
                groupedSkuHolder.currentStock = groupedSkuHolder.currentStock + groupedSkuHolder.getDeductibleStock()
                if (productValidation.isAllBatchesStockOccupiedByReservableQuantity(quantity, productSku.decimalDigit)) {
                    break
                }
            }
        }
    }

    /**
     * Same request as the online branch of releaseStockForCart, but the handler may be null.
     */
    fun releaseStockForCartForOnlineMode(cart: ShoppingCart, completionHandler: CompletionHandler<LiveStockService>?) {
        val clearCartModel = stockMapper.cartClearModel(cart.cartUuid!!)
        val deleteModels = hashMapOf("reserveStocks" to listOf(clearCartModel))
        val headeMap = HashMap<String,String>()
        headeMap["type"] = "clear"
        val jsonModelMap = gson.toJson(deleteModels)
        releaseFromServer(jsonModelMap, headeMap, completionHandler);
    }

    /**
     * Posts with the "type" header parameter and reports on the UI thread: 201 succeeds with a new
     * LiveStockService, an ApiException gives a connectivity failure and any other status fails
     * with the response body. A null handler drops the result.
     */
    private fun releaseFromServer(jsonModelMap: String, headeMap: HashMap<String, String>, completionHandler: CompletionHandler<LiveStockService>?) {
        doAsync {
            var response: APIResponse? = null
            try {
                println(jsonModelMap)
                response = apiClient?.postWithParameters(getUrl(), headeMap, jsonModelMap, "")
            } catch (e: ApiException) {

            }
            uiThread {
                if (response == null) {
                    completionHandler?.let {
                        it.onFailure(Throwable("Oops! unable to connect to server to release stock. Please check your internet connection"))
                    }

                } else if (response?.statusCode() == 201) {
                    completionHandler?.let {
                        it.onSuccess(LiveStockService(salesContext))
                    }
                } else {
                    completionHandler?.onFailure(Throwable(response?.body()))
                }
            }
        }
    }

}
