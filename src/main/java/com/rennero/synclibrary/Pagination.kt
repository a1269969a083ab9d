/*
 * Mutable holder of one page's paging counters and a display name, which getMap turns into a new
 * HashMap keyed by the literal field names.
 */
package com.rennero.synclibrary

class Pagination(var count: Int = 0,
                 var total_records: Int = 0,
                 var current_page: Int = 0,
                 var per_page: Int = 0,
                 var total_pages: Int = 0,
                 var displayName: String = "",
                 var has_more_pages: Boolean = false){

    /**
     * These key strings must stay in step with Constants.APIResourcesFields.
     */
    fun getMap(): HashMap<String, Any> {
        return hashMapOf(
            "count" to count,
            "total_records" to total_records,
            "current_page" to current_page,
            "per_page" to per_page,
            "total_pages" to total_pages,
            "has_more_pages" to has_more_pages,
            "displayName" to displayName
        )
    }


}
