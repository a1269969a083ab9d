/*
 * Keeps local tables in step with a remote API, with full and incremental passes over the table
 * configurations taken from SyncConfiguration. Each public sync entry point first refreshes the
 * shared replacementVariablesMap from the key-value store. It then fetches the server's API
 * resource list on a background AsyncTask, hands each eligible table to SyncUtils or
 * TablesSyncService, and reports back through a CompletionHandler on the main thread. Per-resource
 * progress (timestamps, full-sync flag, page to resume from) is written to SyncTimeStampRepository
 * through main-looper posts. Last-sync time and the live-customer flag go to the KeyValueStore.
 * Separate coroutine helpers fetch user menus and version info.
 */
package com.rennero.synclibrary.manager

import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import com.rennero.client.client.APIClient
import com.rennero.client.client.URLFactory
import com.rennero.client.controller.NetworkLibraryContext
import com.rennero.client.exception.ApiException
import com.rennero.client.listener.NetworkListener
import com.rennero.client.service.PaginationService
import com.rennero.synclibrary.APIResource
import com.rennero.synclibrary.APIResources
import com.rennero.synclibrary.SyncConfiguration
import com.rennero.synclibrary.TableSyncConfiguration
import com.rennero.synclibrary.TableSyncConfigurations
import com.rennero.synclibrary.service.APIResourceService
import com.rennero.synclibrary.service.CompletionHandler
import com.rennero.synclibrary.service.SyncURLFactory
import com.rennero.synclibrary.service.TablesSyncService
import com.rennero.synclibrary.utils.KeyValueStore
import com.rennero.synclibrary.utils.SyncUtils
import com.snappydb.SnappydbException
import java.lang.reflect.InvocationTargetException
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException

/**
 * Holds the collaborators and shared state for one sync setup; every sync method reads the same
 * table configurations and writes into the same replacement-variable map.
 */
class SyncEngine {
    private var syncConfiguration: SyncConfiguration? = null
    private var apiResourceService: APIResourceService? = null
    private var store: KeyValueStore? = null
    private var tableSyncConfigurations: TableSyncConfigurations? = null
    private var tablesSyncService: TablesSyncService? = null
    /**
     * Name-to-value pairs handed to SyncUtils and TablesSyncService. replaceRegisterDetails fills
     * them, and each incremental table pass overwrites "syncTS", so the map holds whatever the
     * last writer put there.
     */
    private lateinit var replacementVariablesMap: MutableMap<String, String>
    private var apiClient: APIClient? = null
    var paginationService: PaginationService? = null
    private var syncUrlFactory: SyncURLFactory? = null
    private var urlFactory: URLFactory? = null
    private var isZoho: Boolean = false
    var isBelowAndroidKitKat: Boolean = false
    var syncTimeStampRepository: SyncTimeStampRepository? = null
    private var baseProductName: String = ""

    /**
     * This constructor has no body, so every field keeps its declared default.
     */
    constructor(
        apiResourceService: APIResourceService, store: KeyValueStore,
        syncConfiguration: SyncConfiguration, tablesSyncService: TablesSyncService,
        replacementVariablesMap: Map<String, String>, apiClient: APIClient,
        urlFactory: SyncURLFactory
    )

    constructor(
        apiResourceService: APIResourceService?, store: KeyValueStore?,
        syncConfiguration: SyncConfiguration, tablesSyncService: TablesSyncService?,
        replacementVariablesMap: Map<String, String>, networkClient: NetworkLibraryContext?,
        syncUrlFactory: SyncURLFactory?, isZoho: Boolean, isBelowAndroidKitKat: Boolean, apiClient: APIClient,
        syncTimeStampRepository: SyncTimeStampRepository?
    ) {
        this.syncConfiguration = syncConfiguration
        this.apiResourceService = apiResourceService
        this.store = store
        this.tableSyncConfigurations = syncConfiguration.tableSyncConfigurations()
        this.tablesSyncService = tablesSyncService
        // The cast keeps the caller's map object rather than copying it, so later puts here are
        // visible to whoever passed it in.
        this.replacementVariablesMap = replacementVariablesMap as MutableMap<String, String>
        this.apiClient = apiClient

        // With a null networkClient, both paginationService and urlFactory stay null, and
        // fetchUserMenus and fetchVersionInfo then stop at urlFactory!!.
        paginationService = networkClient?.paginationService()
        this.syncUrlFactory = syncUrlFactory
        urlFactory = networkClient?.urlFactory()
        this.isZoho = isZoho
        this.isBelowAndroidKitKat = isBelowAndroidKitKat
        this.syncTimeStampRepository = syncTimeStampRepository
    }

