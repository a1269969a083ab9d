package com.rennero.library

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import java.util.Collections
import java.util.WeakHashMap

/**
 * Edge-to-edge: **only** [androidx.core.view.WindowInsetsCompat] + padding on the content root.
 *
 * A [View] strip in the content [FrameLayout] fills the status bar area with [R.color.colorPrimary].
 * The status and navigation bars are coloured with [R.color.colorPrimary] and the navigation bar is hidden.
 */
object EdgeToEdgeSupport {

    /** Tag on the fake status-bar strip FrameLayout child. */
    private const val STATUS_BAR_STRIP_TAG = "gft_status_bar_strip"

    /**
     * Holds the content root's padding from before any inset was added, ordered left, top, right,
     * bottom.
     */
    private class InsetConfig(
        val originalPadding: IntArray
    )

    /**
     * Weak keys, so a destroyed screen's content view can be collected without clearing this map.
     */
    private val contentInsetsConfig = WeakHashMap<View, InsetConfig>()

    /** Windows where we hooked [ViewTreeObserver.addOnWindowFocusChangeListener] to re-hide the nav bar. */
    private val swipeFixAttachedWindows = Collections.newSetFromMap(WeakHashMap<Window, Boolean>())

    /** Windows where we attached the keyboard visibility watcher (API 21–29 only). */
    private val keyboardListenerWindows = Collections.newSetFromMap(WeakHashMap<Window, Boolean>())

    /** Dialog windows we have already configured; avoids duplicate listeners if show/apply is called again. */
    private val appliedDialogWindows = Collections.newSetFromMap(WeakHashMap<Window, Boolean>())

    /**
     * Call from [Activity.onCreate] after this screen’s layout is in place.
     * Uses [R.color.colorPrimary] for status and nav bar.
     */
    fun apply(activity: Activity) {
        /**
         * Sets the bars and padding first, then adds listeners; the listener helpers are keyed by
         * window, so a second apply adds no second listener.
         */
        applyForInsetsApiInternal(activity, activity.window)
        attachReapplySystemBarsOnFocusChanged(activity.window) {
            applySystemBarsColors(activity, activity.window)
        }
        attachKeyboardVisibilityListener(activity.window)
    }

    /**
     * Call when showing a [Dialog]. Floating dialogs only get IME padding; others are handled
     * like an activity window.
     */
    fun apply(dialog: Dialog) {
        val window = dialog.window ?: return
        // Set.add returns false for a window already seen, so a repeated call attaches no
        // listeners twice.
        if (!appliedDialogWindows.add(window)) return

        // Removes the dim behind the dialog; a value of 0 means no dimming.
        window.setDimAmount(0f)

        if (isDialogFloating(dialog.context)) {
            // Floating dialogs keep their own bars and strip; only the IME padding is applied to
            // them.
            applyForDialogInsets(window)
            return
        }

        applyForInsetsApiInternal(dialog.context, window)
        attachReapplySystemBarsOnFocusChanged(window) {
            applySystemBarsColors(dialog.context, window)
        }
        attachKeyboardVisibilityListener(window)
    }

