/*
 * Base dialog fragment that runs its own lifecycle registry, translates its view through a
 * UiComponentsController picked by matching package names, and sizes its window and inner layouts
 * by orientation and screen size. Each framework callback calls super and then forwards the
 * matching event to the registry. Orientation is read once in onViewCreated from the abstract
 * isPortrait() and cached. The cached flag then drives the layout weights and the window size set
 * on every resume. The "fullscreen" argument, read in onCreate, chooses the theme and turns off
 * that resizing.
 */
package com.rennero.library

import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.window.layout.WindowMetricsCalculator

abstract class BaseDialogFragment : DialogFragment(), LifecycleOwner {
    private lateinit var uiComponentsController: UiComponentsController
    /**
     * The registry is returned as this fragment's lifecycle, so observers see only the events
     * forwarded by the overrides below.
     */
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)
    private var fullscreen = false
    var isScreenDisplayedAsDialog = false
    private var onDismiss: (() -> Unit)? = null
    private var showAsFullScreenIn = NONE
    private var transitionAnimation = SLIDE_RIGHT_OUT_RIGHT
    private var shouldShowTransitionAnimation: Boolean = false
    private var isInFullscreen = false

    /**
     * Landscape fractions of the display: with a 2000x1200 display, setScreenSize makes the window
     * 1700x960.
     */
    private var widthPercent = 0.85
    private var heightPercent = 0.80

    /**
     * Used only in portrait, when showAsFullScreenIn is AUTO and the screen counts as large.
     */
    private val largeScreenPortraitHeightPercent = 0.58
    private val largeScreenPortraitWidthPercent = 0.9


    override val lifecycle: Lifecycle get() = lifecycleRegistry


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must be set before getTheme is read; onCreate runs before the dialog is built.
        fullscreen = arguments?.getBoolean("fullscreen") ?: false
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { EdgeToEdgeSupport.apply(it) }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)

    }

    override fun onPause() {
        super.onPause()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    override fun onStop() {
        super.onStop()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    /**
     * The controller is resolved before the language is applied. isPortrait is cached before the
     * weights because setWeightBasedOnOrientation reads the cached field, not the abstract method.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiComponentsController = getUiComponentsController()
        uiComponentsController.languageRepository().applyLanguage(view)
        isPortrait = isPortrait()
        for (layouts in getLayoutsForAutoWidthBasedOnOrientation()) {
            setWeightBasedOnOrientation(layouts.outerLayout, layouts.innerLayout, layouts.weight)
        }
    }

    /**
     * The inner layout gets width 0 and a weight out of a sum of 1.0, so the weight is its share
     * of the outer width. Portrait gives 1.0, the full width; landscape with 0.80 gives 80%. An
     * existing height is kept, otherwise MATCH_PARENT. Any exception is logged and not rethrown.
     */
    fun setWeightBasedOnOrientation(
        outer: LinearLayout,
        inner: LinearLayout,
        weight: Float = 0.80f
    ) {
        try {
            outer.weightSum = 1.0f
            inner.layoutParams = LinearLayout.LayoutParams(
                0,
                inner.layoutParams?.height ?: LinearLayout.LayoutParams.MATCH_PARENT,
                if (isPortrait) 1.0f else weight
            )
        } catch (e: Exception) {
            Log.e("BaseDialogFragment", "Error while setting weight : $e")
        }
    }

    override fun getTheme(): Int {
        return if (fullscreen) {
            R.style.FullScreenDialogTheme
        } else
            R.style.AppTheme_DialogNoTitle
    }


    /**
     * Fullscreen dialogs keep the theme's size; others are resized on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (!fullscreen)
            setScreenSize()

        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    /**
     * Portrait fills the window both ways; landscape scales the display size by widthPercent and
     * heightPercent.
     */
    private fun setScreenSize() {
        val dm: DisplayMetrics = resources.displayMetrics
        val width: Int = if (isPortrait) ViewGroup.LayoutParams.MATCH_PARENT
        else (dm.widthPixels * widthPercent).toInt()
        val height: Int =
            if (isPortrait) ViewGroup.LayoutParams.MATCH_PARENT else (dm.heightPixels * heightPercent).toInt()
        dialog?.window?.setLayout(width, height)
    }

    private var isPortrait: Boolean = false

    /**
     * Portrait uses 0.9 of the width on a large screen with AUTO, otherwise all of it; landscape
     * uses widthPercent. Any fraction other than 1.0 marks the screen as shown as a dialog. For
     * example, a 1080-pixel portrait width on a large screen with AUTO gives 972.
     */
    private fun calculateScreenWidth(): Int {
        val dm: DisplayMetrics = requireActivity().resources.displayMetrics

        val percent: Double = if (isPortrait()) {

            if (showAsFullScreenIn == AUTO && isLargeSizedScreen()) {
                largeScreenPortraitWidthPercent
            } else
                    1.0

        } else {
            widthPercent
        }

        isScreenDisplayedAsDialog = percent != 1.0

        return (dm.widthPixels * percent).toInt()
    }

    /**
     * Portrait is 0.58 of the display height on a large screen with AUTO, otherwise the full
     * height. Landscape is 0.80 on a large screen, otherwise the full height. For example, 2400
     * pixels in large portrait with AUTO gives 1392.
     */
    fun calculateHeight(): Int {
        val dm: DisplayMetrics = requireActivity().resources.displayMetrics
        val height: Double =
            if (isPortrait()) {
                if (showAsFullScreenIn == AUTO && isLargeSizedScreen()) dm.heightPixels * largeScreenPortraitHeightPercent
                else dm.heightPixels * 1.0
            } else {
                if (isLargeSizedScreen()) dm.heightPixels * heightPercent
                else dm.heightPixels * 1.0
            }
        return height.toInt()
    }

    abstract fun isPortrait(): Boolean

    abstract fun getLayoutsForAutoWidthBasedOnOrientation(): List<LayoutsWithWeight>

    data class LayoutsWithWeight(
        val outerLayout: LinearLayout,
        val innerLayout: LinearLayout,
        val weight: Float = 0.80f
    )

    /**
     * Pixel height divided by density gives the window height in density-independent units. It
     * must exceed 1100 in portrait or reach 720 in landscape. With no activity attached, the
     * result is false.
     */
    private fun isLargeSizedScreen(): Boolean {
        activity?.let { act ->
            val windowMetrics =
                WindowMetricsCalculator.getOrCreate()
                    .computeCurrentWindowMetrics(act)
            val inches =
                windowMetrics.bounds.height() / resources.displayMetrics.density
            return (if (isPortrait) inches > 1100.0f else inches >= 720.0f)
        }
        return false
    }

    fun onDismiss(onDismiss: () -> Unit) {
        this.onDismiss = onDismiss
    }

    /**
     * The stored callback runs after the framework's own dismiss handling, and only if one was
     * registered.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        this.onDismiss?.invoke()
    }

    /**
     * Keys of objectHolder that occur within this subclass's package name are candidates, and the
     * longest one wins. For package "a.b.c" with keys "a.b" and "a.b.c", "a.b.c" is chosen.
     */
    private fun getUiComponentsController(): UiComponentsController {
        val packageName = javaClass.`package`.name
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
     * getResourceName returns "package:type/entry", so the part after the last slash is the entry
     * name. An empty translation for it falls back to the app's own string resource.
     */
    fun fetchString(id: Int): String {
        val idName = resources.getResourceName(id).split("/")
        return if (fetchString(idName[idName.size - 1]) == "")
            getString(id)
        else
            fetchString(idName[idName.size - 1])
    }

    fun fetchString(id: String): String {
        return getUiComponentsController().languageRepository().getLanguageString(id)
    }

    /**
     * Overwrites the cached orientation that setScreenSize and setWeightBasedOnOrientation read.
     */
    fun isPortrait(isPortrait: Boolean) {
        this.isPortrait = isPortrait
    }
    /**
     * Argument keys and their accepted values.
     */
    companion object {
        const val INVOICE_NUMBER: String = "invoice_number"
        const val WINDOW_SIZE = "window_size"
        const val FRAGMENT_WIDTH_PERCENTAGE = "fragment_width_percentage"
        const val FRAGMENT_HEIGHT_PERCENTAGE = "fragment_height_percentage"
        const val TRANSITION_ANIMATION = "transition_animation"
        const val SHOULD_SHOW_TRANSITION_ANIMATION = "should_show_transition_animation"
        const val NONE = "none"
        const val AUTO = "auto"

        /*
        *  Any value which will trigger the fragment to display it in a fullscreen
        * */
        const val FULLSCREEN = "fullscreen"
        const val FULLSCREEN_IN = "fullscreen_in"
        const val PORTRAIT_ONLY = "portrait_only"
        const val LANDSCAPE_ONLY = "landscape_only"
        const val PORTRAIT_AND_LANDSCAPE = "portrait_and_landscape"


        /*
        *  Transition animations
        * */
        const val SLIDE_RIGHT_OUT_RIGHT = "slide_in_right_out_right"
        const val SLIDE_UP_DOWN = "slide_in_up_out_down"
    }
}
