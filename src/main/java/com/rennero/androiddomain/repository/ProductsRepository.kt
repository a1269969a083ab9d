/*
 * Answers product, SKU and barcode lookups against the Realm database, and writes stock, price,
 * serial-number and unique-barcode state back to it. Product searches start from
 * queryForProductsWithActiveStatus unless a caller asks for inactive products, and many of them
 * add hideZeroStockItemQuery, whose filter depends on the DSZRITM switch and the cart mode. A
 * scanned code goes through findProductsWithBarCode. It walks the configured step order, turns
 * each step id into a name through barcodeSearchHierarchyMap, and runs that step's search until
 * one returns products. Query results are live, managed objects. Where a result gets edited, for
 * example by narrowing its SKU list, it is first detached with copyFromRealm, so the edit needs no
 * transaction and is not stored. The write methods change objects inside Realm transactions, so
 * the objects passed to them must be managed by the database.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.billingmappers.MatrixDetailsMapper
import com.rennero.androiddomain.cart.ProductHolder
import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androiddomain.cart.ShoppingCartLineItem
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.EanCodeDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.EasyBarcode
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Ingredient
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixEanCode
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ProductEanCode
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SerialNumberDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SkuDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UniqueBarcode
import com.rennero.sellquick.commondomainmodellibrary.offer.model.OfferResult
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.WeighableFieldDetail
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort

/**
 * Takes every collaborator from the DomainContext once, at construction. cartMode and isZoho are
 * instead read from the context on each call, so a change of cart mode affects the next query
 * without rebuilding the repository.
 */
class ProductsRepository(private val domainContext: DomainContext) {

    private val configurationFactory = domainContext.configurationFactory()

    private val productsFilter = domainContext.productsFilter()

    /**
     * Serves the WEIGHABLE_BARCODE_SEARCH step; internal visibility also exposes it to other
     * classes of this module.
     */
    internal val weighableBarcodeRepository: WeighableBarcodeRepository = domainContext.weighableBarcodeRepository()

    private val easyBarcodeRepository: EasyBarCodeRepository = domainContext.easyBarcodeRepository()

    private val uniqueBarCodeRepository: UniqueBarcodeRepository = domainContext.uniqueBarcodeRepository()

    /**
     * Nullable, and every use here goes through ?. calls. With no listener, searches run untimed,
     * server stock checks count as false and the sold-serial branch of updateSerialAsUsed is not
     * taken.
     */
    private val domainListener = domainContext.domainController().domainListener

    /**
     * Maps step ids 1 to 11 to step names and is filled in init. findProductsWithBarCode takes ids
     * in the order given by searchHierarchyRepository, and searchProductsBy dispatches on the name
     * found here. The search order therefore comes from that repository; these numbers are only
     * keys.
     */
    val barcodeSearchHierarchyMap = HashMap<Long, String>(8)

    private val IMAGE_URL = "imageUrl"

    private val BARCODE_SEARCH_EVENT = "barcode_search_event"

    private val searchHierarchyRepository: SearchHierarchyRepository = domainContext.searchHierarchyRepository()

    companion object {
        private const val SKU_DETAILS = "skuDetails"
        // Dotted link path: a product matches when any SKU in its skuDetails list has the given
        // barcode.
        const val SKU_DETAILS_BAR_CODE_FIELD = "$SKU_DETAILS.barCode"
        private const val BAR_CODE = "barCode"
        const val ITEMS_NAME = "name"
        // Sort key for name lists. It is written by setLowerCaseItemName, so sorted results follow
        // the stored value rather than the current name.
        const val LOWER_CASE_ITEMS_NAME = "lowerCaseNameForSorting"
        private const val SKU_NO = "skuNo"
        const val ACTIVE = "Active"
        const val STATUS_FIELD_NAME = "status"
        const val ID_FIELD_NAME = "id"
        const val AMOUNT_FIELD = "amount"
        const val COUNTABLE_TYPE = "countable"
        const val CATEGORYID = "categoryId"
        const val PRICE = "price"
        const val PRODUCT_TYPE = "productType"
        const val FOCUS_ON_FIELD = "focusOnField"
        const val ALIAS_FIELD_NAME = "aliasName"
        const val ALIAS_NAME = "aliasName"
        const val STOCK = "stock"
        const val SHORT_NAME = "shortName"
        const val DRUG_NAME = "drugName"
        const val EAN_CODE = "eanCode"
        const val PREPARATION_STATUS = "preparationStatus"
        const val RATE_FIELD = "rate"
        const val WEIGHT_FIELD = "weight"
        const val ITEM_CODE = "itemCode"
        const val ITEM_ALIAS = "itemAlias"
        const val PREFIX = "prefix"
        const val SELL_BY_WEIGHTS = "weights"
        const val WEIGHABLE_TYPE = "weighable"
        const val IS_ALLOW_NEGATIVE_STOCK = "allowNegativeStock"
        const val ITEM_ID = "itemId"
        const val SERIAL_NUMBER_DETAILS = "serialNumberDetails"
        const val IS_WEIGHABLE = "isWeighable"
    }

    init {
        barcodeSearchHierarchyMap[1L] = "SERIALNUMBER_SEARCH"
        barcodeSearchHierarchyMap[2L] = "ITEM_EANCODE_SEARCH"
        barcodeSearchHierarchyMap[3L] = "EANCODE_SEARCH"
        barcodeSearchHierarchyMap[4L] = "BARCODE_SEARCH"
        barcodeSearchHierarchyMap[5L] = "CONVERSION_SEARCH"
        barcodeSearchHierarchyMap[6L] = "ITEMID_OR_ALIAS_SEARCH"
        barcodeSearchHierarchyMap[7L] = "MATRIX_SEARCH"
        barcodeSearchHierarchyMap[8L] = "WEIGHABLE_BARCODE_SEARCH"
        barcodeSearchHierarchyMap[9L] = "NAME_SEARCH"
        barcodeSearchHierarchyMap[10L] = "EASY_BARCODE_SEARCH"
        barcodeSearchHierarchyMap[11L] = "UNIQUE_BARCODE_SEARCH"
    }

    /**
     * Each read calls RealmManager.getRealmInstance() again and nothing is cached in the
     * repository, so two uses in one method are two separate calls.
     */
    internal val realm: Realm
        get() {
            return RealmManager.getRealmInstance()
        }

    /**
     * Case-insensitive substring match on name or alias, within the active rule and the zero-stock
     * filter, sorted by the lowercase name. The RealmResults returned is live and reflects later
     * writes.
     */
    fun findItemsContainingNameOrAlias(searchTerm: String): List<Product> {
        val realmResults = hideZeroStockItemQuery(queryForProductsWithActiveStatus())
            .beginGroup()
            .contains(ITEMS_NAME, searchTerm, Case.INSENSITIVE)
            .or()
            .contains(ALIAS_FIELD_NAME, searchTerm, Case.INSENSITIVE)
            .endGroup()
            .sort(LOWER_CASE_ITEMS_NAME).findAll()
        return realmResults
    }

    /**
     * Same substring match on name only, without the zero-stock filter. It is the NAME_SEARCH step
     * of the barcode hierarchy, and its detail is marked as a scan.
     */
    internal fun findItemsContainingName(searchTerm: String): Pair<List<Product>, SearchDetail> {
        val realmResults = queryForProductsWithActiveStatus()
            .contains(ITEMS_NAME, searchTerm, Case.INSENSITIVE).sort(LOWER_CASE_ITEMS_NAME).findAll()
        val searchDetail = SearchDetail(code = searchTerm, source = "name", isFromBarcodeScan = true)
        return Pair(realmResults, searchDetail)
    }

    /**
     * Returns null when no active product has productId. Otherwise it returns the first SKU of
     * that product with the given id, or null if there is none.
     */
    fun findSkuContainingId(productId: Long, skuId: Long): SkuDetail? {
        val product = findItemById(productId)
        product?.let { return it.skuDetails.where().equalTo("id", skuId).findFirst() }
        return null
    }

    /**
     * Sorts the product's SKUs by stockQuantity, highest first, and returns the index of the first
     * one holding the maximum. In that order the result is 0 whenever the product has SKUs; with
     * no SKUs the loop does not run and the result is -1. The index refers to the sorted order,
     * not to product.skuDetails. The product must exist and be active, or the !! throws.
     */
    fun findSkuIndexBasedOnStock(productId: Long): Int {
        var selectedSkuDetail = findItemById(productId)
        val itemSkuDetails = selectedSkuDetail!!.skuDetails.where().sort("stockQuantity", Sort.DESCENDING).findAll()
        for ((index, value) in itemSkuDetails.withIndex()) {
            if (value.stockQuantity == itemSkuDetails.max("stockQuantity")?.toDouble()) {
                return index
            }
        }
        return -1
    }

