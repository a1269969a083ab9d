/*
 * Builds a map from every string resource name in the library's R.string to its text, then lays
 * languageJson over it. The map lives in the companion object, so all instances share one cache.
 * languageJson must be assigned before the first getLanguageMap call, or lateinit access throws.
 */
package com.rennero.sellquick.tenderlibrary.repositories

import android.content.Context
import com.rennero.sellquick.atslibrary.Spinner
import com.rennero.sellquick.tenderlibrary.R
import com.rennero.sellquick.tenderlibrary.TenderController

class LanguageRepository(val context: Context) {
    val appContext: TenderController = TenderController.getInstance()

    lateinit var languageJson: Map<String, String>

    var spinner: Spinner? = null


    /**
     * Once the shared map is non-empty it is returned as is, so later changes to languageJson are
     * ignored. languageJson entries replace XML values that have the same key.
     */
    fun getLanguageMap(): Map<String, String> {

        if (langMap.isNotEmpty()) {
            return langMap;
        }

        langMap = buildLanguageMapFromXml()

        if (languageJson.isNotEmpty()) {
            langMap.putAll(languageJson)
        }

        return langMap
    }

    /**
     * Names are resolved against the context's package. A name with no string resource there makes
     * getString fail; the error is caught and printed, and that key is left out.
     */
    private fun buildLanguageMapFromXml(): MutableMap<String, String> {
        val langMap = HashMap<String, String>()
        val packageName = context.packageName
        for (labelKey in getStringResKeys()) {
            val resId = context.resources.getIdentifier(labelKey, "string", packageName)
            try {
                val labelValue = context.getString(resId)
                langMap[labelKey] = labelValue
            } catch (t: Throwable) {
                println(t)
            }
        }
        return langMap
    }

    private fun getStringResKeys(): ArrayList<String> {
        val fields = R.string::class.java.getFields()
        val resKeys = ArrayList<String>()
        for (field in fields) {
            resKeys.add(field.getName())
        }
        return resKeys
    }

    companion object {
        private var langMap: MutableMap<String, String>
        init {
            langMap = HashMap()
        }
    }
}
