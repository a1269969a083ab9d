/*
 * Builds letter avatars for ImageViews by cutting a name into at most two initials and drawing
 * them with the TextDrawable library as a square or round shape on a background color.
 * getTextDrawable picks a palette color from the name. The placeholder and product-info builders
 * use one fixed color and size the text by device kind, by orientation or by a caller's font size.
 * Each fill method sets the drawable, then reads the private color field that its builder has just
 * written and returns it darkened.
 */
package com.rennero.androidsalesretail.utils

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.widget.ImageView
import com.amulyakhare.textdrawable.TextDrawable
import com.amulyakhare.textdrawable.util.ColorGenerator
import com.rennero.androiddomain.DomainContext
import com.rennero.androidsalesretail.SalesRetailContext
import java.util.Locale

object ImageUtils {

    private const val SPACE = " "
    const val RECTANGLE = "RECTANGLE"
    const val CIRCLE = "CIRCLE"
    /**
     * Written by every builder and read by the fill methods straight after, so a fill method's
     * result depends on its builder having run first.
     */
    private var color = 0

    // Sets the avatar drawable and returns a darker shade of its background color
    @JvmStatic
    fun fillImageViewWithAvatar(imageView: ImageView, itemName: String, buildType: String = RECTANGLE): Int {
        val hsv = FloatArray(3)
        imageView.setImageDrawable(getTextDrawable(itemName, buildType))
        // color now holds the value set by the getTextDrawable call above; reading it before that
        // call would darken an earlier avatar's color.
        Color.colorToHSV(color, hsv)
        val darkFactor = 0.7f
        // Scales the HSV value by 0.7, for example 1.0 becomes 0.7, while hue and saturation stay
        // the same.
        hsv[2] *= darkFactor
        return Color.HSVToColor(hsv)
    }

    @JvmStatic
    fun fillImageViewWithAvatarForPlaceHolder(imageView: ImageView, itemName: String, buildType: String = RECTANGLE, domainContext: DomainContext, screenType: String, fontSize: Int): Int {
        val hsv = FloatArray(3)
        // Any screenType other than exactly "product_grid" takes the product-info path, where the
        // !! throws if there is no activity context.
        val textDrawable = if (screenType == "product_grid") {
            getTextDrawableForPlaceHolder(itemName, buildType, domainContext)
        } else {
            getTextDrawableForProductInfo(itemName, buildType, domainContext.activityContext()!!, fontSize)
        }
        imageView.setImageDrawable(textDrawable)
        Color.colorToHSV(color, hsv)
        val darkFactor = 0.7f
        // Both builders set the same fixed color, so this method always returns the same shade.
        hsv[2] *= darkFactor
        return Color.HSVToColor(hsv)
    }

    @JvmStatic
    fun getTextDrawableForPlaceHolder(itemName: String, buildType: String = RECTANGLE, domainContext: DomainContext): TextDrawable {
        color = Color.parseColor("#e5e9f1")
        // Splitting is on single spaces, so "green  apple juice" keeps an empty middle piece;
        // dropLastWhile removes only trailing empties and the isNotEmpty check skips the rest,
        // giving "gaj".
        val pieces = itemName.split(SPACE).dropLastWhile { it.isEmpty() }.toTypedArray()
        var initial = ""
        for (i in pieces.indices) {
            if (pieces[i].isNotEmpty()) initial += pieces[i][0]
        }
        // Non-letters are stripped after the first characters are taken, so "7 Up" gives "7U" and
        // then "U"; the next step keeps at most two letters, so "gaj" becomes "ga".
        initial = initial.replace("[^A-Za-z]".toRegex(), "")
        // With no letters left, the first character of the first non-empty piece is used, e.g.
        // "123 456" gives "1", or an empty string when there is none.
        initial = if (StringUtils.isNullOrEmpty(initial)) (pieces.firstOrNull { it.isNotEmpty() } ?: "").take(1)
        else if (initial.length < 2) initial.substring(0, 1) else initial.substring(0, 2)
        var textDrawable: TextDrawable
        if (RECTANGLE == buildType) {
            // Mobile uses fixed sizes, 90 in portrait and 50 in landscape; otherwise portrait uses
            // 40 times the density, for example 80 at density 2.0, and landscape uses 50.
            textDrawable = if (domainContext.localStorageOperator().isMobile) {
                if (SalesRetailContext.isPortrait()) {
                    TextDrawable.builder().beginConfig().textColor(Color.parseColor("#737882")).fontSize(90).endConfig().buildRect(initial.uppercase(Locale.getDefault()), color)
                } else TextDrawable.builder().beginConfig().textColor(Color.parseColor("#737882")).fontSize(50).endConfig().buildRect(initial.uppercase(Locale.getDefault()), color)
            } else {
                if (SalesRetailContext.isPortrait()) {
                    TextDrawable.builder().beginConfig().textColor(Color.parseColor("#737882")).fontSize((40 * domainContext.activityContext()!!.resources.displayMetrics.density).toInt()).endConfig().buildRect(initial.uppercase(Locale.getDefault()), color)
                } else TextDrawable.builder().beginConfig().textColor(Color.parseColor("#737882")).fontSize(50).endConfig().buildRect(initial.uppercase(Locale.getDefault()), color)
            }
        } else {
            // Round shapes use smaller sizes: 50 or 25 on mobile, 25 times the density in
            // non-mobile portrait and 25 otherwise.
            textDrawable = if (domainContext.localStorageOperator().isMobile) {
                if (SalesRetailContext.isPortrait()) {
                    TextDrawable.builder().beginConfig().textColor(Color.parseColor("#737882")).fontSize(50).endConfig().buildRound(initial.uppercase(Locale.getDefault()), color)
                } else TextDrawable.builder().beginConfig().textColor(Color.parseColor("#737882")).fontSize(25).endConfig().buildRound(initial.uppercase(Locale.getDefault()), color)
            } else {
                if (SalesRetailContext.isPortrait()) {
                    TextDrawable.builder().beginConfig().textColor(Color.parseColor("#737882")).fontSize((25 * domainContext.activityContext()!!.resources.displayMetrics.density).toInt()).endConfig().buildRound(initial.uppercase(Locale.getDefault()), color)
                } else TextDrawable.builder().beginConfig().textColor(Color.parseColor("#737882")).fontSize(25).endConfig().buildRound(initial.uppercase(Locale.getDefault()), color)
            }
        }
        return textDrawable
    }

