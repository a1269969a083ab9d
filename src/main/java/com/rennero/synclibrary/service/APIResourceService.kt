/*
 * Fetches API resources page by page into one APIResources. It builds the first URL from the
 * factory, sends a GET, maps the body and merges the result. It then asks the factory for the next
 * URL using that object's next page and per-page count, and repeats until the object reports the
 * fetch complete. A body that fails number parsing during mapping ends the loop with an
 * ApiException carrying the response's error description.
 */
package com.rennero.synclibrary.service

import com.rennero.client.client.APIClient
import com.rennero.client.exception.ApiException
import com.rennero.client.listener.NetworkListener
import com.rennero.synclibrary.APIResources
import com.rennero.synclibrary.mapper.APIResourcesMapper
import java.lang.reflect.InvocationTargetException

/**
 * Each nullable argument is asserted with !! before reaching BaseService, so passing null throws
 * NullPointerException during construction.
 */
class APIResourceService(
    apiClient: APIClient?,
    cookieStore: CookieStore?,
    urlFactory: SyncURLFactory?,
    private val apiResourcesMapper: APIResourcesMapper,
    replacementVariablesMap: Map<String, String>,
    resourceFetchListener: NetworkListener?
) : BaseService(apiClient!!, cookieStore!!, urlFactory!!, replacementVariablesMap, resourceFetchListener!!) {

    @Throws(
        ApiException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun syncApiResources(): APIResources {
        var getUrl: String = urlFactory.urlForSyncAPIResources(replacementVariablesMap)
        val apiResources = APIResources()
        do {
            val response = apiClient.get(getUrl)
            // A NumberFormatException from mapping becomes null, and the run block below turns
            // that null into an ApiException.
            val fetchedResources = try {
                apiResourcesMapper.map(response.body()!!)
            } catch (e: NumberFormatException) {
                null
            }
            fetchedResources?.run {
                apiResources.update(this)
                // The next URL comes from the accumulated state, not from the page just fetched.
                getUrl = urlFactory.urlForSyncAPIResources(replacementVariablesMap, apiResources.nextPage(), apiResources.perPageCount())
            } ?: run {
                throw ApiException(response.fetchErrorDescription())
            }
        } while (!apiResources.isFetchCompleted())
        return apiResources
    }
}
