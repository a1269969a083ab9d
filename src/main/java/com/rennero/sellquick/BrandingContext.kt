/*
 * Holds the app-wide state that ties the app's libraries together. It lazily builds and caches
 * services, observers, the key-value store, the SnappyDB handle and the Realm configuration, and
 * returns the cached object on each later call. instance() must run first, because it sets the
 * lateinit application context and appContext that most other members read. When a SalesActivity
 * appears, updateActivityContext pushes the activity, both databases and the key store into the
 * library contexts and attaches the observers as their listeners. updateContextForControllers then
 * hands the activity to each controller.
 */
package com.rennero.sellquick

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import com.rennero.androiddomain.DomainContext
import com.rennero.androidsales.SalesContext
import com.rennero.androidsales.observers.SalesRetailObserver
import com.rennero.androidsalesretail.SalesRetailContext
import com.rennero.application.sessionlibrary.SessionContext
import com.rennero.client.model.KeyValueStore
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.constants.AppConstants
import com.rennero.library.UiComponentsController
import com.rennero.library.utils.androidgftutils.JSONMapper
import com.rennero.sellquick.builder.SettingsBuilder
import com.rennero.sellquick.commondomainmodellibrary.ModelContext
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Category
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil
import com.rennero.sellquick.migrations.SellQuickMigration
import com.rennero.sellquick.migrations.SnappyDbMigration
import com.rennero.sellquick.migrations.SyncTsMigration
import com.rennero.sellquick.mvvm.sales.SalesActivity
import com.rennero.sellquick.observer.BaseApplicationObserver
import com.rennero.sellquick.observer.CommonClientObserver
import com.rennero.sellquick.observer.DomainObserver
import com.rennero.sellquick.receiptlibrary.ReceiptContext
import com.rennero.sellquick.registrationlibrary.RegistrationLibraryContext
import com.rennero.sellquick.repository.ResetFunctionalities
import com.rennero.sellquick.repository.SalesReturnPresenter
import com.rennero.sellquick.repository.SessionRepository
import com.rennero.sellquick.services.RegisterService
import com.rennero.sellquick.services.SessionPostService
import com.rennero.sellquick.services.VerifyBillService
import com.rennero.sellquick.utils.AnalyticsUtils
import com.rennero.sellquick.utils.postAndPrintStackTrace
import com.rennero.sellquick.validators.LoginInfoValidations
import com.rennero.sellquick.validators.VersionValidations
import com.rennero.sellquick.wrappers.ReceiptsHelper
import com.snappydb.DB
import com.snappydb.DBFactory
import com.snappydb.SnappydbException
import com.zoho.apptics.remoteconfig.AppticsRemoteConfig
import io.realm.Realm
import io.realm.RealmConfiguration

object BrandingContext {

    /**
     * Lateinit: it is set by updateApplicationContext, so reading it before instance() has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var appContext: AppContext
    var domainContext: DomainContext? = null
    var uiComponentsController: UiComponentsController? = null
    var commonClientObserver: CommonClientObserver? = null
    var domainObserver: DomainObserver? = null
    var baseApplicationObserver: BaseApplicationObserver? = null
    var salesRetailObserver: SalesRetailObserver? = null
    /**
     * Set only through updateActivityContext; activityContext() dereferences it with !!, so it
     * throws until a SalesActivity has been supplied.
     */
    var activityContext: SalesActivity? = null

    private var modalContext: ModelContext? = null
    private lateinit var applicationContext: Context
    private var context: BrandingContext? = null
    private var store: KeyValueStore? = null
    private var db: com.snappydb.DB? = null
    private var salesContext: SalesContext? = null
    private var salesRetailContext: SalesRetailContext? = null
    private var snappyDbMigration: SnappyDbMigration? = null
    private var appSettings: AppSettings? = null

