/*
 * Gives shared access to the network library's store, URL factory, API client, pagination service,
 * cookie store and listener. The model and the listener are kept in the companion object and are
 * shared by every instance. The store is held per instance and is only set by initialise.
 * initialise must therefore run before urlFactory or apiClient, and apiClient also needs
 * networkListener to be set. instance() returns the one instance that is created lazily under a
 * lock.
 */
package com.rennero.client.controller

import android.util.Log
import com.rennero.client.client.APIClient
import com.rennero.client.client.URLFactory
import com.rennero.client.listener.NetworkListener
import com.rennero.client.model.CookieStore
import com.rennero.client.model.KeyValueStore
import com.rennero.client.model.NetworkModel
import com.rennero.client.model.ResourcePage
import com.rennero.client.service.PaginationService

class NetworkLibraryContext {

    var store: KeyValueStore? = null
    private var urlFactory: URLFactory? = null
    private var cookieStore: CookieStore? = null
    private var cookieString: String? = null

    /**
     * Resets cookieString, and replaces the shared model for every instance, including any
     * URLFactory already built from it.
     */
    fun initialise(model: NetworkModel) {
        Companion.networkModel = model
        store = KeyValueStore(model.db)
        cookieString =  ""
    }

    fun store(): KeyValueStore {
        return store!!
    }
    /**
     * If initialise has not run, store() throws, and that exception is caught here, so the result
     * is false rather than a crash.
     */
    fun isZoho(): Boolean {
        return try{
            store().getString("appFlavor") == "zoho"
        }catch (e: Exception){
            false
        }
    }

    private var paginationService: PaginationService? = null

    fun paginationService(): PaginationService {
        if (paginationService == null) {
            paginationService = PaginationService()
        }
        return paginationService!!
    }
     /**
      * Writes the timeout into the shared model as a side effect, so it also applies to later
      * users of that model.
      */
     fun apiClient(timeOutSeconds: Long = 15L): APIClient {
         networkModel.timeOut = timeOutSeconds
        return APIClient(networkModel, networkListener!!, store!!, timeOutSeconds)
    }

    fun urlFactory(): URLFactory {
        if (urlFactory == null) {
            urlFactory = URLFactory(Companion.networkModel)
        }
        return urlFactory!!
    }

    fun networkListener(): NetworkListener {
        return Companion.networkListener!!
    }

    /**
     * A new instance works here because networkListener() reads the listener from the companion.
     */
    fun updateProgress(page: ResourcePage) {
        val progress = page.info()
        Log.d("TableSyncService", progress)
        NetworkLibraryContext().networkListener().progressUpdate(progress)
    }

    fun cookieStore(): CookieStore {
        if (cookieStore == null) {
            cookieStore = CookieStore("")
        }
        return cookieStore!!
    }

    companion object {
        var instance: NetworkLibraryContext? = null
        private lateinit var networkModel: NetworkModel
        @JvmStatic
        var networkListener: NetworkListener? = null
        private val lock = Any()
        const val RETAIL_URL_EXTENSION_FIELD_NAME = "retailUrlExtension"
        const val ACCOUNTS_URL_EXTENSION_FIELD_NAME = "accountsUrlExtension"

        @JvmStatic
        fun instance(): NetworkLibraryContext {
            synchronized(this) {
                if (instance == null) {
                    instance = NetworkLibraryContext()
                }
                return instance!!
            }
        }
    }
}
