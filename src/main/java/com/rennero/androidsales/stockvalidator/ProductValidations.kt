/*
 * Decides how product stock is checked, reserved and released during a sale, and handles batch
 * expiry and ingredient stock for combo and assembly items. Configuration read through the domain
 * context picks the stock mode: online and offline work goes to the live and offline stock
 * services, and local mode goes through the offline release path. Batch reservations walk the
 * SKU's grouped batch holders and change both the repository stock and each holder's currentStock.
 * Ingredient reservations record previousQuantity on the SKU, and the next ingredient availability
 * check adds that amount back.
 */
package com.rennero.androidsales.stockvalidator

import android.app.Activity
import android.os.Build
import android.text.SpannableStringBuilder
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.builders.SkuBuilder.GroupedSkuHolder
import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androiddomain.cart.ShoppingCart
import com.rennero.androiddomain.cart.isChild
import com.rennero.androiddomain.cart.isCombo
import com.rennero.androiddomain.config.ConfigurationFactory
import com.rennero.androiddomain.repository.ProductsRepository
import com.rennero.androidsales.R
import com.rennero.androidsales.SalesContext
import com.rennero.androidsales.activity.ProductSKUActivity
import com.rennero.androidsales.mappers.StockMapper
import com.rennero.androidsales.stockservice.LiveStockService
import com.rennero.androidsales.stockservice.ReserveDataContainer
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter
import com.rennero.library.utils.androidgftutils.StringUtils
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SkuDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReserveStock
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail
import io.realm.RealmResults
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.stream.Collectors
import org.joda.time.format.DateTimeFormat

class ProductValidations(private val salesContext: SalesContext) {

    /**
     * Null when the sales context has no domain context; every repository and configuration call
     * below then falls through its safe call to a default.
     */
    private val domainContext: DomainContext? = salesContext.domainContext

    private var productRepository: ProductsRepository? = domainContext?.productsRepository()
    private var stockMapper: StockMapper = salesContext.stockMapper()

    /**
     * The backing value is never read: each access takes the cart mode from the domain context, or
     * "" when there is none.
     */
    private var cartMode: String = ""
        get() = domainContext?.cartMode ?: ""
    var mode: String = ""

    private val configurationFactory: ConfigurationFactory? = domainContext?.configurationFactory()

    var orderToSaleBatchSelectionHandler: CompletionHandler<Int>? = null
    /**
     * Reads the SOSTKVAL configuration's lovValue on every access, so a configuration change is
     * seen without rebuilding this object.
     */
    private var validateStockForOrder: String = ""
        get() = configurationFactory?.configForKey("SOSTKVAL")?.lovValue() ?: ""

    companion object {
        const val ONLINE_STOCK_MODE = "ONLINE"
        const val OFFLINE_STOCK_MODE = "OFFLINE"
        const val LOCAL_STOCK_MODE = "NO"
    }

    /**
     * SELL_AND_PICK is checked first, so when it and LIVSTCK are both on, the mode is ONLINE. With
     * neither switch on, or with no domain context, the result is "NO".
     */
    fun getLiveStockMode(): String {
        if (domainContext?.configurationFactory()?.registerConfigForKey("SELL_AND_PICK")?.switchValue() == true) {
            return ONLINE_STOCK_MODE
        }
        if (domainContext?.configurationFactory()?.configForKey("LIVSTCK")?.switchValue() == true) {
            return OFFLINE_STOCK_MODE
        }
        return LOCAL_STOCK_MODE
    }

    /**
     * Fetched from the sales context on each access rather than held in a field.
     */
    private val liveStockService: LiveStockService
        get() = salesContext.liveStockService()

    private val offlineStockValidations: OfflineStockValidations
        get() = salesContext.offlineStockValidations()

    /**
     * Only ONLINE and OFFLINE are dispatched; for any other mode the handler is never called, so
     * the caller must not wait on it.
     */
    fun validateProduct(mode: String, product: Product, completionHandler: CompletionHandler<Product>, searchDetail: SearchDetail) {

        if (mode == ONLINE_STOCK_MODE) {
            liveStockService.checkLiveStock(product, completionHandler, searchDetail)
        } else if (mode == OFFLINE_STOCK_MODE) {
            offlineStockValidations.checkOfflineStock(product, completionHandler, searchDetail)
        }
    }