    private var realmConfig: RealmConfiguration? = null
    /**
     * Starts as a single space and keeps the last value read by getWhatsNewAppVersion. If a read
     * fails, the previous value is returned.
     */
    private var whatsNewAppVersion: String? = " "
    private var realm: Realm? = null
    private var sessionContext: SessionContext? = null
    private var settingsBuilder: SettingsBuilder? = null
    private var receiptsHelper: ReceiptsHelper? = null
    private var sessionRepository: SessionRepository? = null
    private var loginInfoValidations: LoginInfoValidations? = null
    private var sessionPostService: SessionPostService? = null
    private var receiptContext: ReceiptContext? = null
    private var versionValidations: VersionValidations? = null
    private var resetFunctionalities: ResetFunctionalities? = null
    private var registerService: RegisterService? = null
    private var registerLibraryContext: RegistrationLibraryContext? = null
    private var salesReturnPresenter: SalesReturnPresenter? = null
    private var verifyBillService: VerifyBillService? = null
    private var syncActions: SyncActions? = null




    /**
     * Since this is an object, context becomes the object itself. Only the first call runs
     * updateApplicationContext, so a Context passed on any later call is ignored.
     */
    fun instance(applicationContext: Context): BrandingContext {
        if (context == null) {
            context = this
            context!!.updateApplicationContext(applicationContext)
        }
        return context as BrandingContext
    }

    /**
     * Assigns the lateinit fields first, then fetches the library singletons. initUtils comes last
     * because it reads appContext.
     */
    private fun updateApplicationContext(applicationContext: Context) {
        this.applicationContext = applicationContext
        appContext = AppContext.instance(applicationContext)
        domainContext = DomainContext.instance()
        modalContext = ModelContext.instance()
        salesContext = SalesContext.instance()
        salesRetailContext = SalesRetailContext.instance()
        initUtils()
    }

    /**
     * The controller is keyed by this class's package name. It is seeded with the domain language
     * map, which must already be loaded, because both the repository and its map are dereferenced
     * with !!.
     */
    fun uiComponentsController(): UiComponentsController {
        if (uiComponentsController == null) {
            val packageName = javaClass.`package`!!.name
            uiComponentsController = UiComponentsController(packageName)
            uiComponentsController!!.updateLanguageMap(appContext.domainContext().languageRepository()?.getLanguageMap()!!)
        }
        return uiComponentsController!!
    }

    fun commonClientObserver(): CommonClientObserver {
        if (commonClientObserver == null) {
            commonClientObserver = CommonClientObserver(this)
        }
        return commonClientObserver as CommonClientObserver
    }

    fun domainObserver(): DomainObserver {
        if (domainObserver == null) {
            domainObserver = DomainObserver(this)
        }
        return domainObserver as DomainObserver
    }

    private fun commonDomainModelObserver(): BaseApplicationObserver {
        if (baseApplicationObserver == null) {
            baseApplicationObserver = BaseApplicationObserver(this)
        }
        return baseApplicationObserver as BaseApplicationObserver
    }

    /**
     * Built from the held domainContext and appContext.salesContext(), not from the salesContext
     * field.
     */
    private fun salesRetailObserver(): SalesRetailObserver {
        if (salesRetailObserver == null) {
            salesRetailObserver = SalesRetailObserver(
                domainContext,
                appContext.salesContext()
            )
        }
        return salesRetailObserver as SalesRetailObserver
    }

    fun activityContext(): SalesActivity {
        return activityContext!!
    }

    /**
     * Calling keystore() here means the store is created, and its defaults are checked, before the
     * settings object reads it.
     */
    fun appSettings(): AppSettings {
        if (appSettings == null) {
            appSettings = AppSettings(keystore(), appContext, this)
        }
        return appSettings as AppSettings
    }

    fun registerService(): RegisterService {
        if (registerService == null) {
            registerService = RegisterService(applicationContext(), appContext.networkLibraryContext(), keystore())
        }
        return registerService!!
    }

    /**
     * The store is fetched and analytics user details are set only once. The empty and version
     * checks run on every call, though. If the store is empty, or its "appVersion" differs from
     * the installed version name, the defaults are inserted again. For example, stored "1.2" with
     * installed "1.3" runs the migration and writes "1.3", so the next call finds a match. Any
     * exception from these checks, including the version lookup, is logged and the store is still
     * returned.
     */
    fun keystore(): KeyValueStore {
        if (store == null) {
            store = appContext.networkLibraryContext().store()
            com.rennero.sellquick.utils.AnalyticsUtils.setFabricUserDetails(applicationContext())
        }

        try {
            if (store!!.isEmpty) {
                insertKeyStoreDefaults(store!!)
            } else if (store!!.getString("appVersion") != getVersionName()) {
                insertKeyStoreDefaults(store!!)
            }
        } catch (e: java.lang.Exception) {
            Log.d("::::Keystore error ", e.message!!)
        }
        return store!!
    }

