/*
 * Gives dialogs a view translated through the UiComponentsController whose key matches the
 * fragment's package, and resolves strings through that controller's language repository, falling
 * back to the app's own resources.
 */
package com.rennero.library

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment

open class BaseAppCompatDialogFragment : AppCompatDialogFragment() {
    private lateinit var uiComponentsController: UiComponentsController
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiComponentsController = getUiComponentsController()
        UiComponentsController.objectHolder[context!!.packageName]
        // Translation runs only once the view exists, so that it can reach the inflated child
        // views.
        uiComponentsController.languageRepository().applyLanguage(view)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    // Picks the controller registered for this package; on several matches the longest key wins
    private fun getUiComponentsController(): UiComponentsController {
        val packageName = javaClass.`package`.name
        val fragmentManagerMaps = UiComponentsController.objectHolder
            .filterKeys { packageName.contains(it) }
        // With no matching key, maxByOrNull returns null, the lookup finds nothing and the !!
        // throws.
        return if (fragmentManagerMaps.size == 1)
            fragmentManagerMaps.entries.iterator().next().value
        else
            fragmentManagerMaps[fragmentManagerMaps.keys.maxByOrNull { it.length }]!!
    }

    /**
     * Looks up the resource's entry name, such as "title" from "com.app:string/title", and uses
     * the app's own string when the repository returns an empty string.
     */
    fun fetchString(id: Int): String{
        val list = resources.getResourceName(id).split("/")
        return if(fetchString(list[list.size-1])=="") getString(id)
        else fetchString(list[list.size-1])
    }

    fun fetchString(id: String): String = getUiComponentsController().languageRepository().getLanguageString(id)

}
