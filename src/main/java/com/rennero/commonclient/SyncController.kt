package com.rennero.commonclient

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.repository.DynamicMappingRepository
import com.rennero.androiddomain.repository.IncrementalChangeRepository
import com.rennero.androidproductcollection.fragments.ProductCollectionFragment
import com.rennero.client.listener.NetworkListener
import com.rennero.client.utils.CompletionHandler
import com.rennero.commonclient.builder.FragmentBuilder
import com.rennero.commonclient.constants.AppConstants
import com.rennero.commonclient.fragments.ShoppingCartFragment
import com.rennero.commonclient.listener.CommonClientListener
import com.rennero.commonclient.utils.postAndPrintStackTrace
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.atslibrary.Spinner
import com.rennero.synclibrary.APIResources
import com.rennero.synclibrary.SyncLibraryContext
import com.rennero.synclibrary.manager.SyncEngine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.jetbrains.anko.runOnUiThread
import org.jetbrains.anko.custom.onUiThread

/**
 * Drives the app's data sync and the UI around it. An incremental sync runs as a chain of
 * callbacks: doIncrementalSync, then syncOfflineSales, the offline-sale handler, the customer
 * post, the customer handler, incrementalSyncResources, syncCompleted, onPostSyncComplete,
 * fetchFavoritesAndSaveData and finally mapRealmClasses. A full sync joins the same chain at
 * syncCompleted. Call initialize first, because most steps read its lateinit fields.
 */
class SyncController {

    companion object {
        /**
         * Created eagerly when the companion loads, so the getter below builds a new controller
         * only if this field holds null.
         */
        private var syncController: SyncController? = SyncController()

        @JvmStatic
        val instance: SyncController
            get() {
                if (syncController == null) {
                    syncController = SyncController()
                }
                return syncController!!
            }
    }

    /**
     * These are nullable, and calls on them use ?., so a null repository skips its mapping step
     * without any error.
     */
    var dynamicMappingRepository: DynamicMappingRepository? = null
    var incrementalChangeRepository: IncrementalChangeRepository? = null
    var commonClientListener: CommonClientListener? = null
    /**
     * Only initialize assigns these. Reading one before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activityContext: Context
    lateinit var fragmentBuilder: FragmentBuilder
    lateinit var domainContext: DomainContext
    lateinit var appDomainValidator: AppDomainValidator
    lateinit var appContext: AppContext
    lateinit var syncEngine: SyncEngine
    lateinit var syncLibraryContext: SyncLibraryContext
    // The home screen's fragments, as the fragment builder last built them for the activity.
    val productCollectionFragment: ProductCollectionFragment
        get() = appContext.fragmentBuilder().productCollectionFragment
    val shoppingCartFragment: ShoppingCartFragment
        get() = appContext.fragmentBuilder().shoppingCartFragment

    /**
     * Like the fragments above, the spinner is looked up through appContext on each read, not
     * through the cached fragmentBuilder field.
     */
    val nullSafeSpinner: Spinner
        get() = appContext.fragmentBuilder().nullSafeSpinner

    /**
     * The order matters: domainContext and syncLibraryContext must be assigned before the
     * repositories and the sync engine taken from them. Note that dynamicMappingRepository comes
     * from skuDetailsRepository().
     */
    fun initialize(context: Context, appContext: AppContext) {
        activityContext = context
        this.appContext = appContext
        domainContext = appContext.domainContext()
        syncLibraryContext = appContext.libraryContext()
        syncEngine = syncLibraryContext.syncEngine()
        dynamicMappingRepository = domainContext.skuDetailsRepository()
        fragmentBuilder = appContext.fragmentBuilder()
        incrementalChangeRepository = domainContext.incrementalChangeRepository()
        appDomainValidator = appContext.appDomainValidator()
        commonClientListener = appContext.commonClientController().commonClientListener
    }

