/*
 * Keeps the session's header values in volatile fields: updateAuthToken, updateXVerifyToken and
 * refreshCustomerId overwrite them from any thread, and intercept reads them again for every
 * request. intercept() must be called once to add the interceptor to the builder before that
 * builder builds its client. After that, any later update takes effect on the next request without
 * rebuilding the client.
 */
package com.rennero.client.client

import com.rennero.client.listener.NetworkListener
import com.rennero.client.model.KeyValueStore
import com.rennero.client.utils.KeyStoreUtils
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * Puts the signed-in session on every request of the client it is attached to: the auth cookie
 * (header name and value stored under KeyStoreUtils.COOKIE_KEY / COOKIE_VALUE at log-in), the
 * location's customer id, the app's name and version, and the X-Verify token that payment
 * integration calls set just before they post. A header the request already names is kept.
 */
class APIInterceptor(
    private val builder: OkHttpClient.Builder,
    private val networkListener: NetworkListener,
    private val appName: String
) : Interceptor {

    /**
     * These stay empty until updateAuthToken runs; an empty name or value means the cookie header
     * is not sent.
     */
    @Volatile private var cookieKey = ""
    @Volatile private var cookieValue = ""
    @Volatile private var appVersion = ""
    @Volatile private var customerId = ""
    @Volatile private var isZoho = false
    @Volatile private var xVerifyToken = ""

    /** Attaches this interceptor to the builder it was made with. */
    fun intercept(): APIInterceptor {
        builder.addInterceptor(this)
        return this
    }

    fun updateAuthToken(store: KeyValueStore, appVersion: String, customerId: String, isZoho: Boolean) {
        this.cookieKey = store.getString(KeyStoreUtils.COOKIE_KEY)
        this.cookieValue = store.getString(KeyStoreUtils.COOKIE_VALUE)
        this.appVersion = appVersion
        this.customerId = customerId
        this.isZoho = isZoho
    }

    fun updateXVerifyToken(token: String) {
        xVerifyToken = token
    }

    fun refreshCustomerId(store: KeyValueStore) {
        customerId = store.getString(KeyStoreUtils.LOCATION_CUSTOMER_ID)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Insertion order fixes the order in which headers are added. If cookieKey equals one of
        // the fixed names, the later pair replaces its value in this map.
        val headers = linkedMapOf(
            cookieKey to cookieValue,
            "X-Verify" to xVerifyToken,
            "Customer-Id" to customerId,
            "App-Name" to appName,
            "App-Version" to appVersion,
            "App-Flavor" to if (isZoho) "zoho" else ""
        )
        val newRequest = request.newBuilder()
        for ((name, value) in headers) {
            // For example, before log-in cookieKey is empty, so no cookie is sent. App-Flavor is
            // sent only when the flavour flag is set. A Customer-Id the caller already put on the
            // request is kept over the stored one.
            if (name.isNotEmpty() && value.isNotEmpty() && request.header(name) == null) {
                newRequest.header(name, value)
            }
        }
        return chain.proceed(newRequest.build())
    }
}
