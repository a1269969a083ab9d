/*
 * Builds request URLs for the retail, accounts and payment-portal endpoints by joining a base URL,
 * a configured path extension, an endpoint and optional query text. The base URL is read from the
 * key-value store on every call, so a change to the stored value takes effect without rebuilding
 * the factory. The extensions and fetch limit are read once, at construction, from the sync JSON
 * file through NetworkConfiguration.
 */
package com.rennero.client.client

import com.rennero.client.controller.NetworkConfiguration
import com.rennero.client.model.KeyValueStore
import com.rennero.client.model.NetworkModel
import org.json.JSONException

class URLFactory(model: NetworkModel) {
    private var accountsURLExtension = ""
    private var retailURLExtension = ""
    lateinit var networkConfiguration: NetworkConfiguration
    private var keyValueStore: KeyValueStore = KeyValueStore (model.db)
    var fetchLimit: Int = 0
        private set

    /**
     * If NetworkConfiguration throws a JSONException, both extensions stay "", fetchLimit stays 0,
     * and networkConfiguration stays unset, so reading it later throws.
     */
    init {
        try{
            this.networkConfiguration = NetworkConfiguration(model.syncJsonFilePath)
            this.retailURLExtension = networkConfiguration.retailURLExtension ?: ""
            this.accountsURLExtension = networkConfiguration.accountsURLExtension ?: ""
            this.fetchLimit = networkConfiguration.fetchLimit
        }catch (e: JSONException){
            e.printStackTrace()
        }
    }
    fun urlForRetailResource(resource: String): String {
        return baseUrl() + this.retailURLExtension + resource
    }

    fun urlForIntegrationPortal(resource: String): String {
        return urlForIntegrationPortel() + resource
    }

    /**
     * Unlike the other builders, this ignores the stored base URL and the extensions, and takes
     * its prefix from ServerAddress for the "/payment" path.
     */
    fun urlForIntegrationPortel(): String {
        return ServerAddress.url("/payment")
    }

    fun getBaseUrlWith(endpoint: String): String {
        return baseUrl() + endpoint
    }


    /**
     * Only the exact string "accounts" selects the accounts extension; any other value, including
     * "retail", gives the retail extension.
     */
    fun baseURLExtension(resourceType: String): String {
        return if (resourceType == "accounts") this.accountsURLExtension else this.retailURLExtension
    }

    fun accountsUrlForResource(resource: String): String {
        return baseUrl() + this.accountsURLExtension + resource
    }

    fun baseUrl(): String {
        return keyValueStore.getString("signUpLibrary_baseUrl")
    }

    /**
     * Pairs are joined as key=value with "&" in the map's key order, so {a:1, b:2} gives
     * "...?a=1&b=2". Values are added as they are, and an empty map leaves a trailing "?".
     */
    fun urlForRetailResourceWithParam(apiEndPoint: String, params: Map<String, String>): String {
        var resource = ""
        for (key in params.keys) {
            if (resource.isNotEmpty()) {
                resource += "&"
            }
            resource += key + "=" + params[key]
        }
        return baseUrl() + this.retailURLExtension + apiEndPoint + "?" + resource
    }

    fun urlForIntegrationPortalWithParam(apiEndPoint: String, params: Map<String, String>): String {
        var resource = ""
        for (key in params.keys) {
            if (resource.isNotEmpty()) {
                resource += "&"
            }
            resource += key + "=" + params[key]
        }
        return urlForIntegrationPortel() + apiEndPoint + "?" + resource
    }

    fun urlForRetailResourceWithId(apiEndPoint: String, id: String): String {
        return baseUrl() + this.retailURLExtension + apiEndPoint + "/" + id
    }

    /**
     * Produces a single q parameter whose conditions are joined by commas, so {status:open,
     * type:x} gives "...?q=status==open,type==x".
     */
    fun urlForRetailResourceWithQueryParam(apiEndPoint: String, params: Map<String, String>): String {
        var resourcePath = ""
        for (key in params.keys) {
            if (resourcePath.isNotEmpty()) {
                resourcePath += ","
            }
            resourcePath += key + "==" + params[key]
        }
        return baseUrl() + this.baseURLExtension("retail") + apiEndPoint +"?q=" + resourcePath
    }

    fun appendExtensionWithBaseUrl(endpoint: String): String {
        return baseUrl() + endpoint
    }

    private fun getPaginatedResource(map: HashMap<String, Any?>, resourceName: String): ArrayList<HashMap<String, Any>> {

        val resourceName = if (map.containsKey(resourceName)) resourceName else getArrayKey(map)!!
        return map[resourceName] as ArrayList<HashMap<String, Any>>
    }



    /**
     * Picks "&" when the URL already has a query and "?" otherwise, so "x?y=1" with page 2 and
     * limit 50 becomes "x?y=1&page=2&limit=50".
     */
    fun urlForPaginatedSync(url: String, page: Int, limit: Int): String{
        var postFix = ""
        var additionalQueryParams = "?page=$page&limit=$limit"
        if (url.contains("?")){
            additionalQueryParams = "&page=$page&limit=$limit"
        }
        postFix = postFix + additionalQueryParams
        return url + postFix
    }

    private fun getArrayKey(map: Map<String, Any?>): String? {
        for (key in map.keys) {
            if (map[key] is List<*>) return key
        }
        return null
    }
}
