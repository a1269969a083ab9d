/*
 * Lifecycle observer that switches the window to resize for the soft keyboard on ON_CREATE and
 * puts back the captured mode on ON_DESTROY; a null window makes both steps do nothing.
 */
package com.rennero.commonclient.helpers

import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * A null window or missing attributes gives 0, the unspecified soft input mode.
 */
fun Window?.getSoftInputMode() = this?.attributes?.softInputMode ?: 0

/**
 * While the observed view lives, the window resizes for the soft keyboard; the window's own mode
 * is put back when the view is destroyed.
 */
class InputModeLifecycleHelper(private val window: Window?) : LifecycleObserver {

    /**
     * Captured at construction too, so onDestroy has a mode to restore even if ON_CREATE is never
     * delivered.
     */
    private var originalMode: Int = window.getSoftInputMode()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        originalMode = window.getSoftInputMode()
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        window?.setSoftInputMode(originalMode)
    }
}
