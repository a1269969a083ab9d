/*
 * Base fragment that translates its view through a UiComponentsController chosen by package name,
 * and manages an optional two-pane layout. initializePortraitViews stores the left and right
 * views. Once both are set, the fragment is treated as portrait: canGoBack reports whether the
 * right pane is showing, and popView hides it in favour of the left. popView needs
 * initializePortraitViews to have run first.
 */
package com.rennero.library

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {
    private lateinit var leftView: View
    private lateinit var rightView: View
    private lateinit var uiComponentsController: UiComponentsController

    /**
     * This is true only after initializePortraitViews has stored both views.
     */
    private fun isPortrait() = this::leftView.isInitialized && this::rightView.isInitialized

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiComponentsController = getUiComponentsController()
        UiComponentsController.objectHolder[requireContext().packageName]
        uiComponentsController.languageRepository().applyLanguage(view)
    }

    fun initializePortraitViews(leftView: View, rightView: View) {
        this.leftView = leftView
        this.rightView = rightView
    }

    /**
     * Candidate keys are those contained in the subclass's package name, and the longest match is
     * used.
     */
    private fun getUiComponentsController(): UiComponentsController {
        val packageName = javaClass.`package`!!.name
        val classList = UiComponentsController.objectHolder.filterKeys { name ->
            packageName.contains(name)
        }
        return if (classList.size == 1)
            classList.entries.first().value
        else {
            val packageProbability = classList.entries.map { it.key }.maxBy { it.length }
            classList[packageProbability]!!
        }
    }

    /**
     * The entry name after the last slash of the resource name is looked up first. An empty result
     * falls back to the activity's string.
     */
    fun fetchString(id: Int): String {
        val idName: List<String> = requireActivity().resources.getResourceName(id).split("/")
        val string: String = if (fetchString(idName[idName.size - 1]) == "") {
            requireActivity().getString(id)
        } else {
            fetchString(idName[idName.size - 1])
        }
        return string
    }

    fun fetchString(id: String): String {
        return getUiComponentsController().languageRepository()
            .getLanguageString(id)
    }

    /**
     * If the views were never set, reading them throws UninitializedPropertyAccessException.
     */
    open fun popView() {
        rightView.visibility = View.GONE
        leftView.visibility = View.VISIBLE
    }

    /**
     * This returns true only in portrait mode with the right pane visible, so a back press can pop
     * to the left pane.
     */
    fun canGoBack(): Boolean {
        if (isPortrait()) {
            if (rightView.visibility == View.VISIBLE)
                return true
        }
        return false
    }
}
