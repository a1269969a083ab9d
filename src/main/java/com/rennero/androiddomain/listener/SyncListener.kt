/*
 * Callback contract to incrementally sync named tables, reporting through a Boolean handler, and
 * to save fetched row pages per table.
 */
package com.rennero.androiddomain.listener

import com.rennero.client.utils.CompletionHandler

interface SyncListener {
    fun incrementalSync(
        handler: CompletionHandler<Boolean>,
        trackIncrementalChanges: Boolean,
        vararg tableNames: String?
    )

    fun saveOrUpdate(paginatedResources: ArrayList<HashMap<String, Any>>?, tableName: String)

}
