/*
 * Draws the footer of a print page onto an Android Canvas from a list of positioned field
 * definitions. When the paper is not roll paper and detail rows are still pending, it then moves
 * the controller to the next page and starts that page's header. initialize must run first, and
 * customView, pageTop and detailHeight must be set before drawFooterSection, because the drawing
 * reads them all. drawFooterSection picks which footer and tax summary fields apply, computes the
 * footer's top with getFooterTop, and sends each field to line, image or text drawing, with text
 * going through drawFooterSegment. It then draws one row of tax summary fields per SaleTaxSummary
 * entry, and positions are millimetres scaled to pixels and offset by footerTop and pageTop.
 */
package com.example.printtoollibrary.printDesigner

import android.graphics.Canvas
import android.text.TextPaint

import com.example.printtoollibrary.utils.getFieldValue
import com.example.printtoollibrary.utils.getFieldValueForModel
import com.example.printtoollibrary.utils.getFormattedAmount
import com.example.printtoollibrary.utils.getStaticLayoutToDrawMultiLineText
import com.example.printtoollibrary.utils.isNumeric
import com.example.printtoollibrary.utils.shouldHideProperty
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintFieldDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintProfileDetail

/**
 * State is kept in fields rather than passed in, so a draw call uses whatever initialize and the
 * caller last assigned.
 */
class FooterSection {

    /**
     * Reassigned by initialize; the width helper, the next-page step and the header restart all go
     * through it.
     */
    lateinit var printDesignController: PrintDesignController
    private lateinit var canvas: Canvas
    private lateinit var paint: TextPaint
    private lateinit var printFieldDetailList: List<PrintFieldDetail>
    private lateinit var printProfileDetailList: List<PrintProfileDetail>
    private lateinit var printModel: PrintModel
    private lateinit var printProfileDetail: PrintProfileDetail
    /**
     * Not set by initialize; it must be assigned before drawing, because every control and the
     * adjusted x scale are read from it.
     */
    lateinit var customView: CustomView
    /**
     * Vertical pixel offset of the current page, added to every y coordinate drawn here; it is
     * separate from printDesignController.pageTop, which drawFooterSection advances.
     */
    var pageTop = 0.0f
    /**
     * Pixel height of the drawn detail rows; only read on roll paper, where the footer sits right
     * after them.
     */
    var detailHeight = 0.0f
    var shouldCallHeaderSection = false
    /**
     * Gates only the drawing; the next-page step at the end of drawFooterSection runs even when
     * this is false.
     */
    var shouldCallFooterSection = false

