/*
 * Pulls table data from a paged API and writes each page into local tables through the sync engine
 * repository. Full and incremental sync both build a request URL from the table configuration and
 * hand it to the pagination service, which calls back once per page. Ordinary endpoints arrive as
 * a parsed map, while the "offerList" endpoint is read from the response stream and saved through
 * the stream repository. Every saved page goes through saveResourcePage, which reads the paging
 * fields, stamps composite keys when configured and stores the records. The isFullSync flag is
 * shared state, set at the start of each sync method and read on every save.
 */
package com.rennero.synclibrary.service

import android.util.Log
import com.rennero.client.client.APIResponse
import com.rennero.client.controller.NetworkLibraryContext
import com.rennero.client.exception.ApiException
import com.rennero.client.listener.NetworkListener
import com.rennero.client.model.ResourcePage
import com.rennero.client.service.PaginationListener
import com.rennero.synclibrary.SyncConfiguration
import com.rennero.synclibrary.SyncLibraryContext
import com.rennero.synclibrary.SyncStreamRepository
import com.rennero.synclibrary.TableSyncConfiguration
import com.rennero.synclibrary.manager.SyncEngineRepository
import com.rennero.synclibrary.utils.SyncUtils
import com.snappydb.SnappydbException
import org.json.JSONException
import java.lang.reflect.InvocationTargetException

/**
 * Needs a non-null listener: the `!!` on resourceFetchListener throws at construction when null is
 * passed.
 */