    /**
     * Looks the product up through the id-or-alias search, so the id is turned into text first.
     * For id 42, a product whose alias is "42" also matches, and the first match is used.
     * withInactive widens the lookup to all products. The SKU returned is the first whose skuNo
     * equals skuNo exactly, or null.
     */
    fun findSkuBySkuNo(productId: Long, skuNo: String, withInactive: Boolean = false): SkuDetail? {
        val product = findProductMatchingIdOrAlias(productId.toString(), withInactive).firstOrNull()
        var selectedSkuNo: SkuDetail? = null
        product?.let {
            selectedSkuNo = it.skuDetails?.firstOrNull { sku -> sku.skuNo == skuNo }
        }
        return selectedSkuNo
    }

    /**
     * Like findSkuContainingId, but the product must be found under the active rule, or the !!
     * throws.
     */
    fun findSkuById(productId: Long, skuId: Long): SkuDetail? {
        val realmResults = findItemById(productId)
        return realmResults!!.skuDetails.where().equalTo("id", skuId).findFirst()
    }

    /**
     * Returns only active products; parentCode is used directly as the product id.
     */
    fun getParentProduct(parentCode: Long): Product? {
        return findItemById(parentCode)
    }

    /**
     * Base query for product searches: status must equal Active ignoring case, and the product
     * must pass the price group. A product priced below zero is kept only if its preparation
     * status is Child, Open Item or Assembly, or its focus field matches. Example: price -1 with
     * preparation status Child passes; price -1 with any other status and focus value is dropped.
     * The realm parameter lets a caller query on an instance it already holds.
     */
    fun queryForProductsWithActiveStatus(realm: Realm = RealmManager.getRealmInstance()): RealmQuery<Product> {
        var query =
            realm.where(Product::class.java).equalTo(STATUS_FIELD_NAME, ACTIVE, Case.INSENSITIVE).beginGroup().greaterThanOrEqualTo(PRICE, 0.0)
            .or().equalTo(PREPARATION_STATUS, "Child", Case.INSENSITIVE)
                // This line is to show all Child products that have price 0.
            .or().equalTo(PREPARATION_STATUS, "Open Item", Case.INSENSITIVE)
                // This line is to show all Open Item products that have price 0.
            .or().equalTo(PREPARATION_STATUS, "Assembly", Case.INSENSITIVE)
                // This line is to show all Assembly products that have price 0.
            .or().equalTo(FOCUS_ON_FIELD, "Rate with empty value", Case.INSENSITIVE)
                // This line is to show all products with Focus on field Rate.
            .endGroup()
        // Outside the Sales cart mode, gift vouchers are excluded. cartMode is compared exactly,
        // so any other spelling counts as not Sales.
        if (domainContext.cartMode != "Sales")
            query = query.notEqualTo("productType","GiftVoucher",Case.INSENSITIVE)
        return query
    }

    /**
     * Delegates to the favorites repository; when the context has none, the result is an empty
     * list.
     */
    fun findFavourites(hideZeroStockItem: Boolean): List<Product> {
        val favoritesRepository = domainContext.favoritesRepository()
        return favoritesRepository?.findAllFavoriteProducts(hideZeroStockItem) ?: emptyList()
    }

    /**
     * Unfiltered query over all products, inactive ones included; it is used wherever a caller
     * passes withInactive = true.
     */
    fun queryAllProducts(): RealmQuery<Product> {
        return realm.where(Product::class.java)
    }

    /**
     * Reloads the product by id under the active rule, so an inactive product makes the !! throw.
     * It then filters the stored SKUs on exact price equality, so edits to the passed product's
     * own SKU list are not seen.
     */
    fun filterSkuForPrice(product: Product, rate: Double): List<SkuDetail> {
        val productToFilterSku = findItemById(product.id)
        return productToFilterSku!!.skuDetails.where().equalTo(PRICE, rate).findAll()
    }

    /**
     * Returns all active products sorted by the stored lowercase name, without the zero-stock
     * filter.
     */
    fun findAll(): List<Product> {
        val realmResults = queryForProductsWithActiveStatus().sort(LOWER_CASE_ITEMS_NAME).findAll()
        return realmResults
    }

    /**
     * id must be numeric text, or toLong throws NumberFormatException. Inactive products count,
     * and a missing product gives 0.0.
     */
    fun findStockById(id: String): Double {
        val itemId = id.toLong()
        return findItemById(itemId, true)?.stock ?: 0.0
    }

    /**
     * Returns the result of the first step that finds products; later steps are not run. A step
     * with no products whose detail carries a non-null weighable rate ends the walk with a null
     * list and that detail. If every step comes back empty, the result is null.
     */
    fun findProductsWithBarCode(barCode: String): Pair<List<Product>?, SearchDetail>? {
        for (searchByIndex in searchHierarchyRepository.getSearchHierarchy()) {
            val searchedResult = searchProductsBy(searchByIndex.toLong(), barCode)
            if (!searchedResult.first.isEmpty()) {
                return searchedResult
            } else if (searchedResult.second.weighableFieldDetails.rate != null) {
                return Pair(null, searchedResult.second)
            }
        }
        return null
    }

    /**
     * Runs one step of the barcode hierarchy. The step id must be a key of
     * barcodeSearchHierarchyMap (1..11); any other id throws on the `!!` lookup. The listener runs
     * and times the search block; with no domainListener the block runs untimed.
     */
    private fun searchProductsBy(hierarchyId: Long, barCode: String): Pair<List<Product>, SearchDetail> {
        var searchedResult: Pair<List<Product>, SearchDetail> =
            Pair(ArrayList(), SearchDetail(code = barCode, source = "", isFromBarcodeScan = true))
        // Computed once per step and passed only to the weighable search. hideZeroStockItemQuery
        // applies the same DSZRITM and cart-mode test.
        val shouldCheckStock = configurationFactory.configForKey("DSZRITM").switchValue() &&
            domainContext.cartMode != "Sales Return"

        val searchType = barcodeSearchHierarchyMap[hierarchyId]!!
        // Log payload for the listener: the event name, the scanned code and the step name.
        val map = HashMap<String, String>()
        map["eventName"] = BARCODE_SEARCH_EVENT
        map["barcode"] = barCode
        map["searchType"] = searchType

        // The search runs inside the listener so that its duration is logged.
        val search: () -> HashMap<String, String> = {
            searchedResult = when (searchType) {
                "SERIALNUMBER_SEARCH" -> searchForSerialnumber(barCode)
                "ITEM_EANCODE_SEARCH" -> findProductsWithBarCodeFilterOnEanCodeDetails(barCode)
                "EANCODE_SEARCH" -> searchForEanCode(barCode)
                "BARCODE_SEARCH" -> findProductsWithBarCodeFilterOnSKU(barCode)
                "CONVERSION_SEARCH" -> searchEanCodeForConversion(barCode)
                "ITEMID_OR_ALIAS_SEARCH" -> searchForItemVsAlias(barCode)
                "MATRIX_SEARCH" -> searchForMatrix(barCode)
                "WEIGHABLE_BARCODE_SEARCH" -> weighableBarcodeRepository.searchForWeighableBarcode(barCode, shouldCheckStock)
                "NAME_SEARCH" -> findItemsContainingName(barCode)
                "EASY_BARCODE_SEARCH" -> searchForEasyBarCode(barCode)
                "UNIQUE_BARCODE_SEARCH" -> searchForUniqueBarCode(barCode)
                else -> searchedResult
            }
            hashMapOf<String, String>()
        }
        domainListener?.measureTimeAndpostLog(map, search) ?: search()
        return searchedResult
    }

    /**
     * Loads the active product for the unique barcode's itemId and validates a detached copy, so
     * narrowing its SKU list later needs no transaction and leaves the stored product unchanged. A
     * null item or a missing product gives the empty barcode result.
     */
    private fun validateUniqueBarCodeItem(uniqueBarCodeItem: UniqueBarcode?, barCode: String): Pair<List<Product>, SearchDetail> {
        val product = queryForProductsWithActiveStatus().equalTo(ID_FIELD_NAME, uniqueBarCodeItem?.itemId).findFirst()
        if (product != null && uniqueBarCodeItem != null) {
           return validatedUniqueBarProductResult(uniqueBarCodeItem, getDeepCopy(product), barCode)
        }
        return emptyResult(barCode)
    }

