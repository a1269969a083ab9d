/*
 * Gson adapter that stores a Date as a JSON number of epoch milliseconds and reads it back the
 * same way.
 */
package com.rennero.sellquick.mvvm.sales

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.Date

class TimestampDateAdapter : JsonDeserializer<Date>, JsonSerializer<Date> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Date = Date(json.asLong)

    /**
     * A null date throws NullPointerException at src!! instead of producing JSON null.
     */
    override fun serialize(src: Date?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement = JsonPrimitive(src!!.time)
}
