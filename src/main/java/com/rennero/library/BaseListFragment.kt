/*
 * List fragment that translates its view through a UiComponentsController. The controller is
 * chosen from objectHolder by the longest key contained in the subclass's package name, and it
 * also serves string lookups by key or by resource id.
 */
package com.rennero.library

import android.os.Bundle
import android.view.View
import androidx.fragment.app.ListFragment

open class BaseListFragment : ListFragment() {
    private lateinit var uiComponentsController: UiComponentsController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiComponentsController = getUiComponentsController()
        UiComponentsController.objectHolder[context!!.packageName]
        uiComponentsController.languageRepository().applyLanguage(view)
    }

    /**
     * When several keys match the package name, the longest, most specific one is chosen.
     */
    private fun getUiComponentsController(): UiComponentsController {
        val packageName = javaClass.`package`.name
        val classList = UiComponentsController.objectHolder.filterKeys { name ->
            packageName.contains(name)
        }
        return if (classList.size == 1)
            classList.entries.first().value
        else {
            val packageProbability =
                classList.entries.map { it.key }.maxBy { it.length }
            classList[packageProbability]!!
        }
    }

    fun fetchString(id: String): String {
        return getUiComponentsController().languageRepository()
            .getLanguageString(id)
    }

    /**
     * The entry name after the last slash of the resource name is tried first. An empty
     * translation falls back to the activity's string resource.
     */
    fun fetchString(id: Int): String {
        val idName: List<String> = resources.getResourceName(id).split("/")
        return if (fetchString(idName[idName.size - 1]) == "") activity!!.getString(id) else fetchString(
            idName[idName.size - 1]
        )
    }
}