    fun validateMinSaleQtyInStock(product: Product, completionHandler: CompletionHandler<Product>): Unit {
        // Equal values pass, e.g. minSaleQty 5 with stock 5 succeeds.
        if (product.minSaleQty <= product.stock) {
            completionHandler.onSuccess(product)
        } else {
            completionHandler.onFailure(Exception("Minimum sale quantity(" + product.minSaleQty + ") not available in stock(" + product.stock + ")"))
        }
    }

    /**
     * Fails at once when the product has no ingredients. Otherwise every ingredient whose
     * availableStock is below its required quantity adds an error line to one message.
     */
    fun validateAssemblyIngredients(newProduct: Product, completionHandler: CompletionHandler<Product>): Unit {
        val builder: SpannableStringBuilder = SpannableStringBuilder()
        if (newProduct.ingredients.size == 0) {
            completionHandler.onFailure(Throwable("No ingredients are mapped for the Assembly item " + newProduct.name))
        } else {
            newProduct.ingredients.filter {
                it.availableStock < it.quantity
            }.forEach {
                builder.append(LiveStockService.liveStockErrorBuilder(it.description, it.availableStock, it.quantity))
            }
            if (builder.isNotEmpty()) {
                // The failure carries no message; the shortage details appear only in the dialog,
                // and the dialog is shown only when an activity context is available.
                completionHandler.onFailure(Throwable())
                domainContext?.activityContext()?.let {
                    MaterialDialog.Builder(it)
                            .title("Ingredient Stock not available")
                            .content(builder)
                            .positiveText("Ok")
                            .positiveColorRes(R.color.colorAccent)
                            .show()
                }
            } else {
                completionHandler.onSuccess(newProduct)
            }
        }

    }

    /**
     * Same flow as the assembly check, except shortages of ingredients whose parent product is an
     * Assembly item are left out, and the failure carries a message.
     */
    fun validateComboIngredients(newProduct: Product, completionHandler: CompletionHandler<Product>): Unit {
        val builder: SpannableStringBuilder = SpannableStringBuilder()
        if (newProduct.ingredients.size == 0) {
            completionHandler.onFailure(Throwable("No ingredients are mapped for the Combo item " + newProduct.name))
        } else {
            newProduct.ingredients.filter {
                it.availableStock < it.quantity
            }.forEach {
                // The lookup runs only for short ingredients. A null repository or an unknown code
                // gives a null item, whose status is not "Assembly", so that shortage is reported.
                val ingredientItem: Product? = productRepository?.getParentProduct(it.ingredientProductCode.toLong())
                // Assembly ingredients are not reported as missing stock
                if (!ingredientItem?.preparationStatus.equals("Assembly", true)) {
                    builder.append(LiveStockService.liveStockErrorBuilder(it.description, it.availableStock, it.quantity))
                }
            }
            if (builder.isNotEmpty()) {
                completionHandler.onFailure(Throwable("Ingredient Stock not available"))
                domainContext?.activityContext()?.let {
                    MaterialDialog.Builder(it)
                            .title("Ingredient Stock not available")
                            .content(builder)
                            .positiveText("Ok")
                            .positiveColorRes(R.color.colorAccent)
                            .show()
                }
            } else {
                completionHandler.onSuccess(newProduct)
            }
        }

    }

    /**
     * A weighable barcode with a weight makes the scanned weight the quantity to reserve, and the
     * passed quantity is ignored.
     */
    fun getReservableQuantity(searchDetail: SearchDetail, reserveQuantity: Double): Double {
        return if (searchDetail.weighableFieldDetails.isWeighableBarcode && searchDetail.weighableFieldDetails.weight != null) {
            searchDetail.weighableFieldDetails.weight!!
        } else reserveQuantity
    }

    /**
     * True when the reservable quantity does not exceed available stock, with both first limited
     * to the SKU's decimal digits; equal values count as available.
     */
    fun isSKUStockAvailable(productSku: ProductSKU, reservableQuantity: Double, availableStock: Double): Boolean {

        return StringUtils.getValueWithDecimalDigitLimit(reservableQuantity, productSku.decimalDigit).toDouble() >
                StringUtils.getValueWithDecimalDigitLimit(availableStock, productSku.decimalDigit).toDouble() == false
    }