    /**
     * Unique barcode step. The repository search gets 1 as the used flag in Sales Return mode and
     * 0 in every other mode, so the two kinds of cart search with different flag values.
     */
    internal fun searchForUniqueBarCode(barCode: String): Pair<List<Product>, SearchDetail> {
        var isUniqueBarcodeUsed: Long = 0;
        if (domainContext.cartMode == "Sales Return")
            isUniqueBarcodeUsed = 1;

        var uniqueBarCodeItem: UniqueBarcode? = uniqueBarCodeRepository.findUniqueBarcodeByBarcode(barCode)

        // First check: when the barcode is known and the listener asks for a server stock check on
        // its active product, the item is validated straight away, without the flag-filtered
        // search below.
        if (uniqueBarCodeItem != null) {
            var product = queryForProductsWithActiveStatus().equalTo(ID_FIELD_NAME, uniqueBarCodeItem!!.itemId).findFirst()
            if (product != null && domainListener?.shouldCheckStockFromServer(product) == true) {
                return validateUniqueBarCodeItem(uniqueBarCodeItem, barCode)
            }
        }

        // Otherwise only the first entry of the flag-filtered search is validated; a null or empty
        // list gives the empty result.
        val uniqueBarCodeItemList = uniqueBarCodeRepository.searchForUniqueBarCode(barCode, isUniqueBarcodeUsed)
        if (uniqueBarCodeItemList != null && uniqueBarCodeItemList.size != 0) {
            uniqueBarCodeItem = uniqueBarCodeItemList[0]
            return validateUniqueBarCodeItem(uniqueBarCodeItem, barCode)
        }
        return emptyResult(barCode)
    }

    /**
     * Runs each field in uniqueFields through the unique barcode repository, feeding the SKU list
     * from one field into the next and writing it back to product.skuDetails. product must be a
     * detached copy, because Realm rejects assigning a list on a managed object outside a
     * transaction. A false status returns the empty result; otherwise the product is returned
     * alone, with source unique barcode.
     */
    private fun validatedUniqueBarProductResult(uniqueBarCodeItem: UniqueBarcode?, product: Product, barCode: String): Pair<List<Product>, SearchDetail> {
        var skuDetailData: List<SkuDetail> = product.skuDetails.toList()
        var status = true

        // The list holds only sku, so the loop runs once.
        val uniqueFields = listOf("sku")

        for (field in uniqueFields) {
            val result = uniqueBarCodeRepository.validateUniqueBarcodeFields(uniqueBarCodeItem!!,skuDetailData,product,field)
            skuDetailData = result.first
            status = result.second
            product.skuDetails = changeSkuListToReamList(result.first)
            if (!status) {
                return emptyResult(barCode)
            }
        }
        return Pair(listOf(product), SearchDetail(code = barCode, source = "unique barcode", isFromBarcodeScan = true))
    }

    /**
     * Puts the elements into a new unmanaged RealmList. The elements themselves are not copied, so
     * managed SKUs stay managed. subList(0, size) spans the whole list, and an empty input gives
     * an empty list.
     */
    fun changeSkuListToReamList(skuDetailResults: List<SkuDetail>): RealmList<SkuDetail> {
        val tempskuDetailList: RealmList<SkuDetail> = RealmList()
        tempskuDetailList.addAll(skuDetailResults.subList(0, skuDetailResults.size))
        return tempskuDetailList
    }

    /**
     * Easy barcode step: when the repository finds entries, only the first one is validated;
     * otherwise the empty barcode result is returned.
     */
    internal fun searchForEasyBarCode(barCode: String): Pair<List<Product>, SearchDetail> {
        var easyBarcodeItemList = easyBarcodeRepository.searchForEasyBarCode(barCode)
        if (easyBarcodeItemList != null && easyBarcodeItemList.size != 0) {
            return validateBarCodeItem(easyBarcodeItemList, barCode)
        }
        return emptyResult(barCode)
    }

    /**
     * Loads the active products whose id equals the first easy barcode's itemId and detaches them.
     * A conversion product is returned as it is, with its own source tag and no field checks; any
     * other product goes through validatedProductResult.
     */
    private fun validateBarCodeItem(easyBarcodeItemList: RealmResults<EasyBarcode>?, barCode: String): Pair<List<Product>, SearchDetail> {
        val easyBarcodeItem = easyBarcodeItemList?.get(0)
        val realmResults = queryForProductsWithActiveStatus().equalTo(ID_FIELD_NAME, easyBarcodeItem?.itemId).findAll()

        if (realmResults != null && realmResults.size != 0) {
            val tempProductList: ArrayList<Product> = getDeepCopy(realmResults)
            val product = tempProductList[0]

            if (product.isConversionApplicable) {
                return Pair(tempProductList, SearchDetail(code = barCode, source = "CONVERSION_EASY_BARCODE_SCAN", isFromBarcodeScan = true))
            }
            return validatedProductResult(easyBarcodeItem, product, barCode, tempProductList)
        }
        return emptyResult(barCode)
    }

    /**
     * Checks the easy barcode against the product field by field, in the order of uniqueFields.
     * Each of the first five checks gets the SKUs left by the one before and returns a narrowed
     * list, which is also written to the detached product's skuDetails. The first false status
     * returns the empty result, so a price mismatch stops the check before batchNo is looked at.
     * On success the weighable details go into the search detail.
     */
    private fun validatedProductResult(easyBarCodeItem: EasyBarcode?, product: Product, barCode: String, productData: ArrayList<Product>): Pair<List<Product>, SearchDetail> {
        var skuDetailData: List<SkuDetail> = product.skuDetails.toList()
        var status = true
        var weighableFieldDetails = WeighableFieldDetail()

        val uniqueFields = listOf(PRICE, "batchNo", "packedDate", "expiryDate", "mrp", "weighableWeight")

        for (field in uniqueFields) {
            // weighableWeight does not filter SKUs, so skuDetailData and product.skuDetails keep
            // what the earlier checks left and only the weighable details change.
            if (field != "weighableWeight") {
                val result = validateEasyBarcodeFields(easyBarCodeItem, skuDetailData, product, field)
                skuDetailData = result.first
                status = result.second
                product.skuDetails = changeSkuListToReamList(result.first)
            } else {
                val result = easyBarcodeRepository.validateEasyBarcodeWeighableWeight(easyBarCodeItem, product)
                weighableFieldDetails = result.first
                status = result.second
            }
            if (!status) {
                return emptyResult(barCode)
            }
        }
        // Only the first entry is replaced; any further products from the id query stay as copied,
        // without narrowed SKUs.
        productData[0] = product
        return Pair(productData, SearchDetail(code = barCode, source = "barcode", isFromBarcodeScan = true, weighableFieldDetail = weighableFieldDetails))
    }

    /**
     * Dispatches one field name to the easy barcode repository. An unknown field returns the list
     * unchanged with status false, which makes the caller return the empty result.
     */
    private fun validateEasyBarcodeFields(easyBarCodeItem: EasyBarcode?, skuDetailData: List<SkuDetail>, product: Product, field: String): Pair<List<SkuDetail>, Boolean> {
        return when (field) {
            PRICE -> easyBarcodeRepository.validatePrice(easyBarCodeItem, product, skuDetailData)
            "packedDate" -> easyBarcodeRepository.validatePackedDate(easyBarCodeItem, skuDetailData, product)
            "batchNo" -> easyBarcodeRepository.validateBatch(easyBarCodeItem, skuDetailData, product)
            "expiryDate" -> easyBarcodeRepository.validateExpiryDate(easyBarCodeItem, skuDetailData, product)
            "mrp" -> easyBarcodeRepository.validateMrp(easyBarCodeItem, skuDetailData, product)
            else -> Pair(skuDetailData, false)
        }
    }

    private fun validateBatch(easyBarCodeItem: EasyBarcode?, skuDetailData: List<SkuDetail>, product: Product): Pair<List<SkuDetail>, Boolean> {
        if (easyBarCodeItem?.batchNo == "") {
            return Pair(skuDetailData, true)
        } else {
            val skuDetailResult = skuDetailData.filter { it.skuNo == easyBarCodeItem?.batchNo }.toMutableList()
            if (skuDetailResult.isEmpty()) {
                return Pair(skuDetailResult, false)
            }
            return Pair(skuDetailResult, true)
        }
    }

