/*
 * Rebuilds the stored MatrixDetail combination rows for products from their in-stock SKUs after an
 * incremental sync. validateMatrixCombinations starts a sync of matrix categories, and
 * computeMatrixItems then checks whether any of the product's categories changed. If one did, it
 * records a product change and calls computeMatrixCombinations. That method reads the pending
 * IncrementalChange records on the UI thread to pick the item ids, then hands them to a background
 * coroutine and computeRealCombinations, which deletes each product's old rows and writes new ones
 * chunk by chunk. computationComplete reports the result to the caller's handler, and on success
 * deletes every IncrementalChange record, while the spinner HUD is updated along the way.
 */
package com.rennero.androiddomain

import android.content.Context

import com.rennero.androiddomain.billingmappers.MatrixDetailsMapper
import com.rennero.androiddomain.cart.ProductHolder
import com.rennero.androiddomain.repository.IncrementalChangeRepository
import com.rennero.androiddomain.repository.MatrixExtensionsRepository
import com.rennero.androiddomain.repository.MatrixRepository
import com.rennero.androiddomain.repository.ProductsRepository
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.atslibrary.Spinner
import com.rennero.sellquick.atslibrary.ViewUtils
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.IncrementalChange
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixCategory
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SkuDetail
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmResults

import java.util.Collections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.jetbrains.anko.runOnUiThread

/**
 * Every collaborator is read from domainContext once, at construction, so later changes to
 * domainContext are not seen through these fields.
 */
class MatrixItemsController(var domainContext: DomainContext) {

    companion object {
        /**
         * Most SKUs turned into MatrixDetail rows per chunk; for example, a product with 4500
         * in-stock SKUs is processed as chunks of 2000, 2000 and 500.
         */
        const val SKU_CHUNK_LIMIT = 2000
    }

    val realmConfiguration: RealmConfiguration = domainContext.realmConfiguration
    /**
     * Captured once and may be null; blocks guarded by activityContext?. then do nothing, unlike
     * the places that call domainContext.activityContext() again.
     */
    val activityContext: Context? = domainContext.activityContext()
    val incrementalChangeRepository: IncrementalChangeRepository = domainContext.incrementalChangeRepository()
    val matrixExtensionsRepository: MatrixExtensionsRepository = domainContext.matrixExtensionsRepository()
    /**
     * Nullable; computeMatrixItems treats a null repository the same as "no category changed".
     */
    val matrixRepository: MatrixRepository? = domainContext.matrixRepository()
    val productsRepostitory: ProductsRepository = domainContext.productsRepository()

    private var synchronisedList: MutableList<MatrixDetail> = Collections.synchronizedList(ArrayList<MatrixDetail>(10000))

    /**
     * Returns a Realm instance, not a configuration; every Realm query and transaction in this
     * class is made through this call.
     */
    fun getRealmConfig(): Realm {
        return RealmManager.getRealmInstance()
    }

    //region Spinner

    fun getNullSafeSpinner(): Spinner {
        return domainContext.domainController().nullSafeSpinner
    }

    /**
     * Change records for the three tables are cleared before the sync is started for
     * matrixCategories and mainCategories, and computeMatrixItems runs only when that sync reports
     * success.
     */
    fun validateMatrixCombinations(newProduct: Product, completionHandler: CompletionHandler<Product>,  fromBarCodeScan: Boolean) {
        incrementalChangeRepository.clearChangesForTable("matrixCategories", "matrixEanCodes","mainCategories")
        // If syncListener is null the sync call is skipped entirely, and completionHandler never
        // receives either callback.
        domainContext.syncListener?.incrementalSync(object: com.rennero.client.utils.CompletionHandler<Boolean>() {
            override fun onSuccess(successObject: Boolean) {
                computeMatrixItems(newProduct, fromBarCodeScan, completionHandler)
            }

            override fun onFailure(throwable: Throwable) {
                completionHandler.onFailure(throwable)
            }
        }, true, "matrixCategories","mainCategories")
    }