    /**
     * Returns false at the first ingredient that is short; return@forEach only skips to the next
     * ingredient.
     */
    fun isIngredientStockAvailable(product: Product, quantity: Double, productSku: ProductSKU): Boolean {

        product.ingredients.forEach {
            // The need for each ingredient is its per-unit quantity times the requested line
            // quantity.
            val reservableStock: Double = StringUtils.getValueWithDecimalDigitLimit(it.quantity * quantity, productSku.decimalDigit).toDouble()
            // Adds back what this line already reserved: per-unit 2, previousQuantity 3 and
            // availableStock 4 give 10 available, so a new quantity of 5 (needing 10) passes.
            val availableStock: Double = StringUtils.getValueWithDecimalDigitLimit(
                    productSku.previousQuantity * it.quantity + it.availableStock, productSku.decimalDigit).toDouble()

            val ingredientItem: Product? = productRepository?.getParentProduct(it.ingredientProductCode.toLong())

            if (reservableStock > availableStock) {
                // For a combo SKU, a shortage in an ingredient whose parent product is an Assembly
                // item is skipped and does not fail the check.
                if (productSku.isCombo() && ingredientItem?.preparationStatus.equals("Assembly", true))
                    return@forEach
                return false
            }
        }

        return true
    }

    /**
     * Adds the decimal-limited stockQuantity of every batch grouped under the SKU's current batch
     * id. Returns 0.0 when the SKU has no skuDetail, has no group for that id, or no batch is
     * found.
     */
    fun calculateTotalStock(productSku: ProductSKU): Double {
        var totalStock: Double = 0.0

        productSku.skuDetail?.let {
            val groupedSkuRelations: HashMap<Long, ArrayList<GroupedSkuHolder>> =
                    productSku.groupedSkuRelations

            val groupedSkuList: ArrayList<GroupedSkuHolder>? = groupedSkuRelations[productSku.skuDetail!!.id]

            groupedSkuList?.forEach {
                // Batches are looked up under the parent product id for child-to-parent SKUs; see
                // getProductId.
                val batch = productRepository?.findSkuById(getProductId(productSku), it.skuId)
                batch?.let {
                    totalStock = totalStock.plus(StringUtils.getValueWithDecimalDigitLimit(batch.stockQuantity,
                            productSku.decimalDigit).toDouble())
                }

            }
        }

        return totalStock
    }

    /**
     * Throws if the repository is null. An unknown product gives false.
     */
    fun isAnyBatchNotExpired(productId: Long): Boolean {
        val product = productRepository!!.findItemById(productId)

        product?.let {
            // Negative-stock and open items consider every batch; other items consider only
            // batches with positive stock.
            val batchList: RealmResults<SkuDetail> =
                    if (it.isAllowNegativeStock || productRepository?.isOpenItem(product) == true)
                        it.skuDetails.where().findAll()
                    else
                        it.skuDetails.where().greaterThan("stockQuantity", 0.0).findAll()

            // No matching batches counts as "not expired", so an item with no stocked batches
            // still passes.
            if (batchList.isEmpty())
                return true

            for (batch: SkuDetail in batchList) {
                // isExpired returns false for an unknown expiry format, so such a product counts
                // as having a usable batch.
                if (!isExpired(batch.expiresAt, product.expiryFormat))
                    return true
            }
        }

        return false
    }

    /**
     * Returns false when the format has no entry in POS_DATE_FORMAT.
     */
    fun isExpired(expireAt: String, format: String?): Boolean {
        var expireAt = expireAt
        var dateFormat = ProductSKUActivity.POS_DATE_FORMAT[format] ?: return false

        // The stored "yyyy-MM-dd HH:mm:ss" expiry and the current time are both printed in the
        // product's pattern and parsed back, so they are compared only to that pattern's
        // precision.
        expireAt = GftDateTimeFormatter.formatGivenDateForPattern(expireAt, "yyyy-MM-dd HH:mm:ss", dateFormat)
        var currentDate = DateTimeFormat.forPattern(dateFormat).print(GftDateTimeFormatter.getDateTime())

        var fromDate = GftDateTimeFormatter.getDateTimeForString(expireAt, dateFormat)
        var toDate = GftDateTimeFormatter.getDateTimeForString(currentDate, dateFormat)

        // An expiry equal to the current instant at that precision counts as expired; with a
        // date-only pattern, a batch expiring today is already expired.
        return fromDate.millis <= toDate.millis
    }

