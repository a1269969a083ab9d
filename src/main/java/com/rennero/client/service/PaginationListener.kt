/*
 * Callbacks that a paginated fetch reports to; every method has an empty default body, so an
 * implementer overrides only the events it needs.
 */
package com.rennero.client.service

import com.rennero.client.client.APIResponse
import com.rennero.client.exception.ApiException

interface PaginationListener {

    fun aggregatedResponseOfAllPages(response: ArrayList<HashMap<String, Any>>) {}

    @Throws(ApiException::class)
    fun responseOfEachPage(apiResponse: APIResponse, currentPage: Int, nextPage: Int) {}

    fun paginationCompleted(){}

    fun paginationFailed(throwable: Throwable) {}

}
