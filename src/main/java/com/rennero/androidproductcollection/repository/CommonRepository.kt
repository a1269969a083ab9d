/*
 * Loads active categories with a positive item count from Realm, sorted by display order, detaches
 * them into plain copies and keeps only those the fragment's grid listener does not ask to remove.
 * The listener is taken from the fragment once, at construction, and is consulted for each
 * category.
 */
package com.rennero.androidproductcollection.repository

import com.rennero.androidproductcollection.ProductGridListener
import com.rennero.androidproductcollection.fragments.ProductCollectionFragment
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Category
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.RealmResults

class CommonRepository(val productCollectionFragment: ProductCollectionFragment) {
    companion object {
        private const val STATUS_FIELD_NAME: String = "status"
        private const val ACTIVE: String = "Active"
        private const val ITEMCOUNT: String = "itemCount"
        private const val DISPLAYORDER: String = "displayOrder"
    }

    lateinit var productGridListener: ProductGridListener

    init {
        // Throws NullPointerException at construction if the fragment returns no listener, so the
        // fragment must have one ready before this repository is built.
        productGridListener = productCollectionFragment.getProductGridListener()!!
    }

    /**
     * Fetched anew through RealmManager on every access; no instance is cached in this class.
     */
    val realm: Realm
        get() {
            return RealmManager.getRealmInstance()
        }

    fun categoryQuery(): RealmQuery<Category> {
        return realm.where(Category::class.java).equalTo(STATUS_FIELD_NAME, ACTIVE).greaterThan(ITEMCOUNT, 0)
    }

    fun findAll(): List<Category> {
        val categories: RealmResults<Category> = categoryQuery().sort(DISPLAYORDER).findAll()
        // copyFromRealm detaches the results, so the returned objects can be read after the Realm
        // closes and do not follow later database changes.
        val categoryList = categories.getDeepCopy()
        val totalList = arrayListOf<Category>()
        categoryList.forEach {
            // A true answer excludes the category; the remaining ones keep the sorted query order.
            val matchFound = productGridListener.shouldRemoveThisCategory(it)
            if (!matchFound) {
                totalList.add(it)
            }
        }
        return totalList

    }

    data class CategoryCopy(val id: Long, val name: String, val status: String, val displayOrder: Int, val syncTs: Long, val itemCount: Int)

    fun <E : RealmModel> List<E>.getDeepCopy(): List<E> {
        return RealmManager.getRealmInstance().copyFromRealm(this)
    }
}
