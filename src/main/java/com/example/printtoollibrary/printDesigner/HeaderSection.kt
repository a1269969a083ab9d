/*
 * Draws the header fields of a print page onto an Android Canvas, then starts the detail section.
 * initialize must run before drawHeaderSection, because it sets the lateinit canvas, field lists,
 * model, view and controller that every draw path reads. The caller sets pageTop, which offsets
 * every field vertically. drawHeaderSection picks the page or report header fields, sorts them by
 * yPosition and sends each printable field, by colType, to LineControl, ImageControl, drawBarcode
 * or drawSegment. Each field is wrapped in canvas save/restore so that a translation applied while
 * drawing it does not move the next field.
 */
package com.example.printtoollibrary.printDesigner

import android.graphics.Canvas
import android.text.TextPaint
import com.example.printtoollibrary.utils.getFieldValue
import com.example.printtoollibrary.utils.getFormattedAmount
import com.example.printtoollibrary.utils.getStaticLayoutToDrawMultiLineText
import com.example.printtoollibrary.utils.isNumeric
import com.example.printtoollibrary.utils.shouldHideProperty
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintFieldDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintProfileDetail

class HeaderSection {

    /**
     * Set by initialize; drawHeaderSection reads shouldCallHeader, requiredAdditionalPages and
     * isDetailSectionHasPending from it.
     */
    lateinit var printDesignController: PrintDesignController
    private lateinit var printModel: PrintModel
    private lateinit var printFieldDetailList: List<PrintFieldDetail>
    private lateinit var printProfileDetailList: List<PrintProfileDetail>
    /**
     * Holds only the first entry of the profile list, taken in initialize; its formName and
     * isLocalLanguageEnabled decide how labels are drawn.
     */
    private lateinit var printProfileDetail: PrintProfileDetail
    private lateinit var canvas: Canvas
    private lateinit var paint: TextPaint
    /**
     * Pixel offset added to every field's converted yPosition; it is also copied into the
     * controller before the detail section starts.
     */
    var pageTop = 0F
    var shouldApplyTextControl = true
    private lateinit var customView: CustomView

