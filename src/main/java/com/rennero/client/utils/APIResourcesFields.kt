/*
 * Key names read from paginated response maps; ApiResponseUtils reads current_page, total_pages
 * and has_more_pages from them to build a ResourcePage.
 */
package com.rennero.client.utils

object APIResourcesFields {

    const val API_RESOURCES_FIELD_NAME = "apiResources"
    const val CURRENT_PAGE_FIELD_NAME = "current_page"
    const val HAS_MORE_PAGES_FIELD_NAME = "has_more_pages"
    const val TOTAL_PAGES_FIELD_NAME = "total_pages"
    const val COUNT_FIELD_NAME = "count"
    const val TOTAL_RECORDS_FIELD_NAME = "total_records"
    const val PER_PAGE_FIELD_NAME = "per_page"

}
