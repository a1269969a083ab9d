/*
 * Keeps sync configurations as an ArrayList and also records each one in a map keyed by its API
 * endpoint. Only the single-element add fills that map. configurationForResource looks a
 * configuration up by endpoint.
 */
package com.rennero.synclibrary

class TableSyncConfigurations : ArrayList<TableSyncConfiguration>() {
    // Configurations keyed by their API endpoint, for lookup by resource name
    private val index: MutableMap<String, TableSyncConfiguration> = HashMap()

    override fun contains(element: TableSyncConfiguration): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: TableSyncConfiguration): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: TableSyncConfiguration): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Delegates to removeAt, so an out-of-range index throws rather than returning null.
     */
    fun remove_2(index: Int): TableSyncConfiguration? {
        return removeAt(index)
    }

    override fun remove(element: TableSyncConfiguration): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): TableSyncConfiguration {
        return super.removeAt(index)
    }

   override val size: Int
        get() = super.size

    /**
     * The map is updated only when the list accepts the element. Adding two configurations with
     * the same endpoint keeps both in the list, but the map holds only the later one.
     */
    override fun add(element: TableSyncConfiguration): Boolean {
        val state =  super.add(element)
        if(state) {
            index[element.apiEndPoint()] = element
        }
        return state
    }

    /**
     * Returns null when no endpoint matches. A null name never matches, because every stored key
     * is a non-null endpoint.
     */
    fun configurationForResource(resourceName: String?): TableSyncConfiguration? {
        return index[resourceName]
    }
}
