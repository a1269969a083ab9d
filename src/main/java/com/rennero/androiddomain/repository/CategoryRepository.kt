/*
 * Reads and maintains Realm-stored Category records. Every lookup starts from categoryQuery, which
 * keeps only active categories with a positive item count, and then narrows by name, id or display
 * order. insertDefaultCategories creates or refreshes the built-in featured, favorites, all-items
 * and matrix categories in one transaction, setting their status and counts from product queries,
 * kiosk mode, Zoho mode and a stored preference. The frequent-products methods add or delete that
 * category and then make the product collection fragment refresh its tabs and grid.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.DomainContext
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Category
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil

import io.realm.Realm
import io.realm.RealmQuery

class CategoryRepository(private val domainContext: DomainContext) {

    private var productsRepository: ProductsRepository? = null

    init {
        productsRepository = domainContext.productsRepository()
    }

    /**
     * Fetched from RealmManager on every access rather than held in a field.
     */
    private val realm: Realm
        get() = RealmManager.getRealmInstance()

    /**
     * A category with itemCount 0, such as a newly created featured or matrix row, is left out of
     * every lookup built on this query even when its status is Active.
     */
    fun categoryQuery(): RealmQuery<Category> {
        return realm.where(Category::class.java).
                equalTo(STATUS_FIELD_NAME, ACTIVE).
                greaterThan(ITEMCOUNT, 0)
    }

    fun findCurrentCategory(categoryName: String): Category? {
        return categoryQuery().equalTo(CATEGORYNAME, categoryName).findFirst()
    }

    /**
     * Realm sorts ascending by default, so the lowest displayOrder wins: favorites at -20, when
     * active, comes before all items at -19 and matrix at -5.
     */
    fun findFirst(): Category? {
        return categoryQuery().sort(DISPLAYORDER).findFirst()
    }

    /**
     * Returns null both when the id is absent and when the row exists but is inactive or has no
     * items.
     */
    fun getCategory(currentcategoryid: Long): Category? {
        return categoryQuery().equalTo(CATEGORYID, currentcategoryid).findFirst()
    }

    /**
     * Existing rows come back managed, so field changes on them are written at commit. New rows
     * reach the database only through copyToRealmOrUpdate. A new featured category is saved only
     * in kiosk mode, while an existing featured row keeps whatever status and count are set here.
     */
    fun insertDefaultCategories() {
        realm.beginTransaction()

        val featuredCategory = realm.where(Category::class.java).
                equalTo(CATEGORYID, FEATURED_CATEGORY_ID).findFirst().
                run {
                    this?:Category().apply {
                        id = FEATURED_CATEGORY_ID
                        name = FEATURED_CATEGORY
                        status = ACTIVE
                        displayOrder = -15
                        itemCount = 0
                    }
                }

        if (domainContext.getAppAdditionalInfo().isKiosk()){
            featuredCategory.status = ACTIVE
        } else {
            featuredCategory.status = "InActive"
        }

        // Only the first matching row is used. A newly built favorites row has itemCount 40, so it
        // passes categoryQuery's count filter once it is Active.
        val favoritesResultSet = realm.where(Category::class.java).
                equalTo(CATEGORYID, FAVORITES_CATEGORY_ID).
                findAll()

        lateinit var favoritesCategory: Category

        if (favoritesResultSet.isEmpty()) {

            favoritesCategory = Category().apply {
                id = FAVORITES_CATEGORY_ID
                name = FAVORITES_CATEGORY
                status = ACTIVE
                displayOrder = -20
                itemCount = 40
            }
        } else {
            favoritesCategory = favoritesResultSet[0] as Category
        }
        val allItemCategory = realm.where(Category::class.java).
                equalTo(CATEGORYID, ALL_ITEM_CATEGORY_ID).
                findFirst().
                run {
                    this?: Category().apply {
                        id = ALL_ITEM_CATEGORY_ID
                        name = ALL_ITEM_CATEGORY
                        status = ACTIVE
                        displayOrder = -19
                        itemCount = 0
                    }
                }

        // Active products decide both all-items and featured. With 12 active products, both get
        // itemCount 12 and status Active. With none, or with no products repository, both become
        // InActive and keep their earlier count, which is 0 for new rows.
        val productsList = domainContext.productsRepository()?.queryForProductsWithActiveStatus(realm)?.findAll()

        if(productsList != null && productsList.size > 0){
            allItemCategory.itemCount = productsList.size
            allItemCategory.status = ACTIVE
            featuredCategory.status = ACTIVE
            featuredCategory.itemCount = productsList.size
        } else {
            allItemCategory.status = "InActive"
            featuredCategory.status = "InActive"
        }

        val matrixCategory = realm.where(Category::class.java).
                equalTo(CATEGORYID, MATRIX_CATEGORY_ID).
                findFirst().
                run {
                    this?: Category().apply {
                        id = MATRIX_CATEGORY_ID
                        name = MATRIX_CATEGORY
                        status = ACTIVE
                        displayOrder = -5
                        itemCount = 0
                    }
                }
        // Matrix visibility follows the matrixItems size. A null or empty result marks it InActive
        // without resetting its count.
        val matrixList = domainContext.productsRepository()?.matrixItems()

        if(matrixList != null && matrixList.size > 0){
            matrixCategory.itemCount = matrixList.size
            matrixCategory.status = ACTIVE
        } else {
            matrixCategory.status = "InActive"
        }

        // The name must match exactly in upper case. When no such row exists, nothing is created.
        val petrolCategory = realm.where(Category::class.java).
                equalTo(CATEGORYNAME, "PETROL STATIONS").findFirst()

        if (petrolCategory != null) {
            petrolCategory.displayOrder = -5
            realm.copyToRealmOrUpdate(petrolCategory)
        }
        if (domainContext.getAppAdditionalInfo().isKiosk()){
            realm.copyToRealmOrUpdate(featuredCategory)
        }

        // Outside Zoho mode, the preference display_favorite_category (default false) decides
        // favorites. The domainListener must be present, because a null answer reaches the !! and
        // throws while the transaction is open. In Zoho mode, favorites is always InActive.
        if (!domainContext.isZoho()) {
            val displayFavorite: Boolean? = domainContext.domainController().domainListener?.getBooleanFromPreferenceForKey(
                "display_favorite_category",
                false)
            if (displayFavorite!!){
                favoritesCategory.status = ACTIVE
            } else{
                favoritesCategory.status = "InActive"
            }
        } else {
            favoritesCategory.status = "InActive"
        }

        // These three are written on every call, whatever status was chosen above.
        realm.copyToRealmOrUpdate(favoritesCategory)
        realm.copyToRealmOrUpdate(allItemCategory)
        realm.copyToRealmOrUpdate(matrixCategory)
        realm.commitTransaction()
    }

    /**
     * Builds the frequent products category only when none exists, taking itemCount from the
     * fragment's history list, which must then be non-null. An existing row is written back
     * unchanged. After the commit, categories are refreshed once, and refreshed again with a grid
     * redraw when the grid adapter is initialized.
     */
    fun createFrequentProductsCategoryAndRefreshCategory() {
        val frequentProductCollectionFragment = domainContext.getProductCollectionFragment()
        realm.beginTransaction()

        val frequentProductsCategory = frequentProductCategory.run {
            this?: Category().apply {
                id = FREQUENT_PRODUCTS_ID
                name = FREQUENT_PRODUCTS
                status = ACTIVE
                displayOrder = -15
                itemCount = frequentProductCollectionFragment.getFrequentProductsHistoryList()!!.size
            }
        }

        realm.copyToRealmOrUpdate(frequentProductsCategory)

        realm.commitTransaction()
        frequentProductCollectionFragment.refreshCategory()


        if (frequentProductCollectionFragment.isProductGridAdapterInitialized()) {
            frequentProductCollectionFragment.refreshCategory()
            frequentProductCollectionFragment.getProductGridAdapter().notifyDataSetChanged()
        }
    }

    /**
     * Looks the row up by id alone, ignoring status and item count, unlike categoryQuery.
     */
    val frequentProductCategory: Category?
        get() = realm.where(Category::class.java).
                equalTo(CATEGORYID, FREQUENT_PRODUCTS_ID).findFirst()

    /**
     * Acts only outside Zoho mode and only when the FRQTITM configuration exists with its switch
     * on. The delete commits before any tab adjustment, so the tab count read below is taken after
     * the removal.
     */
    fun deleteFrequentProductsCategoryFromRealm() {
        if (!domainContext.isZoho()) {
            val config = domainContext.configurationFactory()?.configForKey(
                "FRQTITM"
            )
            if (config != null && config.switchValue()) {
                println("execute_frequent")
                val productCollectionFragment = domainContext.getProductCollectionFragment()
                realm.beginTransaction()
                val frequentProductsCategory = realm.where(Category::class.java).
                        equalTo(CATEGORYID, FREQUENT_PRODUCTS_ID).findFirst()
                frequentProductsCategory?.deleteFromRealm()
                realm.commitTransaction()

                if (productCollectionFragment.getCategoryTabLayout().getDefaultAdapter() != null) {
                    val currentCategoryPageNumber = productCollectionFragment.getCategoryTabLayout()
                        .getDefaultAdapter()!!
                        .getViewPager()?.getCurrentItem() ?: 0

                    // Example: with 5 tabs and page 4 selected, the layout moves to page 3. A
                    // selection of page 0, or -1 when there is no view pager, is left as it is.
                    val numberOfCategories = productCollectionFragment.getCategoryTabLayout().
                        getDefaultAdapter()!!.
                        getItemCount()

                    // Step back one tab when the removed category was the last one shown
                    if (currentCategoryPageNumber != -1 && currentCategoryPageNumber != 0 && numberOfCategories - 1 == currentCategoryPageNumber) {
                        productCollectionFragment.getCategoryTabLayout().
                            setCurrentItem(currentCategoryPageNumber - 1, true)
                    }
                }


                // The grid refreshes only after its adapter has been set up.
                if (productCollectionFragment.isProductGridAdapterInitialized()) {
                    productCollectionFragment.refreshCategory()
                }
            }
        }
    }

    /**
     * Copies the favorites rows out as unmanaged objects, sets the first one's status and writes
     * the list back in its own transaction, using the realm passed in by safeRealmInstanceClose.
     * At least one favorites row must exist, since newCategory[0] on an empty list throws.
     * insertDefaultCategories always stores one.
     */
    fun updateFavouriteState(state: Boolean) {
        RealmUtil.safeRealmInstanceClose(realm) {
            realm: Realm ->
            val newCategory = realm.copyFromRealm(realm.where(Category::class.java).
                    equalTo(CATEGORYID, FAVORITES_CATEGORY_ID).
                    findAll())

            if (state) {
                newCategory[0]?.status = ACTIVE
            } else {
                newCategory[0]?.status = "InActive"
            }
            realm.executeTransaction {
                realm1 -> realm1.copyToRealmOrUpdate(newCategory)
            }
        }
    }

    /**
     * Covers favorites, all items, matrix and frequent products. The featured id 999996 returns
     * false.
     */
    fun isDefaultCategory(id: Long): Boolean {
        return id == FAVORITES_CATEGORY_ID || id == ALL_ITEM_CATEGORY_ID
                || id == MATRIX_CATEGORY_ID || id == FREQUENT_PRODUCTS_ID
    }

    /**
     * Stored rows are found by these fixed ids, so changing one leaves existing rows unmatched and
     * leads to duplicate built-in categories being created.
     */
    companion object {
        private const val ACTIVE = "Active"

        /**
         * These strings are Category field names used in Realm queries and must match the model's
         * property names.
         */
        private const val STATUS_FIELD_NAME = "status"
        private const val CATEGORYID = "id"
        private const val ITEMCOUNT = "itemCount"
        private const val CATEGORYNAME = "name"

        const val FEATURED_CATEGORY = "FEATURED"
        const val ALL_ITEM_CATEGORY = "All Items"
        const val FAVORITES_CATEGORY = "Favorites"
        const val FREQUENT_PRODUCTS = "Frequent Products"
        const val MATRIX_CATEGORY = "Matrix Items"
        const val PETROL_STATION_CATEGORY = "Petrol Stations"

        const val FAVORITES_CATEGORY_ID = 999999L
        const val ALL_ITEM_CATEGORY_ID = 999998L
        const val FEATURED_CATEGORY_ID = 999996L
        const val FREQUENT_PRODUCTS_ID = 999997L
        const val MATRIX_CATEGORY_ID = 1000000L


        private const val DISPLAYORDER = "displayOrder"
    }
}