    /**
     * Returns (false, "") for an unknown format, and null when an outcome needs a message but no
     * activity context is set.
     */
    fun isExpiredWithInSaleDay(expireAt: String, format: String): Pair<Boolean, String>? {
        var dateFormat = ProductSKUActivity.POS_DATE_FORMAT[format] ?: return Pair(false, "")
        // Only the expiry is reduced to the pattern's precision; it is compared with the full
        // current date and time.
        var fromDate = GftDateTimeFormatter.getDateTimeForString(GftDateTimeFormatter.formatGivenDateForPattern(expireAt, "yyyy-MM-dd HH:mm:ss", dateFormat), dateFormat)
        val currentDateTime = GftDateTimeFormatter.getDateTime()
        val evalConfigValue = configurationFactory?.configForKey("DAEXP")?.configValue
        // A missing or non-numeric DAEXP gives 0, which turns off the "expires shortly" warning.
        val daExp = evalConfigValue?.toIntOrNull() ?: 0
       return if (fromDate.millis <= currentDateTime.millis) {
            salesContext.activityContext?.let {
                Pair(fromDate.millis <= currentDateTime.millis,
                        it.getString(R.string.selected_batch_expired))
            }
          } else {
            if (daExp != 0) {
                // Integer division counts whole days left: with DAEXP 3, an expiry 2.5 days away
                // gives 2, and 2 < 3 flags the batch as expiring shortly.
                val diffInDays = (fromDate.millis - currentDateTime.millis) / (1000 * 60 * 60 * 24)
                salesContext.activityContext?.let {
                    Pair(diffInDays < daExp,
                            it.getString(R.string.selected_batch_expire_shortly))
                }
            } else {
                Pair(false, "")
            }
        }
    }

    /**
     * Keeps batches that are neither expired nor inside the DAEXP warning window, ordered by
     * expiry date.
     */
    fun getNonExpiredBatches(skuDetails: List<SkuDetail>): List<SkuDetail> {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        return skuDetails
                .filter {
                    try {
                        // A null result (no activity context) or any exception drops the batch, so
                        // doubtful batches are left out rather than kept.
                        !(isExpiredWithInSaleDay(it.expiresAt, "dd-MM-yyyy")?.first ?: true)
                    } catch (e: Exception) {
                        false
                    }
                }
                .sortedBy {
                    // An unparseable expiry maps to null, and sortedBy places null keys before all
                    // dates.
                    try {
                        dateFormat.parse(it.expiresAt)
                    } catch (e: Exception) {
                        null
                    }
                }
    }

    /**
     * Child-to-parent SKUs keep their stock under the parent product, so the parent code is used
     * as the id.
     */
    private fun getProductId(productSku: ProductSKU): Long = if (productSku.isChildToParentProduct) (productSku.parentCode).toLong() else productSku.productId

    /**
     * Reserves each ingredient's per-unit quantity times the line quantity, then stores the line
     * quantity as previousQuantity for the next isIngredientStockAvailable check.
     */
    fun updateReservedStockForComboAndAssembly(product: Product, quantity: Double, completionHandler: CompletionHandler<ProductSKU>?, productSku: ProductSKU) {

        product.ingredients.forEach {

            val deductionQuantity: Double = StringUtils.getValueWithDecimalDigitLimit(it.quantity * quantity, productSku.decimalDigit).toDouble()

            productRepository?.updateAssemblyStock("reserve", it, deductionQuantity)

        }

        productSku.previousQuantity = quantity

        completionHandler?.onSuccess(productSku)
    }