    /**
     * The migration runs on the store passed in, but the version and flavor are written to the
     * held store. That store must therefore already be assigned, as keystore() does before calling
     * this.
     */
    fun insertKeyStoreDefaults(store: KeyValueStore) {
        snappyDbMigration().startSnappyMigration(store)
        try {
            this.store!!.putString("appVersion", getVersionName().toString())
            this.store!!.putString("appFlavor", "production")
        } catch (e: java.lang.Exception) {
            postAndPrintStackTrace(e)
        }
    }

    /**
     * Reads the version name through appContext's activity context. An activity must therefore
     * have been given to appContext, or the lookup fails.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getVersionName(): String? {
        return appContext.activityContext().packageManager
            .getPackageInfo(appContext.activityContext().packageName, 0)
            .versionName
    }

    private fun snappyDbMigration(): SnappyDbMigration {
        if (snappyDbMigration == null) {
            snappyDbMigration = SnappyDbMigration(appContext)
        }
        return snappyDbMigration as SnappyDbMigration
    }

    /**
     * Reuses the "appdb" handle while it is open and reopens it when it is null or closed. If
     * opening fails, the error is posted and the field is returned as it stands.
     */
    fun db(): DB {
        try {
            if (db != null) {
                if (!db!!.isOpen) {
                    db = DBFactory.open(applicationContext(), "appdb")
                }
            } else {
                db = DBFactory.open(applicationContext(), "appdb")
            }
        } catch (e: SnappydbException) {
            postAndPrintStackTrace(e)
        }
        return db!!
    }

    /**
     * On first use, the library gets the shared SnappyDB handle, the current activity, the
     * production flag and the fixed orientation.
     */
    fun registerLibraryContext(): RegistrationLibraryContext {
        if (registerLibraryContext == null) {
            registerLibraryContext = RegistrationLibraryContext.getInstance(applicationContext)
            registerLibraryContext!!.provideSharedDbInstance(db())
            registerLibraryContext!!.updateActivityContext(appContext.activityContext())
            // This must come after the field is assigned, because setIsProduction dereferences
            // registerLibraryContext with !!.
            setIsProduction()
            registerLibraryContext!!.setOrientation(AppConstants.SELLQUICK_ORIENTATION)
        }
        return registerLibraryContext!!
    }

    fun setIsProduction() {
        registerLibraryContext!!.registrationKeyStoreOperations().setIsProduction(true)
    }

    /**
     * realmConfig() runs first so that Realm is initialised and the default configuration is set
     * before the startup operation. onComplete is invoked from that operation's callback.
     */
    fun performObjectMigration( onComplete: () -> Unit) {
        realmConfig()
        SellQuickMigration(appContext, this, domainContext).peformStartUpOperation { onComplete() }
    }

    /**
     * Runs the SnappyDB migration on the held store before writing the version under the
     * "whatsNewAppFlavor" key. keystore() must have set the store first.
     */
    fun insertWhatsNewAppVersion(apkVersion: String?) {
        snappyDbMigration().startSnappyMigration(store!!)
        try {
            if (store != null)
                store!!.putString("whatsNewAppFlavor", apkVersion)
        } catch (e: java.lang.Exception) {
            postAndPrintStackTrace(e)
        }
    }

    /**
     * Reads back the value stored by insertWhatsNewAppVersion under the same key. If nothing can
     * be read, it returns the cached field.
     */
    fun getWhatsNewAppVersion(): String? {
        snappyDbMigration().startSnappyMigration(store!!)
        try {
            if (store != null)
                whatsNewAppVersion = store!!.getString("whatsNewAppFlavor")
        } catch (e: java.lang.Exception) {
            postAndPrintStackTrace(e)
        }
        return whatsNewAppVersion
    }


