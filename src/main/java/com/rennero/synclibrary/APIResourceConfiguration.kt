/*
 * Immutable holder for the endpoint, full and incremental sync queries, replacement variables and
 * primary key of the API resource sync. SyncConfiguration builds it with safeGet, which turns any
 * missing key into an empty string, so no getter returns null.
 */
package com.rennero.synclibrary

class APIResourceConfiguration(private val apiEndPoint: String,
                               private val fullSyncQuery: String,
                               private val incrementalSyncQuery: String,
                               private val incrementalSyncReplacementVariables: String,
                               private val primaryKey: String) {

    fun apiEndPoint(): String {
        return apiEndPoint
    }

    fun fullSyncQuery(): String {
        return fullSyncQuery
    }

    fun incrementalSyncQuery(): String {
        return incrementalSyncQuery
    }

    fun incrementalSyncReplacementVariables(): String {
        return incrementalSyncReplacementVariables
    }

    fun primaryKey(): String {
        return primaryKey
    }
}