    /**
     * Consumes batches in holder order and succeeds once the remaining quantity limits to zero. A
     * null list or unfinished remainder calls onFailure instead.
     */
    fun updateReservedStock(groupedSkuList: ArrayList<GroupedSkuHolder>?, product: Product, quantity: Double, completionHandler: CompletionHandler<ProductSKU>?, productSku: ProductSKU) {

        var totalReservableQuantity = quantity

        // Reserve batch by batch until the requested quantity is covered
        groupedSkuList?.forEach { holder ->
            val skuDetail = productRepository?.findSkuContainingId(product.id, holder.skuId)

            skuDetail?.let {
                // Normally a batch gives at most its own stock. For a negative-stock SKU whose
                // batch holds less than the remainder, max puts the whole remainder on this batch:
                // remainder 5 with batch stock 3 deducts 5, not 3.
                var deductible: Double = if (productSku.isAllowNegativeStock && skuDetail.stockQuantity < totalReservableQuantity)
                    Math.max(StringUtils.getValueWithDecimalDigitLimit(skuDetail.stockQuantity, productSku.decimalDigit).toDouble(),
                            totalReservableQuantity)
                else
                    Math.min(StringUtils.getValueWithDecimalDigitLimit(skuDetail.stockQuantity, productSku.decimalDigit).toDouble(), totalReservableQuantity)

                productRepository?.updateStock("reserve", product, skuDetail,
                        StringUtils.getValueWithDecimalDigitLimit(deductible, productSku.decimalDigit).toDouble())

                totalReservableQuantity -= deductible
                // BigDecimal built from the doubles' strings keeps the subtraction at their
                // printed values, e.g. 0.3 minus 0.1 gives 0.2 rather than a binary-fraction
                // result.
                val adjustedStock = BigDecimal(holder.currentStock.toString()).subtract(BigDecimal(deductible.toString()))
                holder.currentStock = adjustedStock.toDouble()

                if (isAllBatchesStockOccupiedByReservableQuantity(totalReservableQuantity, productSku.decimalDigit)) {
                    completionHandler?.onSuccess(productSku)
                    // A non-local return ends updateReservedStock itself, so the failure call
                    // after the loop is skipped.
                    return
                }
            }
        }

        completionHandler?.onFailure(Throwable(salesContext.activityContext?.getString(R.string.no_stock_available_for_the_selected_item)))
    }

    /**
     * Throws when groupedSkuRelations has no entry for the SKU's current batch id. Does nothing
     * when the SKU has no skuDetail.
     */
    fun updateReleasedStock(productSku: ProductSKU, product: Product, quantity: Double) {
        productSku.skuDetail?.let {
            val groupedSkuRelations: HashMap<Long, ArrayList<GroupedSkuHolder>> =
                    productSku.groupedSkuRelations
            val groupedSkuList: ArrayList<GroupedSkuHolder> = groupedSkuRelations[productSku.skuDetail?.id]!!

            var totalReservableQuantity = quantity

            groupedSkuList.forEach { holder ->
                val skuDetail = productRepository?.findSkuContainingId(product.id, holder.skuId)

                skuDetail?.let {
                    // Each batch gets back the amount its holder's getDeductibleStock reports,
                    // limited to the SKU's decimal digits.
                    val releaseQty: Double = StringUtils.getValueWithDecimalDigitLimit(holder.getDeductibleStock(), productSku.decimalDigit).toDouble()
                    productRepository?.updateStock("release", product, skuDetail,
                            releaseQty)
                }

                // The remainder and holder stock change even when the batch is not found in the
                // repository, because these lines sit outside the let.
                totalReservableQuantity -= holder.getDeductibleStock()
                val adjustedStock = BigDecimal(holder.currentStock.toString()).add(BigDecimal(holder.getDeductibleStock().toString()))
                holder.currentStock = adjustedStock.toDouble()

                if (isAllBatchesStockOccupiedByReservableQuantity(totalReservableQuantity, productSku.decimalDigit)) {
                    // Stops walking holders once the released amounts cover the requested
                    // quantity.
                    return
                }
            }
        }
    }

    /**
     * Compares after the decimal-digit limit, so the test uses the value at the SKU's precision,
     * not the raw double left by repeated subtraction.
     */
    fun isAllBatchesStockOccupiedByReservableQuantity(reservableQuantity: Double, decimalDigit: Int): Boolean {
        return StringUtils.getValueWithDecimalDigitLimit(reservableQuantity, decimalDigit).toDouble() == 0.0
    }

    fun isZeroStock(stockQuantity: Double, cutoffPlaces: Int): Boolean {
        return StringUtils.getValueWithDecimalDigitLimit(stockQuantity, cutoffPlaces).toDouble() == 0.0
    }

    /**
     * Uses the product's decimal digits and leaves the SKU's previousQuantity unchanged.
     */
    fun updateReleasedStockForComboAndAssembly(product: Product, quantity: Double) {

        product.ingredients.forEach {

            val releaseQuantity: Double = StringUtils.getValueWithDecimalDigitLimit(it.quantity * quantity, product.decimalDigit).toDouble()

            productRepository?.updateAssemblyStock("release", it, releaseQuantity)

        }
    }

