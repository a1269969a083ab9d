/*
 * Lays out and draws the product rows of a print design's "Detail" section on an Android Canvas.
 * Each distinct yPosition forms one row of fields, and the rows repeat for each product in the
 * model. Callers set customView and call initialize before drawDetailSection. That method walks
 * products from itemStartIndexForCurrentPage; for each item it first measures it with StaticLayout
 * to see whether it fits above the footer (skipped for "Roll" forms), then draws it. Vertical
 * progress is a running pixel offset that grows by one row height times the tallest wrapped line
 * count of each row. When an item does not fit, or the last item is drawn, the class writes paging
 * and footer state onto the shared PrintDesignController and records the offset reached.
 */
package com.example.printtoollibrary.printDesigner

import android.graphics.Canvas
import android.text.TextPaint
import com.example.printtoollibrary.printDesigner.PrintDesignController.Companion.MM_TO_PIXEL_CONVERTOR_VALUE
import com.example.printtoollibrary.utils.getFieldValueForModel
import com.example.printtoollibrary.utils.getFormattedAmount
import com.example.printtoollibrary.utils.getStaticLayoutToDrawMultiLineText
import com.example.printtoollibrary.utils.isNumeric
import com.example.printtoollibrary.utils.shouldHideProperty
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintFieldDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintProfileDetail

class DetailSection {

    private lateinit var printModel: PrintModel
    private lateinit var printFieldDetailList: List<PrintFieldDetail>
    private lateinit var printProfileDetailList: List<PrintProfileDetail>
    private lateinit var printProfileDetail: PrintProfileDetail
    private lateinit var printDesignController: PrintDesignController
    /**
     * Must be assigned by the caller before drawing, because initialize does not set it. Both
     * measuring and drawing read its controller's adjustedMMToPixelConvertorValue, and the space
     * check reads its footer top.
     */
    lateinit var customView: CustomView
    private lateinit var canvas: Canvas
    private lateinit var paint: TextPaint
    /**
     * Pixel offset added to every drawn field's y, on top of segmentTop and the row offset.
     */
    var pageTop = 0F
    /**
     * Last row offset recorded by setDetailHeight, either at the end of drawDetailSection or when
     * an item is deferred to another page.
     */
    private var detaiHeight = 0F
    /**
     * Pixel top of the detail band, converted from detailHeightTop in drawDetailSection before any
     * space check or drawing reads it.
     */
    private var segmentTop = 0f
    /**
     * One-based product index at which this page starts. The first row of this item is drawn at
     * the band top rather than at the running offset.
     */
    var itemStartIndexForCurrentPage = 1
    /**
     * Tallest wrapped line count seen in the row being drawn. drawItemsContent raises it, and
     * printEachItems consumes it and resets it to 1 after each row.
     */
    var currentMaximumWrappedLineCountOfRow = 1
    var shouldApplyTextControl = true
    var shouldCallDetailSection = true
    var detailEndWrappedLineCount = 1

    fun initialize(
        canvas: Canvas,
        paint: TextPaint,
        printFieldDetail: List<PrintFieldDetail>,
        printProfileDetail: List<PrintProfileDetail>,
        printModel: PrintModel,
        printDesignController: PrintDesignController,
    ) {
        this.canvas = canvas
        this.paint = paint
        this.printProfileDetailList = printProfileDetail
        this.printFieldDetailList = printFieldDetail
        this.printModel = printModel
        // Only the first profile entry supplies row sizes and the form name; first() throws
        // NoSuchElementException on an empty list.
        this.printProfileDetail = printProfileDetail.first()
        this.printDesignController = printDesignController
    }

