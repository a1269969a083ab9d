/*
 * Builds product table rows as LinearLayout extensions. Each call creates one child view and
 * appends it, so the order of calls sets the column order. Content cells become an image or a text
 * view depending on the field type. Their sizing follows one rule: a zero weight means a fixed
 * pixel width, and any other weight means zero width with that weight. A header cell either stands
 * alone or goes first inside a search box that takes the column sizing. The checkbox cell reports
 * its changes to an OnItemClickListener, which can veto a check.
 */
@file:JvmName("RetailLayoutBuilderKt")

package com.rennero.androidsalesretail

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennero.androidsalesretail.formatter.SalesRetailFormatter
import com.rennero.androidsalesretail.matrix.OnItemClickListener
import com.rennero.androidsalesretail.utils.GeneralUtils
import com.rennero.androidsalesretail.utils.ImageUtils
import com.rennero.androidsalesretail.utils.StringUtils
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixDetail

fun LinearLayout.buildTableContentCell(layoutAttributes: LayoutAttributes) {
    layoutAttributes.run {
        // Only the exact lowercase "image" gives an image; every other field type, including other
        // casings, becomes text.
        if (fieldType == "image") {
            buildImageView(this)
        } else {
            buildTextView(this)
        }
    }
}

fun LinearLayout.buildTableCheckBox(
    matrixDetail: MatrixDetail,
    onItemClickListener: OnItemClickListener
) {
    val checkBox = CheckBox(context)
    checkBox.setTextColor(
        ContextCompat.getColor(
            context, R.color.material_grey_900
        )
    )
    checkBox.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
    checkBox.gravity = Gravity.CENTER_VERTICAL
    checkBox.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
    // The initial state comes from the model, so a rebuilt row shows its earlier selection.
    checkBox.isChecked = matrixDetail.isSelected
    checkBox.setOnClickListener {
        // The checkbox has already toggled when this runs; a vetoed click leaves it unchecked,
        // whichever way it went, and calls neither callback.
        if (onItemClickListener.shouldNotClick(matrixDetail)) {
            checkBox.isChecked = false
            return@setOnClickListener
        }
        if (checkBox.isChecked) onItemClickListener.onItemSelected(matrixDetail)
        else onItemClickListener.onItemDeselected(matrixDetail)
    }
    addView(checkBox)
}

private fun LinearLayout.buildImageView(layoutAttributes: LayoutAttributes) {
    val imageView = ImageView(context)
    // A null or empty value shows an avatar built from the placeholder text; otherwise Glide loads
    // the URL and shows the placeholder drawable until the image arrives.
    if (StringUtils.isNullOrEmpty(layoutAttributes.value)) {
        ImageUtils.fillImageViewWithAvatar(imageView, layoutAttributes.placeholder, "CIRCLE")
    } else {
        val picUrl = GeneralUtils.buildHttpUrl(layoutAttributes.value)
        Glide.with(this).load(picUrl)
            .apply(RequestOptions.fitCenterTransform()
                .placeholder(
                    ImageUtils.getTextDrawable(layoutAttributes.placeholder, "CIRCLE") as Drawable?))
            .apply(RequestOptions.circleCropTransform())
            .into(imageView)
    }
    // This params object then gets a 14-pixel left margin through the MarginLayoutParams cast,
    // which works because LinearLayout.LayoutParams extends it.
    imageView.layoutParams = getImageLayoutParams(layoutAttributes.columnWeight, layoutAttributes.columnWidth)
    imageView.scaleType = ImageView.ScaleType.FIT_CENTER
    // Ripple feedback from the theme's selectable background
    imageView.background = ContextCompat.getDrawable(context, TypedValue().apply {
        context.theme.resolveAttribute(R.attr.selectableItemBackground, this, true)
    }.resourceId)
    (imageView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(14, 0, 0, 0)
    addView(imageView)
}

private fun LinearLayout.buildTextView(layoutAttributes: LayoutAttributes) {
    val textView = TextView(context)
    textView.layoutParams = getTextLayoutParams(layoutAttributes.columnWeight, layoutAttributes.columnWidth)
    textView.text = SalesRetailFormatter.format(layoutAttributes.value, layoutAttributes.fieldType)
    textView.setTextColor(ContextCompat.getColor(context, R.color.material_grey_900))
    textView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
    textView.textSize = 15f
    // setPadding takes raw pixels, not dp, so the padding looks smaller on denser screens.
    textView.setPadding(16, 12, 16, 12)
    textView.gravity = Gravity.CENTER_VERTICAL
    textView.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
    addView(textView)
}

/**
 * For example, weight 0F and width 80 give an 80 by 80 box, while weight 1.5F gives width 0 and
 * takes a 1.5 share of the row's spare space.
 */
private fun getImageLayoutParams(
    columnWeight: Float,
    columnWidth: Int
): LinearLayout.LayoutParams =
    if (columnWeight == 0F)
        /**
         * Fixed mode makes a square of columnWidth pixels; weighted mode wraps the height, so
         * the image sizes itself to its content.
         */
        LinearLayout.LayoutParams(columnWidth, columnWidth)
    else
        LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, columnWeight)

/**
 * Height always wraps; with the default weight 0F and width 0, the cell has zero width and cannot
 * be seen.
 */
private fun getTextLayoutParams(columnWeight: Float, columnWidth: Int) =
    if (columnWeight == 0F)
        LinearLayout.LayoutParams(columnWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
    else
        LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, columnWeight)

fun LinearLayout.buildTableHeaderCell(
    value: String = "",
    columnWeight: Float = 0F,
    columnWidth: Int = 0,
    searchBox: LinearLayout? = null
) {
    val textView = TextView(context)
    textView.setPadding(16, 12, 16, 0)
    // The appearance is set first so that the colour, size and typeface set after it take
    // precedence.
    textView.setTextAppearance(context, android.R.style.TextAppearance_Medium)
    textView.setTextColor(
        ContextCompat.getColor(context, R.color.sellquick_black)
    )
    textView.text = value
    textView.textSize = 16f
    textView.gravity = Gravity.CENTER_VERTICAL
    textView.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
    textView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
    if (searchBox != null) {
        // Uses the same width-or-weight rule as getTextLayoutParams, applied to the search box
        // instead of the title.
        searchBox.layoutParams = if (columnWeight == 0F)
            LinearLayout.LayoutParams(columnWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
        else LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, columnWeight)
        // Index 0 puts the title before whatever the search box already holds.
        searchBox.addView(textView, 0)
        addView(searchBox)
    } else {
        // Without a search box the title itself takes the column's width or weight.
        textView.layoutParams = getTextLayoutParams(columnWeight, columnWidth)
        addView(textView)
    }
}