    /**
     * Any mode other than ONLINE, including "NO", releases through the offline path.
     */
    fun releaseStockFromCart(mode: String, cart: ShoppingCart, onlineCompletionHandler: CompletionHandler<LiveStockService>?, offlineCompletionHandler: CompletionHandler<OfflineStockValidations>?) {
        if (mode == ONLINE_STOCK_MODE) {
            liveStockService.releaseStockForCartForOnlineMode(cart, onlineCompletionHandler)
        } else {
            offlineStockValidations.releaseStockForCartInOffline(cart, offlineCompletionHandler)
        }
    }

    /**
     * True only when the SKU has grouped batches and is neither an open item nor allowed negative
     * stock. A null repository counts as "not open".
     */
    fun shouldReleaseStock(productSku: ProductSKU): Boolean {
        if (productSku.groupedSkuRelations.isNotEmpty()) {
            if (productRepository?.isOpenItem(productSku) != true && !productSku.isAllowNegativeStock) {
                return true
            }
        }

        return false
    }

    /**
     * Acts only in "Sales Order" mode, on cart lines whose preparation status is "Kit".
     */
    fun releaseStockForKitItem(cartMode: String, cart: ShoppingCart) {
        if (cartMode == "Sales Order") {
            cart.values.filter {
                it.productSku.preparationStatus == "Kit"
            }.forEach {
                var parentProductId: Long = if (it.productSku.isChild()) (it.productSku.parentCode).toLong() else it.productSku.productId
                // Throws when the kit product cannot be found or the repository is null.
                val kit = productRepository?.findItemById(parentProductId)!!
                var kitQuantity = getFinalQuantity(it.productSku, it.quantity)
                offlineStockValidations.releaseOfflineStock(it.productSku, kit, kitQuantity)
            }
        }
    }

    fun isAllowNegativeItemOrOpenItem(productSKU: ProductSKU, product: Product): Boolean {
        return productSKU.isAllowNegativeStock || productRepository?.isOpenItem(product) == true
    }

    /**
     * True only for sales orders whose SOSTKVAL value matches "Stock Validation Not Required",
     * ignoring case.
     */
    fun isStockValidationNotRequiredForOrders(): Boolean {
        if (cartMode == "Sales Order") {
            if (validateStockForOrder.equals("Stock Validation Not Required", true)) {
                return true
            }
        }
        return false
    }

    /**
     * Applies only in "Sales" mode to auto-batch SKUs that do not allow negative stock.
     */
    fun shouldAllowAutoBatchValidations(productSku: ProductSKU, cartMode: String) = cartMode == "Sales"
            && productSku.isAutoBatch && !productSku.isAllowNegativeStock

    /**
     * SKUs without inventory tracking succeed at once without touching stock.
     */
    fun reserveStockBasedOnMode(mode: ValidationResult, productSku: ProductSKU,
                                quantity: Double, completionHandler: CompletionHandler<ProductSKU>,
                                fromBarcodeScan: Boolean, itemActivityContext: Activity,
                                cart: ShoppingCart) {

        if (!productSku.isInventoryTracking) {
            completionHandler.onSuccess(productSku)
            return
        }

        if (productSku.isComboParentItem) {
            // The stream branch and the filter branch keep the same items; the stream API is used
            // only from API level 24.
            val comboItems = if (Build.VERSION.SDK_INT >= 24) cart.values.stream()
                    .filter { item -> item.productSku.comboUniqueId == productSku.comboUniqueId }
                    .collect(Collectors.toList()) else cart.values.filter { item -> item.productSku.comboUniqueId == productSku.comboUniqueId }

            // The same completion handler goes to every combo component, so it can be called once
            // per component.
            comboItems.forEach {
                val searchDetail = SearchDetail("", "", false)

                val comboProductSkuItem = it.productSku
                // Each component reserves the parent quantity times its default combo quantity: 2
                // combos with a default of 3 reserve 6, then converted by getFinalQuantity.
                val reservableQuantity = quantity * comboProductSkuItem.comboDefaultQuantity

                when (mode) {
                    ValidationResult.CHECK -> {
                        liveStockService.reserveLiveStockForProduct(comboProductSkuItem, getFinalQuantity(comboProductSkuItem, reservableQuantity), completionHandler, fromBarcodeScan, searchDetail, cart)
                    }
                    ValidationResult.OFFLINE -> {
                        offlineStockValidations.reserveOfflineStockForProduct(comboProductSkuItem, getFinalQuantity(comboProductSkuItem, reservableQuantity), completionHandler, searchDetail, itemActivityContext, null)
                    }
                    else -> {
                        // BLOCK and NO both come here, with mode "NO".
                        stockReductionForProduct(comboProductSkuItem, getFinalQuantity(comboProductSkuItem, reservableQuantity), searchDetail, completionHandler, "NO", itemActivityContext, null)
                    }
                }
            }
        } else {
            val searchDetail = SearchDetail("", "", false)
            when (mode) {
                ValidationResult.CHECK -> {
                    liveStockService.reserveLiveStockForProduct(productSku, getFinalQuantity(productSku, quantity), completionHandler, fromBarcodeScan, searchDetail, cart)
                }
                ValidationResult.OFFLINE -> {
                    offlineStockValidations.reserveOfflineStockForProduct(productSku, getFinalQuantity(productSku, quantity), completionHandler, searchDetail, itemActivityContext, null)
                }
                else -> {
                    stockReductionForProduct(productSku, getFinalQuantity(productSku, quantity), searchDetail, completionHandler, "NO", itemActivityContext, null)
                }
            }
        }
    }

