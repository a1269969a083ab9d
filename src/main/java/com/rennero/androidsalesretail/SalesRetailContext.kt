/*
 * Singleton holding the sales retail module's shared state: the activity and fragment contexts,
 * the domain context, an orientation flag, and a UI components controller and validations object
 * that are each created on first use. initialize must run first, because reading
 * fragmentApplicationContext before then throws, and uiComponentsController() needs the domain
 * context to load its language map.
 */
package com.rennero.androidsalesretail

import android.content.Context
import com.rennero.androiddomain.DomainContext
import com.rennero.androidsalesretail.listeners.SalesRetailListener
import com.rennero.androidsalesretail.validations.SalesRetailValidations
import com.rennero.library.BaseActivity
import com.rennero.library.UiComponentsController

object SalesRetailContext : BaseActivity() {

    private var context: SalesRetailContext? = null
    @JvmStatic
    lateinit var fragmentApplicationContext: Context
    var activityContext: Context? = null
    private var domainContext: DomainContext? = null
    var uiComponentsController: UiComponentsController? = null
    var salesRetailListener: SalesRetailListener? = null
    var salesRetailValidations: SalesRetailValidations? = null

    private var ACTIVITY_ORIENTATION = 0

    fun isPortrait(): Boolean {
        // Any nonzero orientation value counts as portrait, and zero (the default until initialize
        // runs) does not.
        return ACTIVITY_ORIENTATION != 0
    }

    fun instance(): SalesRetailContext {
        if (context == null) {
            // context can only ever be set to this object, so every call returns the same
            // singleton.
            context = this
        }
        return context!!
    }

    fun initialize(
        activityContext: Context?,
        domainContext: DomainContext,
        fragmentApplicationContext: Context,
        appOrientation: Int
    ) {
        this.activityContext = activityContext
        // When activityContext is null, setResource receives null.
        this.setResource(this.activityContext?.resources)
        this.domainContext = domainContext
        this.fragmentApplicationContext = fragmentApplicationContext
        this.ACTIVITY_ORIENTATION = appOrientation
    }

    fun uiComponentsController(): UiComponentsController? {
        if (uiComponentsController == null) {
            uiComponentsController =
                UiComponentsController(packageName = SalesRetailContext::class.java.getPackage()!!.name)
            // The !! throws when there is no domain context, or when the repository chain yields
            // null.
            uiComponentsController!!.updateLanguageMap(domainContext?.languageRepository()?.getLanguageMap() !!)
        }

        return uiComponentsController;
    }

    fun salesRetailValidations(): SalesRetailValidations {
        if (salesRetailValidations == null) {
            salesRetailValidations = SalesRetailValidations()
        }

        return salesRetailValidations!!
    }
}
