/*
 * Shared text constants: date patterns, separators, resource-type names, server message keys and
 * texts, key-value store names, and the JSON field names read from API responses and from the sync
 * configuration. Code that uses them matches the values exactly, so changing one changes which key
 * is read or written.
 */
package com.rennero.synclibrary

object Constants {
    /**
     * HH gives a 24-hour clock; AM_PM_TIME_FORMAT below uses hh with aaa for a 12-hour clock with
     * an AM/PM marker, and it has no seconds.
     */
    const val DEFAULT_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
    const val WEB_REPORTER_DATE_FORMAT = "EEE dd MMM yyyy HH:mm:ss ZZZ"
    const val AM_PM_TIME_FORMAT = "yyyy-MM-dd hh:mm aaa"
    const val COMMA_SEPARATOR = ","
    const val FORWARD_SLASH = "/"

    /**
     * SyncConfiguration.baseURLExtension compares against ACCOUNTS case-sensitively; any other
     * resource type, RETAIL included, gets the retail extension.
     */
    const val RETAIL = "retail"
    const val ACCOUNTS = "accounts"

    object ServerMessages {
        const val ERROR = "error"
        const val MESSAGE = "message"
        const val OBJECT = "object"
        const val DESCRIPTION = "desc"
        const val INTERNAL_SERVER_ERROR = "internal server error while processing request"
        const val ERROR_WHILE_FETCHING_FROM_API = "Invalid response from Server"
        const val USER_MESSAGE_FOR_SERVER_ERROR = "Oops!! Unable to connect to server"
        const val AUTO_LOGOUT_ERROR_DESCRIPTION = "Authorization Failed or License Expired, Please Login"
    }

    object KeyValueStoreConstants {
        const val DB_FOLDER = "db"
        const val DB_NAME = "GF_SYNC_LIB_KV_STORE"
        const val LAST_SYNC_TS = "last_sync_ts"
        const val LAST_RESOURCE_SYNC_TS = "_last_resource_sync_ts"
        /**
         * These keys mix camelCase and snake_case, so they must be copied exactly and not derived
         * from the constant names.
         */
        const val IS_LIVE_CUSTOMER = "isLiveCustomer"
        const val NOTSUPPORTEDVERTICALS = "notSupportedVerticals"
        const val IS_NOTSUPPORTEDVERTICALS_PRESENT = "isNotSupportedVerticalsPresent"
    }

    object APIResourceFields {
        const val ID_FIELD_NAME = "id"
        const val RESOURCE_NAME_FIELD_NAME = "resourceName"
        /**
         * The JSON key is "isSync", not the property name that APIResource uses.
         */
        const val IS_IPAD_SYNC_FIELD_NAME = "isSync"
        const val IPAD_SYNC_ORDER_FIELD_NAME = "iPadSyncOrder"
        const val SYNC_TS_FIELD_NAME = "syncTS"
    }

    object APIResourcesFields {
        const val API_RESOURCES_FIELD_NAME = "apiResources"
        /**
         * Pagination.getMap uses the same literal strings as its keys, except that it has no
         * apiResources entry and adds displayName, so the two must be changed together.
         */
        const val TOTAL_PAGES_FIELD_NAME = "total_pages"
        const val TOTAL_RECORDS_FIELD_NAME = "total_records"
        const val CURRENT_PAGE_FIELD_NAME = "current_page"
        const val PER_PAGE_FIELD_NAME = "per_page"
        const val COUNT_FIELD_NAME = "count"
        const val  HAS_MORE_PAGES_FIELD_NAME = "has_more_pages"
    }

    /**
     * Many of these keys are read by SyncConfiguration: the top-level ones in its init, and the
     * per-table ones in loadTableSyncConfiguration.
     */
    object MetaConfiguration {
        const val DEMO: String = "demo"
        const val API_ENDPOINT_ATTRIBUTE_FIELD_NAME = "apiEndpointAttribute"
        const val ID_ATTRIBUTE_FIELD_NAME = "id"
        const val LOCATION_ID_ATTRIBUTE_FIELD_NAME = "locationId"
        const val REGISTER_ID_ATTRIBUTE_FIELD_NAME = "registerId"
        const val REGISTER_NAME_ATTRIBUTE_FIELD_NAME = "registerName"
        const val SYNC_TS_ATTRIBUTE_FIELD_NAME = "syncTSAttribute"
        const val API_ENDPOINT_FIELD_NAME = "apiEndpoint"
        const val PRIMARY_KEY_FIELD_NAME = "primaryKey"
        const val RETAIL_URL_EXTENSION_FIELD_NAME = "retailUrlExtension"
        const val ACCOUNTS_URL_EXTENSION_FIELD_NAME = "accountsUrlExtension"
        const val BASE_PRODUCT_FIELD_NAME = "baseProduct"
        const val DATABASE_NAME_FIELD_NAME = "databaseName"
        const val GO_TO_LIVE_ATTRIBUTE_FIELD_NAME = "signUpLibrary_goToLive"
        const val FETCH_LIMIT = "fetchLimit"
        const val TIME_DIFFERENCE_FIELD_NAME = "timeDifference"
        const val INCREMENTAL_SYNC_QUERY_FIELD_NAME = "incrementalSyncQuery"
        const val INCREMENTAL_SYNC_REPLACEMENT_VARIABLES_FIELD_NAME = "incrementalSyncReplacementVariables"
        const val FULL_SYNC_QUERY_FIELD_NAME = "fullSyncQuery"
        const val FULL_SYNC_REPLACEMENT_VARIABLES_FIELD_NAME = "fullSyncReplacementVariables"
        const val DATE_FIELDS_FIELD_NAME = "dateFields"
        const val COMPOSITE_KEY = "compositeKey"
        const val COMPOSITE_KEY_VARIABLES = "compositeKeyVariables"
        const val API_RESOURCE_SYNC_FIELD_NAME = "apiResourceSync"
        const val TABLES_SYNC_FIELD_NAME = "tablesSync"
        const val TABLE_NAME_FIELD_NAME = "tableName"
        const val TABLE_DISPLAY_FIELD_NAME = "displayName"
        const val ORDER_ID_FIELD_NAME = "orderId"
        const val SHOULD_FETCH_DATA_FIELD_NAME = "shouldFetchData"
        const val TRACK_INCREMENTAL_CHANGES = "trackIncrementalChanges"
        const val SYNC_FROM_DAYS_FIELD_NAME = "syncFromDays"
        const val IS_API_REQUIRED_ZAKYA = "isApiRequiredForZakya"
        const val REP_ID = "repId"
        const val COMPANY_ID = "companyId"

        /**
         * This has the same "syncTS" value as APIResourceFields.SYNC_TS_FIELD_NAME, while
         * SYNC_TS_ATTRIBUTE_FIELD_NAME above is a different key.
         */
        const val SYNC_TS_FIELD_NAME = "syncTS"
        const val USER_ID = "userId"
        const val FETCH_ALWAYS = "fetchAlways"
        const val SUPPORTED_BASE_PRODUCTS = "supportedBaseProducts"
        /**
         * BASE_PRODUCT holds "selectedProduct", a different key from BASE_PRODUCT_FIELD_NAME
         * ("baseProduct"), so the two are not interchangeable.
         */
        const val BASE_PRODUCT = "selectedProduct"
        const val RESOURCE_TYPE = "resourceType"
        const val FETCH_BY_TIME_STAMP = "fetchByTimeStamp"
    }
}
