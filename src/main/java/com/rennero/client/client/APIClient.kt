/*
 * Sends blocking HTTP GET, POST and PUT requests through one OkHttp client and wraps each Response
 * in APIResponse, turning connection IOExceptions into ApiException. On construction,
 * initialiseApiClient creates an APIInterceptor from a new builder and feeds it auth values from
 * the KeyValueStore. It then builds the shared client with timeOutSeconds timeouts, the connection
 * pool and a RetryInterceptor. updateAuthToken, updateXVerifyToken and refreshCustomerId later
 * pass new values to that interceptor. postWithCustomAuthToken uses a separate client, and
 * postAsync runs a map post on a background AsyncTask.
 */
package com.rennero.client.client

import android.os.AsyncTask
import android.util.Pair

import com.rennero.client.exception.ApiException
import com.rennero.client.listener.NetworkListener
import com.rennero.client.mappers.JSONMapper
import com.rennero.client.model.KeyValueStore
import com.rennero.client.model.NetworkModel

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.ConnectionPool
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class APIClient(
    private var networkModel: NetworkModel,
    private var networkLibraryListener: NetworkListener,
    val store: KeyValueStore,
    var timeOutSeconds: Long = 30
) {
    /**
     * Replaced on every initialiseApiClient call; the forwarding methods rely on the init block
     * having set it.
     */
    private lateinit var apiInterceptor: APIInterceptor

    /**
     * Keeps at most 2 idle connections, each for up to 45 seconds.
     */
    val connectionPool = ConnectionPool(2,45, TimeUnit.SECONDS)
    private lateinit var okHttpClient : okhttp3.OkHttpClient


    /**
     * This block follows connectionPool in declaration order, so the pool already exists when
     * initialiseApiClient hands it to the builder.
     */
    init {
        initialiseApiClient()
    }

    fun updateAuthToken() {
        // The final flag is true only when the stored appFlavor equals the literal on this line.
        apiInterceptor.updateAuthToken(store, store.getString("appVersion"), store.getString("signUpLibrary_locationCustomerId"), store.get("appFlavor") == "zoho")
    }

    fun updateXVerifyToken(token: String) {
        apiInterceptor.updateXVerifyToken(token)
    }

    @Throws(ApiException::class)
    operator fun get(url: String?): APIResponse {
        val requestBuilder = Request.Builder()
        // A null url throws NullPointerException here, and a malformed one makes OkHttp throw
        // IllegalArgumentException.
        val request = requestBuilder.url(url!!).build()
        return APIResponse(executeHttpRequest(request), networkLibraryListener)
    }

    @Throws(ApiException::class)
    fun getWithHeader(url: String?, headers: ArrayList<Pair<String, String>>): APIResponse {
        val requestBuilder = Request.Builder()
        var builder = requestBuilder.url(url!!).get()
        for (singleHeader in headers) {
            // header() replaces any earlier value with the same name, so if the list repeats a
            // name, its last value is sent.
            builder = builder.header(singleHeader.first!!, singleHeader.second!!)
        }
        val request = builder.build()
        return APIResponse(executeHttpRequest(request), networkLibraryListener)
    }

    @Throws(ApiException::class)
    fun getStream(url: String?, authenticationCookie: String?): APIResponse {
        val requestBuilder = Request.Builder()
        val request = requestBuilder.url(url!!).build()
        // Builds the same request as get; the only difference is the extra true passed to
        // APIResponse.
        return APIResponse(executeHttpRequest(request), networkLibraryListener, true)
    }

    @Throws(ApiException::class)
    fun post(path: String?, params: Map<String, Any?>, authenticationCookie: String?): APIResponse {
        val payload: String? = JSONMapper().mapToJSONString(params)
        // If mapping fails and returns null, an empty body is posted.
        return post(path, payload ?: "")
    }

    @Throws(ApiException::class)
    fun post(path: String?, payLoad: String?): APIResponse {
        // A null payload still sends a body, an empty string typed as JSON.
        val body = RequestBody.create(JSON, payLoad ?: "")
        val requestBuilder = Request.Builder()
        val request = requestBuilder.url(path!!).post(body).build()
        return APIResponse(executeHttpRequest(request), networkLibraryListener)
    }

    @Throws(ApiException::class)
    fun postWithHeaders(path: String?, payLoad: String?, headers: ArrayList<Pair<String, String>>): APIResponse {
        val body = RequestBody.create(JSON, payLoad ?: "")
        val requestBuilder = Request.Builder()
        var builder = requestBuilder.url(path!!).post(body)
        for (singleHeader in headers) {
            builder = builder.header(singleHeader.first!!, singleHeader.second!!)
        }
        val request = builder.build()
        return APIResponse(executeHttpRequest(request), networkLibraryListener)
    }

    @Throws(ApiException::class)
    fun postWithCustomAuthToken(path: String?, payLoad: String?, headers: ArrayList<Pair<String, String>>): APIResponse {
        val body = RequestBody.create(JSON, payLoad ?: "")
        val requestBuilder = Request.Builder()
        var builder = requestBuilder.url(path!!).post(body)
        for (singleHeader in headers) {
            builder = builder.header(singleHeader.first!!, singleHeader.second!!)
        }
        val request = builder.build()
        return APIResponse( executeNewHttpRequest(request),networkLibraryListener)
    }

    @Throws(ApiException::class)
    fun put(path: String?, payLoad: String?, authenticationCookie: String?): APIResponse {
        val body = RequestBody.create(JSON, payLoad ?: "")
        val requestBuilder = Request.Builder()
        val request = requestBuilder.url(path!!).put(body).build()
        return APIResponse(executeHttpRequest(request), networkLibraryListener)
    }

    @Throws(ApiException::class)
    fun putWithHeader(path: String?, payLoad: String?, headers: ArrayList<Pair<String, String>>): APIResponse {
        val body = RequestBody.create(JSON, payLoad ?: "")
        val requestBuilder = Request.Builder()
        var builder = requestBuilder.url(path!!).put(body)
        for (singleHeader in headers) {
            builder = builder.header(singleHeader.first!!, singleHeader.second!!)
        }
        val request = builder.build()
        return APIResponse(executeHttpRequest(request), networkLibraryListener)
    }

    @Throws(IOException::class, ApiException::class)
    fun postWithParameters(baseUrl: String?, queryParameters: HashMap<String, String>, payload: String?, authenticationCookie: String?): APIResponse {

        val body = RequestBody.create(JSON, payload ?: "")
        // Both assertions throw NullPointerException, one for a null baseUrl and one for a URL
        // that OkHttp cannot parse as http or https.
        var urlBuilder = baseUrl!!.toHttpUrlOrNull()!!.newBuilder()
        for ((key, value) in queryParameters.entries) {
            // OkHttp encodes each key and value; HashMap order is not defined, so the order of
            // parameters in the URL can vary.
            urlBuilder = urlBuilder.addQueryParameter(key, value)
        }
        val url: HttpUrl = urlBuilder.build()

        val request: Request = Request.Builder()
            .url(url)
            .post(body)
            .build()
        return APIResponse(executeHttpRequest(request), networkLibraryListener)
    }

    fun postAsync(path: String?, map: HashMap<String, Any?>) {
        object : AsyncTask<Void?, Void?, Void?>() {
            /**
             * Errors are only printed and the result is discarded, so the caller learns nothing
             * about the outcome.
             */
            protected override fun doInBackground(vararg p0: Void?): Void? {
                try {
                    post(path, map as Map<String, Any?>, "")
                } catch(e: Exception) {
                    e.printStackTrace()
                }
                return null
            }
        }.execute()
    }

    @Throws(ApiException::class)
    private fun executeHttpRequest(request: Request): Response {
        return try {
            // execute() blocks the calling thread until the response arrives. Only IOException is
            // converted, and its original message is lost; other exceptions propagate unchanged.
            okHttpClient.newCall(request).execute()
        } catch(e: IOException) {
            throw ApiException("Oops!! Unable to connect to server")
        }
    }

    // Uses a fresh client without the shared interceptors and timeouts
    @Throws(ApiException::class)
    private fun executeNewHttpRequest(request: Request): Response {
        return try {
            // Each call builds its own client with OkHttp's default 10-second timeouts and its own
            // connection pool, separate from connectionPool.
            OkHttpClient.Builder().build().newCall(request).execute()
        } catch(e: IOException) {
            throw ApiException("Oops!! Unable to connect to server")
        }
    }

    @Throws(ApiException::class, IOException::class)
    fun post(url: String, requestHeaders: Headers, payLoad: String?): APIResponse {
        val body = RequestBody.create(JSON, payLoad ?: "")
        // headers() replaces every header on the builder with requestHeaders.
        val request = Request.Builder().url(url).headers(requestHeaders).post(body).build()
        // Unlike the other request methods, this one passes no listener to APIResponse.
        return APIResponse(executeHttpRequest(request))
    }

    @Throws(ApiException::class, IOException::class)
    fun getWithParameters(url: String, queryParameters: HashMap<String, String>, authenticationCookie: String): APIResponse {
        val httpUrl = url.toHttpUrlOrNull()
        // An unparseable url makes urlBuilder null, so the query parameters are skipped and
        // builtUrl!! below throws NullPointerException.
        var urlBuilder = httpUrl?.newBuilder()
        for ((key, value) in queryParameters.entries) {
            urlBuilder = urlBuilder?.addQueryParameter(key, value)
        }
        val builtUrl = urlBuilder?.build()
        val requestBuilder: Request.Builder = Request.Builder().addHeader("Cookie", authenticationCookie)
        val request = requestBuilder.url(builtUrl!!).build()
        return APIResponse(executeHttpRequest(request))
    }

    fun initialiseApiClient() {
        val builder = OkHttpClient.Builder()
        apiInterceptor = APIInterceptor(builder, networkLibraryListener, networkModel.appName).intercept()
        updateAuthToken()
        // The client is built only once. A later call still creates a new interceptor and
        // re-applies the tokens, but that builder's settings never reach the existing client.
        if (!::okHttpClient.isInitialized) {
            okHttpClient = builder
                .connectTimeout(timeOutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeOutSeconds, TimeUnit.SECONDS)
                .connectionPool(connectionPool)
                .writeTimeout(timeOutSeconds, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(RetryInterceptor(5))
                .build()
        }
    }

    fun refreshCustomerId() {
        // Reads the customer id again from store, so call this after the stored value changes.
        apiInterceptor.refreshCustomerId(store)
    }

    companion object {
        /**
         * The literal parses, so this value is non-null even though toMediaTypeOrNull can return
         * null.
         */
        val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
    }
}
