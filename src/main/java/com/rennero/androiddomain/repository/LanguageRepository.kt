/*
 * Builds a name-to-text map once from the app's string resources, lays the current language's JSON
 * over it, and caches the result until a language change clears the cache.
 */
package com.rennero.androiddomain.repository

import android.app.Activity
import com.rennero.androiddomain.DomainContext
import com.rennero.client.mappers.JSONMapper
import java.lang.reflect.Field

/**
 * The app's strings by resource name: the string resources whose fields the app passed to
 * DomainContext.initialize, overridden by the chosen language's JSON. Built on first use.
 */
class LanguageRepository(private val domainContext: DomainContext, private val stringFields: Array<Field>) {

    private var languageMap: HashMap<String, String>? = null

    fun getLanguageMap(): HashMap<String, String> {
        languageMap?.let { return it }
        val map = HashMap<String, String>()
        // Without any context, the map holds only the JSON strings.
        val context = domainContext.fragmentmainApplication ?: domainContext.activityContext()
        if (context != null) {
            for (field in stringFields) {
                try {
                    // Each field is read as a static int resource id; a field that cannot be read
                    // or resolved is skipped.
                    map[field.name] = context.getString(field.getInt(null))
                } catch (t: Throwable) {
                    println(t)
                }
            }
        }
        val languageJSON = domainContext.languageJSON
        if (!languageJSON.isNullOrEmpty()) {
            for ((key, value) in JSONMapper().jsonStringToMap(languageJSON)) {
                map[key] = value.toString()
            }
        }
        languageMap = map
        return map
    }

    /**
     * Takes the new language's strings from its asset (the name's first word) and restarts the
     * app so every screen is built with them.
     */
    fun changeLanguageAndRestart(languageName: String?, activity: Activity) {
        val json = languageName?.let { domainContext.loadJSONFromAsset(it.split(" ")[0]) }
        // Clearing the cache makes the next call rebuild the map from the resources and the stored
        // JSON before the new asset's strings are laid over it. When no JSON is found, the map is
        // simply rebuilt on next use.
        languageMap = null
        if (json != null) {
            val map = getLanguageMap()
            for ((key, value) in JSONMapper().jsonStringToMap(json)) {
                map[key] = value.toString()
            }
        }
        domainContext.domainController().domainListener?.restartApplication(activity)
    }
}