    fun drawDetailSection() {

        val printListFromDBToDraw = printFieldDetailList.filter { it.fieldPosition == "Detail" }.sortedBy { it.yPosition }

        // groupBy keeps keys in first-seen order, so sorting beforehand makes the row groups
        // ascend by yPosition.
        val detailSegmentListGroupedValues = printListFromDBToDraw.groupBy { it.yPosition }

        // Starts at one row height in pixels. For the page's first item this value is later
        // multiplied by the first row's line count instead of being added to.
        var detailSegmentCurrentRowYposition =
            (printProfileDetail.eachRowDetailHeight * MM_TO_PIXEL_CONVERTOR_VALUE).toDouble()

        segmentTop = (printProfileDetail.detailHeightTop * MM_TO_PIXEL_CONVERTOR_VALUE).toFloat()

        var index = itemStartIndexForCurrentPage
        // Product indexes are one-based, hence the -1 when reading Products.
        for (itemIndex in itemStartIndexForCurrentPage..printModel.Products.size) {
            val printProducts = printModel.Products[itemIndex - 1]
            // Reads the controller's flag, not this class's field of the same name. Once
            // printEachItems clears it after the last item, later iterations draw nothing but
            // still advance index.
            if (printDesignController.shouldCallDetailSection) {
                printDesignController.isCurrentDetailSegmentHasSpaceToPrintItem = true
                // Roll forms are drawn without the space check, so no item is ever deferred for
                // them.
                if (printProfileDetail.formName == "Roll") {

                    detailSegmentCurrentRowYposition = printEachItems(
                        detailSegmentListGroupedValues,
                        printListFromDBToDraw,
                        printProducts,
                        index,
                        detailSegmentCurrentRowYposition
                    )
                } else {

                    val shouldPrintAllDetail = isCurrentDetailSegmentHasSpaceToPrintItem(
                        printListFromDBToDraw,
                        detailSegmentCurrentRowYposition,
                        index, printProducts
                    )

                    if (shouldPrintAllDetail) {
                        detailSegmentCurrentRowYposition = printEachItems(
                            detailSegmentListGroupedValues,
                            printListFromDBToDraw,
                            printProducts,
                            index,
                            detailSegmentCurrentRowYposition
                        )
                    } else {
                        // The item at index did not fit. Its index is handed on as the next start,
                        // and no later item is considered on this page.
                        updatePendingDetailSegment(detailSegmentCurrentRowYposition, index)
                        break
                    }
                }
            }

            index++
        }
        // Records the offset reached after the last row handled on this page.
        setDetailHeight(detailSegmentCurrentRowYposition.toFloat())
    }

    fun printEachItems(
        detailSegmentListGroupedValues: Map<Float, List<PrintFieldDetail>>,
        detailSegmentList: List<PrintFieldDetail>,
        printProducts: Map<String, Any>,
        currentItemIndex: Int,
        detailSegmentCurrentRowYposition: Double
    ): Double {

        var detailSegmentCurrentRowYposition = detailSegmentCurrentRowYposition
        // One-based number of the row within the current item, compared with 1 to apply the
        // first-row rule below.
        var index = 0

        detailSegmentListGroupedValues.forEach { (_, printFieldList) ->

            index += 1
            var hasContent = false

            printFieldList.forEach { detailSegment ->

                if (detailSegment.shouldPrint && detailSegment.colName != "") {

                    if (!shouldHideProperty(
                            detailSegment,
                            detailSegmentList.toMutableList(),
                            printModel,
                            printProducts
                        )
                    ) {
                        val propertyName = detailSegment.colName
                        val fieldValue = propertyName.getFieldValueForModel(
                            detailSegment,
                            printProducts, null, printModel
                        )
                        // Overwritten by each field that passes the checks above, so the last such
                        // field in the row decides whether the row adds height.
                        hasContent = !fieldValue.isNullOrEmpty() && fieldValue != "null"
                        drawItemsContent(
                            detailSegment,
                            currentItemIndex,
                            printProducts,
                            detailSegmentCurrentRowYposition,
                            printModel,
                            index
                        )
                    }
                    // For paged forms the last product ends the detail section: no more detail or
                    // header calls, nothing pending, and the additional fields are set up. This
                    // block runs once per printable field of that item, repeating the same
                    // assignments.
                    if (printProfileDetail.formName != "Roll") {
                        if (currentItemIndex == printModel.Products.size) {

                            printDesignController.shouldCallDetailSection = false
                            printDesignController.shouldCallHeader = false
                            printDesignController.isDetailSectionHasPending = false
                            printDesignController.isFooterAvailable = isFooterAvailable()

                            printDesignController.initializeAdditionalFields(
                                printProfileDetailList, printFieldDetailList,
                                printModel = printModel
                            )


                        }
                    }
                }
            }

            // Example: one row height converts to 40 px and the page starts at item 1. Row 1 of
            // item 1 wraps to 2 lines, so 40 becomes 40*2 = 80. Row 2 is drawn at 80 with 1 line,
            // giving 120. Row 1 of item 2 is drawn at 120, and the offset becomes 160.
            if (hasContent) {
                if (index == 1) {
                    if (currentItemIndex == itemStartIndexForCurrentPage) {
                        detailSegmentCurrentRowYposition *= currentMaximumWrappedLineCountOfRow
                    } else
                        detailSegmentCurrentRowYposition += ((printProfileDetail.eachRowDetailHeight * MM_TO_PIXEL_CONVERTOR_VALUE)
                            .toDouble() * currentMaximumWrappedLineCountOfRow)
                } else
                    detailSegmentCurrentRowYposition += ((printProfileDetail.eachRowDetailHeight * MM_TO_PIXEL_CONVERTOR_VALUE)
                        .toDouble() * currentMaximumWrappedLineCountOfRow)
            }
            // Reset so the next row, and the next item, start counting from a single line.
            currentMaximumWrappedLineCountOfRow = 1
        }
        return detailSegmentCurrentRowYposition
    }