    //region Matrix Combination Change Validation
    private fun computeMatrixItems(newProduct : Product, fromBarCodeScan: Boolean, handler: CompletionHandler<Product>) {

        // The keys of matrixCategories change records are matched against itemId; for example,
        // change keys [5, 9] and a product category with itemId 9 give a non-empty catsChanged.
        val changeItemIds: List<Long> = incrementalChangeRepository.findChangesFor("matrixCategories").map { it.key }
        val catsChanged : RealmResults<MatrixCategory>? = matrixRepository
                ?.findMatrixCategoriesFor(newProduct.id)
            ?.where()
            ?.`in`("itemId", changeItemIds.toTypedArray())
                ?.findAll()

        // Without a changed category (or without a repository) the product is returned as is, and
        // no combinations are rebuilt.
        if (catsChanged == null || catsChanged.isEmpty()) {
            handler.onSuccess(newProduct)
            return
        }

        // A products change keyed by the product id is recorded, after the products change records
        // are cleared, so this product is the one product change computeMatrixCombinations can
        // see.
        val change = IncrementalChange()
        change.key = newProduct.getId()
        change.id = "product" + change.key
        change.apiEndPoint = "products"

        incrementalChangeRepository.clearChangesForTable("products")
        incrementalChangeRepository.save(change)



        computeMatrixCombinations(false, object : CompletionHandler<String>() {
            override fun onSuccess(s: String?) {

                // After a rebuild, the MatrixDetail held by ProductHolder is looked up again by
                // id, because its row may have been deleted and not written back; a missing row is
                // reported as a failure.
                if(fromBarCodeScan) {
                    val detail : MatrixDetail? = getRealmConfig().where(MatrixDetail::class.java).equalTo("id", ProductHolder.instance().matrixDetail.id).findFirst()

                    if(detail != null) {
                        ProductHolder.instance().setMatrixDetail(detail)
                        handler.onSuccess(newProduct)
                    } else {
                        var error = "Scanned matrix combination has been unmapped in Server"
                        handler.onFailure(Throwable(error))
                    }

                } else {
                    handler.onSuccess(newProduct)
                }

            }

            override fun onFailure(throwable: Throwable?) {
                var error = "Failed computing Matrix combinations"
                handler.onFailure(Throwable(error))
            }
        })
    }
    //endregion

    //region Matrix Combination and save to RealmDB
    fun computeMatrixCombinations(shouldFullSyncResources: Boolean, handler: CompletionHandler<String>? = null) {
        // These locals are set inside the UI-thread block below and read later by
        // completionHandler's coroutine, so they must be vars captured by both lambdas.
        var changedIds: List<Long>? = null
        var changedProducts : RealmResults<IncrementalChange>? = null
        var changedMatrixCategories : RealmResults<IncrementalChange>? = null
        var changedMatrixExtensions : RealmResults<IncrementalChange>? = null

        // Only the UI block below invokes this handler, and always with success; its onFailure is
        // never reached from this method.
        val completionHandler = object : CompletionHandler<Boolean>() {
            override fun onSuccess(success: Boolean?) {
                GlobalScope.launch(Dispatchers.Default) {
                    // When changedIds is null, nothing needs recomputing: only success is
                    // reported. When it is non-null, including empty, the real combination pass
                    // runs on a background dispatcher and reports its own result once the
                    // combinations are rebuilt.
                    changedIds?.let {
                        ViewUtils.startTimeMeasurement("Complete process")
                        try {
                            computeRealCombinations(it, handler)
                        } catch (e: Exception) {
                            computationComplete("failure", handler)
                            e.printStackTrace()
                            return@launch
                        }
                        ViewUtils.endTimeMeasurement("Complete process")
                    } ?: run {
                        computationComplete("success", handler)

                        domainContext.activityContext()?.runOnUiThread {
                            var dialogMessage = activityContext?.getString(R.string.success) ?: ""
                            var toast = activityContext?.getString(R.string.success) ?: ""
                            getNullSafeSpinner().updateResultHud(dialogMessage, 1000L, toast,
                                domainContext.fetchString(R.string.synced_successfully))
                        }
                    }
                }
            }

            override fun onFailure(throwable: Throwable?) {
            }
        }
        // If activityContext() returns null, nothing below runs and the caller's handler is never
        // called.
        domainContext.activityContext()?.runOnUiThread {
            changedProducts = incrementalChangeRepository.findChangesFor("products")
            changedMatrixCategories = incrementalChangeRepository.findChangesFor("matrixCategories")
            changedMatrixExtensions = incrementalChangeRepository.findChangesFor("matrixExtensions")

            // A full sync, or any pending category or extension change, yields an empty list.
            // Otherwise the ids come from the product changes and stay null when there are none.
            // For example, product change keys [12, 40] with no other changes give changedIds [12,
            // 40].
            if ((!shouldFullSyncResources)) {
                if (changedMatrixCategories!!.size <= 0 && changedMatrixExtensions!!.size <= 0) {
                    val data = getChangedIds(changedProducts!!, changedMatrixExtensions!!)
                    if (data.isNotEmpty()) {
                        changedIds = data
                    }
                    println("Changed Ids ::::: " + changedIds.toString())
                } else {
                    changedIds = emptyList()
                }
            } else {
                changedIds = emptyList()
            }

            completionHandler.onSuccess(true)
        }

    }

