/*
 * Draws the page's "Shape" fields, such as borders, rules and boxes, onto a canvas handed in by
 * initialize. Fields are taken top to bottom and each is drawn as either a line or an outlined
 * rectangle. Positions come from millimetres converted with
 * PrintDesignController.MM_TO_PIXEL_CONVERTOR_VALUE and are shifted down by fieldTop. initialize
 * must run, and customView must be assigned, before drawAdditionalFields is called.
 */
package com.example.printtoollibrary.printDesigner

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint

import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintFieldDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintProfileDetail

internal class AdditionalFieldsSection {
    /**
     * Each TextControl created while drawing receives this view, so it must be set before drawing.
     */
    lateinit var customView: CustomView
    private lateinit var printDesignController: PrintDesignController

    private lateinit var canvas: Canvas
    private lateinit var paint: TextPaint
    /**
     * Pixel offset added to every shape's top and passed to getLine, so the same layout can be
     * drawn lower on the canvas.
     */
    var fieldTop:Float = 0.0f


    private lateinit var printProfileDetailList: List<PrintProfileDetail>
    private lateinit var printFieldDetailList: List<PrintFieldDetail>
    private lateinit var printModel: PrintModel
    private lateinit var printProfileDetail: PrintProfileDetail
    var isFooterAvailable = true

    companion object{
        const val PAGE_BORDER_BOX = "PageBorderBox"

        const val REPORT_FOOTER_BOX = "ReportFooterBox"
    }

    /**
     * The first profile detail is taken with first(), which throws NoSuchElementException if the
     * profile list is empty.
     */
    fun initialize(canvas: Canvas, paint: TextPaint, printFieldDetail: List<PrintFieldDetail>, printProfileDetail: List<PrintProfileDetail>, printModel: PrintModel, printDesignController: PrintDesignController) {
        this.canvas = canvas
        this.paint = paint
        this.printProfileDetailList = printProfileDetail
        this.printFieldDetailList = printFieldDetail
        this.printModel = printModel
        this.printProfileDetail = printProfileDetail.first()
        this.printDesignController = printDesignController
    }

    fun drawAdditionalFields() {
        // Only "Shape" fields are drawn here. Sorting by yPosition paints them top to bottom, so a
        // later shape overlaps an earlier one.
        val additionalFieldsList = printFieldDetailList.filter {
            it.colType == "Shape"
        }.sortedBy {
            it.yPosition
        }
        additionalFieldsList.forEach { printFields ->
            var paint: TextPaint = TextPaint()
            val textControl = TextControl(paint)
            textControl.customView = customView
            textControl.setTextProperties(printFields)
            canvas.save()
            // Page border lines and boxes with a zero side are drawn as lines, other shapes as rectangles
            when{
                printFields.fieldPosition == "PageBorderVerticalLine"
                        || printFields.fieldPosition == "PageBorderHorizontalLine"
                        || printFields.boxWidth == 0 || printFields.boxHeight == 0
                -> {
                    var lineProperties = textControl.getLine(printFields, fieldTop)
                    paint.strokeWidth = printFields.borderWidth
                    canvas.drawLine(lineProperties.startX, lineProperties.startY, lineProperties.stopX, lineProperties.stopY, paint)
                }
                else -> {
                    // A null box size counts as 0 here. The branch test above compares against 0,
                    // so null never matches it and instead arrives here.
                    var rectWidth = ((printFields.boxWidth ?: 0) * PrintDesignController.MM_TO_PIXEL_CONVERTOR_VALUE).toFloat()
                    var rectHeight = ((printFields.boxHeight ?: 0) * PrintDesignController.MM_TO_PIXEL_CONVERTOR_VALUE).toFloat()
                    var rectLeft = (printFields.xPosition * PrintDesignController.MM_TO_PIXEL_CONVERTOR_VALUE).toFloat()
                    var rectTop = (printFields.yPosition * PrintDesignController.MM_TO_PIXEL_CONVERTOR_VALUE).toFloat() + fieldTop

                        // A zero side becomes one border width wide. A box of 0 by 0 with border 2
                        // is drawn as a 2 by 2 outline.
                        rectWidth = when (rectWidth) {
                            0f -> printFields.borderWidth
                            else -> rectWidth
                        }

                        rectHeight = when (rectHeight) {
                            0f -> printFields.borderWidth
                            else -> rectHeight
                        }


                        paint.setStrokeWidth(printFields.borderWidth)
                        // STROKE outlines the rectangle instead of filling it.
                        paint.style = Paint.Style.STROKE
                        val rectF = RectF()
                        rectF.set(rectLeft, rectTop, rectLeft + rectWidth, rectTop + rectHeight)
                        canvas.drawRect(rectF, paint)
                }
            }
            canvas.restore()
        }
    }



}
