/*
 * Builds the whole sync configuration once, in the constructor, from a JSON map: the top-level
 * settings, one APIResourceConfiguration, and a TableSyncConfigurations list with one entry per
 * table object. Text values go through safeGet, so a missing key becomes an empty string, while
 * numeric fields are parsed with toInt. After construction the object is only read, apart from the
 * two public vars accountsURLExtension and fetchLimit.
 */
package com.rennero.synclibrary

import com.rennero.synclibrary.Constants.MetaConfiguration
import com.rennero.synclibrary.mapper.JSONMapper
import com.rennero.synclibrary.utils.StringUtils
import org.json.JSONException

/**
 * The constructor argument is passed unchanged to JSONMapper().jsonStringToMap; no file is opened
 * here.
 */
class SyncConfiguration(jsonFilePath: String) {

    private var databaseName: String? = null
    private var retailURLExtension: String? = null
    var accountsURLExtension: String? = null
    var fetchLimit: Int? = null
    private var maximumAllowedTimeDifferenceInMinutes = 0
    private var syncTimestampAttribute: String? = null
    private var apiEndPointAttribute: String? = null
    private var apiResourceConfiguration: APIResourceConfiguration? = null
    private var tableSyncConfigurations: TableSyncConfigurations? = null


    /**
     * Only JSONException is caught; a missing fetchLimit or timeDifference keeps its default.
     */
    init {
        try {
            val map = loadJSONFromFile(jsonFilePath)
            // When the mapper returns null, every field keeps its default of null or 0.
            map?.apply {
                databaseName = get(MetaConfiguration.DATABASE_NAME_FIELD_NAME).toString()
                retailURLExtension = get(MetaConfiguration.RETAIL_URL_EXTENSION_FIELD_NAME).toString()
                accountsURLExtension = get(MetaConfiguration.ACCOUNTS_URL_EXTENSION_FIELD_NAME).toString()
                // An absent key leaves fetchLimit null; a non-numeric value throws
                // NumberFormatException, which the catch below does not handle.
                fetchLimit = get(MetaConfiguration.FETCH_LIMIT)?.toString()?.toInt()
                // For example, "15" gives 15, and an absent key gives 0.
                maximumAllowedTimeDifferenceInMinutes = get(MetaConfiguration.TIME_DIFFERENCE_FIELD_NAME)?.toString()?.toInt() ?: 0
                syncTimestampAttribute = get(MetaConfiguration.SYNC_TS_ATTRIBUTE_FIELD_NAME).toString()
                apiEndPointAttribute = get(MetaConfiguration.API_ENDPOINT_ATTRIBUTE_FIELD_NAME).toString()
                // The unchecked cast is to a nullable map, so an absent key yields null here and
                // loadAPIResourceConfiguration returns null; a value of another type throws
                // ClassCastException.
                apiResourceConfiguration = loadAPIResourceConfiguration(get(MetaConfiguration.API_RESOURCE_SYNC_FIELD_NAME) as Map<String, Any>?)
                tableSyncConfigurations = loadTableSyncConfigurations(get(MetaConfiguration.TABLES_SYNC_FIELD_NAME) as List<Map<String, Any>>?)
            }
        } catch (e: JSONException) {
            // The assignments run in order, so fields set before the failing read keep their
            // values and the later ones keep their defaults.
            e.printStackTrace()
        }
    }


    private fun loadJSONFromFile(jsonString: String): Map<String, Any>? {
        return JSONMapper().jsonStringToMap(jsonString)
    }


    /**
     * Every field is read with safeGet, so once the map exists a configuration is always returned,
     * with "" for each missing key.
     */
    private fun loadAPIResourceConfiguration(jsonObject: Map<String, Any>?): APIResourceConfiguration? {
        if (jsonObject == null) {
            return null
        }
        val apiEndpoint = safeGet(jsonObject, MetaConfiguration.API_ENDPOINT_FIELD_NAME)
        val fullSyncQuery = safeGet(jsonObject, MetaConfiguration.FULL_SYNC_QUERY_FIELD_NAME)
        val incrementalSyncQuery = safeGet(jsonObject, MetaConfiguration.INCREMENTAL_SYNC_QUERY_FIELD_NAME)
        val incrementalSyncReplacementVariables = safeGet(jsonObject, MetaConfiguration.INCREMENTAL_SYNC_REPLACEMENT_VARIABLES_FIELD_NAME)
        val primaryKey = safeGet(jsonObject, MetaConfiguration.PRIMARY_KEY_FIELD_NAME)
        return APIResourceConfiguration(
                apiEndpoint, fullSyncQuery, incrementalSyncQuery, incrementalSyncReplacementVariables, primaryKey)
    }

    private fun loadTableSyncConfigurations(array: List<Map<String, Any>>?): TableSyncConfigurations? {

        // An empty list gives null rather than an empty collection, the same result as a missing
        // key.
        if (array == null || array.size < 1) {
            return null
        }
        val configurations = TableSyncConfigurations()
        // Entries are added in array order; orderId is stored but is not used for sorting here.
        array.indices.forEach { i ->
            val configMap = array[i]
            val configuration = loadTableSyncConfiguration(configMap)
            configurations.add(configuration!!)
        }
        return configurations
    }

