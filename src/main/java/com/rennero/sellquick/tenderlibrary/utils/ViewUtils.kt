/*
 * Gathers view helpers for hit testing, dp conversion, tag and tree searches, null-tolerant text
 * reads, keyboard control, theme colours and number formatting. Two click debouncers keep state in
 * this singleton. The parameterless one shares a single timestamp across every caller, while the
 * object-keyed one keeps one timestamp per hash code.
 */
package com.rennero.sellquick.tenderlibrary.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter

import java.util.Locale

object ViewUtils {
    /**
     * Elapsed-realtime millis of the last call that was let through; starting at 0 lets the first
     * call pass once the device has been up longer than delay.
     */
    private var mLastClickTime: Long = 0
    /**
     * Compares the event's x and y against the view's rectangle from getLocationOnScreen; the
     * strict comparisons treat a point exactly on an edge as outside.
     */
    fun isPointInsideView(event: MotionEvent, view: View): Boolean {
        val x = event.getX()
        val y = event.getY()
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.width
        val bottom = top + view.height
        val isInside = x > left && x < right && y > top && y < bottom
        return isInside
    }

    @JvmOverloads
    fun shouldDebounce(delay: Long = 1500): Boolean {
        // A call within delay ms of the last accepted call returns true without moving the
        // timestamp, so a burst is measured from its first tap. With 1500, accepted at 10000, a
        // call at 11000 returns true, and one at 11600 returns false and stores 11600.
        if (SystemClock.elapsedRealtime() - mLastClickTime < delay) {
            return true
        } else {
            mLastClickTime = SystemClock.elapsedRealtime()
            return false
        }
    }

    // Last click time per object, keyed by the object's hash code
    private var debounceMap: HashMap<Int, Long> = HashMap()

    @JvmOverloads
    fun shouldDebounce(obj: Any, delay: Long = 1500): Boolean {


        // Same rule per key: objects with equal hashCode share one slot, and entries are
        // overwritten on each accepted call rather than purged, so the map keeps one entry per
        // distinct hash seen.
        if (debounceMap.containsKey(obj.hashCode())) {
            val get = debounceMap.get(obj.hashCode())
            if (get != null) {
                if (SystemClock.elapsedRealtime() - get < delay) {
                    return true
                } else {
                    val remove = debounceMap.remove(obj.hashCode())
                }
            }
        }

        debounceMap.put(obj.hashCode(), SystemClock.elapsedRealtime())

        return false
    }

    fun dpToPx(dp: Float, context: Context): Int {
        // Truncates rather than rounds: 10dp at density 2.625 gives 26.25, returned as 26.
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics
        ).toInt()
        return px

    }
    fun showViewByTag(root: ViewGroup, string: String) {
        for (v in getViewsByTag(root, string)) {
            v.visibility = View.VISIBLE
        }
    }
    /**
     * Depth-first search below root, root itself excluded; a matching group is added after its own
     * matching descendants, and tags match by equals against the string.
     */
    fun getViewsByTag(root: ViewGroup, tag: String): ArrayList<View> {
        val views = ArrayList<View>()
        val childCount = root.childCount
        for (i in 0 until childCount) {
            val child = root.getChildAt(i)
            if (child is ViewGroup) {
                views.addAll(getViewsByTag(child, tag))
            }
            val t = child.tag
            if (t != null && t == tag) {
                views.add(child)
            }
        }
        return views
    }

    /**
     * A plain view gives a list holding itself. For a group, each child contributes the group
     * followed by that child's subtree, so group G with leaves A and B yields [G, A, G, B], and a
     * childless group yields an empty list.
     */
    fun getAllChildren(v: View): ArrayList<View> {
        if (v !is ViewGroup) {
            val viewArrayList = ArrayList<View>()
            viewArrayList.add(v)
            return viewArrayList
        } else {
            val result = ArrayList<View>()
            val vg = v
            for (i in 0 until vg.childCount) {
                val child = vg.getChildAt(i)
                val viewArrayList = ArrayList<View>()
                viewArrayList.add(v)

                val childAllChildren = getAllChildren(child)

                viewArrayList.addAll(childAllChildren)
                result.addAll(viewArrayList)
            }
            return result
        }
    }    fun getTextOf(editText: EditText?): String {
        // A null view and null text both become an empty string; among the EditText,
        // AppCompatTextView and TextView overloads, the argument's static type picks the most
        // specific one.
        return if (editText == null)
            ""
        else
            editText.getText()?.toString() ?: ""
    }

    fun getTextOf(textView: AppCompatTextView?): String {
        return if (textView == null)
            ""
        else
            textView.getText()?.toString() ?: ""
    }

    fun getTextOf(textView: TextView?): String {
        return if (textView == null)
            ""
        else
            textView.getText()?.toString() ?: ""
    }

    fun isDisplayHeightLessThan700Pixels(context: Context): Boolean {
        val displayMetrics = context.resources.displayMetrics
        val height = displayMetrics.heightPixels

        // Inclusive bound: a display exactly 700 pixels high also returns true.
        return height <= 700
    }
    fun getTextOf(view: View?): String? {
        // Unlike the overloads above, a null or non-text view gives null rather than an empty
        // string.
        return if (view is TextView) {
            view.getText().toString()
        } else {
            null
        }
    }

    fun valueOf(value: String?): String {
        return if (value == null) {
            ""
        } else {
            value
        }
    }

    fun hideKeyboard(activity: Activity) {
        val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            (activity.currentFocus ?: View(activity)).windowToken, 0
        )
    }


    /**
     * Upper-cases the first character and lower-cases the rest in the default locale, so "hELLO"
     * becomes "Hello"; an empty string makes substring throw.
     */
    fun String.toCamelCase(): String = this.substring(0, 1).uppercase(Locale.getDefault()) + this.substring(1).lowercase(Locale.getDefault())


    fun getColorFromAttr(attrColor: Int, theme: Resources.Theme): Int {
        val typedValue = TypedValue()
        // The resolved flag is ignored, and the data field is returned as filled in by
        // resolveAttribute.
        theme.resolveAttribute(attrColor, typedValue, true)
        return typedValue.data
    }

    fun Double.toStringWithDecimalDigits(): String {
        // Builds the pattern from the configured digit count, so 2 gives "%.2f" and 3.14159
        // becomes "3.14"; the default locale decides the decimal separator.
        return "%.${GftCurrencyFormatter.fetchRoundOffDigits()}f".format(this)
    }

    fun EditText.showKeyboard(isForceOpen: Boolean = false) {
        // Focus comes first so the input method targets this field. Forced mode toggles the
        // keyboard; otherwise an implicit show is requested.
        requestFocus()
        val imm = getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (isForceOpen) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT)
        } else {
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun EditText.hideKeyboard() {
        if (isFocusable) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(this.windowToken, 0)
        }
    }
}
