package com.rennero.client.controller

import com.rennero.client.mappers.JSONMapper
import org.json.JSONException

/* Responsible to read configuration and give a strong object from the incoming JSONObject */
class NetworkConfiguration (jsonFilePath: String) {

    var retailURLExtension: String? = null
    var accountsURLExtension: String? = null
    var fetchLimit = 0

    /**
     * Only a JSONException is caught here; a missing fetchLimit key leaves fetchLimit at 0.
     */
    init {
        try {

            val json = loadJSONFromFile(jsonFilePath)
            if (json != null) {
                this.retailURLExtension = json["retailUrlExtension"].toString()
                this.accountsURLExtension = json["accountsUrlExtension"].toString()
                this.fetchLimit = json["fetchLimit"]?.toString()?.toInt() ?: 0
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Despite the name, the argument is handed straight to jsonStringToMap, so it is parsed as
     * JSON text rather than opened as a file.
     */
    private fun loadJSONFromFile(jsonString: String): Map<String, Any> {
        val jsonMapper = JSONMapper()
        return jsonMapper.jsonStringToMap(jsonString)
    }
}
