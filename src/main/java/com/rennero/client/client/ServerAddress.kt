/*
 * Builds every server URL by joining the configured base with a path. The property is read on each
 * call, so a change to it applies to the next URL built.
 */
package com.rennero.client.client

/**
 * The one setting through which the app reaches its servers: the system property
 * "sellquick.server", by default the stand-in server on http://127.0.0.1:8765. Each server is a
 * path under it: /registry (and /registry-test, the development registry), /iplocator, /payment
 * (the payment integration portal) and /analytics (the error log). The store's own address comes
 * in the registry's answer at sign-up.
 */
object ServerAddress {
    const val PROPERTY = "sellquick.server"
    const val DEFAULT = "http://127.0.0.1:8765"

    /**
     * Trailing slashes of the base are dropped first, so a base ending in "/" joined with
     * "/payment" gives one slash, not two.
     */
    @JvmStatic
    fun url(path: String): String = System.getProperty(PROPERTY, DEFAULT)!!.trimEnd('/') + path
}
