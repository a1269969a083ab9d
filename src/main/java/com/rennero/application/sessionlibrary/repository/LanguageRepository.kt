/*
 * Builds a map from every string-resource name to its text and caches it in a companion field
 * shared by all instances. Resource text is read first, then entries from languageJson overwrite
 * any matching keys.
 */
package com.rennero.application.sessionlibrary.repository

import android.content.Context
import android.widget.Spinner

import com.rennero.application.sessionlibrary.R

class LanguageRepository(val context: Context) {
    lateinit var languageJson: Map<String, String>
    var spinner: Spinner? = null
    fun constructSessionLanguageData(): Map<String, String> {
        // Because the cache is shared, a non-empty map built by any instance is returned as is,
        // and later changes to languageJson are ignored. An empty result is rebuilt on the next
        // call.
        if(langMap.isNotEmpty()) {
            return langMap
        }
        langMap = buildLanguageMapFromXml()
        // languageJson must be assigned before the first build, since reading an unset lateinit
        // property throws.
        if(languageJson.isNotEmpty()) {
            langMap.putAll(languageJson)
        }
        return langMap
    }

    private fun buildLanguageMapFromXml(): MutableMap<String, String> {
        val languageMap: MutableMap<String, String> = HashMap()
        val packageName = context.packageName
        for(stringName in stringResKeys) {
            // getIdentifier returns 0 for an unknown name, and getString(0) then throws;
            // runCatching prints that failure and skips the key.
            val resourceId = context.resources.getIdentifier(stringName, "string", packageName)
            runCatching {
                languageMap[stringName] = context.getString(resourceId)
            }.onFailure {
                println(it)
            }
        }
        return languageMap
    }

    private val stringResKeys: ArrayList<String>
        private get() {
            val fields = R.string::class.java.fields
            return fields.map { it.name }.toCollection(ArrayList())
        }

    companion object {
        private var langMap: MutableMap<String, String> = HashMap()
    }
}
