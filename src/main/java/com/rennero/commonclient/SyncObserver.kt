/*
 * Connects the domain's SyncListener to the sync library. Incremental sync requests go to the sync
 * engine, whose APIResources result becomes a Boolean completion for the caller. Paginated rows
 * are passed unchanged to the sync engine repository for saving.
 */
package com.rennero.commonclient

import com.rennero.androiddomain.listener.SyncListener
import com.rennero.client.utils.CompletionHandler
import com.rennero.synclibrary.APIResources

class SyncObserver(var appContext: AppContext) : SyncListener {

    override fun incrementalSync(handler: CompletionHandler<Boolean>, trackIncrementalChanges: Boolean, vararg tableNames: String?) {
        appContext.libraryContext().syncEngine().incrementalSyncResources(object: com.rennero.synclibrary.service.CompletionHandler<APIResources>(){
            // The caller is told about both success and failure.
            override fun onSuccess(successObject: APIResources) {
                // The returned resources are discarded; the caller only learns that the sync
                // succeeded.
                handler.onSuccess(true)
            }

            // Sync failures are reported to the caller
            override fun onFailure(throwable: Throwable) {
                handler.onFailure(throwable)
            }

        }, trackIncrementalChanges, *tableNames)
    }

    override fun saveOrUpdate(paginatedResources: ArrayList<HashMap<String, Any>>?, tableName: String) {
        // A null page list is ignored, so nothing reaches the repository.
        paginatedResources?.apply {
            appContext.libraryContext().syncEngineRepository().saveOrUpdate(this , tableName)
        }
    }
}
