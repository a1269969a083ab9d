/*
 * Converts between maps and JSON text with one shared Jackson ObjectMapper, swallowing read and
 * write errors instead of throwing them.
 */
package com.rennero.client.mappers

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

class JSONMapper {
    private val mapper = ObjectMapper()
    /**
     * Returns null when Jackson cannot write some value in the map, since the exception is
     * discarded.
     */
    fun mapToJSONString(json: Map<String, Any?>): String? {
        var jsonString: String? = null
        try {
            jsonString = mapper.writeValueAsString(json)
        } catch (ignore: JsonProcessingException) {
        }
        return jsonString
    }

    fun jsonStringToMap(json: String?): HashMap<String, Any> {
        val map: HashMap<String, Any>
        try {
            // The anonymous TypeReference keeps the generic arguments, so Jackson builds a HashMap
            // with String keys.
            map = mapper.readValue(json, object : TypeReference<HashMap<String, Any>>() {

            })
        } catch (e: Exception) {
            // Any parse failure, such as malformed text, yields a new empty map, so callers cannot
            // tell bad input from an empty object.
            return HashMap()
        }

        return map
    }

    /**
     * Same behaviour as the Map overload, chosen when the argument's static type is HashMap.
     */
    fun mapToJSONString(json: HashMap<String, Any>): String? {
        var jsonString: String? = null
        try {
            jsonString = mapper.writeValueAsString(json)
        } catch (ignore: JsonProcessingException) {
        }
        return jsonString
    }
}