    fun updatePendingDetailSegment(
        detailSegmentCurrentRowYposition: Double,
        index: Int
    ) {
        printDesignController.isCurrentDetailSegmentHasSpaceToPrintItem = false
        // Set before isFooterAvailable is called below, so that check looks at the page footer
        // fields rather than the report footer fields.
        printDesignController.isDetailSectionHasPending = true
        setDetailHeight(detailSegmentCurrentRowYposition.toFloat())
        printDesignController.isFooterAvailable = isFooterAvailable()
        printDesignController.initializeAdditionalFields(
            printProfileDetailList,
            printFieldDetailList,
            printModel = printModel
        )
        // Each deferral adds one page to the controller's count.
        printDesignController.requiredAdditionalPages += 1


        // The item that failed the space check becomes the starting item for the continuation.
        printDesignController.detailStartIndex = index
        printDesignController.shouldApplyTextControl = false
        printDesignController.shouldCallHeader = true

        printDesignController.initializeFooterSegment(
            printProfileDetailList,
            printFieldDetailList,
            printModel
        )
    }

    private fun isFooterAvailable(): Boolean {
        val printListFromDBReportFooter = printFieldDetailList.filter { it.fieldPosition == "ReportFooter" }.sortedBy { it.yPosition }
        val printListFromDBPageFooter = printFieldDetailList.filter { it.fieldPosition == "PageFooter" }.sortedBy { it.yPosition }
        // Pending pages and designs without report footer fields look at the page footer fields;
        // otherwise the report footer fields decide. The result is true when the chosen list has
        // any entry.
        if (!(if (printDesignController.isDetailSectionHasPending || printListFromDBReportFooter.isEmpty()) {
                printListFromDBPageFooter
            } else {
                printListFromDBReportFooter
            }).isNullOrEmpty()) {
            return true
        }
        return false
    }


    fun isCurrentDetailSegmentHasSpaceToPrintItem(
        fieldDetailList: List<PrintFieldDetail>,
        currentFieldYPosition: Double,
        index: Int, printProducts: Map<String, Any>,
    ): Boolean {
        var currentWrappedLineCountOfRow = 0
        // Unlike printEachItems, every field of every row is measured here, without the
        // shouldPrint, colName or hide checks.
        val detailSegmentMap = fieldDetailList.groupBy { it.yPosition }
        var detailSegmentHeight = currentFieldYPosition
        var rowIndex = 0
        var fieldValue: String? = null
        detailSegmentMap.forEach { (_, detailList) ->
            rowIndex++
            var hasContent = false
            detailList.forEach { detailSegment ->

                val paint = TextPaint()
                val textControl = TextControl(paint)
                textControl.customView = customView
                textControl.setTextProperties(detailSegment)
                val propertyName = detailSegment.colName
                fieldValue = propertyName.getFieldValueForModel(detailSegment, printProducts, null, printModel)
                // As in printEachItems, the last field of the row decides whether the row adds height
                hasContent = !fieldValue.isNullOrEmpty() && fieldValue != "null"
                // Numeric values are formatted before measuring, as drawItemsContent does before
                // drawing, so both passes wrap the same text.
                fieldValue?.let { if (it.isNumeric(detailSegment)) {
                    fieldValue = getFormattedAmount(it, detailSegment.numberFormat)
                }}
                val staticLayout =
                    getStaticLayoutToDrawMultiLineText(
                        fieldValue
                            ?: "", detailSegment, textControl, paint, (detailSegment.controlWidth
                                * customView.printDesignController.adjustedMMToPixelConvertorValue).toInt(), false
                    )
                // A row is as tall as its most wrapped field.
                val wrappedTextLineCount = staticLayout.lineCount
                if (wrappedTextLineCount > currentWrappedLineCountOfRow) {
                    currentWrappedLineCountOfRow = wrappedTextLineCount
                }
            }
            if (hasContent) {
                if (rowIndex == 1) {
                    if (index == itemStartIndexForCurrentPage) {
                        // Mirrors the first-row rule in printEachItems so the measured offset
                        // matches the one the drawing pass will produce.
                        detailSegmentHeight = currentFieldYPosition * currentWrappedLineCountOfRow

                    } else
                        detailSegmentHeight += (printProfileDetail.eachRowDetailHeight * MM_TO_PIXEL_CONVERTOR_VALUE).toDouble() * currentWrappedLineCountOfRow

                } else
                    detailSegmentHeight += (printProfileDetail.eachRowDetailHeight * MM_TO_PIXEL_CONVERTOR_VALUE).toDouble() * currentWrappedLineCountOfRow

            }
            // Checked after every row, so an item is rejected as soon as any of its rows reaches
            // the top of the page or report footer.
            val yPosition = segmentTop + detailSegmentHeight
            if (yPosition >= (customView.getPageOrReportFooterHeightTop(printFieldDetailList, printProfileDetail))) {
                printDesignController.isCurrentDetailSegmentHasSpaceToPrintItem = false
                // forEach is inline, so this return leaves the whole method, not just the current
                // row.
                return false
            }
            currentWrappedLineCountOfRow = 1
        }
        return true
    }

