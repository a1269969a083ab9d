/*
 * Reads matrix data for a product through Realm and the DomainContext. It loads the category rows
 * for a set of item ids and the detail rows for one item, filtering out zero-stock rows when the
 * store configuration asks for it. It also sums stock across the referenced SKUs and chooses
 * between a detail's local and remote image. Each query opens its instance through realmConfig,
 * and the results are returned as live RealmResults.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.utils.ImageUtils
import com.rennero.sellquick.atslibrary.Spinner
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixCategory
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixDetail
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager

import io.realm.RealmResults

class MatrixRepository(val domainContext: DomainContext) {

    /**
     * Each read of this property fetches an instance from RealmManager, and nothing is cached.
     */
    private val realmConfig
        get() = RealmManager.getRealmInstance()

    val nullSafeSpinner: Spinner
        get() {
            // This reads the spinner from the domain controller on every access.
            return domainContext.domainController().nullSafeSpinner
        }

    /**
     * When no keys are passed, no filter is added, and every MatrixCategory row is returned.
     */
    fun findMatrixCategoriesFor(vararg keyList: Long): RealmResults<MatrixCategory> {
        val realmQuery = realmConfig.where(MatrixCategory::class.java)
        if (keyList.isNotEmpty()) {
            // The Long values are boxed into an Array<Long> because Realm's `in` filter takes an
            // array.
            realmQuery.`in`("itemId", keyList.toTypedArray())
        }
        return realmQuery.findAll()
    }

    fun findMatrixDetailsFor(productId: Long): RealmResults<MatrixDetail> {
        val realmResults: RealmResults<MatrixDetail>
        // The DSZRITM configuration switch, together with the cart mode, decides whether
        // zero-stock rows are hidden.
        val dszrItm = domainContext.configurationFactory().configForKey("DSZRITM").switchValue()
        val isSalesReturn = domainContext.cartMode == "Sales Return"
        // Zero-stock rows are dropped only when the switch is on and the cart is not in "Sales
        // Return" mode. For example, with the switch on in a normal sale, rows with stock 0.0 and
        // 4.0 keep only the 4.0 row. In Sales Return mode both rows stay, presumably so that items
        // can be returned even when their stock is zero.
        if (dszrItm && !isSalesReturn) {
            // The second where() refines the item's results, and only rows with stockQuantity
            // exactly 0.0 are excluded.
            realmResults = realmConfig.where(MatrixDetail::class.java).equalTo("itemId", productId).findAll().where()
                    .notEqualTo("stockQuantity", 0.0)
                    .findAll()
        } else {
            realmResults = realmConfig.where(MatrixDetail::class.java).equalTo("itemId", productId).findAll()
        }
        println("Matrix details count for item ::::: + ${realmResults.size}")
        return realmResults
    }

    fun getMatrixCombinationStock(productId: Long, matrixDetail : MatrixDetail): Number? {
        // The stockQuantity values of the SKUs that the products repository links to this
        // combination are summed, and Realm returns the total as a Number.
        return domainContext.productsRepository().fetchMatrixDetailReferencedSkus(productId, matrixDetail).where().sum("stockQuantity")
    }

    fun findMatrixImageUrl(matrixDetail: MatrixDetail): String?{
        // A non-empty local path is resolved through ImageUtils. An empty string falls back to the
        // remote imageUrl.
        return if(matrixDetail.imageLocalUrl != "") (ImageUtils.getLocalImageUrl(domainContext, matrixDetail.imageLocalUrl)) else matrixDetail.imageUrl
    }

}