    private fun validateEasyBarcodeWeighableWeight(easyBarCodeItem: EasyBarcode?, product: Product): Pair<WeighableFieldDetail, Boolean> {
        if (easyBarCodeItem?.weighableWeight == 0.0) {
            return Pair(WeighableFieldDetail(), true)
        }
        else{
            val weighableFieldDetails = WeighableFieldDetail(weight = easyBarCodeItem?.weighableWeight)
            return Pair(weighableFieldDetails, true)
        }
    }

    private fun validateExpiryDate(easyBarCodeItem: EasyBarcode?, skuDetailData: List<SkuDetail>, product: Product): Pair<List<SkuDetail>, Boolean> {
        if (easyBarCodeItem?.expiryDate == "1900-01-01 00:23:20") {
            return Pair(skuDetailData, true)
        } else {
            if (product.skuDetails == null || product.skuDetails!!.size == 0) {
                return Pair(skuDetailData, false)
            } else {
                val skuDetailResult = skuDetailData.filter { it.expiresAt == easyBarCodeItem?.expiryDate }.toMutableList()
                if (skuDetailResult.isEmpty()) {
                    return Pair(skuDetailResult, false)
                }
                return Pair(skuDetailResult, true)
            }
        }
    }


    /**
     * Returns true as soon as any product in the offer result has an offer applied. With none, the
     * result depends only on whether the bill discount amount differs from 0.0, so an empty
     * product list with a discount of 0.0 gives false.
     */
    fun isProductListHasAnyOffers(offerResult: OfferResult): Boolean {
        for (offerProduct in offerResult.productList) {
            if (offerProduct.isOfferApplied) {
                return true
            }
        }
        return offerResult.billDiscountAmount != 0.0
    }

    private fun validatePackedDate(easyBarCodeItem: EasyBarcode?, skuDetailData: List<SkuDetail>, product: Product): Pair<List<SkuDetail>, Boolean> {
        if (easyBarCodeItem?.packedDate == "1900-01-01 00:23:20") {
            return Pair(skuDetailData, true)
        } else {
            if (product.skuDetails == null || product.skuDetails!!.size == 0) {
                return Pair(skuDetailData, false)
            } else {
                val skuDetailResult = skuDetailData.filter { it.packedDate == easyBarCodeItem?.packedDate }.toMutableList()
                if (skuDetailResult.isEmpty()) {
                    return Pair(skuDetailResult, false)
                }
                return Pair(skuDetailResult, true)
            }
        }
    }

    private fun validatePrice(easyBarCodeItem: EasyBarcode?, product: Product, skuDetailData: List<SkuDetail>): Pair<List<SkuDetail>, Boolean> {
        if (easyBarCodeItem?.price == 0.0) {
            return Pair(skuDetailData, true)
        } else {
            if (product.skuDetails == null || product.skuDetails!!.size <= 0) {
                return Pair(skuDetailData, false)
            } else {
                val skuDetailResult = skuDetailData.filter { it.price == easyBarCodeItem?.price }.toMutableList()
                if (skuDetailResult.isEmpty() && product.price != easyBarCodeItem?.price) {
                    return Pair(skuDetailResult, false)
                }
                return Pair(skuDetailResult, true)
            }
        }
    }

    private fun validateMrp(easyBarCodeItem: EasyBarcode?, skuDetailData: List<SkuDetail>, product: Product): Pair<List<SkuDetail>, Boolean> {
        if (easyBarCodeItem?.mrp == 0.0) {
            return Pair(skuDetailData, true)
        } else {
            if (product.skuDetails == null || product.skuDetails!!.size <= 0) {
                return Pair(skuDetailData, false)
            } else {
                val skuDetailResult = skuDetailData.filter { it.mrp == easyBarCodeItem?.mrp }.toMutableList()
                if (skuDetailResult.isEmpty() && product.mrp != easyBarCodeItem?.mrp) {
                    return Pair(skuDetailResult, false)
                }
                return Pair(skuDetailResult, true)
            }
        }
    }

    /**
     * Shared no-match result: an empty list and a detail with source barcode. The easy and unique
     * barcode steps also use it.
     */
    private fun emptyResult(barCode: String): Pair<List<Product>, SearchDetail> {
        return Pair(ArrayList(), SearchDetail(code = barCode, source = "barcode", isFromBarcodeScan = true))
    }

    /**
     * Exact, case-insensitive match on the product's own EAN code field; the live RealmResults is
     * returned directly.
     */
    internal fun searchForEanCode(barCode: String): Pair<List<Product>, SearchDetail> {
        val realmResults = queryForProductsWithActiveStatus().equalTo(EAN_CODE, barCode, Case.INSENSITIVE).findAll()
        return Pair(realmResults, SearchDetail(code = barCode, source = "eancode", isFromBarcodeScan = true))
    }

    /**
     * Conversion step: finds a conversion mapping for the code, loads its product under the active
     * rule and returns a detached copy with defaultConversionId set to the mapping's conversion.
     * Because the copy is detached, the assignment needs no transaction and is not written to the
     * database. No repository, no mapping or no active product gives an empty list.
     */
    internal fun searchEanCodeForConversion(eanCode: String): Pair<List<Product>, SearchDetail> {
        val productList = ArrayList<Product>()
        val conversionsRepository = domainContext.conversionsRepository()
        val conversionMapping = conversionsRepository?.findConversionByEanCode(eanCode)
        conversionMapping?.let {
            val product = findItemById(it.productId)
            if (product == null) {
                return Pair(productList, SearchDetail(code = eanCode, source = "conversion", isFromBarcodeScan = true))
            }
            val detachedItem = realm.copyFromRealm(product)
            detachedItem.defaultConversionId = it.conversionId
            productList.add(detachedItem)
        }
        return Pair(productList, SearchDetail(code = eanCode, source = "conversion", isFromBarcodeScan = true))
    }

    /**
     * Matrix step; productsFilter must be present, or the !! throws.
     */
    internal fun searchForMatrix(barCode: String): Pair<List<Product>, SearchDetail> {
        var productListByMatrix: List<Product> = ArrayList()
        val productListByMatrixPair = productsFilter!!.filterProductsWithMatrixEanCode(barCode)
        if (productListByMatrixPair != null) {
            // Side effect: the matched matrix detail is stored on the shared ProductHolder
            // instance. When the filter returns null, that value is left unchanged and the list is
            // empty.
            ProductHolder.instance().matrixDetail = productListByMatrixPair.second
            productListByMatrix = productListByMatrixPair.first
        }
        return Pair(productListByMatrix, SearchDetail(code = barCode, source = "matrix", isFromBarcodeScan = true))
    }

    /**
     * Serial number step. The SRSCN data value picks the serial field: an empty value gives
     * serialNo1 and a value of 2 gives serialNo2. The query matches products that have any serial
     * detail whose field equals the code, ignoring case.
     */
    internal fun searchForSerialnumber(serialNumber: String): Pair<List<Product>, SearchDetail> {
        val serialNoConfigValue = configurationFactory.configForKey("SRSCN").dataValue()
        val eanCodePrefix = "serialNo${if (serialNoConfigValue == "") "1" else serialNoConfigValue}"
        val realmResults = queryForProductsWithActiveStatus().equalTo("serialNumberDetails.$eanCodePrefix", serialNumber, Case.INSENSITIVE).findAll()
        // The raw matches go through ProductsFilter, together with the same field name and the
        // realm, before being returned.
        val productListWithMatchingSerialNumber = ProductsFilter.transformProductWithMatchingSerialNumber(realmResults, serialNumber, eanCodePrefix, realm)
        val searchDetail = SearchDetail(code = serialNumber, source = "serial number", isFromBarcodeScan = true)
        return Pair(productListWithMatchingSerialNumber, searchDetail)
    }

    /**
     * Id-or-alias step of the barcode hierarchy, over active products only.
     */
    internal fun searchForItemVsAlias(searchString: String): Pair<List<Product>, SearchDetail> {
        val products = findProductMatchingIdOrAlias(searchString)
        val searchDetail = SearchDetail(code = searchString, source = "itemId or alias", isFromBarcodeScan = true)
        return Pair(products, searchDetail)
    }