    /**
     * Built once. The Realm file name follows BuildConfig.PRODUCT_NAME, and any product that is
     * not one of the two named ones shares the rebranded file. The result is also made Realm's
     * default configuration, so later default instances open the same file with the same
     * migration.
     */
    fun realmConfig(): RealmConfiguration {
        if (realmConfig == null) {
            Realm.init(applicationContext)
            val dbFileName = when {
                BuildConfig.PRODUCT_NAME.equals(AppConstants.PRODUCT_NAME.SELLQUICK) -> "sellquick.realm"
                BuildConfig.PRODUCT_NAME.equals(AppConstants.PRODUCT_NAME.GOKIOSK) -> "gokiosk.realm"
                else -> "sq_rebranded.realm"
            }
            val sqMigration = SellQuickMigration(appContext, this, domainContext)
            realmConfig = RealmConfiguration.Builder()
                .name(dbFileName)
                .schemaVersion(151L)
                .migration(sqMigration)
                .modules(Realm.getDefaultModule()!!)
                .allowWritesOnUiThread(true)
                .allowQueriesOnUiThread(true)
                .compactOnLaunch { totalBytes, usedBytes ->
                    // Compact when at least 20% of the file is unused
                    val percentage = ((totalBytes - usedBytes).toFloat() / totalBytes) * 100
                    // Example: a 10,000,000-byte file with 7,500,000 bytes used is 25% free. The
                    // file is compacted, and analytics gets 10000 and 25.
                    if (percentage >= 20.0f) {
                        AnalyticsUtils.realmCompact(totalBytes / 1000, percentage, appContext)
                        true
                    } else {
                        false
                    }
                }
                .build()

            Realm.setDefaultConfiguration(realmConfig!!)
        }
        return realmConfig!!
    }

    /**
     * In a single transaction, deletes the Category rows whose id is 999999 or 999998. It then
     * asks the category repository to insert the default categories again, which is skipped when
     * domainContext is null.
     */
    fun clearFavoritesAndAllItemsCategory() {
        RealmUtil.safeRealmInstanceClose(Realm.getInstance(realmConfig())) { realm ->
            realm.executeTransaction { realmThis ->
                val rows = realmThis.where(Category::class.java)
                    .equalTo("id", 999999L).or()
                    .equalTo("id", 999998L).findAll()
                rows?.deleteAllFromRealm()
            }
        }
        domainContext?.categoryRepository()?.insertDefaultCategories()
    }

    fun migrateTimeStampFromStoreToRealm() {
        SyncTsMigration(appContext).execute()
    }

    fun receiptsHelper(): ReceiptsHelper {
        if (receiptsHelper == null) {
            receiptsHelper = ReceiptsHelper(appContext, this)
        }
        return receiptsHelper as ReceiptsHelper
    }

    /**
     * SessionContext.initialize must run before getInstance. It receives the Realm configuration,
     * the country name, an empty string and the "sessionLanguage" map.
     */
    fun sessionContext(): SessionContext {
        if (sessionContext == null) {
            SessionContext.initialize(realmConfig(), appContext.countryName, "", languageMap("sessionLanguage"))
            sessionContext = SessionContext.getInstance(applicationContext())
        }
        return sessionContext!!
    }

    /**
     * Returns an empty map if the current language is "English (en)", if the language JSON does
     * not parse to a map, or if it has no entry for the library. Otherwise it returns that entry
     * cast to HashMap. For example, a JSON of {"sessionLanguage":{"a":"b"}} with library
     * "sessionLanguage" gives {"a":"b"}.
     */
    fun languageMap(library: String): HashMap<String, String> {
        val map: HashMap<String, String>
        // Calling appSettings() here creates the settings object, which is why the !! reads below
        // hold.
        if (appSettings().currentLanguageName == "English (en)")
            return HashMap()
        if (JSONMapper().jsonStringToMap(appSettings!!.languageJSON) == null)
            return HashMap()
        if (JSONMapper().jsonStringToMap(appSettings!!.languageJSON)!![library] == null)
            map = HashMap()
        else {
            map = JSONMapper().jsonStringToMap(appSettings!!.languageJSON)!![library] as HashMap<String, String>
        }
        return map
    }

