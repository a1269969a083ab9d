/*
 * Builds request URLs by joining a stored base URL, a configuration extension for a resource type,
 * an endpoint and an optional query, then filling placeholders. The API-resource variants read the
 * query and variable list from apiResourceConfiguration, while the table variants take them as
 * arguments. All placeholder filling goes through replaceVariablesInURLWithValues, which asks the
 * repository for a value when it meets "repId". The base URL is read from the store on every call,
 * so a change there applies to the next URL built.
 */
package com.rennero.synclibrary.service

import com.rennero.synclibrary.SyncConfiguration
import com.rennero.synclibrary.TableSyncConfiguration
import com.rennero.synclibrary.manager.SyncEngineRepository
import com.rennero.synclibrary.utils.KeyValueStore
import com.rennero.synclibrary.utils.StringUtils
import com.snappydb.SnappydbException
import java.lang.reflect.InvocationTargetException

class SyncURLFactory(
    private val syncConfiguration: SyncConfiguration,
    private val store: KeyValueStore,
    private val syncEngineRepository: SyncEngineRepository?
) {

    /**
     * On a SnappydbException the stack trace is printed and an empty string is returned, so the
     * built URL then starts at the extension.
     */
    fun baseUrl(): String {
        return try {
            return store.getString("signUpLibrary_baseUrl")
        } catch (e: SnappydbException) {
            e.printStackTrace()
            return ""
        }
    }

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun urlForSyncAPIResources(replacementVariablesMap: Map<String, String>): String {
        // The !! throws NullPointerException when no API resource configuration exists. A null
        // variable list also throws, inside the replacement step's !!.
        val query = syncConfiguration.apiResourceConfiguration()!!.incrementalSyncQuery()
        val replacements =
            syncConfiguration.apiResourceConfiguration()!!.incrementalSyncReplacementVariables()
        // A null or empty query adds nothing, leaving base, extension and endpoint only.
        val params = if (StringUtils.isNullOrEmpty(query)) "" else query
        val baseUrl = baseUrl()
        val urlWithoutParams =
            baseUrl + syncConfiguration.baseURLExtension("retail") + syncConfiguration.apiResourceConfiguration()!!.apiEndPoint() + params
        return replaceVariablesInURLWithValues(
            urlWithoutParams,
            replacements,
            replacementVariablesMap
        )
    }

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun urlForSyncAPIResources(
        replacementVariablesMap: Map<String, String>,
        page: Int,
        limit: Int
    ): String {
        val query = syncConfiguration.apiResourceConfiguration()!!.incrementalSyncQuery()
        val replacements =
            syncConfiguration.apiResourceConfiguration()!!.incrementalSyncReplacementVariables()
        var params = query
        var paginationParams = "&page=$page&limit=$limit"
        // The pagination separator depends on the query: page 2, limit 50 with an empty query
        // gives "endpoint?page=2&limit=50", and with a non-empty query it gives the query followed
        // by "&page=2&limit=50".
        if (StringUtils.isNullOrEmpty(query)) {
            params = ""
            paginationParams = "?page=$page&limit=$limit"
        }
        val baseUrl = baseUrl()
        val urlWithoutParams =
            baseUrl + syncConfiguration.baseURLExtension("retail") + syncConfiguration.apiResourceConfiguration()!!.apiEndPoint() + params
        // Pagination is appended after replacement, so page and limit are never scanned for
        // placeholders.
        return replaceVariablesInURLWithValues(
            urlWithoutParams,
            replacements,
            replacementVariablesMap
        ) + paginationParams
    }

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun urlForFullSyncTableResource(
        apiEndPoint: String, fullSyncQuery: String?, fullSyncReplacementVariables: String?,
        replacementVariablesMap: Map<String, String>, page: Int, limit: Int,
        configuration: TableSyncConfiguration
    ): String {
        // A null fullSyncQuery adds nothing to the URL; page and limit are not appended
        // here.
        val urlWithoutParams =
            baseUrl() + syncConfiguration.baseURLExtension(configuration.resourceType) +
                    apiEndPoint +
                    (fullSyncQuery ?: "")

        // Replacement runs only for a non-empty variable list; otherwise any placeholders in the
        // query stay in the returned URL.
        return if (!StringUtils.isNullOrEmpty(fullSyncReplacementVariables)) {
            replaceVariablesInURLWithValues(
                urlWithoutParams,
                fullSyncReplacementVariables,
                replacementVariablesMap
            )
        } else {
            urlWithoutParams
        }
    }

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun urlForIncrementalSyncTableResource(
        apiEndPoint: String, incrementalSyncQuery: String,
        incrementalSyncReplacementVariables: String?,
        replacementVariablesMap: Map<String, String>?,
        configuration: TableSyncConfiguration
    ): String {
        // The query is non-null here and is appended as is.
        val urlWithoutParams =
            baseUrl() + syncConfiguration.baseURLExtension(configuration.resourceType) +
                    apiEndPoint +
                    incrementalSyncQuery

        return if (!StringUtils.isNullOrEmpty(incrementalSyncReplacementVariables)) {
            replaceVariablesInURLWithValues(
                urlWithoutParams,
                incrementalSyncReplacementVariables,
                replacementVariablesMap
            )
        } else {
            urlWithoutParams
        }
    }

    /**
     * No query or placeholder handling happens here: endpoint "/items" with id "42" gives base +
     * extension + "/items/42".
     */
    fun urlForRetailResourceWithId(apiEndPoint: String, id: String): String {
        return baseUrl() +
                syncConfiguration.baseURLExtension("retail") +
                apiEndPoint + "/" + id
    }

    // Replaces the "%@" placeholder following each listed variable with its value from the map.
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    private fun replaceVariablesInURLWithValues(
        url: String,
        replacementVariables: String?,
        replacementVariablesMap: Map<String, String?>?
    ): String {
        var urlWithParams = url
        // Variables are split on commas without trimming, so "a, b" yields the key " b", which
        // must match the URL text exactly.
        for (replacementVariable in replacementVariables?.split(",")?.toTypedArray()!!) {
            var key = replacementVariable
            // "syncTSAttribute", matched case-insensitively, is looked up under the configured
            // timestamp attribute name instead.
            if ("syncTSAttribute".equals(replacementVariable, true)) {
                key = syncConfiguration.syncTimestampAttribute()!!
            }

            // Variables whose key does not appear in the URL are skipped. So are keys with no
            // non-null value in the map.
            if (urlWithParams.contains(key)) {
                // For repId, the text from the variable name through the following "%@" becomes
                // "userId==" plus the repository result for the value parsed as a Long. A
                // non-numeric value throws NumberFormatException. With no repository, the inserted
                // text is "null".
                if (key == "repId" && replacementVariablesMap?.get(key) != null) {
                    val startIndexOfVariable = urlWithParams.indexOf(replacementVariable)
                    val startIndexOfPercentAt = urlWithParams.indexOf("%@", startIndexOfVariable)
                    urlWithParams = urlWithParams.substring(
                        0,
                        startIndexOfVariable
                    ) + "userId==" + syncEngineRepository?.getSalesManData(replacementVariablesMap.get(key)?.toLong() ?: 0L)
                        .toString() + urlWithParams.substring(startIndexOfPercentAt + 2)
                } else if (replacementVariablesMap?.get(key) != null) {
                    // Only the first "%@" after the key's first occurrence is replaced, and the
                    // name stays: "store=%@" with store mapped to "12" becomes "store=12". Listing
                    // a variable twice fills the next "%@" after that name.
                    val startIndexOfPercentAt = urlWithParams.indexOf("%@", urlWithParams.indexOf(key))
                    urlWithParams =
                        urlWithParams.substring(
                            0,
                            startIndexOfPercentAt
                        ) + replacementVariablesMap.get(key) + urlWithParams.substring(
                            startIndexOfPercentAt + 2
                        )
                }
            }
        }
        return urlWithParams
    }
}
