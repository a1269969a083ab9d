/*
 * Provides timing wrappers around sync steps. Each one records the wall-clock start, runs a full
 * table sync, an incremental sync or a single API fetch, and then logs the elapsed milliseconds
 * under a fixed tag. Logging is skipped when the stored appFlavor equals zoho, which isZoho reads
 * from the library context's store on every call. Both sync wrappers copy the engine's
 * isBelowAndroidKitKat flag onto the configuration before the sync runs. If the wrapped call
 * throws, nothing is logged and the exception propagates to the caller.
 */
package com.rennero.synclibrary.utils

import android.util.Log
import com.rennero.client.client.APIClient
import com.rennero.client.client.APIResponse
import com.rennero.client.exception.ApiException
import com.rennero.synclibrary.APIResources
import com.rennero.synclibrary.SyncLibraryContext
import com.rennero.synclibrary.TableSyncConfiguration
import com.rennero.synclibrary.manager.SyncEngine
import com.rennero.synclibrary.service.CookieStore
import com.rennero.synclibrary.service.TablesSyncService
import com.snappydb.SnappydbException
import org.json.JSONException
import java.lang.reflect.InvocationTargetException

class SyncUtils {
    companion object {
        @JvmStatic
        @Throws(SnappydbException::class)
        fun isZoho(): Boolean {
            // The !! throws a NullPointerException if the library context instance is null.
            val context = SyncLibraryContext.instance()!!
            val store  = context.store()
            // A null store leaves the flavor unequal to zoho, so logging goes ahead.
            val flavor = store?.get("appFlavor") ?:""
            return flavor == "zoho"
        }

        @JvmStatic
        @Throws(ApiException::class, SnappydbException::class, ClassNotFoundException::class,
                IllegalAccessException::class, NoSuchMethodException::class,
                InvocationTargetException::class, JSONException::class)
        fun logTimeAndSyncForFullSync(apiResources: APIResources,
                                      configuration: TableSyncConfiguration,
                                      syncEngine: SyncEngine,
                                      totalApiCount: Int,
                                      currentApiFetchingCount: Int
        ) {
            val currentMilli = System.currentTimeMillis()
            // The flag is copied onto the configuration before the call that receives that
            // configuration.
            configuration.isBelowAndroidKitKat = syncEngine.isBelowAndroidKitKat
            syncEngine.fullSyncForSingleTable(apiResources, configuration, totalApiCount, currentApiFetchingCount)
            // The elapsed time covers only the sync call. For example, a start of 1000 and an end
            // of 1250 logs 250.
            val endTime = System.currentTimeMillis() - currentMilli
            // isZoho runs after the sync, so a store error here can throw even though the sync has
            // already finished.
            if(!isZoho()) Log.d("TableSyncTimeFullSync", endTime.toString())
        }

        @JvmStatic
        @Throws(ApiException::class, SnappydbException::class, ClassNotFoundException::class,
                IllegalAccessException::class, NoSuchMethodException::class,
                InvocationTargetException::class, JSONException::class)
        fun logTimeForIncSync(
                configuration: TableSyncConfiguration,
                replacementVariablesMap: Map<String, String>,
                tablesSyncService: TablesSyncService,
                syncEngine: SyncEngine
        ) {
            val currentMilli = System.currentTimeMillis()
            configuration.isBelowAndroidKitKat = syncEngine.isBelowAndroidKitKat
            tablesSyncService.incrementalSyncForResource(configuration, replacementVariablesMap)
            val endTime = System.currentTimeMillis() - currentMilli
            // Logs the elapsed milliseconds, a space, then the table name.
            if(!isZoho()) Log.d("TableSyncTimeIncSync", endTime.toString() + " " + configuration.tableName())
        }

        @JvmStatic
        @Throws(ApiException::class, SnappydbException::class)
        fun logTimeForApiResource(
                apiClient: APIClient,
                urlForResource: String,
                cookieStore: CookieStore,
                shouldGetAsStream: Boolean
        ): APIResponse {
            val currentMilli = System.currentTimeMillis()
            val apiResponse: APIResponse
            // Only the streaming call is passed the cookie taken from cookieStore.
            if (shouldGetAsStream) {
                apiResponse = apiClient.getStream(urlForResource, cookieStore.cookie())
            } else
                apiResponse = apiClient.get(urlForResource)
            val endTime = System.currentTimeMillis() - currentMilli
            // Logs the elapsed milliseconds, a space, then the requested URL.
            if(!isZoho()) Log.d("ApiTime is", endTime.toString() + " " + urlForResource)
            return apiResponse
        }
    }
}