    /**
     * Numeric text matches on id or alias, and other text on alias only, with alias compared for
     * equality ignoring case. Example: "00042" parses to 42 and also matches an alias equal to
     * "00042"; "abc" keeps the id at -1. An empty string returns an empty list without querying.
     */
    fun findProductMatchingIdOrAlias(searchString: String, withInactive: Boolean = false): List<Product> {
        try {
            var searchStringLong: Long = -1
            try {
                searchStringLong = searchString.toLong()
            } catch (exception: Exception) {
                // Not numeric: the id condition uses -1 and only the alias can match.
            }
            if (searchString.length > 0) {
                val query = if (withInactive) queryAllProducts() else queryForProductsWithActiveStatus()
                return query.beginGroup().equalTo(ID_FIELD_NAME, searchStringLong).or().equalTo(ALIAS_FIELD_NAME, searchString, Case.INSENSITIVE).endGroup().findAll()
            } else {
                return ArrayList()
            }
        } catch (numberFormatException: NumberFormatException) {
            numberFormatException.printStackTrace()
            return ArrayList()
        }
    }

    /**
     * Same id parsing, but alias and name are matched as case-insensitive substrings and the
     * result is sorted by the stored lowercase name. So "ab" matches an alias "Cab" or a name
     * "Abacus".
     */
    fun findProductMatchingIdOrNameOrAlias(searchString: String, withInactive: Boolean = false): List<Product> {
        try {
            var searchStringLong: Long = -1
            try {
                searchStringLong = searchString.toLong()
            } catch (exception: Exception) {
                // Not numeric: the id condition uses -1 and only alias or name can match.
            }
            if (searchString.length > 0) {
                val query = if (withInactive) queryAllProducts() else queryForProductsWithActiveStatus()
                return query.beginGroup().equalTo(ID_FIELD_NAME, searchStringLong).or().contains(ALIAS_FIELD_NAME, searchString, Case.INSENSITIVE)
                    .or().contains(ITEMS_NAME, searchString, Case.INSENSITIVE).endGroup().sort(LOWER_CASE_ITEMS_NAME).findAll()
            } else {
                return ArrayList()
            }
        } catch (numberFormatException: NumberFormatException) {
            numberFormatException.printStackTrace()
            return ArrayList()
        }
    }

    /**
     * Matches the id, or a case-insensitive substring of shortName, sorted by lowercase name;
     * empty input gives an empty list.
     */
    fun findProductMatchingShortName(searchString: String, withInactive: Boolean = false): List<Product> {
        try {
            var searchStringLong: Long = -1
            try {
                searchStringLong = searchString.toLong()
            } catch (exception: Exception) {
                // Not numeric: the id condition uses -1 and only the short name can match.
            }
            if (searchString.length > 0) {
                val query = if (withInactive) queryAllProducts() else queryForProductsWithActiveStatus()
                return query.beginGroup().equalTo(ID_FIELD_NAME, searchStringLong).or().contains(SHORT_NAME, searchString, Case.INSENSITIVE)
                    .endGroup().sort(LOWER_CASE_ITEMS_NAME).findAll()
            } else {
                return ArrayList()
            }
        } catch (numberFormatException: NumberFormatException) {
            numberFormatException.printStackTrace()
            return ArrayList()
        }
    }

    /**
     * Exact id match with the zero-stock filter. Non-numeric text queries with -1, and empty text
     * returns an empty list.
     */
    fun findProductsWithMatchingId(searchString: String): List<Product> {
        try {
            var searchStringLong: Long = -1
            try {
                searchStringLong = searchString.toLong()
            } catch (exception: Exception) {
                // Not numeric: the id condition uses -1.
            }
            if (searchString.length > 0) {
                val results = queryForProductsWithActiveStatus()
                return hideZeroStockItemQuery(results).equalTo(ID_FIELD_NAME, searchStringLong).findAll()
            }
            return ArrayList()
        } catch (numberFormatException: NumberFormatException) {
            numberFormatException.printStackTrace()
            return ArrayList()
        }
    }

    /**
     * Substring name match with the zero-stock filter, sorted by lowercase name.
     */
    fun findProductsWithMatchingName(searchString: String): List<Product> {
        val realmResults =
            hideZeroStockItemQuery(queryForProductsWithActiveStatus()).contains(ITEMS_NAME, searchString, Case.INSENSITIVE).sort(LOWER_CASE_ITEMS_NAME).findAll()
        return realmResults
    }

    /**
     * Substring alias match with the zero-stock filter, sorted by the alias itself rather than by
     * the lowercase name.
     */
    fun findProductsWithMatchingAlias(searchString: String): List<Product> {
        val realmResults =
            hideZeroStockItemQuery(queryForProductsWithActiveStatus()).contains(ALIAS_FIELD_NAME, searchString, Case.INSENSITIVE).sort(ALIAS_FIELD_NAME).findAll()
        return realmResults
    }

    /**
     * Item-versus-EAN step. The first ProductEanCode row whose barcode equals the code, ignoring
     * case, gives the item id. The active product with that id is loaded, and ProductsFilter
     * builds the list from it, the code and that row. No row or no active product gives an empty
     * list.
     */
    internal fun findProductsWithBarCodeFilterOnEanCodeDetails(barCode: String): Pair<List<Product>, SearchDetail> {
        val productListByBarcode: ProductEanCode?
        var tempProductList: List<Product> = ArrayList()

        productListByBarcode = getProductIdByBarcode(barCode)
        var realmResults: Product? = null
        if (productListByBarcode != null) {
            realmResults = queryForProductsWithActiveStatus().equalTo(ID_FIELD_NAME, productListByBarcode.itemId).findFirst()
        }
        if (realmResults != null) {
            // The result is cast to ArrayList, so ProductsFilter must return that type; any other
            // List makes the cast throw.
            tempProductList = ProductsFilter.filterProductsWithBarCodeOnEanCode(realmResults, barCode, productListByBarcode, realm) as ArrayList<Product>
        }

        return Pair(tempProductList, SearchDetail(code = barCode, source = "item vs eancode", isFromBarcodeScan = true))
    }

    /**
     * Barcode step: active products with any SKU carrying the code, ignoring case, then narrowed
     * by ProductsFilter with the code and the realm.
     */
    internal fun findProductsWithBarCodeFilterOnSKU(barCode: String): Pair<List<Product>, SearchDetail> {
        val realmResults = queryForProductsWithActiveStatus().equalTo(SKU_DETAILS_BAR_CODE_FIELD, barCode, Case.INSENSITIVE).findAll()
        return Pair(ProductsFilter.filterProductsWithBarCodeOnSKU(realmResults, barCode, realm), SearchDetail(code = barCode, source = "barcode", isFromBarcodeScan = true))
    }

    /**
     * withInactive drops the active rule and hideZeroStock adds the zero-stock filter. Both
     * default to false, so a plain call finds only active products, whatever their stock. Returns
     * the first match or null.
     */
    fun findItemById(itemId: Long, withInactive: Boolean = false, hideZeroStock: Boolean = false): Product? {
        val realmResults = if (withInactive) queryAllProducts() else queryForProductsWithActiveStatus()
        return if (hideZeroStock) hideZeroStockItemQuery(realmResults).equalTo(ID_FIELD_NAME, itemId).findFirst() else realmResults.equalTo(ID_FIELD_NAME, itemId).findFirst()
    }

    /**
     * Extracts ids from the maps and returns the active products among them, sorted by lowercase
     * name; ids with no active product are simply absent.
     */
    fun findItemsByIds(itemIds: ArrayList<HashMap<String, Any>>): List<Product> {
        val itemIdList = getProductIdsFromMap(itemIds)
        val queryForProductsWithActiveStatus = queryForProductsWithActiveStatus()
        val realmResults = queryForProductsWithActiveStatus.safeIn(ID_FIELD_NAME, itemIdList.toTypedArray()).sort(LOWER_CASE_ITEMS_NAME).findAll()
        return realmResults
    }

    /**
     * Reads one id per map: the value of the first entry in the map's iteration order, converted
     * through toString and toLong, so 5L and "5" both give 5. An empty map makes first() throw
     * NoSuchElementException, and a non-numeric value throws NumberFormatException. For a map with
     * several entries, the id comes from whichever entry HashMap iterates first.
     */
    fun getProductIdsFromMap(itemIds: ArrayList<HashMap<String, Any>>): ArrayList<Long> {
        val itemIdList = ArrayList<Long>()
        for (hashMap in itemIds) {
            val keys = hashMap.entries
            itemIdList.add(hashMap[keys.first().key].toString().toLong())
        }
        return itemIdList
    }

    /**
     * Runs the active query, narrows its results to itemIds and returns detached copies. Callers
     * can keep these and change them outside a transaction.
     */
    fun getActiveProductsFromIds(itemIds: ArrayList<Long>): List<Product> {
        val queryForProductsWithActiveStatus = queryForProductsWithActiveStatus()
        val realmResults = queryForProductsWithActiveStatus.findAll().where()
        val activeProducts = realmResults.safeIn(ID_FIELD_NAME, itemIds.toTypedArray()).findAll()
        return realm.copyFromRealm(activeProducts)
    }