    fun sessionRepository(): SessionRepository {
        if (sessionRepository == null)
            sessionRepository = SessionRepository(this)
        return sessionRepository!!
    }

    /**
     * If construction throws SnappydbException, the error is posted and the field stays null.
     */
    fun loginInfoValidations(): LoginInfoValidations {
        if (loginInfoValidations == null) {
            try {
                loginInfoValidations = LoginInfoValidations(
                    appContext,
                    this,
                    appContext.libraryContext(),
                    appContext.networkLibraryContext()
                )
            } catch (e: SnappydbException) {
                postAndPrintStackTrace(e)
            }

        }
        return loginInfoValidations as LoginInfoValidations
    }

    fun sessionPostService(): SessionPostService {
        if (sessionPostService == null)
            sessionPostService = SessionPostService(applicationContext(), appContext.networkLibraryContext(), appContext.libraryContext())
        return sessionPostService!!
    }

    fun versionValidations(): VersionValidations {
        if (versionValidations == null) {
            versionValidations = VersionValidations(appContext, this, appContext.libraryContext())
        }
        return versionValidations!!
    }

    fun receiptContext(): ReceiptContext {
        if (receiptContext == null) {
            receiptContext = ReceiptContext(appContext.activityContext())
        }
        return receiptContext!!
    }

    fun resetFunctionalities(): ResetFunctionalities {
        if (resetFunctionalities == null) {
            try {
                resetFunctionalities = ResetFunctionalities(appContext, this)
            } catch (e: SnappydbException) {
                postAndPrintStackTrace(e)
            }

        }
        return resetFunctionalities as ResetFunctionalities
    }

    fun settingsItemBuilder(): SettingsBuilder {
        if (settingsBuilder == null)
            settingsBuilder = SettingsBuilder(this, appContext)
        return settingsBuilder!!
    }

    /**
     * Dropping the cached instance makes the next loginInfoValidations() call build a fresh one.
     */
    fun clearLoginInfoInstanceFields() {
        loginInfoValidations = null
    }

    fun removeMenuGroups(menu: Menu) {
        menu.removeGroup(R.id.menu_group_one)
        menu.removeItem(R.id.menu_held_carts)
    }

    /**
     * Reads the display and company names from string resources and passes them to appContext's UI
     * components controller.
     */
    fun setStringsBasedOnProductFlavor() {
        val appDisplayName = applicationContext.getString(R.string.app_display_name)
        val companyName = applicationContext.getString(R.string.companyName)
        val companyFullName = applicationContext.getString(R.string.companyFullName)
        appContext.uiComponentsController()!!.updateAppName(appDisplayName,
            companyName, companyFullName)
    }

    /**
     * The order matters here. The activity and both databases go to appContext and domainContext
     * first. Each observer is then created before it is assigned as a listener. Finally, the key
     * store is handed over. Passing null fails at the AppCompatActivity cast.
     */
    fun updateActivityContext(activityContext: SalesActivity?) {
        this.activityContext = activityContext
        appContext.updateAllContext(activityContext as AppCompatActivity, MainApplication.fragmentApplicationContext, MainApplication.CURRENT_LOG_FILE_NAME)
        appContext.updateAppLocalDatabase(db(), realmConfig())
        domainContext?.updateContext(activityContext)
        domainContext?.updateDbStorage(realmConfig())
        // Creates the observer before it is assigned to the controller as its listener and cart
        // transaction target.
        commonClientObserver()
        appContext.commonClientController()?.commonClientListener = commonClientObserver()
        appContext.commonClientController()?.updateDomainContext(domainContext)
        appContext.commonClientController()?.uiComponentsController()
        appContext.salesContext().uiComponentsController()
        // The app's own screens (com.rennero.sellquick...) look their strings up through this one.
        uiComponentsController()
        domainObserver()
        commonDomainModelObserver()
        salesRetailObserver()
        domainContext!!.domainController().domainListener = domainObserver()
        modalContext!!.baseApplicationListener = commonDomainModelObserver()
        salesRetailContext!!.salesRetailListener = salesRetailObserver()
        salesContext!!.salesListener = appContext.salesObserver()
        appContext.commonClientController().cartTransactionWrapper?.cartTransaction = commonClientObserver()
        // keystore() is called only after updateAllContext, so its version lookup can reach the
        // activity context.
        appContext.updateKeyStorage(keystore())
        domainContext!!.updateKeyStore(keystore())
        appContext.updateVariantData(false,false)
    }

