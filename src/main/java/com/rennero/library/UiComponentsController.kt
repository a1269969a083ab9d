/*
 * Keeps one controller per package name in a shared map. String lookups, app-name updates and
 * language-map updates all go to a LanguageRepository that is created on first use. The companion
 * maps the shared theme index and kiosk flag to style resources for dialogs, settings screens,
 * activities without an action bar and activities with one.
 */
package com.rennero.library

import android.content.Context

class UiComponentsController(packageName: String) {

    var languageRepository: LanguageRepository? = null

    fun fetchString(id: Int, context: Context): String? {
        return languageRepository().fetchString(id, context)
    }

    fun fetchString(id: String): String? {
        return languageRepository().fetchString(id)
    }


    fun updateAppName(appName: String, companyName: String, companyFullName: String){
        languageRepository().updateAppName(appName, companyName, companyFullName)
    }

    fun updateLanguageMap(languageMap: Map<String, String>){
        languageRepository().updateLanguageData(languageMap)
    }

    /**
     * Creates the repository on the first call and keeps it in the public field, so a repository
     * assigned there beforehand is used instead.
     */
    fun languageRepository(): LanguageRepository {
        if (languageRepository == null) {
            languageRepository = LanguageRepository()
        }

        return languageRepository!!
    }

    init{
        // Each new instance registers itself under its package name and replaces any earlier one
        // with that name.
        objectHolder[packageName] = this
    }



    companion object {


        @JvmStatic fun dialogTheme(): Int {
            // Theme 0 takes the kiosk variant when iskiosk is set, 1 is pink and 2 is black. Any
            // other value, negatives included, gives orange. The three methods below follow the
            // same mapping.
            return when (theme) {
                0 -> if (iskiosk) R.style.AppTheme_DialogNoTitleGoKiosk else R.style.AppTheme_DialogNoTitle
                1 -> R.style.AppTheme_DialogNoTitlePink
                2 -> R.style.AppTheme_DialogNoTitleBlack
                else -> R.style.AppTheme_DialogNoTitleOrange
            }
        }

        @JvmStatic fun settingsTheme(): Int {
            return when (theme) {
                0 -> if (iskiosk) R.style.AppThemeGoKiosk_Settings else R.style.AppTheme_Settings
                1 -> R.style.AppThemePink_Settings
                2 -> R.style.AppThemeBlack_Settings
                else -> R.style.AppThemeOrange_Settings
            }
        }

        @JvmStatic fun activityTheme(): Int {
            return when (theme) {
                0 -> if (iskiosk) R.style.AppThemeGoKiosk_NoActionBar else R.style.AppTheme_NoActionBar
                1 -> R.style.AppThemePink_NoActionBar
                2 -> R.style.AppThemeBlack_NoActionBar
                else -> R.style.AppThemeOrange_NoActionBar
            }
        }

        @JvmStatic fun activityWithActionBarTheme(): Int {
            return when (theme) {
                0 -> if (iskiosk) R.style.AppThemeGoKiosk else R.style.AppTheme
                1 -> R.style.AppThemePink
                2 -> R.style.AppThemeBlack
                else -> R.style.AppThemeOrange
            }
        }

        var objectHolder = HashMap<String, UiComponentsController>()

        var theme:Int = 0
        /**
         * Names in theme index order, from 0 "default" to 3 "orange".
         */
        val themeSet = arrayOf("default","pink","black","orange")
        var iskiosk = false
    }
}