    /**
     * Collects product ids in list order, keeping duplicates.
     */
    fun getProductIdsFromProducts(products: List<Product>): ArrayList<Long> {
        val itemIdList = ArrayList<Long>()
        for (hashMap in products) {
            itemIdList.add(hashMap.id)
        }
        return itemIdList
    }

    /**
     * Returns null both when no active product has the id and when its minSaleQty is null.
     */
    fun findMinSaleQuantityById(itemId: Long): Double? {
        val realmResults = queryForProductsWithActiveStatus().equalTo(ID_FIELD_NAME, itemId).findFirst()
        return realmResults?.minSaleQty
    }

    /**
     * Alias equality here is case-sensitive, because equalTo without a Case argument uses Realm's
     * default; findProductMatchingIdOrAlias ignores case.
     */
    fun findItemByAlias(aliasName: String, withInactive: Boolean = false): Product? {
        val query = if (withInactive) queryAllProducts() else queryForProductsWithActiveStatus()
        return query.equalTo(ALIAS_FIELD_NAME, aliasName).findFirst()
    }

    /**
     * Returns active Matrix products: all of them when no ids are passed, otherwise only those
     * with the given ids. The productType compare is case-sensitive. Each result is detached with
     * copyFromRealm inside the block, so the returned list does not depend on the realm instance
     * used there.
     */
    fun findMatrixItemByIds(vararg itemId: Long): ArrayList<Product> {
        var products = ArrayList<Product>()
        RealmUtil.safeRealmInstanceClose(realm) { realm ->
            val matrixQuery = queryForProductsWithActiveStatus(realm).equalTo(PRODUCT_TYPE, "Matrix")
            products = if (itemId.toList().isEmpty())
                deepCopy(realm, matrixQuery)
            else
                deepCopy(realm, matrixQuery.`in`(ID_FIELD_NAME, itemId.toTypedArray()))
        }
        return products
    }

    /**
     * Copies each result one by one with copyFromRealm at full depth; the realm passed must be the
     * one the query was built on.
     */
    private fun deepCopy(realm: Realm, matrixQuery: RealmQuery<Product>): ArrayList<Product> {
        val productList = ArrayList<Product>()
        val realmResults = matrixQuery.findAll()
        for (matrixItem in realmResults) {
            productList.add(realm.copyFromRealm(matrixItem))
        }
        return productList
    }

    /**
     * Chooses the query by id. 999999 returns favourites, with the zero-stock flag computed from
     * DSZRITM and the cart mode. 1000000 gives Matrix products; 999998 and 999997 both give every
     * active product; 999996 returns at most 50 of them, sorted by lowercase name. Any other id
     * filters on categoryId. Every branch except favourites uses the zero-stock filter, and the
     * branches that do not return early are sorted by lowercase name at the end.
     */
    fun findItemsByCategoryId(id: Long): List<Product> {
        val query = queryForProductsWithActiveStatus()
        val shouldCheckStock = configurationFactory.configForKey("DSZRITM").switchValue() &&
            domainContext.cartMode != "Sales Return"
        val results = when (id) {
            999999L -> return findFavourites(shouldCheckStock)
            1000000L -> hideZeroStockItemQuery(query).equalTo(PRODUCT_TYPE, "Matrix")
            999998L -> hideZeroStockItemQuery(query)
            999997L -> hideZeroStockItemQuery(query)
            999996L -> return hideZeroStockItemQuery(query).sort(LOWER_CASE_ITEMS_NAME).limit(50).findAll()
            else -> hideZeroStockItemQuery(query).equalTo(CATEGORYID, id)
        }
        return results.sort(LOWER_CASE_ITEMS_NAME).findAll()
    }

    /**
     * Returns true when at least one active product in the category passes the zero-stock filter;
     * findFirst stops at the first hit.
     */
    fun isCategoryHasProducts(categoryId: Long): Boolean {
        return hideZeroStockItemQuery(queryForProductsWithActiveStatus()).equalTo(CATEGORYID, categoryId).findFirst() != null
    }

    /**
     * Sorted active products that pass the zero-stock filter, cut to the first 50; a list with
     * fewer than 50 is returned whole.
     */
    fun findFirstFifty(): List<Product> {
        var realmResults = hideZeroStockItemQuery(queryForProductsWithActiveStatus()).sort(LOWER_CASE_ITEMS_NAME).findAll()
        if (realmResults.size < 50)
            return realmResults
        return realmResults.subList(0, 50)
    }

    /**
     * Adds the zero-stock group to the given query when the DSZRITM switch is on and the cart is
     * not in Sales Return; otherwise the query is returned unchanged. The group keeps products
     * with stock other than 0.0, Matrix products, Assembly, Child and Open Item preparations, and
     * products that allow negative stock; all string tests ignore case. Example: stock 0.0 with
     * status Child is kept; stock 0.0 with none of these is dropped. RealmQuery is changed in
     * place, so the argument is modified too.
     */
    private fun hideZeroStockItemQuery(queryForProductsWithActiveStatus: RealmQuery<Product>): RealmQuery<Product> {
        var queryForZeroStockProducts = queryForProductsWithActiveStatus
        if (configurationFactory.configForKey("DSZRITM").switchValue() && domainContext.cartMode != "Sales Return") {
            queryForZeroStockProducts = queryForZeroStockProducts.beginGroup()
                .notEqualTo(STOCK, 0.0).or()
                .equalTo(PRODUCT_TYPE, "Matrix", Case.INSENSITIVE).or()
                .equalTo(PREPARATION_STATUS, "Assembly", Case.INSENSITIVE).or()
                .equalTo(PREPARATION_STATUS, "Child", Case.INSENSITIVE).or()
                .equalTo(PREPARATION_STATUS, "Open Item", Case.INSENSITIVE).or()
                .equalTo(IS_ALLOW_NEGATIVE_STOCK, true).endGroup()
        }
        return queryForZeroStockProducts
    }

    /**
     * An item counts as open when its preparation status is OPEN ITEM in any case or its focus
     * field is Rate with empty value. The Product overload below applies the same test.
     */
    fun isOpenItem(productSku: ProductSKU): Boolean {
        return productSku.preparationStatus.equals("OPEN ITEM", ignoreCase = true) ||
            productSku.focusOnField.equals("Rate with empty value", ignoreCase = true)
    }

    fun isOpenItem(product: Product): Boolean {
        return product.preparationStatus.equals("OPEN ITEM", ignoreCase = true) ||
            product.focusOnField.equals("Rate with empty value", ignoreCase = true)
    }

    /**
     * Counts active products with a non-null imageUrl and returns the count as decimal text.
     */
    fun findProductCountWithImage(): String {
        return queryForProductsWithActiveStatus().isNotNull(IMAGE_URL).count().toString()
    }

    /**
     * Managed, valid lists are detached with copyFromRealm. Anything else is wrapped in a new
     * ArrayList that holds the same objects, not copies.
     */
    fun <E : RealmObject> getDeepCopy(realmObjects: RealmList<E>): ArrayList<E> {
        if (realmObjects.isManaged && realmObjects.isValid) {
            return ArrayList(realm.copyFromRealm(realmObjects))
        }
        return ArrayList(realmObjects)
    }

    /**
     * Like the ArrayList overload, but keeps the RealmList type. An unmanaged or invalid list is
     * returned itself, so the caller may get back the very object it passed in.
     */
    fun <E : RealmObject> getDeepCopyAsRealmList(realmObjects: RealmList<E>): RealmList<E> {
        val copiedArrayParamsValuesList = RealmList<E>()
        if (realmObjects.isManaged && realmObjects.isValid) {
            copiedArrayParamsValuesList.addAll(realm.copyFromRealm(realmObjects))
            return copiedArrayParamsValuesList
        }
        return realmObjects
    }

    /**
     * Same rule for query results, with the copy made through a freshly requested RealmManager
     * instance.
     */
    fun <E : RealmObject> getDeepCopy(realmObjects: RealmResults<E>): ArrayList<E> {
        val realm = RealmManager.getRealmInstance()
        if (realmObjects.isManaged && realmObjects.isValid) {
            return ArrayList(realm.copyFromRealm(realmObjects))
        }
        return ArrayList(realmObjects)
    }

