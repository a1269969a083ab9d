/*
 * Holds the sync library's inputs and builds its collaborators on demand, acting as a service
 * locator. initialize only stores the raw inputs, such as the Realm config, sync JSON, cookie,
 * replacement variables, key-value DB, models package and flags. Each accessor builds its object
 * on first call, caches it and reuses it afterwards, taking its dependencies from the sibling
 * accessors. For example, syncEngine() indirectly creates the API resource service, table sync
 * service, URL factory, mappers and repositories. initialize must run before any accessor that
 * reads those inputs, because they apply !! to them and throw NullPointerException while unset.
 */
package com.rennero.synclibrary

import com.rennero.client.client.APIClient
import com.rennero.client.controller.NetworkLibraryContext
import com.rennero.client.listener.NetworkListener
import com.rennero.synclibrary.manager.SyncEngine
import com.rennero.synclibrary.manager.SyncEngineRepository
import com.rennero.synclibrary.manager.SyncTimeStampRepository
import com.rennero.synclibrary.mapper.APIResourceMapper
import com.rennero.synclibrary.mapper.APIResourcesMapper
import com.rennero.synclibrary.service.APIResourceService
import com.rennero.synclibrary.service.CookieStore
import com.rennero.synclibrary.service.SyncURLFactory
import com.rennero.synclibrary.service.TablesSyncService
import com.rennero.synclibrary.utils.KeyValueStore
import com.rennero.synclibrary.utils.ModelClassLoader
import com.google.gson.Gson
import com.snappydb.DB
import io.realm.RealmConfiguration
import org.json.JSONException

class SyncLibraryContext private constructor() {

    /**
     * Set only by initialize and passed on to APIResourceService and TablesSyncService when they
     * are built.
     */
    var networkListener: NetworkListener? = null
        private set

    /**
     * Set by initialize or by the secondary constructor; store() returns it as-is, while
     * syncUrlFactory asserts it is non-null.
     */
    private var store: KeyValueStore? = null
    private var networkLibraryContext: NetworkLibraryContext? = null
    private var apiClient: APIClient? = null
    private var syncConfiguration: SyncConfiguration? = null
    private var urlFactory: SyncURLFactory? = null
    private var syncEngine: SyncEngine? = null
    private var cookieStore: CookieStore? = null
    private var apiResourceService: APIResourceService? = null
    private var apiResourceMapper: APIResourceMapper? = null
    private var apiResourcesMapper: APIResourcesMapper? = null
    private var tablesSyncService: TablesSyncService? = null
    /**
     * String keys mapped to classes, later handed to ModelClassLoader together with
     * modelsPackageName.
     */
    private var tablesClassMap: Map<String, Class<*>>? = null
    private var replacementVariablesMap: Map<String, String>? = null
    private var cookieString: String? = null
    private var jsonString: String? = null
    private var realmConfig: RealmConfiguration? = null
    private var syncEngineRepository: SyncEngineRepository? = null
    private var syncTimeStampRepository: SyncTimeStampRepository? = null
    private var classLoader: ModelClassLoader? = null
    private var gson: Gson? = null
    private var modelsPackageName: String? = null
    private var isDebug: Boolean = false
    private var isZoho: Boolean = false
    private var appName: String? = null
    private var appVersion: String? = null
    private var isBelowAndroidKitKat: Boolean = false

    /**
     * Only stores its arguments and wraps db in a KeyValueStore, so db must be non-null. Objects
     * already cached by the accessors are not rebuilt, so calling it again leaves them holding the
     * earlier inputs.
     */
    fun initialize(realmConfig: RealmConfiguration?,
                   jsonString: String?,
                   authenticationCookieString: String?,
                   replacementVariablesMap: Map<String, String>,
                   db: DB?,
                   modelsPackageName: String?,
                   tablesClassMap: Map<String, Any>,
                   networkListener: NetworkListener?,
                   isDebug: Boolean,
                   isZoho: Boolean,
                   appName: String?,
                   appVersion: String?,
                   isBelowAndroidKitKat: Boolean) {
        this.realmConfig = realmConfig
        this.jsonString = jsonString
        this.cookieString = authenticationCookieString
        this.replacementVariablesMap = replacementVariablesMap
        this.modelsPackageName = modelsPackageName
        this.store = KeyValueStore(db!!)
        // The cast checks nothing at runtime because of generic erasure. A value that is not a
        // Class fails with ClassCastException only where it is later read as one.
        @Suppress("UNCHECKED_CAST")
        this.tablesClassMap = tablesClassMap as Map<String, Class<*>>
        this.networkListener = networkListener
        this.isDebug = isDebug
        this.isZoho = isZoho
        this.appName = appName
        this.appVersion = appVersion
        this.isBelowAndroidKitKat = isBelowAndroidKitKat
    }

