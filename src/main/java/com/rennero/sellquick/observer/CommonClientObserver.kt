/*
 * Acts as the sales screen's bridge between shared client libraries and this app. It answers their
 * queries for settings, preferences and key-store values, and carries out the navigation, menu,
 * session, logout and analytics actions they request. All collaborators are pulled from
 * BrandingContext in initialize(), and nearly every other member reads those lateinit fields, so
 * initialize() must run first. Startup moves from sign-up or login, through validation and
 * registration, to a full or incremental sync. Session opening and closing go through a
 * SessionDialog; isSessionDialogVisible is shared between showSessionDialog, onDialogDismiss and
 * notifyTransactionComplete so that only one dialog is added at a time.
 */
package com.rennero.sellquick.observer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Html
import android.view.Menu

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.cart.CartTransaction
import com.rennero.androiddomain.cart.ProductHolder
import com.rennero.androiddomain.cart.ShoppingCartHeader
import com.rennero.androiddomain.cart.ShoppingCartLineItem
import com.rennero.androiddomain.events.PaymentMadeEvent
import com.rennero.androiddomain.repository.OrganizationsRepository
import com.rennero.androidproductcollection.fragments.ProductCollectionFragment
import com.rennero.androidsales.SalesConstants
import com.rennero.application.sessionlibrary.SessionContext
import com.rennero.application.sessionlibrary.SessionDialog
import com.rennero.client.client.APIResponse
import com.rennero.client.model.KeyValueStore
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.AppDomainValidator
import com.rennero.commonclient.AppSettings
import com.rennero.commonclient.constants.AppConstants
import com.rennero.commonclient.fragments.ShoppingCartFragment
import com.rennero.commonclient.listener.CommonClientListener
import com.rennero.commonclient.modals.ReturnBillsActivity
import com.rennero.commonclient.modals.ReturnModeDialog
import com.rennero.commonclient.models.Kiosk
import com.rennero.commonclient.utils.simpleDialog
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.BuildConfig
import com.rennero.sellquick.R
import com.rennero.sellquick.RegisterTransitionActivity
import com.rennero.sellquick.SyncActions
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.atslibrary.Spinner
import com.rennero.sellquick.atslibrary.ViewUtils
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Receipt
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleReturn
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Session
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel
import com.rennero.sellquick.fragments.HelpUsImproveModalFragment
import com.rennero.sellquick.fragments.SalesReturnFragment
import com.rennero.sellquick.modals.RegistersSelectionModal
import com.rennero.sellquick.mvvm.sales.SalesActivity
import com.rennero.sellquick.preferences.AppPreferences
import com.rennero.sellquick.registrationlibrary.RegisterResponseValidator
import com.rennero.sellquick.registrationlibrary.RegistrationLibraryContext
import com.rennero.sellquick.registrationlibrary.activities.EnterOtpActivity
import com.rennero.sellquick.registrationlibrary.activities.RegisterLandingActivity
import com.rennero.sellquick.registrationlibrary.services.RegistrationService
import com.rennero.sellquick.repository.ResetFunctionalities
import com.rennero.sellquick.services.SessionPostService
import com.rennero.sellquick.utils.AnalyticsUtils
import com.rennero.sellquick.validators.VersionValidations
import com.rennero.synclibrary.service.CompletionHandler
import com.mikepenz.actionitembadge.library.ActionItemBadge
import com.snappydb.SnappydbException
import com.zoho.apptics.common.AppticsUser

import java.util.ArrayList
import java.util.HashMap

import org.jetbrains.anko.runOnUiThread

/**
 * Implements the library-facing callbacks of CommonClientListener, CartTransaction and
 * SessionDialog.SessionListener. The brandingContext given to the constructor is used for a few
 * activity and register-service lookups; most lookups go through BrandingContext's static
 * accessors instead.
 */