    @JvmStatic
    fun getTextDrawableForProductInfo(itemName: String, buildType: String = RECTANGLE, context: Context, fontSize: Int): TextDrawable {
        color = Color.parseColor("#e5e9f1")
        val pieces = itemName.split(SPACE).dropLastWhile { it.isEmpty() }.toTypedArray()
        var initial = ""
        for (i in pieces.indices) {
            if (pieces[i].isNotEmpty()) initial += pieces[i][0]
        }
        initial = initial.replace("[^A-Za-z]".toRegex(), "")
        initial = if (StringUtils.isNullOrEmpty(initial)) (pieces.firstOrNull { it.isNotEmpty() } ?: "").take(1)
        else if (initial.length < 2) initial.substring(0, 1) else initial.substring(0, 2)
        var textDrawable: TextDrawable
        if (RECTANGLE == buildType) {
            // fontSize is multiplied by density here and again in dpToPx, then divided by
            // scaledDensity: fontSize 20 with both densities at 2.0 gives 40.
            textDrawable = TextDrawable.builder().beginConfig().textColor(Color.parseColor("#737882")).fontSize(dpToSp(fontSize * context.resources.displayMetrics.density, context)).endConfig().buildRect(initial.uppercase(Locale.getDefault()), color)
        } else {
            // Round shapes ignore the caller's fontSize.
            textDrawable = if (SalesRetailContext.isPortrait()) {
                TextDrawable.builder().beginConfig().textColor(Color.parseColor("#737882")).fontSize(50).endConfig().buildRound(initial.uppercase(Locale.getDefault()), color)
            } else {
                TextDrawable.builder().beginConfig().textColor(Color.parseColor("#737882")).fontSize(25).endConfig().buildRound(initial.uppercase(Locale.getDefault()), color)
            }
        }
        return textDrawable
    }

    fun dpToSp(dp: Float, context: Context): Int {
        // Both steps truncate: 7 dp at density 1.5 gives 10 px, and 10 divided by a scaledDensity
        // of 1.5 gives 6.
        return (dpToPx(dp, context) / context.resources.displayMetrics.scaledDensity).toInt()
    }

    private fun dpToPx(dp: Float, context: Context): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp, context.resources.displayMetrics
        ).toInt()
    }

    @JvmStatic
    fun getTextDrawable(itemName: String, buildType: String = RECTANGLE): TextDrawable {
        // The MATERIAL generator picks the color from the name, so equal names get equal colors.
        color = ColorGenerator.MATERIAL.getColor(itemName)
        val pieces = itemName.split(SPACE).dropLastWhile { it.isEmpty() }.toTypedArray()
        var initial = ""
        for (i in pieces.indices) {
            if (pieces[i].isNotEmpty()) initial += pieces[i][0]
        }
        initial = initial.replace("[^A-Za-z]".toRegex(), "")
        // These are the same initial rules as the other builders, but the default builder config
        // is used and the initials are not uppercased.
        initial = if (StringUtils.isNullOrEmpty(initial)) (pieces.firstOrNull { it.isNotEmpty() } ?: "").take(1)
        else if (initial.length < 2) initial.substring(0, 1) else initial.substring(0, 2)
        return if (RECTANGLE == buildType) {
            TextDrawable.builder().buildRect(initial, color)
        } else {
            TextDrawable.builder().buildRound(initial, color)
        }
    }
}
