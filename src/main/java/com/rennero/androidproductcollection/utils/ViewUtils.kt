/*
 * Shared UI helpers: click debouncing through one shared timestamp, theme attribute lookup, avatar
 * drawables built from initials, tab margin adjustment and a one-shot delayed callback.
 * getTextDrawable stores its background colour in the shared color field. fillImageViewWithAvatar
 * then darkens that field for its return value, so the two steps must run in that order. Resources
 * come from the ProductCollectionController context once, when the object is first used.
 */
package com.rennero.androidproductcollection.utils

import android.content.res.Resources
import android.graphics.Color
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import com.amulyakhare.textdrawable.TextDrawable
import com.rennero.androidproductcollection.ProductCollectionController
import com.rennero.androidproductcollection.R
import com.rennero.androidproductcollection.adapters.CustomRecyclerTabLayout
import java.util.Locale

object ViewUtils {

    /**
     * Shared by all callers, so an accepted click on one view also blocks clicks on every other
     * view until the delay passes.
     */
    private var lastClickTime: Long = 0

    /**
     * Read once at object initialisation, so the controller's context must exist before ViewUtils
     * is first touched.
     */
    private val appResource = ProductCollectionController.getContext().resources

    @JvmStatic
    var NANO_SECONDS = "NANO_SECONDS"

    @JvmStatic
    var SECONDS = "SECONDS"

    @JvmStatic
    fun shouldDebounce(delay: Int = 1000): Boolean {
        // A blocked click does not move the timestamp: with delay 1000, after a click accepted at
        // t, a click at t+600 is blocked and a click at t+1100 is accepted, measured from t.
        if (SystemClock.elapsedRealtime() - lastClickTime < delay)
            return true

        lastClickTime = SystemClock.elapsedRealtime()
        return false
    }

    @JvmStatic
    fun resetLastClickTime() {
        // Zero makes the next shouldDebounce call pass, as long as the time since boot exceeds the
        // delay.
        lastClickTime = 0
    }


    @JvmStatic
    fun getColorFromAttr(attr: Int, theme: Resources.Theme): Int {
        val typedValue = TypedValue()
        // References are followed to the final value; if the attribute is not found, typedValue
        // keeps its default and 0 is returned.
        theme.resolveAttribute(attr, typedValue, true)
        return typedValue.data
    }

    /**
     * Background colour of the last drawable built by getTextDrawable.
     */
    private var color: Int = 0

    const val CIRCLE = "CIRCLE"
    const val RECTANGLE = "RECTANGLE"
    @JvmStatic
    var MINUTES = "MINUTES"
    private const val SPACE = " "
    var DEFAULT = "DEFAULT"

    @JvmStatic
    fun fillImageViewWithAvatar(imageView: ImageView, itemName: String, buildType: String = RECTANGLE): Int {
        val hsv = FloatArray(3)
        val textDrawable: TextDrawable = getTextDrawable(itemName, buildType)

        imageView.setImageDrawable(
                textDrawable
        )
        Color.colorToHSV(color, hsv)
        // Scales the HSV value to 70%, giving a darker shade of the avatar background for the
        // caller.
        hsv[2] *= 0.7f

        return Color.HSVToColor(hsv)
    }

