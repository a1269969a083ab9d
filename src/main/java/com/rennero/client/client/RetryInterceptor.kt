/*
 * Retries only transport failures, within one interceptor call: each failed proceed is tried again
 * on the same request until the count reaches maxAttempts.
 */
package com.rennero.client.client

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Sends a request again when it fails to reach the server (an IOException), up to maxAttempts
 * tries in all; the last failure is thrown. An answer from the server, an error status included,
 * is returned as it is.
 */
class RetryInterceptor(private val maxAttempts: Int) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var attempt = 1
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                // With maxAttempts 3, the first two failures are retried and the third is thrown.
                // A cancelled call is not retried, and a maxAttempts of 0 or 1 means one try.
                if (attempt >= maxAttempts || chain.call().isCanceled()) throw e
                attempt++
            }
        }
    }
}
