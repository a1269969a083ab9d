/*
 * Builds request headers from a RecommendationsModel, fetches grouped recommendations from the
 * retail "aiplatform" resource on a background thread, and returns the first result's data map on
 * the UI thread through a CompletionHandler. Callers can pass that map to
 * constructProductGroupsData, which keeps only item-type groups that still have active products in
 * the products repository. It can also add an "All Products" group built from
 * ProductCollectionFragment.selectedCategory. That static selection is state shared with the UI
 * layer: when it is null, no "All Products" group is produced.
 */
package com.rennero.androiddomain.services

import android.util.Log
import android.util.Pair
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.R
import com.rennero.androiddomain.utils.GeneralUtils
import com.rennero.androidproductcollection.fragments.ProductCollectionFragment
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.google.gson.Gson
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class RecommendationService(val domainContext: DomainContext) {

    /**
     * These collaborators are read once from domainContext when the service is constructed.
     */
    val apiClient = domainContext.apiClient()
    val urlFactory = domainContext.networkLibraryContext.urlFactory()
    val productsRepository = domainContext.productsRepository()

    /**
     * The three listed category ids are sent as "0"; any other id, including 0, is sent as its
     * decimal string, so 42 becomes "42".
     */
    private fun getCategoryId(categoryId: Long): String {
        return when (categoryId) {
            999999L, 1000000L, 999996L -> "0"
            else -> categoryId.toString()
        }
    }

    /**
     * Zero and negative ids are both sent as "0", so a model left at its default customerId of 0L
     * gets the same header as a negative id.
     */
    private fun getCustomerId(customerId: Long): String {
        return if (customerId > 0) {
            customerId.toString()
        } else {
            "0"
        }
    }

    /**
     * Outside live mode a fixed store id is sent; in live mode the stored locationCustomerId is
     * sent instead.
     */
    private fun getStoreId(): String {
        return if (!domainContext.localStorageOperator().isInLiveMode()) {
            "701039"
        } else {
            domainContext.localStorageOperator().locationCustomerId
        }
    }

    /**
     * This function fetches recommended products ids grouped based on recommendation type
     * @param1 completionHandler provides results as Linked Hash Map
     */
    fun fetchRecommendations(
        completionHandler: CompletionHandler<LinkedHashMap<String, Any>>,
        input: RecommendationsModel
    ) {
        // The controller must already have a domain listener; the !! throws before any check runs
        // if it has none.
        val domainListener = domainContext.domainController().domainListener!!
        // When offline, the handler fails at once with the localized message and no request is
        // made.
        if (!domainListener.isInternetConnected()) {
            completionHandler.onFailure(Throwable(domainContext.fetchString(R.string.internet_not_connected)))
            return
        }
        // Non-kiosk apps, and the category page when the listener turns category recommendations
        // off, get an empty map as a success, not an error.
        if (!domainContext.appAdditionalInfo.isKiosk() || (input.page == CATEGORY && !domainListener.showRecommendationsForSelectedCategory())) {
            completionHandler.onSuccess(LinkedHashMap())
            return
        }

        val url = urlFactory.urlForRetailResource(AI_PLATFORM)
        val headers = getHeadersForRecommendations(input)
        val page = input.page
        Log.d("${page}Recommendations Url", url)
        Log.d("${page}Recommendations body", Gson().toJson(headers))
        // The request runs off the main thread, and each completion path switches back with
        // uiThread before calling the handler.
        doAsync {
            try {
                val response = apiClient.getWithHeader(url = url, headers = headers)
                uiThread {
                    println("::::::::ResponseCode: ${response.statusCode()} body: ${response.responseMap}")
                    // Success needs status 200 and an aiPlatform key; any other status or a
                    // missing key fails with the response's error description.
                    if (response.statusCode() == 200) {
                        if (response.responseMap.containsKey(AI_PLATFORM_RESPONSE)) {
                            val list = response.responseMap[AI_PLATFORM_RESPONSE]
                            // The value must be a list of maps. Only the first element's data
                            // entry is used, and an empty list yields an empty map.
                            list as ArrayList<HashMap<String, Any>>
                            val data =
                                if (list.isNotEmpty()) list[0][DATA] as LinkedHashMap<String, Any>
                                else LinkedHashMap<String, Any>()
                            if (list.isNotEmpty()) {
                                val recommendationsData = data
                                val recommendationsResponse =
                                    Gson().toJson(recommendationsData)
                                GeneralUtils.printInLog(
                                    recommendationsResponse,
                                    "${page}recommendation response"
                                )
                            }
                            completionHandler.onSuccess(data)
                        } else {
                            completionHandler.onFailure(Throwable(response.fetchErrorDescription()))
                        }
                    } else {
                        completionHandler.onFailure(Throwable(response.fetchErrorDescription()))
                    }
                }
            } catch (ex: Exception) {
                // Any exception from the request is logged and passed to the handler on the UI
                // thread.
                uiThread {
                    Log.d(AI_PLATFORM, domainContext.fetchString(R.string.unable_to_connect_to_server))
                    completionHandler.onFailure(ex)
                }
            }
        }
    }

    /**
     * Page "cart" skips categoryId but sends referenceItems, page "product" sends both, and pages
     * such as "home" send categoryId only.
     */
    private fun getHeadersForRecommendations(recommendationsModel: RecommendationsModel): ArrayList<Pair<String, String>> {
        val headers = ArrayList<Pair<String, String>>()
        headers.add(Pair(PAGE, recommendationsModel.page))
        headers.add(Pair(CUSTOMER_ID, getCustomerId(recommendationsModel.customerId)))
        headers.add(Pair(LOCATION_ID, domainContext.localStorageOperator().locationId.toString()))
        headers.add(Pair(STORE_ID, getStoreId()))
        if (recommendationsModel.page != CART) {
            headers.add(Pair(CATEGORY_ID, getCategoryId(recommendationsModel.categoryId)))
        }
        // Identity asks the server to send the body without content encoding.
        headers.add(Pair(ACCEPT_ENCODING, IDENTITY))
        // Paging values are fixed: page index 1, page size 50 and reference id size 20.
        headers.add(Pair(PAGE_INDEX, "1"))
        headers.add(Pair(PAGE_SIZE, "50"))
        headers.add(Pair(REFERENCE_ID_SIZE, "20"))
        if (recommendationsModel.page == PRODUCT || recommendationsModel.page == CART)
            // Reference items are sent as JSON, so ids [5, 7] become [{"id":5},{"id":7}].
            headers.add(Pair(REFERENCE_ITEMS, Gson().toJson(recommendationsModel.referenceItems)))
        return headers
    }
    /**
     * Each id is wrapped in its own map under "id", in input order, and an empty list gives an
     * empty list.
     */
    fun buildRecommendationItems(productIds: ArrayList<Long>): ArrayList<HashMap<String, Long>>{
        val referenceItems: ArrayList<HashMap<String, Long>> = ArrayList()
        productIds.forEach{
            val referenceItem = HashMap<String, Long>()
            val productId: Long = it
            referenceItem["id"] = productId
            referenceItems.add(referenceItem)
        }
        return referenceItems
    }

    fun buildReferenceItems(productIds: ArrayList<Long>): ArrayList<HashMap<String, Long>>{
        val referenceItems: ArrayList<HashMap<String, Long>> = ArrayList()
        productIds.forEach {
            val referenceItem = HashMap<String, Long>()
            val productId: Long = it
            referenceItem["id"] = productId
            referenceItems.add(referenceItem)
        }
        return referenceItems
    }

    /**
     * A single id becomes a one-element list, so 12 becomes [{id=12}].
     */
    fun buildReferenceItems(productId: Long): ArrayList<HashMap<String, Long>>{
        val products = ArrayList<Long>()
        products.add(productId)
        return buildReferenceItems(products)
    }

    /**
     * Builds a list of single-entry maps, description to reference ids. "All Products" goes first
     * when shouldAddAllProducts is set, or last when shouldAddAllProductsIfEmpty is set and no
     * groups were found.
     */
    fun constructProductGroupsData(
        data: LinkedHashMap<String, Any>,
        shouldAddAllProducts: Boolean = false,
        shouldAddAllProductsIfEmpty: Boolean = false
    ): ArrayList<HashMap<String, Any>> {
        val productGroupsData = ArrayList<HashMap<String, Any>>()
        // Added first, this group comes before every recommendation group.
        if (shouldAddAllProducts) {
            addAllProductsGroup(productGroupsData)
        }
        if (data.isNotEmpty()) {
            // A non-empty data map must hold a recommendation list; a missing key or another type
            // throws here.
            val productsDataList = data["recommendation"] as ArrayList<HashMap<String, Any>>
            productsDataList.forEach {
                // Only groups of type item are kept, and a group is dropped when its id list is
                // empty or none of its ids match an active product.
                if (it[TYPE] == ITEM) {
                    val productsMap = it[REFERENCE_IDS] as ArrayList<HashMap<String, Any>>
                    if (productsMap.isNotEmpty() && activeProductsAvailableForGroup(productsMap)) {
                        val productGroupData = HashMap<String, Any>()
                        // Each group becomes its own single-entry map keyed by description, and it
                        // holds the full reference id list, not only the active ids.
                        productGroupData[it[DESCRIPTION] as String] = it[REFERENCE_IDS]!!
                        productGroupsData.add(productGroupData)
                    }
                }
            }
        }
        // With both flags set, a group added first already makes the list non-empty, so "All
        // Products" is not added twice.
        if (shouldAddAllProductsIfEmpty && productGroupsData.isEmpty()) {
            addAllProductsGroup(productGroupsData)
        }
        return productGroupsData
    }

    /**
     * This is true when at least one of the group's ids matches an active product in the
     * repository.
     */
    fun activeProductsAvailableForGroup(productsMap: ArrayList<HashMap<String, Any>>): Boolean {
        val productIds =
            productsRepository.getProductIdsFromMap(productsMap)
        val activeProducts = productsRepository.getActiveProductsFromIds(productIds)
        return activeProducts.isNotEmpty()
    }

    /**
     * The result holds one "All Products" group, or is empty when no category is selected or the
     * category has no items.
     */
    fun constructAllItemGroupData(): ArrayList<HashMap<String, Any>> {
        val productGroupsData = ArrayList<HashMap<String, Any>>()
        return addAllProductsGroup(productGroupsData)
    }

    private fun addAllProductsGroup(productGroupsData: ArrayList<HashMap<String, Any>>): ArrayList<HashMap<String, Any>> {
        // With no selected category, a new empty list is returned and the passed list is left
        // unchanged.
        if (ProductCollectionFragment.selectedCategory == null) return ArrayList()
        val products = ArrayList<HashMap<String, Any>>()
        val allItemList = productsRepository.findItemsByCategoryId(ProductCollectionFragment.selectedCategory!!.id)
        // An empty category adds no group, except the listed id, which still gets an "All
        // Products" group with no products.
        if (allItemList.isEmpty() && ProductCollectionFragment.selectedCategory!!.id != 999999L) return products
        allItemList.forEach {
            val product = HashMap<String, Any>()
            product["id"] = it.id
            products.add(product)
        }
        val allProductGroup = HashMap<String, Any>()
        // The group holds one {id} map for each item found for the category.
        allProductGroup["All Products"] = products
        productGroupsData.add(allProductGroup)
        return productGroupsData
    }

    /**
     * These are the header names, page values and response keys used by the request and parsing
     * code above.
     */
    companion object {
        const val AI_PLATFORM = "aiplatform"
        const val DATA = "data"
        const val HOME = "home"
        const val CATEGORY = "category"
        const val PRODUCT = "product"
        const val PAGE = "page"
        const val CART = "cart"
        const val CUSTOMER_ID = "customerId"
        const val LOCATION_ID = "locationId"
        const val STORE_ID = "storeId"
        const val CATEGORY_ID = "categoryId"
        const val ACCEPT_ENCODING = "accept-Encoding"
        const val IDENTITY = "identity"
        const val PAGE_INDEX = "pageIndex"
        const val PAGE_SIZE = "pageSize"
        const val REFERENCE_ID_SIZE = "referenceIdSize"
        const val REFERENCE_ITEMS = "referenceItems"
        const val YOUR_FAVORITES = "Your Favorites"
        const val POPULAR = "popular"
        const val POPULAR_ITEMS = "Popular Items"
        const val TYPE = "type"
        const val REFERENCE_IDS = "referenceIds"
        const val DESCRIPTION = "description"
        const val PERSONALIZED = "personalized"
        const val PERSONALIZED_FOR_YOU = "Personalized For You"
        const val FREQUENTLY_BOUGHT = "frequentlyBought"
        const val FREQUENTLY_BOUGHT_WITH_THESE_ITEMS = "Frequently Bought With These Items"
        const val FREQUENT = "frequent"
        const val FREQUENTLY_BOUGHT_WITH_YOUR_ITEMS = "Frequently Bought With Your Items"
        const val SIMILAR = "similar"
        const val SIMILAR_ITEMS = "Similar Items"
        const val ITEM = "item"
        /**
         * This response key differs in case from the aiplatform resource name used to build the
         * URL.
         */
        const val AI_PLATFORM_RESPONSE = "aiPlatform"
        const val URL = "url"
    }
}
