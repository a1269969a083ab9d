/*
 * Shows bottom sheets edge to edge with the navigation bar hidden, and sizes them by orientation.
 * onStart sets up the dialog's window, then the sheet behaviour of the view's parent, using
 * isLandscape from the subclass.
 */
package com.rennero.library

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetListFragment : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sheets take their options and handlers through their constructors, which the system
        // does not repeat when it recreates a sheet: a restored sheet closes instead of showing
        // without them.
        if (savedInstanceState != null) dismiss()
    }

    override fun onStart() {
        super.onStart()

        // This runs only while the fragment has a dialog.
        dialog?.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )

            val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
            windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
            windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

            // Reports zero navigation bar insets, so content does not leave room for the hidden
            // bar, even when it shows after a swipe.
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
                val inset = WindowInsetsCompat.Builder(insets)
                    .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.NONE)
                    .setInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars(), Insets.NONE)
                    .build()
                inset
            }

            // Requests an inset pass, so the listener applies to the current layout.
            ViewCompat.requestApplyInsets(window.decorView)
        }

        // The fragment view's parent is the container that carries the sheet behaviour;
        // requireView throws if there is no view.
        val bottomSheetBehavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(requireView().parent as View)
        if (isLandscape()){
            // Uses whole-display metrics: on a 2400×1080 screen, this caps the width at 1200 and
            // peeks at 540 pixels.
            bottomSheetBehavior.maxWidth = Resources.getSystem().displayMetrics.widthPixels/2
            bottomSheetBehavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels/2
            // Landscape sheets skip the collapse below.
            return
        }

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    /**
     * Subclasses decide which sizing onStart applies.
     */
    abstract fun isLandscape() : Boolean

}