    /**
     * Example: childItemConversion 6 and parentItemConversion 2 turn 4 child units into 12.
     */
    private fun getFinalQuantity(productSku: ProductSKU, reservableQuantity: Double): Double {
        var finalQuantity = reservableQuantity
        // Child items are converted into parent item units
        if (productSku.isChild()) {
            finalQuantity = (reservableQuantity * (productSku.childItemConversion / productSku.parentItemConversion))
        }
        return StringUtils.getValueWithDecimalDigitLimit(finalQuantity, productSku.decimalDigit).toDouble()
    }

    /**
     * Passes straight to the offline validations' releaseStockForProduct with every argument
     * unchanged.
     */
    fun stockReductionForProduct(productSKU: ProductSKU, defaultQuantity: Double, searchDetail: SearchDetail, addProductToCartHandler: CompletionHandler<ProductSKU>, mode: String, itemActivityContext: Activity?, salesActivityContext: Activity?) {
        offlineStockValidations.releaseStockForProduct(productSKU, addProductToCartHandler, defaultQuantity, searchDetail, mode, itemActivityContext, salesActivityContext)
    }

    /**
     * reserveStockBasedOnMode gives CHECK (live) and OFFLINE their own branches; NO and BLOCK take
     * the same stock-reduction path.
     */
    enum class ValidationResult {
        CHECK, NO, BLOCK, OFFLINE
    }

    /**
     * Builds one reserve model per ingredient for Assembly SKUs, or one model otherwise. The list
     * is returned under the single key "reserveStocks".
     */
    fun getReserveModels(productSku: ProductSKU, quantity: Double, rowNo: Int, fromBarcodeScan: Boolean): HashMap<String, ArrayList<ReserveStock>> {
        val reserveStocks: ArrayList<ReserveStock> = ArrayList()

        when (productSku.preparationStatus) {
            "Assembly" -> {
                // Throws when an Assembly SKU has no ingredient list or an ingredient has no batch
                // number.
                productSku.ingredients!!.forEach { ingredient ->
                    val stocks = ReserveDataContainer(ingredient.ingredientProductCode.toLong(),
                            quantity, rowNo, fromBarcodeScan, ingredient.batchNo)
                    reserveStocks.add(stockMapper.reserveModelForSku(productSku, stocks, stocks.batchNo!!))
                }
            }
            "Child" -> {
                // Child SKUs reserve against the parent code with the current batch id, and throw
                // when skuDetail is null.
                val stocks = ReserveDataContainer(productSku.parentCode.toLong(),
                        quantity, rowNo, fromBarcodeScan, productSku.skuDetail!!.id)
                reserveStocks.add(stockMapper.reserveModelForSku(productSku, stocks, stocks.batchNo!!))
            }
            else -> {
                // Other SKUs fall back to batch id 0 when there is no skuDetail, and always pass
                // 0L as the mapper's third argument.
                val stocks = ReserveDataContainer(productSku.productId,
                        quantity, rowNo, fromBarcodeScan, productSku.skuDetail?.id ?: 0L)
                reserveStocks.add(stockMapper.reserveModelForSku(productSku, stocks, 0L))
            }
        }

        return hashMapOf("reserveStocks" to reserveStocks)
    }
}
