/*
 * Converts between JSON text and string-keyed maps with one Jackson ObjectMapper. Writing returns
 * null when it fails, and reading returns an empty map when it fails.
 */
package com.rennero.synclibrary.mapper

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.IOException

class JSONMapper {

    private val mapper = ObjectMapper()

    fun mapToJSONString(json: Map<String, Any>): String? {
        var jsonString : String? = null
        try {
            jsonString = mapper.writeValueAsString(json)
        } catch (e: JsonProcessingException) {}

        return jsonString
    }

    fun jsonStringToMap(json : String?) : HashMap<String, Any>? {
        var resultMap: HashMap<String, Any>?
        try {
            val typeReference = object : TypeReference<HashMap<String, Any>>(){}
            resultMap = mapper.readValue(json, typeReference)
        } catch (e : IOException) {
            // Unparseable or non-object JSON gives an empty map, so lookups on the result return
            // null instead of throwing here.
            resultMap = HashMap()
        }

        return resultMap
    }
}