    /**
     * Detaches one object at full depth by running copyFromRealm through
     * RealmUtil.safeRealmInstanceClose. The object must be managed and valid, because Realm's
     * copyFromRealm rejects others.
     */
    fun <T : RealmObject> getDeepCopy(realmObject: T): T {
        return RealmUtil.safeRealmInstanceClose(realm) { realm.copyFromRealm(realmObject) } as T
    }

    /**
     * Detaches a product at depth 0, which copies only its own fields. It then attaches separately
     * detached SKU, ingredient and serial lists unless the init block excludes them; an excluded
     * list comes back empty. eanCodeDetails is always set to an empty list. Unmanaged or invalid
     * products are returned as they are.
     */
    fun getDeepCopy(product: Product, init: ProductDepthExclusion.() -> Unit): Product {
        if (product.isManaged && product.isValid) {
            val exclusion = ProductDepthExclusion().apply(init)
            val skuDetailList = RealmList<SkuDetail>()
            val eanCodeList = RealmList<EanCodeDetail>()
            val ingredientList = RealmList<Ingredient>()
            val serialNumberDetailList = RealmList<SerialNumberDetail>()

            if (!exclusion.excludeSkuDetails) {
                skuDetailList.addAll(realm.copyFromRealm(product.skuDetails!!))
            }

            if (!exclusion.excludeIngredients) {
                ingredientList.addAll(realm.copyFromRealm(product.ingredients!!))
            }

            if (!exclusion.excludeSerialNumberDetails) {
                serialNumberDetailList.addAll(realm.copyFromRealm(product.serialNumberDetails!!))
            }

            val deepCopy = realm.copyFromRealm(product, 0)
            deepCopy.skuDetails = skuDetailList
            deepCopy.ingredients = ingredientList
            deepCopy.serialNumberDetails = serialNumberDetailList
            deepCopy.eanCodeDetails = eanCodeList

            return deepCopy
        }
        return product
    }

    /**
     * Inserts the product, or overwrites it by primary key, in one transaction; Realm's
     * copyToRealmOrUpdate needs the class to have a primary key. Returns a detached copy of the
     * stored object.
     */
    fun updateProduct(product: Product): Product {
        realm.beginTransaction()
        val newProduct = realm.copyToRealmOrUpdate(product)
        realm.commitTransaction()
        return getDeepCopy(newProduct)
    }

    /**
     * Applies a stock change to one SKU and its product together in a transaction; both must be
     * managed objects. Mode reserve subtracts quantity and any other mode adds it: stock 10 with
     * reserve 3 leaves 7, and then any other mode with 3 brings it back to 10.
     */
    fun updateStock(mode: String, product: Product, skuDetail: SkuDetail, quantity: Double) {
        RealmUtil.safeRealmInstanceClose(realm) { realm ->
            realm.executeTransaction {
                if (mode == "reserve") {
                    skuDetail.stockQuantity = skuDetail.stockQuantity - quantity
                    product.stock = product.stock - quantity
                } else {
                    skuDetail.stockQuantity = skuDetail.stockQuantity + quantity
                    product.stock = product.stock + quantity
                }
            }
        }
    }

    /**
     * Same reserve rule on an ingredient's available stock, in a manual transaction; the
     * ingredient must be managed by the realm the transaction opens on.
     */
    fun updateAssemblyStock(mode: String, ingredient: Ingredient, reserveQuantity: Double) {
        realm.beginTransaction()
        if (mode == "reserve") ingredient.availableStock = ingredient.availableStock - reserveQuantity else ingredient.availableStock = ingredient.availableStock + reserveQuantity
        realm.commitTransaction()
    }

    /**
     * Marks the cart's selected serial as used, except in Sales Order mode, and only for
     * serialized or gift voucher SKUs. For an item-wise sales return without a bill, as the
     * listener reports it, the candidates are the product's sold serial numbers from their
     * repository. Otherwise they are the product's own serial details; the product must exist, in
     * any status, or the !! throws. Every candidate whose aId equals selectedSerialNumberId is
     * flagged.
     */
    fun updateSerialAsUsed(sku: ProductSKU, cartMode: String) {
        if (cartMode == "Sales Order") return
        if (sku.isSerialized() || sku.isGiftVoucher()) {
            val serialNumbersDetails: List<SerialNumberDetail>?
            if (domainListener?.isItemWiseSalesReturnWithoutBill() == true) {
                serialNumbersDetails = domainContext.serialNumberDetailsRepository().findSoldSerialNumbers(sku.productId)
            } else {
                val product = realm.where(Product::class.java).equalTo("id", sku.productId).findFirst()
                serialNumbersDetails = product!!.serialNumberDetails
            }
            // A null candidate list skips the write; otherwise the flags change in one
            // transaction.
            serialNumbersDetails?.let {
                RealmUtil.safeRealmInstanceClose(realm) { realm ->
                    realm.executeTransaction { _ ->
                        it.filter { serialNumberDetail -> serialNumberDetail.getaId() == sku.selectedSerialNumberId }
                            .forEach { serialNumberDetail -> serialNumberDetail.isUsed = true }
                    }
                }
            }
        }
    }

    /**
     * Skips Sales Order mode. A unique barcode item sold in Sales mode is updated with the
     * repository's one-argument call. In any other case, including SKUs that are not unique
     * barcode items, the status is set to 0.
     */
    fun updateUniqueBarcodeAsUsed(sku: ProductSKU, cartMode: String) {
        if (cartMode == "Sales Order") return
        if (sku.isUniqueBarcodeItem && cartMode == "Sales")
            domainContext.uniqueBarcodeRepository().updateUniqueBarcodeUsedStatus(sku.selectedUniqueBarcodeId)
        else
            domainContext.uniqueBarcodeRepository().updateUniqueBarcodeUsedStatus(sku.selectedUniqueBarcodeId, 0)
    }

    /**
     * Reverses updateSerialAsUsed, but only in Sales mode. Every SerialNumberDetail in the
     * database with the selected aId is set back to unused, not only those of this product.
     */
    fun releaseSerialFromUsed(sku: ProductSKU, cartMode: String) {
        if (sku.isSerialized() || sku.isGiftVoucher()) {
            if (cartMode == "Sales") {
                RealmUtil.safeRealmInstanceClose(realm) { realm ->
                    realm.executeTransaction {
                        realm.where(SerialNumberDetail::class.java).equalTo("aId", sku.selectedSerialNumberId).findAll()
                            .forEach { serialNumberDetail -> serialNumberDetail.isUsed = false }
                    }
                }
            }
        }
    }

    /**
     * Applies the single-SKU release to each line item's SKU, in list order.
     */
    fun releaseSerialFromUsed(items: List<ShoppingCartLineItem>, cartMode: String) {
        items.forEach { releaseSerialFromUsed(it.productSku, cartMode) }
    }

    /**
     * Applies the single-SKU unique barcode release to each line item's SKU, in list order.
     */
    fun releaseUniqueBarcodeFromUsed(items: List<ShoppingCartLineItem>, cartMode: String) {
        items.forEach { releaseUniqueBarcodeFromUsed(it.productSku, cartMode) }
    }

    /**
     * Skipped for Sales Order and for SKUs that are not unique barcode items. Sales writes status
     * 0; any other mode, such as Sales Return, writes 1.
     */
    fun releaseUniqueBarcodeFromUsed(sku: ProductSKU, cartMode: String) {
        if (sku.isUniqueBarcodeItem && cartMode != "Sales Order") {
            val uniqueBarcodeUsedStatus = if(cartMode != "Sales") 1 else 0
            uniqueBarCodeRepository.updateUniqueBarcodeUsedStatus(sku.selectedUniqueBarcodeId, uniqueBarcodeUsedStatus)
        }

    }

    /**
     * Returns live, managed results of active Matrix products; unlike findMatrixItemByIds, nothing
     * is detached.
     */
    fun matrixItems(): RealmResults<Product> {
        return queryForProductsWithActiveStatus(realm).equalTo(PRODUCT_TYPE, "Matrix").findAll()
    }

    /**
     * Sums stockQuantity over the product's SKUs: 2.0 and 3.5 give 5.5, and no SKUs give 0.0. The
     * product must be active, or the !! throws.
     */
    fun findMatrixItemStock(productId: Long): Double {
        val product = findItemById(productId)
        return product!!.skuDetails.where().sum("stockQuantity").toDouble()
    }