    /**
     * Shows the saving HUD, reads the changed IDs on the caller's thread, runs the mappings on
     * Dispatchers.Default, and refreshes the home screen on the UI thread once the coroutine
     * finishes.
     */
    fun mapRealmClasses(syncType: String) {
        appContext.activityContext().runOnUiThread {
            fragmentBuilder.nullSafeSpinner.setAndShowHud(appContext.fetchString(R.string.please_wait), appContext.fetchString(R.string.saving_data))
        }
        // Both ID lists are read before the launch, so every mapping below uses the same snapshot.
        // If incrementalChangeRepository is null, both lists are null.
        val changedProducts = incrementalChangeRepository?.getChangedIds(syncType, "products")
        val changedPriceLevels = incrementalChangeRepository?.getChangedIds(syncType, "priceLevels")

        GlobalScope.launch(Dispatchers.Default) {
            dynamicMappingRepository?.mapSegmentsToProducts(changedProducts, syncType)
            dynamicMappingRepository?.mapPriceLevelDetailsToPriceLevel(changedPriceLevels, syncType)
            // Both price-level mappings take the same changedPriceLevels list, one for details and
            // one for slabs.
            dynamicMappingRepository?.mapPriceLevelSlabToPriceLevel(changedPriceLevels, syncType)
            // The active-status layout mapping runs only when baseProductName matches one of these
            // two names, ignoring case.
            if (domainContext.baseProductName.equals("TruePOS SaaS 6", ignoreCase = true) || domainContext.baseProductName.equals("REOC 6", ignoreCase = true)) {
                dynamicMappingRepository?.mapActiveStatusForUILayout()
            }
            // Runs on the background dispatcher, after all the mappings have finished.
            shoppingCartFragment.offerInitialization()
        }.invokeOnCompletion {
            // invokeOnCompletion also fires when the job fails or is cancelled, and it may run on
            // a worker thread. The UI refresh is therefore posted to the UI thread and happens in
            // every case.
            appContext.activityContext().runOnUiThread {
                // The !! throws if the controller's listener is null at this point.
                appContext.commonClientController().commonClientListener!!.favoriteFetchCompleted()
                appContext.commonClientController().commonClientListener!!.updateUiComponents()
                productCollectionFragment.showEmptyIllustration()
                productCollectionFragment.reloadData()
                shoppingCartFragment.onSyncComplete()
                productCollectionFragment.showEmptyIllustration()
            }
        }
    }

    /**
     * Handles the end of the offline sale post. Success moves on to the customer step. Failure
     * refetches favorites with "IncrementalSync" and then shows the sale error, so the resource
     * sync is not reached.
     */
    private fun getOfflineSaleSyncCompletionHandler(): CompletionHandler<Boolean> {
        return object : CompletionHandler<Boolean>() {
            override fun onSuccess(successObject: Boolean) {
                // When the listener says customers should not be saved, the customer post is
                // skipped and the customer handler is called directly with true.
                if (commonClientListener != null && commonClientListener!!.shouldNotSaveCustomer()) {
                    offlineCustomerSyncCompletionHandler.onSuccess(true)
                } else {
                    domainContext.customerService().postOfflineCustomer(offlineCustomerSyncCompletionHandler)
                }
            }

            override fun onFailure(throwable: Throwable) {
                appContext.runOnUiThread {
                    fragmentBuilder.nullSafeSpinner.setAndShowHud(appContext.fetchString(R.string.please_wait), appContext.fetchString(R.string.fetching_itemfavorite_items))
                }
                domainContext.favoritesService().fetchFavorites("IncrementalSync",
                        object : CompletionHandler<Boolean>() {

                            override fun onSuccess(successObject: Boolean) {
                                appContext.activityContext().onUiThread {
                                    throwable.postAndPrintStackTrace()
                                    appContext.commonClientController().closeSpinnerWithErrorMessage(throwable)
                                    // The home screen is rebuilt only when the favorites fetch
                                    // after a failed sale post succeeds.
                                    commonClientListener?.reInitializeHomeScreen()

                                }
                            }

                            // This parameter shadows the outer throwable, so this branch reports
                            // the favorites error, not the sale error.
                            override fun onFailure(throwable: Throwable) {
                                appContext.activityContext().onUiThread {
                                    throwable.postAndPrintStackTrace()
                                    appContext.commonClientController().closeSpinnerWithErrorMessage(throwable)
                                }
                            }

                        })
            }
        }
    }

    /**
     * A getter with no backing field, so each read builds a new handler object with no state
     * shared between calls.
     */
    private val offlineCustomerSyncCompletionHandler: CompletionHandler<Boolean>
        get() = object : CompletionHandler<Boolean>() {
            override fun onSuccess(successObject: Boolean) {
                // When isZoho() is true, the chain passes to the listener's
                // getRegisterStatusForZakya, and incrementalSyncResources is not called from here.
                if (appContext.appSettings().isZoho()) {
                    appContext.commonClientController().commonClientListener!!.getRegisterStatusForZakya()
                } else {
                    incrementalSyncResources()
                }
            }

            // A failed customer post ends the chain; the error is reported and shown as the
            // spinner closes.
            override fun onFailure(throwable: Throwable) {
                appContext.activityContext().onUiThread {
                    throwable.postAndPrintStackTrace()
                    appContext.commonClientController().closeSpinnerWithErrorMessage(throwable)
                }
            }
        }

