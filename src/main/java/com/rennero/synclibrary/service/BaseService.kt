/*
 * Holds the client, cookie store, URL factory and replacement values for subclasses; only the
 * network listener is public, and updateListener replaces it.
 */
package com.rennero.synclibrary.service

import com.rennero.client.client.APIClient
import com.rennero.client.listener.NetworkListener

open class BaseService constructor(
    protected var apiClient: APIClient,
    protected var cookieStore: CookieStore,
    protected var urlFactory: SyncURLFactory,
    protected var replacementVariablesMap: Map<String, String>,
    var resourceFetchListener: NetworkListener
) {
    fun updateListener(listener: NetworkListener) {
        this.resourceFetchListener = listener
    }
}
