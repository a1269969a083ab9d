/*
 * Parses a JSON object string with Gson and converts it recursively into plain values. Objects
 * become HashMaps, arrays become lists, primitives become Boolean, Number or String, and JSON null
 * becomes null.
 */
package com.rennero.library.utils.androidgftutils

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class JSONMapper {
    fun jsonStringToMap(json: String?): HashMap<String, Any?> {
        val gson = Gson()
        val jsonObject = gson.fromJson(json, JsonObject::class.java)
        // A null or empty string makes Gson return null, so the !! throws.
        return jsonObjectToHashMap(jsonObject!!)
    }

    private fun jsonObjectToHashMap(jsonObject: JsonObject): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        for ((key, value) in jsonObject.entrySet()) {
            map[key] = jsonElementToValue(value)
        }
        return map
    }

    private fun jsonElementToValue(jsonElement: JsonElement): Any? {
        return when {
            jsonElement.isJsonObject -> jsonObjectToHashMap(jsonElement.asJsonObject)
            jsonElement.isJsonArray -> jsonElement.asJsonArray.map { jsonElementToValue(it) }
            jsonElement.isJsonPrimitive -> {
                val primitive = jsonElement.asJsonPrimitive
                when {
                    primitive.isBoolean -> primitive.asBoolean
                    // The number is kept as the Number Gson gives, not converted to Int or Double.
                    primitive.isNumber -> primitive.asNumber
                    primitive.isString -> primitive.asString
                    else -> null // Unsupported primitive type
                }
            }
            jsonElement.isJsonNull -> null
            else -> null // Unsupported or unknown type
        }
    }
}