    /**
     * If the activity context does not implement NetworkListener, the cast below throws
     * ClassCastException before the engine is called, and the catch block reports it.
     */
    fun incrementalSyncResources() {
        try {
            appContext.activityContext().runOnUiThread {
                fragmentBuilder.nullSafeSpinner.setAndShowHud(appContext.fetchString(R.string.please_wait), appContext.fetchString(R.string.syning_data))
            }
            syncEngine.incrementalSyncAPIResources(object : com.rennero.synclibrary.service.CompletionHandler<APIResources>() {
                override fun onSuccess(resources: APIResources) {
                    // Realm references are reloaded before syncCompleted starts the post-sync
                    // steps.
                    productCollectionFragment.reloadRealmReferences()
                    syncCompleted("IncrementalSync")
                }

                override fun onFailure(throwable: Throwable) {
                    // A failed resource sync shows the failure HUD for 1000 with the exception
                    // message, and the chain stops here.
                    nullSafeSpinner.updateResultHud("failure", 1000, throwable.message, "")
                    throwable.postAndPrintStackTrace()
                }
            }, appContext.activityContext() as NetworkListener)
        } catch (e: Exception) {
            e.postAndPrintStackTrace()
        }
    }

    /**
     * Shared entry for both sync types. syncType is passed on to the item-name, favorites and
     * mapping steps. For example, "FullSync" reaches getChangedIds("FullSync", "products").
     */
    fun syncCompleted(syncType: String) {
        onPostSyncComplete(syncType)
    }

    /**
     * Runs the steps in order: listener post-sync actions, item-name lowercasing, GST state codes,
     * login info, print tool, locale, removal of the frequent-products category, and reset of
     * local defaults. The favorites fetch comes last, because its success starts mapRealmClasses.
     * The nullable services are skipped when null.
     */
    private fun onPostSyncComplete(syncType: String) {
        appContext.commonClientController().commonClientListener!!.triggerPostSyncActions()
        domainContext.productsRepository().setLowerCaseItemName(syncType)
        domainContext.dataFetchService()?.fetchGstStateCodes()
        appDomainValidator.updateLoginInfoToCustomerController()
        appContext.printToolHelper().printToolDataInitialization()
        appContext.initializeLocale()
        domainContext.categoryRepository()?.deleteFrequentProductsCategoryFromRealm()
        resetLocalDefaults()
        fetchFavoritesAndSaveData(syncType)
    }

    /**
     * Clears the used status on serial numbers and the offline-sales-posted flag. It sets the
     * cached organization and location to null and the tax type to the empty string.
     */
    private fun resetLocalDefaults() {
        domainContext.serialNumberDetailsRepository().resetUsedStatus()
        appContext.appSettings().setOfflineSalesPostedBeforeSync(false)
        domainContext.organizationsRepository().organization = null
        domainContext.organizationsRepository().taxType = ""
        domainContext.locationRepository().locationObj = null
        resetEmailInvoiceActionsSetting()
    }

    private fun resetEmailInvoiceActionsSetting() {
        // Copies the SQ_EINV config switch into the listener's key store under a fixed key. The !!
        // below throws if the listener is null.
        val isEmailChecked = domainContext.configurationFactory().configForKey("SQ_EINV").switchValue()
        val commonClientListener = appContext.commonClientController().commonClientListener
        commonClientListener!!.setBooleanToKeyStore("invoice_action_detailEmail Invoice", isEmailChecked)
    }

    /**
     * On success, mapping continues through the controller that appContext.syncController()
     * returns. On failure, the spinner closes with the error and no mapping runs.
     */
    private fun fetchFavoritesAndSaveData(syncType: String) {
        appContext.runOnUiThread {
            fragmentBuilder.nullSafeSpinner.setAndShowHud(appContext.fetchString(R.string.please_wait), appContext.fetchString(R.string.fetching_itemfavorite_items))
        }
        domainContext.favoritesService().fetchFavorites(syncType,
                object : CompletionHandler<Boolean>() {
                    override fun onSuccess(successObject: Boolean) {
                        appContext.syncController().mapRealmClasses(syncType)
                    }

                    override fun onFailure(throwable: Throwable) {
                        appContext.activityContext().onUiThread {
                            throwable.postAndPrintStackTrace()
                            appContext.commonClientController().closeSpinnerWithErrorMessage(throwable)
                        }
                    }
                })
    }