    fun drawFooterSection() {
        if (shouldCallFooterSection) {
            // Sorting by yPosition draws fields top to bottom; a field whose fieldPosition matches
            // none of the names filtered here is never drawn by this class.
            val reportFooterSegment =
                printFieldDetailList.filter { it.fieldPosition == "ReportFooter" }
                    .sortedBy { it.yPosition }
            var footerSegment =
                printFieldDetailList.filter { it.fieldPosition == "PageFooter" }
                    .sortedBy { it.yPosition }
            // The report footer replaces the page footer on the last page or on roll paper
            if (!(printDesignController.isDetailSectionHasPending && printProfileDetail.formName != "Roll")) {
                if (reportFooterSegment.isNotEmpty()) {
                    footerSegment = reportFooterSegment
                }
            }
            val reportFooterTaxSummarySegment =
                printFieldDetailList.filter { it.fieldPosition == "ReportFooterTaxSummary" }
                    .sortedBy { it.yPosition }
            val pageFooterTaxSummarySegment =
                printFieldDetailList.filter { it.fieldPosition == "PageFooterTaxSummary" }
                    .sortedBy { it.yPosition }
            // The report footer tax summary wins whenever it has any field, whichever footer was
            // chosen above.
            val TaxSummarySegment =
                if (reportFooterTaxSummarySegment.isNotEmpty()) reportFooterTaxSummarySegment else pageFooterTaxSummarySegment
            // The report footer's top only when its fields are the ones drawn; else the page footer's.
            val footerTop = getFooterTop(if (footerSegment === reportFooterSegment) reportFooterSegment else emptyList())

            // Each field gets its own TextPaint, so one field's font settings do not carry into
            // the next.
            for (section in footerSegment) {
                val textPaint = TextPaint()
                val textControl = TextControl(textPaint).apply { customView = this@FooterSection.customView }
                val controlPaint = textControl.setTextProperties(section)

                // An empty colName skips the field entirely, lines and images included.
                if (section.shouldPrint && section.colName != "") {
                    // Restored at the end of the field, which undoes the translate done in
                    // drawFooterSegment; without the pair each field would be shifted by the
                    // previous one.
                    canvas.save()
                    when (section.colType) {
                        "Line" -> {
                            LineControl(canvas).also { it.customView = this@FooterSection.customView }
                                .apply { initialize(pageTop, footerTop.toFloat()) }.drawLine(section)
                        }

                        "Image" -> {
                            if (section.imageObject.isNotEmpty()) {
                                val bitmap = ImageControl(
                                    controlPaint,
                                    canvas
                                ).also { it.customView = this@FooterSection.customView }
                                    .getImageForSourceObject(section)
                                // x uses the controller's adjusted scale while y uses the fixed
                                // MM_TO_PIXEL_CONVERTOR_VALUE; every position in this class
                                // follows that split.
                                canvas.drawBitmap(
                                    bitmap,
                                    (section.xPosition * customView.printDesignController.adjustedMMToPixelConvertorValue).toFloat(),
                                    ((section.yPosition * PrintDesignController.MM_TO_PIXEL_CONVERTOR_VALUE).toFloat()) + footerTop.toFloat() + pageTop,
                                    controlPaint
                                )
                            }
                        }

                        "Label" -> {
                            // Labels are not drawn at all on a Preprint form; values still are.
                            if (printProfileDetail.formName != "Preprint") {
                                if (!shouldHideProperty(section, footerSegment.toMutableList(), printModel, null)) {
                                    val width = controlPaint.measureText(section.colName).toInt()
                                    printDesignController.getProperControlWidthForField(
                                        section,
                                        width,
                                        canvas
                                    )
                                    // Falls back to colName when local language is off or no
                                    // unicode text is set.
                                    val label =
                                        if (printProfileDetail.isLocalLanguageEnabled && section.unicodeColName.isNotEmpty()) section.unicodeColName else section.colName
                                    drawFooterSegment(
                                        label,
                                        textControl,
                                        controlPaint,
                                        section,
                                        footerTop
                                    )
                                }
                            }
                        }

                        "Value" -> {
                            if (section.shouldPrint && section.colName != "") {
                                if (!shouldHideProperty(section, footerSegment.toMutableList(), printModel, null)) {
                                    // For a Value field, colName names the model property to read,
                                    // and the value read is what gets drawn.
                                    var value = section.colName.getFieldValue(section.colName, printModel)
                                    if (value.isNumeric(section)) {
                                        value = getFormattedAmount(value, section.numberFormat)
                                    }
                                    drawFooterSegment(value, textControl, controlPaint, section, footerTop)
                                }
                            }
                        }
                    }
                    canvas.restore()
                }
            }

            // The tax summary is drawn only when some footer field exists.
            if (footerSegment.isNotEmpty()) {
                // rowzIndex counts summary entries from 1; maxHeight is the tallest layout drawn
                // so far across all rows and fields and serves as one row pitch for every row.
                var rowzIndex = 0
                var maxHeight = 0
                val paddingTop = printProfileDetail.taxSummaryTop * PrintDesignController.MM_TO_PIXEL_CONVERTOR_VALUE
                val paddingLeft =
                    (printProfileDetail.taxSummaryLeft * customView.printDesignController.adjustedMMToPixelConvertorValue).toFloat()

                printModel.SaleTaxSummary.forEachIndexed { index1, it1 ->

                    rowzIndex += 1
                    // The cast checks only that the entry is a map; its key and value types are
                    // not checked at run time.
                    val line = it1 as MutableMap<String, Any>

                    for (section in TaxSummarySegment) {
                        if (section.shouldPrint && section.colType == "Value")
                        {
                            val textPaint = TextPaint()
                            val textControl = TextControl(textPaint).apply { customView = this@FooterSection.customView }
                            val controlPaint = textControl.setTextProperties(section)
                            var value = section.colName.getFieldValueForModel(section, null, line, printModel)
                            // A missing property prints as an empty string instead of failing.
                            if (value == null){
                                value = ""
                            }
                            if (value.isNumeric(section)) {
                                value = getFormattedAmount(value, section.numberFormat)
                            }

                            canvas.save()
                            val width = controlPaint.measureText(value as String).toInt()
                            val x = printDesignController.getProperControlWidthForField(
                                section,
                                width,
                                canvas
                            )
                            val staticLayout = getStaticLayoutToDrawMultiLineText(value, section, textControl, controlPaint, x, false)
                            // CENTRE anchors the layout at half the canvas width instead of at
                            // xPosition.
                            val x1 = if (section.pageAlignment == "CENTRE") ((canvas.width) / 2).toFloat() else
                                ((section.xPosition * customView.printDesignController.adjustedMMToPixelConvertorValue).toFloat())
                            // Each following tax row is shifted down by the tallest row drawn so far
                            val y1 = if (rowzIndex == 1) section.yPosition * PrintDesignController.MM_TO_PIXEL_CONVERTOR_VALUE.toFloat() else
                                section.yPosition * PrintDesignController.MM_TO_PIXEL_CONVERTOR_VALUE.toFloat() + (10 + (rowzIndex - 1) * maxHeight)
                            // Example: with a tallest row of 30 px, the third entry's fields land
                            // 10 + 2 × 30 = 70 px below the first entry's, and all rows are then
                            // shifted by the tax summary padding, the footer top and the page top.
                            canvas.translate(x1 + paddingLeft, y1 + paddingTop.toFloat() + footerTop.toFloat() + pageTop)
                            staticLayout.draw(canvas)
                            // Updated after drawing, so a row's own height only moves the rows
                            // after it.
                            if (staticLayout.height > maxHeight) maxHeight = staticLayout.height
                            // Undoing the translate lets the next field be positioned from the
                            // page origin again.
                            canvas.restore()
                        }
                    }
                }
            }

        }
        // On sheet paper with detail rows pending, the footer closes the page: the controller's
        // pageTop moves down one paper height in pixels and the next page's header is started;
        // roll paper never breaks pages here.
        if (printProfileDetail.formName != "Roll" && printDesignController.isDetailSectionHasPending) {
            printDesignController.pageTop += (printProfileDetail.paperHeight * PrintDesignController.MM_TO_PIXEL_CONVERTOR_VALUE).toInt()
            printDesignController.shouldApplyTextControl = false
            printDesignController.initializeHeaderSegment(
                printFieldDetailList,
                printProfileDetailList,
                printModel
            )
        }
    }

