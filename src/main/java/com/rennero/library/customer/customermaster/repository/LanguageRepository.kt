/*
 * Builds a map from every string resource name to its text, then lays the languageJson entries
 * over it. The result is cached in the companion object, so every instance shares it, and once the
 * map is filled later changes to languageJson are not picked up.
 */
package com.rennero.library.customer.customermaster.repository

import android.content.Context
import android.widget.Spinner
import com.rennero.library.customer.customermaster.R

class LanguageRepository(val context: Context) {
    var spinner: Spinner? = null
    lateinit var languageJson: Map<String, String>

    // Built once from the string resources; entries from languageJson override them
    fun getLanguageMap(): Map<String, String> {
        // languageJson must be assigned before the first call, because it is lateinit and is read
        // whenever the map is rebuilt.
        if (langMap.isNotEmpty()) {
            return langMap
        }
        langMap = buildLanguageMapFromXml()
        if (languageJson.isNotEmpty()) langMap.putAll(languageJson)

        return langMap
    }

    private fun buildLanguageMapFromXml(): MutableMap<String, String> {
        val theMap: ArrayList<String> = getStringResKeys()
        val keysMap = mutableMapOf<String, String>()
        val packageName = context.packageName
        theMap.forEach { stringId ->
            val myStringResourceInt = context.resources.getIdentifier(stringId, "string", packageName)
            // A name that does not resolve is printed and left out of the map.
            try {
                val xmlString = context.getString(myStringResourceInt)
                keysMap[stringId] = xmlString
            } catch (e: Throwable) {
                println(e)
            }
        }
        return keysMap
    }

    private fun getStringResKeys(): ArrayList<String> {
        val aClass = R.string::class.java
        val ids = aClass.fields
        return ids.map { it.name }.toCollection(ArrayList())
    }

    companion object {
        private var langMap: MutableMap<String, String> = mutableMapOf()
    }
}
