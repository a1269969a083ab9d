/*
 * Holds sales-module state in one process-wide object: the activity and domain contexts, the
 * listener, the UI controller and the orientation code. It also holds helper services: each
 * accessor builds its helper on the first call, passing this object to the helper's constructor,
 * and returns that same helper on every later call. initialize must run before
 * uiComponentsController() and salesRetailContext(), since both force domainContext with !! and
 * the retail one also reads the lateinit application context, so an earlier call throws. No member
 * here clears a created helper, so helpers persist for the life of the process.
 */
package com.rennero.androidsales

import android.content.Context

import com.rennero.androiddomain.DomainContext
import com.rennero.androidsales.builders.LayoutBuilder
import com.rennero.androidsales.listener.SalesListener
import com.rennero.androidsales.mappers.CartMapper
import com.rennero.androidsales.mappers.StockMapper
import com.rennero.androidsales.stockservice.LiveStockService
import com.rennero.androidsales.stockvalidator.OfflineStockValidations
import com.rennero.androidsales.stockvalidator.OrderStockValidation
import com.rennero.androidsales.stockvalidator.ProductValidations
import com.rennero.androidsales.stockvalidator.SalesStockValidation
import com.rennero.androidsales.validations.SalesValidations
import com.rennero.androidsalesretail.SalesRetailContext
import com.rennero.library.BaseActivity
import com.rennero.library.UiComponentsController

/**
 * As an object it has exactly one instance, which is what instance() and every helper constructor
 * receive.
 */
object SalesContext : BaseActivity() {

    var activityContext: Context? = null
    var domainContext: DomainContext? = null
    var salesListener: SalesListener? = null
    var uiComponentsController: UiComponentsController? = null

    /**
     * Set only by initialize; reading it first throws UninitializedPropertyAccessException.
     */
    private lateinit var fragmentmainApplicationContext: Context
    private var productValidations: ProductValidations? = null
    private var liveStockService: LiveStockService? = null
    private var salesStockValidation: SalesStockValidation? = null
    private var offlineStockValidations: OfflineStockValidations? = null
    private var orderStockValidation: OrderStockValidation? = null
    private var stockMapper: StockMapper? = null
    private var layoutBuilder: LayoutBuilder? = null
    private var cartMapper: CartMapper? = null
    private var salesValidations: SalesValidations? = null
    private var salesRetailContext: SalesRetailContext? = null

    private var context: SalesContext? = null

    /**
     * Stays 0 until initialize sets it, so isPortrait() returns false before then.
     */
    private var ACTIVITY_ORIENTATION = 0

    // Any orientation value other than 0 is treated as portrait
    fun isPortrait() = ACTIVITY_ORIENTATION != 0

    /**
     * Always returns this object; the null check only stores it in context on the first call.
     */
    fun instance(): SalesContext {
        if (context == null) {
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
        SalesContext.activityContext = activityContext
        // Passes null when activityContext is null, because of the safe call.
        setResource(activityContext?.resources)
        this.domainContext = domainContext
        this.ACTIVITY_ORIENTATION = appOrientation
        fragmentmainApplicationContext = fragmentApplicationContext
    }

    fun uiComponentsController(): UiComponentsController? {
        if (uiComponentsController == null) {
            uiComponentsController =
                UiComponentsController(this.javaClass.`package`!!.name)
            // Throws if domainContext, its language repository or the map is null; the map is
            // loaded only when the controller is first built.
            uiComponentsController!!.updateLanguageMap(domainContext?.languageRepository()?.getLanguageMap()!!)
        }

        return uiComponentsController
    }

    /**
     * Created once with this object and reused; the accessors below follow the same pattern.
     */
    fun productValidations(): ProductValidations {
        if (productValidations == null)
            productValidations = ProductValidations(this)
        return productValidations!!
    }

    fun liveStockService(): LiveStockService {
        if (liveStockService == null)
            liveStockService = LiveStockService(this)
        return liveStockService!!
    }

    fun offlineStockValidations(): OfflineStockValidations {
        if (offlineStockValidations == null)
            offlineStockValidations = OfflineStockValidations(this)
        return offlineStockValidations!!
    }

    fun orderStockValidation(): OrderStockValidation {
        if (orderStockValidation == null)
            orderStockValidation = OrderStockValidation(this)
        return orderStockValidation!!
    }

    fun salesStockValidation(): SalesStockValidation {
        if (salesStockValidation == null)
            salesStockValidation = SalesStockValidation(this)
        return salesStockValidation!!
    }

    fun stockMapper(): StockMapper {
        if (stockMapper == null)
            stockMapper = StockMapper(this)
        return stockMapper!!
    }

    fun layoutBuilder(): LayoutBuilder {
        if (layoutBuilder == null)
            layoutBuilder = LayoutBuilder(this)
        return layoutBuilder!!
    }

    fun cartMapper(): CartMapper {
        if (cartMapper == null)
            cartMapper = CartMapper(this)
        return cartMapper!!
    }

    fun salesValidations(): SalesValidations {
        if (salesValidations == null)
            salesValidations = SalesValidations(this)
        return salesValidations!!
    }

    fun salesRetailContext(): SalesRetailContext {
        if (salesRetailContext == null) {
            // The retail context is fetched from its own instance() and given the same four values
            // this object received, but only on the first call, so later changes here are not
            // passed on.
            salesRetailContext = SalesRetailContext.instance()
            this.let {
                salesRetailContext!!.initialize(
                    activityContext,
                    domainContext!!,
                    fragmentmainApplicationContext,
                    ACTIVITY_ORIENTATION
                )
            }
        }

        return salesRetailContext!!
    }
}
