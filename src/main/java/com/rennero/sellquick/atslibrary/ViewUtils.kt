/*
 * A singleton of view helpers: hit-testing, click debouncing, dp-to-pixel conversion, view-tree
 * searches, EditText reading, delayed spinner display, elapsed-time measurement, keyboard control,
 * and theme and HTML helpers. Three fields hold state shared by every caller: lastClickTime backs
 * the global debounce, debounceMap backs the per-object debounce, and timeMeasurementMap holds
 * start stamps. Call startTimeMeasurement before endTimeMeasurement with the same tag, or the end
 * call returns an empty string.
 */
package com.rennero.sellquick.atslibrary

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.text.Html
import android.text.Spanned
import android.util.Pair
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.annotation.AttrRes

object ViewUtils {

    private var lastClickTime: Long = 0
    /**
     * Start stamps from System.nanoTime keyed by tag. A new start with the same tag overwrites the
     * old one. endTimeMeasurement never removes entries, so repeated end calls all measure from
     * the same start.
     */
    private val timeMeasurementMap = HashMap<String, Long>()
    /**
     * Keyed by hashCode, so distinct objects with equal hash codes share one debounce slot.
     */
    private val debounceMap = HashMap<Int, Long>()
    @JvmStatic
    var NANO_SECONDS = "NANO_SECONDS"
    const val MILLI_SECONDS = "MILLI_SECONDS"
    @JvmStatic
    var SECONDS = "SECONDS"
    @JvmStatic
    var MINUTES = "MINUTES"
    /**
     * The tag both time-measurement methods use when no tag is given.
     */
    var DEFAULT = "DEFAULT"

    @JvmStatic
    fun isPointInsideView(event: MotionEvent, view: View): Boolean {
        // The bounds test is strict, so points exactly on an edge count as outside. For a view at
        // (100,200) that is 50x40, x must lie in (100,150) and y in (200,240).
        val x = event.x
        val y = event.y
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val viewX = location[0]
        val viewY = location[1]

        //point is inside view bounds
        return x > viewX && x < viewX + view.width &&
                y > viewY && y < viewY + view.height
    }

