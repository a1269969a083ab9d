/*
 * Holds paging metadata and flattens it in getMap into a HashMap whose keys repeat the snake_case
 * property names, so current_page 2 becomes the entry "current_page" to 2.
 */
package com.rennero.androiddomain.repository

class Pagination(
        var count: Int = 0,
        var total_records: Int = 0,
        var current_page: Int = 0,
        var per_page: Int = 0,
        var total_pages: Int = 0,
        var has_more_pages: Boolean = false

) {
    fun getMap(): HashMap<String, Any> {
        val map: HashMap<String, Any> = HashMap()
        map["count"] = count
        map["total_records"] = total_records
        map["current_page"] = current_page
        map["per_page"] = per_page
        map["total_pages"] = total_pages
        map["has_more_pages"] = has_more_pages
        return map
    }
}
