/*
 * Keeps one shared set of contexts, the Realm configuration and display flags for the product
 * collection screens. initialize must run first. It stores the orientation and flags, sets
 * realmConfiguration, derives the contexts through updateContext and builds the UI components
 * controller. realmConfiguration is lateinit, so reading it before initialize throws. Later code
 * reaches the same instance through getInstance and the static getContext.
 */
package com.rennero.androidproductcollection

import android.content.Context
import com.rennero.library.UiComponentsController
import io.realm.RealmConfiguration

class ProductCollectionController() {

    var applicationContext: Context? = null
    var activityContext: Context? = null
    lateinit var realmConfiguration: RealmConfiguration
    var uiComponentsController: UiComponentsController? = null
    var mainApplicationContext: Context? = null
    var shouldShowProductGroupHeader: Boolean = false
    var isZoho: Boolean = false

    companion object {
        private var productCollectionController: ProductCollectionController? = ProductCollectionController()
        /**
         * This lives in the companion, so every instance shares it and isPortrait reads it.
         */
        var ACTIVITY_ORIENTATION: Int = 0

        @JvmStatic
        fun getInstance(): ProductCollectionController {
            if (productCollectionController == null) {
                productCollectionController = ProductCollectionController()
            }
            return productCollectionController!!
        }

        fun getContext(): Context {
            // Throws until updateContext has run, because applicationContext is only set there.
            return productCollectionController?.applicationContext!!
        }

        fun isPortrait(): Boolean {
            // Any orientation value other than 0 counts as portrait.
            return ACTIVITY_ORIENTATION != 0
        }
    }

    fun initialize(activityContext: Context?, orientation: Int, fragmentApplicationContext: Context?,
                   shouldShowProductGroupHeader: Boolean,
                   isZoho: Boolean,
                   realmConfiguration: RealmConfiguration) {
        ACTIVITY_ORIENTATION = orientation
        this.isZoho = isZoho
        this.shouldShowProductGroupHeader = shouldShowProductGroupHeader
        this.realmConfiguration = realmConfiguration
        updateContext(activityContext, fragmentApplicationContext)
        uiComponentsController()
    }

    // Creates the UI components controller on first use
    fun uiComponentsController(): UiComponentsController? {
        if (uiComponentsController == null) {
            // Keyed by this class's package name, com.rennero.androidproductcollection.
            uiComponentsController = UiComponentsController(javaClass.`package`!!.name)
        }
        return uiComponentsController
    }

    fun updateContext(context: Context?, mainApplicationContext: Context?) {
        activityContext = context
        // The activity context must be non-null or the !! throws. applicationContext is always
        // taken from it, never from mainApplicationContext.
        applicationContext = activityContext!!.applicationContext
        this.mainApplicationContext = mainApplicationContext
    }
}