    /**
     * Only the exact string "success" takes the success path; any other value is reported as
     * failure with a Throwable that has no message.
     */
    internal fun computationComplete(result: String, handler: CompletionHandler<String>?) {
        if (result == "success") {
            // The handler is told of success before the change records are deleted, and that
            // deletion is posted to the UI thread afterwards.
            handler?.onSuccess("")
            activityContext?.runOnUiThread {
                println("incremental_deletion_started")

                // Deleting every IncrementalChange record means the next computeMatrixCombinations
                // call starts from no pending changes; the threadRealm argument is unused because
                // the query goes through getRealmConfig().
                val transaction = { threadRealm: Realm ->
                    val startTime = System.currentTimeMillis()
                    val changes = getRealmConfig().where(IncrementalChange::class.java).findAll()
                    println("incremental_size" + changes.size)
                    changes.deleteAllFromRealm()
                    println("time taken for Incremental Change detail deletion --------------------- " + (System.currentTimeMillis() - startTime))
                }
                RealmUtil.safeRealmInstanceClose(getRealmConfig()) {
                    getRealmConfig().executeTransaction {
                        transaction.invoke(it)
                    }
                }
            }

        } else {
            // On failure the IncrementalChange records are left in place, and the HUD is
            // dismissed.
            handler?.onFailure(Throwable())
            activityContext?.runOnUiThread {
                getNullSafeSpinner().dismissHud();
            }
        }
    }

    /**
     * Shows the progress HUD first, then loads the products for the given ids before anything is
     * deleted.
     */
    internal fun computeRealCombinations(changedIds : List<Long>, handler: CompletionHandler<String>?) {
        domainContext.activityContext()?.runOnUiThread {
            getNullSafeSpinner().setAndShowHud(
                domainContext.fetchString(R.string.please_wait),
                domainContext.fetchString(R.string.computing_matrix_combinations)
            )
        }

        val matrixItems : ArrayList<Product>? = productsRepostitory.findMatrixItemByIds(*changedIds.toLongArray())

        // No matching products means no MatrixDetail rows are touched, yet the caller still sees
        // success and the change records are cleared.
        if (matrixItems == null || matrixItems.isEmpty()) {
            domainContext.activityContext()?.runOnUiThread {
                var dialogMessage = activityContext?.getString(R.string.success) ?: ""
                var toast = activityContext?.getString(R.string.success_display) ?: ""
                getNullSafeSpinner().updateResultHud(dialogMessage, 1000L, toast,
                    domainContext.fetchString(R.string.synced_successfully))
            }
            computationComplete("success", handler)
            return
        }

        constructMatrixCombination(matrixItems, handler)
    }

    private fun constructMatrixCombination(changedProducts: ArrayList<Product>, handler: CompletionHandler<String>?) {
        // Products without any SKU are left out, so their existing MatrixDetail rows are neither
        // deleted nor rebuilt.
        val productItems : List<Product> = changedProducts.filter { it.skuDetails.size > 0 }

        // Old rows are deleted by itemId before rebuilding because row ids are made from category
        // values; a combination that no longer appears in the SKUs would otherwise remain, since
        // copyToRealmOrUpdate only writes ids it is given.
        val transaction = { threadRealm: Realm ->
            val startTime = System.currentTimeMillis()
            threadRealm.where(MatrixDetail::class.java).`in`("itemId", productItems.map { it.id }.toTypedArray()).findAll().deleteAllFromRealm()
            println(":::::::::::::::time taken for Matrix detail deletion --------------------- " + (System.currentTimeMillis() - startTime))
        }

        activityContext?.runOnUiThread {
            RealmUtil.safeRealmInstanceClose(getRealmConfig()) { realm ->
                getRealmConfig().executeTransactionAsync(Realm.Transaction { realmTra ->
                    transaction.invoke(realmTra)
                }, Realm.Transaction.OnSuccess {
                    // Runs after the asynchronous deletion commits; the rebuild then happens
                    // inside a synchronous transaction on the realm supplied to this block.
                    realm.executeTransaction {
                        val startTime = System.currentTimeMillis()
                        val items = changedProducts.filter { it.skuDetails.size > 0 }

                        for (product in items) {
                            println(":::::::::::ProductCount--------" + changedProducts.size + "  sku count " + product.skuDetails.size + " productID" + product.id)
                            // Only SKUs in stock, handled in chunks of SKU_CHUNK_LIMIT
                            val skusPair = product.skuDetails.filter { it.stockQuantity > 0.0 }.chunked(SKU_CHUNK_LIMIT).iterator()
                            while (skusPair.hasNext()) {
                                val skus = skusPair.next()
                                // Each chunk is built and saved in its own runOnUiThread call; it
                                // here is the Realm of the enclosing executeTransaction.
                                domainContext.activityContext()?.runOnUiThread {
                                    val matrix = constructMatrixDetail(skus)
                                    saveToRealmAsync(matrix, it)
                                }
                            }
                        }
                        println(":::::::::::::::time taken for Matrix detail product based construction --------------------- " + (System.currentTimeMillis() - startTime))

                        domainContext.activityContext()?.runOnUiThread {
                            var dialogMessage = activityContext?.getString(R.string.success_display) ?: ""
                            var toast = activityContext?.getString(R.string.synced_successfully) ?: ""
                            getNullSafeSpinner().updateResultHud("success", 1000L, dialogMessage, toast)
                        }
                    }
                    // Called after the rebuild transaction returns, so the success path also
                    // deletes all IncrementalChange records.
                    computationComplete("success", handler)

                }, Realm.Transaction.OnError { error ->
                    handler?.onFailure(error)
                    getNullSafeSpinner().dismissHud();
                    throw error
                })
            }
        }
    }

