/*
 * Configures one shared TextPaint for a print field and derives what drawing needs: alignment and
 * direction from a java.text.Bidi, a pixel text width, and line endpoints. setTextProperties
 * mutates and returns the constructor's paint, so all callers share its state. It also reads
 * customView, which must be assigned first. getLine converts millimetre positions to pixels offset
 * by the field's top.
 */
package com.example.printtoollibrary.printDesigner

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint

import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintFieldDetail

import java.text.Bidi

import kotlin.math.ceil

class TextControl(private val paint: TextPaint) {
    lateinit var customView: CustomView
    /**
     * Mutable pixel endpoints of one line, filled in by getLine.
     */
    data class CreateLines (var startX:Float, var startY:Float, var stopX:Float, var stopY:Float)

    /**
     * Typeface and underline set by an earlier call stay on the shared paint, since nothing here
     * clears them.
     */
    fun setTextProperties(segment: PrintFieldDetail): TextPaint {
        if (customView.printProfileDetail.formName == "Roll") {
            // Roll forms add 18 to the font size, so 10 becomes 28; other forms add
            // customView.adjustmentSizeForFont instead.
            paint.textSize = (segment.fontSize.let { it.toFloat() } + 18).toFloat()
            // Below API 28 a non-bold Roll field keeps whatever typeface the paint already had.
            if (segment.textBold) {
                paint.typeface = Typeface.defaultFromStyle(Typeface.BOLD);
            }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // weight 500 of the Inter font
                paint.typeface = Typeface.create(customView.interBoldFont, 500, false)
            }
        } else {
            paint.textSize = (segment.fontSize.let { it.toFloat() } + customView.adjustmentSizeForFont).toFloat()
            if (segment.textBold) {
                paint.typeface = Typeface.defaultFromStyle(Typeface.BOLD);
            }
        }
        if (segment.textUnderLine) {
            paint.setUnderlineText(true)
        }
        return paint
    }

    /**
     * Left and Right become start or end depending on direction: for text that is not entirely
     * left-to-right the start is the right side, so Left maps to ALIGN_OPPOSITE; unknown values
     * are centered.
     */
    fun getTextAlignment(printFieldDetail: PrintFieldDetail, bidi: Bidi): Layout.Alignment {
        return when (printFieldDetail.textAlignment) {
            "Left" -> if (bidi.isLeftToRight) Layout.Alignment.ALIGN_NORMAL else Layout.Alignment.ALIGN_OPPOSITE
            "Right" -> if (bidi.isLeftToRight) Layout.Alignment.ALIGN_OPPOSITE else Layout.Alignment.ALIGN_NORMAL
            "Center" -> Layout.Alignment.ALIGN_CENTER
            else -> Layout.Alignment.ALIGN_CENTER
        }
    }


    /**
     * Mixed-direction text is not all left-to-right, so it gets RTL.
     */
    fun getTextDirectionToDraw(bidi: Bidi): TextDirectionHeuristic {
        return if (bidi.isLeftToRight) {
            TextDirectionHeuristics.LTR
        } else {
            TextDirectionHeuristics.RTL
        }
    }

    /**
     * Each character's width is rounded up before summing, so 3.2 and 4.1 give 9, not 8; null or
     * empty text gives 0.
     */
    fun getTextWidth(paint: Paint, data: String?): Int {
        var width:Int =0
        data?.let {
            if (it.isNotEmpty()) {
                val charCount = it.length
                val charWidth = FloatArray(charCount)
                paint.getTextWidths(it, charWidth)
                var totalCharacthers = 0
                for (i in 0 until charCount) {
                    totalCharacthers +=  ceil(charWidth[i]).toInt()
                }
                width = totalCharacthers
            }
        }
        return width
    }

    /**
     * A null boxWidth or boxHeight counts as 0, and the end coordinate is the box size itself, not
     * the start plus the size.
     */
    fun getLine(additionalField: PrintFieldDetail, fieldTop: Float): CreateLines {
        var createLines =  CreateLines(0f,0f,0f,0f)
        val convertor = PrintDesignController.MM_TO_PIXEL_CONVERTOR_VALUE
        // With converter c, x 5, y 10 and boxHeight 50 give a line from (5c, 10c + fieldTop) to
        // (5c, 50c + fieldTop).
        if (additionalField.fieldPosition == "PageBorderVerticalLine"){
            createLines.startX = (additionalField.xPosition * convertor).toFloat()
                createLines.startY =(additionalField.yPosition * convertor).toFloat() + fieldTop
                createLines.stopX =  ((additionalField.xPosition * convertor)).toFloat()
                createLines.stopY = ((additionalField.boxHeight ?: 0) * convertor).toFloat() + fieldTop
        } else if (additionalField.fieldPosition == "PageBorderHorizontalLine"){
            createLines.startX = (additionalField.xPosition * convertor).toFloat()
            createLines.startY = (additionalField.yPosition * convertor).toFloat() + fieldTop
            createLines.stopX =  ((additionalField.boxWidth ?: 0) * convertor).toFloat()
            createLines.stopY = (additionalField.yPosition * convertor).toFloat() + fieldTop
        }
        else{
            // For other fields, zero height draws a horizontal line, otherwise zero width draws a
            // vertical one; any other combination returns all zeros.
            if (additionalField.boxHeight == 0) {
                        createLines.startX = (additionalField.xPosition * convertor).toFloat()
                        createLines.startY = (additionalField.yPosition * convertor).toFloat() + fieldTop
                        createLines.stopX =  ((additionalField.boxWidth ?: 0) * convertor).toFloat()
                        createLines.stopY = (additionalField.yPosition * convertor).toFloat() + fieldTop
                }else{
                    additionalField.boxWidth?.let {
                    if(it==0){
                        createLines.startX = ((additionalField.xPosition * convertor)).toFloat()
                        createLines.startY =(additionalField.yPosition * convertor).toFloat() + fieldTop
                        createLines.stopX =  ((additionalField.xPosition * convertor)).toFloat()
                         // As with the vertical border line, fieldTop is added to the end Y
                         // here.
                         createLines.stopY = ((additionalField.boxHeight ?: 0) * convertor).toFloat() + fieldTop
                    }}
                }
        }
        return createLines
    }
}
