/*
 * Draws a line field as a row of repeated text characters, not a vector stroke. The caller builds
 * it with a canvas, sets customView and calls initialize with the vertical offsets before
 * drawLine. drawLine styles a new TextPaint through TextControl, builds a short pattern, lays it
 * out at the field's width and translates the canvas to the field's position before drawing. The
 * translation is not undone here.
 */
package com.example.printtoollibrary.printDesigner

import android.graphics.Canvas
import android.text.TextPaint
import com.example.printtoollibrary.utils.getStaticLayoutToDrawMultiLineText
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintFieldDetail

class LineControl(private val canvas: Canvas) {

    lateinit var customView: CustomView
    /**
     * top and segmentTop are added to the converted yPosition in drawLine.
     */
    private var top = 0F
    private var segmentTop = 0F

    /**
     * This function initialize the top and segmentTop values.
     * */
    fun initialize(top: Float, segmentTop: Float) {
        this.top = top
        this.segmentTop = segmentTop
    }
    /**
     * The function `drawLine` takes a `segment` as input and draws a line using the given
     * `segment` properties.
     *
     * @param segment The field describing the line to draw.
     */
    fun drawLine(segment: PrintFieldDetail) {
        val textPaint = TextPaint()
        val textControl = TextControl(textPaint)
        textControl.customView = customView
        textControl.setTextProperties(segment)

        val linePrintValue =
            when (segment.lineFormat?.length ?: 0) {
                0 -> "- -"
                else -> segment.lineFormat.toString()[0].toString() +
                        " " + segment.lineFormat?.toString()?.get(0)
            }

        val controlWidth = (segment.controlWidth * customView.printDesignController.adjustedMMToPixelConvertorValue).toInt()
        val myStaticLayout = getStaticLayoutToDrawMultiLineText(
            linePrintValue.repeat(controlWidth), segment, textControl, textPaint,
            controlWidth, true
        )

        canvas.translate(
            (segment.xPosition * customView.printDesignController.adjustedMMToPixelConvertorValue).toFloat(),
            (segment.yPosition * PrintDesignController.MM_TO_PIXEL_CONVERTOR_VALUE).toFloat() + top + segmentTop
        )

        myStaticLayout.draw(canvas)
    }
}
