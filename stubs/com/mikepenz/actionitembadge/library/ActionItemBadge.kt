// Stand-in for ActionItemBadge (com.mikepenz:actionitembadge), whose published build targets the
// pre-AndroidX support library and so cannot be used here. Only update(), which SellQuick calls:
// the menu item shows its icon with the count drawn in a coloured circle at the top-right corner.
package com.mikepenz.actionitembadge.library

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.MenuItem

object ActionItemBadge {

    enum class BadgeStyles(val color: Int) {
        GREY(Color.GRAY),
        DARK_GREY(Color.DKGRAY),
        RED(Color.rgb(0xE5, 0x39, 0x35)),
        BLUE(Color.rgb(0x1E, 0x88, 0xE5)),
        GREEN(Color.rgb(0x43, 0xA0, 0x47)),
        PURPLE(Color.rgb(0x8E, 0x24, 0xAA)),
        YELLOW(Color.rgb(0xFD, 0xD8, 0x35))
    }

    /**
     * Shows the item with the icon and the badge; a count of 0 or less shows the plain icon.
     */
    @JvmStatic
    fun update(activity: Activity, menuItem: MenuItem?, icon: Drawable?, style: BadgeStyles, badgeCount: Number) {
        if (menuItem == null) return
        menuItem.isVisible = true
        menuItem.icon = if (icon == null || badgeCount.toInt() <= 0) icon else BadgeDrawable(icon, style.color, badgeCount.toString())
    }

    /**
     * The icon with the count in a circle over its top-right quarter.
     */
    class BadgeDrawable(private val icon: Drawable, badgeColor: Int, val text: String) : Drawable() {
        private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = badgeColor }
        private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textAlign = Paint.Align.CENTER
        }

        override fun getIntrinsicWidth() = icon.intrinsicWidth

        override fun getIntrinsicHeight() = icon.intrinsicHeight

        override fun draw(canvas: Canvas) {
            icon.bounds = bounds
            icon.draw(canvas)
            val radius = bounds.width() / 4f
            val cx = bounds.right - radius
            val cy = bounds.top + radius
            canvas.drawCircle(cx, cy, radius, circlePaint)
            textPaint.textSize = radius * 1.4f
            canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        }

        override fun setAlpha(alpha: Int) {
            icon.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            icon.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }
}