    @Throws(Exception::class)
    fun fullSyncAPIResources(handler: CompletionHandler<in APIResources>, resourceFetchListener: NetworkListener?) {
        // Both the listener and tablesSyncService must be non-null here, or this throws before any
        // background work starts.
        tablesSyncService!!.updateListener(resourceFetchListener!!)
        replaceRegisterDetails()
        // Single-element holder written in doInBackground and read in onPostExecute; it starts as
        // an empty APIResources, so a failure before the fetch leaves that empty value.
        val apiResourcesForPostExecute = arrayOf(APIResources())
        object : AsyncTask<Void, Void, SyncStatus>() {
            override fun doInBackground(vararg voids: Void): SyncStatus {
                var syncStatus = SyncStatus(true, null)
                try {
                    apiResourcesForPostExecute[0] = apiResourceService!!.syncApiResources()
                    fullSyncTableResourcesFromMeta(apiResourcesForPostExecute[0])
                } catch (exception: Exception) {
                    // Any exception from the resource fetch or the table loop becomes a failed
                    // status, which onPostExecute sends to handler.onFailure on the main thread.
                    syncStatus = SyncStatus(false, exception)
                    exception.printStackTrace()
                }
                return syncStatus
            }

            override fun onPostExecute(syncStatus: SyncStatus) {
                if (syncStatus.isSuccess) {
                    handler.onSuccess(apiResourcesForPostExecute[0])
                } else {
                    handler.onFailure(syncStatus.exception!!)
                }
            }
        }.execute()
    }

    @Throws(
        ApiException::class, SnappydbException::class, ClassNotFoundException::class, JSONException::class,
        IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class
    )
    fun fullSyncTableResourcesFromMeta(apiResources: APIResources?) {
        // A table is pending when its stored timestamp is 0 (absent or never synced) or -1, or
        // when a previous full sync was left in progress. For example, timeStamp 1700 with
        // isFullSyncInProgress false is skipped, while timeStamp 1700 with the flag true is synced
        // again.
        val pendingTables = tableSyncConfigurations?.filter { tableSyncConfig ->
            val syncTimeStamp = syncTimeStampRepository?.findById(tableSyncConfig.apiEndPoint())
            val isFullSyncInProgress = syncTimeStamp?.isFullSyncInProgress ?: false
            val timeStamp = syncTimeStamp?.timeStamp ?: 0L
            timeStamp == 0L || timeStamp == -1L || isFullSyncInProgress
        }
        // pendingTables.size and index are passed so progress can be reported as index of total
        // across only the pending tables.
        pendingTables?.forEachIndexed { index, tableSyncConfiguration ->
            SyncUtils.logTimeAndSyncForFullSync(
                apiResources!!,
                tableSyncConfiguration,
                this,
                pendingTables.size,
                index
            )
        }
        // The completion time is saved even when no table was pending, because only an exception
        // skips this line.
        saveSyncCompleteTimeStamp()
    }