    /**
     * Domain extra data is set first, so the domain context has the Realm configuration and
     * language data before the controllers receive the activity. It also opens the cash drawer
     * through the peripheral binder and starts the remote fetch.
     */
    fun updateContextForControllers(activityContext: SalesActivity) {
        initDomainModuleExtraData()
        appContext.commonClientController()?.updateContext(activityContext, MainApplication.fragmentApplicationContext)
        domainContext?.domainController()?.updateContext(activityContext, MainApplication.fragmentApplicationContext)
        appContext.tenderController()?.updateContext(activityContext)
        appContext.reprintController()?.updateContext(activityContext)
        commonClientObserver().initialize()
        appContext.peripheralController()?.updateBaseAppContext(activityContext)
        appContext.peripheralController()?.peripheralBinder()?.openCashDrawer()
        appContext.peripheralController()?.peripheralBinder()?.updatePeripheralLibInterface(
            appContext.commonClientController()
        )

        appContext.printToolController()?.updateContext(
            activityContext,
            MainApplication.fragmentApplicationContext
        )
        appContext.productCollectionController()?.updateContext(activityContext,
            MainApplication.fragmentApplicationContext)
        // The fetch result arrives in a callback, so kioskHashCode may still be unset when this
        // method returns.
        initializeHashCodes()
        initUtils()
    }
    /**
     * Fetches the "kiosk_hash_code" remote config value and parses it as JSON. It takes the
     * "ks_psw" entry from the "hs_kys" map. For example, {"hs_kys":{"ks_psw":"abc"}} gives "abc",
     * and a missing entry gives an empty string. A null value leaves kioskHashCode unchanged.
     */
    private fun initializeHashCodes() {
        AppticsRemoteConfig.fetchValue(
                "kiosk_hash_code",
                {
                    it?.let {
                        val remoteData = JSONMapper().jsonStringToMap(it)
                        val hashMap = remoteData.get("hs_kys") as? HashMap<*, *>
                        val hashCode = (hashMap?.get("ks_psw") ?: "").toString()
                        appContext.commonClientController().kioskHashCode = hashCode
                    }
                },
                false
        )
    }

    /**
     * Each call resets appAdditionalInfo to two false flags and passes it, with the Realm
     * configuration and language settings, to the domain context. domainContext must be non-null.
     */
    private fun initDomainModuleExtraData(){
        val appSettings = appContext.appSettings()
        appContext.appAdditionalInfo = DomainContext.AppAdditionalInfo(false,false)
        val extraDomainData = DomainContext.ExtraDomainData(
                "520",
                realmConfig(),
                appSettings.isZoho(),
                appSettings.getCurrentLanguageName(),
                appSettings.getLanguageJSON(),
                appSettings.getBaseProductName(),
                appContext.appAdditionalInfo
        )
        domainContext!!.updateExtraDomainData(extraDomainData)
    }

    fun salesReturnPresenter(): SalesReturnPresenter {
        if (salesReturnPresenter == null)
            salesReturnPresenter = SalesReturnPresenter(realmConfig(), this)
        return salesReturnPresenter!!
    }

    fun verifyBillService(): VerifyBillService {
        if (verifyBillService == null)
            verifyBillService = VerifyBillService(this)
        return verifyBillService!!
    }

    fun syncActions(): SyncActions {
        if (syncActions == null)
            syncActions = SyncActions(this)
        return syncActions!!
    }

    /**
     * Runs from updateApplicationContext and again from updateContextForControllers, pointing
     * AnalyticsUtils at appContext before the common client analytics start.
     */
    private fun initUtils() {
        com.rennero.sellquick.utils.AnalyticsUtils.appContext = appContext
        appContext.initCommonClientAnalytics()
    }

    /**
     * Returns the lateinit Context set by instance(). Calling it earlier throws.
     */
    fun applicationContext() = applicationContext
}
