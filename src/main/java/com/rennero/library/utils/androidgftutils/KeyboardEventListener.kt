/*
 * Watches for the soft keyboard by comparing the root view's full height with the window's visible
 * frame on every global layout pass, and tells a SoftKeyboardToggleListener when the keyboard
 * appears or goes away. The constructor measures the first child of the content view and registers
 * the layout listener at once. As a lifecycle observer it adds the listener again in onResume and
 * removes it in onPause. The callback fires on the first layout pass, then only when visibility
 * flips.
 */
package com.rennero.library.utils.androidgftutils

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class KeyboardEventListener(activity: AppCompatActivity, listener: SoftKeyboardToggleListener) :

    DefaultLifecycleObserver {


    private val mRootView: View
    private val mScreenDensity: Float
    private var mCallback: SoftKeyboardToggleListener? = listener
    private var prevValue: Boolean? = null

    private val globalListener: ViewTreeObserver.OnGlobalLayoutListener


    init {
        val decorView = activity.findViewById<ViewGroup>(android.R.id.content)
        mRootView = decorView.getChildAt(0)
        mScreenDensity = activity.resources.displayMetrics.density
        globalListener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            mRootView.getWindowVisibleDisplayFrame(r)

            // Keyboard is treated as visible when the hidden height exceeds LIMIT dp
            val heightDiff = mRootView.rootView.height - (r.bottom - r.top)
            // Pixels are divided by density to get dp. At a density of 2.0, a hidden height of 500
            // px is 250 dp and counts as visible, while 300 px (150 dp) does not.
            val isVisible = heightDiff / mScreenDensity > LIMIT
            if (mCallback != null) {
                // A null prevValue means nothing has been reported yet, so the first pass always
                // calls back.
                if (prevValue == null || isVisible != prevValue) {
                    prevValue = isVisible;
                    mCallback?.onToggleSoftKeyboard(isVisible)
                }
            }
        }
        registerKeyboardListener()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        registerKeyboardListener()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        unregisterKeyboardListener()
    }


    private fun registerKeyboardListener() {
        mRootView.viewTreeObserver
            .addOnGlobalLayoutListener(globalListener)
    }

    private fun unregisterKeyboardListener() {
        mRootView.getViewTreeObserver()
            .removeOnGlobalLayoutListener(globalListener)
    }


    interface SoftKeyboardToggleListener {
        fun onToggleSoftKeyboard(isVisible: Boolean)
    }


    companion object {
        private const val LIMIT = 200
    }
}