    @Throws(
        ApiException::class, ClassNotFoundException::class, SnappydbException::class, JSONException::class,
        IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class
    )
    /**
     * Runs one table's full sync, resuming from the page stored for its resource and recording
     * progress so an interrupted run can continue.
     */
    fun fullSyncForSingleTable(
        apiResources: APIResources,
        configuration: TableSyncConfiguration,
        totalApiCount: Int,
        currentApiFetchingCount: Int
    ) {
        val baseProductValue = configuration.supportedBaseProducts()
        // A table that should not fetch data is not synced; for the "customers" endpoint,
        // isLiveCustomer is set to true instead.
        if (!configuration.shouldFetchData()) {
            if (configuration.apiEndPoint() == "customers") {
                store!!.putBoolean("isLiveCustomer", true)
            }
            return
        }
        // A non-empty supportedBaseProducts value ends the method before any fetch.
        if (baseProductValue != "") {
            return
        }
        val apiResource = apiResources.findByName(configuration.apiEndPoint())
        // Both values stay null when the server list has no resource matching the endpoint; the
        // sync still runs from page 1 but records no progress.
        val syncTimeStamp = apiResource?.syncTimeStamp()
        val resourceName = apiResource?.resourceName()
        // Repository writes below are posted to the main looper, so they run later on the main
        // thread, not inline with the fetch on this background thread.
        val handler = Handler(Looper.getMainLooper())
        tablesSyncService?.let { service ->
            val pageNumber = resourceName?.let { syncTimeStampRepository?.getPageToBeSyncedById(it) ?: 1 } ?: 1
            // Only a run starting at page 1 stores the server timestamp with the in-progress flag
            // set; a resumed run keeps the earlier record.
            if (resourceName != null && pageNumber == 1) {
                handler.post {
                    if (syncTimeStamp != null) {
                        syncTimeStampRepository?.insertOrUpdate(resourceName, syncTimeStamp, true)
                    }
                }
            }
            service.fullSyncForResource(
                configuration, replacementVariablesMap, totalApiCount,
                currentApiFetchingCount, pageNumber, {
                    // On completion, the in-progress flag is cleared and the resume page is reset,
                    // so the next full pass treats the table as done unless its timestamp is 0 or
                    // -1.
                    resourceName?.let {
                        handler.post {
                            syncTimeStampRepository?.setFullSyncStatusAndResetPageToBeSynced(
                                resourceName,
                                false
                            )
                        }
                    }
                }) { currentSynedPage ->
                resourceName?.let {
                    handler.post {
                        syncTimeStampRepository?.updatePageToBeSynced(
                            resourceName,
                            currentSynedPage
                        )
                    }
                }
            }
        }
    }

    fun setBaseProductName(baseProductName : String){
        this.baseProductName = baseProductName
    }

    fun baseProductName(): String = baseProductName

    @Throws(SnappydbException::class)
    private fun saveSyncCompleteTimeStamp() {
        // The "hh" and "aaa" pattern gives a 12-hour clock with an am/pm marker, such as
        // "2024-01-05 03:07 PM".
        store!!.putString(
            "last_sync_ts",
            DateFormat.format("yyyy-MM-dd hh:mm aaa", Date().time) as String
        )
    }

    @Throws(SnappydbException::class)
    private fun saveTimeStampOfResource(apiResource: APIResource?) {
        apiResource?.let { _apiResource ->
            val resourceName = _apiResource.resourceName()
            // The key is built from the resource name, for example "customers" gives
            // "customers_last_resource_sync_ts".
            store!!.putLong(
                resourceName + "_last_resource_sync_ts",
                _apiResource.syncTimeStamp()
            )
        }
    }

    // Reset the timeStamp of API Resource
    fun resetTimeStampOfResource(resourceName: String) {
        try {
            // Store errors are only printed, and a null repository makes this a no-op.
            syncTimeStampRepository?.resetTimeStamp(resourceName)
        } catch (e: SnappydbException) {
            e.printStackTrace()
        }
    }

    // Reset the timeStamp of API Resources
    fun resetTimeStampOfResources(resourceNames: ArrayList<String>) {
        try {
            syncTimeStampRepository?.resetTimeStamp(resourceNames)
        } catch (e: SnappydbException) {
            e.printStackTrace()
        }
    }

    @Throws(Exception::class)
    fun incrementalSyncAPIResources(handler: CompletionHandler<in APIResources>, resourceFetchListener: NetworkListener?) {
        // Same preconditions as the full sync: listener and tablesSyncService must be non-null.
        tablesSyncService!!.updateListener(resourceFetchListener!!)
        replaceRegisterDetails()
        val apiResourcesForPostExecute = arrayOf(APIResources())
        val incrementalSyncException = arrayOfNulls<Exception>(1)
        object : AsyncTask<Void?, Void?, Boolean>() {
            override fun doInBackground(vararg voids: Void?): Boolean {
                try {
                    apiResourcesForPostExecute[0] = apiResourceService!!.syncApiResources()
                    tableSyncConfigurations!!.forEach { tableSyncConfiguration ->
                        if (isZoho) {
                            if (tableSyncConfiguration.isApiRequiredForZakya) {
                                syncResourceForConfiguration(
                                    apiResourcesForPostExecute[0].findByName(tableSyncConfiguration.apiEndPoint()),
                                    tableSyncConfiguration
                                )
                            }
                        } else {
                            syncResourceForConfiguration(
                                apiResourcesForPostExecute[0].findByName(tableSyncConfiguration.apiEndPoint()),
                                tableSyncConfiguration
                            )
                        }
                    }
                    // Reached only if every table synced without throwing; the first exception
                    // stops the loop and skips this timestamp.
                    saveSyncCompleteTimeStamp()
                } catch (exception: Exception) {
                    incrementalSyncException[0] = exception
                    return false
                }
                return true
            }

            override fun onPostExecute(isSuccess: Boolean) {
                if (isSuccess) {
                    handler.onSuccess(apiResourcesForPostExecute[0])
                } else {
                    handler.onFailure(incrementalSyncException[0]!!)
                }
            }
        }.execute()
    }