class TablesSyncService(
    context: SyncLibraryContext, replacementVariablesMap: Map<String, String>,
    resourceFetchListener: NetworkListener?
) : BaseService(
    context.networkClient().apiClient(180),
    context.cookieStore(),
    context.syncUrlFactory(),
    replacementVariablesMap,
    resourceFetchListener!!
) {
    val syncEngineRepository: SyncEngineRepository =
        context.syncEngineRepository()
    private val syncConfiguration: SyncConfiguration = context.syncConfiguration()
    val syncLibraryContext: SyncLibraryContext = context
    /**
     * Passed to saveOrUpdate on every save; fullSyncForResource sets it true and
     * incrementalSyncForResource sets it false, so it holds the mode of whichever sync began last
     * on this instance.
     */
    var isFullSync: Boolean = false

    @Throws(
        ApiException::class,
        ClassNotFoundException::class,
        JSONException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Fetches the table from startingPage onward, saving each page as it arrives; onPageChange
     * gets the next page number after each saved page, and paginationCompleted runs only when the
     * pagination service reports completion.
     */
    fun fullSyncForResource(
        configuration: TableSyncConfiguration,
        replacementVariablesMap: Map<String, String>,
        totalApiCount: Int,
        currentApiFetchingCount: Int,
        startingPage: Int,
        paginationCompleted: () -> Unit,
        onPageChange: (Int) -> Unit
    ) {
        val tableName = configuration.tableName()
        val apiEndPoint = configuration.apiEndPoint()
        val displayName = configuration.displayName()
        val fullSyncQuery = configuration.fullSyncQuery()
        val fullSyncReplacementVariables = configuration.fullSyncReplacementVariables()
        val removeJsonDataList = configuration.isTrackIncrementalChanges
        // The `!!` throws if the sync configuration has no fetch limit, before any table is
        // truncated.
        val fetchLimit = syncConfiguration.fetchLimit!!
        val fetchLimitProperty = fetchLimit
        isFullSync = true

        // Only a sync starting at page 1 clears the table, so a run resumed at page 3 keeps the
        // rows saved from pages 1 and 2.
        if (startingPage == 1) {
            syncEngineRepository.truncateTable(tableName)
        }

        var resourcePage: ResourcePage? = null
        // The match ignores case, so "OfferList" also takes the stream path.
        val saveOffersAsStream = apiEndPoint.equals("offerList", ignoreCase = true)

        // The starting page and fetch limit go into the URL, so the first request already asks for
        // startingPage.
        val fullSyncRequest = urlFactory.urlForFullSyncTableResource(
            apiEndPoint,
            fullSyncQuery, fullSyncReplacementVariables,
            replacementVariablesMap, startingPage, fetchLimitProperty, configuration
        )
        NetworkLibraryContext.instance()!!.paginationService()
            .fetchApiResponseWithPaginationForSync(
                startingPage, fullSyncRequest, apiEndPoint,
                object : PaginationListener {
                    override fun responseOfEachPage(
                        apiResponse: APIResponse,
                        currentPage: Int, nextPage: Int
                    ) {
                        // Left empty on the stream path until the stream is parsed below.
                        var resourceData: HashMap<String, Any?> = HashMap()
                        var streamResponse: APIResponse? = null
                        if (saveOffersAsStream) {
                            streamResponse= apiResponse
                        } else {
                            resourceData = apiResponse.getResponseMap()
                        }
                        apiResponse.responseStream().toString()

                        // A parsed page that is null, lacks total_pages or has an empty record
                        // list is dropped unsaved, and onPageChange is not called for it.
                        if (!saveOffersAsStream) {
                            if (hasNoRecords(resourceData)) {
                                return
                            }

                        } else {
                            if ((streamResponse?.responseStream()) == null) {
                                return
                            }
                        }

                        // The table class is set on the stream repository before extraction and is
                        // read again in saveResourcePage, so this order must hold for the stream
                        // save to target the right table.
                        if(saveOffersAsStream){
                            val data = SyncStreamRepository.instance(syncLibraryContext)
                            val tableClass = syncEngineRepository.classLoader.defensiveClassLoadForTable(tableName)
                            data!!.tableClass = tableClass

                            resourceData = data.extractResourcePageFromInputStream(apiResponse.responseStream()!!, tableClass) as HashMap<String, Any?>
                            // Stream pages are checked only for total_pages, not for an empty
                            // record list.
                            if (hasNoTotalPages(resourceData)) {
                                return
                            }
                        }
                        resourcePage = saveResourcePage(
                            displayName, resourceData,
                            tableName, configuration, saveOffersAsStream
                        )
                        // Reached only after a page is saved, so a caller tracking this value
                        // resumes after the last stored page.
                        onPageChange(nextPage)
                    }

                    override fun paginationCompleted() {
                        paginationCompleted.invoke()
                    }

                    override fun paginationFailed(throwable: Throwable) {
                        // Failures on the offerList stream path are not passed on, so a failed
                        // offer fetch does not stop the sync; paginationCompleted is not called,
                        // so that table stays marked as not fully synced.
                        if (!saveOffersAsStream) {
                            // Wraps the failure message in an ApiException thrown out of the
                            // listener.
                            throw ApiException(throwable.message)
                        }
                    }
                },
                displayName, false, saveOffersAsStream
            )
    }

    @Throws(
        ClassNotFoundException::class,
        ApiException::class,
        JSONException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Always starts at page 1 and reports no page changes; its completion callback is empty, so
     * the caller learns of the end only when this call returns.
     */
    fun incrementalSyncForResource(
        configuration: TableSyncConfiguration,
        replacementVariablesMap: Map<String, String>?
    ) {
        val tableName = configuration.tableName()
        val apiEndPoint = configuration.apiEndPoint()
        val displayName = configuration.displayName()
        val incrementalSyncQuery = configuration.incrementalSyncQuery()
        val incrementalSyncReplacementVariables = configuration.incrementalSyncReplacementVariables()
        val removeJsonDataList = configuration.isTrackIncrementalChanges
        isFullSync = false
        val fetchLimit = syncConfiguration.fetchLimit!!
        val fetchLimitProperty = fetchLimit

        val pageProgressTracker = SyncLibraryContext.instance()!!.tablesSyncService()
            .resourceFetchListener
        // A table marked fetch-always is emptied first, yet its rows are still saved with
        // isFullSync false.
        if (configuration.isFetchAlways) {
            syncEngineRepository.truncateTable(configuration.tableName())
        }

        var resourcePage: ResourcePage? = null
        // Unlike the full sync URL, this one takes no page number or fetch limit.
        val incrementalSyncRequest = urlFactory.urlForIncrementalSyncTableResource(
            apiEndPoint,
            incrementalSyncQuery, incrementalSyncReplacementVariables, replacementVariablesMap,
            configuration
        )
        val saveOffersAsStream = apiEndPoint.equals("offerList", ignoreCase = true)
        NetworkLibraryContext.instance()!!.paginationService()
            .fetchApiResponseWithPaginationForSync(1, incrementalSyncRequest, apiEndPoint,
                object : PaginationListener {
                    override fun paginationCompleted() {}
                    override fun responseOfEachPage(
                        apiResponse: APIResponse,
                        currentPage: Int, nextPage: Int
                    ) {
                        var resourceData: HashMap<String, Any?> = HashMap()
                        var streamResponse: APIResponse? = null
                        if (saveOffersAsStream) {
                            streamResponse= apiResponse
                        } else {
                            resourceData = apiResponse.getResponseMap()
                        }
                        apiResponse.responseStream().toString()

                        if (!saveOffersAsStream) {
                            if (hasNoRecords(resourceData)) {
                                return
                            }

                        } else {
                            if ((streamResponse?.responseStream()) == null) {
                                return
                            }
                        }

                        if(saveOffersAsStream){
                            val data = SyncStreamRepository.instance(syncLibraryContext)
                            val tableClass = syncEngineRepository.classLoader.defensiveClassLoadForTable(tableName)
                            data!!.tableClass = tableClass

                            resourceData = data.extractResourcePageFromInputStream(apiResponse.responseStream()!!, tableClass) as HashMap<String, Any?>
                            if (hasNoTotalPages(resourceData)) {
                                return
                            }
                        }

                        resourcePage = saveResourcePage(
                            displayName, resourceData, tableName,
                            configuration, saveOffersAsStream
                        )

                        // Change tracking runs only for parsed, non-stream pages, after the page's
                        // own rows are saved.
                        if (!saveOffersAsStream) {
                            if (removeJsonDataList) {
                                trackChangedDataSet(resourceData, apiEndPoint, configuration.primaryKey())
                            }
                        }
                    }
                },
                displayName, false, saveOffersAsStream
            )
    }

    @Throws(ApiException::class, SnappydbException::class)
    private fun getResponseMap(urlForResource: String): HashMap<String, Any?> {
        val response = SyncUtils.logTimeForApiResource(
            apiClient,
            urlForResource, cookieStore, false
        )

        return response!!.getResponseMap() as HashMap<String, Any?>
    }

    @Throws(ApiException::class, SnappydbException::class)
    private fun getStreamResponseMap(urlForResource: String): APIResponse? {
        return SyncUtils.logTimeForApiResource(
            apiClient,
            urlForResource, cookieStore, true
        )
    }

    /**
     * Short-circuits in order, so a null map never reaches the key lookups and a page without
     * total_pages is never scanned for records.
     */
    fun hasNoRecords(apiResponse: Map<String, Any?>?): Boolean {
        return apiResponse == null || hasNoTotalPages(apiResponse) || hasNoResources(apiResponse)
    }

    /**
     * Internal so the stream path can check its extracted map directly.
     */
    internal fun hasNoTotalPages(apiResponse: Map<String, Any?>): Boolean {
        return apiResponse["total_pages"] == null
    }

    private fun hasNoResources(apiResponse: Map<String, Any?>): Boolean {
        return !hasNonEmptyList(apiResponse)
    }

    private fun constructResourcePage(resource: String, pageResponse: Map<String, Any?>): ResourcePage {
        val currentPage = pageResponse["current_page"].toString().toInt()
        val pages = pageResponse["total_pages"].toString().toInt()
        val has_more_pages: Any? =pageResponse["has_more_pages"]
        val hasMorePages = if (has_more_pages != null) java.lang.String.valueOf(has_more_pages).toBoolean() else 
            false
        val resourcePage =  ResourcePage(
            resource, currentPage, pages,
            hasMorePages!!
        )

        updateProgress(resourcePage)
        return resourcePage
    }

    /**
     * Both paging fields are read with toString().toInt(), so a missing current_page becomes
     * "null" and throws NumberFormatException; has_more_pages is true for Boolean true or the
     * string "true" and false when absent or anything else.
     */
    @Throws(ClassNotFoundException::class, ApiException::class)
    fun saveResourcePage(
        resource: String,
        pageResponse: HashMap<String, Any?>,
        tableName: String,
        configuration: TableSyncConfiguration,
        saveAsStream: Boolean = false
    ): ResourcePage {
        val currentPage = pageResponse["current_page"].toString().toInt()
        val pages = pageResponse["total_pages"].toString().toInt()
        val has_more_pages: Any? = pageResponse["has_more_pages"]
        val hasMorePages = if (has_more_pages != null) java.lang.String.valueOf(has_more_pages).toBoolean() else 
            false

            // Composite keys are written into the record maps in place, so the saved rows below
            // already carry them.
            if(configuration.compositeKey() != ""){
                buildCompositeKey(pageResponse, configuration)
            }

            val resourcePage =  ResourcePage(
                resource, currentPage, pages,
                hasMorePages
            )
            // The parsed path looks the records up under the display name passed as resource,
            // falling back to the response's list key.
            if(!saveAsStream) {
                val paginatedResource = getPaginatedResource(pageResponse, resource)
                saveResourceToTable(paginatedResource, tableName)
            }else{
                // Relies on tableClass having been set on the shared stream repository earlier in
                // the page callback.
                val data = SyncStreamRepository.instance(syncLibraryContext)
                data!!.saveOrUpdateStream(data.tableClass)
            }

        return resourcePage
    }

    /**
     * Same paging reads as saveResourcePage, but the save path is chosen by isBelowAndroidKitKat,
     * no composite key is built and nothing here sets the stream table class.
     */
    @Throws(ClassNotFoundException::class, ApiException::class)
    fun saveUserMenusResourcePage(
        resource: String, pageResponse: HashMap<String, Any?>,
        tableName: String, isBelowAndroidKitKat: Boolean): ResourcePage {
        val currentPage = pageResponse["current_page"].toString().toInt()
        val pages = pageResponse["total_pages"].toString().toInt()
        val has_more_pages = pageResponse["has_more_pages"]
        val hasMorePages = if (has_more_pages != null) java.lang.String.valueOf(has_more_pages).toBoolean() else false
        val resourcePage =  ResourcePage(resource, currentPage, pages, hasMorePages!!)
        if(!isBelowAndroidKitKat) {
            val paginatedResource = getPaginatedResource(pageResponse, resource)
            saveResourceToTable(paginatedResource, tableName)
        }else{
            val data = SyncStreamRepository.instance(syncLibraryContext)
            data!!.saveOrUpdateStream(data.tableClass)
        }

        return resourcePage
    }

    /**
     * Records one row per changed record in the IncrementalChange table: for endpoint "items" and
     * primary key value 42 it stores key 42, id "items42" and apiEndPoint "items"; a record
     * without the key gives id "itemsnull".
     */
    internal fun trackChangedDataSet(
        responseMap: HashMap<String, Any?>,
        resourcePage: String,
        primaryKey: String
    ) {
        val paginatedResource = getPaginatedResource(responseMap, resourcePage)
        val jsonDataList: ArrayList<HashMap<String, Any>> = ArrayList()

        for (i in paginatedResource.indices) {
            val jsonData: MutableMap<String, Any?> = HashMap()
            val data: Map<String, Any> = paginatedResource[i]
            jsonData["key"] = data[primaryKey]
            jsonData["id"] = resourcePage + jsonData["key"]
            jsonData["apiEndPoint"] = resourcePage
            jsonDataList.add(jsonData as HashMap<String, Any>)
        }
        try {
            // A ClassNotFoundException here is printed and swallowed, so change tracking cannot
            // abort the sync.
            saveResourceToTable(jsonDataList, "IncrementalChange")
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Logs the page summary and forwards the same text to the fetch listener.
     */
    fun updateProgress(page: ResourcePage) {
        val info = page.info()
        Log.d("TableSyncService", info)
        resourceFetchListener.progressUpdate(info)
    }

    @Throws(ClassNotFoundException::class)
    private fun saveResourceToTable(paginatedResource: ArrayList<HashMap<String, Any>>, tableName: String) {
        // The current isFullSync value decides how the repository saves, so rows inherit the mode
        // of the last sync started.
        syncEngineRepository.saveOrUpdate(paginatedResource, tableName, isFullSync)
    }

    /**
     * Looks up records under the given name; when that key is absent it takes the first
     * list-valued key, so a display name "Products" with records under "products" still resolves,
     * and a map with no list throws on the `!!`.
     */
    private fun getPaginatedResource(map: HashMap<String, Any?>, resource: String): ArrayList<HashMap<String, Any>> {
        var resource = resource
        if (!map.containsKey(resource)) {
            resource = getArrayKey(map)!!
        }
        return map[resource] as ArrayList<HashMap<String, Any>>
    }

    /**
     * Returns the first key whose value is a List in the map's iteration order, or null when none
     * is.
     */
    private fun getArrayKey(map: Map<String, Any?>): String? {
        for (key in map.keys) {
            if (map[key] is List<*>) {
                return key
            }
        }
        return null
    }

    /**
     * Checks only the list found by getArrayKey, so with several lists the result depends on
     * iteration order.
     */
    private fun hasNonEmptyList(map: Map<String, Any?>): Boolean {
        val items: List<*>? = map[getArrayKey(map)!!] as List<*>?
        return items!!.size > 0
    }

    /**
     * Records are read under the configuration's apiEndPoint, not the display name, and the same
     * map is returned after its records are changed in place.
     */
    private fun buildCompositeKey(
        pageResponse: HashMap<String, Any?>,
        configuration: TableSyncConfiguration
    ): HashMap<String, Any?> {
        // Split on commas without trimming, so "a, b" looks up the field " b".
        val keyVars =  configuration.compositeKeyVariables()!!.split(",")

        val resource =  pageResponse[configuration.apiEndPoint()] as Iterable<HashMap<String, Any>>
        var compositekeyValue: String
        for (`object` in resource) {
            // Reset for each record so keys do not carry over between records.
            compositekeyValue = ""
            for (s in keyVars) {
                val `var` = `object` as LinkedHashMap<String, Any>
                val variableValue = `var`[s]
                // Each value is joined after its digit count, so the key stays a number for the
                // Long key columns and no two records share it: a=12, b=3 give "21213" and a=1,
                // b=23 give "11223". A missing field appends "4null".
                compositekeyValue = "$compositekeyValue${variableValue.toString().length}$variableValue"
            }
            // Stored under the configured composite key name, overwriting any value already in
            // that field.
            `object`.put(configuration.compositeKey(), compositekeyValue)
        }
        return pageResponse
    }

}