    /**
     * Must run before drawFooterSection, because every lateinit field but customView is set here.
     * Only the first profile in the list is used, and an empty list makes first() throw
     * NoSuchElementException.
     */
    fun initialize(
        canvas: Canvas,
        paint: TextPaint,
        printFieldDetail: List<PrintFieldDetail>,
        printProfileDetail: List<PrintProfileDetail>,
        printModel: PrintModel,
        printDesignController: PrintDesignController
    ) {
        this.canvas = canvas
        this.paint = paint
        this.printProfileDetailList = printProfileDetail
        this.printFieldDetailList = printFieldDetail
        this.printModel = printModel
        this.printProfileDetail = printProfileDetail.first()
        this.printDesignController = printDesignController
    }


    /**
     * On roll paper the footer follows the drawn detail height, plus pageFooterHeight when the
     * report footer is drawn. On other paper it is a fixed offset: footerHeightTop when the report
     * footer is drawn, else pageFooterHeightTop. All values are in mm and converted to pixels.
     */
    private fun getFooterTop(reportFooterSegment: List<PrintFieldDetail>): Double {
        // Only the argument's emptiness is tested, so passing an empty list asks for the page
        // footer's top.
        return if (printProfileDetail.formName == "Roll") if (reportFooterSegment.isNotEmpty()) {
            (printProfileDetail.detailHeightTop * PrintDesignController.MM_TO_PIXEL_CONVERTOR_VALUE) + (printProfileDetail.pageFooterHeight * PrintDesignController.MM_TO_PIXEL_CONVERTOR_VALUE) + detailHeight
        } else (printProfileDetail.detailHeightTop * PrintDesignController.MM_TO_PIXEL_CONVERTOR_VALUE) + detailHeight
        else if (reportFooterSegment.isNotEmpty()) printProfileDetail.footerHeightTop * PrintDesignController.MM_TO_PIXEL_CONVERTOR_VALUE
        else (printProfileDetail.pageFooterHeightTop * PrintDesignController.MM_TO_PIXEL_CONVERTOR_VALUE)
    }

    /**
     * Draws one text or barcode field at its footer position. The text branch translates the
     * canvas and does not restore it, so callers must wrap the call in save and restore, as
     * drawFooterSection does.
     */
    fun drawFooterSegment(
        colName: String,
        textControl: TextControl,
        textPaint: TextPaint,
        footerSegment: PrintFieldDetail,
        footerTop: Double
    ) {
        val x = if (footerSegment.pageAlignment == "CENTRE") ((canvas.width) / 2).toFloat() else
            (footerSegment.xPosition * customView.printDesignController.adjustedMMToPixelConvertorValue).toFloat()

        if (footerSegment.isBarcodePrint) {
            val bitmap =
                BarcodeControl(textPaint, customView).getBarcodeBitmap(footerSegment, colName)
            // A null barcode bitmap draws nothing.
            if (bitmap != null) {
                canvas.drawBitmap(
                    bitmap, x,
                    (footerSegment.yPosition * PrintDesignController.MM_TO_PIXEL_CONVERTOR_VALUE).toFloat() + footerTop.toFloat() + pageTop,
                    textPaint
                )
            }
        } else {
            val width = textPaint.measureText(colName).toInt()
            // The multi-line layout is built with the width that getProperControlWidthForField
            // returns for the measured text width.
            val staticLayout = getStaticLayoutToDrawMultiLineText(colName, 
                footerSegment,
                textControl,
                textPaint,
                printDesignController.getProperControlWidthForField(footerSegment, width, canvas),
                false
            )
            canvas.translate(
                x,
                (footerSegment.yPosition * PrintDesignController.MM_TO_PIXEL_CONVERTOR_VALUE).toFloat() + footerTop.toFloat() + pageTop
            )
            staticLayout.draw(canvas)
        }
    }
}