    /**
     * Restricts the product's SKUs to those that MatrixDetailsMapper selects for the matrix detail
     * and returns them as live results; the product must be active.
     */
    fun fetchMatrixDetailReferencedSkus(productId: Long, matrixDetail: MatrixDetail): RealmResults<SkuDetail> {
        val product = findItemById(productId)
        val skuQuery = product!!.skuDetails.where()
        return MatrixDetailsMapper.buildSkuQuery(matrixDetail, skuQuery).findAll()
    }

    /**
     * Counterpart that works on an SKU list the caller already holds, instead of a query on the
     * product.
     */
    fun fetchMatrixDetailRefSku(skus: List<SkuDetail>, matrixDetail: MatrixDetail): List<SkuDetail> {
        return MatrixDetailsMapper.getSkuBasedOnMatrix(matrixDetail, skus)
    }

    /**
     * Same as the MatrixDetail overload, but driven by a matrix EAN code row.
     */
    fun fetchMatrixDetailReferencedSkus(productId: Long, matrixEanCode: MatrixEanCode): RealmResults<SkuDetail> {
        val product = findItemById(productId)
        val skuQuery = product!!.skuDetails.where()
        return MatrixDetailsMapper.buildSkuQuery(matrixEanCode, skuQuery).findAll()
    }

    /**
     * Each selected generic adds a case-sensitive contains on drugName, and Realm joins the
     * conditions with AND, so a product must contain every generic; an empty selection keeps all
     * products that pass the filters. The GISWS value then picks the order: stock sorts by stock,
     * highest first; Short Expiry Days sorts by earliest SKU expiry; any other value keeps Realm's
     * order. The two sorted branches copy the results into a plain list, while the third returns
     * the live RealmResults.
     */
    fun genericSearch(selectedGenerics: ArrayList<String>): Pair<List<Product>, SearchDetail> {
        var realmQuery = hideZeroStockItemQuery(queryForProductsWithActiveStatus())
        for (generic in selectedGenerics) {
            realmQuery.contains(DRUG_NAME, generic)
        }
        val getSort: String? = configurationFactory.configForKey("GISWS").lovValue()
        val searchResults:MutableList<Product> = mutableListOf()

        if (getSort == "stock") {
            searchResults.run {
                addAll(realmQuery.findAll())
                sortWith { product, product2 -> compareProducts(product, product2, "stock") }
                return Pair(searchResults, SearchDetail(code = "", source = "GenericSearch", isFromBarcodeScan = false))
            }
        }
        else if (getSort == "Short Expiry Days") {
            searchResults.run {
                addAll(realmQuery.findAll())
                sortWith { product, product2 -> compareProducts(product, product2, "Short Expiry Days") }
                return Pair(searchResults, SearchDetail(code = "", source = "GenericSearch", isFromBarcodeScan = false))
            }
        }
        else{
            var realmResults = realmQuery.findAll()
            return Pair(realmResults, SearchDetail(code = "", source = "GenericSearch", isFromBarcodeScan = false))
        }
    }

    /**
     * Comparator for genericSearch. stock puts higher stock first, so 10 against 4 gives -1. Short
     * Expiry Days finds each product's lexically smallest expiresAt over its SKUs and puts the
     * smaller first; a product without SKUs keeps the empty string and sorts before all others. A
     * null product or an unknown sort type compares as equal.
     */
    private fun compareProducts(product1: Product?, product2: Product?, sortType: String): Int {
        if (product1 != null && product2 != null) {
            when (sortType) {
                "stock" -> return if (product1.stock > product2.stock) -1 else if (product1.stock < product2.stock) 1 else 0

                "Short Expiry Days" -> {
                    var expiryValue1 = ""
                    product1.skuDetails.forEach {
                        if (expiryValue1 == "" || it.expiresAt < expiryValue1)
                            expiryValue1 = it.expiresAt
                    }
                    var expiryValue2 = ""
                    product2.skuDetails.forEach {
                        if (expiryValue2 == "" || it.expiresAt < expiryValue2)
                            expiryValue2 = it.expiresAt
                    }
                    return if (expiryValue1 < expiryValue2) -1 else if (expiryValue1 > expiryValue2) 1 else 0
                }
            }
        }
        return 0
    }

    /**
     * Returns the price of the ProductEanCode row matching the barcode, ignoring case, and the
     * product id; without such a row the !! throws.
     */
    fun getPriceByBarcode(barCode: String, productId: Long): Double? {
        val apartmentPriceForBarcode = realm.where(ProductEanCode::class.java).equalTo(BAR_CODE, barCode, Case.INSENSITIVE).and().equalTo(ITEM_ID, productId).findFirst()
        return apartmentPriceForBarcode!!.price
    }

    /**
     * Unless isZoho is set, returns the product's SKUs with stock other than 0.0, so negative
     * stock is kept; with isZoho, only stock above 0.0. Neither branch sorts the results.
     */
    fun fetchSortedSkuByProductId(productId: Long): List<SkuDetail>? {
        if (!domainContext.isZoho) {
            return realm.where(SkuDetail::class.java).equalTo(ITEM_ID, productId).and().notEqualTo("stockQuantity", 0.0).findAll()
        } else {
            return realm.where(SkuDetail::class.java).equalTo(ITEM_ID, productId).findAll().where().greaterThan("stockQuantity", 0.0).findAll()
        }
    }

    /**
     * Unless isZoho is set, returns every SKU of the product, zero stock included, sorted by stock
     * highest first; with isZoho, only positive stock, unsorted. The RealmList returned is
     * unmanaged but holds the managed SKUs.
     */
    fun fetchSkuForProductIdAsRealmList(productId: Long): RealmList<SkuDetail>? {
        var skuList:RealmResults<SkuDetail>

        if (!domainContext.isZoho) {
            skuList= realm.where(SkuDetail::class.java).equalTo(ITEM_ID, productId).sort("stockQuantity",Sort.DESCENDING).findAll()
            return changeSkuListToReamList(skuList)
        }
        else{
            skuList = realm.where(SkuDetail::class.java).equalTo(ITEM_ID, productId).findAll().where().greaterThan("stockQuantity", 0.0).findAll()
            return changeSkuListToReamList(skuList)
        }
    }

    /**
     * Returns the first ProductEanCode row whose barcode equals the code ignoring case, or null.
     */
    private fun getProductIdByBarcode(barCode: String): ProductEanCode? {
        val productByBarcode = realm.where(ProductEanCode::class.java).equalTo(BAR_CODE, barCode, Case.INSENSITIVE).findFirst()
        return productByBarcode
    }

    /**
     * Writes the new price to the stored active product in a transaction; an inactive or unknown
     * id is ignored.
     */
    fun changeChildItemPrice(id: Long, price: Double) {
        val product = findItemById(id)
        product?.let {
            RealmUtil.safeRealmInstanceClose(realm) { realm ->
                realm.executeTransaction { _ -> it.price = price }
            }
        }
    }

    /**
     * In-memory form of the zero-stock rule for one active product. The product is hidden only
     * when hideZeroStockItem is true, its stock is 0.0, its preparation status is not Assembly,
     * Child or Open Item, and negative stock is not allowed. The status strings are compared with
     * exact case here.
     */
    fun isItemCanBeShown(hideZeroStockItem: Boolean, itemId: Long): Boolean {
        val product = findItemById(itemId)
        return product != null && (!hideZeroStockItem || product.stock != 0.0
            || product.preparationStatus == "Assembly" || product.preparationStatus == "Child"
            || product.preparationStatus == "Open Item" || product.isAllowNegativeStock)
    }

    /**
     * Refreshes lowerCaseNameForSorting, which the name-sorted queries use. The ids come from the
     * incremental change repository for the sync type. An IncrementalSync with no changes does
     * nothing, while an empty list for any other sync type rewrites all products, active or not.
     */
    fun setLowerCaseItemName(syncType: String) {
        val incrementalChangeRepo = domainContext.incrementalChangeRepository()
        val itemIds = incrementalChangeRepo.getChangedIds(syncType, "products")
        if (syncType == "IncrementalSync" && itemIds.isEmpty()) return
        RealmUtil.safeRealmInstanceClose(realm) { realm ->
            realm.executeTransaction {
                val query = realm.where(Product::class.java)
                // Ids are converted through toString and toLong, so both numbers and numeric
                // strings from the change repository select products.
                val products = if (itemIds.isEmpty()) query.findAll()
                    else query.safeIn(ID_FIELD_NAME, itemIds.map { id -> id.toString().toLong() }.toTypedArray()).findAll()
                // A null name leaves the sort key null.
                products.forEach { product -> product.lowerCaseNameForSorting = product.name?.lowercase() }
            }
        }
    }
}