    private fun loadTableSyncConfiguration(jsonObject: Map<String, Any>?): TableSyncConfiguration? {
        if (jsonObject == null) {
            return null
        }
        // orderId is the one field read without safeGet: if it is missing or not numeric, toInt
        // throws NumberFormatException, which the constructor's catch does not handle.
        val orderId = jsonObject[MetaConfiguration.ORDER_ID_FIELD_NAME].toString().toInt()
        val tableName = safeGet(jsonObject, MetaConfiguration.TABLE_NAME_FIELD_NAME)
        val displayName = safeGet(jsonObject, MetaConfiguration.TABLE_DISPLAY_FIELD_NAME)
        val apiEndpoint = safeGet(jsonObject, MetaConfiguration.API_ENDPOINT_FIELD_NAME)
        val fullSyncQuery = safeGet(jsonObject, MetaConfiguration.FULL_SYNC_QUERY_FIELD_NAME)
        val fullSyncReplacementVariables = safeGet(jsonObject, MetaConfiguration.FULL_SYNC_REPLACEMENT_VARIABLES_FIELD_NAME)
        val incrementalSyncQuery = safeGet(jsonObject, MetaConfiguration.INCREMENTAL_SYNC_QUERY_FIELD_NAME)
        val incrementalSyncReplacementVariables = safeGet(jsonObject, MetaConfiguration.INCREMENTAL_SYNC_REPLACEMENT_VARIABLES_FIELD_NAME)
        // A flag is true only for the text "true" in any case: "TRUE" gives true, while "yes" or a
        // missing key gives false.
        val trackIncrementalChanges = safeGet(jsonObject, MetaConfiguration.TRACK_INCREMENTAL_CHANGES).equals("true", ignoreCase = true)
        // Missing or empty text gives 0, "30" gives 30, and non-numeric text throws
        // NumberFormatException.
        val syncFromDays = if (StringUtils.isNullOrEmpty(safeGet(jsonObject, MetaConfiguration.SYNC_FROM_DAYS_FIELD_NAME))) 0 else safeGet(jsonObject, MetaConfiguration.SYNC_FROM_DAYS_FIELD_NAME).toInt()
        val dateFields = safeGet(jsonObject, MetaConfiguration.DATE_FIELDS_FIELD_NAME)
        // Data is fetched unless the flag is explicitly "false"
        val shouldFetchData = !safeGet(jsonObject, MetaConfiguration.SHOULD_FETCH_DATA_FIELD_NAME).equals("false", ignoreCase = true)
        val compositeKey = safeGet(jsonObject, MetaConfiguration.COMPOSITE_KEY)
        val compositeKeyVariables = safeGet(jsonObject, MetaConfiguration.COMPOSITE_KEY_VARIABLES)
        val primaryKey = safeGet(jsonObject, MetaConfiguration.PRIMARY_KEY_FIELD_NAME)
        val fetchAlways = safeGet(jsonObject, MetaConfiguration.FETCH_ALWAYS).equals("true", ignoreCase = true)
        val fetchByTimeStamp = safeGet(jsonObject, MetaConfiguration.FETCH_BY_TIME_STAMP).equals("true", ignoreCase = true)
        val supportedBaseProducts = safeGet(jsonObject, MetaConfiguration.SUPPORTED_BASE_PRODUCTS)
        val resourceType = safeGet(jsonObject, MetaConfiguration.RESOURCE_TYPE)
        val isApiRequiredForZakya = safeGet(jsonObject, MetaConfiguration.IS_API_REQUIRED_ZAKYA).equals("true", ignoreCase = true)
        // The arguments are positional and many are Strings, so this order alone decides which
        // parameter gets each value, and swapping two Strings still compiles; syncFromDays comes
        // before primaryKey and trackIncrementalChanges after compositeKeyVariables, unlike the
        // read order above.
        return TableSyncConfiguration(
                orderId, tableName, displayName, apiEndpoint, fullSyncQuery,
                fullSyncReplacementVariables, incrementalSyncQuery, incrementalSyncReplacementVariables,
                syncFromDays, primaryKey, dateFields, shouldFetchData, compositeKey, compositeKeyVariables, trackIncrementalChanges,
                fetchAlways, supportedBaseProducts, resourceType, isApiRequiredForZakya, fetchByTimeStamp)
    }


    /**
     * Only an exact, case-sensitive "accounts" picks accountsURLExtension; "Accounts", "retail" or
     * anything else returns retailURLExtension.
     */
    fun baseURLExtension(resourceType: String): String? {
        return if (resourceType == Constants.ACCOUNTS) {
            accountsURLExtension
        } else retailURLExtension
    }

    fun databaseName(): String? {
        return databaseName
    }


    /**
     * This is 0 when the key was absent or when construction stopped before reading it.
     */
    fun maximumAllowedTimeDifferenceInMinutes(): Int {
        return maximumAllowedTimeDifferenceInMinutes
    }

    fun syncTimestampAttribute(): String? {
        return syncTimestampAttribute
    }

    fun apiEndPointAttribute(): String? {
        return apiEndPointAttribute
    }

    fun apiResourceConfiguration(): APIResourceConfiguration? {
        return apiResourceConfiguration
    }

    fun tableSyncConfigurations(): TableSyncConfigurations? {
        return tableSyncConfigurations
    }

    // Value as text, or an empty string when the key is absent
    fun safeGet(map: Map<String, Any>, key: String?): String {
        // The loaders above rely on this never returning null, so they call equals and toInt on
        // the result directly.
        return if (!map.containsKey(key)) {
            ""
        } else map[key].toString()
    }

}
