/*
 * Walks a paginated endpoint page by page, reporting each page to a PaginationListener and, if
 * asked, collecting every page's records into one list. Each loop iteration requests a page and
 * first asks validatePaginationCompletion whether the response is missing or empty, which ends the
 * walk early. Otherwise it passes the page to responseOfEachPage, builds a ResourcePage to learn
 * the next page number, and repeats while more pages exist. Both ways of ending go through
 * completedPaginationResponse, so the aggregate always arrives before paginationCompleted. An
 * ApiException from any page, including one thrown by the listener, ends the walk with
 * paginationFailed instead.
 */
package com.rennero.client.service

import android.util.Log
import com.rennero.client.client.APIClient
import com.rennero.client.client.APIResponse
import com.rennero.client.controller.NetworkLibraryContext
import com.rennero.client.exception.ApiException
import com.rennero.client.model.CookieStore
import com.rennero.client.utils.ApiResponseUtils

class PaginationService {

    val networkLibraryContext: NetworkLibraryContext = NetworkLibraryContext.instance()

    /**
     * Fetches one page with a client taken from the shared context, created with the argument
     * 180L, and with the context's cookie store.
     */
    private fun getResponseMap(urlForResource: String, shouldGetAsStream: Boolean): APIResponse? {
        return logTimeForApiResource(
            networkLibraryContext.apiClient(180L),
            urlForResource,
            networkLibraryContext.cookieStore(),
            shouldGetAsStream
        )
    }

    /**
     * A stream request passes the cookie store's cookie explicitly, while a plain get does not;
     * elapsed wall-clock time is logged only when the context check below returns false.
     */
    private fun logTimeForApiResource(
        apiClient: APIClient, urlForResource: String, cookieStore: CookieStore,
        shouldGetAsStream: Boolean
    ): APIResponse? {
        val startTime = System.currentTimeMillis()
        val apiResponse: APIResponse? = if (shouldGetAsStream) {
            apiClient.getStream(urlForResource, cookieStore.cookie())
        } else {
            apiClient.get(urlForResource)
        }
        val time = System.currentTimeMillis() - startTime
        if (!networkLibraryContext.isZoho())
            Log.d("ApiTime is", "$time $urlForResource")
        return apiResponse
    }

    /**
     * Always starts at page 1 and never streams. arrayKey picks the list to aggregate, and
     * displayName, which defaults to it, labels the ResourcePage.
     */
    fun fetchApiResponseWithPagination(
        fullUrl: String, arrayKey: String, paginationListener: PaginationListener,
        displayName: String = arrayKey, shouldAggregateResponses: Boolean
    ) {
        val limit: Int = networkLibraryContext.urlFactory().fetchLimit
        var urlForPagination = networkLibraryContext.urlFactory().urlForPaginatedSync(fullUrl, 1, limit)
        // Shared across iterations and handed to the completion callbacks, so records from earlier
        // pages are still delivered when a later page comes back empty.
        val aggregatedResponseOfAllPages = ArrayList<HashMap<String, Any>>()
        try {
            do {
                val apiResponse = getResponseMap(urlForPagination, false)
                val completedPaginationResponse = validatePaginationCompletion(
                    apiResponse, shouldAggregateResponses, paginationListener,
                    aggregatedResponseOfAllPages
                )
                // The completion callbacks have already fired inside validatePaginationCompletion,
                // so returning here must not call them again.
                if (completedPaginationResponse) {
                    return
                }
                // The !! cannot fail: a null response makes hasNoRecords true, so the check above
                // has already returned.
                paginationListener.responseOfEachPage(apiResponse!!, 1, 2)
                // Building the ResourcePage also pushes progress to the shared context.
                val resourcePage = ApiResponseUtils.constructResourcePage(displayName, apiResponse)
                if (shouldAggregateResponses) {
                    aggregateApiResponse(apiResponse, aggregatedResponseOfAllPages, arrayKey)
                }
                // The next URL is built before the loop test, so on the last page it is computed
                // but never requested.
                urlForPagination =
                    ApiResponseUtils.urlForPaginatedSync(fullUrl, resourcePage.nextPage(), limit)
            } while (resourcePage.hasMorePages())
            completedPaginationResponse(
                shouldAggregateResponses, paginationListener,
                aggregatedResponseOfAllPages
            )
        } catch (e: ApiException) {
            // The caught exception is not passed on; the listener receives a new Throwable that
            // names arrayKey.
            paginationListener.paginationFailed(Throwable("Oops! Unable to fetch $arrayKey"))
        }
    }