    // With a null apiResource, it fetches only if isFetchAlways is set to true
    @Throws(
        ApiException::class, ClassNotFoundException::class, SnappydbException::class, JSONException::class,
        IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class
    )
    fun syncResourceForConfiguration(
        apiResource: APIResource?, tableSyncConfiguration: TableSyncConfiguration?
    ) {
        // When apiResource is null, the configuration must be non-null, since isFetchAlways is
        // read through !!. A server timestamp of 0 is then passed down.
        if (apiResource != null || tableSyncConfiguration!!.isFetchAlways) {
            incrementalSyncTableResourcesFromMeta(
                tableSyncConfiguration, apiResource?.syncTimeStamp() ?: 0
            )
            // The server timestamp is stored only when a matching resource existed, and the write
            // runs later on the main thread.
            apiResource?.let { _apiResource ->
                Handler(Looper.getMainLooper()).post {
                    syncTimeStampRepository?.insertOrUpdate(
                        _apiResource.resourceName(), _apiResource.syncTimeStamp()
                    )
                }
            }
        }
    }

    /**
     * Syncs only the named tables against the server's resource list. trackIncrementalChanges
     * marks each named configuration before it is synced.
     */
    fun incrementalSyncResources(
        handler: CompletionHandler<in APIResources>,
        trackIncrementalChanges: Boolean, vararg tableNames: String?
    ) {
        object : AsyncTask<Void?, Void?, Boolean>() {
            var exception: Exception? = null
            override fun doInBackground(vararg voids: Void?): Boolean {
                try {
                    val apiResources = apiResourceService!!.syncApiResources()
                    for (resourceName in tableNames) {
                        val resource = apiResources.findByName(resourceName)
                        val tableSyncConfiguration =
                            tableSyncConfigurations!!.configurationForResource(resourceName)
                        // This sets the flag on the shared configuration object, so it stays set
                        // for later syncs that use the same configurations.
                        if (trackIncrementalChanges) tableSyncConfiguration!!.isTrackIncrementalChanges =
                            true
                        syncResourceForConfiguration(resource, tableSyncConfiguration)
                    }
                } catch (exception: Exception) {
                    this.exception = exception
                    return false
                }
                return true
            }

            override fun onPostExecute(isSuccess: Boolean) {
                if (isSuccess) {
                    // Success reports a new empty APIResources rather than the list fetched in
                    // doInBackground.
                    handler.onSuccess(APIResources())
                } else {
                    handler.onFailure(exception!!)
                }
            }
        }.execute()
    }

