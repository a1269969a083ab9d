/*
 * Turns a paged JSON response into APIResources. The string is parsed to a map, and the paging
 * counters and each resource entry are read into this instance's fields. buildApiResources then
 * copies those fields into the result. The two steps share that state, so extraction must run
 * before building, and each call to map overwrites the previous values.
 */
package com.rennero.synclibrary.mapper

import com.rennero.synclibrary.APIResource
import com.rennero.synclibrary.APIResources

class APIResourcesMapper (private val resourceMapper : APIResourceMapper) {

    private var count : Long = 0
    private var totalRecords : Long = 0
    private var currentPage : Int = 0
    private var perPage : Int = 0
    private var totalPages : Int = 0
    private var resourceArrayList : ArrayList<APIResource>? = null

    fun map(jsonString : String) : APIResources? {
        try {
            extractFromJson(jsonString)
        } catch (e: NullPointerException) {
            return null
        }
        return buildApiResources()
    }

    private fun extractFromJson(jsonString: String) {
        val jsonMapper = JSONMapper()
        val resultMap = jsonMapper.jsonStringToMap(jsonString)

        // Jackson yields numbers as boxed values, so toString followed by toLong converts them,
        // e.g. 25 becomes "25" and then 25L.
        count = (resultMap?.get("count")).toString().toLong()
        totalRecords = (resultMap?.get("total_records")).toString().toLong()
        currentPage = (resultMap?.get("current_page")).toString().toInt()
        perPage = (resultMap?.get("per_page")).toString().toInt()
        totalPages = (resultMap?.get("total_pages")).toString().toInt()

        val resourceMapList  = resultMap?.get("apiResources") as ArrayList<HashMap<String, String>?>?

        resourceArrayList = ArrayList()

        for(resourceMap in resourceMapList!!){
            resourceArrayList!!.add(resourceMapper.map(resourceMap!!))
        }
    }

    private fun buildApiResources() : APIResources {
        val resources = APIResources()
        resources.setApiResources(resourceArrayList!!)
        resources.setCount(count)
        resources.setCurrentPage(currentPage)
        resources.setPerPageCount(perPage)
        resources.setTotalPages(totalPages)
        resources.setTotalRecords(totalRecords)

        return resources
    }

}
