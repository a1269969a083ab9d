// Stand-in for Anko's layout DSL (anko-sdk/anko-commons, not served here): AnkoContext,
// verticalLayout, textView and lparams create and attach real platform views.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.LinearLayout
import android.widget.TextView

const val matchParent: Int = ViewGroup.LayoutParams.MATCH_PARENT
const val wrapContent: Int = ViewGroup.LayoutParams.WRAP_CONTENT

/**
 * Holds the one view built through it. With setContentView the view is also attached to the
 * owner (an Activity's content view or a ViewGroup's child); without it the caller attaches it.
 */
class AnkoContext<out T> private constructor(
    val ctx: Context,
    val owner: T,
    private val setContentView: Boolean
) : ViewManager {

    var view: View? = null
        private set

    override fun addView(view: View, params: ViewGroup.LayoutParams?) {
        check(this.view == null) { "AnkoContext already holds a view" }
        this.view = view
        if (params != null) view.layoutParams = params
        if (setContentView) {
            when (val o = owner) {
                is Activity -> o.setContentView(view)
                is ViewGroup -> o.addView(view)
            }
        }
    }

    /**
     * Anko's AnkoContext throws UnsupportedOperationException from updateViewLayout and
     * removeView; this stub applies the params here and, below, clears the held view and detaches
     * it.
     */
    override fun updateViewLayout(view: View, params: ViewGroup.LayoutParams) {
        view.layoutParams = params
    }

    override fun removeView(view: View) {
        if (this.view === view) this.view = null
        (view.parent as? ViewGroup)?.removeView(view)
    }

    companion object {
        fun <T> create(ctx: Context, owner: T, setContentView: Boolean = false): AnkoContext<T> =
            AnkoContext(ctx, owner, setContentView)
    }
}

/** The receiver of [verticalLayout]'s block: a LinearLayout that can also convert dp. */
open class AnkoLinearLayout(ctx: Context) : LinearLayout(ctx) {
    fun dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()
}

private val ViewManager.viewContext: Context
    get() = when (this) {
        is AnkoContext<*> -> ctx
        is View -> context
        else -> throw IllegalArgumentException("No context for ${javaClass.name}")
    }

private fun <V : View> ViewManager.attach(view: V, init: V.() -> Unit): V {
    view.init()
    if (this is ViewGroup) addView(view) else addView(view, null)
    return view
}

fun ViewManager.verticalLayout(init: AnkoLinearLayout.() -> Unit): LinearLayout =
    attach(AnkoLinearLayout(viewContext).apply { orientation = LinearLayout.VERTICAL }, init)

fun ViewManager.textView(init: TextView.() -> Unit): TextView = attach(TextView(viewContext), init)

/** Gives the view LinearLayout params of the given size, configured by [init]. */
fun <T : View> T.lparams(
    width: Int = wrapContent,
    height: Int = wrapContent,
    init: LinearLayout.LayoutParams.() -> Unit = {}
): T {
    // These are always LinearLayout params, whatever the parent. In Anko, each layout receiver has
    // its own lparams, which builds that layout's own params type.
    layoutParams = LinearLayout.LayoutParams(width, height).apply(init)
    return this
}