    /**
     * copyToRealmOrUpdate needs an open write transaction on realm, which the caller must supply;
     * the lock is held on the list object itself.
     */
    internal fun saveToRealmAsync(matrixDetail: MutableList<MatrixDetail>, realm: Realm) {
        synchronized(matrixDetail) {
            println("Saving Full Matrix list ::: " + matrixDetail.size)
            realm.copyToRealmOrUpdate(matrixDetail)
        }
    }

    /**
     * Builds one MatrixDetail per SKU in the chunk, preserving SKU order.
     */
    internal fun constructMatrixDetail(skuDetails: List<SkuDetail>): ArrayList<MatrixDetail> {
        val matrixDetailList = ArrayList<MatrixDetail>(skuDetails.size)

        MatrixDetailsMapper.categoryMap.clear()

        for (skuDetail in skuDetails) {
            val matrixDetail = MatrixDetail()
            MatrixDetailsMapper.mapToMatrixDetail(matrixDetail, skuDetail)

            matrixDetail.itemId = skuDetail.itemId

            // The id joins itemId and all ten category values with "-"; for example, itemId 7 with
            // categories Red, L and so on gives "7-Red-L-…". SKUs that share an item and all ten
            // categories therefore get the same id.
            val matrixId = matrixDetail.itemId.toString() + "-" + matrixDetail.category1 + "-" + matrixDetail.category2 + "-" +
                    matrixDetail.category3 + "-" + matrixDetail.category4 + "-" +
                    matrixDetail.category5 + "-" + matrixDetail.category6 + "-" + matrixDetail.category7 + "-" +
                    matrixDetail.category8 + "-" + matrixDetail.category9 + "-" + matrixDetail.category10

            matrixDetail.id = matrixId

            // Missing image URLs are stored as empty strings rather than null.
            matrixDetail.imageUrl = matrixExtensionsRepository.findImageUrl(matrixDetail) ?: ""
            matrixDetail.imageLocalUrl = matrixExtensionsRepository.findImageLocalUrl(matrixDetail) ?: ""

            var sum: Double = 0.0

            // Stock is summed only over the SKUs that fetchMatrixDetailRefSku returns from this
            // chunk; for example, matching stocks of 3.0 and 2.5 give 5.5.
            for (skuInfo in productsRepostitory.fetchMatrixDetailRefSku(skuDetails, matrixDetail)) {
                sum += skuInfo.stockQuantity
            }

            matrixDetail.stockQuantity = sum

            matrixDetailList.add(matrixDetail)
        }

        return matrixDetailList
    }

    /**
     * Product change keys come first, then the item ids found for the extension change keys;
     * duplicates are kept, so a product key 12 plus an extension mapped to item 12 give [12, 12].
     */
    internal fun getChangedIds(changedProducts: RealmResults<IncrementalChange>, changedExtensions: RealmResults<IncrementalChange>): List<Long> {
        val itemIds: MutableList<Long> = ArrayList()
        itemIds.addAll(changedProducts.map { it.key })
        itemIds.addAll(matrixExtensionsRepository.findItemIdsForExtensions(changedExtensions.map { it.key }))
        return itemIds
    }

    //endregion

    //region Matrix Selected TABLE CRUD

    fun updateCombinationSelected(id: String, isSelected : Boolean) {
        // If no row has this id, findFirst()!! throws inside the transaction, and Realm cancels
        // the transaction and rethrows the exception.
        getRealmConfig().executeTransaction {
            getRealmConfig().where(MatrixDetail::class.java).equalTo("id", id).findFirst()!!.isSelected = isSelected
        }
    }

    /**
     * Clears isSelected only on the one row with the given id; a missing id throws in the same way
     * as in updateCombinationSelected.
     */
    fun resetSelectedCombinations(id: String) {
        getRealmConfig().executeTransaction {
            var main = getRealmConfig().where(MatrixDetail::class.java).equalTo("id", id).findFirst()!!;
            main.isSelected = false
        }
    }

    //endregion

}
