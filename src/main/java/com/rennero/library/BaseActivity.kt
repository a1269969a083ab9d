/*
 * Resolves on-screen strings for a screen. A numeric id is turned into its entry name. That name
 * is looked up in the language repository of the controller whose registered key best matches the
 * runtime class's package. The bundled string is used when the lookup yields nothing. After each
 * setContentView, the same repository rewrites the texts under the content view. Holders without a
 * window must call setResource before fetching strings, so that lookups read their resources.
 */
package com.rennero.library

import android.content.res.Resources
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's screens and of the process-wide context holders (AppContext, SalesContext,
 * SalesRetailContext), which are never attached to a window: those hand in the resources to read
 * through setResource. Strings come from the language repository of the UiComponentsController
 * registered for this class's package, falling back to the bundled string resource.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * Stays null until setResource is called. Once set, stringResources prefers it over the
     * activity's own resources.
     */
    private var resource: Resources? = null

    fun setResource(resources: Resources?) {
        this.resource = resources
    }

    private fun stringResources(): Resources = resource ?: resources

    /**
     * Keys are matched as substrings of this class's package, and the longest matching key wins;
     * null when no controller has been registered for it.
     */
    private fun getUiComponentsController(): UiComponentsController? {
        // javaClass is the runtime subclass, so a screen in another package picks its own
        // controller. For package "a.b.c.d", keys "a.b" and "a.b.c" both match, and "a.b.c" is
        // used.
        val packageName = javaClass.`package`!!.name
        val classList = UiComponentsController.objectHolder.filterKeys { name ->
            packageName.contains(name)
        }
        val key = classList.keys.maxByOrNull { it.length } ?: return null
        return classList[key]
    }

    fun fetchString(id: Int): String {
        val res = stringResources()
        // getResourceName yields "package:type/entry"; the entry is the language key.
        val idName = res.getResourceName(id).split("/")
        val string = fetchString(idName[idName.size - 1])
        // An empty repository text, or no controller at all, falls back to the bundled resource. A
        // translation that is really empty is therefore replaced by the bundled string.
        return if (string == "") res.getString(id) else string
    }

    fun fetchString(id: String): String {
        return getUiComponentsController()?.languageRepository()?.getLanguageString(id) ?: ""
    }

    override fun onContentChanged() {
        super.onContentChanged()
        // Texts of views whose content description names a language key are replaced, as the
        // base fragments do in onViewCreated.
        findViewById<View>(android.R.id.content)?.let { content ->
            getUiComponentsController()?.languageRepository()?.applyLanguage(content)
        }
    }
}
