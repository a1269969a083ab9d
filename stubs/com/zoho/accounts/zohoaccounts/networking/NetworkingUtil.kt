// Stand-in for the Zoho accounts SDK's NetworkingUtil (closed sign-in SDK, not rebuilt here):
// posts form-encoded parameters with the given headers to a URL over HttpURLConnection and wraps
// the answer in an IAMNetworkResponse. Blocking: callers run it off the main thread.
package com.zoho.accounts.zohoaccounts.networking

import android.content.Context
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class NetworkingUtil private constructor() {

    fun post(url: String, params: Map<String, String>?, headers: Map<String, String>?): IAMNetworkResponse? {
        val body = params.orEmpty().entries.joinToString("&") { (k, v) ->
            URLEncoder.encode(k, "UTF-8") + "=" + URLEncoder.encode(v, "UTF-8")
        }.toByteArray(Charsets.UTF_8)
        var connection: HttpURLConnection? = null
        return try {
            connection = (URL(url).openConnection() as HttpURLConnection).apply {
                requestMethod = "POST"
                connectTimeout = TIMEOUT_MS
                readTimeout = TIMEOUT_MS
                doOutput = true
                setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                headers?.forEach { (name, value) -> setRequestProperty(name, value) }
            }
            connection.outputStream.use { it.write(body) }
            val status = connection.responseCode
            val stream = if (status >= 400) connection.errorStream else connection.inputStream
            val text = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }
            val responseHeaders = connection.headerFields.filterKeys { it != null }
            IAMNetworkResponse(
                status, text, responseHeaders,
                if (status in 200..299) IAMErrorCodes.OK else IAMErrorCodes.HTTP_ERROR
            )
        } catch (e: IOException) {
            IAMNetworkResponse(-1, null, emptyMap(), IAMErrorCodes.NETWORK_ERROR, e)
        } finally {
            connection?.disconnect()
        }
    }

    companion object {
        private const val TIMEOUT_MS = 30_000
        private val instance = NetworkingUtil()

        /** The shared instance; null only when there is no context to work for. */
        @JvmStatic
        fun getInstance(context: Context?): NetworkingUtil? = if (context == null) null else instance
    }
}
