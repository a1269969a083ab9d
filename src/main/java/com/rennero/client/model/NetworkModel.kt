/*
 * Mutable data class grouping an app name, database handle, timeout and sync-file path.
 */
package com.rennero.client.model

import com.snappydb.DB

data class NetworkModel(var appName: String, var db: DB, var timeOut: Long, var syncJsonFilePath: String)