    @Throws(
        ApiException::class, SnappydbException::class, ClassNotFoundException::class, JSONException::class,
        IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class
    )
    private fun incrementalSyncTableResourcesFromMeta(
        tableSyncConfiguration: TableSyncConfiguration?, syncTimeStampFromServer: Long
    ) {
        val baseProductValue = tableSyncConfiguration!!.supportedBaseProducts()

        // Same rule as the full sync: a table that should not fetch is not synced, and for
        // "customers" only isLiveCustomer is set.
        if (!tableSyncConfiguration.shouldFetchData()) {
            if (tableSyncConfiguration.apiEndPoint() == "customers") {
                store!!.putBoolean("isLiveCustomer", true)
            }
            return
        }

        // A missing local record counts as timestamp 0, so any positive server timestamp makes the
        // table stale.
        var syncTimeStamp = syncTimeStampRepository?.findTimeStampById(tableSyncConfiguration.apiEndPoint()) ?: 0L
        if (baseProductValue != "") {
            return
        }
        // For a stale table that fetches by timestamp, syncTS is always 0 here, because the takeIf
        // condition is false inside this branch. For example, local 100 and server 200 give syncTS
        // "0".
        if (syncTimeStamp < syncTimeStampFromServer && tableSyncConfiguration.isFetchByTimeStamp) {
            syncTimeStamp = syncTimeStamp.takeIf { !tableSyncConfiguration.isFetchByTimeStamp } ?: 0L
            replacementVariablesMap.put("syncTS", syncTimeStamp.toString())
            SyncUtils.logTimeForIncSync(
                tableSyncConfiguration,
                replacementVariablesMap, tablesSyncService!!,
                this
            )
        } else if (syncTimeStamp < syncTimeStampFromServer || tableSyncConfiguration.isFetchAlways) {
            val syncTS = syncTimeStamp.takeIf { !tableSyncConfiguration.isFetchAlways } ?: 0L
            replacementVariablesMap.put("syncTS", syncTS.toString())
            SyncUtils.logTimeForIncSync(
                tableSyncConfiguration,
                replacementVariablesMap, tablesSyncService!!,
                this
            )

        }
    }

    @Throws(SnappydbException::class)
    private fun replaceRegisterDetails() {
        // Register, location, user and company values are read from the store on every sync entry,
        // so changes in the store take effect on the next sync call.
        val registerId = store!!.getString("registerId")
        val registerName = store!!.getString("registerName")
        val locationId = store!!.getLong("locationId").toString()
        // demo is the inverse of the go-to-live flag, so a store value of true becomes the string
        // "false".
        val demo = (!store!!.getBoolean("signUpLibrary_goToLive")).toString()
        val userId = store!!.getLong("userId").toString()
        val companyId =  store!!.getLong("companyId").toString()

        replacementVariablesMap.put("registerId", registerId)
        replacementVariablesMap.put("registerName", registerName)
        replacementVariablesMap.put("locationId", locationId)
        replacementVariablesMap.put("userId", userId)
        replacementVariablesMap.put("demo", demo)
        replacementVariablesMap.put("companyId", companyId)

        try {
            // repId reuses the userId value.
            replacementVariablesMap.put("repId", userId)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }
        // id reuses the registerId value.
        replacementVariablesMap.put("id", registerId)
    }

    fun fetchUserMenus(userId: Long) {
        // The query filters on the given user; for example, userId 42 appends "?q=userId==42" to
        // the userMenus URL.
        val url = urlFactory!!.urlForRetailResource("userMenus") + "?q=userId==" + userId
        // The request runs on the IO dispatcher and the result is handled on Main. A non-200
        // status or an exception is only printed, and no caller is notified.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val userMenusResponse = withContext(Dispatchers.IO) {
                    apiClient?.get(url)
                }
                // A null response (no apiClient) fails this check, so nothing is saved.
                if (userMenusResponse?.statusCode() == 200) {
                    tablesSyncService?.saveUserMenusResourcePage(
                        resource = "userMenus",
                        pageResponse = userMenusResponse.responseMap,
                        tableName = "UserMenus",
                        isBelowAndroidKitKat = this@SyncEngine.isBelowAndroidKitKat
                    )
                } else {
                    println(":::::Usermenu api failed")
                }
            } catch (e: Exception) {
                println(":::::Usermenu api failed")
            }
        }
    }

    fun fetchVersionInfo(
        completionHandler: CompletionHandler<Map<String, Any>>,
        url: String?
    ): Map<String, Any>? {

        // url must be non-null; it is joined onto the base URL from the network client's URL
        // factory.
        val urlWithBaseUrl = urlFactory!!.getBaseUrlWith(url!!)

        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    apiClient?.get(urlWithBaseUrl)
                }

                if (response == null) {
                    completionHandler.onFailure(Throwable("Empty response"))

                } else {

                    if (response.statusCode() == 200) {
                        // A 200 response with a null responseMap calls neither onSuccess nor
                        // onFailure.
                        response.responseMap?.let {
                            completionHandler.onSuccess(it)
                        }
                    } else {
                        completionHandler.onFailure(Throwable(response.fetchErrorDescription()))
                    }
                }

            } catch (e: Exception) {
                completionHandler.onFailure(e)
            }
        }

        // The result is delivered only through completionHandler; the return value is always null.
        return null
    }


}
