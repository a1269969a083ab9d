/*
 * Builds initials avatars for item names and Glide URLs that carry an Authorization header.
 * getTextDrawable writes the shared color field, and fillImageViewWithAvatar reads it afterwards
 * to return a darker shade, so the drawable must be built before the color is read.
 */
package com.rennero.sellquick.reprintlibrary.utils

import android.graphics.Color
import android.widget.ImageView
import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import java.util.Locale

object ImageUtils {
    const val RECTANGLE = "RECTANGLE"
    const val CIRCLE = "CIRCLE"
    /**
     * Overwritten with the same fixed value on every getTextDrawable call.
     */
    private var color: Int = 0
    private const val SPACE = " "

    @JvmStatic
    fun fillImageViewWithAvatar(
        imageView: ImageView,
        itemName: String,
        buildType: String = RECTANGLE,
    ): Int {
        imageView.setImageDrawable(getTextDrawable(itemName, buildType))

        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        // Scaling the HSV value by 0.7 returns a darker shade of the avatar background.
        hsv[2] *= 0.7f // value component
        return Color.HSVToColor(hsv)
    }

    @JvmStatic
    fun getTextDrawable(itemName: String, buildType: String = RECTANGLE): TextDrawable {
        color = Color.parseColor("#e5e9f1")
        // Splits on single spaces; only trailing empty pieces are dropped, and empty pieces left
        // by double spaces add nothing below.
        val cleanItemArray = itemName.split(SPACE.toRegex()).dropLastWhile { it.isEmpty() }
        var tempTwoLetters = ""
        for (name in cleanItemArray) {
            // Collects each word's first character, so "Fresh apple juice" gives "Faj", and then
            // "FA" after the substring.
            name.forEachIndexed { index, elem ->
                if (index > 0) return@forEachIndexed
                tempTwoLetters += elem
            }
        }
        // Non-letters are removed after collection, so "3 Ways Tea" gives "3WT" and then "WT".
        tempTwoLetters = tempTwoLetters.replace("[^A-Za-z]".toRegex(), "")
        val displayInitials = if (StringUtils.isNullOrEmpty(tempTwoLetters)) {
            // When no word starts with a letter, falls back to the first character of the first
            // non-empty word, or to an empty string when there is none.
            (cleanItemArray.firstOrNull { it.isNotEmpty() }?.take(1) ?: "").uppercase(Locale.getDefault())
        } else {
            tempTwoLetters.substring(0, if (tempTwoLetters.length >= 2) 2 else 1)
                .uppercase(Locale.getDefault())
        }

        // Any buildType other than RECTANGLE, CIRCLE included, gives a round drawable.
        return if (buildType == RECTANGLE) {
            TextDrawable.builder().buildRect(displayInitials, color)
        } else {
            TextDrawable.builder().buildRound(displayInitials, color)
        }
    }

    @JvmStatic
    fun getGlideUrl(isThisZoho: Boolean, imageUrl: String, token: String?): GlideUrl {
        // The Authorization header is added in both cases; when isThisZoho is false its value is
        // empty.
        val zohoToken = if (isThisZoho) "Zoho-oauthtoken $token" else ""
        return GlideUrl(
            imageUrl,
            LazyHeaders.Builder()
                .addHeader("Authorization", zohoToken)
                .build()
        )
    }
}
