/*
 * Maps every string resource name in R.string to its text, finding names by reflection on the
 * field list and resolving each through the context's resources; the result is cached in a
 * companion map shared by all instances, with languageJson entries laid over it.
 */
package com.rennero.sellquick.reprintlibrary

import android.content.Context
import com.rennero.sellquick.atslibrary.Spinner

class LanguageRepository(val context: Context) {
    val appContext = ReprintController.instance
    lateinit var languageJson: Map<String, String>
    var spinner: Spinner? = null

    fun getLanguageMap(): MutableMap<String, String> {
        // The shared cache is returned as is once non-empty, so a languageJson assigned after the
        // first call is never merged.
        if (langMap.isNotEmpty())
            return langMap

        langMap = buildLanguageMapFromXml()
        // On duplicate keys, the JSON value replaces the resource text.
        if (::languageJson.isInitialized && languageJson.isNotEmpty())
            langMap.putAll(languageJson)

        return langMap
    }

    private fun buildLanguageMapFromXml(): MutableMap<String, String> {
        val langCodeMap: MutableMap<String, String> = HashMap()
        val packageName = context.packageName
        val stringResKeys: ArrayList<String> = getStringResKeys()
        for (resKey in stringResKeys) {
            val resId = context.getResources().getIdentifier(resKey, "string", packageName)
            try {
                val langMsg = context.getString(resId)
                langCodeMap[resKey] = langMsg
            } catch (ignored: Throwable) {
                println(ignored)
            }
        }
        return langCodeMap
    }

    private fun getStringResKeys(): ArrayList<String> {
        val resFields = R.string::class.java.fields
        val resKeys = ArrayList<String>()
        for (resField in resFields) resKeys.add(resField.name)
        return resKeys
    }

    companion object {
        private var langMap: MutableMap<String, String> = HashMap()
    }
}
