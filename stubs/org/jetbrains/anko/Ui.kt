// Stand-in for Anko's small Context/View helpers (anko-commons/anko-sdk, not served here): the
// extension properties and functions SellQuick calls, each doing what its name says on the
// platform API.
package org.jetbrains.anko

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import android.graphics.drawable.ColorDrawable

/** Runs [f] on the main thread: at once when already there, else posted to the main Looper. */
fun Context.runOnUiThread(f: Context.() -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        f()
    } else {
        Handler(Looper.getMainLooper()).post { f() }
    }
}

val Context.displayMetrics: DisplayMetrics
    get() = resources.displayMetrics

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

val Context.windowManager: WindowManager
    get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager

/** Sets a solid background colour; reads back the colour of a solid background, else 0. */
var View.backgroundColor: Int
    get() = (background as? ColorDrawable)?.color ?: 0
    set(value) = setBackgroundColor(value)

/**
 * In Anko, this getter is deprecated at error level and throws. Here it returns currentTextColor.
 */
var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

var TextView.linkTextColor: Int
    get() = linkTextColors?.defaultColor ?: 0
    set(value) = setLinkTextColor(value)

/** Applies a text appearance style resource; a TextView cannot report which one it has. */
var TextView.textAppearance: Int
    get() = throw UnsupportedOperationException("textAppearance can only be set")
    set(value) = setTextAppearance(value)

/**
 * The importable name `org.jetbrains.anko.setTextColor`; calls resolve to the TextView member.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
@JvmName("setTextColorValue")
fun TextView.setTextColor(color: Int) = this.setTextColor(color)

fun RelativeLayout.LayoutParams.centerInParent() = addRule(RelativeLayout.CENTER_IN_PARENT)