    fun networkClient(): NetworkLibraryContext {
        if (networkLibraryContext == null) {
            networkLibraryContext = NetworkLibraryContext.instance()
        }

        return networkLibraryContext!!
    }

    /**
     * One APIClient is cached and shared by apiResourceService() and syncEngine().
     */
    fun apiClient(): APIClient {
        if (apiClient == null) {
            apiClient = networkClient().apiClient(180L)
        }

        return apiClient!!
    }

    fun syncConfiguration(): SyncConfiguration {
        if (syncConfiguration == null) {
            // Parses the JSON given to initialize; jsonString must be non-null at the first call.
            syncConfiguration = SyncConfiguration(jsonString!!)
        }

        return syncConfiguration!!
    }

    fun syncUrlFactory(): SyncURLFactory {
        if (urlFactory == null) {
            // Needs store to be set and, through syncEngineRepository(), a non-null Realm
            // configuration.
            urlFactory = SyncURLFactory(syncConfiguration(), store()!!, syncEngineRepository())
        }

        return urlFactory!!
    }

    fun cookieStore(): CookieStore {
        if (cookieStore == null) {
            cookieStore = CookieStore(cookieString!!)
        }

        return cookieStore!!
    }

    /**
     * The arguments are evaluated left to right, so any missing input throws before anything is
     * cached, and a later call retries the whole build.
     */
    fun apiResourceService(): APIResourceService {
        if (apiResourceService == null) {
            apiResourceService = APIResourceService(apiClient(),
                    cookieStore(),
                    syncUrlFactory(),
                    apiResourcesMapper(),
                    replacementVariablesMap!!,
                    networkListener)
        }

        return apiResourceService!!
    }

    fun apiResourceMapper(): APIResourceMapper {
        if (apiResourceMapper == null) {
            apiResourceMapper = APIResourceMapper()
        }

        return apiResourceMapper!!
    }

    /**
     * Wraps the single cached APIResourceMapper, so both accessors share one item mapper.
     */
    fun apiResourcesMapper(): APIResourcesMapper {
        if (apiResourcesMapper == null) {
            apiResourcesMapper = APIResourcesMapper(apiResourceMapper())
        }

        return apiResourcesMapper!!
    }

    /**
     * Builds the engine from nearly every other accessor. A JSONException, which
     * tablesSyncService() declares, is printed and the engine stays uncached.
     */
    fun syncEngine(): SyncEngine {
        if (syncEngine == null) {
            try {
                syncEngine = SyncEngine(
                        apiResourceService(),
                        store(),
                        syncConfiguration(),
                        tablesSyncService(),
                        replacementVariablesMap!!,
                        networkClient(),
                        syncUrlFactory(),
                        isZoho,
                        isBelowAndroidKitKat,
                    apiClient(),
                        syncTimeStampRepository())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        return syncEngine!!
    }

    /**
     * May return null when neither initialize nor the secondary constructor has set the store.
     */
    fun store(): KeyValueStore? {
        return store
    }

    @Throws(JSONException::class)
    fun tablesSyncService(): TablesSyncService {
        if (tablesSyncService == null) {
            // Receives the companion's shared instance rather than this, plus the replacement
            // variables from initialize.
            tablesSyncService = TablesSyncService(instance!!, replacementVariablesMap!!, networkListener)
        }

        return tablesSyncService!!
    }

    fun realmConfiguration(): RealmConfiguration? {
        return realmConfig
    }

    fun syncEngineRepository(): SyncEngineRepository {
        if (syncEngineRepository == null) {
            // Shares the cached ModelClassLoader and Gson with any other user of those accessors.
            syncEngineRepository = SyncEngineRepository(realmConfiguration()!!, classLoader(), gson())
        }
        return syncEngineRepository!!
    }

    fun syncTimeStampRepository(): SyncTimeStampRepository {
        if (syncTimeStampRepository == null) {
            syncTimeStampRepository = SyncTimeStampRepository()
        }
        return syncTimeStampRepository!!
    }

    fun classLoader(): ModelClassLoader {
        if (classLoader == null) {
            classLoader = ModelClassLoader(modelsPackageName!!, tablesClassMap!!)
        }
        return classLoader!!
    }

    fun gson(): Gson {
        if (gson == null) {
            gson = Gson()
        }
        return gson!!
    }

    /**
     * Registers the new object as the shared instance, replacing the previous one, and sets only
     * the store; every other input stays unset until initialize runs on it.
     */
    constructor(store: KeyValueStore) : this() {
        instance = this
        this.store = store
    }

    companion object {
        /**
         * Created eagerly when the companion is loaded.
         */
        private var instance: SyncLibraryContext? = SyncLibraryContext()
        private val lock = Any()

        @JvmStatic
        fun instance(): SyncLibraryContext? {
            if (instance == null) {
                synchronized(lock) {
                    instance = SyncLibraryContext()
                }
            }

            return instance
        }
    }
}
