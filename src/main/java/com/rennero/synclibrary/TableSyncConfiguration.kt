/*
 * Holds one table's sync settings: the queries and their replacement variables for full and
 * incremental sync, the API endpoint, keys, date fields and day range. Values are set in the
 * constructor and read through accessor functions. Display name and the fetch flag also have
 * setters. Several flags are public properties that callers can change directly.
 */
package com.rennero.synclibrary

class TableSyncConfiguration(
        private val orderId: Int,
        private val tableName: String,
        private var displayName: String,
        private val apiEndPoint: String,
        private val fullSyncQuery: String,
        private val fullSyncReplacementVariables: String,
        private val incrementalSyncQuery: String,
        private val incrementalSyncReplacementVariables: String,
        private val syncFromDays: Int,
        private val primaryKey: String,
        private val dateFields: String,
        private var shouldFetchData: Boolean,
        private var compositeKey: String,
        private var compositeKeyVariables: String,
        var isTrackIncrementalChanges: Boolean,
        var isFetchAlways:Boolean,
        private val supportedBaseProducts:String,
        var resourceType :String,
        var isApiRequiredForZakya:Boolean,
        var isFetchByTimeStamp:Boolean)
{
        /**
         * Not a constructor parameter, so it starts false on every instance until
         * setIsKitKatDevice or a direct assignment changes it.
         */
        var isBelowAndroidKitKat: Boolean = false

        fun displayName(): String = displayName

        // Same flag as isBelowAndroidKitKat
        fun getIsKitKatDevice(): Boolean = isBelowAndroidKitKat

        /**
         * Writes the same field that getIsKitKatDevice reads, so the two stay in step.
         */
        fun setIsKitKatDevice(isKitKatDevice: Boolean) {
                isBelowAndroidKitKat = isKitKatDevice
        }

        /**
         * Display name is one of the few private fields that can change after construction.
         */
        fun setDisplayName(displayName: String) {
                this.displayName = displayName
        }

        fun orderId(): Int = orderId

        fun tableName(): String = tableName

        fun apiEndPoint(): String = apiEndPoint

        fun fullSyncQuery(): String = fullSyncQuery

        fun fullSyncReplacementVariables(): String = fullSyncReplacementVariables

        fun incrementalSyncQuery(): String = incrementalSyncQuery

        fun incrementalSyncReplacementVariables(): String = incrementalSyncReplacementVariables

        fun syncFromDays(): Int = syncFromDays

        fun primaryKey(): String = primaryKey

        fun dateFields(): String = dateFields

        fun shouldFetchData(): Boolean = shouldFetchData

        fun compositeKey(): String = compositeKey

        fun compositeKeyVariables(): String = compositeKeyVariables

        /**
         * Lets a caller switch fetching on or off for this table after the configuration is built.
         */
        fun setShouldFetchData(shouldFetchData: Boolean) {
                this.shouldFetchData = shouldFetchData
        }

        fun supportedBaseProducts(): String = supportedBaseProducts
}