    /**
     * The function `drawHeaderSection` is responsible for drawing the header section and the
     * information of the parts.
     */
    fun drawHeaderSection() {
        // When the controller says not to draw the header, no field is drawn, but the detail
        // handoff at the end of this method still runs.
        if(printDesignController.shouldCallHeader) {
            val pageHeaderList =
                printFieldDetailList.filter { it.fieldPosition == "PageHeader" }.sortedBy { it.yPosition }
            val reportHeaderList =
                printFieldDetailList.filter { it.fieldPosition == "ReportHeader" }.sortedBy { it.yPosition }
            // The report header is used only on the first page and only when it has fields
            val sourceList =
                if (printDesignController.requiredAdditionalPages != 0 || reportHeaderList.isEmpty())
                    // The two lists are never combined: on a first page that has report header
                    // fields, no page header field is drawn.
                    pageHeaderList
                else
                    reportHeaderList

            // Each field gets a new TextControl and TextPaint, so font settings from one field do
            // not carry over to the next.
            sourceList.forEach { printSegment ->
                var textPaint: TextPaint?
                //For control text properties
                var textControl: TextControl
                textControl = TextControl(TextPaint())
                textControl.customView = customView
                textPaint = textControl.setTextProperties(printSegment)
                if (printSegment.shouldPrint) {
                    // LineControl and drawSegment translate the canvas and never undo it; the
                    // matching restore below returns the origin for the next field.
                    canvas.save()
                    when (printSegment.colType) {
                        "Line" -> {
                            val lineObjectControl = LineControl(canvas)
                            lineObjectControl.customView = customView
                            // segmentTop is 0, so the line's y is only pageTop plus its own
                            // converted yPosition.
                            lineObjectControl.initialize(pageTop, 0F)
                            lineObjectControl.drawLine(printSegment)
                        }

                        "Image" -> {
                            // Image fields with an empty imageObject draw nothing.
                            if (printSegment.imageObject.isNotEmpty()) {
                                val imageControl = ImageControl(textPaint!!, canvas)
                                imageControl.customView = customView
                                val imageToDraw =
                                    imageControl.getImageForSourceObject(printSegment)
                                // x uses the view controller's adjustedMMToPixelConvertorValue,
                                // while y uses the fixed MM_TO_PIXEL_CONVERTOR_VALUE plus pageTop,
                                // so the two axes can scale differently.
                                canvas.drawBitmap(
                                    imageToDraw,
                                    (printSegment.xPosition * customView.printDesignController.adjustedMMToPixelConvertorValue).toFloat(),
                                    (printSegment.yPosition * PrintDesignController.MM_TO_PIXEL_CONVERTOR_VALUE).toFloat() + pageTop,
                                    textPaint
                                )
                            }
                        }

                        "Label" -> {
                            // On "Preprint" forms no Label field is drawn, while Value fields
                            // still are.
                            if(printProfileDetail.formName != "Preprint") {
                                val shouldNotPrint =
                                    shouldHideProperty(printSegment, sourceList.toMutableList(), printModel, null)
                                if (!shouldNotPrint) {
                                    // The width is measured from colName even when unicodeColName
                                    // is the text drawn; the controller turns it into the layout
                                    // width.
                                    val staticSegmentTxtWidth =
                                        textPaint.measureText(printSegment.colName).toInt()
                                    val controlWidth = printDesignController.getProperControlWidthForField(
                                        printSegment,
                                        staticSegmentTxtWidth,
                                        canvas
                                    )
                                    // The local-language name is used only when the profile
                                    // enables it and the name is not empty; otherwise colName is
                                    // used.
                                    val labelText =
                                        if (printProfileDetail.isLocalLanguageEnabled && printSegment.unicodeColName.isNotEmpty())
                                            printSegment.unicodeColName
                                        else
                                            printSegment.colName
                                    if (printSegment.isBarcodePrint)
                                        drawBarcode(printSegment, textPaint, labelText)
                                    else {
                                        // This is an exact, case-sensitive match. This label shows
                                        // its own text only for printType "REPRINT", is replaced
                                        // by "Print Preview" for "print_preview", and is not drawn
                                        // for any other printType.
                                        if (printSegment.colName.equals(
                                                "Duplicate Copy",
                                                false
                                            )
                                        ) {
                                            if (customView.printType == "REPRINT") {
                                                drawSegment(
                                                    printSegment,
                                                    labelText,
                                                    textControl,
                                                    textPaint,
                                                    controlWidth
                                                )
                                            } else if (customView.printType == "print_preview") {
                                                drawSegment(
                                                    printSegment,
                                                    "Print Preview",
                                                    textControl,
                                                    textPaint,
                                                    controlWidth
                                                )
                                            }
                                        } else {
                                            drawSegment(
                                                printSegment,
                                                labelText,
                                                textControl,
                                                textPaint,
                                                controlWidth
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        "Value" -> {
                            // colName is both the receiver and the key for getFieldValue, so a
                            // Value field with an empty colName is skipped.
                            if (printSegment.colName != "") {
                                val shouldNotPrint =
                                    shouldHideProperty(printSegment, sourceList.toMutableList(), printModel, null)
                                if (!shouldNotPrint) {
                                    val valueText = printSegment.colName.getFieldValue(
                                        printSegment.colName,
                                        printModel
                                    )
                                    // Numeric values are formatted with the field's numberFormat
                                    // before being drawn or encoded as a barcode; other values are
                                    // used as they are.
                                    val displayText =
                                        if (valueText.isNumeric(printSegment))
                                            getFormattedAmount(valueText, printSegment.numberFormat)
                                        else
                                            valueText
                                    if (printSegment.isBarcodePrint) {
                                        drawBarcode(printSegment, textPaint, displayText)

                                    } else {
                                        // Unlike labels, the width here is measured from the text
                                        // that will actually be drawn.
                                        val staticSegmentValueWidth =
                                            textPaint.measureText(displayText).toInt()
                                        val controlWidth = printDesignController.getProperControlWidthForField(
                                            printSegment,
                                            staticSegmentValueWidth,
                                            canvas
                                        )
                                        drawSegment(
                                            printSegment,
                                            displayText,
                                            textControl,
                                            textPaint,
                                            controlWidth
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // Undoes any translation made for this field, so the next field again starts
                    // at the canvas origin.
                    canvas.restore()
                }
            }
        }
        // Roll forms never start the detail section from here; other forms start it only when
        // detail rows are pending.
        if (printProfileDetail.formName != "Roll") {
            if (printDesignController.isDetailSectionHasPending) {
                // The controller receives the header's pageTop first, so the detail section starts
                // from the same vertical offset.
                printDesignController.pageTop = pageTop
                printDesignController.initializeDetailSegment(
                    printProfileDetailList,
                    printFieldDetailList, printModel
                )
            }
        }
    }

    /*
    * This function is initialization of header section.
    * */
    fun initialize(
        canvas: Canvas,
        paint: TextPaint,
        printFieldDetail: List<PrintFieldDetail>,
        printProfileDetail: List<PrintProfileDetail>,
        printModel: PrintModel,
        customView: CustomView,
        printDesignController: PrintDesignController
    ) {
        this.canvas = canvas
        this.paint = paint
        this.printProfileDetailList = printProfileDetail
        this.printFieldDetailList = printFieldDetail
        this.printModel = printModel
        // first() throws on an empty list, so at least one profile is required.
        this.printProfileDetail = printProfileDetail.first()
        this.customView = customView
        this.printDesignController = printDesignController
    }

    /**
     * This function gets the barcode image and prints it.
     */
    fun drawBarcode(
        headerSegment: PrintFieldDetail,
        textPaint: TextPaint, colName: String
    ) {
        // With "CENTRE", the bitmap's left edge, not its middle, sits at half the canvas width;
        // integer division comes first, so a width of 385 gives 192.0.
        val leftx = if (headerSegment.pageAlignment == "CENTRE")
            (canvas.width / 2).toFloat()
        else
            (headerSegment.xPosition * customView.printDesignController.adjustedMMToPixelConvertorValue).toFloat()

        val barcodeControl = BarcodeControl(textPaint, customView)
        val barcodeBitmap = barcodeControl.getBarcodeBitmap(
            headerSegment,
            colName
        )

        // When no bitmap is produced, nothing is drawn and no error is raised.
        if (barcodeBitmap != null) {
            canvas.drawBitmap(
                barcodeBitmap,
                leftx,
                (headerSegment.yPosition * PrintDesignController.MM_TO_PIXEL_CONVERTOR_VALUE).toFloat() + pageTop,
                textPaint
            )
        }
    }

    /**
     * Lays colName out in a StaticLayout of controlWidth, moves the canvas origin to the field's
     * position and draws the layout there. The translation is left in place, so the caller must
     * save and restore the canvas around this call.
     */
    fun drawSegment(
        fieldDetail: PrintFieldDetail,
        colName: String,
        textControl: TextControl,
        textPaint: TextPaint,
        controlWidth: Int
    ) {
        val myStaticLayout = getStaticLayoutToDrawMultiLineText(
            colName, fieldDetail, textControl, textPaint,
            controlWidth, false
        )

        // This uses the same CENTRE rule as drawBarcode: the text block's left edge starts at half
        // the canvas width.
        val leftX: Float = if (fieldDetail.pageAlignment == "CENTRE")
            (canvas.width / 2).toFloat()
        else
            (fieldDetail.xPosition * customView.printDesignController.adjustedMMToPixelConvertorValue).toFloat()
        
        canvas.translate(
            leftX,
            (fieldDetail.yPosition * PrintDesignController.MM_TO_PIXEL_CONVERTOR_VALUE).toFloat() + pageTop
        )
        myStaticLayout.draw(canvas)
    }
}