    /*
    Global debounce shared by all callers: true if called again within one second.
    To debounce per object, use shouldDebounce(obj), which tracks the last time keyed
    by the object's hash code.
     */
    @JvmStatic
    fun shouldDebounce(): Boolean {
        // A suppressed call does not refresh lastClickTime, so the one-second window runs from the
        // last accepted call. After resetLastClickTime the next call passes.
        return if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            true
        } else {
            lastClickTime = SystemClock.elapsedRealtime()
            false
        }
    }

    /**
     * With delay 1500, a call accepted at 10000 ms is followed by one at 11000 that returns true,
     * then one at 11600 that returns false and stores 11600.
     */
    @JvmOverloads
    fun shouldDebounce(obj: Any, delay: Long = 1500): Boolean {
        return if (debounceMap.containsKey(obj.hashCode()) && debounceMap[obj.hashCode()] != null) {
            if (SystemClock.elapsedRealtime() - debounceMap[obj.hashCode()]!! < delay) true
            else {
                // Removing and then putting has the same effect as overwriting the entry.
                debounceMap.remove(obj.hashCode())
                debounceMap[obj.hashCode()] = SystemClock.elapsedRealtime()
                false
            }
        } else {
            debounceMap[obj.hashCode()] = SystemClock.elapsedRealtime()
            false
        }
    }

    @JvmStatic
    fun resetLastClickTime() {
        lastClickTime = 0
    }

    @JvmStatic
    fun toPixels(value: Int, context: Context): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds positive results to the nearest pixel: 10 dp at density 2.625 gives
        // 26.25 + 0.5, truncated to 26.
        return (value * scale + 0.5f).toInt()
    }

    /**
     * The getter is true only for VISIBLE, so an INVISIBLE view reads false. Setting false uses
     * GONE.
     */
    var View.isVisible: Boolean
        get() = visibility == View.VISIBLE
        set(value) {
            visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * Fetch views that contain specific tags
     * Recursive view search
     * @param root
     * @param tag
     * @return views whose tag equals [tag]
     */
    @JvmStatic
    fun getViewsByTag(root: ViewGroup, tag: String): ArrayList<View> {
        val views = ArrayList<View>()
        val childCount = root.childCount
        // Depth-first: a child's matching descendants are added before the child itself. The tag
        // is compared with equals, so only String tags with the same content match.
        for (i in 0..childCount - 1) {
            val child = root.getChildAt(i)
            if (child is ViewGroup) {
                views.addAll(getViewsByTag(child, tag))
            }

            val tagObj = child.tag ?: continue

            if (tagObj == tag) {
                views.add(child)
            }
        }
        return views
    }


    @JvmStatic
    fun getAllChildren(v: View): ArrayList<View> {
        // A leaf returns itself. A group adds itself once before each child's subtree: a group v
        // with leaves a and b yields [v, a, v, b], and an empty group yields an empty list.
        if (v !is ViewGroup) {
            val viewArrayList = ArrayList<View>()
            viewArrayList.add(v)
            return viewArrayList
        }

        val result = ArrayList<View>()

        val vg = v as ViewGroup
        for (i in 0..vg.childCount - 1) {
            val child = vg.getChildAt(i)

            val viewArrayList = ArrayList<View>()
            viewArrayList.add(v)
            viewArrayList.addAll(getAllChildren(child))

            result.addAll(viewArrayList)
        }
        return result
    }

    @JvmStatic
    fun getAllRelativeLayoutChildren(viewGroup: ViewGroup): ArrayList<RelativeLayout?> {
        val views = ArrayList<RelativeLayout?>()
        val childCount = viewGroup.childCount
        // Scans direct children only; nested RelativeLayouts are not found.
        for (i in 0..childCount - 1) {
            val child = viewGroup.getChildAt(i)
            if (child is RelativeLayout) {
                views.add(child)
            }
        }

        return views
    }


    /**
     * EditText utils
     */
    @JvmStatic
    fun getTextOf(editText: EditText?): String {
        return editText?.text?.toString() ?: ""
    }

    @JvmStatic
    fun getTextOf(view: View): String {
        return if (view is EditText) view.text.toString() else ""
    }

    @JvmStatic
    fun displaySpinnerAfterDelay(handler: Handler, spinner: Spinner, message: Pair<String, String>) {
        // The HUD appears after one second unless removeSpinnerQueue cancels the pending post
        // first.
        handler.postDelayed({
            spinner.setAndShowHud(message.first, message.second)
        }, 1000)
    }

    @JvmStatic
    fun removeSpinnerQueue(handler: Handler, spinner: Spinner) {
        // Clears every pending callback and message on this handler, not only the spinner post,
        // then dismisses the HUD whether it was shown or not.
        handler.removeCallbacksAndMessages(null) // Remove any pending loading
        spinner.dismissHud()
    }

    @JvmStatic
    fun startTimeMeasurement(tagString: String = DEFAULT) {
        timeMeasurementMap.put(tagString, System.nanoTime())
    }

    @JvmStatic
    fun endTimeMeasurement(tagString: String = DEFAULT, requiredTimeFormat:String = MILLI_SECONDS):String {
        timeMeasurementMap[tagString] ?: return ""
        val diff = System.nanoTime() - timeMeasurementMap[tagString]!!
        // Integer division truncates each unit: 125_400_000_000 ns gives 125400 ms, 125 s and 2
        // min.
        val millis = diff / 1_000_000
        val seconds = millis / 1000
        val minutes = seconds / 60
        println("Time taken for " + tagString + " in minutes : "+ minutes +
                " in seconds : " + seconds +
                " in millis : "+ millis +
                " and in Nanos : "+ diff)

        // MINUTES, SECONDS and NANO_SECONDS are vars, so they match their current values. Any
        // unmatched string returns milliseconds.
        return when (requiredTimeFormat) {
            MINUTES -> minutes.toString()
            SECONDS -> seconds.toString()
            NANO_SECONDS -> diff.toString()
            else -> millis.toString()
        }
    }

    /**
     * A member extension, callable only inside ViewUtils scope. The given duration replaces any
     * duration set in the animation resource.
     */
    @JvmStatic
    fun View.startAnimation(animationId: Int, duration: Long) : Animation {
        val animation = AnimationUtils.loadAnimation(context, animationId)
        animation.duration  = duration
        startAnimation(animation)
        return animation
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        // With no focused view, the call falls back to a new View that is not attached to any
        // window.
        if (activity.currentFocus == null) {
            val view = View(activity)
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            return
        }
        imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun getTitleText(titleText: String): Spanned {
        // API 24 and up use FROM_HTML_MODE_LEGACY; older versions use the one-argument overload.
        // titleText is inserted unescaped, so any markup in it is parsed.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml("<small>$titleText</small>", Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml("<small>$titleText</small>")
        }
    }

    @JvmStatic
    fun getColorFromAttr(
            @AttrRes attrColor: Int,
            theme: Resources.Theme): Int {
        val typedValue = TypedValue()
        // The boolean result is ignored, so an unresolved attribute returns whatever data holds,
        // which is 0 for a fresh TypedValue.
        theme.resolveAttribute(attrColor, typedValue, true)
        return typedValue.data
    }

    @JvmStatic
    fun showSoftKeyboardDialogFragment(activity: Activity) {
        val imm = activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput toggles, so a keyboard that is already showing gets hidden.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }
}