    /**
     * API 21–29 keyboard detection via global layout. When more than a quarter of the root view
     * height is hidden from the visible frame, the keyboard is considered open. Insets are
     * re-requested whenever that state changes.
     *
     * No-op on API 30+.
     */
    private fun attachKeyboardVisibilityListener(window: Window) {
        // On API 30+ the IME inset is dispatched through the insets listener, so this layout check
        // is not needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return
        if (!keyboardListenerWindows.add(window)) return

        val rootView = window.decorView
        // Captured by the listener and kept across layouts, so insets are re-requested only when
        // the state flips.
        var keyboardVisible = false

        rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            private val r = Rect()

            override fun onGlobalLayout() {
                rootView.getWindowVisibleDisplayFrame(r)
                val screenHeight = rootView.rootView.height
                // A root that is not laid out yet has height 0, which would make every layout
                // count as keyboard-closed.
                if (screenHeight <= 0) return

                // The height hidden from the visible frame. Example: root 2000, frame 1200, gives
                // 800 hidden, above 500, so the keyboard counts as open.
                val visibleHeight = screenHeight - r.height()
                val isKeyboardVisible = visibleHeight > screenHeight / 4  // Keyboard is > 25% of screen

                if (isKeyboardVisible != keyboardVisible) {
                    keyboardVisible = isKeyboardVisible
                    // Targets the same view that the insets listeners are set on, so that listener
                    // runs again.
                    val contentView = rootView.findViewById<ViewGroup?>(android.R.id.content)
                    (contentView?.getChildAt(0))?.let { contentHolder ->
                        ViewCompat.requestApplyInsets(contentHolder)
                    }
                }
            }
        })
    }

    private fun attachReapplySystemBarsOnFocusChanged(window: Window, reapply: () -> Unit) {
        // Limited to API 21–29 like the keyboard watcher; the hidden-bar setup is not re-applied
        // on focus above that.
        if (Build.VERSION.SDK_INT >= 30) return
        if (!swipeFixAttachedWindows.add(window)) return
        window.decorView.viewTreeObserver.addOnWindowFocusChangeListener { hasFocus ->
            // Re-apply the system bar setup whenever the window regains focus.
            if (hasFocus) reapply()
        }
    }

    /** API 21–29 only: if insets still show nav bar instead of hidden state, re-apply once. */
    private fun fixSwipeHiddenNavigation(context: Context, window: Window, contentHolder: View, insets: WindowInsetsCompat) {
        if (Build.VERSION.SDK_INT >= 30) return
        // Only re-apply if the nav bar somehow became visible (exit-state)
        if (!insets.isVisible(WindowInsetsCompat.Type.navigationBars())) return
        // Posted so the bars are not changed again while insets are still being dispatched.
        contentHolder.post {
            applySystemBarsColors(context, window)
        }
    }

    private fun applySystemBarsColors(context: Context, window: Window) {
        // Lets content draw behind the bars; the insets listeners then add the padding back.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val color = ContextCompat.getColor(context, R.color.colorPrimary)
        window.statusBarColor = color
        window.navigationBarColor = color
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        // Light icons on the primary-coloured bars.
        insetsController.isAppearanceLightStatusBars = false
        insetsController.isAppearanceLightNavigationBars = false

        // FULL SCREEN: Hide the navigation bar on all API versions.
        insetsController.hide(WindowInsetsCompat.Type.navigationBars())
        // A swipe shows the navigation bar only for a moment, and it hides again without this
        // code.
        insetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    private fun isDialogFloating(context: Context): Boolean {
        val a = context.theme.obtainStyledAttributes(intArrayOf(android.R.attr.windowIsFloating))
        // Recycling in finally frees the TypedArray even when getBoolean throws.
        return try { a.getBoolean(0, false) } finally { a.recycle() }
    }

    /** Bottom IME inset, only while the window has focus; otherwise 0. */
    private fun imeConsumedBottom(window: Window, insets: WindowInsetsCompat): Int =
        if (window.decorView.hasWindowFocus()) insets.getInsets(WindowInsetsCompat.Type.ime()).bottom else 0

    /** Path for floating dialogs. No nav-bar hiding — applies IME padding only. */
    private fun applyForDialogInsets(window: Window) {
        val c = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        (c?.getChildAt(0))?.let { contentHolder ->
            val originalBottom = contentHolder.paddingBottom
            // The bottom padding is captured once, so each dispatch sets it to original plus IME
            // and never adds up.
            ViewCompat.setOnApplyWindowInsetsListener(contentHolder) { view, insets ->
                view.updatePadding(bottom = originalBottom + imeConsumedBottom(window, insets))
                // CONSUMED keeps the insets from reaching child views, so padding is not applied
                // twice.
                WindowInsetsCompat.CONSUMED
            }
            ViewCompat.requestApplyInsets(contentHolder)
        }
    }

    fun applyDrawer(activity: Activity, appBar: View?, navHeader: View?) {
        val c = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val contentHolder = c.getChildAt(0) ?: return

        val originalBottom  = contentHolder.paddingBottom

        val primaryColor = ContextCompat.getColor(activity, R.color.colorPrimary)
        val headerColor  = ContextCompat.getColor(activity, R.color.navigation_header_color)

        // The drawer layout pads the app bar and header itself, so the plain strip would cover
        // them.
        removeStatusBarStrip(c)
        appBar?.setBackgroundColor(primaryColor)
        navHeader?.setBackgroundColor(headerColor)

        ViewCompat.setOnApplyWindowInsetsListener(contentHolder) { view, insets ->
            val sb = insets.getInsets(WindowInsetsCompat.Type.statusBars())

            // Keep content under the status bar (padding top=0) so AppBar and NavMenuHeader
            // handle the inset themselves.
            contentHolder.updatePadding(
                top = 0,
                bottom = originalBottom + imeConsumedBottom(activity.window, insets)
            )

            appBar?.updatePadding(top = sb.top)

            navHeader?.updatePadding(top = sb.top)
            navHeader?.let { header ->
                val lp = header.layoutParams
                // The header is 150dp plus the status bar height. Example: density 2 and inset 48
                // give 348 px.
                val newHeight = 150.dpToPx(header.context) + sb.top
                // Only fixed heights are changed; wrap_content and match_parent are negative and
                // left alone.
                if (lp != null && lp.height != newHeight && lp.height > 0) {
                    lp.height = newHeight
                    header.layoutParams = lp
                }
            }

            // The content holder is passed, since the post must run on a view in this window.
            fixSwipeHiddenNavigation(activity, activity.window, view, insets)
            WindowInsetsCompat.CONSUMED
        }
        // Dispatch insets to the newly attached listener.
        ViewCompat.requestApplyInsets(contentHolder)
    }

    /** Removes every direct child tagged as the status bar strip. */
    private fun removeStatusBarStrip(content: ViewGroup) {
        // Counts down, so removing a child does not shift the indices still to be checked.
        for (i in content.childCount - 1 downTo 0) {
            if (STATUS_BAR_STRIP_TAG == content.getChildAt(i).tag) {
                content.removeViewAt(i)
            }
        }
    }

    /**
     * Truncates rather than rounds. Example: 150 at density 2.625 gives 393.
     */
    private fun Int.dpToPx(context: Context): Int =
        (this * context.resources.displayMetrics.density).toInt()

    /** Sets up the system bars, the status bar strip and inset padding on the content root. */
    private fun applyForInsetsApiInternal(context: Context, window: Window) {
        applySystemBarsColors(context, window)
        val color = ContextCompat.getColor(context, R.color.colorPrimary)
        val c = window.decorView.findViewById<ViewGroup>(android.R.id.content) ?: return
        val contentHolder = c.getChildAt(0) ?: return
        // getOrPut keeps the first recorded padding, so a later call does not take the already
        // inset padding as its base.
        val initialPadding = contentInsetsConfig.getOrPut(contentHolder) {
            // Record the original padding only once per content view, so repeated calls don't add the inset twice.
            InsetConfig(
                intArrayOf(
                    contentHolder.paddingLeft,
                    contentHolder.paddingTop,
                    contentHolder.paddingRight,
                    contentHolder.paddingBottom,
                )
            )
        }
        val originalLeft = initialPadding.originalPadding[0]
        val originalTop = initialPadding.originalPadding[1]
        val originalRight = initialPadding.originalPadding[2]
        val originalBottom = initialPadding.originalPadding[3]

        val strip = ensureStatusBarStrip(c, color)
        ViewCompat.setOnApplyWindowInsetsListener(contentHolder) { view, insets ->
            val sb = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            // Top padding moves content below the status bar strip, and bottom padding keeps it
            // above the IME.
            view.setPadding(originalLeft, originalTop + sb.top, originalRight, originalBottom + imeConsumedBottom(window, insets))
            val sp = strip.layoutParams as FrameLayout.LayoutParams
            // Layout params are set again only on change, to avoid a new layout pass on every
            // dispatch.
            if (sp.height != sb.top) { sp.height = sb.top; strip.layoutParams = sp }

            fixSwipeHiddenNavigation(context, window, view, insets)
            WindowInsetsCompat.CONSUMED
        }
        // Dispatch insets to the newly attached listener.
        ViewCompat.requestApplyInsets(contentHolder)
    }

    private fun ensureStatusBarStrip(content: ViewGroup, color: Int): View {
        for (i in 0 until content.childCount) {
            val child = content.getChildAt(i)
            if (STATUS_BAR_STRIP_TAG == child.tag) {
                child.setBackgroundColor(color)
                // Keeps the strip drawn above the content root that it overlaps.
                content.bringChildToFront(child)
                return child
            }
        }
        return View(content.context).apply {
            tag = STATUS_BAR_STRIP_TAG
            setBackgroundColor(color)
            // Starts at height 0; the insets listener sets its height to the status bar inset.
            content.addView(this, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0).apply {
                gravity = android.view.Gravity.TOP
            })
        }
    }
}
