/*
 * Turns one or more Email records into a JSON string shaped like {"triggerMails": [...]}. Each
 * MailMapper builds one Gson and reuses it. Both map overloads send a list through
 * triggerEmailJson, and TriggerMailSerializer writes each Email as twelve fixed properties.
 */
package com.rennero.androiddomain.billingmappers

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Email
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import io.realm.RealmObject
import java.lang.reflect.Type

class MailMapper {

    val gson: Gson

    init {
        val exclusion = object : ExclusionStrategy {

            // Skips any field declared on RealmObject itself, and any field named invoiceNo in any
            // letter case, in types that Gson walks by reflection.
            override fun shouldSkipField(f: FieldAttributes): Boolean {
                return if (f.declaringClass == RealmObject::class.java) true
                else f.name.equals("invoiceNo", true)
            }

            override fun shouldSkipClass(clazz: Class<*>): Boolean {
                return false
            }
        }

        gson = GsonBuilder().disableHtmlEscaping()
                .setExclusionStrategies(exclusion)
                .registerTypeAdapter(Email::class.java, TriggerMailSerializer())
                .serializeNulls().create()
    }

    /**
     * A single email still produces a one-element array under triggerMails.
     */
    fun map(email: Email): String {
        val listMails = ArrayList<Email>()
        listMails.add(email)
        return triggerEmailJson(listMails)
    }

    fun map(emails: List<Email>): String {
        return triggerEmailJson(emails)
    }

    private fun triggerEmailJson(email: List<Email>): String {
        val map = HashMap<String?, Any?>()
        val mails = ArrayList(email)

        // The list is the only entry of the map, so the output has exactly one top-level key.
        map["triggerMails"] = mails

        return gson.toJson(map)
    }

    private class TriggerMailSerializer : JsonSerializer<Email> {
        override fun serialize(src: Email, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
            val result = JsonObject()
            // Each property is set explicitly, so the output keys are exactly these names whatever
            // fields Email declares.
            result.addProperty("toMailIds", src.toMailIds)
            result.addProperty("ccMailIds", src.ccMailIds)
            result.addProperty("bccMailIds", src.bccMailIds)
            result.addProperty("subject", src.subject)
            result.addProperty("body", src.body)
            result.addProperty("attachmentType", src.attachmentType)
            result.addProperty("attachmentExtension", src.attachmentExtension)
            result.addProperty("attachmentContent", src.attachmentContent)
            result.addProperty("register", src.register)
            result.addProperty("saleDate", src.saleDate)
            result.addProperty("additionalData", src.additionalData)
            result.addProperty("invoiceNo", src.invoiceNo)
            return result
        }
    }
}