    private fun drawItemsContent(
        detailSegment: PrintFieldDetail,
        index: Int,
        printProducts: Map<String, Any>,
        totalYposition: Double,
        printModelReport: PrintModel,
        currentGroupedFieldIndex: Int
    ) {
        // A fresh paint per field keeps one field's text settings from carrying over to another.
        val paint = TextPaint()
        val textControl = TextControl(paint)
        textControl.customView = customView
        textControl.setTextProperties(detailSegment)
        val propertyName = detailSegment.colName
        val fieldValue = propertyName.getFieldValueForModel(detailSegment, printProducts, null, printModelReport)
        canvas.save()

        var content = fieldValue
        if (fieldValue != null && fieldValue.isNumeric(detailSegment)) {
            content = getFormattedAmount(
                fieldValue,
                detailSegment.numberFormat
            )
        }
        // Wrap width is the field's controlWidth converted with the adjusted factor, the same
        // width the space check measures with.
        val dynamicStaticLayout =
            getStaticLayoutToDrawMultiLineText(
                    content
                    ?: "", detailSegment, textControl, paint, (detailSegment.controlWidth
                    * customView.printDesignController.adjustedMMToPixelConvertorValue).toInt(), false
            )
        val wrappedTextLineCount = dynamicStaticLayout.lineCount
        // Empty or literal "null" values are not drawn and do not raise the row's line count.
        if (content.isNullOrEmpty() || content == "null") {
            return
        }
        // CENTRE fields are anchored at the canvas's horizontal middle, others at xPosition.
        // Horizontal values use the adjusted factor, while row offsets use
        // MM_TO_PIXEL_CONVERTOR_VALUE.
        val controlPosition = if (detailSegment.pageAlignment == "CENTRE") {
            (canvas.width / 2).toFloat()
        } else {
            (detailSegment.xPosition
                    * customView.printDesignController.adjustedMMToPixelConvertorValue).toFloat()
        }

        // The first row of the page's first item sits at the band top. Every other row sits at the
        // running offset, which already includes the heights of earlier rows.
        if (currentGroupedFieldIndex == 1) {
            if (index != itemStartIndexForCurrentPage)
                canvas.translate(
                    controlPosition,
                    segmentTop + totalYposition.toFloat() + pageTop
                )
            else
                canvas.translate(
                    controlPosition,
                    segmentTop + pageTop
                )

        } else
            canvas.translate(
                controlPosition,
                segmentTop + totalYposition.toFloat() + pageTop
            )

        // Feeds the row height that printEachItems adds once all fields of the row are drawn.
        if (wrappedTextLineCount > currentMaximumWrappedLineCountOfRow) {
            currentMaximumWrappedLineCountOfRow = wrappedTextLineCount
        }
        dynamicStaticLayout.draw(canvas)
        // Undoes the translation so the next field starts from the untranslated canvas.
        canvas.restore()
    }

    /**
     * Stores the running row offset in pixels, measured from segmentTop, for getDetailHeight.
     */
    fun setDetailHeight(parentBitmapHeight: Float) {
        detaiHeight = parentBitmapHeight
    }

    fun getDetailHeight(): Float {
        return detaiHeight
    }

}
