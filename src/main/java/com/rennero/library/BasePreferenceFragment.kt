/*
 * Base preference screen that replaces titles, summaries and list dialog titles with strings from
 * a language repository. When a preference resource is added, it picks the UiComponentsController
 * registered under the longest key contained in its package name. It then walks the preference
 * tree, reads repository keys from each preference's intent extras, and clears the intent
 * afterwards. fetchString offers the same lookup to subclasses by key or by string resource id,
 * falling back to the app resource when the repository returns an empty string.
 */
package com.rennero.library

import android.preference.ListPreference
import android.preference.Preference
import android.preference.PreferenceCategory
import android.preference.PreferenceFragment
import android.preference.PreferenceGroup

open class BasePreferenceFragment: PreferenceFragment() {
    private lateinit var uiComponentsController : UiComponentsController
    override fun addPreferencesFromResource(preferencesResId: Int) {
        super.addPreferencesFromResource(preferencesResId)
        uiComponentsController = getUiComponentsController()
        val preferenceScreen = preferenceScreen
        applyLanguage(preferenceScreen, uiComponentsController)
    }

    // Picks the registered controller whose key matches this package, preferring the longest key
    private fun getUiComponentsController(): UiComponentsController {
        // This is the package of the runtime class, so a subclass in another package is matched
        // against its own package.
        val className = this.javaClass.`package`!!.name

        // A key matches when it occurs anywhere in the package name, not only as a prefix.
        val matchingControllers: Map<String, UiComponentsController> = UiComponentsController.objectHolder.entries
            .filter { entry -> className.contains(entry.key) }
            .associateBy({ it.key }, { it.value })

        if (matchingControllers.size == 1) {
            return matchingControllers.values.iterator().next()
        } else {
            // At least one registered key must occur in the package name, because with none the
            // [0] lookup on the sorted list throws.
            val matchingKeys = ArrayList<String>(matchingControllers.size)
            for (controller in matchingControllers) {
                matchingKeys.add(controller.key)
            }
            // With several matches the longest key wins: for package a.b.settings and keys a.b and
            // a.b.settings, the controller under a.b.settings is returned.
            return matchingControllers[matchingKeys[(matchingKeys.indices).sortedByDescending {
                matchingKeys[it].length
            }[0]]]!!
        }
    }

    private fun applyLanguage(preferenceScreen: PreferenceGroup, controller: UiComponentsController) {
        for (screenIndex in (0 until preferenceScreen.preferenceCount)) {
            val preference = preferenceScreen.getPreference(screenIndex)
            changeLanguage(preference, controller)
        }
    }

    private fun changeLanguage(preference: Preference, controller: UiComponentsController) {
        val languageRepository = controller.languageRepository()
        // String extras on the preference's intent carry repository keys, not an action to launch.
        if(preference.intent!=null) {
            val summaryListener = preference.intent.getStringExtra("summary")
            val titleListener = preference.intent.getStringExtra("title")

            summaryListener?.let {
                preference.summary = languageRepository.getLanguageString(summaryListener)
            }

            titleListener?.let {
                preference.title = languageRepository.getLanguageString(titleListener)
            }
            val dialogTitleListener : String? = if (preference is ListPreference) preference.intent.getStringExtra("dialogTitle") else null
            dialogTitleListener?.let {
                (preference as ListPreference).dialogTitle = languageRepository.getLanguageString(dialogTitleListener)
            }
        }

        // Categories are walked recursively, so nested preferences are translated too.
        if (preference is PreferenceCategory) {
            applyLanguage(preference, controller)
        }
        // Clearing the intent stops a tap from starting it as an activity, and it means a second
        // pass finds no keys to translate.
        preference.intent =null
    }

    fun fetchString(textId : Int): String {
        val resources = this.resources
        // getResourceName returns a full name such as pkg:string/save_label; the part after the
        // last slash, save_label, is used as the repository key.
        val label = resources.getResourceName(textId)
        val labelViewId = label.split("/")
        // If the repository returns an empty string, the app's own string resource for textId is
        // used instead.
        val languageString =
            (if(fetchString(labelViewId[labelViewId.size - 1]) == "") getString(textId) else fetchString(labelViewId[labelViewId.size - 1]))
        return languageString
    }

    fun fetchString(textId : String): String {
        // The controller is looked up again on every call instead of being taken from the field
        // set in addPreferencesFromResource, so this works before any resource is added.
        val uiComponentsController = getUiComponentsController()
        val languageRepository = uiComponentsController.languageRepository()
        return languageRepository.getLanguageString(textId)
    }

}