class CommonClientObserver(val brandingContext: BrandingContext) : CommonClientListener, CartTransaction,
        SessionDialog.SessionListener {
    /**
     * Built lazily on first use from salesActivity, so the first toast must come after
     * initialize() has assigned that field, or the lateinit read throws.
     */
    val toast: CustomToast by lazy { CustomToast(salesActivity) }
    /**
     * Set by initialize(); like the other lateinit fields here, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appContext: AppContext
    lateinit var salesActivity: SalesActivity
    /**
     * The app-level settings type, which is separate from appKeyStorage (the commonclient
     * AppSettings); most flag checks in this class read this one.
     */
    lateinit var appSettings: com.rennero.sellquick.AppSettings
    lateinit var resetFunctionalities: ResetFunctionalities
    lateinit var syncActions: SyncActions
    lateinit var domainContext: DomainContext
    lateinit var appKeyStorage: AppSettings
    /**
     * Backing store for getBooleanFromKeyStoreForKey and setBooleanToKeyStore, whose
     * SnappydbException handling assumes this store.
     */
    lateinit var keyStore: KeyValueStore

    private lateinit var versionValidations: VersionValidations
    private lateinit var sessionPostService: SessionPostService
    private lateinit var registrationService: RegistrationService
    private lateinit var registerLibraryContext: RegistrationLibraryContext
    private lateinit var registerResponseValidator: RegisterResponseValidator
    private lateinit var appDomainValidation: AppDomainValidator
    private lateinit var sessionContext: SessionContext

    /**
     * Holds the login result stored by doLoginCompletedProcess and read by
     * redirectToValidationCheck, so that method depends on a prior login completion.
     */
    lateinit var loginDetailsMap: Map<String, Any>
    /**
     * Reassigned by doLoginCompletedProcess and startLoginActivity, and the two branches of
     * startLoginActivity point it at different preference files, so its target depends on the last
     * method that ran.
     */
    private lateinit var sharedPreferences: SharedPreferences

    /**
     * Assigned only in showSessionDialog; the onOpen and onClose callbacks and
     * dismissSessionDialog rely on it already being set.
     */
    lateinit var sessionDialog: SessionDialog
    /**
     * Assigned from outside this class; safeGetSalesReturnFrag guards every read so callers do
     * nothing until it is set.
     */
    lateinit var salesReturnFragment: SalesReturnFragment

    /**
     * Guard flag: true from the moment showSessionDialog adds a dialog until onDialogDismiss or
     * notifyTransactionComplete clears it, which blocks a second dialog from being stacked.
     */
    var isSessionDialogVisible = false

    /**
     * Wires up every lateinit collaborator from BrandingContext and the AppContext. The order
     * matters in one place: domainContext must be read from appContext before its controllers are
     * updated with the customer controller.
     */
    fun initialize() {
        appSettings = BrandingContext.appSettings()
        appContext = BrandingContext.appContext!!
        domainContext = appContext.domainContext()
        // Hands the app's customer controller to the domain context so later domain lookups use
        // it.
        domainContext.updateControllers(appContext.customerController())
        appKeyStorage = appContext.appSettings()
        salesActivity = BrandingContext.activityContext()
        syncActions = BrandingContext.syncActions()
        keyStore = BrandingContext.keystore()
        resetFunctionalities = BrandingContext.resetFunctionalities()
        registerLibraryContext = BrandingContext.registerLibraryContext()
        versionValidations = BrandingContext.versionValidations()
        sessionPostService = BrandingContext.sessionPostService()
        registrationService = BrandingContext.registerLibraryContext().registrationService()
        registerResponseValidator = BrandingContext.registerLibraryContext().registerResponseValidator()
        sessionContext = BrandingContext.sessionContext()
        appDomainValidation = appContext.appDomainValidator()

    }

    /**
     * Asks the fragment builder to redo home-screen UI actions, but only when the settings
     * fragment exists and is the last fragment in the manager's list, which means settings is what
     * the user is looking at.
     */
    override fun refreshHomeScreen() {
        if (this.salesActivity.isSettingsFragmentInitialized()) {
            val fragments: MutableList<Fragment> =
                salesActivity.supportFragmentManager.fragments
            val currentFrag = fragments.last()
            if (currentFrag == salesActivity.settingsFragment) {
                appContext.fragmentBuilder().performHomeScreenUiActions(true)
            }
        }
    }

    /**
     * Re-read from the fragment builder on every access rather than cached, so it always reflects
     * the builder's current fragment.
     */
    val shoppingCartFragment: ShoppingCartFragment
        get() = appContext.fragmentBuilder().shoppingCartFragment

    val nullSafeSpinner: Spinner
        get() = brandingContext.activityContext().nullSafeSpinner

    fun isBelowAndroidKitKat(): Boolean {
        return false
    }

    /**
     * Delegates straight to BrandingContext, so every library asks the same source for its
     * strings.
     */
    override fun getLanguageMap(libraryName: String): HashMap<String, String> {
        return BrandingContext.languageMap(libraryName)
    }

    /**
     * Single lookup table for values the libraries need, selected by key string. Most keys read
     * appSettings; a few are constants or are computed from the activity or repositories. Any
     * unrecognised key returns an empty string rather than null, because the return type is
     * non-null Any. Keys that use extraData need a specific type: "buildPaymentMap",
     * "buildReceiptMap" and "buildBillListforReceipts" need a Receipt, and "getReceiptByInvoiceNo"
     * needs a Long; any other type fails the cast.
     */
    override fun getDomainDataForApp(key: String, extraData: Any?): Any {
        return when (key) {
            "isSessionOpen" -> BrandingContext.sessionContext().sessionRepository().isSessionOpen
            "invoiceNo" -> appSettings.invoiceNo
            "orderNumber" -> appSettings.orderNoForZakya
            "lastSyncedTime" -> appSettings.lastSyncedTime
            "isDebug" -> false
            "printLabelLanguage" -> appSettings.printLabelLanguage
            "registerId" -> appSettings.registerId
            "registerName" -> appSettings.registerName
            "customerId" -> appSettings.customerId
            "userId" -> appSettings.userId
            // The companion constant ID is "id", so asking for "id" returns the same userId as the
            // "userId" key.
            ID -> appSettings.userId
            "divisionId" -> appSettings.divisionId
            "companyId" -> appSettings.companyId
            "locationId" -> appSettings.locationId
            "locationIds" -> appSettings.locationIds
            "currentLanguageName" -> appSettings.currentLanguageName
            "sessionId" -> appSettings.sessionId
            "registerSessionId" -> appSettings.registerSessionId
            "baseUrl" -> appSettings.baseUrl
            "intranetUrl" -> BrandingContext.registerLibraryContext().registrationKeyStoreOperations().intranetUrl
            "deviceId" -> appSettings.deviceId
            "xauthToken" -> appSettings.xAuthToken
            "shouldForceFullSync" -> appSettings.shouldForceFullSync()
            "userName" -> appSettings.userName
            "valid_bfl_user" -> appSettings.isUserHasBflLicense
            "baseProductName" -> appSettings.baseProductName
            "orderRefNo" -> appSettings.orderRefNo
            "languageJson" -> appSettings.languageJSON
            "syncmetaJson" -> "syncmeta.json"
            "currentThemeName" -> appSettings.currentThemeName
            "taxNumberLabel" -> appSettings.taxNumberLabel
            "applicationId" -> "com.rennero.sellquick"
            "versionName" -> "21.4.0"
            "isMobile" -> appSettings.isMobile
            "isKioskMode" -> Kiosk.init().isKioskMode()
            "isCartPanelCollapsed" -> appSettings.isCartPanelCollapsed ?: false
            "getDefaultPayment" -> BrandingContext.syncActions().getDefaultPayment() ?: ""
            "appDisplayName" -> BrandingContext.activityContext().getString(R.string.app_display_name)
            "isFingerPrintVerificationEnabled" -> appSettings.isFingerPrintVerificationEnabled
            "isSearchEnabled" -> {
                (salesActivity.isBarCodeScanEnabled() || salesActivity.isItemSearchEnabled()) && salesActivity.searchView.query.length > 0
            }
            "buildPaymentMap" -> salesActivity.receiptsHelper.buildPaymentMap(
                (extraData as Receipt).payments!!,
                (extraData as Receipt).banks!!
            )
            "buildReceiptMap" -> salesActivity.receiptsHelper.buildReceiptMap(
                (extraData as Receipt),
                salesActivity.customerViewModel
            )
            "buildBillListforReceipts" -> salesActivity.receiptsHelper.buildBillList(extraData as Receipt)
            "isFullSyncComplete" -> appSettings.isFullSyncComplete
            "getReceiptByInvoiceNo" -> domainContext.receiptsRepository()
                .getReceiptByInvoiceNo((extraData) as Long) ?: ""
            "applicationVersion" -> {
                // Falls back to an empty string when no version is known, which keeps the non-null
                // Any return.
                val applicationVersion = BrandingContext.versionValidations().applicationVersion
                if (applicationVersion != null) applicationVersion else ""
            }
            "locationCustomerId" ->
                BrandingContext.registerLibraryContext().registrationKeyStoreOperations().locationCustomerId
            "getRootCustomerId" -> appSettings.rootCustomerId
            "productName" -> BuildConfig.PRODUCT_NAME
            "productCode" -> "520"
            else -> ""
        }
    }

    override fun getDialogNoTitleTheme(): Int {
        return com.rennero.sellquick.AppSettings.dialogNoTitleTheme
    }

    /**
     * Reports a generic Throwable with the message "Failure" to the receipts handler's onFailure;
     * callers learn of the failure only through that handler.
     */
    override fun throwableFailureForReceiptsHandler(s: String) {
        salesActivity.receiptsHelper.receiptsHandler.onFailure(Throwable("Failure"))
    }

    override fun postAndPrintStackTrace(exception: Exception) {
        com.rennero.sellquick.utils.postAndPrintStackTrace(exception)
    }

    override fun postAndPrintStackTrace(throwable: Throwable) {
        com.rennero.sellquick.utils.postAndPrintStackTrace(throwable)
    }

    /**
     * Preference reads and writes go through AppPreferences. Boolean reads use the activity
     * context, while string reads and boolean writes use the application context.
     */
    override fun getBooleanFromPreferenceForKey(key: String, defaultValue: Boolean): Boolean {
        return AppPreferences.getBoolean(
            BrandingContext.activityContext(),
            key, defaultValue
        )
    }

    override fun getStringFromPreferenceForKey(key: String, defaultValue: String): String {
        return AppPreferences.getString(
            BrandingContext.applicationContext(),
            key, defaultValue
        )
    }

    override fun putBooleanToPreferenceForKey(key: String, defaultValue: Boolean) {
        AppPreferences.putBoolean(
            BrandingContext.applicationContext(),
            key, defaultValue
        )
    }

    /**
     * Null event names or attributes become empty strings before they reach analytics.
     */
    override fun logException(eventName: String?, attributes: String?) {
        AnalyticsUtils.logException(eventName ?: "", attributes ?: "")
    }

    override fun isKiosk(): Boolean = false

    override fun isProductNameGokiosk(): Boolean {
        // Both sides are PRODUCT_NAME enum constants, so the identity check compares the product.
        return BuildConfig.PRODUCT_NAME === AppConstants.PRODUCT_NAME.GOKIOSK
    }

    /**
     * Runs block, merges its returned map into logDetails, then records the elapsed milliseconds
     * under "timeTaken" and posts the map. Because putAll runs before the end time is taken, the
     * merge is included in the timing. "timeTaken" is written last, so it replaces any value of
     * that key from the block. Example: a block taking 120 ms posts its own entries plus
     * "timeTaken" = "120".
     */
    override fun measureTimeAndPostLog(
        logDetails: HashMap<String, String>,
        block: () -> HashMap<String, String>
    ) {
        val startTime = System.currentTimeMillis()
        logDetails.putAll(block())
        val timeTaken = System.currentTimeMillis() - startTime
        logDetails["timeTaken"] = timeTaken.toString()
        AnalyticsUtils.postLogIntoFirebase(logDetails)
    }

    override fun getSearchItemOptionsForKey(key: String): Boolean {
        return appSettings.getSearchItemOptions(key)
    }

    /**
     * lineItem is forced non-null here, so a null item throws before anything is logged.
     */
    override fun logItemAdded(lineItem: ShoppingCartLineItem?) {
        AnalyticsUtils.logItemAdded(lineItem!!, appContext)
    }

    override fun isZoho(): Boolean = false

    /**
     * A null item name is logged as empty, but searchType is forced non-null and must be supplied.
     */
    override fun logItemSearch(itemName: String?, searchType: SalesConstants.SearchType?) {
        AnalyticsUtils.logItemSearch(appContext, itemName ?: "", searchType!!)
    }

    override fun postLogIntoFirebase(logDetails: java.util.HashMap<String, String>) {
        AnalyticsUtils.postLogIntoFirebase(logDetails)
    }

    override fun enableKioskAndRestart() {
        salesActivity.enableKioskAndRestart(true)
    }

    override fun disableKioskModeAndRestart() {
        salesActivity.disableKioskAndRestart()
    }

    /**
     * The spinner is shown through the activity's UI thread, while validations start on the
     * calling thread right after. loginDetailsMap must already be set by doLoginCompletedProcess,
     * or the lateinit read throws.
     */
    override fun redirectToValidationCheck() {
        appContext.activityContext().runOnUiThread {
            salesActivity.nullSafeSpinner.setAndShowHud(
                appContext.fetchString(R.string.please_wait),
                appContext.fetchString(R.string.fetching_data)
            )
        }
        BrandingContext.loginInfoValidations().startValidations(loginDetailsMap)
        appContext.fragmentBuilder().updateAppReopenedStatus()
        AnalyticsUtils.logLogin(appContext)
    }

    /**
     * No-op until salesReturnFragment has been assigned.
     */
    override fun updateSelectedProductsForSaleReturn(selectedProducts: java.util.ArrayList<HashMap<String, Any>>) {
        safeGetSalesReturnFrag()?.productsSelected(selectedProducts)

    }

    /**
     * Only "deleted" and "closed" show an alert; any other alertType creates the modal but shows
     * nothing.
     */
    override fun showRegisterAlertDialog(alertType: String) {
        val registersSelectionModal = RegistersSelectionModal(BrandingContext.activityContext())
        if (alertType == "deleted") {
            registersSelectionModal.registerDeletedAlertDialog()
        } else if (alertType == "closed")
            registersSelectionModal.registerClosedAlertDialog()

    }

    /**
     * Clears stored credentials, refreshes the API client's customer id and resets the customer
     * controller before the logged-out flag is set, so the next screen starts from a cleared
     * state. With isZoho set, it opens RegisterTransitionActivity with the base params, preselects
     * the products bottom view and finishes the sales activity. Otherwise it falls through to
     * startLoginActivity.
     */
    override fun forceLogout() {
        BrandingContext.resetFunctionalities().deleteLoginCredentials()
        BrandingContext.appContext!!.apiClient().refreshCustomerId()
        appContext.resetCustomerController()

        appSettings.isAppLoggedOut = true

        if (appSettings.isZoho) {
            AppticsUser.removeCurrentUser()
            val intent1 = Intent(salesActivity, RegisterTransitionActivity::class.java)
            intent1.putExtra("paramsFromBase", BrandingContext.registerService().getBaseParamsMap())
            appContext.fragmentBuilder().selectedBottomView = "PRODUCTS_BOTTOMVIEW"
            salesActivity.startActivity(intent1)
            salesActivity.finish()
        } else
            startLoginActivity()
    }

    /**
     * Runs three one-shot migrations, each guarded by its own settings flag. shouldLogout is
     * cleared before forceLogout so that the logout is not triggered again; the remaining checks
     * still run afterwards. shouldUpdateDeviceIds is cleared only in the success callback, so a
     * failed register update is retried on the next call. The balance-value replacement clears its
     * flag after the repository call returns.
     */
    override fun migrationValidations() {
        if (appSettings.shouldLogout) {
            appSettings.shouldLogout = false
            forceLogout()
        }
        if (appSettings.shouldUpdateDeviceIds) {
            // Sends the current register's id and name back to the register service.
            val registerDetails = hashMapOf("id" to appSettings.registerId, "name" to appSettings.registerName)
            brandingContext.registerService().putToRegister(registerDetails, object : CompletionHandler<APIResponse>() {
                override fun onSuccess(salesData: APIResponse) {
                    appSettings.shouldUpdateDeviceIds = false
                }

                override fun onFailure(throwable: Throwable) {
                    //do nothing
                }
            })
        }
        if (appSettings.shouldReplaceBalanceValueForBills) {
            domainContext.salesRepository().replaceBalanceGivenValues()
            appSettings.shouldReplaceBalanceValueForBills = false
        }
    }

    /**
     * Any SnappydbException is posted and read as false, so callers cannot tell a stored false
     * from a read failure.
     */
    override fun getBooleanFromKeyStoreForKey(key: String): Boolean {
        return try {
            keyStore.getBoolean(key)
        } catch (ex: SnappydbException) {
            com.rennero.sellquick.utils.postAndPrintStackTrace(ex)
            false
        }
    }

    /**
     * Write failures are posted and swallowed; the caller gets no signal that the value was not
     * stored.
     */
    override fun setBooleanToKeyStore(key: String, value: Boolean) {
        try {
            keyStore.putBoolean(key, value)
        } catch (ex: SnappydbException) {
            com.rennero.sellquick.utils.postAndPrintStackTrace(ex)
        }
    }

    override fun doPreSyncActions() {
        BrandingContext.syncActions().triggerPreSyncActions()
    }

    override fun triggerPostSyncActions() {
        syncActions.triggerPostSyncActions(BrandingContext.activityContext())
    }

    override fun updateAppNameBasedOnFlavour() {
        BrandingContext.setStringsBasedOnProductFlavor()

    }

    /**
     * Drops the settings fragment's authentication fragment reference, but only once the settings
     * fragment exists, since touching it earlier would fail.
     */
    override fun resetAuthenticationDialog() {
        if (BrandingContext.activityContext().isSettingsFragmentInitialized()) {
            BrandingContext.activityContext().settingsFragment.authenticationFragment = null
        }
    }

    /**
     * Unknown keys give an empty map.
     */
    override fun getMapBundleForKey(key: String): Map<String, Any> {
        return when (key) {
            "customer_gst" -> appSettings.customerGstBundle
            "weighable_scale_config_detail" -> AppPreferences.getEnabledWeighingScaleDetails(
                salesActivity.applicationContext
            )
            "print_label_detail" -> AppPreferences.getEnabledPrinterDetails(salesActivity.applicationContext)
            else -> HashMap()
        }
    }

    override fun clearSearchViewAndThenSubmit(query: Boolean) {
        salesActivity.clearSearchViewAndSubmit(query)
    }

    override fun removeToolBarIcons() {
        // Passes the activity's current menu to its own removal routine.
        salesActivity.removeToolbarMenu(salesActivity.menu)
    }

    override fun reEnableToolBarEvents() {
        salesActivity.reEnableEvent()
    }

    /**
     * Stores the return mode's string form in the navigation wrapper.
     */
    override fun saveReturnType(returnMode: ReturnModeDialog.Companion.ReturnMode) {
        BrandingContext.activityContext().navigationWrapper.initializeReturnMode(returnMode.toString())
    }

    /**
     * Reads shouldFullSyncResources once, so the same value drives both the matrix computation and
     * marking the full sync complete; marking happens only after the computation. Clearing sales
     * and orders is a separate one-shot step with its own flag.
     */
    override fun favoriteFetchCompleted() {

        val shouldFullSyncComplete = appSettings.shouldFullSyncResources()
        domainContext.matrixItemsController().computeMatrixCombinations(shouldFullSyncComplete)

        if (shouldFullSyncComplete) appSettings.fullSyncComplete()

        if (appSettings.shouldClearSalesAndOrders()) {
            appDomainValidation.clearSalesAndOrders()
            appSettings.salesAndOrdersCleared()
        }
    }

    override fun clearSearchView() {
        salesActivity.clearSearchView()
    }

    /**
     * Collapses the search view when it is expanded, and only after the menu that holds it has
     * been initialized.
     */
    override fun enableProductSearchView() {
        if (salesActivity.isMenuInitialized() && !salesActivity.searchView.isIconified)
            salesActivity.searchView.isIconified = true
    }

    override fun getRegisterStatusForZakya() {
        val registersSelectionModal = RegistersSelectionModal(appContext.activityContext())
        registersSelectionModal.getRegisterStatusForZakya()
    }

    /**
     * intentMap must hold a Boolean "fromSwitchToLive" and a String "email"; a missing or mistyped
     * entry fails the cast. When switching to live, the base database and login credentials are
     * deleted and the product collection reloads its Realm references, because the old references
     * point into the deleted data. Sign-up is then marked complete and the login flow starts.
     */
    override fun doRegistrationCompletedProcess(intentMap: Map<String, Any>) {
        if (intentMap["fromSwitchToLive"] as Boolean) {
            resetFunctionalities.destroyOnlyBaseDb(appSettings.isFromUnauthorisedAccess)
            resetFunctionalities.deleteLoginCredentials()
            appContext.fragmentBuilder().productCollectionFragment.reloadRealmReferences()
        }
        appSettings.registerEmail = intentMap["email"] as String
        appSettings.signUpComplete()
        startLoginActivity()
    }

    /**
     * Keeps the login map for redirectToValidationCheck and saves its "is_in_internet_mode"
     * Boolean to the default shared preferences, which startLoginActivity reads later. The
     * logged-out flag is cleared before validation starts.
     */
    override fun doLoginCompletedProcess(intentMap: Map<String, Any>) {
        loginDetailsMap = intentMap
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(salesActivity.applicationContext)
        sharedPreferences.edit().putBoolean(
            "is_in_internet_mode",
            loginDetailsMap["is_in_internet_mode"] as Boolean
        ).apply()

        appSettings.isAppLoggedOut = false
        redirectToValidationCheck()
    }

    /**
     * Adds the modal with commitAllowingStateLoss, so adding it after state is saved does not
     * throw.
     */
    private fun redirectToHelpUsImprovementPage() {
        (appContext.activityContext() as AppCompatActivity).supportFragmentManager.beginTransaction()
            .add(HelpUsImproveModalFragment(), "HelpUsImproveFragment").commitAllowingStateLoss()
    }

    /**
     * When login is still needed, it launches the login activity with the internet-mode flag saved
     * at login, defaulting to true if none was saved. Otherwise the user stays logged in. Version
     * validations and the reopen update run only while "app_started_first_time" in the app-level
     * preference file reads true, which includes when it is absent. The user action button is set
     * up in either case.
     */
    fun startLoginActivity() {
        if (appSettings.shouldLogin()) {
            val bundle = Bundle()
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(salesActivity.applicationContext)
            bundle.putBoolean(
                "is_in_internet_mode",
                sharedPreferences.getBoolean("is_in_internet_mode", true)
            )
            registerLibraryContext.safeStartLoginActivity(salesActivity, bundle)
        } else {
            appSettings.isAppLoggedOut = false
            sharedPreferences =
                salesActivity.applicationContext.getSharedPreferences(
                    "com.rennero.sellquick.app_level_preference",
                    Context.MODE_PRIVATE
                )

            if (sharedPreferences.getBoolean("app_started_first_time", true)) {
                versionValidations.startVersionValidations()
                appContext.fragmentBuilder().updateAppReopenedStatus()
            }
            salesActivity.navigationWrapper.initialiseUserActionButton()
        }
    }

    /**
     * Uses the lateinit isInitialized check so callers get null instead of an
     * UninitializedPropertyAccessException.
     */
    fun safeGetSalesReturnFrag(): SalesReturnFragment? =
        if (::salesReturnFragment.isInitialized) salesReturnFragment else null

    override fun clearSaleReturnCart() {
        safeGetSalesReturnFrag()?.cartCleared()
    }

    /**
     * Black dot in landscape kiosk layouts, white otherwise.
     */
    override fun selectedDot(): Int {
        return if (com.rennero.sellquick.AppSettings.isLandscapeKiosk) R.drawable.ic_dot_black else R.drawable.ic_dot_white
    }

    override fun startRegistrationActivity() {
        val intent = Intent(BrandingContext.activityContext(), RegisterLandingActivity::class.java)
        intent.putExtra("paramsFromBase", BrandingContext.registerService().getBaseParamsMap())
        salesActivity.startActivity(intent)
    }

    override fun loadCustomerFilter(
        customer: CustomerViewModel?,
        doctorViewModel: DoctorViewModel?,
        callerTag: String
    ) {
        safeGetSalesReturnFrag()?.loadCustomerFilter(customer, doctorViewModel, callerTag)
    }

    override fun shouldDisplayBottomBar(): Boolean {
        return AppSettings.isPortrait()
    }

    /**
     * Offline, the user only sees a toast and no dialog opens. Online, the session-open map is
     * marked as not automatic and opened as an "openingCash" dialog.
     */
    override fun openNewSession() {
        if (!appSettings.isInternetConnected) {
            toast.alertToast(appContext.fetchString(R.string.creating_session_need_network_connectivity))
        } else {
            val sessionPostMap = sessionPostService.sessionOpenMap()
            sessionPostMap["isAutoMode"] = false
            showSessionDialog(sessionPostMap, "openingCash")
        }
    }

    fun displayAppIntroActivity() {
        startRegistrationActivity()

    }

    /**
     * Shows at most one session dialog at a time: the flag is set before the dialog is built and
     * stays set until onDialogDismiss or notifyTransactionComplete. The commit allows state loss,
     * so a request after the activity saved its state does not throw, though that add may not be
     * restored.
     */
    override fun showSessionDialog(map: HashMap<String, Any?>, transactionType: String) {
        if (!isSessionDialogVisible) {
            isSessionDialogVisible = true
            sessionDialog = SessionDialog.newInstance(transactionType, map, salesActivity)
            sessionDialog.setSessionListener(brandingContext.commonClientObserver())
            val transaction: FragmentTransaction =
                BrandingContext.activityContext().supportFragmentManager.beginTransaction()

            transaction.add(sessionDialog, "loading")
            transaction.commitAllowingStateLoss()
        }

    }

    /**
     * Dismisses the dialog and runs onDialogDismiss directly, so the visibility flag, search focus
     * and product cache entry are reset here as well.
     */
    fun dismissSessionDialog() {
        if (::sessionDialog.isInitialized) {
            sessionDialog.dismiss()
            onDialogDismiss()
        }
    }

    /**
     * With isZoho set, sessions are treated as always open. Otherwise a closed session returns
     * false and also starts the open-session flow, so calling this check can show a toast or a
     * dialog.
     */
    fun isSessionOpen(): Boolean {
        return if (BrandingContext.appSettings().isZoho)
            true
        else if (BrandingContext.sessionContext().sessionRepository().isSessionOpen)
            true
        else {
            openNewSession()
            false
        }
    }

    /**
     * Updates the voice icon on every connectivity change, and flushes saved log details only when
     * connected.
     */
    override fun connectionStatusChangeBroadCast() {
        salesActivity.toggleVoiceIcon()

        if (appSettings.isInternetConnected) {
            AnalyticsUtils.postSavedLogDetailsToSam()
        }
    }

    override fun logSelectedCustomer(customerViewModel: CustomerViewModel?) {
        AnalyticsUtils.logSelectedCustomer(appContext, customerViewModel)
    }

    override fun logEventToAddonAnalytics(samId: String?) {
        AnalyticsUtils.logEventToAddonAnalytics(samId ?: "")
    }

    override fun focusSearchForHid() {
        salesActivity.focusSearchForHid()
    }

    override fun initiateSettingScreen() {
        salesActivity.navigationWrapper.initializeSettingsFragment("transaction_screen", "selectPrinter")
    }

    /**
     * Looks up the "Settings" item through the navigation controller and dispatches it as though
     * the user had selected it.
     */
    override fun setSelectedMenuToSettings() {
        val navigationWrapper = salesActivity.navigationWrapper
        val menuItem = BrandingContext.activityContext().navigationView.menu.getItem(
            appContext.navigationViewController()
                .getMenuItemIdForMenu("Settings")
        )
        navigationWrapper.onNavigationItemSelected(menuItem)
    }

    /**
     * Shows the product-view tools. Generic search is shown only for the pharmacy vertical, and
     * held carts are hidden only in portrait; in the other cases those two items keep their
     * current visibility. Sync is hidden in kiosk mode.
     */
    override fun removeMenusForProductView(menu: Menu) {
        menu?.findItem(R.id.menu_search)?.isVisible = true
        menu?.findItem(R.id.menu_bar_code_scan)?.isVisible = true
        menu?.findItem(R.id.menu_generic_search)?.takeIf {
            OrganizationsRepository.isPharmacyVertical(domainContext, true)
        }?.isVisible = true
        menu?.findItem(R.id.menu_camera_barcode_scan)?.isVisible = true
        menu?.findItem(R.id.menu_mic)?.isVisible = true
        menu?.findItem(R.id.menu_sync)?.isVisible = !Kiosk.init().isKioskMode()
        menu?.findItem(R.id.menu_held_carts)?.takeIf {
            AppSettings.isPortrait()
        }?.isVisible = false
    }

    /**
     * Hides every search, scan, mic and sync item. Held carts stays visible only when at least one
     * cart is held and kiosk mode is off.
     */
    override fun removeMenusForCartView(menu: Menu) {
        menu.findItem(R.id.menu_held_carts)?.run {
            val heldCartsList = domainContext.shoppingCartRepository().heldCarts()
            isVisible = heldCartsList.isNotEmpty() && !Kiosk.init().isKioskMode()
        }
        menu.findItem(R.id.menu_search)?.isVisible = false
        menu.findItem(R.id.menu_bar_code_scan)?.isVisible = false
        menu.findItem(R.id.menu_generic_search)?.isVisible = false
        menu.findItem(R.id.menu_camera_barcode_scan)?.isVisible = false
        menu.findItem(R.id.menu_mic)?.isVisible = false
        menu.findItem(R.id.menu_sync)?.isVisible = false
    }

    /**
     * Shows search, barcode and camera scan plus the bill-check logout item, and hides the rest.
     */
    override fun removeMenusForVerifyBills(menu: Menu) {
        menu.findItem(R.id.menu_held_carts)?.isVisible = false
        menu.findItem(R.id.menu_search)?.isVisible = true
        menu.findItem(R.id.menu_bar_code_scan)?.isVisible = true
        menu.findItem(R.id.menu_generic_search)?.isVisible = false
        menu.findItem(R.id.menu_camera_barcode_scan)?.isVisible = true
        menu.findItem(R.id.menu_logout_for_bill_check)?.isVisible = true
        menu.findItem(R.id.menu_mic)?.isVisible = false
        menu.findItem(R.id.menu_sync)?.isVisible = false
    }

    fun removeMenusForKiosk(menu: Menu) {
        menu.findItem(R.id.menu_held_carts)?.isVisible = false
    }

    /**
     * Saves the cart under the "pending_cart_id_" prefix without clearing it.
     */
    override fun savePendingCart() {
        shoppingCartFragment.savePendingCartWithoutClearCart("pending_cart_id_")
    }

    /**
     * Passes the new printer name on only when settings is the topmost fragment, the same check
     * refreshHomeScreen uses.
     */
    override fun printerNameChanged(name: String) {
        if (salesActivity.isSettingsFragmentInitialized()) {
            val fragments: List<Fragment> = salesActivity.supportFragmentManager.fragments
            val currentFrag = fragments.last()
            if (currentFrag == salesActivity.settingsFragment) {
                salesActivity.settingsFragment.refreshPrinterName(name)
            }
        }
    }

    /**
     * Requires the settings fragment and its print design adapter to exist; a null adapter throws
     * on the forced unwrap.
     */
    override fun updatePrintDesignAdapter() {
        val printDesignAdapter = salesActivity.settingsFragment.printDesignAdapter
        printDesignAdapter!!.notifyDataSetChanged()
    }

    override fun updateCurrentScreen(selectedMenu: String) {
        goToHome(selectedMenu)
    }

    override fun reInitializeHomeScreen() {
        initializeHomeScreen()
    }

    /**
     * Returns true when the SVADDCUST config is absent, or when it is present with its switch on;
     * it is false only when the config exists and is switched off.
     */
    override fun shouldNotSaveCustomer(): Boolean {
        return !domainContext.configurationFactory().containsConfig("SVADDCUST") ||
                domainContext.configurationFactory()
                    .configForKey("SVADDCUST")
                    .switchValue()
    }

    /**
     * Cart fragment creation is the point where the sign-up or login flow starts.
     */
    override fun onShoppingCartFragmentCreated() {
        startSignUpLibrary()
    }

    override fun clearPendingCart() {
        shoppingCartFragment.clearPendingCartIfPresent()
    }

    /**
     * Redraws the options menu, closes the cart's bottom sheet and re-enters the home screen. If
     * the navigation wrapper reports the current screen as disabled, a non-cancelable dialog names
     * the home screen, and pressing OK runs initializeHomeScreen again. The shop name is set up
     * last, after that dialog is shown.
     */
    override fun updateUiComponents() {
        salesActivity.invalidateOptionsMenu()
        shoppingCartFragment.closeBottomSheet()
        initializeHomeScreen()

        if (salesActivity.navigationWrapper.isCurrentScreenDisabled()) {
            val screenSwitchDialog =
                MaterialDialog.Builder(salesActivity).title("Switching to Screen")
                    .content(
                        "${appContext.fetchString(R.string.current_screen_disabled_switching_to)}" +
                                " ${salesActivity.navigationWrapper.getHomeScreen()}"
                    )
                    .positiveText("Ok")
                    .positiveColorRes(R.color.colorAccent)
                    .onPositive { _: MaterialDialog?, _: DialogAction? ->
                        initializeHomeScreen()

                    }.cancelable(false)
                    .show()
            screenSwitchDialog.getActionButton(DialogAction.POSITIVE)?.isAllCaps = false
        }

        salesActivity.navigationWrapper.initializeShopName()
    }

    /**
     * A tab switch first stops any running camera scan so the scan layout does not stay open. In
     * sales-return cart mode, the menus are left untouched. For the products tab, the nested else
     * pairs with the selectedBottomView check, so the menu follows whichever bottom view is
     * selected. Search focus is restored for hardware scanners. The cart tab always gets the cart
     * menu.
     */
    override fun doExtraOperationForNavSelection(cartType: String) {
        if (cartType == "PRODUCTS_BOTTOMVIEW") {
            if (ProductCollectionFragment.isCameraScanOnProgress) {
                salesActivity.toggleCameraIconColor()
                appContext.fragmentBuilder().productCollectionFragment.toggleCameraScanLayout()
            }

            if (appContext.fragmentBuilder().shoppingCartFragment.getCartMode() != "Sales Return")
                if (appContext.fragmentBuilder().selectedBottomView == "PRODUCTS_BOTTOMVIEW")
                    removeMenusForProductView(salesActivity.menu)
                else
                    removeMenusForCartView(salesActivity.menu)

            if (salesActivity.isBarCodeScanEnabled() || salesActivity.isItemSearchEnabled())
                focusSearchForHid()

        } else if (cartType == "CART_BOTTOMVIEW") {
            if (ProductCollectionFragment.isCameraScanOnProgress) {
                salesActivity.toggleCameraIconColor()
                appContext.fragmentBuilder().productCollectionFragment.toggleCameraScanLayout()
            }

            if (appContext.fragmentBuilder().shoppingCartFragment.getCartMode() != "Sales Return")
                removeMenusForCartView(salesActivity.menu)
        }
    }

    override fun localBroadCastReceiver(): BroadcastReceiver {
        return brandingContext.activityContext().localBroadcastReceiver
    }

    /**
     * Registers the local broadcast receiver before branching, so it is active whether the user
     * goes to sign-up or login.
     */
    fun startSignUpLibrary() {
        appContext.commonClientController().registerLocalBroadcast()

        if (appSettings.shouldSignUp()) {
            displayAppIntroActivity()
        } else {
            startLoginActivity()
        }
    }

    /**
     * Three outcomes: if registration is needed but there is no internet, an alert is shown. If a
     * location or register still has to be chosen, the register selection modal opens. Otherwise
     * it goes straight to registrationSuccessful.
     */
    fun startRegistration() {
        salesActivity.navigationWrapper.initialiseUserActionButton()
        if (!appSettings.isInternetConnected && appSettings.shouldRegister())
            showNeutralAlert(R.string.registration_error_title, R.string.no_internet_available_error_message)
        else if (appSettings.shouldSelectLocation() || appSettings.shouldRegister())
            RegistersSelectionModal(salesActivity).startRegistersSelection()
        else
            registrationSuccessful()
    }

    /**
     * Clears the login-info instance fields on the branding context before the version validations
     * start.
     */
    fun loginInfoValidationsCompleted() {
        brandingContext.clearLoginInfoInstanceFields()
        versionValidations.startVersionValidations()
    }

    fun versionValidationsCompleted() {
        startRegistration()
    }

    /**
     * A user with the bill-check menu gets the verify-bill screen and no sync; the spinner is
     * dismissed first. Otherwise a full sync runs when resources need it, and an incremental sync
     * runs only outside kiosk mode. Any exception is posted and swallowed, so the caller never
     * sees it.
     */
    fun registrationSuccessful() {
        try {
            val userMenuRepository = appContext.domainContext().userMenuRepository()
            if (userMenuRepository.isBillCheckMenuEnabled) {
                nullSafeSpinner.dismissHud()
                brandingContext.activityContext().navigationWrapper.initializeVerifyBillFragment(false)
                println(":::::::::::::Bill Check Menu Clicked")
                return
            }
            if (appSettings.shouldFullSyncResources()) {
                appContext.syncController().doFullSync()
            } else if (!Kiosk.init().isKioskMode()) {
                appContext.syncController().doIncrementalSync(true)
            }
        } catch (e: Exception) {
            com.rennero.sellquick.utils.postAndPrintStackTrace(e)
        }
    }

    /**
     * Non-cancelable alert with title and message taken from string resources and a single "OK"
     * button.
     */
    fun showNeutralAlert(titleId: Int, messageId: Int) {
        val neutralAlert =
            MaterialDialog.Builder(salesActivity).onPositive { dialog, _ -> dialog.dismiss() }
                .title(appContext.fetchString(titleId))
                .content(appContext.fetchString(messageId)).cancelable(false)
                .negativeText("OK")
                .negativeColorRes(R.color.colorAccent)
                .show()
        neutralAlert.getActionButton(DialogAction.POSITIVE)?.isAllCaps = false
    }

    /**
     * Sets the "Print Type" preference. isZoho gives "Sellquick Print"; otherwise "Sellquick
     * Print" needs both the admin flag and the print helper's SellQuick type, and every other case
     * gives "POS Print".
     */
    fun migrationForPrintTool() {
        if (appSettings.isZoho) {
            AppPreferences.putString(salesActivity.applicationContext, "Print Type", "Sellquick Print")
        } else if (isAdminEnabledSellQuickPrint && (appContext.salesPrintHelper().isPrintTypeSellQuick())) {
            AppPreferences.putString(salesActivity.applicationContext, "Print Type", "Sellquick Print")
        } else {
            AppPreferences.putString(salesActivity.applicationContext, "Print Type", "POS Print")
        }
    }

    /**
     * Read fresh from preferences on each access and false when unset.
     */
    private val isAdminEnabledSellQuickPrint: Boolean
        get() = AppPreferences.getBoolean(
            brandingContext.activityContext().applicationContext,
            "admin_enabled_sellquick_print",
            false
        )

    /**
     * System information is always logged; print details, the two addon events and the saved-log
     * flush are sent only when online.
     */
    fun logData() {
        AnalyticsUtils.logSystemInformation(appContext)
        if (appSettings.isInternetConnected) {
            AnalyticsUtils.logPrintDetails(appContext)
            AnalyticsUtils.logEventToAddonAnalytics("23")
            AnalyticsUtils.logEventToAddonAnalytics("29")
            AnalyticsUtils.postSavedLogDetailsToSam()
        }
    }

    /**
     * Shows a spinner and hands sessionMap, which must be non-null, to the session service. On
     * success the dialog gets the new session, the cash drawer opens and search focus returns. On
     * failure the dialog is updated with a null "session". A message containing the
     * register-inactive string leads to a non-cancelable dialog whose only button logs out; any
     * other failure becomes a toast.
     */
    override fun onOpen(sessionMap: MutableMap<String, Any>?) {
        nullSafeSpinner.setAndShowHud(appContext.fetchString(R.string.please_wait),
            appContext.fetchString(R.string.opening_session))
        val completionHandler = object : CompletionHandler<Map<String, Any>>() {
            override fun onSuccess(newSessionMap: Map<String, Any>) {
                sessionDialog.updateSession(newSessionMap)
                appContext.appDomainValidator().openCashDrawer()
                nullSafeSpinner.dismissHud()
                focusSearchForHid()

            }

            override fun onFailure(throwable: Throwable) {
                val sessionJSON: MutableMap<String, Any?> = HashMap()
                sessionJSON["session"] = null
                sessionDialog.updateSession(sessionJSON)
                nullSafeSpinner.dismissHud()

                if (throwable.message?.contains(appContext.fetchString(R.string.register__inactive_or_unavailable_error)) == true)
                    MaterialDialog.Builder(appContext.activityContext())
                        .title(appContext.fetchString(R.string.register__not_available))
                        .content(appContext.fetchString(R.string.register_inactive_or_not_available))
                        .positiveText(appContext.fetchString(R.string.logout))
                        .cancelable(false)
                        .onPositive { _, _ -> salesActivity.logout() }.show()
                else
                    toast.alertToast(throwable.message)
            }
        }
        sessionPostService.runValidationsAndOpenSession(completionHandler, sessionMap!!)
    }

    /**
     * Mirrors onOpen for closing: success passes the returned session to the dialog and opens the
     * cash drawer, while failure shows the message and sends a null "session". The analytics event
     * is logged right after the close request is issued, whatever its outcome.
     */
    override fun onClose(sessionMap: Map<String, String>?) {
        nullSafeSpinner.setAndShowHud(appContext.fetchString(R.string.please_wait),
            appContext.fetchString(R.string.offline_sales))
        val sessionDetail = object : CompletionHandler<Map<String, Any>>() {
            override fun onSuccess(sessionJson: Map<String, Any>) {
                sessionDialog.updateSession(sessionJson)
                appContext.appDomainValidator().openCashDrawer()
                nullSafeSpinner.dismissHud()
            }

            override fun onFailure(throwable: Throwable) {
                toast.infoToast(throwable.message)
                val sessionJSON: MutableMap<String, Any?> = HashMap()
                sessionJSON["session"] = null

                sessionDialog.updateSession(sessionJSON)
                nullSafeSpinner.dismissHud()
            }
        }
        sessionPostService.closeSession(sessionDetail, sessionMap!!)
        AnalyticsUtils.logFirebaseEvent("close_session_event")

    }

    /**
     * A non-null session means the transaction went through, so cached products are sent to the
     * cart. The session fragment reloads if it exists, and clearing the flag allows the next
     * session dialog.
     */
    override fun notifyTransactionComplete(session: Session?) {
        if (session != null)
            appDomainValidation.sendProductsToCartFromCacheIfPresent()

        if (appContext.fragmentBuilder().isSessionFragmentInitialized()) {
            appContext.fragmentBuilder().sessionFragment.reload()
        }
        nullSafeSpinner.dismissHud()
        isSessionDialogVisible = false
    }

    /**
     * Besides clearing the flag, this refocuses search and drops the product cache entry kept
     * while the dialog was open.
     */
    override fun onDialogDismiss() {
        isSessionDialogVisible = false
        focusSearchForHid()
        appContext.appDomainValidator().removeCacheEntryForProduct()
    }

    /**
     * Maps a home-screen name to a value from the navigation controller; any unrecognised name,
     * including "Transactions", resolves to the "Transactions" item.
     */
    fun getHomeMenuItem(homeScreen: String): Int {
        return when (homeScreen) {
            "Sales" -> appContext.navigationViewController().getMenuItemIdForMenu("Sales")
            "Sales Return" -> appContext.navigationViewController()
                .getMenuItemIdForMenu("Sales Return")
            "Sales Order" -> appContext.navigationViewController()
                .getMenuItemIdForMenu("Sales Order")
            else -> {
                appContext.navigationViewController().getMenuItemIdForMenu("Transactions")}
        }
    }

    /**
     * Fixed menu positions used to mark the home item as checked: "Sales" gives 0, "Sales Order"
     * gives 1, "Sales Return" gives 5, and anything else gives 3.
     */
    fun getHomeMenuIndex(homeScreen: String): Int {
        return when (homeScreen) {
            "Sales" -> 0
            "Sales Order" -> 1
            "Sales Return" -> 5
            else -> 3
        }
    }

    /**
     * Navigates only after the user menu has loaded; before that, only the title is set. Choosing
     * "Transactions" without receipts enabled shows a warning but still navigates. The cart mode
     * is then reset to the home-screen name.
     */
    fun initializeHomeScreen() {
        val homeScreen = salesActivity.navigationWrapper.getHomeScreen()
        if (appDomainValidation.isUserMenuInitialized()) {
            // the transactions home screen needs receipts to be enabled
            if (homeScreen == "Transactions" && !appDomainValidation.isReceiptsEnabled()) {
                toast.alertToast(appContext.fetchString(R.string.enable_ateast_one_menu_and_full_sync))
            }
            goToHome(homeScreen)
            resetCartMode(homeScreen)
        }
        setActionBarTitle()
    }

    /**
     * Pushes the same mode into the cart fragment, the tender helper and the payments repository
     * before the cart changes mode, so all of them agree.
     */
    private fun resetCartMode(cartMode: String) {
        shoppingCartFragment.setCartMode(cartMode)
        appContext.tenderHelper().setCartMode(cartMode)
        domainContext.paymentsRepository().cartMode = cartMode
        shoppingCartFragment.changeCartMode(cartMode)
    }

    /**
     * The title changes only when sales is enabled, and is chosen by isZoho. The bar's background
     * is always repainted with the theme's colorPrimary.
     */
    fun setActionBarTitle() {
        // set title for actionbar
        if (appDomainValidation.isSalesEnabled()) {
            if (appSettings.isZoho)
                salesActivity.supportActionBar?.title = "Zakya POS"
            else
                salesActivity.supportActionBar?.title =
                    appContext.fetchString(R.string.app_display_name)
        }

        val themeColor = ViewUtils.getColorFromAttr(R.attr.colorPrimary, salesActivity.theme)
        salesActivity.supportActionBar?.setBackgroundDrawable(
            ColorDrawable(
                themeColor
            )
        )
    }

    /**
     * An empty name is a no-op. Otherwise it checks the home item, records it as the previous
     * item, prepares the cart's web view and then dispatches the selection through the navigation
     * wrapper.
     */
    private fun goToHome(homeScreen: String) {
        if (homeScreen != "") {
            salesActivity.navigationView.menu.getItem(getHomeMenuIndex(homeScreen)).isChecked = true
            salesActivity.setPreviousMenuItem(getHomeMenuItem(homeScreen))
            shoppingCartFragment.initialiseWebView()
            val navigationWrapper = salesActivity.navigationWrapper
            val menuItem = salesActivity.navigationView.menu.getItem(getHomeMenuItem(homeScreen))
            navigationWrapper.onNavigationItemSelected(menuItem)
        }
    }

    /**
     * Shows a red badge with the held-cart count when any carts are held; otherwise it hides the
     * item. Nothing happens before the menu item exists.
     */
    override fun updateHeldCartMenuItem(drawable: Drawable?) {
        if (salesActivity.isHeldCartMenuItemInitialized()) {
            val heldCartList = domainContext.shoppingCartRepository().heldCarts()
            if (heldCartList.isNotEmpty())
                ActionItemBadge.update(
                    salesActivity,
                    salesActivity.heldCartsMenuItem,
                    drawable,
                    ActionItemBadge.BadgeStyles.RED,
                    domainContext.shoppingCartRepository().numberOfHeldCarts()
                )
            else
                salesActivity.heldCartsMenuItem.isVisible = false
        }
    }

    /**
     * mutate() gives this drawable its own state, so tinting it with colorOnPrimary in SRC_ATOP
     * mode does not recolour other users of the same resource.
     */
    override fun initializeHeldCartMenuItem() {
        val drawable = salesActivity.resources.getDrawable(R.drawable.ic_recall_cart_icon)
        drawable.mutate()
        drawable.clearColorFilter()
        val theme = salesActivity.theme
        drawable.setColorFilter(
            ViewUtils.getColorFromAttr(
                R.attr.colorOnPrimary,
                theme
            ), PorterDuff.Mode.SRC_ATOP
        )
        updateHeldCartMenuItem(drawable)
    }

    /**
     * Builds the payment map from the event and passes it to the receipts handler, then reports
     * success with an empty map straight away.
     */
    override fun processReceipts(
        event: PaymentMadeEvent,
        completionHandler: com.rennero.sellquick.atslibrary.CompletionHandler<HashMap<String, String>?>) {
        val buildPaymentMap = salesActivity.receiptsHelper.buildPaymentMap(event)
        salesActivity.receiptsHelper.receiptsHandler.onSuccess(buildPaymentMap)
        completionHandler.onSuccess(java.util.HashMap())
    }

    /**
     * Shows a spinner on the UI thread and saves the current cart as a sale return, with a header
     * built from the selected customer and salesman. On success it dismisses the spinner, prints
     * if enabled, clears the pending and shopping carts and reports an empty map. On failure the
     * spinner shows "failure" for 1000 ms, a toast and a dialog show the message, and the
     * throwable goes to the caller.
     */
    override fun processSalesReturn(
        event: PaymentMadeEvent,
        completionHandler: com.rennero.sellquick.atslibrary.CompletionHandler<HashMap<String, String>?>
    ) {
        salesActivity.runOnUiThread {
            salesActivity.nullSafeSpinner.setAndShowHud(
                appContext.fetchString(R.string.please_wait),
                appContext.fetchString(R.string.posting_sale_return)
            )
        }

        val customerController = shoppingCartFragment.customerController

        val shoppingCartHeader = ShoppingCartHeader(customerController)
            .buildCustomer(salesActivity.customerViewModel)
            .buildSalesman(salesActivity.salesmanViewModel)

        salesActivity.salesReturnPresenter.save(shoppingCartFragment.cart, shoppingCartHeader, event,
                object : CompletionHandler<SaleReturn>() {
                    override fun onSuccess(saleReturn: SaleReturn) {
                        salesActivity.runOnUiThread { salesActivity.nullSafeSpinner.dismissHud() }
                        shoppingCartFragment.printBillIfEnabled(saleReturn)
                        shoppingCartFragment.clearPendingCartIfPresent()
                        shoppingCartFragment.clearShoppingCart(false)

                        completionHandler.onSuccess(HashMap())
                    }

                    override fun onFailure(throwable: Throwable) {
                        salesActivity.runOnUiThread { salesActivity.nullSafeSpinner.updateResultHud("failure", 1000L) }
                        toast.errorToast(throwable.message)
                        salesActivity.simpleDialog(appContext.fetchString(R.string.error_while_posting_sales_return), throwable.message
                                        ?: "")

                        completionHandler.onFailure(throwable)
                    }
                })
    }

    /**
     * True only when self-checkout mode is on and fingerprint verification is enabled.
     */
    fun isDigimart(selfCheckoutMode: Boolean): Boolean {
        return selfCheckoutMode && appSettings.isFingerPrintVerificationEnabled
    }

    /**
     * product must be non-null. Matching sales are passed through the ProductHolder singleton
     * rather than the intent, and the activity starts with request code 1002. An empty result
     * shows a toast, and a fetch failure is ignored.
     */
    override fun startReturnBillsActivity(product: Product?) {
        salesActivity.salesReturnPresenter.fetchSalesForProduct(product!!.id, object : CompletionHandler<ArrayList<HashMap<String, Any>>>() {
            override fun onSuccess(salesData: java.util.ArrayList<HashMap<String, Any>>) {
                if (salesData.isNotEmpty()) {
                    val intent = Intent(appContext.activityContext(), ReturnBillsActivity::class.java)
                    ProductHolder.instance().salesData = salesData
                    (appContext.activityContext() as AppCompatActivity).startActivityForResult(intent, 1002)
                } else {
                    toast.alertToast(appContext.fetchString(R.string.no_sales_found_for_item))
                }
            }

            override fun onFailure(throwable: Throwable) {
                //do nothing
            }

        })
    }

    /**
     * The spinner is dismissed on both outcomes. On success the OTP message is shown and the OTP
     * screen opens in switch-to-live mode; on failure only the error message is shown.
     */
    fun triggerOtpAndStartOtpActivity() {
        registrationService.generateOtp(object : com.rennero.sellquick.registrationlibrary.services.CompletionHandler<APIResponse>() {
            override fun onSuccess(successObject: APIResponse) {
                salesActivity.nullSafeSpinner.dismissHud()
                toast.infoToast(registerResponseValidator.getOtpMessage())
                startOtpActivityForSwitchToLive()
            }

            override fun onFailure(throwable: Throwable) {
                salesActivity.nullSafeSpinner.dismissHud()
                toast.alertToast(throwable.message)
            }
        }, true, true)
    }

    /**
     * Both extras are set to true so the OTP screen runs in switch-to-live mode.
     */
    private fun startOtpActivityForSwitchToLive() {
        val otpIntent = Intent(salesActivity, EnterOtpActivity::class.java)
        otpIntent.putExtra("switchToLive", true)
        otpIntent.putExtra("new_api_call", true)
        salesActivity.startActivity(otpIntent)
    }

    /**
     * Confirming deletes the locally stored bills before logging out of bill check. Cancelling
     * leaves the bills untouched.
     */
    fun getLogoutConfirmationForBillCheck() {
        val logoutConfirmationForBillCheck = MaterialDialog.Builder(salesActivity)
            .title(appContext.fetchString(R.string.logging_out))
            .content(
                Html.fromHtml(
                    "<font color=" + ContextCompat.getColor(
                        salesActivity,
                        R.color.popup_content_color
                    ) + ">" + appContext.fetchString(
                        R.string.logout_confirmation
                    ) + "</font>"
                )
            )
            .positiveText(appContext.fetchString(R.string.logout))
            .negativeText(appContext.fetchString(R.string.cancel))
            .onPositive { _, _ ->
                //delete stored bills
                domainContext.billCheckRepository().clearBillsInLocal()
                salesActivity.logoutForBillCheck()
            }
            .show()
        logoutConfirmationForBillCheck.getActionButton(DialogAction.POSITIVE)?.isAllCaps = false
        logoutConfirmationForBillCheck.getActionButton(DialogAction.NEGATIVE)?.isAllCaps = false
    }

    /**
     * Runs its guards in order and stops at the first that blocks: items in the cart, an open
     * session (checked only when isZoho is off), no internet, then unsynced sales (checked only
     * when isZoho is on), which opens the offline-bill dialog instead. Only when every guard
     * passes is the plain confirmation shown. For example, with isZoho on, internet up and two
     * unsynced sales, the offline-bill dialog appears.
     */
    fun getLogoutConfirmation() {

        if (appContext.fragmentBuilder().hasItemsInCart("Logout"))
            return

        if(!appSettings.isZoho && (sessionContext.sessionRepository().openSession != null)) {
            toast.alertToast(appContext.fetchString(R.string.please_close_the_open_session_to_logout))
            return
        }

        if(!appSettings.isInternetConnected) {
            toast.alertToast("Please connect to internet to logout")
            return
        }

        if(!domainContext.unsyncedSalesRepository().getUnsyncedSales().isEmpty() && appSettings.isZoho){
            offlineBillSyncConfirmation()
            return
        }

        val logoutConfirmation = MaterialDialog.Builder(salesActivity).title(appContext.fetchString(R.string.logging_out))
            .content(Html.fromHtml("<font color=" + ContextCompat.getColor(salesActivity, R.color.popup_content_color) + ">" + appContext.fetchString(R.string.logout_confirmation) + "</font>"))
            .positiveText(appContext.fetchString(R.string.logout))
            .negativeText(appContext.fetchString(R.string.cancel))
            .onPositive { _, _ -> salesActivity.logout() }
            .show()
        logoutConfirmation.getActionButton(DialogAction.POSITIVE)?.isAllCaps = false
        logoutConfirmation.getActionButton(DialogAction.NEGATIVE)?.isAllCaps = false
    }

    /**
     * Confirming logs out even though unsynced bills remain; cancelling leaves the user logged in.
     */
    private fun offlineBillSyncConfirmation(){
        val offlineBillpopUp = MaterialDialog.Builder(salesActivity).title(appContext.fetchString(R.string.action_required))
            .content(Html.fromHtml("<font color=" + ContextCompat.getColor(salesActivity, R.color.popup_content_color) + ">" + appContext.fetchString(R.string.offline_bill_logout_confirm) + "</font>"))
            .positiveText(appContext.fetchString(R.string.logout_now))
            .negativeText(appContext.fetchString(R.string.cancel))
            .onPositive { _, _ -> salesActivity.logout() }.positiveColorRes(R.color.colorAccent).positiveColorRes(R.color.colorAccent)
            .show()
        offlineBillpopUp.getActionButton(DialogAction.POSITIVE)?.isAllCaps = false
        offlineBillpopUp.getActionButton(DialogAction.NEGATIVE)?.isAllCaps = false
    }

    companion object {
        /**
         * Key string shared with getDomainDataForApp's "id" branch.
         */
        private const val ID = "id"
    }
}