    @JvmStatic
    fun getTextDrawable(itemName: String, buildType: String = RECTANGLE): TextDrawable {
        color = Color.parseColor("#e5e9f1")
        // Takes the first character of each word, then keeps Latin letters only: "fresh green
        // apple" gives "fga" and then "FG"; "apple" gives "A"; "123 cola" gives "1c", then "c",
        // then "C"; "42" filters to empty and falls back to "4".
        val words = itemName.split(SPACE.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        var initials = ""

        for (word in words) {
            if (word.isNotEmpty()) {
                initials += word[0]
            }
        }

        initials = initials.replace("[^A-Za-z]".toRegex(), "")
        // This value is the number of initials kept, 1 or 2, not a text size.
        val fontSize = if (initials.length < 2) {
            1
        } else 2

        // With no Latin letters left, falls back to the first char of the first non-empty word, or
        // to an empty string when there is none.
        initials = if (StringUtils.isNullOrEmpty(initials))
            (words.firstOrNull { it.isNotEmpty() } ?: "").take(1).uppercase(Locale.getDefault())
        else
            initials.substring(0, fontSize).uppercase(Locale.getDefault())

        // Any buildType other than RECTANGLE, including CIRCLE, gives a round drawable; the
        // orientation picks the font-size resource.
        val textDrawable = if (buildType == RECTANGLE) {

            if (ProductCollectionController.isPortrait()) {
                TextDrawable.builder().beginConfig().textColor(Color.parseColor("#737882"))
                        .fontSize(appResource.getInteger(R.integer.text_drawable_size_rec)).endConfig().buildRect(
                                initials,
                                color
                        )
            } else {
                TextDrawable.builder().beginConfig().textColor(Color.parseColor("#737882"))
                        .fontSize(appResource.getInteger(R.integer.text_drawable_size_rec_land)).endConfig().buildRect(
                                initials,
                                color
                        )
            }
        } else {

            if (ProductCollectionController.isPortrait()) {
                TextDrawable.builder().beginConfig().textColor(Color.parseColor("#737882"))
                        .fontSize(appResource.getInteger(R.integer.text_drawable_size_cir)).endConfig().buildRound(
                                initials,
                                color
                        )
            } else {
                TextDrawable.builder().beginConfig().textColor(Color.parseColor("#737882"))
                        .fontSize(appResource.getInteger(R.integer.text_drawable_size_cir_land)).endConfig().buildRound(
                                initials,
                                color
                        )
            }

        }

        return textDrawable
    }

    @JvmStatic
    fun wrapTabIndicatorToTitle(tabLayout: CustomRecyclerTabLayout, externalMargin: Int, internalMargin: Int) {
        // Only the first child is treated as the tab strip; if it is not a ViewGroup, nothing is
        // changed.
        val tabStrip = tabLayout.getChildAt(0)
        if (tabStrip is ViewGroup) {
            val childCount = tabStrip.childCount
            for (i in 0 until childCount) {
                val tabView = tabStrip.getChildAt(i)

                //set minimum width to 0 for instead for small texts, indicator is not wrapped as expected
                tabView.minimumWidth = 0
                // set horizontal padding to 20 for wrapping indicator as title
                tabView.setPadding(20, tabView.paddingTop, 20, tabView.paddingBottom)
                // setting custom margin between tabs
                if (tabView.layoutParams is ViewGroup.MarginLayoutParams) {
                    val layoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
                    // With a single tab, the i == 0 branch wins, so that tab gets externalMargin
                    // at its start and internalMargin at its end.
                    if (i == 0) {
                        // left
                        settingMargin(layoutParams = layoutParams, start = externalMargin, end = internalMargin)

                    } else if (i == childCount - 1) {
                        // right
                        settingMargin(layoutParams = layoutParams, start = internalMargin, end = externalMargin)

                    } else {
                        // internal
                        settingMargin(layoutParams = layoutParams, start = internalMargin, end = internalMargin)

                    }
                }


            }

            // Needed so the changed padding and margins take effect in the next layout pass.
            tabLayout.requestLayout()
        }
    }

    private fun settingMargin(layoutParams: ViewGroup.MarginLayoutParams, start: Int, end: Int) {
        layoutParams.marginStart = start
        layoutParams.marginEnd = end

    }

    @JvmStatic
    fun executeAfter(milliSeconds: Long, onFinish: () -> Unit): CountDownTimer {
        // onTick is empty and only onFinish runs the callback; cancelling the returned timer
        // before it ends skips the callback.
        val timer = object : CountDownTimer(milliSeconds, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                onFinish()
            }
        }
        timer.start()
        return timer
    }
}
