/*
 * Keeps a key-to-text map of translations and applies it to views, using each view's content
 * description as the key. updateAppName must be called before updateLanguageData, because the
 * placeholders are only replaced when the map is loaded.
 */
package com.rennero.library

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout

class LanguageRepository {

    private var languageMap: HashMap<String, String> = HashMap()
    private var appName = "AppName"
    private var companyName = "EXAMPLESOFT"
    private var companyFullName = "Examplesoft Systems"

    fun getLanguageString(id : String) : String
    {
        // A missing key gives an empty string, which fetchString(Int) treats as untranslated.
        return languageMap[id] ?: ""
    }
    fun fetchString(id: Int, context: Context): String {
        // getResourceName returns "package:type/entry", so the text after the last slash is the
        // key: "app:string/save" gives "save".
        val ss: String = context.resources.getResourceName(id)
        val splitString = ss.split("/")
        val stringIdString = splitString[splitString.size - 1]
        // When the translation is empty or missing, the app's own string resource is returned.
        return if (fetchString(stringIdString) == "") {
            context.getString(id)
        } else fetchString(stringIdString)
    }

    fun fetchString(id: String): String {
        return getLanguageString(id)
    }

    fun updateLanguageData(languageMap: Map<String, String>) {
        this.languageMap = languageMap as HashMap<String, String>
        for (entry in this.languageMap.entries) {
            // Each placeholder is replaced with the name from updateAppName at load time. A later
            // name change does not rewrite text that is already stored.
            if (entry.value.contains("*appName*")) {
                this.languageMap[entry.key] = entry.value.replace("*appName*", appName)
            }
            if (entry.value.contains("*companyName*")) {
                this.languageMap[entry.key] = entry.value.replace("*companyName*", companyName)
            }
            if (entry.value.contains("*companyFullName*")) {
                this.languageMap[entry.key] = entry.value.replace("*companyFullName*", companyFullName)
            }
        }
    }

    fun applyLanguage(root: View) {
        if (languageMap.isEmpty()) {
            return
        }
        applyLanguageByView(root)
    }

    private fun applyLanguageByView(view: View) {
        if (view is ViewGroup) {
            // The layout's own content description selects its hint, and then its children are
            // translated as well.
            if (view is TextInputLayout) {
                val layout = view as TextInputLayout
                val descString = layout.contentDescription
                if (descString != null && languageMap.containsKey(descString)) {
                    layout.hint = languageMap[descString]
                }
            }
            val size: Int = view.childCount - 1
            for (i in 0..size) {
                applyLanguageByView(view.getChildAt(i))
            }
        } else {
            if (view.contentDescription != null) {
                val descString = view.contentDescription
                if (languageMap.containsKey(descString)) {
                    // EditText is checked first because it is also a TextView. It gets a hint,
                    // other TextViews get text, and all other views are skipped.
                    if (view is EditText) {
                        view.hint = languageMap[descString]
                    } else if (view is TextView) {
                        view.text = languageMap[descString]
                    }
                }
            }
        }
    }


    fun updateAppName(appName: String, companyName: String, companyFullName: String) {
        this.appName = appName
        this.companyName = companyName
        this.companyFullName = companyFullName
    }

}