    @Throws(Exception::class)
    fun doFullSync() {
        // The count is reset to 0 only when the product collection is initialized and the cart is
        // empty.
        if (appContext.fragmentBuilder().isProductCollectionInitialized && !appContext.fragmentBuilder().shoppingCartFragment.cartHasItems()) {
            appContext.fragmentBuilder().shoppingCartFragment.updateCartProductCount(0)
        }
        println("Full Sync has Started:::")
        appContext.activityContext().runOnUiThread {
            nullSafeSpinner
                    .setAndShowHud(appContext.fetchString(R.string.please_wait), appContext.fetchString(R.string.syning_data))
        }
        syncEngine.fullSyncAPIResources(object : com.rennero.synclibrary.service.CompletionHandler<APIResources>() {
            override fun onSuccess(resources: APIResources) {
                println("Full Sync completed.")
                // The post-sync chain starts before updateAppReopenedStatus runs.
                syncCompleted("FullSync")
                fragmentBuilder.updateAppReopenedStatus()
            }

            // A failure records fullSyncFailed in the app settings, dismisses the HUD and shows a
            // neutral alert. The post-sync steps do not run.
            override fun onFailure(throwable: Throwable) {
                println("Full Sync failed" + throwable.message)
                appContext.appSettings().fullSyncFailed()
                nullSafeSpinner.dismissHud()
                throwable.printStackTrace()
                fragmentBuilder.showNeutralAlert(R.string.full_sync_error, R.string.unexpected_error)

            }
        }, appContext.activityContext() as NetworkListener)
    }

    /**
     * Returns true only when the chain has started. For example, connected with an empty cart:
     * pre-sync actions, the offline sale post, then true. Connected with items in the cart: the
     * current screen is refreshed, the HUD is dismissed, and it returns false. It also returns
     * false for a finishing activity and for any status other than connected.
     */
    fun doIncrementalSync(isFromStartUp: Boolean = false): Boolean {
        // The cast throws ClassCastException if the activity context is not an AppCompatActivity.
        if ((appContext.activityContext() as AppCompatActivity).isFinishing) return false
        if (appContext.fragmentBuilder().isShoppingCartInitialized && !appContext.fragmentBuilder().shoppingCartFragment.cartHasItems()) {
            appContext.fragmentBuilder().shoppingCartFragment.updateCartProductCount(0)
        }
        when (runConnectionValidations()) {
            AppConstants.InternetConnectionStatus.INTERNET_CONNECTED -> {
                // hasItemsInCart is checked only after a connection is confirmed, so an offline
                // device never reaches this check.
                return if (appContext.fragmentBuilder().hasItemsInCart("IncrementalSync")) {
                    commonClientListener?.updateCurrentScreen(appContext.navigationViewController().selectedMenu)
                    nullSafeSpinner.dismissHud()
                    false
                } else {
                    commonClientListener!!.enableProductSearchView()
                    commonClientListener!!.doPreSyncActions()
                    syncOfflineSales(getOfflineSaleSyncCompletionHandler())
                    true
                }
            }
            AppConstants.InternetConnectionStatus.NO_INTERNET -> {
                // The UI components are refreshed only for a startup call. The failure HUD is
                // shown either way.
                if (isFromStartUp) {
                    commonClientListener!!.updateUiComponents()
                }
                nullSafeSpinner.updateResultHud("failure", 1000, appContext.fetchString(R.string.please_check), appContext.fetchString(R.string.internet_connection))
            }
            else -> {
            }
        }
        // Reached for NO_INTERNET and ALL_VALIDATIONS_FAILED. The latter has already shown its
        // dialog inside runConnectionValidations.
        return false
    }

    /**
     * The handler passed in receives the result of the offline data sync and continues the chain.
     */
    private fun syncOfflineSales(saleSyncCompletionHandler: CompletionHandler<Boolean>) {
        println("Incremental Has Sync Started:::")
        domainContext.dataSyncService().syncOfflineData(saleSyncCompletionHandler)
    }

    /**
     * The connection is checked first. Only a disconnected device reaches the forced-full-sync
     * check, and only that case shows a dialog.
     */
    fun runConnectionValidations(): AppConstants.InternetConnectionStatus {
        return when {
            appContext.commonClientController().isInternetConnected -> AppConstants.InternetConnectionStatus.INTERNET_CONNECTED
            appContext.appSettings().shouldForceFullSync() -> {
                // A full sync is required but there is no connection, so the app closes once the user confirms.
                MaterialDialog.Builder(appContext.activityContext())
                        .title(appContext.fetchString(R.string.cannot_connect_to_internet))
                        .content(appContext.fetchString(R.string.please_enable_internet_full_sync))
                        .positiveText(appContext.fetchString(R.string.ok))
                        .cancelable(false)
                        .onPositive { _, _ -> System.exit(0) }
                        .positiveColorRes(R.color.colorAccent).show()
                        .getActionButton(DialogAction.POSITIVE)?.isAllCaps = false
                // Returned as soon as the dialog is shown, without waiting for the user to
                // confirm.
                AppConstants.InternetConnectionStatus.ALL_VALIDATIONS_FAILED
            }
            else -> AppConstants.InternetConnectionStatus.NO_INTERNET
        }
    }

}
