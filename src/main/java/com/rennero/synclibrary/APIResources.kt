/*
 * Gathers API resources across paged fetches. update appends one page's resources and takes that
 * page's paging counters, and nextPage gives the page to request next. isFetchCompleted reports
 * when the gathered list has reached totalRecords, and findByName then looks a resource up by name
 * without regard to case.
 */
package com.rennero.synclibrary

class APIResources {

    /**
     * apiResources() hands out this list itself, so a caller's changes show up here;
     * setApiResources puts the caller's own list in its place.
     */
    private var apiResources: MutableList<APIResource> = mutableListOf()
    private var totalRecords: Long = 0
    private var currentPage: Int = 0
    private var totalPages: Int = 0
    private var perPageCount: Int = 0
    private var count: Long = 0

    fun apiResources(): MutableList<APIResource> {
        return apiResources
    }

    fun setApiResources(apiResources: MutableList<APIResource>) {
        this.apiResources = apiResources
    }

    fun add(resources: List<APIResource>?) {
        resources?.map {
            apiResources.add(it)
        }
    }

    fun count(): Long {
        return count
    }

    fun setCount(count: Long) {
        this.count = count
    }

    fun totalRecords(): Long {
        return totalRecords
    }

    fun setTotalRecords(totalRecords: Long) {
        this.totalRecords = totalRecords
    }

    fun currentPage(): Int {
        return currentPage
    }

    fun setCurrentPage(currentPage: Int) {
        this.currentPage = currentPage
    }

    fun perPageCount(): Int {
        return perPageCount
    }

    fun setPerPageCount(perPageCount: Int) {
        this.perPageCount = perPageCount
    }

    fun totalPages(): Int {
        return totalPages
    }

    fun setTotalPages(totalPages: Int) {
        this.totalPages = totalPages
    }

    /**
     * A new instance has an empty list and totalRecords 0, so it reports true before any update.
     */
    fun isFetchCompleted(): Boolean {
        return apiResources.size.toLong() == totalRecords
    }

    /**
     * Paging fields are overwritten, not summed: after pages 1 and 2 of 5, currentPage is 2 and
     * nextPage() is 3.
     */
    fun update(resources: APIResources) {
        apiResources.addAll(resources.apiResources)
        totalRecords = resources.totalRecords
        currentPage = resources.currentPage
        totalPages = resources.totalPages
        perPageCount = resources.perPageCount
        count = resources.count
    }

    fun nextPage(): Int {
        return currentPage + 1
    }

    /**
     * The first case-insensitive match wins, so "Items" finds "items"; a null endPoint matches
     * nothing and gives null.
     */
    fun findByName(endPoint: String?): APIResource? {
        return apiResources.find { it.resourceName().equals(endPoint, ignoreCase = true) }
    }

}