    /**
     * Same loop as above, but it starts at startingPage, can request streams, and reports the
     * actual page numbers.
     */
    fun fetchApiResponseWithPaginationForSync(
        startingPage: Int,
        fullUrl: String,
        arrayKey: String,
        paginationListener: PaginationListener,
        displayName: String = arrayKey,
        shouldAggregateResponses: Boolean,
        shouldGetAsStream: Boolean
    ) {
        var currentPage = startingPage
        val limit: Int = networkLibraryContext.urlFactory().fetchLimit
        var urlForPagination =
            networkLibraryContext.urlFactory().urlForPaginatedSync(fullUrl, currentPage, limit)
        val aggregatedResponseOfAllPages = ArrayList<HashMap<String, Any>>()
        try {
            do {
                val apiResponse = getResponseMap(urlForPagination, shouldGetAsStream)
                val completedPaginationResponse = validatePaginationCompletion(
                    apiResponse, shouldAggregateResponses, paginationListener,
                    aggregatedResponseOfAllPages
                )
                if (completedPaginationResponse) {
                    return
                }
                // With startingPage 3, the first call is responseOfEachPage(response, 3, 4); after
                // that currentPage follows the nextPage value that the response reports.
                paginationListener.responseOfEachPage(apiResponse!!, currentPage, currentPage + 1)
                val resourcePage = ApiResponseUtils.constructResourcePage(displayName, apiResponse)
                if (shouldAggregateResponses) {
                    aggregateApiResponse(apiResponse, aggregatedResponseOfAllPages, arrayKey)
                }
                currentPage = resourcePage.nextPage()
                urlForPagination = ApiResponseUtils.urlForPaginatedSync(
                    fullUrl, resourcePage.nextPage(), limit
                )
            } while (resourcePage.hasMorePages())
            completedPaginationResponse(
                shouldAggregateResponses, paginationListener,
                aggregatedResponseOfAllPages
            )
        } catch (e: ApiException) {
            paginationListener.paginationFailed(Throwable("Oops! Unable to fetch $arrayKey"))
        }
    }

    /**
     * Fires the completion callbacks and returns true only when the response has no stream and
     * hasNoRecords holds, meaning it is null, lacks total_pages or has an empty list. A stream
     * response therefore never ends the walk here.
     */
    private fun validatePaginationCompletion(
        apiResponse: APIResponse?,
        shouldGetAggregatedAPIResponse: Boolean, paginationListener: PaginationListener,
        aggregatedResponseOfAllPages: ArrayList<HashMap<String, Any>>
    ): Boolean {
        if (apiResponse?.responseStream() == null && ApiResponseUtils.hasNoRecords(apiResponse)) {
            completedPaginationResponse(
                shouldGetAggregatedAPIResponse, paginationListener,
                aggregatedResponseOfAllPages
            )
            return true
        }
        return false
    }

    /**
     * When aggregation is requested, the collected list is delivered before paginationCompleted,
     * so a listener already holds the data when completion arrives.
     */
    private fun completedPaginationResponse(
        shouldGetAggregatedAPIResponse: Boolean, paginationListener:
        PaginationListener, aggregatedResponseOfAllPages: ArrayList<HashMap<String, Any>>
    ) {
        if (shouldGetAggregatedAPIResponse) {
            paginationListener.aggregatedResponseOfAllPages(aggregatedResponseOfAllPages)
        }
        paginationListener.paginationCompleted()
    }

    /**
     * Does nothing when the response or its map is null; getPaginatedResource picks the list
     * stored under arrayKey, or else the first list-valued entry.
     */
    private fun aggregateApiResponse(
        apiResponse: APIResponse?, aggregatedResponseOfAllPages:
        ArrayList<HashMap<String, Any>>, arrayKey: String
    ) {
        apiResponse?.responseMap?.let {
            aggregatedResponseOfAllPages.addAll(
                ApiResponseUtils.getPaginatedResource(it, arrayKey)
            )
        }
    }

}
