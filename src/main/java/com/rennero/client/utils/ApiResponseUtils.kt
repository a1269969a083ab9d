/*
 * Helpers that turn one page's response map into paging decisions: they append page and limit
 * parameters, derive a ResourcePage, find the record list, and decide whether a page holds no
 * records.
 */
package com.rennero.client.utils

import com.rennero.client.client.APIResponse
import com.rennero.client.controller.NetworkLibraryContext
import com.rennero.client.model.ResourcePage
import com.rennero.client.utils.APIResourcesFields.CURRENT_PAGE_FIELD_NAME
import com.rennero.client.utils.APIResourcesFields.HAS_MORE_PAGES_FIELD_NAME
import com.rennero.client.utils.APIResourcesFields.TOTAL_PAGES_FIELD_NAME

object ApiResponseUtils {


    /**
     * "/items" with page 2 and limit 50 becomes "/items?page=2&limit=50", while "/items?sort=a"
     * becomes "/items?sort=a&page=2&limit=50".
     */
    fun urlForPaginatedSync(url: String, page: Int, limit: Int): String {
        val defaultPageUrl = "?page=$page&limit=$limit"
        return url + if (url.contains("?")) "&page=$page&limit=$limit" else defaultPageUrl
    }

    fun constructResourcePage(resource: String, pageResponse: APIResponse): ResourcePage {
        val response = pageResponse.responseMap

        // A missing value prints as "null", so a missing current_page gives 1 and a missing
        // total_pages gives 0; a value that is not numeric throws NumberFormatException.
        val currentPage = if (response[CURRENT_PAGE_FIELD_NAME].toString() != "null") response[CURRENT_PAGE_FIELD_NAME].toString()
            .toInt() else 1
        val totalPages = if (response[TOTAL_PAGES_FIELD_NAME].toString() != "null") response[TOTAL_PAGES_FIELD_NAME].toString()
            .toInt() else 0
        // Only a value reading "true", in any case, gives true; an absent or other value gives
        // false, which ends the paging loop.
        val hasMorePages = response[HAS_MORE_PAGES_FIELD_NAME]?.toString().toBoolean()

        val resourcePage = ResourcePage(resource, currentPage, totalPages, hasMorePages)
        NetworkLibraryContext.instance().updateProgress(resourcePage)
        return resourcePage
    }

    fun getPaginatedResource(
        map: HashMap<String, Any>,
        resource: String
    ): ArrayList<HashMap<String, Any>> {
        // Falls back to the first list-valued entry in HashMap iteration order; if the map has no
        // list, the !! throws.
        val arrayKey = if (map.containsKey(resource)) resource else getArrayKey(map)!!
        return map[arrayKey] as ArrayList<HashMap<String, Any>>
    }

    fun hasNoResources(apiResponse: APIResponse): Boolean {
        // A stream response always counts as having no resources.
        return apiResponse.responseStream() != null || !hasNonEmptyList(apiResponse.responseMap)
    }

    fun hasNonEmptyList(map: Map<String, Any>): Boolean {
        val arrayKey = getArrayKey(map)
        // Throws NullPointerException when the map holds no list-valued entry.
        return (map[arrayKey] as List<*>?)!!.isNotEmpty()
    }

    fun hasNoTotalPages(apiResponse: Map<String, Any?>): Boolean {
        return apiResponse[TOTAL_PAGES_FIELD_NAME] == null
    }

    private fun getArrayKey(map: Map<String, Any>): String? {
        return map.keys.find { map[it] is List<*> }
    }

    fun hasNoRecords(apiResponse: APIResponse?): Boolean {
        return apiResponse == null || hasNoTotalPages(apiResponse.responseMap) || hasNoResources(apiResponse)
    }

    fun hasNoRecordsForStream(apiResponse: Map<String, Any?>?): Boolean {
        return apiResponse == null || hasNoTotalPages(apiResponse)
    }

}
